/*
 * Shows one student's attendance for a single month as a seven-column calendar grid with that
 * month's tallies and percentages, and also fetches the year's present and total counts and a
 * month-wise summary. onViewCreated pins shownMonth to day 1 and wires the arrows to shift it by a
 * month and call loadMonth. It then starts three independent requests. loadMonth clears the grid
 * through showMonth with an empty list, then fetches the register and redraws through showMonth
 * only if the reply still matches shownMonth. getMonthWiseAttendance writes only to the local
 * database, replacing this user's stored month rows.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.vedantapp.Adapter.NewAttendanceAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.vedantapp.response.StudentAttendance_Table;
import com.bravonia.vedantapp.response.StudentYearlyCountResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * "Monthly" page of AttendanceMainFragment: the student's register for one month as a calendar
 * grid (NewAttendanceAdapter) with the month's present / absent / holiday / late arrival / early
 * departure counts, and the year's present count. It also stores the month-wise summary that the
 * "Yearly" page (AttendanceListFragment) reads.
 */
public class AttendanceFragment extends BaseFragment {

    AppCompatTextView actvPresent;
    AppCompatTextView actvAbsent;
    AppCompatTextView actvHoliday;
    AppCompatTextView actvPresentPercentage;
    AppCompatTextView actvAbsentPercentage;
    AppCompatTextView actvPresentCount;
    AppCompatTextView actvTotalCount;
    CardView cvEarlyDeparture;
    CardView cvLateArrival;
    CardView cvPresent;
    CardView cvAbsent;
    CardView cvPresentPercentage;
    CardView cvHoliday;
    AppCompatTextView actvEarlyDeparture;
    AppCompatTextView actvLateArrival;
    RecyclerView rvCalendarMonthView;
    AppCompatImageView btnNext;
    AppCompatImageView btnPrevious;
    AppCompatTextView tvMonthAndYear;

