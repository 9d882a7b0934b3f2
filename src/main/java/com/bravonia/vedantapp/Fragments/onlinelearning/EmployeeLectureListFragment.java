/*
 * Shows one day's lectures for the logged-in employee, with pending lectures first, and lets the
 * user step to another day or pick one. onCreateView and onHiddenChanged put either the kept day
 * or today into tvDate. callWS then converts that text to the request format, and getLectureList
 * fetches that single day and fills the list in its asynchronous callback. The next, previous and
 * date-picker handlers first change tvDate and then reload from its text. LectureListAdapter binds
 * each lecture to a card row and opens the lecture's detail screen on tap.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureListResponse;
import com.bravonia.vedantapp.response.LectureListResponse.OnlineLearningLectureListGetList;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists one day's lectures for the logged-in employee. The day shown in tvDate is the single
 * source of the request date, and it is mirrored into BravoniaApplication.empselectedDate so the
 * same day comes back when the fragment is shown again.
 */
public class EmployeeLectureListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Fetched again from MainActivity.getInstance() on every creation and on every unhide. It is
     * used for titles, the progress indicator, navigation and resources.
     */
    public MainActivity mActivity;
    @BindView(R.id.rvPendingLectureList)
    RecyclerView rvPendingLectureList;
    @BindView(R.id.btnCreate)
    FloatingActionButton btnCreate;
    @BindView(R.id.ib_add)
    ImageView ib_add;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * Replaced by a new instance on every load whose response has items.
     */
    LectureListAdapter lectureListAdapter;
    Login_Response_Table login;
    /**
     * The text in tvDate must always parse with this pattern, because every reload and every date
     * step reads the day back from it.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Request format. The handlers turn tvDate's text into it by parsing with displayDateFormat
     * and formatting with this pattern.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Scratch buckets used only while splitting a response; both are cleared before each split.
     */
    ArrayList<OnlineLearningLectureListGetList> pendingLectureList = new ArrayList<>();
    ArrayList<OnlineLearningLectureListGetList> completedLectureList = new ArrayList<>();
    /**
     * The same instance is handed to every new adapter. Clearing it at the start of a load also
     * empties the list the current adapter shows, until the new adapter is set.
     */
    ArrayList<OnlineLearningLectureListGetList> finalLectureList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_lecture_list, container, false);
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Online Learning", 2, false, true, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Looks up the permission row in the local DBFlow table by the logged-in user's id and a
        // fixed task id. getUserId() must hold a numeric string, or parseLong throws.
        long _userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        AppPermission_Table createTask = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(_userId))
                .and(AppPermission_Table_Table.TaskId.eq(30786L))
                .querySingle();

        // Only a row whose create flag is 1 shows the add icon. A missing row, or any other flag
        // value, hides both create controls. When the flag is 1, btnCreate keeps the visibility
        // the layout gives it.
        if (createTask != null) {
            if (createTask.getCreate() == 1) {
                ib_add.setVisibility(View.VISIBLE);
            } else {
                btnCreate.setVisibility(View.GONE);
                ib_add.setVisibility(View.GONE);
            }
        } else {
            btnCreate.setVisibility(View.GONE);
            ib_add.setVisibility(View.GONE);
        }

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        // The cached login supplies the batch, org, user and source ids for each request, and the
        // source id passed to the detail screen.
        login = common_methods.getLoginUser(mActivity);

        // Both create controls open the same add screen on top of this one.
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddOnlineLectureFragment addLectreFragment = new AddOnlineLectureFragment();
                addLectreFragment.setArguments(false);
                mActivity.pushFragmentDontIgnoreCurrent(addLectreFragment, 3);
            }
        });

        ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddOnlineLectureFragment addLectreFragment = new AddOnlineLectureFragment();
                addLectreFragment.setArguments(false);
                mActivity.pushFragmentDontIgnoreCurrent(addLectreFragment, 3);
            }
        });

        rvPendingLectureList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The starting day is the day kept from the last load, or today when nothing has been kept
        // yet.
        if (BravoniaApplication.empselectedDate.equalsIgnoreCase("")) {
            Date todaysDate = new Date();
            tvDate.setText(displayDateFormat.format(todaysDate));
        } else {
            tvDate.setText(BravoniaApplication.empselectedDate);
        }
        callWS();
        return view;
    }

    /**
     * Reads the day from tvDate instead of taking a parameter, so callers must set tvDate first.
     * When offline it only shows a snackbar and leaves the list as it was. If the text fails to
     * parse, no request is made.
     */
    void callWS() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                getLectureList(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs when the fragment becomes visible again. It restores the title and reloads the kept
     * day, so returning to the list always fetches that day anew.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity = MainActivity.getInstance();
            mActivity.setTitle("Online Learning", 2, false, true, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);
            if (BravoniaApplication.empselectedDate.equalsIgnoreCase("")) {
                Date todaysDate = new Date();
                tvDate.setText(displayDateFormat.format(todaysDate));
            } else {
                tvDate.setText(BravoniaApplication.empselectedDate);
            }
            callWS();
        }
    }

    /**
     * Stores the displayed text into the shared date before anything else, so an offline attempt
     * or a failed call still updates the kept day. The same date is sent as both ends of the
     * range, so the request covers exactly one day. The progress indicator shown here is hidden in
     * success, in failure and in the catch.
     */
    void getLectureList(String date) {
        try {
            BravoniaApplication.empselectedDate = tvDate.getText().toString();
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistv3(login.getBatchId(), date, date,
                                login.getOrgGroupId(), login.getOrgId(),
                                login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                                "0", "0", "0", "0", "", "", "0",
                                "YOUR_API_PASSWORD", false,
                                new Callback<LectureListResponse>() {
                                    @Override
                                    public void success(LectureListResponse lectureListResponse, Response response) {
                                        // A status code of 1 is treated as success; any other code
                                        // shows the no-data panel.
                                        if (lectureListResponse.StatusCode == 1L) {
                                            if (lectureListResponse.onlineLearningLectureListGetLists.size() > 0) {
                                                // The buckets are cleared only when the response has
                                                // items. On an empty or unsuccessful response the
                                                // earlier lists stay, but the RecyclerView is
                                                // hidden.
                                                pendingLectureList.clear();
                                                completedLectureList.clear();
                                                finalLectureList.clear();
                                                // Splits lectures by status, ignoring case. For
                                                // statuses Completed, Pending, Done, pending the
                                                // result is Pending, pending, Completed, Done.
                                                // Server order is kept within each group.
                                                for (int i = 0; i < lectureListResponse.onlineLearningLectureListGetLists.size(); i++) {
                                                    if (lectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Pending")) {
                                                        pendingLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                                    } else {
                                                        completedLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                                    }
                                                }
                                                if (pendingLectureList.size() > 0) {
                                                    finalLectureList.addAll(pendingLectureList);
                                                }
                                                if (completedLectureList.size() > 0) {
                                                    finalLectureList.addAll(completedLectureList);
                                                }

                                                if (finalLectureList.size() > 0) {
                                                    rvPendingLectureList.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    // The new adapter reads finalLectureList directly,
                                                    // so a later load that refills this list changes
                                                    // what it shows.
                                                    lectureListAdapter = new LectureListAdapter(finalLectureList);
                                                    rvPendingLectureList.setAdapter(lectureListAdapter);
                                                } else {
                                                    rvPendingLectureList.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                rvPendingLectureList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            rvPendingLectureList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                        // Reached after every branch of a returned response, so
                                        // the indicator never stays up after a reply.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Network and HTTP errors switch the screen to the no-data
                                        // panel; MainActivity.errorType handles the message.
                                        rvPendingLectureList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                // Offline at request time: no call is made, and the no-data panel replaces the
                // list.
                rvPendingLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception can arise after isProgressShow, so the indicator is hidden here as
            // well.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Reads the day from tvDate and writes the shifted day back into it without loading; callers
     * reload afterwards. Calendar.add carries across month and year ends, so adding one to the
     * last day of a month gives the first day of the next month. Text that fails to parse leaves
     * tvDate unchanged.
     */
    void setNextDate(int i) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            // 1 moves one day forward, anything else one day back
            calendar.add(Calendar.DATE, i != 1 ? -1 : 1);
            Date finalDate = new Date(calendar.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(finalDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next and previous first shift tvDate and then reload from it. Tapping the date opens the
     * picker, which reloads by itself after a choice. Exceptions from any branch end in the outer
     * catch.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    try {
                        String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                        getLectureList(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    break;

                case R.id.ibPrevious:
                    setNextDate(0);
                    // A ParseException here reaches the outer catch, so text that fails to parse
                    // just skips the reload.
                    String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                    getLectureList(date);
                    break;

                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a picker preset to the day in tvDate. Calendar months and the picker's months both
     * count from zero, so values pass between them unchanged. If tvDate's text fails to parse, the
     * dialog is not opened.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Calendar calendar = Calendar.getInstance();
                    // Only year, month and day are set; the time of day stays at the current time,
                    // which displayDateFormat drops.
                    calendar.set(selectedYear, selectedMonth, selectedDay);
                    tvDate.setText(displayDateFormat.format(calendar.getTime()));
                    try {
                        String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                        getLectureList(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            };

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, pickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders finalLectureList without copying it. Rows are inflated from
     * row_lecture_list_teacher_new and bound by position.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_teacher_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The date and both times go through the shared helpers and are joined into one line
            // of the form "date from - to".
            String date = methods.convertDateFormat4(dataList.get(position).StartDate);
            String fromTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String ToTime = methods.convertDateToTime(dataList.get(position).ToTime);

            holder.txtDate.setText(date + " " + fromTime + " - " + ToTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);

            String learningType = dataList.get(position).LearningTypeName;

            holder.txtLearningType.setText(learningType);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);
            // In this list the teacher line is always hidden and the assignee line always shown.
            holder.llTeacherView.setVisibility(View.GONE);
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);

            // Any status other than Pending gets the completed colours, matching the split in
            // getLectureList.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
            }

            // Only four learning type names are coloured here; any other name leaves the label's
            // colours as they were.
            if (learningType.equalsIgnoreCase("Online")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            } else if (learningType.equalsIgnoreCase("Offline")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            } else if (learningType.equalsIgnoreCase("Study Material")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_study_material));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_study_material_light));
            } else if (learningType.equalsIgnoreCase("Assignment")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_assignment));
                holder.txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
            }

            // The listener reads dataList at tap time, using the position captured when the row
            // was bound. It opens the detail screen with that lecture's id, start date and end
            // date, plus the user's source id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmployeeLectureDetailFragment fragment = new EmployeeLectureDetailFragment();
                    fragment.setArguments(login.getUserSourceId(), dataList.get(position).OnlineLearningId,
                            dataList.get(position).StartDate, dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        /**
         * Follows the current size of the shared finalLectureList.
         */
        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields, and onBindViewHolder reads them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cardMain)
            CardView cardMain;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.acivStatus)
            AppCompatImageView acivStatus;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTeacher)
            AppCompatTextView txtTeacher;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.llTeacherView)
            LinearLayout llTeacherView;
            @BindView(R.id.llAssign)
            LinearLayout llAssign;
            @BindView(R.id.txtAssign)
            AppCompatTextView txtAssign;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
