/*
 * Shows, in a scrolling list, the exams scheduled for one user-chosen date. The date is kept only
 * as dd/MM/yyyy text in txtStudentAttDate. onCreateView sets it to today, and the picker and the
 * next and previous arrows each rewrite it and then call callWs. callWs reads the text back,
 * converts it and asks the web API for that date's schedule. The callback refills the shared list
 * and installs a new ContentAdapter, or shows the no-data panel on an empty, non-success or failed
 * response.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ExamScheduleDateWiseResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamScheduleDatewiseFragment extends BaseFragment implements View.OnClickListener {
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    Calendar calDates = Calendar.getInstance();
    /**
     * Rows currently shown; each successful response clears and refills it, and each new adapter
     * wraps this same list object.
     */
    List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> examScheduleDateWiseLists = new ArrayList<>();
    /**
     * Format used both to write the label and to parse it back in setNextDate and DateDialog, with
     * a two-digit day and month and a four-digit year; parse and format must agree or navigation
     * breaks.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    @BindView(R.id.llNoDataFound)
    LinearLayout NoRecordForToMe;
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    ContentAdapter contentAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exam_schdule_datewise, container, false);
        // Binding must come before the next lines, which use rvToMe, txtStudentAttDate and the
        // arrows; until it runs those fields are null.
        ButterKnife.bind(this, rootView);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        txtStudentAttDate.setText(sdf.format(new Date()));
        txtStudentAttDate.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
        // The first load uses today's date, which was just written to the label.
        callWs();
        return rootView;
    }

    /**
     * Reloads for whatever date the label shows; every date control ends by calling this.
     */
    public void callWs() {
        getData();
    }

    void getData() {
        try {
            // Without a connection only a snackbar is shown, and the list and the empty panel keep
            // their previous state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);
                // The date sent is the label text after methods.convertDateFormat, and the ids
                // come from the stored login user. The call is asynchronous, so success or failure
                // runs later.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getExamscheduledatewise(userData.getOrgId(), userData.getOrgGroupId(),
                        userData.getBatchId(), methods.convertDateFormat(txtStudentAttDate.getText().toString().trim()),
                        userData.getUserId(), "YOUR_ACCESS_CODE", new Callback<ExamScheduleDateWiseResponse>() {
                            @Override
                            public void success(ExamScheduleDateWiseResponse examScheduleDateWiseResponse, Response response) {
                                methods.isProgressHide();
                                // The list is cleared before the status check, so any success
                                // response drops the old rows, even when the new result is empty.
                                examScheduleDateWiseLists.clear();
                                // Only statusCode 1 with at least one row shows the list; any
                                // other status, or zero rows, shows the empty panel instead.
                                if (examScheduleDateWiseResponse.statusCode == 1) {
                                    if (examScheduleDateWiseResponse.examScheduleDateWiseLists.size() > 0) {
                                        NoRecordForToMe.setVisibility(View.GONE);
                                        rvToMe.setVisibility(View.VISIBLE);
                                        methods.convertDateFormat(txtStudentAttDate.getText().toString().trim());
                                        examScheduleDateWiseLists.addAll(examScheduleDateWiseResponse.examScheduleDateWiseLists);
                                        // A fresh adapter is made on each load rather than
                                        // notifying the old one; it wraps the same shared list.
                                        contentAdapter = new ContentAdapter(examScheduleDateWiseLists);
                                        rvToMe.setAdapter(contentAdapter);
                                    } else {
                                        NoRecordForToMe.setVisibility(View.VISIBLE);
                                        rvToMe.setVisibility(View.GONE);
                                    }
                                } else {
                                    NoRecordForToMe.setVisibility(View.VISIBLE);
                                    rvToMe.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Reporting of the error is left to the activity's errorType; the
                                // progress is then hidden and the empty panel shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                NoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            NoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Next and previous shift the label by one day and reload at once; tapping the label
            // opens the picker, which reloads only when a date is set.
            switch (view.getId()) {
                case R.id.txtStudentAttDate:
                    DateDialog();
                    break;
                case R.id.btnNext:
                    setNextDate(1);
                    callWs();
                    break;
                case R.id.btnPrevious:
                    setNextDate(0);
                    callWs();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a picker preset to the label's date. If the label cannot be parsed, the exception is
     * caught and no dialog appears.
     */
    public void DateDialog() {
        try {

            DatePickerDialog.OnDateSetListener date = (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
                Calendar myCalendar = Calendar.getInstance();

                // The picker's monthOfYear is zero-based, like Calendar.MONTH, so it is set
                // unchanged; the time of day stays current but is never formatted.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                txtStudentAttDate.setText(sdf.format(myCalendar.getTime()));
                callWs();
            };

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(txtStudentAttDate.getText().toString()));
            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dpDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * flag 1 moves one day forward and any other value one day back. Calendar.add rolls over month
     * and year, so one day after 31/12 gives 01/01 of the next year.
     */
    void setNextDate(int flag) {

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(txtStudentAttDate.getText().toString()));
            calendar.add(Calendar.DATE, flag == 1 ? 1 : -1);
            Date newDate = new Date(calendar.getTimeInMillis());
            txtStudentAttDate.setText(sdf.format(newDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the list it is given; each row shows one schedule entry.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
        List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> taskList;

        public ContentAdapter(List<ExamScheduleDateWiseResponse.ExamScheduleDateWiseList> taskList) {
            this.taskList = taskList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_schedule_datewise, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.txtExamName.setText(taskList.get(position).ExamName);
            holder.txtSubject.setText(taskList.get(position).SubjectName);
            holder.txtClass.setText(taskList.get(position).ClassName);
            holder.txtExamTopic.setText(taskList.get(position).ExamTopic);
            // Date and time are joined with a single space exactly as received, with no
            // reformatting.
            holder.txtExamDateTime.setText(taskList.get(position).ExamDate+" "+taskList.get(position).ExamTime);
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list's size directly.
            return taskList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            CardView llMain;
            @BindView(R.id.txtExamName)
            AppCompatTextView txtExamName;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtExamDateTime)
            AppCompatTextView txtExamDateTime;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtExamTopic)
            AppCompatTextView txtExamTopic;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the six row fields from the item view through the row binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
