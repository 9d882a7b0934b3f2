/*
 * Shows the rows returned by the dashboard task-summary call for the Attendance category, for one
 * selected id, date and organisation group. A caller first passes every input through setArgument.
 * onCreateView then binds the views, sets the screen title and calls getTaskList with a type code
 * picked from fromWhere. The Retrofit callback either fills the RecyclerView with a new adapter or
 * switches to the no-data panel, and the progress indicator shown before the request is hidden on
 * every outcome. The nested adapter only displays fields of each returned item and has no click
 * handling.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DashboardTaskResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TaskAttendanceListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Inputs copied in by setArgument and read when the view is built and the request is sent;
     * orgGroupId starts null and the rest start empty.
     */
    String studentType = "", fromWhere = "", fromDate = "", selectedId = "", orgGroupId;
    private String hostUrl = "";

    private String orgGroupName = "";

    StudentAttendanceGroupWiseAdapter1 taskDashboardAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Must run before onCreateView, which reads these values straight away to set the title text
     * and build the request.
     */
    public void setArgument(String selectedId, String orgGroupId, String fromWhere, String fromDate, String hostUrl, String orgGroupName) {
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.fromDate = fromDate;
        this.hostUrl = hostUrl;

        this.orgGroupName = orgGroupName;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_attendance, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The list is laid out vertically; an adapter is attached only later, when a non-empty
        // result comes back.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        txtTitle.setText(orgGroupName);

        // Connectivity is checked before fromWhere is read, so when offline the layout keeps its
        // defaults and only a snackbar appears. fromWhere is compared without case: "total" sends
        // type "11", "pending" sends "12", and any other value sends "13" under the Done title.
        // That includes the empty string left when setArgument was never called.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("Total")) {
                mActivity.setTitle("Total", 2);
                getTaskList(fromDate, "11");
            } else if (fromWhere.equalsIgnoreCase("Pending")) {
                getTaskList(fromDate, "12");
                mActivity.setTitle("Pending", 2);
            } else {
                mActivity.setTitle("Done", 2);
                getTaskList(fromDate, "13");
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("Total")) {
            mActivity.setTitle("Total", 2);
        } else if (fromWhere.equalsIgnoreCase("Pending")) {
            mActivity.setTitle("Pending", 2);
        } else {
            mActivity.setTitle("Done", 2);
        }

    }

    /**
     * Sends the summary request to hostUrl rather than the default host, with the category fixed
     * to Attendance and the given type code. fromDate is first passed through
     * methods.convertDateFormat. The callback runs later and touches views bound in onCreateView.
     */
    private void getTaskList(String fromDate, String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getstudenttasksummaryv2(selectedId, methods.convertDateFormat(fromDate), orgGroupId, "Attendance", type, new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse response, Response response2) {
                        // Only statusCode 1 with at least one item shows the list. Status 1 with
                        // an empty list and any other status both fall back to the no-data panel,
                        // so the user sees the two cases the same way.
                        if (response.statusCode == 1) {
                            if (response.studentTaskLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // A fresh adapter is built for each response and holds the
                                // response list itself, so nothing is merged with earlier results.
                                taskDashboardAdapter = new StudentAttendanceGroupWiseAdapter1(response.studentTaskLists);
                                rvScrollable.setAdapter(taskDashboardAdapter);
                                methods.isProgressHide();
                            } else {
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            methods.isProgressHide();
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            // Anything thrown while building or sending the request ends like a failed call: the
            // spinner is hidden and the no-data panel is shown.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read-only adapter with one row per returned item, showing contact, class-division, code and
     * name; getItemCount is the list size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskListV2> studentTasks;

        public StudentAttendanceGroupWiseAdapter1(List<DashboardTaskResponse.StudentTaskListV2> myItems) {
            this.studentTasks = myItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_attendance, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            DashboardTaskResponse.StudentTaskListV2 item = studentTasks.get(position);
            holder.txtContact.setText(item.employeeContact);
            holder.txtClass.setText(item.ClassDivision);
            holder.txtId.setText(item.employeeCode);

            holder.txtEmployeeName.setText(item.employeeName);
        }

        @Override
        public int getItemCount() {
            return studentTasks.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtId)
            AppCompatTextView txtId;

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
