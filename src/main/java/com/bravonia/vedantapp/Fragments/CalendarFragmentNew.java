/*
 * Shows an attendance screen with two parts: a month grid with monthly totals, and a one-day panel
 * with first-in, last-out, late-by, early-by and duration. Both parts use the same timesheet
 * request over a date range. getEmployeeTimesheet serves the grid and fills timesheetList;
 * getEmployeeTimesheetForDaily serves the day panel and fills timesheetListForDaily. onViewCreated
 * sets up a local Calendar for the grid and the field cal2 for the day panel, sends both requests
 * for the current month, and wires four buttons that move by a month or a day. loadCalendar must
 * run before a grid response arrives, and because responses arrive later, each callback reads cal2
 * as it stands at that moment.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.EmployeeTimeSheetResponse;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The grid and the day panel keep separate cursors: the grid's Calendar exists only inside
 * onViewCreated and its listeners, while cal2, fromDate and toDate are fields shared by the day
 * buttons and the daily callback.
 */
public class CalendarFragmentNew extends BaseFragment {

    /**
     * Keys under which newInstance stores its two strings in the fragment's arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;
    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;
    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;
    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;

    @BindView(R.id.rvStatusView)
    RecyclerView rvStatusView;

    @BindView(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @BindView(R.id.actvLeave)
    AppCompatTextView actvLeave;
    @BindView(R.id.actvAbsent)
    AppCompatTextView actvAbsent;
    @BindView(R.id.actvHoliday)
    AppCompatTextView actvHoliday;
    @BindView(R.id.actvWeekOff)
    AppCompatTextView actvWeekOff;
    @BindView(R.id.actvFirstIn)
    AppCompatTextView actvFirstIn;
    @BindView(R.id.actvLastOut)
    AppCompatTextView actvLastOut;
    @BindView(R.id.actvLateBy)
    AppCompatTextView actvLateBy;
    @BindView(R.id.actvEarlyBy)
    AppCompatTextView actvEarlyBy;
    @BindView(R.id.actvDuration)
    AppCompatTextView actvDuration;

    MainActivity mainActivity;
    @BindView(R.id.tvMonthAndYear2)
    AppCompatTextView tvMonthAndYear2;
    @BindView(R.id.btnPrevious2)
    AppCompatImageView btnPrevious2;
    @BindView(R.id.btnNext2)
    AppCompatImageView btnNext2;



    public CalendarFragmentNew() {
        // Required empty public constructor
    }

    /**
     * Puts param1 and param2 into a fresh arguments Bundle before returning the fragment, so the
     * framework keeps them if it recreates the fragment.
     */
    public static CalendarFragmentNew newInstance(String param1, String param2) {
        CalendarFragmentNew fragment = new CalendarFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view itself;
        // ButterKnife then fills every @BindView field, so no bound view may be used before this
        // line.
        View view = inflater.inflate(R.layout.calendar_monthview_new, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    List<Homework_Final_Table> hwDataTable = new ArrayList<>();
    /**
     * Matches the dd/MM/yyyy form of AttendanceDate; records are found by string equality with
     * sdf2.format(cal2.getTime()) and parsed with the same pattern.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Formats the day panel heading as two-digit day, short month name and year.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Parallel lists for the status panel: entry i of statusDateList is the date and entry i of
     * statusList the status of the same record, and both are cleared together before each refill.
     */
    ArrayList<String> statusDateList=new ArrayList<>();
    ArrayList<String> statusList=new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the grid heading as the full month name and year; this formatter and calendar are
        // captured by the month buttons, which keep moving the same Calendar instance.
        DateFormat formatter = new SimpleDateFormat("MMMM, yyyy");
        Calendar calendar = Calendar.getInstance();
        mainActivity = MainActivity.getInstance();
        tvMonthAndYear.setText(formatter.format(calendar.getTime()));

        // Day 1 is pinned so that the weekday name read below tells where the month starts.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date fistDayOfMonth = calendar.getTime();

        // cal2 is moved to day 1 and then to the month's last day to form the request range; a
        // 30-day month gives bounds for day 1 and day 30, and monthMaxDays2 holds that 30.
        cal2 = Calendar.getInstance();
        tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));

