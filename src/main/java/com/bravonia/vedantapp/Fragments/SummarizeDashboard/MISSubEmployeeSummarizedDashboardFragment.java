/*
 * Shows employee counts per organization under one sub-organization, with a spinner that switches
 * between status, gender and employee-group breakdowns. Picking a spinner entry relabels the two
 * count columns and calls getEmployeeSummary, which asks the web API for the list and installs a
 * fresh adapter built with that breakdown index. The adapter fills each row's two counts from the
 * fields matching that index, and tapping a count opens an employee list fragment filtered to that
 * organization and category. setArguments must run before the view is built, because subOrgId goes
 * into every request and previPosition picks the first breakdown shown.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MISEmployeeSummaryListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISSubEmployeeSummarizedDashboardFragment extends BaseFragment {
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    private LinearLayoutManager layoutManagerForMISFees;
    MainActivity mActivity;
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    /**
     * Spinner labels whose order fixes the breakdown index used by the listener and adapter (0
     * status, 1 gender, 2 employee group); the selected label is also sent as a request argument.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * Sent with every summary request; stays empty unless setArguments is called first.
     */
    private String subOrgId = "";
    /**
     * Spinner index selected when the view is built, so the matching breakdown is the first one
     * loaded.
     */
    private int previPosition = 0;

    /**
     * Stores plain fields rather than a Bundle, so these values exist only on this instance and
     * must be set before onCreateView runs.
     */
    public void setArguments(String subOrgId, int previPosition) {
        this.subOrgId = subOrgId;
        this.previPosition = previPosition;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_misemployee_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Appended on each onCreateView call; positions 0, 1 and 2 here are what the selection
        // branches and adapter test for.
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("EmployeeGroupwise");

        txtHeaderName.setText("Organization");

        //initialize recyclerview
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        ArrayAdapter<String> modeSpinnerAdapter = new ArrayAdapter<>(
                mActivity,
                R.layout.row_paytype_spinner,
                statusList
        );
        spnStatus.setAdapter(modeSpinnerAdapter);
        // The spinner reports its selection to the listener once it is laid out, so this starting
        // index drives the first fetch; onCreateView sends no request of its own.
        spnStatus.setSelection(previPosition);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Headers are set here to match the fields the adapter will show for the same
                // index, e.g. position 1 labels the columns Male and Female and the rows then show
                // the Male and Female fields.
                if (position == 0) {
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    getEmployeeSummary(position);
                } else if (position == 1) {
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getEmployeeSummary(position);
                } else if (position == 2) {
                    txtHeader.setText("Teaching");
                    txtHeaderSecond.setText("NonTeaching");
                    getEmployeeSummary(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity's static instance here because onCreateView uses mActivity at
        // once; methods and common_methods are fields inherited from BaseFragment.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * The request's breakdown label is read from the spinner's current selection, while position
     * is only handed to the adapter to choose which fields each row shows.
     */
    private void getEmployeeSummary(int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown only when a request is actually sent; every callback branch hides it
                // again.
                pdUserSummary.setVisibility(View.VISIBLE);
                // Only the breakdown label and subOrgId vary between calls; the remaining
                // arguments are fixed strings.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misemployeesummaryget("2", statusList.get(spnStatus.getSelectedItemPosition()), "0", subOrgId, "0", "0", "0","0",
                        new Callback<MISEmployeeSummaryListResponse>() {
                            @Override
                            public void success(MISEmployeeSummaryListResponse mModel, Response response) {
                                // Only statusCode 1 is treated as success; any other code gets the
                                // same no-data view as an empty list.
                                if (mModel.statusCode == 1) {
                                    if (mModel.employeeSummaryListArrayList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // A new adapter replaces the old one on each response,
                                        // capturing this position so the rows match the headers
                                        // set by the listener.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(mModel.employeeSummaryListArrayList, position);
                                        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);

                                        pdUserSummary.setVisibility(View.GONE);
                                    } else {
                                        pdUserSummary.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdUserSummary.setVisibility(View.GONE);
                                    llMainSecuritydetails.setVisibility(View.GONE);
                                    no_data_found_user_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity handles reporting the error; the list area then
                                // falls back to the no-data view.
                                mActivity.errorType(error);
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }
                );
            } else {
                // No request is sent while offline, so the previous list and visibility state stay
                // as they were.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while building or sending the request ends in the same no-data view as
            // a failed call.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one response list and one breakdown index; changing the breakdown means building a new
     * adapter, not updating this one.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<MISEmployeeSummaryListResponse.EmployeeSummaryList> studentLists;
        /**
         * Breakdown index, not a row position; a value outside 0 to 2 leaves both count views with
         * whatever text the reused holder last had.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<MISEmployeeSummaryListResponse.EmployeeSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @NonNull
        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserSummaryDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserSummaryDashboardAdapter.ViewHolder holder, int index) {
            MISEmployeeSummaryListResponse.EmployeeSummaryList studentDetails = studentLists.get(index);
            // Colors are set on every bind because holders are reused across rows.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));

            holder.txtOrgName.setText(studentDetails.OrgName);
            // Selects the field pair for the breakdown, e.g. position 2 puts Teaching in the left
            // column and NonTeaching in the right.
            if (this.position == 0) {
                holder.txtCount.setText(studentDetails.Total);
                holder.txtActiveCount.setText(studentDetails.Active);
            } else if (this.position == 1) {
                holder.txtCount.setText(studentDetails.Male);
                holder.txtActiveCount.setText(studentDetails.Female);
            } else if (this.position == 2) {
                holder.txtCount.setText(studentDetails.Teaching);
                holder.txtActiveCount.setText(studentDetails.NonTeaching);
            }

            // Listeners are replaced on every bind so each click uses the index of the row just
            // bound.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The left column opens the first category of the breakdown: Total sets no
                    // code argument, Male sets the first to "1", Teaching sets the third to "1".
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISEmployeeListFragment misSubEmployeeListFragment = new MISEmployeeListFragment();
                        misSubEmployeeListFragment.setArgument(studentLists.get(index).OrgId, studentLists.get(index).OrgName, "0", "0", "0", "Statuswise", "Total");
                        // The list fragment is pushed with the same mode value for every breakdown
                        // and column.
                        mActivity.pushFragmentDontIgnoreCurrent(misSubEmployeeListFragment, 3);
                    } else if (UserSummaryDashboardAdapter.this.position == 1) {
                        MISEmployeeListFragment misSubEmployeeListFragment = new MISEmployeeListFragment();
                        misSubEmployeeListFragment.setArgument(studentLists.get(index).OrgId, studentLists.get(index).OrgName, "1", "0", "0", "Genderwise", "Male");
                        mActivity.pushFragmentDontIgnoreCurrent(misSubEmployeeListFragment, 3);
                    } else if (UserSummaryDashboardAdapter.this.position == 2) {
                        MISEmployeeListFragment misSubEmployeeListFragment = new MISEmployeeListFragment();
                        misSubEmployeeListFragment.setArgument(studentLists.get(index).OrgId, studentLists.get(index).OrgName, "0", "0", "1", "EmployeeGroupwise", "Teaching");
                        mActivity.pushFragmentDontIgnoreCurrent(misSubEmployeeListFragment, 3);
                    }
                }
            });

            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The right column opens the second category: Active sets the second code
                    // argument to "7", Female the first to "2", Non-Teaching the third to "2".
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISEmployeeListFragment misSubEmployeeListFragment = new MISEmployeeListFragment();
                        misSubEmployeeListFragment.setArgument(studentLists.get(index).OrgId, studentLists.get(index).OrgName, "0", "7", "0", "Statuswise", "Active");
                        mActivity.pushFragmentDontIgnoreCurrent(misSubEmployeeListFragment, 3);
                    } else if (UserSummaryDashboardAdapter.this.position == 1) {
                        MISEmployeeListFragment misSubEmployeeListFragment = new MISEmployeeListFragment();
                        misSubEmployeeListFragment.setArgument(studentLists.get(index).OrgId, studentLists.get(index).OrgName, "2", "0", "0", "Genderwise", "Female");
                        mActivity.pushFragmentDontIgnoreCurrent(misSubEmployeeListFragment, 3);
                    } else if (UserSummaryDashboardAdapter.this.position == 2) {
                        MISEmployeeListFragment misSubEmployeeListFragment = new MISEmployeeListFragment();
                        misSubEmployeeListFragment.setArgument(studentLists.get(index).OrgId, studentLists.get(index).OrgName, "0", "0", "2", "EmployeeGroupwise", "Non-Teaching");
                        mActivity.pushFragmentDontIgnoreCurrent(misSubEmployeeListFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Never zero in practice, because an adapter is only built when the response list is
            // non-empty.
            return studentLists.size();
        }

        /**
         * Row holder whose three text views are bound by ButterKnife from the row layout in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
