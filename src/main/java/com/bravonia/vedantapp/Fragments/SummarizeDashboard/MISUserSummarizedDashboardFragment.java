/*
 * Builds the top-level MIS summary screen in two steps. onCreateView loads the batch list for the
 * logged-in user's org group. On success it fills a spinner with the batch titles and keeps the
 * matching ids in a parallel list. Each spinner selection stores its id in selectedId and requests
 * the per-subgroup summary, which the inner adapter shows as one row per subgroup with student and
 * employee counts. Tapping a count pushes a MISTypeWiseUserSummary for that subgroup, the current
 * selectedId and a user type code.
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
import android.widget.Spinner;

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
import com.bravonia.vedantapp.response.MISUSerSummaryResponse;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.SecurityDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISUserSummarizedDashboardFragment extends BaseFragment {
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    /**
     * Assigned in onCreate from MainActivity.getInstance(); onCreateView and all the callbacks use
     * this reference.
     */
    MainActivity mActivity;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    ArrayAdapter<String> spnnerAdptr;

    /**
     * Id of the batch chosen in the spinner; it is "0" until the first selection and is read by
     * both getSecurityDashboard and the row click handlers.
     */
    String selectedId = "0";

    /**
     * spnnerList holds the titles shown in the spinner and idList holds the ids at the same
     * indexes, so a spinner position indexes straight into idList.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    int studentCount = 0;
    int routeCount = 0;
    private Login_Response_Table userBean;

    private List<SecurityDashboardResponse.SecurityDashboardGetList> securityDashboardGetListsDynamic = new ArrayList<>();

    /**
     * Relies on onCreate having run first, which the fragment lifecycle ensures, because the
     * userBean lookup, the title calls and the batch request all go through mActivity and methods
     * set there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_user_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The layout manager is set now so that rows can be drawn once a later callback attaches
        // the adapter.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        // Only the batch list is fetched here; the summary request waits for a spinner selection
        // because it needs selectedId.
        getCommonOrgGroupList();

        return view;
    }

    /**
     * Only the title is restored when visibility changes; the title bar and drawer keep whatever
     * state was set last.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS Summary", 2);
    }

    /**
     * Sets the activity reference and the helper objects that every later call uses, so they exist
     * before onCreateView runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }


    /**
     * Requests the summary for the current selectedId, with the fixed value "1", the user's org
     * group id and "0" for the six remaining filters. While it loads, the inline ProgressBar is
     * shown rather than the progress dialog used by the batch request. Without a connection only a
     * snackbar appears.
     */
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .misusersummaryget(selectedId, "1", userBean.getOrgGroupId(),
                                "0", "0", "0", "0", "0", "0", new Callback<MISUSerSummaryResponse>() {
                                    @Override
                                    public void success(MISUSerSummaryResponse misUSerSummaryResponse, Response response) {
                                        // A status other than 1, or an empty list, hides the
                                        // progress bar and the main details container and shows
                                        // the no-data layout; only a non-empty list makes
                                        // llSecuritydetails and llMainSecuritydetails visible and
                                        // attaches an adapter.
                                        if (misUSerSummaryResponse.StatusCode == 1) {
                                            if (misUSerSummaryResponse.misUserSummaryLists.size() > 0) {
                                                llSecuritydetails.setVisibility(View.VISIBLE);
                                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                                no_data_found_user_summary.setVisibility(View.GONE);
                                                // A fresh adapter replaces the previous one on every
                                                // successful response, so the rows always match the
                                                // latest selection.
                                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(misUSerSummaryResponse.misUserSummaryLists);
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
                                        mActivity.errorType(error);
                                        pdUserSummary.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the batch list. Success builds the spinner even when statusCode is not 1, in which
     * case the spinner shows only what the two lists already held, which is nothing on first load.
     * The selection listener is attached only after the adapter and the initial position are set.
     */
    private void getCommonOrgGroupList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "<API_PASSWORD>", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                // Titles and ids are appended in the same loop, which keeps the
                                // two lists aligned index by index; for example, response entry 2
                                // fills both spnnerList.get(2) and idList.get(2).
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setSelection(0);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position maps to the id at the same index, and then the
                                    // summary is reloaded for it; each selection the spinner
                                    // reports fires one request.
                                    selectedId = idList.get(position);
                                    getSecurityDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Renders one row per subgroup entry from the response and wires both count views to open the
     * type-wise breakdown.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<MISUSerSummaryResponse.MISUserSummaryList> studentLists;

        public UserSummaryDashboardAdapter(List<MISUSerSummaryResponse.MISUserSummaryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_user_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The click listeners capture this row's entry, so each tap uses the OrgSubGroupId of
            // the row it was bound to.
            MISUSerSummaryResponse.MISUserSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.OrgSubGroupName);
            holder.txtEmployeeCount.setText(securityDashboardGetList.Employee);
            holder.txtStudentCount.setText(securityDashboardGetList.Student);
            // "2003" opens the student breakdown, "95" the employee breakdown
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedId is read from the fragment when the tap happens, not copied at
                    // bind time, and each tap builds a new MISTypeWiseUserSummary, so arguments
                    // never carry over between taps.
                    MISTypeWiseUserSummary misTypeWiseUserSummary = new MISTypeWiseUserSummary();
                    misTypeWiseUserSummary.setArgument(securityDashboardGetList.OrgSubGroupId, selectedId, "2003");
                    mActivity.pushFragmentDontIgnoreCurrent(misTypeWiseUserSummary, 3);
                }
            });
            holder.txtEmployeeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISTypeWiseUserSummary misTypeWiseUserSummary = new MISTypeWiseUserSummary();
                    misTypeWiseUserSummary.setArgument(securityDashboardGetList.OrgSubGroupId, selectedId, "95");
                    mActivity.pushFragmentDontIgnoreCurrent(misTypeWiseUserSummary, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;
            @BindView(R.id.txtEmployeeCount)
            AppCompatTextView txtEmployeeCount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);


            }
        }
    }
}
