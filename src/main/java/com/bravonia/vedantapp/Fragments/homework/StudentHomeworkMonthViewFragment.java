/*
 * Shows a student's homework on a seven-column month calendar and lets the user page one month
 * forward or back. onViewCreated pins a shared Calendar to the first of the current month. It then
 * fills noDaysInMonth with leading "0" cells for the weekday of the 1st, followed by the day
 * numbers, builds a year/month/day range for that month and calls loadWeekHomework. The next and
 * previous listeners move the same Calendar by one month, repeat those steps and overwrite the
 * shared formDate and toDate fields. loadWeekHomework fetches the homework for the range through
 * WebApiClient, groups it by end date into stringListMap, and hands that map and the day list to a
 * new HomeworkMonthAdapter on a seven-span grid.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Adapter.HomeworkMonthAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentHomeworkMonthViewFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Hold the factory arguments once onCreate has run; they stay null when the fragment was built
     * without arguments.
     */
    private String mParam1;
    private String mParam2;

    @BindView(R.id.btnNext)
    AppCompatImageView btnNext;

    @BindView(R.id.btnPrevious)
    AppCompatImageView btnPrevious;

    @BindView(R.id.tvMonthAndYear)
    AppCompatTextView tvMonthAndYear;


    @BindView(R.id.rvCalendarMonthView)
    RecyclerView rvCalendarMonthView;
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();

    /**
     * Replaced by a new adapter on every successful load. It is null until the first response
     * arrives, which is why loadWeekHomework checks it before notifying.
     */
    private HomeworkMonthAdapter homeworkWeekAdapter;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Cells of the month grid in display order: one "0" per blank cell before the 1st, then "1" up
     * to the last day. onViewCreated and both month buttons rebuild it before each load, and it is
     * passed to the adapter.
     */
    ArrayList<String> noDaysInMonth = new ArrayList<>();

    /**
     * Homework grouped by its end-date string. It is cleared at the start of each loadWeekHomework
     * and refilled in the success callback.
     */
    private Map<String, List<Homework_Final_Table>> stringListMap = new HashMap<>();

    /**
     * Range of the month on display, written as year/month/day without zero padding, for example
     * "2024/3/1" and "2024/3/31".
     */
    private String formDate = "";
    private String toDate = "";

    /**
     * The framework recreates fragments through this no-argument constructor, so any input has to
     * travel in the arguments Bundle set by newInstance.
     */
    public StudentHomeworkMonthViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StudentHomeworkMonthViewFragment.
     */
    public static StudentHomeworkMonthViewFragment newInstance(String param1, String param2) {
        StudentHomeworkMonthViewFragment fragment = new StudentHomeworkMonthViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        // The arguments Bundle is kept by the framework and handed back when the fragment is
        // recreated, so onCreate can always read the two strings from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the plain constructor was used instead of newInstance,
        // and the two fields are then left unset.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_homework_monthview, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any setText or listener call below, or the @BindView fields
        // are still null.
        ButterKnife.bind(this, view);
        setTitle("Homework");


        // The month label uses the device's default locale, while the weekday matching below is
        // done in English.
        final DateFormat f = new SimpleDateFormat("MMMM, yyyy");
        // This Calendar is captured by both button listeners and is the only record of which month
        // is on screen.
        final Calendar calendar = Calendar.getInstance();

        tvMonthAndYear.setText(f.format(calendar.getTime()));

        // Pinning the day to 1 makes later add(MONTH, ±1) calls land on the first of each month,
        // since day 1 exists in every month and is never clamped. The listeners rely on this to
        // read the weekday of the 1st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date date = calendar.getTime();
        // Locale.ENGLISH keeps the short weekday names matching the case labels below whatever the
        // device language is.
        DateFormat f2 = new SimpleDateFormat("EEE", Locale.ENGLISH);
        String formattedDate = f2.format(date);
        Log.d("TAG", formattedDate);
        // Number of days in this month, for example 29 for February 2024 or 31 for March. It sets
        // how many day cells are added and the last day of toDate.
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Pad the grid with empty cells up to the weekday of the 1st
        switch (formattedDate) {
            // Columns start on Sunday. A month beginning on Sunday matches no case and gets no
            // blank cells, Monday gets one, and so on up to six for Saturday. Example: if the 1st
            // is a Wednesday and the month has 31 days, the list holds three "0" entries then "1"
            // to "31", 34 cells that fill five rows of seven.
            case "Mon":
                noDaysInMonth.add("0");
                break;

            case "Tue":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;

            case "Wed":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");

                break;

            case "Thu":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;

            case "Fri":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;

            case "Sat":
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                noDaysInMonth.add("0");
                break;

        }
        // Day numbers are stored as strings, the same type as the "0" blanks, so the adapter
        // receives one uniform list.
        for (int i = 1; i <= maxDate; i++) {
            noDaysInMonth.add(String.valueOf(i));
        }


        // Calendar.MONTH is zero-based, so each case below writes month1 + 1 into the range.
        // Example: February 2024 gives month1 1 and maxDate 29, so formDate is "2024/2/1" and
        // toDate is "2024/2/29".
        int month1 = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        Log.e("TAG--", month1 + "");

        switch (month1) {
            case 0:
                formDate = year + "/" + 1 + "/" + 1;
                toDate = year + "/" + 1 + "/" + maxDate;
                break;
            case 1:
                formDate = year + "/" + 2 + "/" + 1;
                toDate = year + "/" + 2 + "/" + maxDate;
                break;
            case 2:
                formDate = year + "/" + 3 + "/" + 1;
                toDate = year + "/" + 3 + "/" + maxDate;
                break;
            case 3:
                formDate = year + "/" + 4 + "/" + 1;
                toDate = year + "/" + 4 + "/" + maxDate;
                break;
            case 4:
                formDate = year + "/" + 5 + "/" + 1;
                toDate = year + "/" + 5 + "/" + maxDate;
                break;
            case 5:
                formDate = year + "/" + 6 + "/" + 1;
                toDate = year + "/" + 6 + "/" + maxDate;
                break;
            case 6:
                formDate = year + "/" + 7 + "/" + 1;
                toDate = year + "/" + 7 + "/" + maxDate;
                break;
            case 7:
                formDate = year + "/" + 8 + "/" + 1;
                toDate = year + "/" + 8 + "/" + maxDate;
                break;
            case 8:
                formDate = year + "/" + 9 + "/" + 1;
                toDate = year + "/" + 9 + "/" + maxDate;
                break;
            case 9:
                formDate = year + "/" + 10 + "/" + 1;
                toDate = year + "/" + 10 + "/" + maxDate;
                break;
            case 10:
                formDate = year + "/" + 11 + "/" + 1;
                toDate = year + "/" + 11 + "/" + maxDate;
                break;
            case 11:
                formDate = year + "/" + 12 + "/" + 1;
                toDate = year + "/" + 12 + "/" + maxDate;
                break;
        }


        Log.e("TAG-DATE", formDate);
        Log.e("TAG-DATE", toDate);

        // The first request covers the current month and is sent before the paging listeners are
        // attached.
        loadWeekHomework(formDate, toDate);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the day was pinned to 1, this moves from the 1st of one month to the 1st
                // of the next and rolls the year over after December; for example, 1 Dec 2024
                // becomes 1 Jan 2025.
                calendar.add(Calendar.MONTH, 1);


                final DateFormat f = new SimpleDateFormat("MMMM, yyyy");
                tvMonthAndYear.setText(f.format(calendar.getTime()));

                // The shared list is emptied before refilling so the new month's cells are not
                // appended after the old ones.
                noDaysInMonth.clear();

                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the same indexing
                // getShortWeekdays uses for its English names. So the variable month below holds
                // the weekday name of the 1st.
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

                DateFormatSymbols s = new DateFormatSymbols(Locale.ENGLISH);
                String[] Month = s.getShortWeekdays();
                String month = Month[dayOfWeek];
                // This is read after the move, so the count fits the new month, for example 30
                // after moving into April.
                int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Same padding rule as in onViewCreated: Sunday gets no blanks and Saturday gets
                // six.
                switch (month) {
                    case "Mon":
                        noDaysInMonth.add("0");
                        break;

                    case "Tue":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                    case "Wed":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");

                        break;

                    case "Thu":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                    case "Fri":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                    case "Sat":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                }
                for (int i = 1; i <= maxDate; i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }

                // Same conversion of the zero-based month as in onViewCreated; the results
                // overwrite the shared formDate and toDate fields.
                int month1 = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                Log.e("TAG--", month1 + "");

                switch (month1) {
                    case 0:
                        formDate = year + "/" + 1 + "/" + 1;
                        toDate = year + "/" + 1 + "/" + maxDate;
                        break;
                    case 1:
                        formDate = year + "/" + 2 + "/" + 1;
                        toDate = year + "/" + 2 + "/" + maxDate;
                        break;
                    case 2:
                        formDate = year + "/" + 3 + "/" + 1;
                        toDate = year + "/" + 3 + "/" + maxDate;
                        break;
                    case 3:
                        formDate = year + "/" + 4 + "/" + 1;
                        toDate = year + "/" + 4 + "/" + maxDate;
                        break;
                    case 4:
                        formDate = year + "/" + 5 + "/" + 1;
                        toDate = year + "/" + 5 + "/" + maxDate;
                        break;
                    case 5:
                        formDate = year + "/" + 6 + "/" + 1;
                        toDate = year + "/" + 6 + "/" + maxDate;
                        break;
                    case 6:
                        formDate = year + "/" + 7 + "/" + 1;
                        toDate = year + "/" + 7 + "/" + maxDate;
                        break;
                    case 7:
                        formDate = year + "/" + 8 + "/" + 1;
                        toDate = year + "/" + 8 + "/" + maxDate;
                        break;
                    case 8:
                        formDate = year + "/" + 9 + "/" + 1;
                        toDate = year + "/" + 9 + "/" + maxDate;
                        break;
                    case 9:
                        formDate = year + "/" + 10 + "/" + 1;
                        toDate = year + "/" + 10 + "/" + maxDate;
                        break;
                    case 10:
                        formDate = year + "/" + 11 + "/" + 1;
                        toDate = year + "/" + 11 + "/" + maxDate;
                        break;
                    case 11:
                        formDate = year + "/" + 12 + "/" + 1;
                        toDate = year + "/" + 12 + "/" + maxDate;
                        break;
                }


                // Reloads for the new range; the grid is rebuilt only when the request succeeds.
                loadWeekHomework(formDate, toDate);
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back from the 1st also lands on a 1st, and January steps back to
                // December of the previous year.
                calendar.add(Calendar.MONTH, -1);
                final DateFormat f = new SimpleDateFormat("MMMM, yyyy");
                tvMonthAndYear.setText(f.format(calendar.getTime()));

                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

                DateFormatSymbols s = new DateFormatSymbols(Locale.ENGLISH);
                String[] Month = s.getShortWeekdays();
                // Indexed by DAY_OF_WEEK as in the forward handler, so month holds the English
                // short name of the 1st's weekday.
                String month = Month[dayOfWeek];
                Log.e("TAG--", month);

                // Clearing after the weekday lookup is fine because that lookup does not read the
                // list; it only has to come before the first add.
                noDaysInMonth.clear();
                int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Blank count for the weekday of the 1st, with the same rule as the forward
                // handler.
                switch (month) {
                    case "Mon":
                        noDaysInMonth.add("0");
                        break;

                    case "Tue":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                    case "Wed":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");

                        break;

                    case "Thu":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                    case "Fri":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                    case "Sat":
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        noDaysInMonth.add("0");
                        break;

                }
                for (int i = 1; i <= maxDate; i++) {
                    noDaysInMonth.add(String.valueOf(i));
                }
                int month1 = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);

                Log.e("TAG--", month1 + "");

                // Zero-based month to a 1-based range, as above; for example, stepping back from
                // January 2025 gives month1 11 and "2024/12/1" to "2024/12/31".
                switch (month1) {
                    case 0:
                        formDate = year + "/" + 1 + "/" + 1;
                        toDate = year + "/" + 1 + "/" + maxDate;
                        break;
                    case 1:
                        formDate = year + "/" + 2 + "/" + 1;
                        toDate = year + "/" + 2 + "/" + maxDate;
                        break;
                    case 2:
                        formDate = year + "/" + 3 + "/" + 1;
                        toDate = year + "/" + 3 + "/" + maxDate;
                        break;
                    case 3:
                        formDate = year + "/" + 4 + "/" + 1;
                        toDate = year + "/" + 4 + "/" + maxDate;
                        break;
                    case 4:
                        formDate = year + "/" + 5 + "/" + 1;
                        toDate = year + "/" + 5 + "/" + maxDate;
                        break;
                    case 5:
                        formDate = year + "/" + 6 + "/" + 1;
                        toDate = year + "/" + 6 + "/" + maxDate;
                        break;
                    case 6:
                        formDate = year + "/" + 7 + "/" + 1;
                        toDate = year + "/" + 7 + "/" + maxDate;
                        break;
                    case 7:
                        formDate = year + "/" + 8 + "/" + 1;
                        toDate = year + "/" + 8 + "/" + maxDate;
                        break;
                    case 8:
                        formDate = year + "/" + 9 + "/" + 1;
                        toDate = year + "/" + 9 + "/" + maxDate;
                        break;
                    case 9:
                        formDate = year + "/" + 10 + "/" + 1;
                        toDate = year + "/" + 10 + "/" + maxDate;
                        break;
                    case 10:
                        formDate = year + "/" + 11 + "/" + 1;
                        toDate = year + "/" + 11 + "/" + maxDate;
                        break;
                    case 11:
                        formDate = year + "/" + 12 + "/" + 1;
                        toDate = year + "/" + 12 + "/" + maxDate;
                        break;
                }


                // Same reload as the forward handler, with the range just written to the fields.
                loadWeekHomework(formDate, toDate);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Fetches homework for fromDate to toDate and rebuilds the grid from the shared noDaysInMonth
     * list. Callers therefore have to fill that list for the same month before calling.
     */
    public void loadWeekHomework(String fromDate, String toDate) {
        // Clearing first drops the previous month's entries, and an existing adapter is notified
        // so it redraws while the request is in flight.
        stringListMap.clear();
        if (homeworkWeekAdapter != null) {
            homeworkWeekAdapter.notifyDataSetChanged();
        }
        try {
            // Without a connection no request or spinner is started; only a snackbar is shown and
            // the grid keeps what it had.
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                // The spinner is hidden again in both the success and the failure callback.
                methods.isProgressShow(mActivity);
                try {
                    // The login record supplies the batch, user and organisation ids sent along
                    // with the date range.
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    // Retrofit 1 runs the request in the background and calls success or failure
                    // on Android's main thread after this method has returned.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getHomeworkListV6(loginUser.getBatchId(), fromDate, toDate, loginUser.getUserSourceId(), loginUser.getOrgGroupId(), loginUser.getOrgGroupBatchId(), new Callback<List<Homework_Final_Table>>() {
                        @Override
                        public void success(List<Homework_Final_Table> homework_final_tables, Response response) {

                            methods.isProgressHide();
                            // Null, empty and non-empty responses all end by building the same
                            // kind of adapter. The month grid is drawn even when there is no
                            // homework, using an empty map.
                            if (homework_final_tables != null) {
                                if (homework_final_tables.size() > 0) {
                                    // Group homework by end date
                                    for (int i = 0; i < homework_final_tables.size(); i++) {
                                        // Entries with the same end date share one list, kept in
                                        // response order. For example, two items with the same
                                        // getWorkEndDate value give one key whose list holds both.
                                        if (stringListMap.containsKey(homework_final_tables.get(i).getWorkEndDate())) {

                                            stringListMap.get(homework_final_tables.get(i).getWorkEndDate()).add(homework_final_tables.get(i));

                                        } else {
                                            List<Homework_Final_Table> homework_final_table = new ArrayList<>();
                                            homework_final_table.add(homework_final_tables.get(i));
                                            stringListMap.put(homework_final_tables.get(i).getWorkEndDate(), homework_final_table);
                                        }
                                    }
                                    // Seven spans, one per weekday column, which is what the
                                    // blank-cell padding is counted against.
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);

                                    // Each successful load builds a fresh adapter from the current
                                    // day list and grouped map, and it replaces the field used for
                                    // notifying.
                                    homeworkWeekAdapter = new HomeworkMonthAdapter(mActivity, getLifecycleActivity(), noDaysInMonth, stringListMap);
                                    rvCalendarMonthView.setLayoutManager(linearLayoutManager);
                                    rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                                } else {
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);

                                    homeworkWeekAdapter = new HomeworkMonthAdapter(mActivity, getLifecycleActivity(), noDaysInMonth, stringListMap);
                                    rvCalendarMonthView.setLayoutManager(linearLayoutManager);
                                    rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                                }
                            } else {
                                GridLayoutManager linearLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);

                                homeworkWeekAdapter = new HomeworkMonthAdapter(mActivity, getLifecycleActivity(), noDaysInMonth, stringListMap);
                                rvCalendarMonthView.setLayoutManager(linearLayoutManager);
                                rvCalendarMonthView.setAdapter(homeworkWeekAdapter);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides the spinner before handing the error to the activity's
                            // errorType; the grid is not rebuilt here.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown while building or sending the request are printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            } else {
                // Uses the activity's rl_main view as the anchor for the snackbar.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This outer catch also covers the connectivity check and the snackbar call.
            e.printStackTrace();
        }
    }


    /**
     * Runs when this fragment is shown again after being hidden by a fragment transaction. It
     * resets the activity title and calls hideTitleBar(false). Otherwise the title is set only
     * once, in onViewCreated.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
