/*
 * Shows a student's online-lecture attendance for a date range, which starts as the last seven
 * days up to today. onCreateView binds the views, sets up the host activity and the list, then
 * calls getAttendanceList. The filter icon opens a dialog whose Apply button stores new fromDate
 * and toDate values and calls getAttendanceList again. Each successful response rebuilds the
 * present and absent lists, refreshes the three count labels and installs a fresh
 * AttendanceListAdapter over the returned rows. Empty, failed or non-success responses hide the
 * counts and the list and show the no-data panel instead.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentAttendanceListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentAttendanceFragment extends BaseFragment {
     @BindView(R.id.rvAttendanceList)RecyclerView rvAttendanceList;
     /**
      * toDate and fromDate hold the range currently applied; they prefill the filter dialog and
      * are replaced only after Apply passes validation.
      */
     private String toDate= "";
    private String fromDate= "";
    @BindView(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @BindView(R.id.ivFilter) AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate) AppCompatTextView txtFromDateToDate;
    @BindView(R.id.llAttendanceCount)
    LinearLayout llAttendanceCount;
    MainActivity mActivity;
    Login_Response_Table login;
    @BindView(R.id.actvTotalLectures) AppCompatTextView actvTotalLectures;
    @BindView(R.id.actvAttended) AppCompatTextView actvAttended;
    @BindView(R.id.actvNotAttended) AppCompatTextView actvNotAttended;
    /**
     * Both lists are rebuilt on every successful response, and only their sizes are shown, in the
     * attended and not-attended labels.
     */
    List<StudentAttendanceListResponse.StudentAttendanceList> attendedList = new ArrayList<>();
    List<StudentAttendanceListResponse.StudentAttendanceList> notattendedList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_student_attendance, container, false);
        // Binding must come before any use of the @BindView fields below, which are null until
        // then.
        ButterKnife.bind(this, view);
        mActivity= MainActivity.getInstance();
        mActivity.setTitle("Online Learning",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The login read here supplies the academic id sent with every attendance request.
        login= Common_Methods.getLoginUser(mActivity);
        rvAttendanceList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The range starts at seven days before today and ends today, and is shown as from-to in
        // the header before the first fetch.
        toDate= getCurrentDate();
        fromDate= getDateBefore7Days();
        txtFromDateToDate.setText(fromDate+"-"+toDate);
        getAttendanceList(fromDate,toDate);
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment becomes visible again after being hidden, and reapplies the
        // same title settings as onCreateView.
        if (!hidden)
        {
            mActivity= MainActivity.getInstance();
            mActivity.setTitle("Online Learning",2);
            mActivity.hideTitleBar(false);

        }
    }
    /**
     * Opens a filter dialog for picking a new date range, prefilled with the current one; the
     * dialog is not cancelable, so only Abort or a valid Apply closes it.
     */
    void openSearchDialog()
    {
        final Dialog filterDialog= new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_lost_and_found_filter);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        final AppCompatEditText acetFromDate=(AppCompatEditText)filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate=(AppCompatEditText)filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard from appearing, so the fields are filled by tapping them,
        // which calls openDatePicker on that field.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton abortButton=(AppCompatButton)filterDialog.findViewById(R.id.acbAbort);
        final AppCompatButton applyButton=(AppCompatButton)filterDialog.findViewById(R.id.acbApplyCriteria);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields must be non-empty before isValidFromAndToDates is asked; an empty
                // field gets its own toast and leaves the dialog open.
                if (acetFromDate.getText().toString().length()>0 && acetToDate.getText().toString().length()>0)
                {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(),acetToDate.getText().toString()))
                    {
                        // The dialog closes and the state changes only on success, so a rejected
                        // range keeps both the old fields and the old list.
                        filterDialog.dismiss();
                        fromDate= acetFromDate.getText().toString().trim();
                        toDate= acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate+"-"+toDate);
                        getAttendanceList(fromDate, toDate);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        abortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();

    }
    /**
     * Requests attendance for the given range and redraws the screen from the response. Both dates
     * pass through methods.convertDateFormat before they are sent. The request is made only when a
     * connection is available; otherwise a snackbar appears and the current list stays. The
     * progress indicator is shown before the call and hidden on success, on failure or when an
     * exception is thrown.
     */
    void getAttendanceList(String fromDate, String toDate)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getOnlineLearningStudentAttendance(login.getAcademicId(), methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), "API_SECRET_PLACEHOLDER", new Callback<StudentAttendanceListResponse>() {
                    @Override
                    public void success(StudentAttendanceListResponse studentAttendanceListResponse, Response response) {

                        // Only StatusCode 1 counts as success; any other code is treated like an
                        // empty result.
                        if (studentAttendanceListResponse.StatusCode == 1)
                        {
                            // Clearing first stops counts from a previous range from adding to
                            // this one.
                            attendedList.clear();
                            notattendedList.clear();
                            if (studentAttendanceListResponse.studentAttendanceLists.size()>0)
                            {
                                llAttendanceCount.setVisibility(View.VISIBLE);
                                rvAttendanceList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                for (int i=0; i<studentAttendanceListResponse.studentAttendanceLists.size();i++)
                                {
                                    // Statuses are matched case-insensitively. A row that is
                                    // neither Present nor Absent goes into neither list but still
                                    // counts in the total, so 10 rows with 6 Present, 3 Absent and
                                    // 1 other show 10, 6 and 3.
                                    if (studentAttendanceListResponse.studentAttendanceLists.get(i).Status.equalsIgnoreCase("Present"))
                                    {
                                        attendedList.add(studentAttendanceListResponse.studentAttendanceLists.get(i));
                                    } else if (studentAttendanceListResponse.studentAttendanceLists.get(i).Status.equalsIgnoreCase("Absent"))
                                    {
                                        notattendedList.add(studentAttendanceListResponse.studentAttendanceLists.get(i));

                                    }
                                }
                                actvTotalLectures.setText(String.valueOf(studentAttendanceListResponse.studentAttendanceLists.size()));
                                actvAttended.setText(String.valueOf(attendedList.size()));
                                actvNotAttended.setText(String.valueOf(notattendedList.size()));
                                // The adapter receives the full response list, not the split ones,
                                // so every row is listed whatever its status.
                                AttendanceListAdapter adapter= new AttendanceListAdapter(studentAttendanceListResponse.studentAttendanceLists);
                                rvAttendanceList.setAdapter(adapter);

                            } else {
                                llAttendanceCount.setVisibility(View.GONE);
                                rvAttendanceList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        } else {
                            llAttendanceCount.setVisibility(View.GONE);
                            rvAttendanceList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed request sets the screen to the no-data state before the
                        // activity's errorType handles the error.
                        llAttendanceCount.setVisibility(View.GONE);
                        rvAttendanceList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                        methods.isProgressHide();
                        mActivity.errorType(error);

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception ex)
        {
            methods.isProgressHide();
            ex.printStackTrace();
        }

    }

    /**
     * Shows one row per attendance record in the list it was given. A new adapter is created for
     * each successful response, and it holds that list by reference.
     */
    class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder>{

        List<StudentAttendanceListResponse.StudentAttendanceList> studentAttendanceLists;

        public AttendanceListAdapter(List<StudentAttendanceListResponse.StudentAttendanceList> studentAttendanceLists) {
            this.studentAttendanceLists= studentAttendanceLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            String StartDate= studentAttendanceLists.get(i).StartDate;
            String SubjectName=studentAttendanceLists.get(i).SubjectName;
            String AttendCount=studentAttendanceLists.get(i).AttendCount;
            String Status= studentAttendanceLists.get(i).Status;
            String time = "";

            // StartDate is read as day/month/year with 12-hour time, seconds and AM/PM, and is
            // shown without seconds, so 09:30:15 PM becomes 09:30 PM; if it does not parse, time
            // stays empty and the row shows no date.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            SimpleDateFormat stf = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

            try {
                time = stf.format(sdf.parse(StartDate));
                System.out.println("retrofit" + time);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            viewHolder.txtDateTime.setText(time);
            viewHolder.txtLearningType.setText(SubjectName);
            // The count text is shown unchanged with a times suffix, so 3 becomes "3 times".
            viewHolder.txtAttendCount.setText(AttendCount+" times");
            // Only Present gets the green dot; Absent and any other status get red.
            if (Status.equalsIgnoreCase("Present"))
            {
                viewHolder.vAttendanceType.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.circle_dot_green));

            } else {
                viewHolder.vAttendanceType.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.circle_dot_red));

            }
        }

        @Override
        public int getItemCount() {
            return studentAttendanceLists.size();
        }

        /**
         * Holds the four row views, which ButterKnife binds in the constructor so they are ready
         * before onBindViewHolder uses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.vAttendanceType) View vAttendanceType;
            @BindView(R.id.txtDateTime) AppCompatTextView txtDateTime;
            @BindView(R.id.txtLearningType) AppCompatTextView txtLearningType;
            @BindView(R.id.txtAttendCount) AppCompatTextView txtAttendCount;
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);

            }
        }
    }
}
