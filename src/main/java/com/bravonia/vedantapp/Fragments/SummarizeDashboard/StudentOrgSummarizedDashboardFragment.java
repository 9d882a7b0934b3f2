/*
 * Shows a per-organization summary list, each row giving an organization name, a total count and
 * an active count, and opens a detail screen for the organization tapped. The owner calls
 * setArguments first. onCreate then caches the activity, and onCreateView binds the views and
 * starts one request with the stored ids and host. The Retrofit callback either fills the
 * RecyclerView with a new adapter or switches to the no-data panel. When a row is tapped, the
 * inner adapter reads selectedId, hostUrl and mActivity from this fragment and passes them on to
 * the next fragment.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.bravonia.vedantapp.response.StudentSummaryListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentOrgSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    MainActivity mActivity;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private Login_Response_Table userBean;
    String selectedId = "0", orgGroupId = "0";
    private String hostUrl="";

    /**
     * Stores the values in plain fields, not in the fragment's argument Bundle. It must run before
     * onCreateView, which starts the request that reads them; otherwise the request sends "0", "0"
     * and an empty host.
     */
    public void setArguments(String orgGroupId, String selectedId, String hostUrl){
        this.orgGroupId = orgGroupId;
        this.selectedId = selectedId;
        this.hostUrl=hostUrl;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_org_summarized_dashboard, container, false);
        // Binding must come before getStudentSummary, which shows pdUserSummary at once and
        // toggles the other bound views in its callbacks.
        ButterKnife.bind(this, view);
        // mActivity is assigned in onCreate, which the fragment lifecycle runs before
        // onCreateView.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        getStudentSummary();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Loads the summary once per view creation. When offline, only a snackbar is shown, and the
     * progress bar and panels keep their layout state. When online, it shows the progress bar and
     * queues an asynchronous call; the try/catch covers only the setup of that call, since the
     * callbacks run later outside it.
     */
    private void getStudentSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getStudentSummary("2", "", orgGroupId, selectedId, "", "", new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // There are three outcomes. statusCode 1 with rows fills the list, while
                        // statusCode 1 with an empty list and any other statusCode both hide the
                        // main panel and show the no-data panel. The progress bar is hidden in
                        // every branch.
                        if (studentSummaryListResponse.statusCode == 1) {
                            List<StudentSummaryListResponse.StudentSummaryList> employeeSummaryLists = studentSummaryListResponse.studentSummaryListArrayList;
                            if(employeeSummaryLists.size()>0) {
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // A new adapter is built on each successful load and holds the
                                // response list itself; it is only created when there is at least
                                // one row.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryLists);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            }else{
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        }else {
                            pdUserSummary.setVisibility(View.GONE);
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Error reporting is left to the activity; this fragment only switches to
                        // the no-data state.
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
            // Reached if building or queuing the request throws; the screen falls back to the same
            // no-data state as a failed call.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the response rows. Each row shows Organization, Total and Active, and a tap on
     * any of the three texts opens the detail fragment.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentSummaryListResponse.StudentSummaryList> studentLists;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> employeeSummaryLists) {
            this.studentLists = employeeSummaryLists;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The item is captured as final so the listeners below open the row bound at this
            // moment. Listeners are set again on every bind, so a recycled holder never keeps an
            // earlier row's OrgId.
            final StudentSummaryListResponse.StudentSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.Organization);
            holder.txtCount.setText(securityDashboardGetList.Total);
            holder.txtActiveCount.setText(securityDashboardGetList.Active);
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the detail fragment with this row's OrgId but the outer fragment's
                    // selectedId and hostUrl, so the next screen uses the same host and selection.
                    StudentOrgTotalActiveSummarizedDashboardFragment fragment = new StudentOrgTotalActiveSummarizedDashboardFragment();
                    fragment.setArguments(securityDashboardGetList.OrgId, selectedId,hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudentOrgTotalActiveSummarizedDashboardFragment fragment = new StudentOrgTotalActiveSummarizedDashboardFragment();
                    fragment.setArguments(securityDashboardGetList.OrgId, selectedId,hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudentOrgTotalActiveSummarizedDashboardFragment fragment = new StudentOrgTotalActiveSummarizedDashboardFragment();
                    fragment.setArguments(securityDashboardGetList.OrgId, selectedId,hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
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
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Resolves the matching ViewHolder_ViewBinding class, which fills the three text
                // fields from this row view.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
