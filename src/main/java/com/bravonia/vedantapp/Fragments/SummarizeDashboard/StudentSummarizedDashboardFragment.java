/*
 * Builds the top level of the student summary: first a batch picker, then a list of org groups for
 * the chosen batch. onCreateView reads the logged-in user and requests the batch list for that
 * user's org group. The reply fills two index-aligned lists, and the spinner listener is attached
 * only after the adapter is set. Each selection stores the batch id in selectedId and reloads the
 * summary, whose rows are drawn by the inner adapter. A tapped row opens the organization level
 * for that org group, with the batch id and a host URL looked up for the current login's org
 * group.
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
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.StudentSummaryListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Student tab of the EIS summary. The spinner holds the org group batches; for the selected batch
 * one row per org group shows the total and active student count, and tapping a row opens the
 * organization-wise summary of that org group.
 */
public class StudentSummarizedDashboardFragment extends BaseFragment {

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
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    /** Spinner titles and batch ids, index-aligned. */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Both lists only grow. They are appended to in the batch reply, and the spinner position is
     * used directly as the index into idList.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Stays "0" until the spinner reports a selection; getStudentSummary is called only from that
     * listener.
     */
    String selectedId = "0";
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        // userBean must be loaded before getCommonOrgGroupList runs, because that method reads its
        // org group id and user id.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvUserSummaryList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        getCommonOrgGroupList();
        return view;
    }

    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The shared helper's progress indicator covers the batch request, while the summary
            // request uses the inline pdUserSummary bar.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // On a status other than 1 the loop is skipped, but the adapter and
                            // listener are still attached. The spinner is left empty, no selection
                            // fires, and no summary is requested.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            // Android reports the initial selection once a spinner with a
                            // non-empty adapter is laid out, so the first batch loads without a
                            // tap. Picking the same position again does not fire the listener.
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position i indexes idList directly, which works because both
                                    // lists were appended in the same order in the loop above.
                                    selectedId = idList.get(i);
                                    getStudentSummary();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the spinner gets no adapter, so the screen has neither
                            // batches nor a summary.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * TypeId "1" asks for the org-group level of the selected batch.
     */
    private void getStudentSummary() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                // Sends level "1" with the user's org group id in the third slot and the batch id
                // in the fourth; the last two slots are empty. Unlike the department level, this
                // uses the default client instance rather than a host URL.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("1", "", userBean.getOrgGroupId(), selectedId, "", "", new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        pdUserSummary.setVisibility(View.GONE);
                        // Rows are shown only for status 1 with a non-null, non-empty list;
                        // anything else shows the no-data panel.
                        if (studentSummaryListResponse.statusCode == 1
                                && studentSummaryListResponse.studentSummaryListArrayList != null
                                && studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                            llSecuritydetails.setVisibility(View.VISIBLE);
                            llMainSecuritydetails.setVisibility(View.VISIBLE);
                            no_data_found_user_summary.setVisibility(View.GONE);
                            rvUserSummaryList.setAdapter(new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList));
                        } else {
                            // llSecuritydetails keeps its earlier visibility here; hiding the main
                            // panel is enough to remove the list.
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
                // When offline, the progress bar is not shown and the panels keep their previous
                // state.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catch covers only failures while building or enqueuing the call, not code
            // inside the callbacks.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws one row per org group from the reply's list, using the same row layout as the
     * department level.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentSummaryListResponse.StudentSummaryList> studentLists;

        UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final StudentSummaryListResponse.StudentSummaryList item = studentLists.get(position);
            // At this level the label comes from OrgGroupTitle, where the department level uses
            // Department.
            holder.txtOrgName.setText(item.OrgGroupTitle);
            holder.txtCount.setText(item.Total);
            holder.txtActiveCount.setText(item.Active);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentOrgSummarizedDashboardFragment fragment = new StudentOrgSummarizedDashboardFragment();
                    // The child receives the tapped org group id, the current batch id and a host
                    // URL looked up from the login's org group id.
                    fragment.setArguments(item.OrgGroupId, selectedId,
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    // The value 3 matches the push calls used by the other summary screens in this
                    // package.
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgName;
            AppCompatTextView txtCount;
            AppCompatTextView txtActiveCount;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrgName = itemView.findViewById(R.id.txtOrgName);
                txtCount = itemView.findViewById(R.id.txtCount);
                txtActiveCount = itemView.findViewById(R.id.txtActiveCount);
            }
        }
    }
}
