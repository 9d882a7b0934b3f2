/*
 * Shows a list of students for one organisation group on the attendance dashboard, fetched from a
 * web service, and lets the user open the circular screen for students from that response. A
 * caller first passes the group item, host URL, date range and list type through setArgument.
 * onCreateView then reads the active batch from the local DBFlow table, picks a numeric attendance
 * type code from fromWhere and studentType, and calls getLessThenSeventyOtherList. Its Retrofit
 * callback fills the inner adapter and studentListForCircular, and switches between the list
 * layout and the no-data layout. onHiddenChanged restores the title bar, the drawer lock and the
 * title.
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
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponseNew;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentLessThenSeventyListFragment extends BaseFragment {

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

    /**
     * Active batch of the logged-in user, loaded by setBatch; it is null when no active row
     * matches.
     */
    private Batch_List_Response batchBean;

    /**
     * Year text before the first '-' of the batch dates; selectedYear is startYear parsed as an
     * int.
     */
    private String startYear;
    private String endYear;
    private int selectedYear;

    /**
     * Date parts, before 'T', of the batch range, handed to the circular screen; they stay null
     * when no active batch is found.
     */
    private String fromDateBatch;
    private String toDateBatch;

    /**
     * Group item from setArgument; its OrgGroupId and OrgId go into the request, so it must be set
     * before onCreateView runs.
     */
    StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * These strings default to empty, so the equalsIgnoreCase checks in onCreateView and
     * onHiddenChanged do not throw even if setArgument was never called.
     */
    String studentType = "";

    private RecyclerView.LayoutManager layoutManager;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    String fromWhere = "";
    String fromDate = "";
    String selectedId = "";

    /**
     * SourceId values from the latest successful response. The list is cleared on each success,
     * kept as it is on failure, and passed to the circular screen by the ivCircular click.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();

    private String hostUrl = "";

    private String orgGroupName = "";

    private String toDate = "";

    /**
     * Stores the values that onCreateView and the request read later; call it before the view is
     * created, because changing them afterwards does not reload the list.
     */
    public void setArgument(String selectedId,
                            StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 takeStudentAttendaceDashboardOrgGroupWiseItem,
                            String fromWhere,
                            String studentType,
                            String fromDate, String hostUrl, String orgGroupName,String toDate) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWiseItem;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.toDate = toDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_attendance_dashboard_lessthen_seventy_other, container, false);
        ButterKnife.bind(this, root);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Fills fromDateBatch and toDateBatch, which the circular click below reads.
        setBatch();

        txtTitle.setText(orgGroupName);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);


        // The type code depends on both fromWhere and studentType. For example, fromGroup with
        // lessthenseventy sends 14, while any other fromWhere with the same type sends 24. An
        // unmatched studentType falls to the last branch, sending 17 or 27 with the Absent > 3
        // title.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    getLessThenSeventyOtherList("14", fromDate);
                    mActivity.setTitle("Less Then 70%", 2);
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    getLessThenSeventyOtherList("15", fromDate);
                    mActivity.setTitle("100% Attendance", 2);
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    getLessThenSeventyOtherList("16", fromDate);
                    mActivity.setTitle("Leave Request", 2);
                } else {
                    getLessThenSeventyOtherList("17", fromDate);
                    mActivity.setTitle("Absent > 3", 2);
                }

            } else {
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    getLessThenSeventyOtherList("24", fromDate);
                    mActivity.setTitle("Less Then 70%", 2);
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    getLessThenSeventyOtherList("25", fromDate);
                    mActivity.setTitle("100% Attendance", 2);
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    getLessThenSeventyOtherList("26", fromDate);
                    mActivity.setTitle("Leave Request", 2);
                } else {
                    getLessThenSeventyOtherList("27", fromDate);
                    mActivity.setTitle("Absent > 3", 2);
                }

            }

        } else {
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
        }

        // The values are read at click time, so the circular gets the list from the last
        // successful response; before any response the list is empty.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch,
                        studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return root;

    }

    /**
     * Loads the single active Batch_List_Response row for the logged-in user. Dates are split by
     * position: for a value shaped YYYY-MM-DDThh:mm:ss, startYear becomes YYYY and fromDateBatch
     * becomes YYYY-MM-DD. Each date must contain '-', since indexOf returning -1 would make
     * substring throw.
     */
    void setBatch() {
        batchBean = new Select()
                .from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();
        if (batchBean != null) {
            String sDate = batchBean.getFromDate();
            String eDate = batchBean.getToDate();
            startYear = sDate.substring(0, sDate.indexOf("-"));
            endYear = eDate.substring(0, eDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);
            String[] sDateBatch = sDate.split("T");
            fromDateBatch = sDateBatch[0];
            String[] eDateBatch = eDate.split("T");
            toDateBatch = eDateBatch[0];
        }
    }

    /**
     * Reapplies the title bar, drawer and title on every visibility change, hidden or shown, using
     * the same studentType mapping as onCreateView. Both fromWhere branches set identical titles,
     * and the list is not fetched again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        if (fromWhere.equalsIgnoreCase("fromGroup")) {
            if (studentType.equalsIgnoreCase("lessthenseventy")) {
                mActivity.setTitle("Less Then 70%", 2);
            } else if (studentType.equalsIgnoreCase("hundredper")) {
                mActivity.setTitle("100% Attendance", 2);
            } else if (studentType.equalsIgnoreCase("leavereq")) {
                mActivity.setTitle("Leave Request", 2);
            } else {
                mActivity.setTitle("Absent > 3", 2);
            }
        } else {
            if (studentType.equalsIgnoreCase("lessthenseventy")) {
                mActivity.setTitle("Less Then 70%", 2);
            } else if (studentType.equalsIgnoreCase("hundredper")) {
                mActivity.setTitle("100% Attendance", 2);
            } else if (studentType.equalsIgnoreCase("leavereq")) {
                mActivity.setTitle("Leave Request", 2);
            } else {
                mActivity.setTitle("Absent > 3", 2);
            }
        }

    }

    /**
     * Sends one dashboard request for the given type code. selectedId, the group and org ids, the
     * user id and fromDateNew go in as arguments, and toDate is passed twice. The result arrives
     * later on the callback, which hides the progress shown here.
     */
    void getLessThenSeventyOtherList(String attendanceType, String fromDateNew) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                // Shown before the call; the success, failure and catch paths each hide it.
                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // A null takeStudentAttendaceDashboardOrgGroupWise throws here, and the catch
                // below turns that into the no-data view.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboardNew(selectedId,
                        "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        "YOUR_API_PASSWORD",
                        attendanceType,
                        toDate,
                        loginUser.getUserId(), "0", "0", "1",
                        fromDateNew,
                        toDate,
                        new Callback<StudentAttendaceDashboardResponseNew>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponseNew studentAttendaceDashboardResponse, Response response) {

                                methods.isProgressHide();

                                // Cleared first, so a later circular never mixes students from an
                                // earlier response.
                                studentListForCircular.clear();

                                // Only statusCode 1 with a non-empty LessThanDtlOuts list shows
                                // the list; any other status, or an empty list, shows the no-data
                                // layout.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {

                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts.size() > 0) {

                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // Circular recipients come from
                                        // takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts,
                                        // while the rows shown come from the LessThanDtlOuts list.
                                        for (int j = 0; j < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size(); j++) {
                                            studentListForCircular.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(j).SourceId);
                                        }

                                        // A new adapter is built for each response and replaces
                                        // the old one rather than updating it.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedLessThanDtlOuts);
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
                                // studentListForCircular keeps its previous contents on this path.
                                mActivity.errorType(error);
                                methods.isProgressHide();

                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Covers failures while building or sending the request, not exceptions thrown later
            // inside the callbacks, which run after this method returns.
            ex.printStackTrace();
            methods.isProgressHide();

            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Read-only adapter over one response's list; it keeps the given list reference and shows one
     * row_student_lessthen_seventy row per item.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardNestedLessThanDtlOutV2> lessThanSeventyStudents;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardNestedLessThanDtlOutV2> lessThanSeventyStudents) {
            this.lessThanSeventyStudents = lessThanSeventyStudents;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_lessthen_seventy, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            // The item's fields are passed to setText as they are, with no formatting.
            StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardNestedLessThanDtlOutV2 item = lessThanSeventyStudents.get(position);
            holder.txtClass.setText(item.DivisionCode);
            holder.txtStudentId.setText(item.StudentId);
            holder.txtStudentName.setText(item.StudentName);
            holder.txtStudentContact.setText(item.ContactNo);

            // With a null Title the status view is left unchanged; because holders are reused, it
            // keeps whatever it last displayed.
            if (item.Title != null) {
            	holder.txtStatus.setText(item.Title);
            }
        }

        @Override
        public int getItemCount() {
            return lessThanSeventyStudents.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtStudentContact)
            AppCompatTextView txtStudentContact;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
