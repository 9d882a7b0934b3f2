/*
 * Shows one student's attendance per subject for a date range chosen by the user, with a spinner
 * to switch between students and a checkbox to switch between counts and percentages. setArgument
 * loads the context before the view is built. Each of the spinner, checkbox and two date pickers
 * calls getTotalStudentList, which sends the selected student, dates and filters to the dashboard
 * service. A successful, non-empty reply replaces the RecyclerView adapter, and any other outcome
 * shows the no-data panel. The login user's active batch supplies the date range handed to the
 * circular screen, together with the student from the last successful load.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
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

public class MISStuSubjStuDataFragment extends BaseFragment {


    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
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
    @BindView(R.id.spnStudentList)
    AppCompatSpinner spnStudentList;
    @BindView(R.id.chkPercentage)
    AppCompatCheckBox chkPercentage;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;

    /**
     * fromDate and toDate are only the starting text of the two date fields; every request reads
     * the dates back from those text views.
     */
    String studentType = "", fromWhere = "", fromDate = "", toDate = "";
    /**
     * Sent unchanged as the third argument of every attendance request.
     */
    String selectedId = "";
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    StudentSubjectAttendanceResponse.StudentSubjectAttendanceList studentSubjectAttendanceList;
    private String startYear, endYear;
    private int selectedYear;
    private Batch_List_Response batchBean;
    private String fromDateBatch;
    private String toDateBatch;
    /**
     * Stays empty until the first successful response. From then on it holds just the currently
     * selected student's id.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();

    private String hostUrl = "";
    private Map<String, List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList>> stringListMap = new HashMap<>();
    private String orgName = "";
    private String orgId = "";
    /**
     * Passed as the day argument of each request; it stays "0" unless setArgument supplies another
     * value.
     */
    private String presentId = "0";
    private String genderId = "0";
    private List<String> studentNameList = new ArrayList<>();
    /**
     * Index-aligned with studentNameList: a spinner position picks the display name from one list
     * and the id sent to the server from the other.
     */
    private List<String> studentIdList = new ArrayList<>();
    private int selectedPosition = 0;
    /**
     * Sent to the server and also read by the adapter each time it binds a row, so the checkbox
     * governs both the request and which row fields are shown.
     */
    private boolean isPercent = false;

    /**
     * Must be called before the view is created, since onCreateView builds the spinner from
     * studentNameList and selectedPosition and fills the date and title text from these values.
     */
    public void setArgument(String selectedId, StudentSubjectAttendanceResponse.StudentSubjectAttendanceList studentSubjectAttendanceList, final String fromDate, final String toDate, String hostUrl, String orgName, String fromWhere, String presentId, String orgId, int selectedPosition, List<String> studentIdList, List<String> studentNameList, String genderId) {
        this.studentSubjectAttendanceList = studentSubjectAttendanceList;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgName = orgName;
        this.fromWhere = fromWhere;
        this.presentId = presentId;
        this.orgId = orgId;
        this.selectedPosition = selectedPosition;
        this.studentIdList = studentIdList;
        this.studentNameList = studentNameList;
        this.genderId = genderId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_stu_data, container, false);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs first so that the batch range is ready before the circular icon can be tapped.
        setBatch();

        chkPercentage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set before the reload so that the request and the rows bound from
                // its reply both use the new mode.
                isPercent = isChecked;
                getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(), genderId);
            }
        });

        //Set Dropdown Adapter
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, R.layout.row_mis_spinner, studentNameList);
        // The spinner shows the names passed through setArgument. The saved position is selected
        // before the listener is attached, and no request is sent directly from onCreateView.
        dataAdapter.setDropDownViewResource(R.layout.row_mis_spinner);
        spnStudentList.setAdapter(dataAdapter);
        spnStudentList.setSelection(selectedPosition);

        spnStudentList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Offline, only a snackbar is shown and the table keeps its previous contents.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(), genderId);
                    mActivity.setTitle("Student", 2);
                } else {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please check your internet connection");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        llFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each date choice writes the field and at once reloads with both current field
                // values, so picking only the start date still sends the old end date.
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar myCalendar = Calendar.getInstance();
                        // DatePicker and Calendar both count months from zero, so the month passes
                        // through unchanged.
                        myCalendar.set(year, month, day);

                        // The same formatter writes this text and later parses it to seed the
                        // picker, so a chosen date reopens on itself.
                        txtFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                        getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(), genderId);
                        mActivity.setTitle("Student", 2);
                    }
                };

                Calendar myCalendar = Calendar.getInstance();
                // The picker opens on the date already in the field, or on today when the field is
                // empty.
                if (txtFromDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new java.util.Date(System.currentTimeMillis()));
                }

                DatePickerDialog pickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                pickerDialog.show();
            }
        });

        // Same flow as the from-date picker, applied to the end of the range.
        llToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int day) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, month, day);

                        txtToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                        getTotalStudentList(presentId, txtFromDate.getText().toString().trim(), txtToDate.getText().toString().trim(), genderId);
                        mActivity.setTitle("Student", 2);
                    }
                };

                Calendar myCalendar = Calendar.getInstance();
                if (txtToDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new java.util.Date(System.currentTimeMillis()));
                }

                DatePickerDialog pickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                pickerDialog.show();
            }
        });

        // These fields are filled after the listeners are attached, but the listeners read the
        // text only when they fire, so any load already sees these values.
        txtFromDate.setText(fromDate);
        txtToDate.setText(toDate);
        // Rows are stacked vertically; the adapter itself is attached only when a response
        // arrives.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        txtTitle.setText(orgName);

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCircularPrimaryFragment fragment = new AddCircularPrimaryFragment();
                // Both batch dates stay null when no active batch was found. The student list is
                // empty if no load has succeeded yet.
                fragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        return view;
    }

    void setBatch() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Looks up the login user's active batch in the local database; querySingle returns one
        // row or null.
        batchBean = new Select()
                .from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(loginUser.getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)
                )
                .querySingle();

        // Without an active batch, the years and batch dates keep their previous values, which are
        // null on a fresh fragment.
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            // Both batch dates must contain '-', because indexOf returns -1 otherwise and
            // substring(0, -1) throws. For a value shaped yyyy-MM-ddTHH:mm:ss, this keeps the yyyy
            // part.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));
            selectedYear = Integer.parseInt(startYear);

            // Splitting at 'T' drops the time part; the same yyyy-MM-ddTHH:mm:ss shape gives
            // yyyy-MM-dd. A value without 'T' is kept whole.
            String[] splitDate = fromDate.split("T");
            fromDateBatch = splitDate[0];
            splitDate = toDate.split("T");
            toDateBatch = splitDate[0];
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
     * Fetches subject attendance for the student selected in the spinner. The day argument is sent
     * as the request's day filter, and both dates go through convertDateFormat before sending. The
     * results go to a new adapter, or the no-data panel is shown.
     */
    void getTotalStudentList(String day, String fromDate, String toDate, String genderId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in success, in failure and in the
                // catch block, so each path clears it.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The student id is read from the spinner's current position. If nothing is
                // selected, that position is -1 and get throws, which is handled by the catch
                // below.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getmisstudentsubjectattendancedashboard(
                        studentIdList.get(spnStudentList.getSelectedItemPosition()),
                        "0",
                        selectedId,
                        "0",
                        methods.convertDateFormat(fromDate),
                        genderId,
                        isPercent,
                        loginUser.getOrgGroupId(),
                        orgId,
                        day,
                        "0",
                        methods.convertDateFormat(toDate),
                        "YOUR_API_KEY",
                        "4",
                        loginUser.getUserId(),
                        new retrofit.Callback<StudentSubjectAttendanceResponse>() {
                            @Override
                            public void success(StudentSubjectAttendanceResponse studentSubjectAttendanceResponse, Response response) {
                                methods.isProgressHide();
                                // The list is reset to hold only the selected student, for the
                                // circular screen.
                                studentListForCircular.clear();
                                // The spinner is read again at reply time, so a selection changed
                                // while the request was running is what gets stored.
                                studentListForCircular.add(studentIdList.get(spnStudentList.getSelectedItemPosition()));
                                // Only status 1 with at least one row shows the table. Any other
                                // status, or an empty list, shows the no-data panel instead.
                                if (studentSubjectAttendanceResponse.statusCode == 1L) {
                                    if (studentSubjectAttendanceResponse.studentSubjectAttendanceLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // A new adapter is built for every successful reply
                                        // instead of updating the old one, so the rows always
                                        // match the latest response.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentSubjectAttendanceResponse.studentSubjectAttendanceLists);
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
                                // Error handling is passed to the activity first; then the table
                                // is hidden in favour of the no-data panel.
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
     * Inner class so that rows can use the fragment's mActivity for inflation and its isPercent
     * flag for choosing the displayed fields.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> subjectAttendances;

        public StudentAttendanceGroupWiseAdapter1(List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> subjectAttendances) {
            this.subjectAttendances = subjectAttendances;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_data, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            StudentSubjectAttendanceResponse.StudentSubjectAttendanceList studentSubjectAttendanceList = subjectAttendances.get(position);

            holder.txtSubject.setText(studentSubjectAttendanceList.SubjectName);
            // The mode is read when the row is bound rather than stored per row, so rows bound
            // after the flag changes use the new mode.
            if (isPercent) {
                holder.txtPresent.setText(studentSubjectAttendanceList.PresentPercentage);
                holder.txtAbsent.setText(studentSubjectAttendanceList.AbsentPercentage);
                // In percentage mode the total column always reads "100%" and is not taken from
                // the data.
                holder.txtTotal.setText("100%");
            } else {
                holder.txtPresent.setText(studentSubjectAttendanceList.PresentCount);
                holder.txtAbsent.setText(studentSubjectAttendanceList.AbsentCount);
                holder.txtTotal.setText(studentSubjectAttendanceList.Total);
            }

        }

        @Override
        public int getItemCount() {
            // The list comes from a reply whose size was already checked as non-zero, so the
            // adapter always starts with at least one row.
            return subjectAttendances.size();
        }

        /**
         * Each row carries one subject name and its present, absent and total values.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtPresent)
            AppCompatTextView txtPresent;
            @BindView(R.id.txtAbsent)
            AppCompatTextView txtAbsent;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the four fields from the row view through the matching ViewHolder binding
                // class.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
