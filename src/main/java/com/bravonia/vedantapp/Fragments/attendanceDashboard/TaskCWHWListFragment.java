/*
 * Lists the class-work/home-work rows returned by the dashboard task-summary call for one selected
 * id, date and organisation group, and lets a row's class cell open a detail search. setArgument
 * must supply the inputs first; onCreateView then sets the title to subHeader and calls
 * getTaskList with a type code chosen from fromWhere. The summary callback either installs a new
 * adapter or shows the no-data panel. Tapping a class cell calls callSearchDataList. That method
 * queries the default client for the row's class, division, employee, subject and organisation,
 * then pushes a CWHWSearchListFragment holding the results.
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
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CWHWSearchDataResponse;
import com.bravonia.vedantapp.response.DashboardTaskResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TaskCWHWListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Inputs copied in by setArgument. subHeader serves as the screen title both on creation and
     * on every hide/show change.
     */
    String studentType = "", fromWhere = "", fromDate = "", selectedId = "", orgGroupId;
    private String hostUrl = "";

    private String orgGroupName = "";
    private String subHeader = "";

    StudentAttendanceGroupWiseAdapter1 taskDashboardAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Must run before onCreateView. The fromDate set here is also reused later by
     * callSearchDataList for both of its date parameters.
     */
    public void setArgument(String selectedId, String orgGroupId, String fromWhere, String fromDate, String hostUrl, String orgGroupName, String subHeader) {
        this.fromWhere = fromWhere;
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.fromDate = fromDate;
        this.hostUrl = hostUrl;

        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_cwhw, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(subHeader, 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);


        txtTitle.setText(orgGroupName);

        // fromWhere is matched without case to a type code: PendingHW sends "25", AssignHW "24",
        // NAHW "26", PendingCW "22" and AssignCW "21". Every other value sends "23", including the
        // empty string left when setArgument was not called.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("PendingHW")) {
                getTaskList(fromDate, "25");
            } else if (fromWhere.equalsIgnoreCase("AssignHW")) {
                getTaskList(fromDate, "24");
            } else if (fromWhere.equalsIgnoreCase("NAHW")) {
                getTaskList(fromDate, "26");
            } else if (fromWhere.equalsIgnoreCase("PendingCW")) {
                getTaskList(fromDate, "22");
            } else if (fromWhere.equalsIgnoreCase("AssignCW")) {
                getTaskList(fromDate, "21");
            } else {
                getTaskList(fromDate, "23");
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
        mActivity.setTitle(subHeader, 2);
    }

    /**
     * Sends the summary request to hostUrl with the category fixed to CW/HW and the chosen type
     * code; fromDate is first passed through methods.convertDateFormat. Every branch after the
     * progress indicator appears hides it again, whether the callback succeeds, fails or the call
     * throws.
     */
    private void getTaskList(String fromDate, String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getstudenttasksummaryv2(selectedId, methods.convertDateFormat(fromDate), orgGroupId, "CW/HW", type, new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse response, Response response2) {
                        // Rows appear only for statusCode 1 with a non-empty list. An empty list
                        // and a status other than 1 both show the no-data panel.
                        if (response.statusCode == 1) {
                            if (response.studentTaskLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // The new adapter wraps the response list directly, and its rows
                                // call back into callSearchDataList on this fragment.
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
            // Exceptions raised while building or sending the request end like a failed call, with
            // the spinner hidden and the no-data panel shown.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the class-work/home-work detail for one summary row. Unlike getTaskList, it uses
     * WebApiClient.getInstance rather than the hostUrl client. It takes the batch and user ids
     * from the logged-in user and passes the converted fromDate as both date arguments.
     */
    void callSearchDataList(DashboardTaskResponse.StudentTaskListV2 studentTaskListV2) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .ClassWorkHomeWorkSearch(studentTaskListV2.ClassId, studentTaskListV2.divisionId, studentTaskListV2.EmployeeId,
                    methods.convertDateFormat(fromDate), Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), studentTaskListV2.orgId, studentTaskListV2.SubjectId,
                    methods.convertDateFormat(fromDate), "YOUR_API_SECRET", Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<CWHWSearchDataResponse>() {
                        @Override
                        public void success(CWHWSearchDataResponse searchLectures, Response response) {
                            // The spinner is hidden before the status is checked, so both branches
                            // below start with it gone.
                            methods.isProgressHide();
                            if (searchLectures.statusCode == 1) {
                                // On statusCode 1 the result list is handed to a new
                                // CWHWSearchListFragment, which is then pushed. There is no size
                                // check, so an empty result list still opens that screen.
                                CWHWSearchListFragment cwhwSearchListFragment = new CWHWSearchListFragment();
                                cwhwSearchListFragment.setArguments(searchLectures.classWorkHomeWorkSearchLists);
                                mActivity.pushFragmentDontIgnoreCurrent(cwhwSearchListFragment, 3);
                            } else {
                                // mActivity is used because getLifecycleActivity() may be null here
                                // if the fragment was detached before the response arrived.
                                methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.something_went_wrong));
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed search only reports the error; the current list stays as it
                            // was.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    /**
     * Adapter for the summary rows. Each row shows contact, class-division, code, employee name
     * and subject, and the class cell is styled and wired as a link.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskListV2> studentTasks;

        public StudentAttendanceGroupWiseAdapter1(List<DashboardTaskResponse.StudentTaskListV2> myItems) {
            this.studentTasks = myItems;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            DashboardTaskResponse.StudentTaskListV2 item = studentTasks.get(position);
            holder.txtContact.setText(item.employeeContact);
            holder.txtClass.setText(item.ClassDivision);
            holder.txtId.setText(item.employeeCode);

            holder.txtEmployeeName.setText(item.employeeName);
            holder.txtSubject.setText(item.subjectName);

            // The class cell is coloured as clickable on every bind, since it is the only cell
            // with a click handler.
            holder.txtClass.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));

            // A new listener replaces any earlier one on each bind. It reads studentTasks at the
            // position captured here and starts the detail search for that item.
            holder.txtClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callSearchDataList(studentTasks.get(position));

                }
            });
        }

        @Override
        public int getItemCount() {
            return studentTasks.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;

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
