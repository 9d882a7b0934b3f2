/*
 * Shows the students of one subject and division attendance entry, fetched from the dashboard web
 * API for a date range and a gender filter. setArgument must be called before the view is created,
 * because onCreateView reads the dates, fromWhere and the entry's DivisionId and SubjectId to make
 * the first request. The from/to date pickers repeat the same request with the new range. A
 * successful response replaces the adapter and refills three lists: studentListForCircular, and
 * the parallel id and name lists that a tapped row's code passes to MISStuSubjStuDataFragment. The
 * circular icon hands the ids from the last successful load to AddCircularPrimaryFragment.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import com.bravonia.vedantapp.response.StudentSubjectAttendanceResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISStuSubjStuListFragment extends BaseFragment {

    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.txtFromDate)
    AppCompatTextView txtFromDate;
    @BindView(R.id.txtToDate)
    AppCompatTextView txtToDate;
    @BindView(R.id.llFromDate)
    LinearLayout llFromDate;
    @BindView(R.id.llToDate)
    LinearLayout llToDate;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Entry chosen on the previous screen; its DivisionId and SubjectId go into every request this
     * fragment makes.
     */
    StudentSubjectAttendanceResponse.StudentSubjectAttendanceList studentSubjectAttendanceList;
    /**
     * fromWhere picks the gender code sent to the API: "fromMale" sends "1", "fromFemale" sends
     * "2", and any other value sends "0" with the title "Total".
     */
    String studentType = "";
    String fromWhere = "";
    String fromDate = "", toDate = "";
    String selectedId = "";
    private RecyclerView.LayoutManager layoutManager;

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * AcademicIds from the last successful load. The list object is handed to the circular screen,
     * and the success callback clears and refills that same object.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    /**
     * These stay null unless setBatch finds an active batch for the logged-in user.
     */
    private String toDateBatch, fromDateBatch;
    private String hostUrl = "";

    private Map<String, List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList>> stringListMap = new HashMap<>();
    private String orgName = "";
    private String orgId = "";
    private String presentId = "0";
    /**
     * studentNameList and studentIdList run in parallel, so index i holds the name and AcademicId
     * of row i. The detail screen receives both lists together with the tapped position.
     */
    private List<String> studentNameList = new ArrayList<>();
    private List<String> studentIdList = new ArrayList<>();

    //batch
    private Batch_List_Response batchBean;
    private int selectedYear;
    private String startYear;
    private String endYear;

    /**
     * Only stores the values; nothing is fetched until onCreateView runs.
     */
    public void setArgument(String selectedIdA, StudentSubjectAttendanceResponse.StudentSubjectAttendanceList studentSubjectAttendanceList,
                            String fromDate, String toDate, String hostUrl, String orgName, String fromWhere,
                            String presentId, String orgId) {
        this.studentSubjectAttendanceList = studentSubjectAttendanceList;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.selectedId = selectedIdA;
        this.hostUrl = hostUrl;
        this.orgName = orgName;
        this.fromWhere = fromWhere;
        this.presentId = presentId;
        this.orgId = orgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_stu_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Runs before the listeners are set up, so the batch dates are already known when the
        // circular icon is tapped.
        setBatch();

        llFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();

                // Opens the picker on the date already shown. If that text does not parse, the
                // exception is only printed and the calendar stays at the current time from
                // getInstance.
                if (txtFromDate.getText().toString().length() > 0)
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                else
                    calendar.setTime(new Date(System.currentTimeMillis()));

                DatePickerDialog.OnDateSetListener datePickerDialog = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        // The DatePicker month is zero-based, which matches Calendar.set, so the
                        // value passes through unchanged.
                        cal.set(year, month, dayOfMonth);
                        txtFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        // Both date fields are read from the text views, so changing one end of
                        // the range keeps the other. The two dates are not checked against each
                        // other before the request.
                        if (fromWhere.equalsIgnoreCase("fromMale")) {
                            getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(),
                                    "1");
                            mActivity.setTitle("Male", 2);
                        } else if (fromWhere.equalsIgnoreCase("fromFemale")) {
                            getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(),
                                    "2");
                            mActivity.setTitle("Female", 2);
                        } else {
                            getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(),
                                    "0");
                            mActivity.setTitle("Total", 2);

                        }
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                        datePickerDialog, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        llToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();

                // Same seeding rule as the from-date picker, applied to the to-date text.
                if (txtToDate.getText().toString().length() > 0)
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                else
                    calendar.setTime(new Date(System.currentTimeMillis()));

                DatePickerDialog.OnDateSetListener datePickerDialog = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, month, dayOfMonth);
                        txtToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        if (fromWhere.equalsIgnoreCase("fromMale")) {
                            getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(),
                                    "1");
                            mActivity.setTitle("Male", 2);
                        } else if (fromWhere.equalsIgnoreCase("fromFemale")) {
                            getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(),
                                    "2");
                            mActivity.setTitle("Female", 2);
                        } else {
                            getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(),
                                    "0");
                            mActivity.setTitle("Total", 2);
                        }
                    }
                };

                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                        datePickerDialog, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        // These must be set before the first fetch below, because that fetch reads the range back
        // from the text views rather than from the fields.
        txtFromDate.setText(fromDate);
        txtToDate.setText(toDate);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        txtTitle.setText(orgName);

        // This offline check only shows a snackbar. getTotalStudentList repeats the same check
        // each time it is called from a date picker.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromMale")) {
                getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(), "1");
                mActivity.setTitle("Male", 2);
            } else if (fromWhere.equalsIgnoreCase("fromFemale")) {
                getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(), "2");
                mActivity.setTitle("Female", 2);
            } else {
                getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(), "0");
                mActivity.setTitle("Total", 2);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                // Passes the active batch dates, which stay null when no active batch exists, and
                // studentListForCircular, which the success callback clears and refills.
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return view;
    }

    /**
     * Looks up the logged-in user's active batch in the local DBFlow table. querySingle gives null
     * when there is none, and then every batch field keeps its previous value.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            // Takes the text before the first hyphen as the year. A batch date without a hyphen
            // makes substring throw here.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);

            // Keeps only the part before "T", which drops the time portion of a date-time string.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * genderId is "0", "1" or "2" as chosen from fromWhere. The dates are the dd/MM/yyyy text
     * shown on screen, and convertDateFormat reformats them for the request. The progress
     * indicator shown here is hidden on success, on failure and in the catch block.
     */
    void getTotalStudentList(String presentId, String fromDate, String toDate, String genderId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Builds the client from hostUrl given in setArgument. The arguments are
                // positional, so their order must follow the signature of
                // getmisstudentsubjectattendancedashboard.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getmisstudentsubjectattendancedashboard("0",
                        "0", selectedId, studentSubjectAttendanceList.DivisionId,
                        methods.convertDateFormat(fromDate), genderId, true, loginUser.getOrgGroupId(),
                        orgId, presentId, studentSubjectAttendanceList.SubjectId, methods.convertDateFormat(toDate),
                        "API_KEY_PLACEHOLDER", "3", loginUser.getUserId(),
                        new Callback<StudentSubjectAttendanceResponse>() {
                            @Override
                            public void success(StudentSubjectAttendanceResponse takeStudentAttendaceDashboardResponse,
                                                Response response) {
                                methods.isProgressHide();
                                // The circular list is cleared before the status check. A failed
                                // status or an empty result therefore leaves the circular screen
                                // with no recipients.
                                studentListForCircular.clear();
                                // Only statusCode 1 counts as success. Any other code shows the
                                // no-data view.
                                if (takeStudentAttendaceDashboardResponse.statusCode == 1) {
                                    if (takeStudentAttendaceDashboardResponse.studentSubjectAttendanceLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // The id and name lists are cleared only when new rows
                                        // arrive. On an empty result they keep the previous load's
                                        // contents, as does the old adapter behind the hidden
                                        // list.
                                        studentIdList.clear();
                                        studentNameList.clear();
                                        // One pass fills all three lists in response order, so a
                                        // row's position in the adapter indexes the same student
                                        // in each list.
                                        for (int i = 0; i < takeStudentAttendaceDashboardResponse.studentSubjectAttendanceLists.size(); i++) {
                                            studentNameList.add(
                                                    takeStudentAttendaceDashboardResponse.studentSubjectAttendanceLists.get(i).StudentName);
                                            studentIdList.add(
                                                    takeStudentAttendaceDashboardResponse.studentSubjectAttendanceLists.get(i).AcademicId);
                                            studentListForCircular.add(
                                                    takeStudentAttendaceDashboardResponse.studentSubjectAttendanceLists.get(i).AcademicId);
                                        }

                                        // A new adapter is created on every load. It also stores
                                        // the exact range and gender of this request, so the
                                        // detail screen repeats the same filter.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(
                                                takeStudentAttendaceDashboardResponse.studentSubjectAttendanceLists, fromDate, toDate, genderId);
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
                                // errorType is called before the progress indicator is hidden and
                                // the no-data view is shown.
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

    /**
     * Inner class, so it reads selectedId, orgName, presentId, orgId and the parallel id and name
     * lists from the fragment when a row is tapped.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Holds the response list itself, so getItemCount and onBindViewHolder read that same
         * list.
         */
        List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> subjectAttendances;
        String fromDate = "";
        String toDate = "";
        String genderId = "";

        public StudentAttendanceGroupWiseAdapter1(List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> subjectAttendances, String fromDate, String toDate, String genderId) {
            this.subjectAttendances = subjectAttendances;
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.genderId = genderId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_list,
                    parent, false));
        }

        /**
         * Every bind sets a fresh click listener on txtCode. A recycled holder therefore always
         * opens the row it currently shows.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // PresentPercentage is shown as the text the API returned; no calculation happens
            // here.
            final StudentSubjectAttendanceResponse.StudentSubjectAttendanceList subjectAttendance =
                    subjectAttendances.get(position);
            holder.txtName.setText(subjectAttendance.StudentName);
            holder.txtContact.setText(subjectAttendance.ContactNo);
            holder.txtPercent.setText(subjectAttendance.PresentPercentage);
            holder.txtCode.setText(subjectAttendance.Code);

            holder.txtCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISStuSubjStuDataFragment misStuSubjStuDataFragment = new MISStuSubjStuDataFragment();
                    // The host URL is worked out again from the logged-in user's org group instead
                    // of reusing hostUrl. fromWhere is always "fromMale", while genderId carries
                    // the filter that was actually requested.
                    misStuSubjStuDataFragment.setArgument(
                            selectedId,
                            subjectAttendance,
                            fromDate, toDate,
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                            orgName, "fromMale", presentId,
                            orgId, position, studentIdList, studentNameList, genderId);
                    // Pushes the detail screen onto the activity's fragment stack at the same
                    // level the circular screen uses.
                    mActivity.pushFragmentDontIgnoreCurrent(misStuSubjStuDataFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never empty when the adapter is created, because an adapter is only
            // built after the size check.
            return subjectAttendances.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtPercent)
            AppCompatTextView txtPercent;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding through ButterKnife creates the generated ViewHolder_ViewBinding, which
                // fills the four text views.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