        cal2.set(Calendar.DAY_OF_MONTH, 1);
        fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal2.getTime());
        monthMaxDays2 = cal2.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal2.set(Calendar.DAY_OF_MONTH, monthMaxDays2);
        toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal2.getTime());
        // Both requests cover the same range: the first fills totals, the grid and the status
        // list, the second fills the cache that the day buttons search. Both pass isFromCalender
        // true, so each callback redraws the grid from timesheetList.
        getEmployeeTimesheet(fromDate, toDate, true, false);
        getEmployeeTimesheetForDaily(fromDate, toDate, true, false);


        // cal2 is reset to today after the range is built. The requests above complete later, so
        // their callbacks match the day panel against today rather than the month's last day.
        cal2 = Calendar.getInstance();
        // Locale.ENGLISH keeps the abbreviations as "Mon", "Tue" and so on, which the switch in
        // loadCalendar expects on any device language.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEE", Locale.ENGLISH);
        String name_of_day = simpleDateformat.format(fistDayOfMonth);
        Log.d("TAG",name_of_day);
        int last_date_of_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        loadCalendar(name_of_day, last_date_of_month);

        // Moves the grid forward one month. Day 1 is set before DAY_OF_WEEK is read, so the blank
        // count matches the month's start. loadCalendar rebuilds the labels before the request.
        // calendar is then left on the month's last day to form toDate; the next press still lands
        // right, because add followed by set(DAY_OF_MONTH, 1) works from any day of the month.
        btnNext.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        calendar.add(Calendar.MONTH, 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        tvMonthAndYear.setText(formatter.format(calendar.getTime()));
                        int day_of_month = calendar.get(Calendar.DAY_OF_WEEK);
                        // getShortWeekdays is indexed by Calendar's DAY_OF_WEEK values, 1 for
                        // Sunday through 7 for Saturday, and gives the same English short names
                        // that the "EEE" format gives on first load.
                        String name_of_day = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[day_of_month];
                        noDaysInMonth.clear();
                        int last_date_of_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        loadCalendar(name_of_day, last_date_of_month);
                        String startDate= SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime());
                        calendar.set(Calendar.DAY_OF_MONTH,last_date_of_month);
                        String toDate=SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime());
                        // isFromCalender true makes the callback redraw the grid with the new
                        // month's labels and records; this button does not move cal2.
                        getEmployeeTimesheet(startDate,toDate,true, false);

                    }
                }
        );
        // Moves the grid back one month with the same steps as btnNext, in the same order and for
        // the same reasons.
        btnPrevious.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        calendar.add(Calendar.MONTH, -1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        tvMonthAndYear.setText(formatter.format(calendar.getTime()));
                        int day_of_month = calendar.get(Calendar.DAY_OF_WEEK);
                        String name_of_day = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays()[day_of_month];
                        noDaysInMonth.clear();
                        int last_date_of_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        loadCalendar(name_of_day, last_date_of_month);
                        String startDate= SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime());
                        calendar.set(Calendar.DAY_OF_MONTH,last_date_of_month);
                        String toDate=SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime());
                        getEmployeeTimesheet(startDate,toDate,true, false);
                    }
                }
        );
        btnPrevious2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the day panel back one day; Calendar rolls over month and year
                        // boundaries, so the 1st of March becomes the last day of February.
                        cal2.add(Calendar.DATE, -1);
                        SimpleDateFormat month_date = new SimpleDateFormat("MM");
                        // The new day is still inside the loaded range only if its two-digit month
                        // equals the month part of toDate, the second hyphen-separated piece.
                        // Example: stepping from the 1st of March gives "02" against "03", so
                        // February must be fetched.
                        boolean boo=month_date.format(cal2.getTime()).equalsIgnoreCase(toDate.split("-")[1]);
                        if (!boo) {
                            String month = month_date.format(cal2.getTime());
                            // getActualMaximum gives the new month's length, 28 to 31, which
                            // becomes the last day of the range; February of a leap year gives 29.
                            int days = cal2.getActualMaximum(Calendar.DATE);
                            // The year and the month of the new range are both taken from
                            // cal2.
                            fromDate = cal2.get(Calendar.YEAR) + "-" + month + "-" + "01";
                            toDate = fromDate.split("-")[0] + "-" + month + "-" + days;
                            tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                            // isFromNextButton false makes the callback show the last record of
                            // the new range, which corresponds to the last day of the month where
                            // cal2 now sits after stepping back.
                            getEmployeeTimesheetForDaily(fromDate, toDate, false, false);
                        }
                        else {
                            // Same month, so no request is made. The cached timesheetListForDaily
                            // is searched for the record whose AttendanceDate equals cal2 as
                            // dd/MM/yyyy; if none matches, the five detail fields keep their
                            // earlier text.
                            tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                            if(timesheetListForDaily.size()==0)
                            {

                            }
                            else {
                                // The loop has no break, so when two records share the date, the
                                // later record's values are the ones left on screen.
                                for (int j = 0; j < timesheetListForDaily.size(); j++) {
                                    if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetListForDaily.get(j).AttendanceDate)) {
                                        actvFirstIn.setText(timesheetListForDaily.get(j).FirstIn);
                                        actvLastOut.setText(timesheetListForDaily.get(j).LastOut);
                                        actvLateBy.setText(timesheetListForDaily.get(j).LateBy);
                                        actvEarlyBy.setText(timesheetListForDaily.get(j).Earlyby);
                                        actvDuration.setText(timesheetListForDaily.get(j).Duration);
                                    }
                                }
                            }
                        }
                    }
                }
        );


        // Moves the day panel forward one day, the mirror of btnPrevious2. Crossing into a new
        // month loads it with isFromNextButton true, so the callback shows the first record of the
        // new range.
        btnNext2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cal2.add(Calendar.DATE, 1);
                        SimpleDateFormat month_date = new SimpleDateFormat("MM");
                        boolean boo=month_date.format(cal2.getTime()).equalsIgnoreCase(toDate.split("-")[1]);
                        if (!boo) {
                            String month = month_date.format(cal2.getTime());
                            int days = cal2.getActualMaximum(Calendar.DATE);
                            fromDate = cal2.get(Calendar.YEAR) + "-" + month + "-" + "01";
                            toDate = fromDate.split("-")[0] + "-" + month + "-" + days;
                            tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                            getEmployeeTimesheetForDaily(fromDate, toDate, false, true);
                        }
                        else
                        {
                            tvMonthAndYear2.setText(sdf0.format(cal2.getTime()));
                            if(timesheetListForDaily.size()==0)
                            {

                            }
                            else{
                                for (int j = 0; j < timesheetListForDaily.size(); j++) {
                                    if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetListForDaily.get(j).AttendanceDate)) {
                                        actvFirstIn.setText(timesheetListForDaily.get(j).FirstIn);
                                        actvLastOut.setText(timesheetListForDaily.get(j).LastOut);
                                        actvLateBy.setText(timesheetListForDaily.get(j).LateBy);
                                        actvEarlyBy.setText(timesheetListForDaily.get(j).Earlyby);
                                        actvDuration.setText(timesheetListForDaily.get(j).Duration);
                                    }
                                }
                            }
                        }
                    }
                }
        );


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Number of leading empty cells handed to the grid adapter: 0 when the month starts on Sunday,
     * up to 6 when it starts on Saturday. loadCalendar sets it.
     */
    int blankSpace = 0;

    //Load calender day and date
    ArrayList<String> noDaysInMonth = new ArrayList<>();

    /**
     * timesheetList holds the grid's records and timesheetListForDaily those of the month shown in
     * the day panel. A successful response to each list's own request clears and refills it; only
     * the daily list is searched by the day buttons.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetList = new ArrayList<>();
    List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetListForDaily = new ArrayList<>();

    /**
     * Maps the short English weekday of the month's first day to blankSpace, so "Wed" gives 3, and
     * rebuilds noDaysInMonth as "1" to noDays, 30 entries for a 30-day month. A name outside the
     * seven cases leaves blankSpace at its previous value. It must run before the grid callback
     * builds its adapter from these two values.
     */
    void loadCalendar(String dayName, int noDays) {
        switch (dayName) {
            case "Mon":
                blankSpace = 1;
                break;
            case "Tue":
                blankSpace = 2;
                break;
            case "Wed":
                blankSpace = 3;
                break;
            case "Thu":
                blankSpace = 4;
                break;
            case "Fri":
                blankSpace = 5;
                break;
            case "Sat":
                blankSpace = 6;
                break;
            case "Sun":
                blankSpace = 0;
                break;
        }

        noDaysInMonth.clear();
        for (int i = 1; i <= noDays; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }
    }

    /**
     * Cursor of the day panel; after onViewCreated it starts at today and only the two day buttons
     * move it.
     */
    Calendar cal2;

    /**
     * Length of the current month, computed once when the view is created.
     */
    int monthMaxDays2;
    /**
     * Bounds of the month held in timesheetListForDaily; the day buttons rewrite them when cal2
     * leaves that month. The request methods' parameters of the same names shadow these fields
     * inside those methods.
     */
    String toDate = "";
    String fromDate = "";
    Date date;

    //get employee timesheet
    public void getEmployeeTimesheet(String fromDate, String toDate, boolean isFromCalender, boolean isFromNextButton) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                // Both callbacks hide this progress indicator as their first step.
                methods.isProgressShow(mActivity);
                try {

                    // The login's user source id, organisation group id and user id go into the
                    // request with the two bounds. Because the call takes a Callback, it returns
                    // at once and the result arrives later in success or failure.
                    Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header()
                            .getMyTimeSheet(login_table.getUserSourceId(),
                                    fromDate,
                                    login_table.getOrgGroupId(),
                                    "0",
                                    toDate,
                                    "API_PASSWORD_PLACEHOLDER",
                                    login_table.getUserId(),
                                    new Callback<EmployeeTimeSheetResponse>() {
                                        @Override
                                        public void success(EmployeeTimeSheetResponse employeeTimeSheetResponse, Response response) {
                                            methods.isProgressHide();
                                            // Only a statusCode of 1 updates the screen; any other
                                            // value leaves all views and both lists as they were,
                                            // apart from hiding the progress indicator.
                                            if (employeeTimeSheetResponse.statusCode == 1) {

                                                // Each total falls back to "0" when the response
                                                // omits it; TotalDays is the value that fills the
                                                // leave counter.
                                                if (employeeTimeSheetResponse.TotalPresent != null)
                                                    actvPresent.setText(employeeTimeSheetResponse.TotalPresent);
                                                else
                                                    actvPresent.setText("0");
                                                if (employeeTimeSheetResponse.TotalAbsent != null)
                                                    actvAbsent.setText(employeeTimeSheetResponse.TotalAbsent);
                                                else
                                                    actvAbsent.setText("0");
                                                if (employeeTimeSheetResponse.TotalWeekOff != null)
                                                    actvWeekOff.setText(employeeTimeSheetResponse.TotalWeekOff);
                                                else
                                                    actvWeekOff.setText("0");
                                                if (employeeTimeSheetResponse.TotalHolidays != null)
                                                    actvHoliday.setText(employeeTimeSheetResponse.TotalHolidays);
                                                else
                                                    actvHoliday.setText("0");
                                                if (employeeTimeSheetResponse.TotalDays != null)
                                                    actvLeave.setText(employeeTimeSheetResponse.TotalDays);
                                                else
                                                    actvLeave.setText("0");
                                                // timesheetList is cleared first, so a month with no
                                                // records gives the grid an empty list instead of
                                                // the previous month's records.
                                                timesheetList.clear();
                                                if (employeeTimeSheetResponse.myTimeSheetLists != null) {

                                                    if (employeeTimeSheetResponse.myTimeSheetLists.size() > 0) {
                                                        for (int i = 0; i < employeeTimeSheetResponse.myTimeSheetLists.size(); i++) {
                                                            timesheetList.add(employeeTimeSheetResponse.myTimeSheetLists.get(i));
                                                        }
                                                        // Fills the day panel from the first record whose
                                                        // date equals cal2's day, then stops.
                                                        for (int j = 0; j < timesheetList.size(); j++) {
                                                            if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetList.get(j).AttendanceDate)) {
                                                                actvFirstIn.setText(timesheetList.get(j).FirstIn);
                                                                actvLastOut.setText(timesheetList.get(j).LastOut);
                                                                actvLateBy.setText(timesheetList.get(j).LateBy);
                                                                actvEarlyBy.setText(timesheetList.get(j).Earlyby);
                                                                actvDuration.setText(timesheetList.get(j).Duration);
                                                                break;
                                                            }
                                                        }
                                                    }


                                                }


                                                // The first load and the month buttons redraw the
                                                // 7-column grid, one column per weekday, from the
                                                // labels, blankSpace and timesheetList for that
                                                // month.
                                                if (isFromCalender) {
                                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 7);
                                                    rvCalendarMonthView.setLayoutManager(gridLayoutManager);
                                                    NewCalendarAdapter calenderAdapter = new NewCalendarAdapter(mainActivity, noDaysInMonth, blankSpace, noDaysInMonth.size(), timesheetList);
                                                    rvCalendarMonthView.setAdapter(calenderAdapter);

                                                } else {
                                                    // Without the grid flag, the day panel shows the
                                                    // first record after moving forward and the last
                                                    // after moving back, replacing any match found
                                                    // above.
                                                    if (isFromNextButton) {
                                                        if (timesheetList.size() == 0) {

                                                        } else {
                                                            actvFirstIn.setText(timesheetList.get(0).FirstIn);
                                                            actvLastOut.setText(timesheetList.get(0).LastOut);
                                                            actvLateBy.setText(timesheetList.get(0).LateBy);
                                                            actvEarlyBy.setText(timesheetList.get(0).Earlyby);
                                                            actvDuration.setText(timesheetList.get(0).Duration);
                                                        }
                                                    } else {
                                                        if (timesheetList.size() == 0) {

                                                        } else {
                                                            actvFirstIn.setText(timesheetList.get(timesheetList.size() - 1).FirstIn);
                                                            actvLastOut.setText(timesheetList.get(timesheetList.size() - 1).LastOut);
                                                            actvLateBy.setText(timesheetList.get(timesheetList.size() - 1).LateBy);
                                                            actvEarlyBy.setText(timesheetList.get(timesheetList.size() - 1).Earlyby);
                                                            actvDuration.setText(timesheetList.get(timesheetList.size() - 1).Duration);
                                                        }
                                                    }
                                                }

                                                // The status list is rebuilt only when records
                                                // exist; otherwise rvStatusView is hidden and its
                                                // two lists keep their earlier contents.
                                                if(employeeTimeSheetResponse.myTimeSheetLists != null && employeeTimeSheetResponse.myTimeSheetLists.size()>0)
                                                {
                                                    statusDateList.clear();
                                                    statusList.clear();
                                                    rvStatusView.setVisibility(View.VISIBLE);
                                                    for(int i=0;i<employeeTimeSheetResponse.myTimeSheetLists.size();i++)
                                                    {
                                                        Date date2;
                                                        Date javaUtilDate = Calendar.getInstance().getTime();
                                                        System.out.println("Current time => "+javaUtilDate);

                                                        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
                                                        date2=null;
                                                        try {
                                                            date2=sdf.parse(employeeTimeSheetResponse.myTimeSheetLists.get(i).AttendanceDate);
                                                        }
                                                        catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                        // A record is listed only if its AttendanceDate
                                                        // parses as dd/MM/yyyy and falls before the current
                                                        // moment, so later days of the month are skipped; a
                                                        // date that fails to parse is logged and skipped.
                                                        if(date2 != null && date2.before(javaUtilDate))
                                                        {

                                                            // Records with status H, P, A or W, in either case,
                                                            // are left out; each other past record adds its date
                                                            // and its status at the same index of the two lists.
                                                            if(employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("H") || employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("P") || employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("A") || employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus.equalsIgnoreCase("W"))
                                                            {
                                                                Log.e("###","Here");
                                                            }
                                                            else {
                                                                statusDateList.add(employeeTimeSheetResponse.myTimeSheetLists.get(i).AttendanceDate);
                                                                statusList.add(employeeTimeSheetResponse.myTimeSheetLists.get(i).PresentStatus);
                                                            }
                                                        }
                                                    }

                                                    // Each qualifying response builds a new vertical
                                                    // adapter from the two parallel lists.
                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity,RecyclerView.VERTICAL, false);
                                                    rvStatusView.setLayoutManager(linearLayoutManager);
                                                    StatusViewAdapter statusViewAdapter=new StatusViewAdapter(mainActivity,statusDateList,statusList);
                                                    rvStatusView.setAdapter(statusViewAdapter);

                                                }
                                                else
                                                {
                                                    rvStatusView.setVisibility(View.GONE);
                                                }
                                            }

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // Showing the error is left to the activity's
                                            // errorType.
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

    //get employee timesheet for daily
    public void getEmployeeTimesheetForDaily(String fromDate, String toDate, boolean isFromCalender, boolean isFromNextButton) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header()
                            .getMyTimeSheet(login_table.getUserSourceId(),
                                    fromDate,
                                    login_table.getOrgGroupId(),
                                    "0",
                                    toDate,
                                    "API_PASSWORD_PLACEHOLDER",
                                    login_table.getUserId(),
                                    new Callback<EmployeeTimeSheetResponse>() {
                                        @Override
                                        public void success(EmployeeTimeSheetResponse employeeTimeSheetResponse, Response response) {
                                            methods.isProgressHide();
                                            if (employeeTimeSheetResponse.statusCode == 1) {

                                                // Cleared before the refill, so a month with no
                                                // records leaves nothing for the day buttons to
                                                // match.
                                                timesheetListForDaily.clear();
                                                if (employeeTimeSheetResponse.myTimeSheetLists != null) {

                                                    if (employeeTimeSheetResponse.myTimeSheetLists.size() > 0) {
                                                        for (int i = 0; i < employeeTimeSheetResponse.myTimeSheetLists.size(); i++) {
                                                            timesheetListForDaily.add(employeeTimeSheetResponse.myTimeSheetLists.get(i));
                                                        }
                                                        // Fills the day panel from the first cached record
                                                        // whose date equals cal2's day.
                                                        for (int j = 0; j < timesheetListForDaily.size(); j++) {
                                                            if (sdf2.format(cal2.getTime()).equalsIgnoreCase(timesheetListForDaily.get(j).AttendanceDate)) {
                                                                actvFirstIn.setText(timesheetListForDaily.get(j).FirstIn);
                                                                actvLastOut.setText(timesheetListForDaily.get(j).LastOut);
                                                                actvLateBy.setText(timesheetListForDaily.get(j).LateBy);
                                                                actvEarlyBy.setText(timesheetListForDaily.get(j).Earlyby);
                                                                actvDuration.setText(timesheetListForDaily.get(j).Duration);
                                                                break;
                                                            }
                                                        }
                                                    }


                                                }


                                                // With the grid flag set, the grid is redrawn from
                                                // timesheetList, the grid's own records, not from
                                                // the daily list just received.
                                                if (isFromCalender) {
                                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 7);
                                                    rvCalendarMonthView.setLayoutManager(gridLayoutManager);
                                                    NewCalendarAdapter calenderAdapter = new NewCalendarAdapter(mainActivity, noDaysInMonth, blankSpace, noDaysInMonth.size(), timesheetList);
                                                    rvCalendarMonthView.setAdapter(calenderAdapter);

                                                } else {
                                                    // After a day button crosses into a new month, the
                                                    // panel shows the range's first record when moving
                                                    // forward and its last when moving back, replacing
                                                    // any cal2 match found above.
                                                    if (isFromNextButton) {
                                                        if (timesheetListForDaily.size() == 0) {

                                                        } else {
                                                            actvFirstIn.setText(timesheetListForDaily.get(0).FirstIn);
                                                            actvLastOut.setText(timesheetListForDaily.get(0).LastOut);
                                                            actvLateBy.setText(timesheetListForDaily.get(0).LateBy);
                                                            actvEarlyBy.setText(timesheetListForDaily.get(0).Earlyby);
                                                            actvDuration.setText(timesheetListForDaily.get(0).Duration);
                                                        }
                                                    } else {
                                                        if (timesheetListForDaily.size() == 0) {

                                                        } else {
                                                            actvFirstIn.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).FirstIn);
                                                            actvLastOut.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).LastOut);
                                                            actvLateBy.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).LateBy);
                                                            actvEarlyBy.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).Earlyby);
                                                            actvDuration.setText(timesheetListForDaily.get(timesheetListForDaily.size() - 1).Duration);
                                                        }
                                                    }
                                                }
                                            }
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


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again after being hidden, it calls hideTitleBar(false)
        // on the activity.
        if (!hidden) {
            mActivity.hideTitleBar(false);
        }
    }


}
