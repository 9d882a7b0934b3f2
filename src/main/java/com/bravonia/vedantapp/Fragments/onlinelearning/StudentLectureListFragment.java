/*
 * Shows one day's online-learning lectures for the logged-in student, with pending lectures before
 * all others. The day is kept as text in tvDate in the display format. Every fetch parses that
 * text, converts it to the API format and sends it as both ends of the range. getLectureList also
 * copies the text to the shared BravoniaApplication.selectedDate, so the same day returns when the
 * screen is rebuilt or shown again. Arrows shift the day by one and the label opens a picker;
 * results go into a fresh adapter whose rows open a detail screen.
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
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentLectureListFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.btnCreate)
    FloatingActionButton btnCreate;

    @BindView(R.id.ib_add)
    ImageView ib_add;

    @BindView(R.id.rvPendingLectureList)
    RecyclerView rvPendingLectureList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.ibNext)
    ImageView ibNext;

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;

    @BindView(R.id.tvDate)
    TextView tvDate;

    /**
     * Logged-in user, loaded in onCreateView. Its batch, organisation, user and academic ids go
     * into every lecture request, and its academic id is also passed to the detail screen.
     */
    Login_Response_Table login;
    MainActivity mActivity;

    /**
     * Format of the text held in tvDate and in BravoniaApplication.selectedDate. Each fetch
     * reparses that text with this format and rewrites it with apiDateFormat, so tvDate text this
     * format cannot parse stops the request. Both formats use the device's default locale, so the
     * month abbreviation shown and parsed follows that locale.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    LectureListAdapter lectureListAdapter;

    /**
     * Lists refilled on each successful non-empty response. The first two hold the split by
     * status, and the third is their concatenation, which the adapter displays directly.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> pendingLectureList = new ArrayList<>();
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> completedLectureList = new ArrayList<>();
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> finalLectureList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_student_lecture_list, container,
                false);
        // Fills the @BindView fields from rootView. They stay null until this runs, so it must
        // come before every use below.
        ButterKnife.bind(this, rootView);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        btnCreate.setVisibility(View.GONE);
        ib_add.setVisibility(View.GONE);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        // Must be loaded before callWS below, because getLectureList reads its ids.
        login = Common_Methods.getLoginUser(mActivity);
        rvPendingLectureList.setLayoutManager(new LinearLayoutManager(mActivity));

        // An empty shared value means no day has been chosen yet, so today is shown; otherwise the
        // day last fetched is restored. The text set here is what callWS parses.
        if (BravoniaApplication.selectedDate.equalsIgnoreCase("")) {
            tvDate.setText(displayDateFormat.format(new Date()));
        } else {
            tvDate.setText(BravoniaApplication.selectedDate);
        }
        callWS();
        return rootView;
    }

    /**
     * Fetches lectures for the day currently in tvDate. When offline it only shows a snackbar and
     * leaves the list as it is. A label that cannot be parsed is logged, and nothing is requested.
     */
    void callWS() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                String date = tvDate.getText().toString();
                String selectedDate = apiDateFormat.format(displayDateFormat.parse(date));
                getLectureList(selectedDate);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment becomes visible again. It resets the title bar and refetches
        // the stored day, or today, just as onCreateView does.
        if (!hidden) {

            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);

            if (BravoniaApplication.selectedDate.equalsIgnoreCase("")) {
                tvDate.setText(displayDateFormat.format(new Date()));
            } else {
                tvDate.setText(BravoniaApplication.selectedDate);
            }
            callWS();
        }
    }

    /**
     * Requests the lectures for one API-format day and rebuilds the list in the callback. The
     * label is saved to the shared selectedDate before the connectivity check, so even an offline
     * attempt updates the remembered day. The progress indicator shown here is hidden in both
     * callbacks and in the catch.
     */
    void getLectureList(String onlineLearningDate) {
        try {

            BravoniaApplication.selectedDate = tvDate.getText().toString();
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                // The same day is sent as both ends of the range, so one day's lectures are
                // requested. The remaining literal arguments are identical on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getonlinelearninglecturelistv3(
                                login.getBatchId(),
                                onlineLearningDate,
                                onlineLearningDate,
                                login.getOrgGroupId(),
                                login.getOrgId(),
                                login.getUserId(),
                                login.getAcademicId(),
                                "2001",
                                "0",
                                "0",
                                "0",
                                "0",
                                "",
                                "",
                                "0",
                                "AUTH_KEY_PLACEHOLDER",
                                false,
                                new Callback<LectureListResponse>() {
                                    @Override
                                    public void success(LectureListResponse objLecture, Response response) {

                                        // Only StatusCode 1 with at least one item rebuilds the
                                        // lists. Every other outcome hides the RecyclerView and
                                        // shows the empty view, leaving the previous lists and
                                        // adapter in place but not visible.
                                        if (objLecture.StatusCode == 1) {
                                            if (objLecture.onlineLearningLectureListGetLists.size() > 0) {

                                                pendingLectureList.clear();
                                                completedLectureList.clear();
                                                finalLectureList.clear();

                                                // Splits the items by status, compared
                                                // case-insensitively with Pending; any other status
                                                // goes to the second group. Order within each group
                                                // follows the response. Example: Completed, Pending,
                                                // Completed, pending becomes Pending, pending,
                                                // Completed, Completed.
                                                for (int i = 0; i < objLecture.onlineLearningLectureListGetLists.size(); i++) {
                                                    if (objLecture.onlineLearningLectureListGetLists.get(i)
                                                            .Status.equalsIgnoreCase("Pending")) {
                                                        pendingLectureList.add(objLecture.onlineLearningLectureListGetLists.get(i));
                                                    } else {
                                                        completedLectureList.add(objLecture.onlineLearningLectureListGetLists.get(i));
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

                                                    // A new adapter is built on each success and is
                                                    // handed the shared finalLectureList itself.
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
                                        methods.isProgressHide();
                                    }

                                    // Network or conversion errors show the empty view, hide the
                                    // progress indicator and pass the error to the activity.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        rvPendingLectureList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);

                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                // When offline the list is hidden and the empty view shown, unlike callWS, which
                // only shows the snackbar.
                rvPendingLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Any exception thrown while starting the request hides the indicator and is logged.
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Dispatches by view id. Each arrow first moves the label by one day and then fetches the new
     * label's day. The date label only opens the picker, which fetches on its own once a day is
     * picked. The outer catch swallows anything else without logging, including a ParseException
     * on the previous path.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ibNext:
                    // setNextDate leaves the label unchanged if it cannot parse it, so in that
                    // case the fetch below repeats the current day.
                    setNextDate(1);
                    try {
                        String date = tvDate.getText().toString();
                        String selectedDate = apiDateFormat.format(displayDateFormat.parse(date));
                        getLectureList(selectedDate);
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                    break;

                case R.id.tvDate:
                    DateDialog();
                    break;

                case R.id.ibPrevious:
                    setNextDate(0);
                    String date = tvDate.getText().toString();
                    String selectedDate = apiDateFormat.format(displayDateFormat.parse(date));
                    getLectureList(selectedDate);
                    break;
            }
        } catch (Exception ex) {
        }

    }


    /**
     * Opens a date picker set to the label's day; when the user picks a day, it writes that day to
     * the label and fetches it. Calendar months are zero-based both in the values given to the
     * picker and in those it returns, so no offset is needed. If the label cannot be parsed, the
     * exception is logged and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {

                    Calendar myCalendar = Calendar.getInstance();
                    // set keeps the current time of day, which the display format drops anyway.
                    myCalendar.set(year, month, day);
                    tvDate.setText(displayDateFormat.format(myCalendar.getTime()));
                    try {
                        String date = tvDate.getText().toString();
                        String selectedDate = apiDateFormat.format(displayDateFormat.parse(date));
                        getLectureList(selectedDate);
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }
            };
            Calendar calender = Calendar.getInstance();
            String currentDate = tvDate.getText().toString();
            calender.setTime(displayDateFormat.parse(currentDate));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                    calender.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Moves the label one day forward when status is 1, and one day back for any other value,
     * including 0 from the previous arrow. Calendar.add carries across month and year ends. For
     * example, the last day of a 31-day month plus one becomes day 1 of the next month, and day 1
     * minus one becomes the previous month's last day. On a parse failure the label keeps its
     * text.
     */
    void setNextDate(int status) {
        Calendar c = null;
        try {
            c = Calendar.getInstance();
            String currentDate = tvDate.getText().toString();
            c.setTime(displayDateFormat.parse(currentDate));
            if (status != 1) {
                c.add(Calendar.DATE, -1);
            } else {
                c.add(Calendar.DATE, +1);
            }
            Date date = new Date(c.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Renders lecture rows. It stores a reference to the caller's list rather than a copy, so the
     * rows shown are the current contents of finalLectureList.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList) {
            this.dataList = lectureList;
        }

        @Override
        public LectureListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(LectureListAdapter.ViewHolder holder, int position) {

            // The row's date text is the start date followed by a time range, built as date, a
            // space, from-time, " - ", to-time. The shared methods helper does the conversions.
            String date = methods.convertDateFormat4(dataList.get(position).StartDate);
            String fromTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String toTime = methods.convertDateToTime(dataList.get(position).ToTime);

            holder.txtDate.setText(date + " " + fromTime + " - " + toTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            String learningType = dataList.get(position).LearningTypeName;

            holder.txtLearningType.setText(learningType);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);

            // The assign area is hidden on every row of this list.
            holder.llAssign.setVisibility(View.GONE);


            // Pending rows get the pending colour and dot on the status text, icon and card. Every
            // other status gets the completed style, matching how the fragment split the list.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
            }


            // Four type names, compared case-insensitively, each set a text colour and a lighter
            // background colour. Any other type sets neither here.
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

            // The listener captures the position at bind time. The detail screen receives the
            // academic id, the lecture id and the lecture's start and end dates.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StudentLectureDetailFragment lectureDetailFragment = new StudentLectureDetailFragment();
                    lectureDetailFragment.setArguments(
                            login.getAcademicId(),
                            dataList.get(position).OnlineLearningId,
                            dataList.get(position).StartDate,
                            dataList.get(position).EndDate);

                    mActivity.pushFragmentDontIgnoreCurrent(lectureDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Row views filled by ButterKnife.bind in the constructor. The fields stay null until it
         * returns.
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
