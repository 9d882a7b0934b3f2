/*
 * Shows the classes of one organisation group whose attendance is still pending for a date, and
 * lets the user start a circular to them. The caller first passes in the group, date, origin, host
 * URL and group name through setArgument. onCreateView then reads the active batch from the local
 * database, sets up the list and fetches the pending classes from the dashboard API. A successful
 * response fills the adapter, one row per class, and fills studentListForCircular with each
 * class's SourceId. Tapping the circular icon passes that list and the batch dates to the circular
 * screen.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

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
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttenNotTakenClassListFragment extends BaseFragment {


    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Group picked on the dashboard; its OrgGroupId and OrgId go into every request, so it must be
     * set before the view is created.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * fromWhere picks the request type in onCreateView: "fromGroup" sends "18", and anything else,
     * including the empty default, sends "28".
     */
    String fromWhere = "", fromDate = "", selectedId = "";
    private Batch_List_Response batchBean;
    private String startYear, endYear;
    private int selectedYear;
    /**
     * Batch start and end dates cut to their date part by setBatch; they stay null when no active
     * batch exists and are passed to the circular screen as they are.
     */
    private String fromDateBatch, toDateBatch;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * SourceIds of the classes from the last successful load; success clears it first, so a reload
     * replaces entries rather than appending to them.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * Only stores the inputs. onCreateView and the request read these fields, so this must run
     * before the view is created, or the request uses empty strings and a null group.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise beans, String fromWhere, String fromDate,String hostUrl,String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = beans;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl=hostUrl;
        this.orgGroupName=orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_attendance_dashboard_not_taken_class, container, false);
        ButterKnife.bind(this, v);
        mActivity.setTitle("Pending", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs before the click listener is attached, so a tap already sees the batch dates.
        setBatch();
        txtTitle.setText(orgGroupName);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                getAttendanceNotTakenList("18", fromDate);
            } else {
                getAttendanceNotTakenList("28", fromDate);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                // Passes the list as it stands at tap time: it is empty until a load has
                // succeeded, and the batch dates are null when no active batch was found.
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "employee");
                (mActivity).pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Pending", 2);
    }

    /**
     * Loads the current user's active batch with a single-row query; when there is none, the batch
     * fields keep their previous values. For a date stored as "yyyy-MM-ddTHH:mm:ss", startYear
     * becomes the text before the first '-' and fromDateBatch the text before 'T'.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            // Both dates must contain '-', and the year part must be numeric for parseInt, or this
            // throws.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];


        }
    }

    /**
     * Read-only adapter that keeps the list reference it is given and shows one row per entry:
     * class code, teacher, contact number and student count.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> attendanceNotTakenClasses;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> attendanceNotTakenClasses) {

            this.attendanceNotTakenClasses = attendanceNotTakenClasses;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_student_not_taken_class, parent, false);
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut attendanceNotTakenClass = attendanceNotTakenClasses.get(position);
            holder.txtClass.setText(attendanceNotTakenClass.ClassCode);
            holder.txtClassTeacher.setText(attendanceNotTakenClass.ClassTeacher);
            holder.txtContact.setText(attendanceNotTakenClass.ContactNo);
            holder.txtStudentCount.setText(attendanceNotTakenClass.StudentCount);

        }

        @Override
        public int getItemCount() {
            return attendanceNotTakenClasses.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtClassTeacher)
            AppCompatTextView txtClassTeacher;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four text fields through the row's view binding, which throws if the
                // row layout lacks any of them.
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Loads the classes whose attendance has not been taken for the given type and date
     * and collects their source ids for a circular.
     */
    void getAttendanceNotTakenList(String type, String date) {
        // The try covers only building and sending the request; the callbacks run later and are
        // outside it. For example, a null group bean from a skipped setArgument lands in the
        // catch, which shows the no-data panel.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden again in success, in failure and in
                // the catch.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Besides the caller's type and date, the request sends selectedId, the group's
                // OrgGroupId and OrgId, the logged-in user's id, and fixed values for the
                // remaining parameters.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, "API_PASSWORD_PLACEHOLDER",type,date, loginUser.getUserId(), "0", "0", "1", new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                        methods.isProgressHide();
                        studentListForCircular.clear();
                        // Only statusCode 1 counts as a valid answer; any other code shows the
                        // no-data panel, just like an empty list.
                        if (studentAttendaceDashboardResponse.statusCode == 1) {
                            if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size() > 0) {
                                for (int i = 0; i < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size(); i++) {
                                    studentListForCircular.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(i).SourceId);
                                }
                                // Each branch that handles an answer makes exactly one of the two
                                // panels visible: the list when there are rows, llNoDataFound
                                // otherwise.
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // A new adapter is built for each load over the response's own
                                // list and replaces any earlier one.
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts);
                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

}
