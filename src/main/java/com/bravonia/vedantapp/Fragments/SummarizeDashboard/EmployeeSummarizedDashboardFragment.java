/*
 * Loads a status-wise employee summary for the logged-in user's org group as soon as the view is
 * created, and shows it as a list, or shows a no-data panel when the call fails or returns
 * nothing. onCreateView binds the views and reads the login user before getEmployeeSummary runs,
 * because the request needs userBean's org group id. The nested adapter renders the returned rows,
 * and a click on a row pushes an EmployeeOrgSummarizedDashboardFragment with that row's org group
 * id. Progress, content and no-data visibility are switched only inside getEmployeeSummary and its
 * callback.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EmployeeSummaryListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Employee tab of the EIS summary: one row per org group of the logged-in user with its total and
 * active employee count. Tapping a row opens the organization-wise summary of that org group.
 */
public class EmployeeSummarizedDashboardFragment extends BaseFragment {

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

    /**
     * Login user read in onCreateView; its org group id is the filter for the summary request.
     */
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_summarized_dashboard, container, false);
        // Binding must come before any view field is used below, including the layout manager set
        // on rvUserSummaryList.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvUserSummaryList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The request starts on every view creation, so returning to this screen loads the summary
        // again.
        getEmployeeSummary();
        return view;
    }

    /**
     * TypeId "1" asks for the org-group level, counted status-wise (total and active).
     */
    private void getEmployeeSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                // The call is asynchronous: this method returns right after queuing it, and the
                // result arrives in success or failure. Retrofit 1 runs these callbacks on the
                // Android main thread, which is why they change view visibility directly.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getEmployeeSummary("1", "Statuswise", userBean.getOrgGroupId(), new Callback<EmployeeSummaryListResponse>() {
                            @Override
                            public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                                pdUserSummary.setVisibility(View.GONE);
                                // Rows are shown only when statusCode is 1 and the list is
                                // non-null and non-empty. For example, statusCode 1 with an empty
                                // list still falls to the no-data branch.
                                if (employeeSummaryListResponse.statusCode == 1
                                        && employeeSummaryListResponse.employeeSummaryListArrayList != null
                                        && employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                    llSecuritydetails.setVisibility(View.VISIBLE);
                                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                                    no_data_found_user_summary.setVisibility(View.GONE);
                                    // A new adapter is built for each response, so the list passed
                                    // in here is what the rows render until the next load.
                                    rvUserSummaryList.setAdapter(new UserSummaryDashboardAdapter(employeeSummaryListResponse.employeeSummaryListArrayList));
                                } else {
                                    llMainSecuritydetails.setVisibility(View.GONE);
                                    no_data_found_user_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity's errorType handles the Retrofit error first; the
                                // views then fall back to the same no-data state as an empty
                                // response.
                                mActivity.errorType(error);
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // When offline, no request is made and the progress bar is never shown, so the
                // list and no-data panels keep the visibility the layout gives them.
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
     * Renders one row per summary entry from the list it was given, without copying that list.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<EmployeeSummaryListResponse.EmployeeSummaryList> employeeLists;

        UserSummaryDashboardAdapter(List<EmployeeSummaryListResponse.EmployeeSummaryList> employeeLists) {
            this.employeeLists = employeeLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Declared final so the click listener below can capture this row's entry.
            final EmployeeSummaryListResponse.EmployeeSummaryList item = employeeLists.get(position);
            holder.txtOrgName.setText(item.OrgGroupName);
            holder.txtCount.setText(item.Total);
            holder.txtActiveCount.setText(item.Active);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "11" makes the next screen list the organizations of this org group.
                    EmployeeOrgSummarizedDashboardFragment fragment = new EmployeeOrgSummarizedDashboardFragment();
                    fragment.setArguments(item.OrgGroupId, "11",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never null here, because the adapter is only created after the non-null,
            // non-empty check in success.
            return employeeLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgName;
            AppCompatTextView txtCount;
            AppCompatTextView txtActiveCount;

            /**
             * Views are looked up once per holder, so onBindViewHolder only sets text on reused
             * holders.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtOrgName = itemView.findViewById(R.id.txtOrgName);
                txtCount = itemView.findViewById(R.id.txtCount);
                txtActiveCount = itemView.findViewById(R.id.txtActiveCount);
            }
        }
    }
}
