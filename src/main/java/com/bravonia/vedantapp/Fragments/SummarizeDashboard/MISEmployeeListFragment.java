/*
 * Shows the employees that match one MIS summary filter and lets the user open a circular
 * addressed to those employees. setArgument must run before the view is created, because
 * onCreateView reads the stored filter values to build the title and the server request.
 * onCreateView loads the active batch dates from the local database, then requests the employee
 * list. A successful response fills the RecyclerView and refills studentListForCircular, and the
 * circular icon hands that list and the batch dates to AddCircularPrimaryFragment. Every outcome
 * switches between the list panel and the no-data panel.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.MISEmployeeSummaryListResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISEmployeeListFragment extends BaseFragment {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreateView, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;

    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * The empty defaults are what reach the title and the request when setArgument is never
     * called.
     */
    private String orgId = "", orgName = "", genderId = "", statusId = "", employeeTypeGroup = "", filterType = "", subHeader = "";

    /**
     * Only stores the values; they take effect on the next onCreateView, so calling this after the
     * view exists changes nothing on screen.
     */
    public void setArgument(String orgID, String orgName, String genderId, String statusId, String employeeTypeGroup, String filterType, String subHeader) {
        this.orgId = orgID;
        this.orgName = orgName;
        this.genderId = genderId;
        this.statusId = statusId;
        this.employeeTypeGroup = employeeTypeGroup;
        this.filterType = filterType;
        this.subHeader = subHeader;
    }

    private int selectedYear;
    private String startYear, endYear;
    private Batch_List_Response batchBean;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Both stay null when setBatch finds no active batch, and in that case null dates are passed
     * to the circular fragment.
     */
    private String fromDateBatch, toDateBatch;
    /**
     * Employee ids from the latest successful response; the circular button sends whatever this
     * holds at tap time, which is empty before the first response arrives.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mis_emp_details, container, false);
        ButterKnife.bind(this, root);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
        // Runs before the click listener is attached, so the batch dates are ready by the time a
        // tap can happen.
        setBatch();

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        txtTitle.setText(orgName + " / " + subHeader);
        // When offline, no request is made and both panels keep their layout defaults until the
        // fragment is recreated.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getTotalStudentList(orgId, genderId, statusId, employeeTypeGroup, filterType);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment fragment = new AddCircularPrimaryFragment();
                fragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "employee");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        return root;
    }

    /**
     * Reads the single active batch of the logged-in user. The dates are split by text: startYear
     * takes everything before the first "-", and the date fields take everything before "T". For a
     * value shaped like YYYY-MM-DDThh:mm:ss, this yields YYYY and YYYY-MM-DD. A date without "-"
     * makes substring throw, a non-numeric year makes parseInt throw, and a null date throws a
     * NullPointerException.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);

            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }
    private Map<String, List<MISEmployeeSummaryListResponse.EmployeeSummaryList>> stringListMap = new HashMap<>();

    /**
     * Restores the title bar, drawer and title each time visibility changes in either direction,
     * because other fragments pushed over this one may change that shared activity state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
    }

    /**
     * The progress dialog shown here is hidden on every exit path: success, failure and the catch
     * block. The fixed string arguments are passed through unchanged ahead of the caller's
     * filters.
     */
    void getTotalStudentList(String orgId, String genderId, String statusId, String employeeTypeGroup, String filterType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misemployeesummaryget("3",
                        filterType,
                        "0",
                        "0",
                        orgId, statusId, genderId, employeeTypeGroup, new Callback<MISEmployeeSummaryListResponse>() {
                            @Override
                            public void success(MISEmployeeSummaryListResponse apiResponse, Response response) {
                                methods.isProgressHide();
                                // Clearing happens only on success, so a failed call leaves the
                                // ids from the previous response in place.
                                studentListForCircular.clear();
                                // Any status code other than 1 is treated like an empty result and
                                // shows the no-data panel.
                                if (apiResponse.statusCode == 1) {
                                    if (apiResponse.employeeSummaryListArrayList.size() > 0) {

                                        for (int i = 0; i < apiResponse.employeeSummaryListArrayList.size(); i++) {
                                            studentListForCircular.add(apiResponse.employeeSummaryListArrayList.get(i).EmployeeId);
                                        }
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A fresh adapter is created for each response; it keeps a
                                        // reference to the response list instead of copying it.
                                        StudentAttendanceGroupWiseAdapter1 adapter = new StudentAttendanceGroupWiseAdapter1(apiResponse.employeeSummaryListArrayList);
                                        rvScrollable.setAdapter(adapter);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Error reporting is delegated to the activity before the progress
                                // dialog is hidden and the no-data panel is shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance;

    /**
     * As an inner class, it reaches the fragment's mActivity to inflate rows, so it must not
     * outlive the fragment.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<MISEmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaries;

        public StudentAttendanceGroupWiseAdapter1(List<MISEmployeeSummaryListResponse.EmployeeSummaryList> employeeSummaries) {
            this.employeeSummaries = employeeSummaries;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_employee, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Positions come from the RecyclerView and stay within getItemCount, which reads the
            // same list.
            MISEmployeeSummaryListResponse.EmployeeSummaryList bean = employeeSummaries.get(position);
            holder.txtEmployeeCode.setText(bean.EmployeeCode);
            holder.txtEmployeeName.setText(bean.EmployeeName);
            holder.txtContact.setText(bean.ContactNumber);
        }

        @Override
        public int getItemCount() {
            return employeeSummaries.size();
        }

        /**
         * The three fields are filled by ButterKnife.bind in the constructor, so they are ready
         * for every onBindViewHolder call.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtEmployeeCode)
            AppCompatTextView txtEmployeeCode;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
