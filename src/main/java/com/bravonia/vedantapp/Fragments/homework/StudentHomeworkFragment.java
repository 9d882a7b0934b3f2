/*
 * Shows a student's homework for a chosen date range, fetched from the server and listed in a
 * RecyclerView. The day, week, month and custom-range controls each rewrite the shared fromDate
 * and toDate strings and their row's label, then call loadHomework. loadHomework requests that
 * range, saves a copy of each returned item locally, and hands the server's list to loadData,
 * which swaps it into HomeworkAdapter or shows the no-data view. The isWeek, isMonth, isOther and
 * isSingle flags record the active mode so the filter dialog's Cancel can restore the highlighted
 * button. ButterKnife binds views in onViewCreated, which runs before the first loadHomework in
 * onActivityCreated.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as the click listener for ibNext, ibPrevious and tvDate through onClick below. Every
 * other control gets its own anonymous listener in onViewCreated.
 */
public class StudentHomeworkFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    /**
     * The range sent to the server, held as dd/MM/yyyy text. Every paging button parses these
     * strings back with FILTER_SDF, so they must stay in a form that FILTER_SDF can read. Month
     * mode writes the day without padding, which FILTER_SDF still reads.
     */
    String fromDate = "", toDate = "";
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    private Login_Response_Table userBean;
    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;
    HomeworkAdapter homeworkAdapter;

    @BindView(R.id.llMainDayView)
    LinearLayout llMainDayView;
    @BindView(R.id.llDayView)
    LinearLayout llDayView;
    @BindView(R.id.llWeekView)
    LinearLayout llWeekView;
    @BindView(R.id.llMonthView)
    LinearLayout llMonthView;

    @BindView(R.id.btnDay)
    AppCompatTextView btnDay;
    @BindView(R.id.btnWeek)
    AppCompatTextView btnWeek;
    @BindView(R.id.bntMonth)
    AppCompatTextView bntMonth;
    @BindView(R.id.btnOther)
    RelativeLayout btnOther;
    @BindView(R.id.bntOther)
    AppCompatImageView bntOther;

    @BindView(R.id.txtDates)
    AppCompatTextView txtDates;
    @BindView(R.id.llDays)
    LinearLayout llDays;
    @BindView(R.id.llMonth)
    LinearLayout llMonth;
    @BindView(R.id.llOthers)
    LinearLayout llOthers;
    @BindView(R.id.btnPreviousDays)
    AppCompatImageView btnPreviousDays;
    @BindView(R.id.btnNextDays)
    AppCompatImageView btnNextDays;
    @BindView(R.id.btnNextDaysOthers)
    AppCompatImageView btnNextDaysOthers;
    @BindView(R.id.btnPreviousOthers)
    AppCompatImageView btnPreviousOthers;
    @BindView(R.id.txtDatesOthers)
    AppCompatTextView txtDatesOthers;

    @BindView(R.id.txtMonth)
    AppCompatTextView txtMonth;
    @BindView(R.id.btnNextMonth)
    AppCompatImageView btnNextMonth;
    @BindView(R.id.btnPreviousMonth)
    AppCompatImageView btnPreviousMonth;
    @BindView(R.id.llSingleDays)
    LinearLayout llSingleDays;
    @BindView(R.id.btnNextSingle)
    AppCompatImageView btnNextSingle;
    @BindView(R.id.btnPreviousSingle)
    AppCompatImageView btnPreviousSingle;
    @BindView(R.id.txtSingle)
    AppCompatTextView txtSingle;

    Animation fab_open;

    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.fabView)
    FloatingActionButton fabView;
    /**
     * True while llMenuMain is shown and its three rows are clickable; animateFAB flips it.
     */
    boolean isFabOpen = false;

    /**
     * Starts empty and becomes the adapter's first list. loadData later replaces the adapter's
     * list reference rather than filling this one.
     */
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();

    /**
     * slashDateFormat has the same pattern as FILTER_SDF. loadHomework uses it with isoDateFormat
     * only to check that fromDate parses. displayDateFormat renders and parses the tvDate and
     * txtSingle labels, such as "05 Mar, " followed by the year.
     */
    SimpleDateFormat slashDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Written by getConfigrationList and nowhere else. onViewCreated decides menu visibility from
     * BravoniaApplication.configrationCheck, not from this field.
     */
    private String configrationCheck = "false";
    /**
     * calDates backs both the week row and the custom-range row, so paging in one mode moves the
     * other's calendar. calMonth keeps the month being viewed across mode changes. calSingle holds
     * the day of the single-day row.
     */
    Calendar calDates = Calendar.getInstance();
    Calendar calMonth = Calendar.getInstance();
    Calendar calSingle = Calendar.getInstance();
    /**
     * Prints day and short month only, e.g. "03 Mar", with no year.
     */
    public final SimpleDateFormat SDF_DD_MMM = new SimpleDateFormat("dd MMM");
    /**
     * fromDate and toDate are formatted and parsed with this pattern throughout the fragment.
     */
    public final SimpleDateFormat FILTER_SDF = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Supplies the "MM/yyyy" tail that month mode appends after the day number when it builds its
     * bounds.
     */
    SimpleDateFormat sdfServerDate = new SimpleDateFormat("MM/yyyy");
    SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM, yyyy");

    /**
     * Stores both strings in the arguments bundle, which onCreate reads back into mParam1 and
     * mParam2 when the fragment is created.
     */
    public static StudentHomeworkFragment newInstance(String param1, String param2) {
        StudentHomeworkFragment fragment = new StudentHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    private String mParam2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }

    /**
     * The FAB only toggles the view-choice menu. The week and month entries below toggle it again,
     * so the menu is closed before they navigate.
     */
    @OnClick(R.id.fabView)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.btnDayView)
    public void onDayViewClick(View view) {
    }

    @OnClick(R.id.btnWeekView)
    public void onWeekViewClick(View view) {
        // Called while the menu is open, so this toggle hides it and makes its rows unclickable
        // before the week view is pushed.
        animateFAB();
        StudentHomeworkWeekViewFragment studentHomeworkDayViewFragment = new StudentHomeworkWeekViewFragment();
        mActivity.pushFragmentDontIgnoreCurrent(studentHomeworkDayViewFragment, 3);
    }

    @OnClick(R.id.btnMonthView)
    public void onMonthViewClick(View view) {
        animateFAB();
        StudentHomeworkMonthViewFragment studentHomeworkDayViewFragment = new StudentHomeworkMonthViewFragment();
        mActivity.pushFragmentDontIgnoreCurrent(studentHomeworkDayViewFragment, 3);
    }

    /**
     * Toggles the view-choice menu. Hiding it also turns off clicks on the three rows. Showing it
     * plays fab_open, which is loaded in onViewCreated, so this must not run before that.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llDayView.setClickable(false);
            llWeekView.setClickable(false);
            llMonthView.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llDayView.setClickable(true);
            llWeekView.setClickable(true);
            llMonthView.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * Opens a date picker preset to the day shown in tvDate. tvDate must hold displayDateFormat
     * text, or parse throws, the catch swallows it and no dialog appears. Picking a day rewrites
     * tvDate and calls loadHomework, which still requests fromDate to toDate.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = (datePicker, year, month, day) -> {
                Calendar calendar = Calendar.getInstance();
                // The picker's month is zero-based like Calendar's, so it passes straight into
                // set.
                calendar.set(year, month, day);
                tvDate.setText(displayDateFormat.format(calendar.getTime()));
                loadHomework();
            };

            Calendar calendar = Calendar.getInstance();
            Date dateCal = displayDateFormat.parse(tvDate.getText().toString());
            calendar.setTime(dateCal);
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the organisation's configuration items and, from the first item keyed
     * Academic.IsShowHomeworkStatus, shows ib_View only when the value is "true" in any letter
     * case. If no item has that key, ib_View keeps its current visibility. When offline it shows a
     * snackbar and sends nothing.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getOrgId()),
                                "API_TOKEN_PLACEHOLDER", userBean.getUserId(), new Callback<ConfigrationList>() {
                                    @Override
                                    public void success(ConfigrationList configrationList, Response response) {
                                        // Progress is hidden before any check, so a status other
                                        // than 1 or an empty list ends with no further change.
                                        methods.isProgressHide();
                                        if (configrationList.statusCode == 1) {
                                            if (configrationList.myTimeTableList.size() > 0) {
                                                for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                                    if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsShowHomeworkStatus")) {
                                                        // A null value counts as disabled. The break stops
                                                        // at the first matching key, so later duplicates are
                                                        // ignored.
                                                        if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                                            configrationCheck = configrationList.myTimeTableList.get(i).ItemValue;
                                                        } else {
                                                            configrationCheck = "false";
                                                        }
                                                        if (configrationCheck.equalsIgnoreCase("true")) {
                                                            mActivity.ib_View.setVisibility(View.VISIBLE);
                                                        } else {
                                                            mActivity.ib_View.setVisibility(View.GONE);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Progress is hidden on failure too before the activity
                                        // reports the error.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each mode switch sets exactly one of these to true, and onViewCreated starts in week mode.
     * Only a successful Apply in the filter dialog sets isOther, and Cancel reads the flags to
     * re-highlight the mode that was active before the dialog.
     */
    private boolean isWeek = true, isMonth = true, isOther = true, isSingle = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound view is touched, because every @BindView field stays null
        // until then.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Homework", 2, true, false, true, false, false, false, false, "");
        mActivity.hideTitleBar(false);
        // ib_View belongs to the activity, so each time this fragment creates its view it replaces
        // that button's click handler. The popup is anchored to ib_add.
        mActivity.ib_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(mActivity, mActivity.ib_add);
                popup.inflate(R.menu.menu_items_homework);

                // The month and week entries push their fragments and return true. Any other item
                // returns false and is left unhandled.
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menuMonth:
                            StudentHomeworkMonthViewFragment studentHomeworkDayViewFragment = new StudentHomeworkMonthViewFragment();
                            mActivity.pushFragmentDontIgnoreCurrent(studentHomeworkDayViewFragment, 3);
                            return true;
                        case R.id.menuWeek:
                            StudentHomeworkWeekViewFragment studentHomeworkWeekViewFragment = new StudentHomeworkWeekViewFragment();
                            mActivity.pushFragmentDontIgnoreCurrent(studentHomeworkWeekViewFragment, 3);
                            return true;

                        default:
                            return false;
                    }
                });
                popup.show();
            }
        });
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // tvDate and txtSingle both start at today's date.
        tvDate.setText(displayDateFormat.format(new Date()));
        txtSingle.setText(displayDateFormat.format(calSingle.getTime()));
        // Sets the initial week range: toDate is today and fromDate is seven days earlier. For
        // example, the 10th gives the 3rd to the 10th, eight calendar days counting both ends.
        toDate = FILTER_SDF.format(calDates.getTime());
        calDates.add(Calendar.DATE, -7);
        fromDate = FILTER_SDF.format(calDates.getTime());
        isWeek = true;
        isMonth = false;
        isOther = false;
        isSingle = false;
        try {
            // txtDates shows day and month only, for example "03 Mar - 10 Mar". It parses strings
            // that FILTER_SDF has just produced.
            txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) +
                    " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Switches to single-day mode. It shows llSingleDays, fills btnDay and clears the other
        // mode buttons and the filter highlight, then loads homework for the current day.
        btnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = false;
                isOther = false;
                isSingle = true;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.VISIBLE);
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));

                // Day mode takes today as both fromDate and toDate. txtSingle is updated here.
                calSingle = Calendar.getInstance();
                fromDate = FILTER_SDF.format(calSingle.getTime());
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(displayDateFormat.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadHomework();
            }
        });
        // Switches to week mode and always resets the range to the seven days ending today,
        // discarding any earlier paging.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = true;
                isMonth = false;
                isOther = false;
                isSingle = false;
                llDays.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.GONE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                // A fresh Calendar also drops any offset left in calDates by week or custom-range
                // paging.
                calDates = Calendar.getInstance();
                toDate = FILTER_SDF.format(calDates.getTime());
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) +
                            " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadHomework();
            }
        });
        // Moves calMonth one month ahead and sets the range to that month's first and last day.
        // getActualMaximum follows the month's length, so April gives toDate "30/04/" followed by
        // the year, and February gives 28 or 29. The day is not zero-padded, so fromDate reads
        // "1/04/" followed by the year.
        btnNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, 1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = "" + calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = "" + calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadHomework();
            }
        });
        // Works the same as the next-month handler but goes one month back. Calendar.add also
        // changes the year when the month passes January.
        btnPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calMonth.add(Calendar.MONTH, -1);
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = "" + calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = "" + calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadHomework();
            }
        });
        // Switches to month mode using calMonth as it stands. calMonth is not reset here, so
        // returning to month mode shows the month last paged to rather than the current one.
        bntMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeek = false;
                isMonth = true;
                isOther = false;
                isSingle = false;
                llDays.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                llOthers.setVisibility(View.GONE);
                llSingleDays.setVisibility(View.GONE);
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setTextColor(getResources().getColor(R.color.white));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                txtMonth.setText(sdfMonth.format(calMonth.getTime()));
                fromDate = "" + calMonth.getActualMinimum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                toDate = "" + calMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + sdfServerDate.format(calMonth.getTime());
                loadHomework();
            }
        });
        // Highlights the custom-range controls and clears the three mode buttons before the dialog
        // opens. The mode flags are left unchanged so that Cancel can restore the earlier
        // highlight.
        bntOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                openSearchDialog();
            }
        });
        // The activity's filter button repeats bntOther's handler exactly, so the two must be
        // changed together.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                openSearchDialog();
            }
        });

        // Visible only in single-day mode, where fromDate and toDate hold the same day.
        btnNextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Steps the single day forward from toDate, the day shown, and sets both
                    // bounds to the next day.
                    calSingle.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    calSingle.add(Calendar.DATE, 1);
                    fromDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                toDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(displayDateFormat.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadHomework();
            }
        });
        // Pages the week forward. The new range starts at the old toDate and ends seven days
        // later, so the 3rd–10th becomes the 10th–17th and one page's end day is the next page's
        // start day.
        btnNextDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                    fromDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, 7);
                toDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) +
                            " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadHomework();
            }
        });
        // Mirrors btnNextSingle: it steps back one day from fromDate and sets both bounds to that
        // day.
        btnPreviousSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    calSingle.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    calSingle.add(Calendar.DATE, -1);
                    toDate = FILTER_SDF.format(calSingle.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                fromDate = FILTER_SDF.format(calSingle.getTime());
                try {
                    txtSingle.setText(displayDateFormat.format(FILTER_SDF.parse(fromDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadHomework();
            }
        });
        // Pages the week back. The new range ends at the old fromDate and starts seven days before
        // it, so the 10th–17th becomes the 3rd–10th.
        btnPreviousDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                    toDate = FILTER_SDF.format(calDates.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calDates.add(Calendar.DATE, -7);
                fromDate = FILTER_SDF.format(calDates.getTime());
                try {
                    txtDates.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) +
                            " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                loadHomework();
            }
        });
        // Pages the custom range back by its own length. diffDays counts the whole days between
        // the bounds, so the 1st to the 15th gives 14, and the new range ends on the old fromDate
        // and starts 14 days earlier. A range whose bounds are the same day has length 0 and does
        // not move. If either bound fails to parse, the outer catch skips the update and the load.
        btnPreviousOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long startTimeMillis = FILTER_SDF.parse(fromDate).getTime();
                    long endTimeMillis = FILTER_SDF.parse(toDate).getTime();
                    long diffTimeMillis = endTimeMillis - startTimeMillis;
                    long diffDays = TimeUnit.MILLISECONDS.toDays(diffTimeMillis);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(fromDate).getTime());
                        toDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) -diffDays);
                    fromDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) +
                            " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    loadHomework();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Pages the custom range forward by its own length. The new range starts on the old
        // toDate, so the 1st–15th becomes the 15th–29th.
        btnNextDaysOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    long startTimeMillis = FILTER_SDF.parse(fromDate).getTime();
                    long endTimeMillis = FILTER_SDF.parse(toDate).getTime();
                    long diffTimeMillis = endTimeMillis - startTimeMillis;
                    long diffDays = TimeUnit.MILLISECONDS.toDays(diffTimeMillis);
                    try {
                        calDates.setTimeInMillis(FILTER_SDF.parse(toDate).getTime());
                        fromDate = FILTER_SDF.format(calDates.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calDates.add(Calendar.DATE, (int) diffDays);
                    toDate = FILTER_SDF.format(calDates.getTime());
                    txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) +
                            " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                    loadHomework();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        // Of the code here, only getConfigrationList reads userBean. loadHomework fetches the
        // login user itself on each call.
        userBean = Common_Methods.getLoginUser(mActivity);
        if (BravoniaApplication.configrationCheck) {
            mActivity.ib_View.setVisibility(View.VISIBLE);
        } else {
            mActivity.ib_View.setVisibility(View.GONE);
        }
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        // Loaded here, which is why animateFAB must not run before onViewCreated.
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Tells RecyclerView that changes to its items do not change the size of the list view
        // itself.
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // The adapter starts on the empty hwDataTable, and loadData later swaps in each server
        // list.
        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    /**
     * Opens a full-screen custom-range dialog prefilled with the current fromDate and toDate.
     * setCancelable(false) blocks back and outside taps, so only Cancel, or Apply with accepted
     * dates, closes it.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_list);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetName = filterDialog.findViewById(R.id.acetName);
        AppCompatTextView tvName = filterDialog.findViewById(R.id.name);
        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard closed. The dates are set by tapping a field, which
        // calls openDatePicker with that field.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton cancelButton = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApply);
        // The name search in this layout is hidden, so only the two date fields are used.
        acetName.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty and pass isValidFromAndToDates. Otherwise a toast
                // appears and the dialog stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        // The mode flags change only on a successful Apply, so a later Cancel
                        // still sees the mode from before the dialog.
                        isWeek = false;
                        isMonth = false;
                        isOther = true;
                        isSingle = false;
                        filterDialog.dismiss();
                        // The trimmed field texts become the range, and txtDatesOthers then parses
                        // them with FILTER_SDF.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        try {
                            txtDatesOthers.setText(SDF_DD_MMM.format(FILTER_SDF.parse(fromDate)) +
                                    " - " + SDF_DD_MMM.format(FILTER_SDF.parse(toDate)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        llDays.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llSingleDays.setVisibility(View.GONE);
                        llOthers.setVisibility(View.VISIBLE);
                        loadHomework();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Restores the highlight of the mode that was active before the dialog and leaves the
        // range unchanged. When isOther is the flag that is set, none of the three branches runs,
        // so all mode buttons stay unfilled while btnOther is reset to its unfilled style.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOther.setBackground(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                bntOther.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                if (isWeek) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.white));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                if (isMonth) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.white));
                }
                if (isSingle) {
                    btnDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    btnWeek.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    bntMonth.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_corner_colorprimary));
                    btnDay.setTextColor(getResources().getColor(R.color.white));
                    btnWeek.setTextColor(getResources().getColor(R.color.colorPrimary));
                    bntMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * The first load runs here, after onViewCreated has set the week range, read the login user
     * and created the adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHomework();


    }

    /**
     * A non-empty list replaces the adapter's data, because addData swaps the reference rather
     * than appending. A null or empty list shows llNoDataFound and hides the RecyclerView without
     * clearing the adapter, which keeps its previous rows.
     */
    private void loadData(List<Homework_Final_Table> template) {
        if (template != null) {
            if (template.size() > 0) {
                NoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new HomeworkAdapter(mActivity, template);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(template);
                }
            } else {
                NoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            NoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    /**
     * Requests homework from fromDate to toDate for the logged-in user's batch and organisation.
     * Offline, it shows a snackbar and sends nothing. Any exception thrown before the call also
     * ends without a request. Both callbacks hide the progress indicator.
     */
    public void loadHomework() {
        try {
            // The formatted result is discarded. The parse acts as a check: an unparsable fromDate
            // throws to the outer catch before any progress or request.
            isoDateFormat.format(slashDateFormat.parse(fromDate));
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // Reads the stored login on every call, so the request always uses the current
                    // user's ids.
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity())
                            .getWebApi_gson()
                            .getHomeworkListV6(login.getBatchId(), methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate),login.getUserSourceId(), login.getOrgGroupId(),login.getOrgGroupBatchId(), new Callback<List<Homework_Final_Table>>() {
                                @Override
                                public void success(List<Homework_Final_Table> homeworks, Response response) {
                                    // The query is only built here, never executed
                                    new Delete().from(Homework_Final_Table.class).where(Homework_Final_Table_Table.UserId.eq(login.getUserId()));
                                    // Each server item is copied into a fresh row marked unread
                                    // (0), tagged with this user's and batch's ids, and saved on
                                    // its own. The per-item try lets one failing item, for example
                                    // one with a null workStartDate, be skipped without stopping
                                    // the rest.
                                    for (int i = 0; i < homeworks.size(); i++) {
                                        try {
                                            Homework_Final_Table homework = new Homework_Final_Table();
                                            homework.setRead(0);
                                            homework.setAttachmentCount(homeworks.get(i).getAttachmentCount());
                                            homework.setClassWork(homeworks.get(i).getClassWork());
                                            homework.setClassworkId(homeworks.get(i).getClassworkId());
                                            homework.setHomeWork(homeworks.get(i).getHomeWork());
                                            homework.setSubjectName(homeworks.get(i).getSubjectName());
                                            homework.setTeacherName(homeworks.get(i).getTeacherName());
                                            homework.setUserId(login.getUserId());
                                            homework.setBatchId(login.getBatchId());
                                            homework.setSubmitHomework(homeworks.get(i).isSubmitHomework());
                                            // A null or blank end date is stored as an empty
                                            // string, and any other value is stored trimmed.
                                            if (homeworks.get(i).getWorkEndDate() != null) {
                                                if (!homeworks.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                                    homework.setWorkEndDate(homeworks.get(i).getWorkEndDate().trim());
                                                } else {
                                                    homework.setWorkEndDate("");
                                                }
                                            } else {
                                                homework.setWorkEndDate("");
                                            }
                                            homework.setWorkStartDate(homeworks.get(i).getWorkStartDate().trim());
                                            homework.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The adapter receives the server's objects, not the copies
                                    // just saved, so each row's read flag is whatever the response
                                    // carried.
                                    loadData(homeworks);
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles ibNext, ibPrevious and tvDate. Paging tvDate reloads with the unchanged fromDate and
     * toDate, because setNextDate only rewrites the label.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadHomework();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadHomework();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 1 moves one day forward, anything else one day back
    void setNextDate(int nextOrPrevious) {
        try {
            Calendar calendar = Calendar.getInstance();
            // tvDate must hold displayDateFormat text. If parsing fails, the catch leaves the
            // label unchanged.
            Date date1 = displayDateFormat.parse(tvDate.getText().toString());
            calendar.setTime(date1);
            calendar.add(Calendar.DATE, nextOrPrevious == 1 ? 1 : -1);
            Date dueDate = new Date(calendar.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(dueDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the activity's title and title bar whenever this fragment becomes visible again
     * after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Homework", 2, true, false, true, false, false, false, false, "");
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Lists homework items with subject, teacher, end date, attachment count and a bold subject
     * for unread items, and tapping a card opens the detail fragment. It keeps a reference to the
     * list it is given, not a copy.
     */
    class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

        public boolean isGrid = false;
        List<Homework_Final_Table> list = new ArrayList<>();
        MainActivity mActivity;


        public HomeworkAdapter(MainActivity activity, List<Homework_Final_Table> homework_table) {
            list = homework_table;
            mActivity = activity;
        }


        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        /**
         * Replaces the list reference and rebinds every row, so the old items are dropped rather
         * than merged.
         */
        public void addData(List<Homework_Final_Table> template) {
            list = template;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public HomeworkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_stud_homework_new, parent, false);


            HomeworkAdapter.ViewHolder mHolder = new HomeworkAdapter.ViewHolder(convertView);
            return mHolder;


        }

        @Override
        public void onBindViewHolder(@NonNull HomeworkAdapter.ViewHolder holder, final int position) {
            try {
                // Subject, teacher and end date are trimmed without null checks. A null throws
                // into the catch below, and the rest of this row's fields are not set.
                holder.actvSubject.setText(list.get(position).getSubjectName().trim());
                holder.tvTeacherName.setText(list.get(position).getTeacherName().trim());
                if (!list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(list.get(position).getWorkEndDate().trim());
                } else {
                    holder.tvDateTime.setText(" - ");
                }
                // A read value of 1 shows the subject in normal weight. Any other value, including
                // the 0 given to saved copies, shows it bold.
                if (list.get(position).getRead() == 1) {
                    holder.actvSubject.setTypeface(null, Typeface.NORMAL);

                } else {
                    holder.actvSubject.setTypeface(null, Typeface.BOLD);
                }

                // position is captured at bind time, and the item is looked up in the current list
                // only when the card is tapped.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId(),list.get(position).isSubmitHomework()), 3);

                    }
                });

                int attacmentCount = 0;
                // A null, blank or "0" count leaves the value at 0 and hides the icon. Otherwise
                // the text is parsed, so "3" shows "3 Files", and a non-numeric value throws into
                // the catch.
                if (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount().trim().length() > 0 && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                    int attachmentCount = Integer.parseInt(list.get(position).getAttachmentCount());
                    attacmentCount = attachmentCount;

                }
                if (attacmentCount > 0) {
                    holder.acivAttachment.setVisibility(View.VISIBLE);
                    holder.actvAttachmentCount.setText(attacmentCount + " Files");
                } else {
                    holder.acivAttachment.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these six fields through the generated
         * ViewHolder_ViewBinding, which looks up each id in the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.acivAttachment)
            AppCompatImageView acivAttachment;
            @BindView(R.id.actvAttachmentCount)
            AppCompatTextView actvAttachmentCount;
            @BindView(R.id.actvSubject)
            AppCompatTextView actvSubject;
            @BindView(R.id.tvTeacherName)
            TextView tvTeacherName;
            @BindView(R.id.tvDateTime)
            TextView tvDateTime;
            @BindView(R.id.llMain)
            CardView llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

}
