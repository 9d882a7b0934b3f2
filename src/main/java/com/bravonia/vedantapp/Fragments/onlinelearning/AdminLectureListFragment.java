/*
 * Shows an admin the lectures for one chosen day, fetched from a web service, with pending
 * lectures listed ahead of all others. The day is kept as text in tvDate in the display format and
 * is copied to BravoniaApplication.selectedDate on each fetch, so it is restored when the fragment
 * is shown again; every fetch parses that text and sends it in year-month-day form. onCreateView
 * and onHiddenChanged restore the day and call callWS, while the arrows and the date picker change
 * the day and then call getLectureList. Each response is split by Status, recombined into
 * finalLectureList and shown by LectureListAdapter, whose rows open a detail screen. The add
 * controls are shown only when a locally stored permission row grants create.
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
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LectureListResponse;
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
 * Acts as the click listener for the previous and next arrows and the date text only; the two add
 * buttons get their own listeners in onCreateView.
 */
public class AdminLectureListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btnCreate)
    FloatingActionButton btnCreate;
    @BindView(R.id.ib_add)
    ImageView ib_add;
    @BindView(R.id.rvPendingLectureList)
    RecyclerView rvPendingLectureList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    /**
     * A new adapter is built on each successful, non-empty fetch instead of notifying the old one.
     */
    LectureListAdapter lectureListAdapter;
    Login_Response_Table login;
    /**
     * Display format: day, three-letter month, a comma, then a four-digit year. It has no explicit
     * locale, so month names follow the device's default locale. The text in tvDate must parse
     * with it, or date navigation and fetching stop.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Request format: a zero-padded year-month-day string that is sent to the service.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    MainActivity mActivity;
    /**
     * Rows whose Status equals "Pending", ignoring case.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> pendingLectureList = new ArrayList<>();
    /**
     * Every row whose Status is anything other than "Pending", not only completed ones.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> completedLectureList = new ArrayList<>();
    /**
     * The pending rows followed by all other rows. The adapter holds this same list object, so
     * clearing it also empties what the current adapter shows.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> finalLectureList = new ArrayList<>();

    public AdminLectureListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_lecture_list, container, false);
        ButterKnife.bind(this, view);
        // The shared activity is used for the title, the drawer, the snackbar host, error
        // reporting and pushing fragments.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Only users with create permission on this task may add lectures
        AppPermission_Table permission_table = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser
                                (mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(Constants.ONLINELEARNING))).querySingle();
        // The add buttons stay available only when a permission row exists and getCreate() is
        // exactly 1. When it is 1, only ib_add is made visible, and btnCreate keeps the visibility
        // the layout gives it.
        if (permission_table != null) {
            if (permission_table.getCreate() == 1) {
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
        // Read once here. getLectureList and the row click listeners use it, so it must be set
        // before callWS below.
        login = Common_Methods.getLoginUser(mActivity);

        // This button and ib_add do the same thing: they open AddOnlineLectureFragment, with
        // setArguments(true), on top of this fragment.
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOnlineLectureFragment addOnlineLectureFragment =
                        new AddOnlineLectureFragment();
                addOnlineLectureFragment.setArguments(true);
                mActivity.pushFragmentDontIgnoreCurrent(addOnlineLectureFragment, 3);
            }
        });

        ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOnlineLectureFragment addOnlineLectureFragment =
                        new AddOnlineLectureFragment();
                addOnlineLectureFragment.setArguments(true);
                mActivity.pushFragmentDontIgnoreCurrent(addOnlineLectureFragment, 3);
            }
        });
        rvPendingLectureList.setLayoutManager(new LinearLayoutManager(mActivity));

        // An empty selectedDate means no day has been fetched yet in this process, so today is
        // shown. Otherwise, the last day fetched is restored.
        if (BravoniaApplication.selectedDate.equalsIgnoreCase("")) {
            tvDate.setText(sdf0.format(new Date()));
        } else {
            tvDate.setText(BravoniaApplication.selectedDate);
        }
        callWS();
        return view;
    }

    /**
     * Parses the displayed date and fetches that day. If parsing fails, the error is printed and
     * no request is made. When offline, only a snackbar appears, and the current list stays on
     * screen.
     */
    void callWS() {
        // Check Internet Connectivity
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                getLectureList(sdf2.format(sdf0.parse(tvDate.getText().toString())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Each time the fragment becomes visible again, it restores its title and refetches the stored
     * day, so the list reflects the current server data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);


            if (BravoniaApplication.selectedDate.equalsIgnoreCase("")) {
                tvDate.setText(sdf0.format(new Date()));
            } else {
                tvDate.setText(BravoniaApplication.selectedDate);
            }
            callWS();
        }
    }

    /**
     * date is sent as both the start and end of the range, so the query covers a single day. The
     * current tvDate text is saved to selectedDate before the request, so the day is remembered
     * even if the request fails. An exception while building the request hides the progress
     * indicator and is printed.
     */
    void getLectureList(String date) {
        try {
            BravoniaApplication.selectedDate = tvDate.getText().toString();
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The login fields and the fixed literal arguments are sent unchanged. Retrofit 1
                // delivers the callback on the Android main thread, and the view updates inside it
                // depend on that.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(
                        login.getBatchId(),
                        date,
                        date,
                        login.getOrgGroupId(),
                        login.getOrgId(),
                        login.getUserId(),
                        login.getUserSourceId(),
                        "95",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "",
                        "0",
                        "API_SECRET_PLACEHOLDER",

                        true, new Callback<LectureListResponse>() {
                            @Override
                            public void success(LectureListResponse lectureListResponse, Response response) {
                                // Only StatusCode 1 is treated as success. Any other code shows
                                // the empty state.
                                if (lectureListResponse.StatusCode == 1) {
                                    // The three lists are cleared only when the response has rows.
                                    // An empty response leaves them holding the previous rows, but
                                    // the RecyclerView is hidden.
                                    if (lectureListResponse.onlineLearningLectureListGetLists.size() > 0) {
                                        pendingLectureList.clear();
                                        completedLectureList.clear();
                                        finalLectureList.clear();

                                        // Example: statuses Completed, Pending, pending put rows 2
                                        // and 3 in pendingLectureList and row 1 in
                                        // completedLectureList. Within each group, the server's
                                        // order is kept.
                                        for (int i = 0; i < lectureListResponse.onlineLearningLectureListGetLists.size(); i++) {
                                            if (lectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Pending")) {
                                                pendingLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                            } else {
                                                completedLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                            }
                                        }
                                        // Appending pending rows before the others is what places
                                        // pending lectures at the top; the order of these two
                                        // addAll calls matters.
                                        if (pendingLectureList.size() > 0) {
                                            finalLectureList.addAll(pendingLectureList);
                                        }

                                        if (completedLectureList.size() > 0) {
                                            finalLectureList.addAll(completedLectureList);
                                        }


                                        // Every row goes into exactly one of the two lists, so
                                        // this is true whenever the response had rows.
                                        if (finalLectureList.size() > 0) {
                                            rvPendingLectureList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            lectureListAdapter =
                                                    new LectureListAdapter(finalLectureList);
                                            rvPendingLectureList
                                                    .setAdapter(lectureListAdapter);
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
                                // Reached on every StatusCode path, so the progress indicator
                                // started before the request is hidden.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError e) {
                                // A failed request shows the empty state and hides progress before
                                // the activity reports the error.
                                rvPendingLectureList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                methods.isProgressHide();
                                mActivity.errorType(e);
                            }
                        });
            } else {
                // Progress was never shown on this path, so there is nothing to hide.
                rvPendingLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * Next calls setNextDate(1) and Previous calls setNextDate(0), each followed by a fetch of the
     * new day. Any exception that reaches the outer catch is ignored without output.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            switch (id) {
                case R.id.ibNext:
                    setNextDate(1);
                    try {
                        getLectureList(sdf2.format(sdf0.parse(tvDate.getText().toString())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    getLectureList(sdf2.format(sdf0.parse(tvDate.getText().toString())));
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Opens a date picker set to the displayed day. Choosing a day writes it to tvDate in display
     * form and fetches it. If tvDate cannot be parsed, the dialog is not shown and the exception
     * is printed.
     */
    public void DateDialog() {
        try {

            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // Calendar months and DatePicker's monthOfYear are both zero-based, so the
                    // month passes through unchanged. The time of day stays at the current clock
                    // time, but only the date is formatted.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(myCalendar.getTime()));
                    try {

                        String date = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                        getLectureList(date);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            };
            Calendar myCalendar = Calendar.getInstance();
            // The picker opens on the day currently displayed rather than today.
            myCalendar.setTime(sdf0.parse(tvDate.getText().toString()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A flag of 1 moves forward one day, and any other value moves back one day. Calendar.add
     * carries across month and year ends, so the last day of December plus one becomes the first
     * day of January. Only tvDate is changed; the caller must fetch afterwards.
     */
    void setNextDate(int flag) {
        try {
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(sdf0.parse(tvDate.getText().toString()));
            myCalendar.add(Calendar.DATE, (flag == 1) ? 1 : -1);
            Date date = new Date(myCalendar.getTimeInMillis());
            tvDate.setText(sdf0.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds a reference to the list it is given, not a copy, so it shows whatever finalLectureList
     * contains when it binds.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> finalLectureList) {
            dataList = finalLectureList;
        }

        @Override
        public LectureListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LectureListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(LectureListAdapter.ViewHolder holder, final int position) {

            // The date line is built as the start date, then the from time, a dash and the to
            // time.
            String convertDate = methods.convertDateFormat4(dataList.get(position).StartDate);
            String fTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String tTime = methods.convertDateToTime(dataList.get(position).ToTime);
            String learningType = dataList.get(position).LearningTypeName;
            holder.txtDate.setText(convertDate + " " + fTime + " - " + tTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);

            holder.txtClass.setText(dataList.get(position).ClassDivision);

            holder.txtTeacher.setText(dataList.get(position).TeacherName);

            holder.txtLearningType.setText(learningType);

            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);

            holder.txtStatus.setText(dataList.get(position).Status);
            // The assignment row is always shown, while llTeacherView is bound but never changed
            // here.
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);

            // Colours the status text, dot and card with the same case-insensitive "Pending" test
            // used to split the lists.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
            }
            // Colours are set for four learning types only. A row with any other type keeps the
            // colours last applied to that recycled view.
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


            // position is captured when the row is bound. Tapping opens AdminLectureDetailFragment
            // with the row's teacher name, lecture id, start and end dates, plus the logged-in
            // user's source id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdminLectureDetailFragment lectureDetailFragment =
                            new AdminLectureDetailFragment();
                    lectureDetailFragment.setArguments(dataList.get(position).TeacherName,
                            login.getUserSourceId(), dataList.get(position).OnlineLearningId,
                            dataList.get(position).StartDate, dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(lectureDetailFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields, so each id must exist in
         * row_lecture_list_new.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.acivStatus)
            AppCompatImageView acivStatus;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtTeacher)
            AppCompatTextView txtTeacher;
            @BindView(R.id.txtAssign)
            AppCompatTextView txtAssign;
            @BindView(R.id.cardMain)
            CardView cardMain;
            @BindView(R.id.llTeacherView)
            LinearLayout llTeacherView;
            @BindView(R.id.llAssign)
            LinearLayout llAssign;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
