/*
 * Shows employee counts per sub-organization in one of three breakdowns, picked from a spinner.
 * onCreate fetches the shared MainActivity and helpers, and onCreateView binds the views, loads
 * the logged-in user, fills the spinner and installs a selection listener. Each selection relabels
 * the two count column headers and calls getEmployeeSummary. That method sends a request with the
 * chosen breakdown's label and the user's org group id. On the asynchronous reply it either
 * installs a new UserSummaryDashboardAdapter or shows the no-data panel. The adapter fills each
 * row with the two counts for its breakdown, and tapping a row's name opens a sub-level fragment
 * for that sub-organization.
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

public class MISEmployeeSummarizedDashboardFragment extends BaseFragment {

    MainActivity mActivity;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;

    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    /**
     * The index of each entry is the breakdown code that the listener, the request and the adapter
     * share: 0 Statuswise, 1 Genderwise, 2 EmployeeGroupwise. The entry's own text is what the
     * request sends.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    private Login_Response_Table userBean;

    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private LinearLayoutManager layoutManagerForMISFees;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;

    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_misemployee_summarized_dashboard, container, false);
        // Binding must come before any use of the annotated views below, since they are null until
        // then.
        ButterKnife.bind(this, view);
        // getEmployeeSummary later reads the org group id from this user.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("EmployeeGroupwise");
        txtHeaderName.setText("Sub Organization");
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        ArrayAdapter<String> accountTypeAdapter = new ArrayAdapter<>(mActivity,
                R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(accountTypeAdapter);
        // Android's spinner also reports its initial selection once it is laid out, so the
        // Statuswise summary loads without any user action.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int positions, long l) {
                // For example, picking Genderwise (index 1) labels the columns Male and Female and
                // calls getEmployeeSummary(1), so the adapter then shows each row's Male and
                // Female fields.
                if (positions == 0) {
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    getEmployeeSummary(positions);
                } else if (positions == 1) {
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getEmployeeSummary(positions);
                } else if (positions == 2) {
                    txtHeader.setText("Teaching");
                    txtHeaderSecond.setText("NonTeaching");
                    getEmployeeSummary(positions);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The title is set again on every hide or show of this fragment.
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView uses mActivity, methods and common_methods, and these are ready then
        // because the fragment lifecycle calls onCreate first.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * type is not sent to the server: the request label comes from the spinner's current position,
     * and type only chooses which fields the new adapter displays. When called from the listener,
     * both use the same index.
     */
    private void getEmployeeSummary(int type) {
        try {
            // When offline, only a snackbar is shown, and the progress bar and panels keep their
            // previous state.
            if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            } else {
                // The progress bar is shown before the asynchronous call, and the success, failure
                // and exception paths each hide it again.
                pdUserSummary.setVisibility(View.VISIBLE);
                // Only the second and third arguments vary here, the selected spinner label and
                // the user's org group id; the others are fixed strings.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misemployeesummaryget("1", statusList.get(spnStatus.getSelectedItemPosition()),
                        userBean.getOrgGroupId(), "0", "0",
                        "0", "0", "0", new Callback<MISEmployeeSummaryListResponse>() {
                            @Override
                            public void success(MISEmployeeSummaryListResponse combineFeeDueResponse, Response response) {
                                // The rows are shown only when statusCode is 1 and the list is
                                // non-empty; an empty list or any other status shows the no-data
                                // panel instead.
                                if (combineFeeDueResponse.statusCode == 1) {
                                    if (combineFeeDueResponse.employeeSummaryListArrayList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // Each reply builds a fresh adapter, so switching
                                        // breakdowns replaces the whole list instead of updating
                                        // it.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(combineFeeDueResponse.employeeSummaryListArrayList, type);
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
                                // The error is handed to the activity, and the screen then falls
                                // back to the same no-data state as an empty reply.
                                mActivity.errorType(error);
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }

                        });
            }
        } catch (Exception ex) {
            // Any exception thrown while building or dispatching the request ends in the same
            // no-data state.
            ex.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Holds one reply's rows plus the breakdown index they should be displayed with.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<MISEmployeeSummaryListResponse.EmployeeSummaryList> studentLists;
        /**
         * This is the spinner breakdown index (0 to 2), not a row position, and it is also
         * forwarded to the sub-level fragment.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<MISEmployeeSummaryListResponse.EmployeeSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @NonNull
        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull UserSummaryDashboardAdapter.ViewHolder holder, final int index) {
            MISEmployeeSummaryListResponse.EmployeeSummaryList userLists = studentLists.get(index);
            // Rows are recycled, so the text colors are set again on every bind.
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtOrgName.setText(userLists.OrgSubGroupName);

            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISSubEmployeeSummarizedDashboardFragment misEmployeeSummarizedDashboardFragment = new MISSubEmployeeSummarizedDashboardFragment();
                    // The click reads the row again through the captured index and passes its
                    // sub-group id with the same breakdown index, so the sub-level fragment starts
                    // on the breakdown currently shown.
                    misEmployeeSummarizedDashboardFragment.setArguments(studentLists.get(index).OrgSubGroupId, position);
                    mActivity.pushFragmentDontIgnoreCurrent(misEmployeeSummarizedDashboardFragment,3);
                }
            });

            // For example, with breakdown 2, txtCount gets Teaching and txtActiveCount gets
            // NonTeaching, matching the headers the spinner listener set.
            if (position == 0) {
                holder.txtCount.setText(userLists.Total);
                holder.txtActiveCount.setText(userLists.Active);
            } else if (position == 1) {
                holder.txtCount.setText(userLists.Male);
                holder.txtActiveCount.setText(userLists.Female);
            } else if (position == 2) {
                holder.txtCount.setText(userLists.Teaching);
                holder.txtActiveCount.setText(userLists.NonTeaching);
            }
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife fills the three row fields from itemView, so they are usable from
                // onBindViewHolder onward.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
