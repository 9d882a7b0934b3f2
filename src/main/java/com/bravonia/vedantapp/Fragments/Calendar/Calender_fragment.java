/*
 * Shows a month calendar grid with coloured event dots and a list of events beneath it.
 * onViewCreated builds the grid cells for the current month, "0" blanks and then day numbers, and
 * the next and previous buttons rebuild those cells on one shared Calendar before calling
 * get_Calenderdata. get_Calenderdata fetches the month from the web API, or reads saved rows when
 * offline, and fills allEventsOfMonth, the per-day list allEventsOfDaysInMonth and the day-keyed
 * stringListMap. It then installs a CalendarEventAdapter for the grid and a
 * CalenderFragmentAdapter for the list. Tapping a grid cell narrows the list to that day through
 * setModelCalenderList, and tapping a list row opens the event's detail screen.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.CustomGridview;
import com.bravonia.vedantapp.Utils.HexValidator;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Calendar_Response_Table;
import com.bravonia.vedantapp.response.Calendar_Response_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyEventList;
import com.bravonia.vedantapp.response.MyEventList_Table;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Calender_fragment extends BaseFragment implements View.OnClickListener {

    private String mParam1;
    private String mParam2;

    String timestamp = "0";

    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;

    @BindView(R.id.ibNext)
    AppCompatImageView ibNext;
    @BindView(R.id.ibPrevious)
    AppCompatImageView ibPrevious;
    @BindView(R.id.llEvents)
    LinearLayout llEvents;
    @BindView(R.id.list_calender_items)
    RecyclerView rvEvents;
    @BindView(R.id.actvUpcomingEvents)
    LinearLayout actvUpcomingEvents;
    @BindView(R.id.rlNoData)
    RelativeLayout rlNoData;

    Login_Response_Table userBean;

    @BindView(R.id.today)
    TextView today;

    HashSet<Calendar> hashDate = new HashSet<>();

    /**
     * One object per event of the displayed month, either as returned by the server or as read
     * back from saved rows. The list shows these after a month loads.
     */
    List<Calendar_Response_Table> allEventsOfMonth = new ArrayList<>();
    /**
     * One entry per event for each day it covers, with FromDate rewritten as "day-start". For
     * example, the second day of an event starting 05/03/2024 is "06/03/2024-05/03/2024".
     * setModelCalenderList matches on the part before "-".
     */
    List<Calendar_Response_Table> allEventsOfDaysInMonth = new ArrayList<>();

    /**
     * Grid cells for the displayed month in Sunday-first order: "0" for each blank before day 1,
     * then "1" up to the month's length. The grid adapter holds this same list, so clearing and
     * refilling it changes what that adapter shows.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<String>();

    private CalendarEventAdapter homeworkWeekAdapter;

    @BindView(R.id.calendar_grid)
    CustomGridview calendar_grid;

    @BindView(R.id.calendar_view)
    CalendarView calendar_view;

    @BindView(R.id.calendar_header)
    LinearLayout calendar_header;

    /**
     * Static, so every instance of this fragment shares it. It holds the header found in the most
     * recent onViewCreated.
     */
    public static AppCompatTextView tvMonthAndYear;

    /**
     * Maps a day string in dd/MM/yyyy form to the events that cover that day. The grid adapter
     * receives this same map to draw its dots.
     */
    private Map<String, List<Calendar_Response_Table>> stringListMap = new HashMap<>();
    CalenderFragmentAdapter calenderFragmentAdapter;

    /**
     * Set to "year/month/1" and "year/month/lastDay" with an unpadded one-based month, e.g.
     * "2024/2/1" and "2024/2/29".
     */
    private String formDate = "";
    private String toDate = "";
    /**
     * Displayed month as "MM/yyyy", e.g. "03/2024". The grid adapter compares event dates against
     * it and builds tapped-day strings from it.
     */
    private String monthYear = "";

    public Calender_fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates custom_calender without attaching it to the container. The views are bound
     * afterwards in onViewCreated.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_calender, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before initUi and anything else that touches the @BindView fields, which stay
        // null until then.
        ButterKnife.bind(this, view);

        tvMonthAndYear = view.findViewById(R.id.tvMonthAndYear);

        mActivity.drawerdisable(true);

        // userBean supplies the user source ids sent with the calendar request.
        userBean = Common_Methods.getLoginUser(mActivity);

        initUi(view);

        // Header text such as "March, 2024". Both month buttons reuse this same formatter.
        SimpleDateFormat format = new SimpleDateFormat("MMMM, yyyy");
        // Both click listeners capture this Calendar, so it carries the displayed month from one
        // click to the next.
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        tvMonthAndYear.setText(format.format(calendar.getTime()));

        // Moving to day 1 gives the weekday the month starts on. Later MONTH adds keep it on day
        // 1, which the buttons rely on to read each month's first weekday.
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        Date now = calendar.getTime();
        // The case labels below are English short names, so the name is formatted in English.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.ENGLISH);

        String day = sdf.format(now);
        calendar.get(java.util.Calendar.DATE);

        Log.d("TAG", day);
        // Length of the month, e.g. 29 for February 2024. It sets both the number of day cells and
        // the last day in toDate.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Blank cells before the first day of the month so it lands under its weekday column
        switch (day) {
            // Sunday has no case and gets no blanks, so Sunday is the first column and Saturday
            // needs six. March 2024 starts on a Friday, which gives five blanks followed by 31 day
            // cells, 36 cells in all.
            case "Fri": {
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
            }
            break;
            case "Thu": {
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
            }
            break;
            case "Wed": {
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
            }
            break;
            case "Tue": {
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
            }
            break;
            case "Mon": {
                noDaysInMonth.add("0");
            }
            break;
            case "Sat": {
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
            }
            break;
        }
        for (int i = 1; i <= maxDays; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }

        // MONTH is zero-based, so cm 0 is January. The switch below and the API call both add one
        // to get the calendar month.
        int cm = calendar.get(java.util.Calendar.MONTH);
        int cy = calendar.get(java.util.Calendar.YEAR);
        Log.e("TAG--", cm + "");
        switch (cm) {
            case 0: {
                formDate = cy + "/1/1";
                toDate = cy + "/1/" + maxDays;
            }
            break;
            case 1: {
                formDate = cy + "/2/1";
                toDate = cy + "/2/" + maxDays;
            }
            break;
            case 2: {
                formDate = cy + "/3/1";
                toDate = cy + "/3/" + maxDays;
            }
            break;
            case 3: {
                formDate = cy + "/4/1";
                toDate = cy + "/4/" + maxDays;
            }
            break;
            case 4: {
                formDate = cy + "/5/1";
                toDate = cy + "/5/" + maxDays;
            }
            break;
            case 5: {
                formDate = cy + "/6/1";
                toDate = cy + "/6/" + maxDays;
            }
            break;
            case 6: {
                formDate = cy + "/7/1";
                toDate = cy + "/7/" + maxDays;
            }
            break;
            case 7: {
                formDate = cy + "/8/1";
                toDate = cy + "/8/" + maxDays;
            }
            break;
            case 8: {
                formDate = cy + "/9/1";
                toDate = cy + "/9/" + maxDays;
            }
            break;
            case 9: {
                formDate = cy + "/10/1";
                toDate = cy + "/10/" + maxDays;
            }
            break;
            case 10: {
                formDate = cy + "/11/1";
                toDate = cy + "/11/" + maxDays;
            }
            break;
            case 11: {
                formDate = cy + "/12/1";
                toDate = cy + "/12/" + maxDays;
            }
            break;

        }

        Log.e("TAG-DATE", formDate);
        Log.e("TAG-DATE", toDate);
        // loadEvents runs its own request; it neither waits for nor affects the month load that
        // follows.
        loadEvents();
        // Initial load for the shown month. Month is passed one-based and unpadded, e.g. "3" for
        // March.
        get_Calenderdata(getLifecycleActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(cm + 1), String.valueOf(cy));

        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding one month to day 1 lands on day 1 of the next month; December rolls over
                // to January of the next year.
                calendar.add(Calendar.MONTH, +1);

                tvMonthAndYear.setText(format.format(calendar.getTime()));

                // The old cells are dropped before refilling; otherwise the new month's cells
                // would be appended after the previous month's.
                noDaysInMonth.clear();

                DateFormatSymbols dfs = new DateFormatSymbols(Locale.ENGLISH);
                // English symbols match the English short names the switch expects.
                // getShortWeekdays is indexed by Calendar.DAY_OF_WEEK values, from 1 for Sunday to
                // 7 for Saturday.
                String[] weekdays = dfs.getShortWeekdays();
                int dayOfWeek = calendar.get(java.util.Calendar.DAY_OF_WEEK);
                String day = weekdays[dayOfWeek];

                int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                switch (day) {
                    case "Fri": {
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Thu": {
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Wed": {
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Tue": {
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Mon": {
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Sat": {
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                }
                for (int i = 1; i <= maxDays; i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }
                // Read after the add, so cm and cy belong to the new month. For example, December
                // 2024 plus one gives cm 0 and cy 2025.
                int cm = calendar.get(java.util.Calendar.MONTH);
                int cy = calendar.get(java.util.Calendar.YEAR);
                Log.e("TAG--", cm + "");
                switch (cm) {
                    case 0: {
                        formDate = cy + "/1/1";
                        toDate = cy + "/1/" + maxDays;
                    }
                    break;
                    case 1: {
                        formDate = cy + "/2/1";
                        toDate = cy + "/2/" + maxDays;
                    }
                    break;
                    case 2: {
                        formDate = cy + "/3/1";
                        toDate = cy + "/3/" + maxDays;
                    }
                    break;
                    case 3: {
                        formDate = cy + "/4/1";
                        toDate = cy + "/4/" + maxDays;
                    }
                    break;
                    case 4: {
                        formDate = cy + "/5/1";
                        toDate = cy + "/5/" + maxDays;
                    }
                    break;
                    case 5: {
                        formDate = cy + "/6/1";
                        toDate = cy + "/6/" + maxDays;
                    }
                    break;
                    case 6: {
                        formDate = cy + "/7/1";
                        toDate = cy + "/7/" + maxDays;
                    }
                    break;
                    case 7: {
                        formDate = cy + "/8/1";
                        toDate = cy + "/8/" + maxDays;
                    }
                    break;
                    case 8: {
                        formDate = cy + "/9/1";
                        toDate = cy + "/9/" + maxDays;
                    }
                    break;
                    case 9: {
                        formDate = cy + "/10/1";
                        toDate = cy + "/10/" + maxDays;
                    }
                    break;
                    case 10: {
                        formDate = cy + "/11/1";
                        toDate = cy + "/11/" + maxDays;
                    }
                    break;
                    case 11: {
                        formDate = cy + "/12/1";
                        toDate = cy + "/12/" + maxDays;
                    }
                    break;

                }

                // The current grid adapter holds noDaysInMonth itself, so this redraws the new
                // month's cells at once. Its map and monthYear still belong to the previous month
                // until get_Calenderdata replaces the adapter.
                if (homeworkWeekAdapter != null) homeworkWeekAdapter.notifyDataSetChanged();
                get_Calenderdata(getLifecycleActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(cm + 1), String.valueOf(cy));
            }
        });

        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back one month from day 1 lands on day 1 of the previous month; January
                // rolls back to December of the previous year.
                calendar.add(Calendar.MONTH, -1);
                tvMonthAndYear.setText(format.format(calendar.getTime()));

                DateFormatSymbols dfs = new DateFormatSymbols(Locale.ENGLISH);
                String[] weekdays = dfs.getShortWeekdays();
                int dayOfWeek = calendar.get(java.util.Calendar.DAY_OF_WEEK);
                String day = weekdays[dayOfWeek];

                Log.e("TAG--", day);

                noDaysInMonth.clear();
                int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                switch (day) {
                    case "Fri": {
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Thu": {

                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Wed": {

                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Tue": {

                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Mon": {
                        noDaysInMonth.add("0");
                    }
                    break;
                    case "Sat": {
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                    }
                    break;
                }
                for (int i = 1; i <= maxDays; i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }
                // For example, January 2025 minus one gives cm 11 and cy 2024, so the request asks
                // for "12" and "2024".
                int cm = calendar.get(java.util.Calendar.MONTH);
                int cy = calendar.get(java.util.Calendar.YEAR);
                Log.e("TAG--", cm + "");
                switch (cm) {
                    case 0: {
                        formDate = cy + "/1/1";
                        toDate = cy + "/1/" + maxDays;
                    }
                    break;
                    case 1: {
                        formDate = cy + "/2/1";
                        toDate = cy + "/2/" + maxDays;
                    }
                    break;
                    case 2: {
                        formDate = cy + "/3/1";
                        toDate = cy + "/3/" + maxDays;
                    }
                    break;
                    case 3: {
                        formDate = cy + "/4/1";
                        toDate = cy + "/4/" + maxDays;
                    }
                    break;
                    case 4: {
                        formDate = cy + "/5/1";
                        toDate = cy + "/5/" + maxDays;
                    }
                    break;
                    case 5: {
                        formDate = cy + "/6/1";
                        toDate = cy + "/6/" + maxDays;
                    }
                    break;
                    case 6: {
                        formDate = cy + "/7/1";
                        toDate = cy + "/7/" + maxDays;
                    }
                    break;
                    case 7: {
                        formDate = cy + "/8/1";
                        toDate = cy + "/8/" + maxDays;
                    }
                    break;
                    case 8: {
                        formDate = cy + "/9/1";
                        toDate = cy + "/9/" + maxDays;
                    }
                    break;
                    case 9: {
                        formDate = cy + "/10/1";
                        toDate = cy + "/10/" + maxDays;
                    }
                    break;
                    case 10: {
                        formDate = cy + "/11/1";
                        toDate = cy + "/11/" + maxDays;
                    }
                    break;
                    case 11: {
                        formDate = cy + "/12/1";
                        toDate = cy + "/12/" + maxDays;
                    }
                    break;

                }
                // Redraws the refilled cells on the old adapter until the request below installs a
                // new one.
                if (homeworkWeekAdapter != null) homeworkWeekAdapter.notifyDataSetChanged();
                get_Calenderdata(getLifecycleActivity(), Common_Methods.getLoginUser(mActivity).getBatchId(), String.valueOf(cm + 1), String.valueOf(cy));
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * No view id has a case of its own, so a click on llEvents, registered in initUi, falls to
     * default and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            default:
                break;

        }
    }


    /**
     * Also called when the fragment is shown again, which restores the title after another screen
     * has changed it.
     */
    public void setHeader() {
        mActivity.setTitle("Calendar", 2);
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind. The event list gets its vertical
     * layout manager here, while its adapter is set later by setModelCalenderList or
     * listAllEventsOfMonth.
     */
    public void initUi(View view) {
        setHeader();

        rvEvents.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));

        llEvents.setVisibility(View.GONE);

        llEvents.setOnClickListener(this);
    }


    /**
     * Loads one month of events. Month is one-based and unpadded ("3", not "03"), as the grid
     * passes it. Offline it rebuilds both lists and the grid from this user's rows saved for the
     * month; online it replaces this user's saved rows for the month and rebuilds both lists and
     * the grid.
     */
    public void get_Calenderdata(Context activity, String batchId, String Month, String year) {
        try {

            final String userId = Common_Methods.getLoginUser(mActivity).getUserId();

            if (!ConnectionUtil.isInternetAvailable(activity)) {
                // Looks for this user's saved row whose FromDate is Common_Methods.getCurrentDay()
                // joined with Month and year. Only its weekOffs is read, and "0" stays when no
                // such row exists.
                Calendar_Response_Table Calender_Response_Table = new Select().from(Calendar_Response_Table.class)
                        .where(Calendar_Response_Table_Table.FromDate.eq(Common_Methods.getCurrentDay() + "/" + Month + "/" + year))
                        .and(Calendar_Response_Table_Table.UserId.eq(userId)).querySingle();

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                String day = Common_Methods.getCurrentDay((Integer.parseInt(Month) - 1), Integer.parseInt(year)) + "/" + Month + "/" + year;
                String weekOffs = "0";
                if (Calender_Response_Table != null) {
                    weekOffs = Calender_Response_Table.getWeekOffs();
                }
                // The month's saved rows fill the event lists and the grid as a reply does online;
                // each per-day entry is its own copy of the saved row.
                allEventsOfMonth.clear();
                // Offline rows are selected by user and Month only, the same keys the online
                // branch uses when it deletes and saves them.
                allEventsOfMonth.addAll(new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(userId))
                        .and(Calendar_Response_Table_Table.Month.eq(Month)).queryList());
                allEventsOfDaysInMonth.clear();
                stringListMap.clear();
                for (Calendar_Response_Table saved : allEventsOfMonth) {
                    for (String eventDay : getDates(saved.getFromDate(), saved.getToDate())) {
                        // The rewritten "day-start" FromDate is set only on this re-read object.
                        // saved keeps its original dates for the month list and the map.
                        Calendar_Response_Table dayEntry = new Select().from(Calendar_Response_Table.class)
                                .where(Calendar_Response_Table_Table.EventScheduleId.eq(saved.getEventScheduleId())).querySingle();
                        dayEntry.setFromDate(eventDay + "-" + saved.getFromDate());
                        allEventsOfDaysInMonth.add(dayEntry);
                        if (!stringListMap.containsKey(eventDay)) {
                            stringListMap.put(eventDay, new ArrayList<Calendar_Response_Table>());
                        }
                        stringListMap.get(eventDay).add(saved);
                    }
                }
                // Zero-pads a one-digit month so monthYear matches the MM/yyyy form the grid
                // adapter formats dates in. For example, "3" and "2024" give "03/2024".
                monthYear = (Integer.parseInt(Month) < 10 ? "0" : "") + Month + "/" + year;
                // A new grid adapter is built around the shared noDaysInMonth and stringListMap.
                // Seven columns keep day 1 aligned under its weekday after the blank cells.
                homeworkWeekAdapter = new CalendarEventAdapter(mActivity, getLifecycleActivity(), noDaysInMonth, stringListMap, monthYear);
                rvCalendarMonthView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 7));
                rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                setModelCalenderList(day, 1, weekOffs);

                // When the loaded month is the current one, the list is narrowed again to today's
                // date in dd/MM/yyyy form.
                java.util.Calendar calenderCurrent = java.util.Calendar.getInstance();

                if (Integer.parseInt(Month) == (calenderCurrent.get(java.util.Calendar.MONTH) + 1)) {
                    if (Integer.parseInt(year) == calenderCurrent.get(java.util.Calendar.YEAR)) {
                        SimpleDateFormat xxxx = new SimpleDateFormat("dd/MM/yyyy");
                        String xxx = xxxx.format(calenderCurrent.getTime());
                        setModelCalenderList(xxx, 0, "");
                    }
                }
                // Runs last, so the list ends up showing every event of the month and the adapters
                // set by setModelCalenderList above are replaced.
                listAllEventsOfMonth();

            } else {


                // The progress indicator shown here is hidden at the end of success and in
                // failure.
                methods.isProgressShow(mActivity);
                // userSourceId and userSourceTypeId are parsed as longs. A non-numeric value
                // throws NumberFormatException before getCalendarList is called, and the outer
                // catch prints it.
                WebApiClient.getInstance(activity).getWebApi_gson().getCalendarList(batchId, Month, year,
                        Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<Calendar_Response_Table>>() {
                            @Override
                            public void success(List<Calendar_Response_Table> Calender_Response_Tables, Response response) {

                                // Before saving All values old data deleted and New data saved
                                new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(userId))
                                        .and(Calendar_Response_Table_Table.Month.eq(Month)).query();
                                // weekOffs ends up holding the last event's value, or stays ""
                                // when the reply is empty.
                                String weekOffs = "";
                                allEventsOfMonth.clear();

                                // A null or empty reply skips the copying, which leaves
                                // allEventsOfMonth empty after the clear above.
                                if (Calender_Response_Tables != null && Calender_Response_Tables.size() > 0) {

                                    allEventsOfDaysInMonth.clear();

                                    // allEventsOfMonth holds the reply's own objects; these are
                                    // what the list shows for the whole month.
                                    allEventsOfMonth.addAll(Calender_Response_Tables);


                                    for (int i = 0; i < Calender_Response_Tables.size(); i++) {

                                        weekOffs = Calender_Response_Tables.get(i).getWeekOffs();
                                        // A separate object is saved with Month and userId set, so
                                        // offline reads and the next delete can select rows by
                                        // user and month. The reply's own object is not saved
                                        // here.
                                        Calendar_Response_Table Calender_Response_Table = new Calendar_Response_Table();

                                        Calender_Response_Table.setTitle(Calender_Response_Tables.get(i).getTitle());
                                        Calender_Response_Table.setToDate(Calender_Response_Tables.get(i).getToDate());
                                        Calender_Response_Table.setWeekOffs(Calender_Response_Tables.get(i).getWeekOffs());
                                        Calender_Response_Table.setFromDate(Calender_Response_Tables.get(i).getFromDate());
                                        Calender_Response_Table.setIsEnrollment(Calender_Response_Tables.get(i).getIsEnrollment());
                                        Calender_Response_Table.setIsHoliday(Calender_Response_Tables.get(i).getIsHoliday());
                                        Calender_Response_Table.setIsCommonForAll(Calender_Response_Tables.get(i).getIsCommonForAll());
                                        Calender_Response_Table.setRemark(Calender_Response_Tables.get(i).getRemark());
                                        Calender_Response_Table.setEventScheduleId(Calender_Response_Tables.get(i).getEventScheduleId());
                                        Calender_Response_Table.setMonth(Month);
                                        Calender_Response_Table.setHighlightColor(Calender_Response_Tables.get(i).getHighlightColor());
                                        Calender_Response_Table.setUserId(userId);
                                        Calender_Response_Table.save();


                                        // A one-day event gets a single per-day entry with
                                        // FromDate "start-start", e.g. "05/03/2024-05/03/2024",
                                        // the same form that multi-day entries use.
                                        if (Calender_Response_Tables.get(i).getFromDate().equalsIgnoreCase(Calender_Response_Tables.get(i).getToDate())) {

                                            Calendar_Response_Table Calender_Response_Table1 = new Calendar_Response_Table();
                                            Calender_Response_Table1.setTitle(Calender_Response_Tables.get(i).getTitle());
                                            Calender_Response_Table1.setToDate(Calender_Response_Tables.get(i).getToDate());
                                            Calender_Response_Table1.setWeekOffs(Calender_Response_Tables.get(i).getWeekOffs());
                                            Calender_Response_Table1.setFromDate(Calender_Response_Tables.get(i).getFromDate() + "-" + Calender_Response_Tables.get(i).getFromDate());
                                            Calender_Response_Table1.setIsEnrollment(Calender_Response_Tables.get(i).getIsEnrollment());
                                            Calender_Response_Table1.setIsHoliday(Calender_Response_Tables.get(i).getIsHoliday());
                                            Calender_Response_Table1.setIsCommonForAll(Calender_Response_Tables.get(i).getIsCommonForAll());
                                            Calender_Response_Table1.setRemark(Calender_Response_Tables.get(i).getRemark());
                                            Calender_Response_Table1.setEventScheduleId(Calender_Response_Tables.get(i).getEventScheduleId());
                                            Calender_Response_Table1.setMonth(Month);
                                            Calender_Response_Table1.setHighlightColor(Calender_Response_Tables.get(i).getHighlightColor());
                                            Calender_Response_Table1.setUserId(userId);
                                            allEventsOfDaysInMonth.add(Calender_Response_Table1);

                                        } else {
                                            // A multi-day event gets one entry per date returned
                                            // by getDates, each with FromDate "thatDay-start". An
                                            // event from 05/03/2024 to 07/03/2024 yields three
                                            // entries, all ending in "-05/03/2024".
                                            List<String> arrayList = getDates(Calender_Response_Tables.get(i).getFromDate(), Calender_Response_Tables.get(i).getToDate());

                                            for (int x = 0; x < arrayList.size(); x++) {

                                                Calendar_Response_Table Calender_Response_Table1 = new Calendar_Response_Table();

                                                Calender_Response_Table1.setTitle(Calender_Response_Tables.get(i).getTitle());
                                                Calender_Response_Table1.setToDate(Calender_Response_Tables.get(i).getToDate());
                                                Calender_Response_Table1.setWeekOffs(Calender_Response_Tables.get(i).getWeekOffs());
                                                Calender_Response_Table1.setFromDate(arrayList.get(x) + "-" + Calender_Response_Tables.get(i).getFromDate());
                                                Calender_Response_Table1.setIsEnrollment(Calender_Response_Tables.get(i).getIsEnrollment());
                                                Calender_Response_Table1.setIsHoliday(Calender_Response_Tables.get(i).getIsHoliday());
                                                Calender_Response_Table1.setIsCommonForAll(Calender_Response_Tables.get(i).getIsCommonForAll());
                                                Calender_Response_Table1.setRemark(Calender_Response_Tables.get(i).getRemark());
                                                Calender_Response_Table1.setEventScheduleId(Calender_Response_Tables.get(i).getEventScheduleId());
                                                Calender_Response_Table1.setMonth(Month);
                                                Calender_Response_Table1.setHighlightColor(Calender_Response_Tables.get(i).getHighlightColor());
                                                Calender_Response_Table1.setUserId(userId);
                                                allEventsOfDaysInMonth.add(Calender_Response_Table1);

                                            }

                                        }

                                    }
                                }

                                String day = Common_Methods.getCurrentDay((Integer.parseInt(Month) - 1), Integer.parseInt(year)) + "/" + Month + "/" + year;
                                // The list is first narrowed to this day, and to today for the
                                // current month, before listAllEventsOfMonth below replaces it
                                // with the whole month.
                                setModelCalenderList(day, 1, weekOffs);

                                java.util.Calendar calenderCurrent = java.util.Calendar.getInstance();

                                if (Integer.parseInt(Month) == (calenderCurrent.get(java.util.Calendar.MONTH) + 1)) {
                                    if (Integer.parseInt(year) == calenderCurrent.get(java.util.Calendar.YEAR)) {
                                        SimpleDateFormat xxxx = new SimpleDateFormat("dd/MM/yyyy");
                                        String xxx = xxxx.format(calenderCurrent.getTime());
                                        setModelCalenderList(xxx, 0, "");
                                    }
                                }

                                // The map is rebuilt from scratch so that days from the previous
                                // month lose their dots.
                                stringListMap.clear();

                                if (Calender_Response_Tables != null && Calender_Response_Tables.size() > 0) {
                                    if (Integer.parseInt(Month) < 10) {
                                        // 0 + Month is string concatenation, so "3" becomes "03"
                                        // and monthYear becomes "03/2024".
                                        monthYear = 0 + Month + "/" + year;
                                    } else {
                                        monthYear = Month + "/" + year;
                                    }

                                    Log.e("MONTHYEAR--Class", monthYear);

                                    // Group the events by each day they cover
                                    for (int i = 0; i < Calender_Response_Tables.size(); i++) {
                                        // A single-day event is keyed by its FromDate string as
                                        // received. A multi-day event is put under every date
                                        // getDates returns, so it appears under each day it
                                        // covers.
                                        if (Calender_Response_Tables.get(i).getFromDate().equalsIgnoreCase(Calender_Response_Tables.get(i).getToDate())) {
                                            if (stringListMap.containsKey(Calender_Response_Tables.get(i).getFromDate())) {

                                                stringListMap.get(Calender_Response_Tables.get(i).getFromDate()).add(Calender_Response_Tables.get(i));
                                            } else {
                                                List<Calendar_Response_Table> addMap = new ArrayList<Calendar_Response_Table>();
                                                addMap.add(Calender_Response_Tables.get(i));
                                                stringListMap.put(Calender_Response_Tables.get(i).getFromDate(), addMap);
                                            }


                                        } else {
                                            List<String> arrayList = getDates(Calender_Response_Tables.get(i).getFromDate(), Calender_Response_Tables.get(i).getToDate());

                                            Log.e("####", arrayList.size() + "");

                                            for (int a = 0; a < arrayList.size(); a++) {
                                                Log.e("####", arrayList.get(a));

                                                if (stringListMap.containsKey(arrayList.get(a))) {
                                                    stringListMap.get(arrayList.get(a)).add(Calender_Response_Tables.get(i));
                                                } else {
                                                    List<Calendar_Response_Table> addMap = new ArrayList<Calendar_Response_Table>();
                                                    addMap.add(Calender_Response_Tables.get(i));
                                                    stringListMap.put(arrayList.get(a), addMap);
                                                }

                                            }
                                        }

                                    }


                                    GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 7);

                                    homeworkWeekAdapter = new CalendarEventAdapter(mActivity, getLifecycleActivity(), noDaysInMonth, stringListMap, monthYear);
                                    rvCalendarMonthView.setLayoutManager(layoutManager);
                                    rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                                } else {


                                    // An empty reply still replaces the grid adapter. It draws no
                                    // dots because the map is empty, and monthYear keeps the value
                                    // from the last non-empty load.
                                    GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 7);

                                    homeworkWeekAdapter = new CalendarEventAdapter(mActivity, getLifecycleActivity(), noDaysInMonth, stringListMap, monthYear);
                                    rvCalendarMonthView.setLayoutManager(layoutManager);
                                    rvCalendarMonthView.setAdapter(homeworkWeekAdapter);

                                }

                                listAllEventsOfMonth();

                                methods.isProgressHide();

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the lists and the grid are left as they were, and
                                // mActivity.errorType reports the error.
                                methods.isProgressHide();
                                mActivity.errorType(error);

                            }
                        });
            }
        } catch (Exception e) {
            // Any exception in this method, such as a non-numeric Month or year, is printed and
            // the method returns.
            e.printStackTrace();
        }
    }

    /**
     * Returns every date from the first to the second, both included, as dd/MM/yyyy strings,
     * stepping one day at a time. For example, "30/01/2024" to "02/02/2024" gives four dates
     * across the month end. A start later than the end gives an empty list. Both inputs must parse
     * as dd/MM/yyyy.
     */
    private static List<String> getDates(String dateString1, String dateString2) {
        ArrayList<String> dates = new ArrayList<String>();
        DateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df1.parse(dateString1);
            date2 = df1.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        while (!cal1.after(cal2)) {
            dates.add(df1.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Parses both strings with pattern and returns the whole days from s1 to s2; integer division
     * by 86,400,000 ms per day truncates toward zero. For example, "01/03/2024" to "05/03/2024"
     * with dd/MM/yyyy gives 4, and a later s1 gives a negative count.
     */
    public long Daybetween(String s1, String s2, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date d1 = null;
        Date d2 = null;

        try {
            d1 = sdf.parse(s1);
            d2 = sdf.parse(s2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long diff = d2.getTime() - d1.getTime();
        return (diff / (1000 * 60 * 60 * 24));
    }


    /**
     * Shows in the list only those per-day entries whose day part, the text before "-" in
     * FromDate, equals day. For example, day "06/03/2024" picks every event that covers 6 March.
     * An empty result shows rlNoData; the upcoming-events header is hidden either way.
     */
    public void setModelCalenderList(String day, int IsCurrentdate, String weekOff) {
        try {
            Common_Methods.getLoginUser(mActivity).getUserId();

            List<Calendar_Response_Table> FiltterList = new ArrayList<>();

            for (int i = 0; i < allEventsOfDaysInMonth.size(); i++) {
                if (allEventsOfDaysInMonth.get(i).getFromDate().split("-")[0].equalsIgnoreCase(day)) {
                    FiltterList.add(allEventsOfDaysInMonth.get(i));
                }
            }

            // Each call creates a new list adapter that holds FiltterList itself.
            calenderFragmentAdapter = new CalenderFragmentAdapter(FiltterList);
            rvEvents.setAdapter(calenderFragmentAdapter);

            if (FiltterList.size() == 0) {
                rlNoData.setVisibility(View.VISIBLE);
                actvUpcomingEvents.setVisibility(View.GONE);


            } else {
                actvUpcomingEvents.setVisibility(View.GONE);
                rlNoData.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again after being hidden, the title is set again.
        if (!hidden) {
            setHeader();

        }
    }

    /**
     * Row holder for the event list. ButterKnife.bind fills its nine fields through the generated
     * binding and throws if any view is absent from the row layout.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.llEnd)
        LinearLayout llEnd;

        @BindView(R.id.actvEndDate)
        AppCompatTextView actvEndDate;
        @BindView(R.id.actvEndMonth)
        AppCompatTextView actvEndMonth;
        @BindView(R.id.actvName)
        AppCompatTextView actvName;
        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;
        @BindView(R.id.actvStartDate)
        AppCompatTextView actvStartDate;
        @BindView(R.id.actvStartMonth)
        AppCompatTextView actvStartMonth;
        @BindView(R.id.actvTo)
        AppCompatTextView actvTo;
        @BindView(R.id.cvMain)
        CardView cvMain;

        public CalenderFragmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Puts all of the month's events in the list, or shows rlNoData instead when the month has
     * none. The adapter holds allEventsOfMonth itself, so the next get_Calenderdata, which clears
     * and refills that list, changes its contents before a new adapter is set.
     */
    void listAllEventsOfMonth() {

        calenderFragmentAdapter = new CalenderFragmentAdapter(allEventsOfMonth);
        rvEvents.setAdapter(calenderFragmentAdapter);

        if (allEventsOfMonth.size() == 0) {
            actvUpcomingEvents.setVisibility(View.GONE);
            rvEvents.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);

        } else {

            actvUpcomingEvents.setVisibility(View.GONE);
            rlNoData.setVisibility(View.GONE);
            rvEvents.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Event list adapter over the list it is given, not a copy. Each row shows the title, a start
     * day and month, an optional end day and month, the remarks and the event colour, and opens
     * the event's detail screen on tap.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {

        public List<Calendar_Response_Table> list;
        public Activity activity;
        MainActivity context;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> list) {
            this.list = list;
        }

        public void setContext(MainActivity context) {
            this.context = context;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_calendar_event, parent, false);

            return new CalenderFragmentViewHolder(itemView);
        }

        /**
         * Returns 0 for every position, so no swipe layout id is provided.
         */
        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }


        @Override
        public void onBindViewHolder(CalenderFragmentViewHolder holder, final int position) {
            try {

                holder.actvName.setText("" + list.get(position).getTitle());

                String d_m = "", m_m = "", d_e = "", m_e = "";

                // A FromDate containing "-" is a per-day entry "day-start". The part after "-" is
                // the event's real start, which is compared with ToDate to decide whether an end
                // date is shown. For example, "06/03/2024-05/03/2024" with ToDate "07/03/2024"
                // shows start day 05 and end day 07 with their month names.
                if (list.get(position).getFromDate().contains("-")) {
                    String userDOB[] = list.get(position).getFromDate().split("-");
                    if (!userDOB[1].trim().equalsIgnoreCase(list.get(position).getToDate())) {
                        holder.actvTo.setVisibility(View.VISIBLE);
                        holder.llEnd.setVisibility(View.VISIBLE);
                        Date date_b = SDF_DD_SLASH_MM_SLASH_YYYY.parse(userDOB[1].trim());
                        Date date_e = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getToDate().trim());
                        d_m = new SimpleDateFormat("dd").format(date_b);
                        d_e = new SimpleDateFormat("dd").format(date_e);
                        m_m = new SimpleDateFormat("MMM").format(date_b);
                        m_e = new SimpleDateFormat("MMM").format(date_e);
                    } else {
                        Date date_b = SDF_DD_SLASH_MM_SLASH_YYYY.parse(userDOB[1].trim());
                        d_m = new SimpleDateFormat("dd").format(date_b);
                        m_m = new SimpleDateFormat("MMM").format(date_b);
                    }

                } else {
                    // An event from allEventsOfMonth carries its plain start date, which is
                    // compared directly with ToDate.
                    if (!list.get(position).getFromDate().trim().equalsIgnoreCase((list.get(position).getToDate()))) {
                        holder.actvTo.setVisibility(View.VISIBLE);
                        holder.llEnd.setVisibility(View.VISIBLE);
                        Date date_b = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getFromDate().trim());
                        Date date_e = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getToDate().trim());
                        d_m = new SimpleDateFormat("dd").format(date_b);
                        d_e = new SimpleDateFormat("dd").format(date_e);
                        m_m = new SimpleDateFormat("MMM").format(date_b);
                        m_e = new SimpleDateFormat("MMM").format(date_e);
                    } else {
                        Date date_b = SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getFromDate().trim());
                        d_m = new SimpleDateFormat("dd").format(date_b);
                        m_m = new SimpleDateFormat("MMM").format(date_b);
                    }
                }

                // d_e and m_e stay "" for one-day events, so the end fields are blanked.
                holder.actvStartDate.setText(d_m);
                holder.actvStartMonth.setText(m_m);

                holder.actvEndDate.setText(d_e);
                holder.actvEndMonth.setText(m_e);

                // An empty remark hides the remarks view; a non-empty one is shown with its text.
                if (list.get(position).getRemark().equalsIgnoreCase("")) {
                    holder.actvRemarks.setVisibility(View.GONE);
                } else {
                    holder.actvRemarks.setVisibility(View.VISIBLE);
                    holder.actvRemarks.setText(list.get(position).getRemark());
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens MyEventDetailFragment for this row's EventScheduleId through
                        // mActivity.
                        mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()), 3);
                    }
                });



                // The event colour tints the card and the date texts. It is trimmed and given a
                // leading "#" if absent, e.g. "FF5722" becomes "#FF5722", and is used only if
                // HexValidator accepts it. A null, empty or rejected value, or an exception caught
                // below, falls back to colorPrimary.
                try {
                    String colorString = "";

                    colorString = list.get(position).getHighlightColor();

                    if (colorString != null) {
                        if (colorString.trim().length() > 0) {
                            colorString = colorString.trim();
                            if (!colorString.startsWith("#")) {
                                colorString = "#" + colorString;
                            }

                            if (new HexValidator().validate(colorString)) {
                                holder.cvMain.setCardBackgroundColor(Color.parseColor("" + colorString));

                                holder.actvStartDate.setTextColor(Color.parseColor("" + colorString));
                                holder.actvStartMonth.setTextColor(Color.parseColor(colorString));
                                holder.actvEndDate.setTextColor(Color.parseColor("" + colorString));
                                holder.actvEndMonth.setTextColor(Color.parseColor(colorString));
                            } else { // not a valid color code

                                holder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));

                                holder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                                holder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                                holder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                                holder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                            }
                        } else {  // If color is empty


                            holder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));

                            holder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                        }
                    } else {  // If color is null


                        holder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));

                        holder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                        holder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                        holder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                        holder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                    }


                } catch (Exception e) {
                    e.printStackTrace();


                    holder.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));

                    holder.actvStartDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                    holder.actvStartMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                    holder.actvEndDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                    holder.actvEndMonth.setTextColor(getResources().getColor(R.color.colorPrimary));


                }

            } catch (Exception e) {
                // Any failure, such as an unparsable date, is printed, and the row keeps whatever
                // was set before the failure.
                e.printStackTrace();
            }

        }


        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Grid adapter for rows of seven cells. Each cell shows its day number, or nothing for a "0"
     * blank, colours first-column numbers red, and draws one dot per event on that day from the
     * day-keyed map. Tapping a cell narrows the event list to that day. The adapter holds the
     * fragment's noDaysInMonth and map objects, not copies.
     */
    public class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.ViewHolder> {

        private ArrayList<String> noOfDays;
        private Context mContex;
        MainActivity mActivity;
        private Map<String, List<Calendar_Response_Table>> myDateListMap;
        /**
         * MM/yyyy of the month the cells belong to, e.g. "03/2024".
         */
        private String monthYear;


        public CalendarEventAdapter(MainActivity mActivity, Context context, ArrayList<String> dayList, Map<String, List<Calendar_Response_Table>> myDateListMap, String monthYear) {
            this.mActivity = mActivity;

            this.noOfDays = dayList;
            this.mContex = context;
            this.myDateListMap = myDateListMap;
            this.monthYear = monthYear;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calendar_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            if (noOfDays.size() > 0) {
                String strDate = noOfDays.get(position);

                final String finalStrDate = strDate;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String d_d = "";

                        // Pads the day to two digits and appends monthYear, giving dd/MM/yyyy;
                        // cell "5" with "03/2024" becomes "05/03/2024". A blank cell gives
                        // "00/03/2024", which matches no entry, so the no-data view shows.
                        if (Integer.parseInt(finalStrDate) < 10) {
                            d_d = 0 + finalStrDate + "/" + monthYear;
                        } else {
                            d_d = finalStrDate + "/" + monthYear;
                        }

                        setModelCalenderList(d_d, 0, "");
                    }
                });

                if (strDate.equalsIgnoreCase("0")) {
                    holder.txtDate.setText("");
                } else {
                    holder.txtDate.setText(strDate);

                    // Positions 0, 7, 14 and so on form the first column, which is Sunday given
                    // the Sunday-first blanks built in onViewCreated.
                    if ((position % 7 == 0)) {
                        holder.txtDate.setTextColor(mActivity.getResources().getColor(R.color.red));
                    }

                    if (myDateListMap != null && myDateListMap.size() > 0) {
                        // Every map entry is checked against this cell. An entry counts only if
                        // its date's MM/yyyy equals this.monthYear and its day number equals the
                        // cell's.
                        for (Map.Entry<String, List<Calendar_Response_Table>> entry : myDateListMap.entrySet()) {

                            Log.d("MAPMAP : ", "**************************************************");
                            Log.d("MAPMAP : ", entry.getKey());

                            DateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");

                            try {
                                Date date1 = df1.parse(entry.getKey());

                                Calendar c = java.util.Calendar.getInstance();
                                c.setTime(date1);
                                // The padding only changes the text that is logged; the comparison
                                // below parses it back to a number, so "5" and "05" match the same
                                // day.
                                if (Integer.parseInt(strDate) < 10) {
                                    strDate = 0 + strDate;
                                }
                                Log.e("DATE", strDate);

                                DateFormat sdf = new SimpleDateFormat("dd");
                                DateFormat sdf1 = new SimpleDateFormat("MM/yyyy");
                                String dteFromDir = sdf.format(c.getTime());
                                // This local monthYear shadows the field; this.monthYear below is
                                // the adapter's.
                                String monthYear = sdf1.format(c.getTime());

                                Log.e("MONTHYEAR--Adapter", monthYear);
                                if (monthYear.equalsIgnoreCase(this.monthYear)) {

                                    if ((Integer.parseInt(strDate)) == (Integer.parseInt(dteFromDir))) {

                                        // One coloured dot per event, spread over up to four rows
                                        for (int i = 0; i < entry.getValue().size(); i++) {

                                            final CardView view = new CardView(mContex);
                                            // A 10 x 10 px dot with 2 px margins and a 10 px
                                            // corner radius.
                                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                    10, 10);
                                            params.setMargins(2, 2, 2, 2);
                                            view.setLayoutParams(params);
                                            view.setRadius(10f);

                                            // An empty, missing or invalid colour keeps the
                                            // CardView's default background; a colour without "#"
                                            // gets one added.
                                            String hc = entry.getValue().get(i).getHighlightColor();
                                            if (hc != null && hc.trim().length() > 0) {
                                                hc = hc.trim();
                                                if (!hc.startsWith("#")) {
                                                    hc = "#" + hc;
                                                }
                                                if (new HexValidator().validate(hc)) {
                                                    try {
                                                        view.setCardBackgroundColor(Color.parseColor(hc));
                                                    } catch (IllegalArgumentException e) {
                                                        // "#RGB" passes the validator but not parseColor.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            // The first three rows take up to six dots each and
                                            // the fourth takes the rest, so 14 events fill rows of
                                            // 6, 6 and 2.
                                            if (holder.llDynamicView.getChildCount() < 6) {
                                                holder.llDynamicView.addView(view);
                                            } else if (holder.llDynamicView1.getChildCount() < 6) {
                                                holder.llDynamicView1.addView(view);
                                            } else if (holder.llDynamicView2.getChildCount() < 6) {
                                                holder.llDynamicView2.addView(view);
                                            } else {
                                                holder.llDynamicView3.addView(view);
                                            }
                                        }
                                    }
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }


            }

        }

        @Override
        public int getItemCount() {
            return noOfDays.size();
        }

        /**
         * Holds the day text and the four dot rows, found by id in row_calendar_view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView txtDate;
            public LinearLayout llDynamicView, llDynamicView1, llDynamicView2, llDynamicView3;
            public View viewRight;

            public ViewHolder(View itemView) {
                super(itemView);

                llDynamicView = itemView.findViewById(R.id.llDynamicView);
                llDynamicView1 = itemView.findViewById(R.id.llDynamicView1);
                llDynamicView2 = itemView.findViewById(R.id.llDynamicView2);
                llDynamicView3 = itemView.findViewById(R.id.llDynamicView3);
                txtDate = itemView.findViewById(R.id.txtdate);
                viewRight = itemView.findViewById(R.id.viewRight);

            }
        }
    }

    /**
     * Only when a connection is available, fetches the user's event list. If the reply is
     * non-empty, it replaces the saved MyEventList rows for this login's batch, org, user source,
     * user id and source type. An empty reply keeps the saved rows, and nothing happens offline.
     */
    public void loadEvents() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) /*Internet is Connected.*/ {
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);


                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().myEventsList(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                        @Override
                        public void success(List<MyEventList> response, Response response2) {
                            if (response.size() > 0) {
                                new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(login.getBatchId())).and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                        .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId())).and(MyEventList_Table.UserId.eq(login.getUserId()))
                                        .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                                        .query();


                                for (int i = 0; i < response.size(); i++) {

                                    // Each reply row is stamped with the login's ids before
                                    // saving, so the delete above selects these rows on the next
                                    // refresh.
                                    response.get(i).setUserSourceId(login.getUserSourceId());
                                    response.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                    response.get(i).setUserId(login.getUserId());
                                    response.get(i).setBatchId(login.getBatchId());
                                    response.get(i).setOrgId(login.getOrgId());
                                    response.get(i).save();


                                }
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure only hides the progress indicator; the saved rows stay as
                            // they were.
                            methods.isProgressHide();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
