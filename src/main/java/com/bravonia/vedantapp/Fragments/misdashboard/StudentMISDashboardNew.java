/*
 * Loads the batch list into a spinner, and each spinner selection stores the batch id in
 * selectedId and runs loadDashboard, which sends the student-attendance and subject-attendance
 * requests side by side. Each section reads its request date back from its own date text view.
 * onCreateView sets that text to today and pickDate changes it, so the text views also hold the
 * date state. Each response becomes title/detail string pairs plus an index-aligned list of click
 * listeners, handed to showRows, which attaches a RowAdapter or shows the section's no-data view.
 * The refresh button reloads the batch list, which reloads both sections through the selection
 * listener.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.MISStuSubjDetailsFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AttendaceListOrgWiseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StudentSubjectAttendanceResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Student tab of the MIS dashboard: for the batch picked in the spinner, the student attendance
 * of a day per org group with the totals (tap: organization-wise list), and the subject
 * attendance of a day per organization (tap: class-wise details), in counts or percentages. Each
 * section opens on today; its date opens a picker, as on the EIS dashboard.
 */
public class StudentMISDashboardNew extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llSubjectAttendance)
    LinearLayout llSubjectAttendance;
    @BindView(R.id.subjectDateLayout)
    LinearLayout subjectDateLayout;
    @BindView(R.id.txtSubjectAttDate)
    AppCompatTextView txtSubjectAttDate;
    @BindView(R.id.no_data_found_subject_atte)
    LinearLayout no_data_found_subject_atte;
    @BindView(R.id.rvSubjectAttendance)
    RecyclerView rvSubjectAttendance;
    @BindView(R.id.pdSubjectAtten)
    ProgressBar pdSubjectAtten;
    @BindView(R.id.checkPercentage)
    AppCompatCheckBox checkPercentage;
    @BindView(R.id.llSubjectMain)
    LinearLayout llSubjectMain;
    @BindView(R.id.txtTotalAbsent)
    AppCompatTextView txtTotalAbsent;
    @BindView(R.id.txtTotalAmount)
    AppCompatTextView txtTotalAmount;
    @BindView(R.id.txtTotalPresent)
    AppCompatTextView txtTotalPresent;

    /**
     * Logged-in user, read once in onCreateView; its org group id and user id go into every
     * request, so it must be set before getCommonOrgGroupList runs.
     */
    Login_Response_Table userBean;
    /** Host of the logged-in org group, handed to the drill-down screens. */
    String hostUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_mis_dashboard_new, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Each list gets its own vertical manager; a RecyclerView without one draws no rows even
        // after showRows gives it an adapter.
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvSubjectAttendance.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        hostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
        Date today = new Date();
        // Stamp shown as the last-updated time; each spinner selection sets it again to the moment
        // of that selection.
        txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(today));
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommonOrgGroupList();
            }
        });
        // Only the batch list is requested here; the sections load later from the spinner's
        // selection listener, once a batch id is known.
        getCommonOrgGroupList();
        // These texts are set right after the request starts, before its callback is delivered, so
        // the sections find a date here; pickDate parses this text back as day/month/year, so it
        // must keep that form.
        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(today));
        txtSubjectAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(today));
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The method reference is the reload step that pickDate runs after writing the
                // picked date into this text.
                pickDate(txtStudentAttDate, StudentMISDashboardNew.this::getStudentAttendance);
            }
        });
        subjectDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(txtSubjectAttDate, StudentMISDashboardNew.this::getSubjectAttendance);
            }
        });
        // Toggling the box refetches the subject section, because its state is sent with the
        // request and also chooses which fields the rows show.
        checkPercentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSubjectAttendance();
            }
        });
        return view;
    }

    /** Spinner titles and batch ids, index-aligned. */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Stays "0" until the first selection, so a date pick or checkbox tap before the batch list
     * arrives sends "0" as the batch id.
     */
    String selectedId = "0";

    /**
     * Fills the batch spinner from the org group batch list; each selection reloads the screen.
     */
    void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared and refilled together so that spinner
                            // position i still maps to idList.get(i) after a refresh; when
                            // statusCode is not 1 the spinner is left empty and selectedId keeps
                            // its last value.
                            spnnerList.clear();
                            idList.clear();
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            // The listener is attached right after the new adapter; the spinner
                            // reports its selection later, on layout, so the first batch still
                            // reaches onItemSelected and loads the dashboard.
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position i indexes idList because both lists were filled in
                                    // the same loop.
                                    selectedId = idList.get(i);
                                    txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
                                    loadDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // With no connection nothing is requested, and the spinner keeps whatever batches it
            // already had.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Opens a date picker on the date the section shows; the date picked is shown (day/month/year)
     * and the section loaded for it.
     */
    void pickDate(final AppCompatTextView txtDate, final Runnable load) {
        // Starts at now, which is kept if the shown text fails to parse, so the picker then opens
        // on today.
        Calendar shown = Calendar.getInstance();
        try {
            shown.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtDate.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, (view, year, month, dayOfMonth) -> {
            // A fresh calendar keeps the current time of day, but only the date survives the
            // day/month/year format below.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            txtDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
            // The load runs after the text is updated because both load methods read their date
            // from that text.
            load.run();
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Both requests go out at once and may finish in either order; each one touches only its own
     * progress bar, list and no-data view.
     */
    void loadDashboard() {
        getStudentAttendance();
        getSubjectAttendance();
    }

    /** Adds up a count column; a blank or non-numeric value counts as 0. */
    static long sum(long total, String count) {
        try {
            // Example: sum(12, " 7 ") returns 19, while sum(12, "") and sum(12, "n/a") return 12,
            // because the parse throws and the running total is kept.
            return total + Long.parseLong(count.trim());
        } catch (Exception e) {
            return total;
        }
    }

    void getStudentAttendance() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The shown day/month/year text is converted for the request; this final copy also
                // goes to the drill-down, so a tap opens on the date this response was fetched
                // for.
                final String serverDate = methods.convertDateFormat(txtStudentAttDate.getText().toString());
                pdStudentAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", userBean.getOrgGroupId(), "0", "API_KEY_PLACEHOLDER", "1", serverDate, userBean.getUserId(), "0", "0", "1", new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse apiResponse, Response response) {
                        pdStudentAtten.setVisibility(View.GONE);
                        // rows and clicks grow together, one entry each per org group, so
                        // RowAdapter can index both by the same position.
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        if (apiResponse.statusCode == 1 && apiResponse.takeStudentAttendaceDashboardOrgGroupWises != null) {
                            // First pass adds up the three counts over all org groups for the
                            // header, e.g. groups with totals 40 and 35 give 75; when statusCode
                            // is not 1 or the list is null, the header keeps its previous numbers.
                            long total = 0, present = 0, absent = 0;
                            for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise row : apiResponse.takeStudentAttendaceDashboardOrgGroupWises) {
                                total = sum(total, nullToEmpty(row.Total));
                                present = sum(present, nullToEmpty(row.PresentStudent));
                                absent = sum(absent, nullToEmpty(row.AbsentStudent));
                            }
                            txtTotalAmount.setText(String.valueOf(total));
                            txtTotalPresent.setText(String.valueOf(present));
                            txtTotalAbsent.setText(String.valueOf(absent));
                            for (final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise item : apiResponse.takeStudentAttendaceDashboardOrgGroupWises) {
                                rows.add(new String[]{nullToEmpty(item.OrgGroupTitle), "Total " + nullToEmpty(item.Total) + "  Present " + nullToEmpty(item.PresentStudent) + "  Absent " + nullToEmpty(item.AbsentStudent)});
                                clicks.add(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AttendaceListOrgWiseFragment fragment = new AttendaceListOrgWiseFragment();
                                        // item is captured per row, so each tap passes that row's
                                        // own org group record and title.
                                        fragment.setArgument(selectedId, item, serverDate, hostUrl, item.OrgGroupTitle);
                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                    }
                                });
                            }
                        }
                        // Runs on every success, so an empty or rejected response switches the
                        // section to its no-data view.
                        showRows(rvNonScrollable, llAttendancboard, no_data_found, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdStudentAtten.setVisibility(View.GONE);
                        // On failure the section hides its list and shows no data; the header
                        // totals keep their previous text.
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches exceptions raised before the request is sent, such as from the date
            // conversion, and leaves the section in the same no-data state as a failed request.
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    void getSubjectAttendance() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // showDate keeps the day/month/year form for the drill-down, while serverDate is
                // the converted form sent to the server.
                final String showDate = txtSubjectAttDate.getText().toString();
                final String serverDate = methods.convertDateFormat(showDate);
                pdSubjectAtten.setVisibility(View.VISIBLE);
                // The converted date is sent in two parameter positions, and the checkbox state
                // goes in as a boolean.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getmisstudentsubjectattendancedashboard(userBean.getAcademicId(), "0", selectedId, "0", serverDate, "0", checkPercentage.isChecked(), userBean.getOrgGroupId(), "0", "0", "0", serverDate, "YOUR_API_KEY", "1", userBean.getUserId(), new Callback<StudentSubjectAttendanceResponse>() {
                    @Override
                    public void success(StudentSubjectAttendanceResponse apiResponse, Response response) {
                        pdSubjectAtten.setVisibility(View.GONE);
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        if (apiResponse.statusCode == 1 && apiResponse.studentSubjectAttendanceLists != null) {
                            for (final StudentSubjectAttendanceResponse.StudentSubjectAttendanceList item : apiResponse.studentSubjectAttendanceLists) {
                                // The checkbox is read again when the response arrives: checked
                                // gives percentage fields with a % sign, unchecked gives the raw
                                // present and absent counts.
                                rows.add(new String[]{nullToEmpty(item.OrganizationName), checkPercentage.isChecked() ? "Present " + nullToEmpty(item.PresentPercentage) + "%  Absent " + nullToEmpty(item.AbsentPercentage) + "%" : "Present " + nullToEmpty(item.PresentCount) + "  Absent " + nullToEmpty(item.AbsentCount)});
                                clicks.add(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MISStuSubjDetailsFragment fragment = new MISStuSubjDetailsFragment();
                                        // The shown date, not the converted one, is passed in two
                                        // positions, together with the row record and its
                                        // organization name.
                                        fragment.setArgument(selectedId, item, showDate, showDate, hostUrl, item.OrganizationName, "fromMIS");
                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                    }
                                });
                            }
                        }
                        // Runs on every success, so an empty or rejected response shows the
                        // subject section's no-data view.
                        showRows(rvSubjectAttendance, llSubjectAttendance, no_data_found_subject_atte, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdSubjectAtten.setVisibility(View.GONE);
                        llSubjectAttendance.setVisibility(View.GONE);
                        no_data_found_subject_atte.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions before the request is sent leave the subject section hidden, with its
            // no-data view showing.
            e.printStackTrace();
            pdSubjectAtten.setVisibility(View.GONE);
            llSubjectAttendance.setVisibility(View.GONE);
            no_data_found_subject_atte.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain two-line rows: a title line and a detail line. A row given a click listener opens
     * the next level when tapped.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
        /**
         * Built fresh for each response; position i of rows and of clicks describe the same row,
         * so both lists must have the same length.
         */
        List<String[]> rows;
        List<View.OnClickListener> clicks;

        RowAdapter(List<String[]> rows, List<View.OnClickListener> clicks) {
            this.rows = rows;
            this.clicks = clicks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform two-line item layout supplies text1 for the title and text2 for the
            // detail.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Set on every bind because holders are recycled; without it, a reused view would keep
            // the tap action of the row it last showed.
            holder.itemView.setOnClickListener(clicks.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            ViewHolder(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }
        }
    }

    /**
     * Shows the rows in the list, or the no-data view when there are none.
     */
    void showRows(RecyclerView recyclerView, View content, View noData, List<String[]> rows, List<View.OnClickListener> clicks) {
        // A non-empty list replaces the old adapter with a new one over these rows; an empty list
        // leaves the old adapter attached but hidden.
        if (rows.size() > 0) {
            content.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            recyclerView.setAdapter(new RowAdapter(rows, clicks));
        } else {
            content.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps "null" out of the row text and lets sum see a blank, which it counts as 0.
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
