/*
 * Shows the department level of the student summary for one organization. The parent screen calls
 * setArguments with an organization id, a batch id and a host URL, then pushes this fragment.
 * onCreateView sets the title and the layout manager and then sends the summary request at once,
 * so the three values must already be set. The reply either fills the list through the inner
 * adapter or switches to the no-data panel when it is empty, not successful or fails. Each row
 * passes its department id, with the same batch id and host URL, on to
 * StudentDeptTotalActiveSummarizedDashboardFragment.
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
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.StudentSummaryListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Department level of the EIS student summary: one row per department of an organization with
 * its total and active student count; tapping a row opens the class-wise summary of that
 * department.
 */
public class StudentDeptSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;

    /**
     * The request sends these "0" defaults, and an empty host URL, if setArguments is never
     * called; nothing else in this class writes these fields.
     */
    String orgId = "0", selectedId = "0";
    private String hostUrl = "";

    /**
     * Overloads Fragment.setArguments(Bundle) rather than replacing it. The values live only in
     * fields and are not put in a Bundle, so a fragment that the system recreates starts again
     * from the defaults.
     */
    public void setArguments(String orgId, String selectedId, String hostUrl) {
        this.orgId = orgId;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_dept_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvUserSummaryList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The request is sent on every view creation, so coming back to this fragment after its
        // view was destroyed reloads the list.
        getStudentSummary();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs on both hide and show, so this screen's title is restored whenever its hidden
        // state changes, for example when a fragment pushed over it is popped.
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * TypeId "3" asks for the department level of one organization.
     */
    private void getStudentSummary() {
        // The try covers only building and enqueuing the call; the callbacks run later, outside
        // it, so their exceptions are not caught here.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                // The arguments are positional: level "3", the "DepartmentStatuswise" label, an
                // empty third slot, the batch id, the organization id and an empty last slot. The
                // client is built from hostUrl, not from the default instance.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("3", "DepartmentStatuswise", "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        pdUserSummary.setVisibility(View.GONE);
                        // The list is shown only when the status is 1 and at least one row came
                        // back. A null or empty list falls to the no-data panel even when the
                        // status is 1.
                        if (studentSummaryListResponse.statusCode == 1
                                && studentSummaryListResponse.studentSummaryListArrayList != null
                                && studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                            llSecuritydetails.setVisibility(View.VISIBLE);
                            llMainSecuritydetails.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            rvUserSummaryList.setAdapter(new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList));
                        } else {
                            // llSecuritydetails is left as it is on this path; hiding
                            // llMainSecuritydetails is what removes the list from view.
                            llMainSecuritydetails.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdUserSummary.setVisibility(View.GONE);
                        llMainSecuritydetails.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // When offline, only a snackbar appears. The progress bar is not shown and the
                // panels keep their previous state.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds one department row per entry of the list it is given. It keeps the response list
     * itself and indexes into it directly.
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
            holder.txtOrgName.setText(item.Department);
            holder.txtCount.setText(item.Total);
            holder.txtActiveCount.setText(item.Active);
            // The whole row is the click target. Because item is final, each listener keeps its
            // own row's department.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentDeptTotalActiveSummarizedDashboardFragment fragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
                    // Going down a level changes only the department id; the batch id and the host
                    // URL pass through unchanged.
                    fragment.setArguments(item.DepartmentId, selectedId, hostUrl);
                    // The value 3 is the same one the other summary screens in this package pass
                    // when they push their child screens.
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