    /**
     * The month on display, shared by the arrow listeners, loadMonth, showMonth and the reply
     * check; it is kept on day 1 so its DAY_OF_WEEK is the weekday the month starts on.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    private final SimpleDateFormat monthAndYear = new SimpleDateFormat("MMMM yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the first loadMonth, because showMonth reads DAY_OF_WEEK as the weekday
        // of day 1; the add(MONTH) calls below leave the day at 1.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        // Seven columns, one per weekday, matching the Sunday-first offset computed in showMonth.
        rvCalendarMonthView.setLayoutManager(new GridLayoutManager(mActivity, 7));
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownMonth.add(Calendar.MONTH, -1);
                loadMonth();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownMonth.add(Calendar.MONTH, 1);
                loadMonth();
            }
        });
        // The grid is drawn and the counts set to 0 at once; the three requests run side by side
        // and none waits for another.
        loadMonth();
        getYearlyCount();
        getMonthWiseAttendance();
    }

    void loadMonth() {
        tvMonthAndYear.setText(monthAndYear.format(shownMonth.getTime()));
        // Blanks the grid and resets every tally to 0 before the request, so the previous month's
        // figures never sit under the new title; offline, they stay at 0.
        showMonth(new ArrayList<StudentAttendance_Table>());
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Captured so the callback can tell whether the user has since moved on; Calendar.MONTH is
        // zero-based, hence month + 1 below, e.g. March is 2 here and is sent as "3".
        final int month = shownMonth.get(Calendar.MONTH);
        final int year = shownMonth.get(Calendar.YEAR);
        methods.isProgressShow(mActivity);
        // Type "0" asks for the register of every attendance type.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendance1("0", login.getBatchId(), String.valueOf(month + 1),
                String.valueOf(year), login.getAcademicId(), new Callback<List<StudentAttendance_Table>>() {
                    @Override
                    public void success(List<StudentAttendance_Table> list, Response response) {
                        // Runs before the staleness check, so the spinner also clears for replies
                        // that are dropped.
                        methods.isProgressHide();
                        // A reply for a month the user has already left is not shown.
                        if (getView() == null || month != shownMonth.get(Calendar.MONTH) || year != shownMonth.get(Calendar.YEAR))
                            return;
                        // A null body is drawn as an empty month instead of failing.
                        showMonth(list != null ? list : new ArrayList<StudentAttendance_Table>());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void showMonth(List<StudentAttendance_Table> list) {
        // Example: a 30-day month whose day 1 is a Wednesday gives DAY_OF_WEEK 4, so 4 - 1 = 3
        // blank cells, then labels "1" to "30".
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Sunday-first grid: the blank cells before day 1.
        int blankSpace = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        ArrayList<String> allDays = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++)
            allDays.add(String.valueOf(i));
        // A new adapter is built on each call from the raw register list; the blank-cell and day
        // counts tell it where each day falls.
        rvCalendarMonthView.setAdapter(new NewAttendanceAdapter(mActivity, allDays, blankSpace, daysInMonth, list));

        int present = 0, absent = 0, lateArrival = 0, earlyDeparture = 0, holidays = 0;
        for (int i = 0; i < list.size(); i++) {
            // A null code becomes empty, matches no case and is not counted; codes compare
            // case-insensitively, so "p" counts as present.
            String presence = list.get(i).getPresence() != null ? list.get(i).getPresence() : "";
            if (presence.equalsIgnoreCase("P"))
                present++;
            else if (presence.equalsIgnoreCase("A"))
                absent++;
            else if (presence.equalsIgnoreCase("LA"))
                lateArrival++;
            else if (presence.equalsIgnoreCase("ED"))
                earlyDeparture++;
        }
        // Holidays come from the first record only, as a comma-separated string counted by its
        // pieces: "5,12,19" gives 3, while no records or a blank string gives 0.
        if (list.size() > 0 && list.get(0).getHolidays() != null && list.get(0).getHolidays().trim().length() > 0)
            holidays = list.get(0).getHolidays().split(",").length;
        // Late arrival and early departure are days the student came.
        int attended = present + lateArrival + earlyDeparture;
        // Holidays and unmarked days stay out of the base. Example: 18 P, 1 LA, 1 ED and 2 A give
        // attended 20 and marked 22, so 90.91% present and 9.09% absent.
        int marked = attended + absent;
        actvPresent.setText(String.valueOf(present));
        actvAbsent.setText(String.valueOf(absent));
        actvHoliday.setText(String.valueOf(holidays));
        actvLateArrival.setText(String.valueOf(lateArrival));
        actvEarlyDeparture.setText(String.valueOf(earlyDeparture));
        // With nothing marked, both show "0%" instead of dividing by zero; otherwise each shows
        // two decimals.
        actvPresentPercentage.setText(marked > 0 ? String.format("%.2f%%", attended * 100.0 / marked) : "0%");
        actvAbsentPercentage.setText(marked > 0 ? String.format("%.2f%%", absent * 100.0 / marked) : "0%");
    }

    /**
     * Unlike loadMonth, an offline start skips this without a snackbar or spinner.
     */
    void getYearlyCount() {
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentYearlyCount(login.getAcademicId(), login.getBatchId(), new Callback<StudentYearlyCountResponse>() {
            @Override
            public void success(StudentYearlyCountResponse count, Response response) {
                // Dropped once the view is gone, since the text views belong to it.
                if (count == null || getView() == null)
                    return;
                actvPresentCount.setText(count.PresentCount);
                actvTotalCount.setText(count.TotalCount);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Keeps the month-wise summary of this user for the "Yearly" page.
     */
    void getMonthWiseAttendance() {
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendanceMonthWise1(login.getBatchId(), login.getAcademicId(), new Callback<List<StudentAttendanceMonth_Table>>() {
            @Override
            public void success(List<StudentAttendanceMonth_Table> list, Response response) {
                // The user's old rows go before the new ones are saved, so a refetch never
                // duplicates months; the delete also runs on a null body, leaving no rows for the
                // user. Only the database is touched, so no view check is needed.
                new Delete().from(StudentAttendanceMonth_Table.class)
                        .where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(login.getUserId())).query();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Tagging each row with the user id is what lets the delete above find it
                        // on the next fetch.
                        list.get(i).setLogin_UserId(login.getUserId());
                        list.get(i).save();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }
}
