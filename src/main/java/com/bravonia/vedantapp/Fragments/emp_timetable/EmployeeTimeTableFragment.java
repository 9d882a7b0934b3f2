/*
 * Shows the logged-in employee's weekly timetable, with one swipeable tab per working day. When
 * online, it fetches the timetable from the web API, replaces the user's cached rows in the local
 * database, hides the week-off days and builds titleList from the days that remain. When offline,
 * it shows all seven days from whatever rows an earlier fetch cached. Either way, setTimeTableList
 * reads the cached rows back, splits each lecture row into seven per-day lists and installs
 * ViewPagerAdapter, whose page count and tab labels come from titleList. The week-off list must
 * hold Monday to Sunday at indices 0 to 6, because the week-off parsing replaces entries by those
 * fixed positions.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.TimeTableWeekOffModel;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.vedantapp.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A TabLayout is bound to a ViewPager here. The fields below are shared by the network callback,
 * setTimeTableList and the inner adapter, so they live on the instance rather than in locals.
 */
public class EmployeeTimeTableFragment extends BaseFragment {


    /**
     * ButterKnife fills these in onCreateView, and they stay null until bind runs, so nothing may
     * touch these views earlier.
     */
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tabs)
    TabLayout tabs;


    /**
     * The logged-in user whose ids are sent to the API; its user id is also the UserId key for the
     * cached timetable rows.
     */
    Login_Response_Table userBean;
    /**
     * There is one list per weekday; setTimeTableList rebuilds each one, and getItem hands it by
     * reference to the matching day page.
     */
    ArrayList<DayWiseTimeTable> mondayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayList = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayList = new ArrayList<>();
    /**
     * Tab titles in display order; the list's size is the page count, and each entry picks which
     * day list its page shows.
     */
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Seven day entries, with Monday at index 0 through Sunday at index 6; an entry whose
     * weekVisibleOrNot is not "true" is left out of titleList.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        // Read before the fetch, because getEmployeeTimeTable and setTimeTableList take the user,
        // org, batch and group ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Binding has to happen before getEmployeeTimeTable, because both its callbacks and its
        // offline path change the visibility of the bound views.
        ButterKnife.bind(this, rootView);
        setTitle(R.string.header_emptimetable);

        Calendar calendar = Calendar.getInstance();
        int d = calendar.get(Calendar.DAY_OF_WEEK);

        // Every day starts visible. Both these mixed-case names and the upper-case week-off names
        // match getItem, because getItem compares ignoring case.
        TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
        timeTableWeekOff.weekDay = "Mon";
        timeTableWeekOff.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOff1 = new TimeTableWeekOffModel();
        timeTableWeekOff1.weekDay = "Tue";
        timeTableWeekOff1.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOff2 = new TimeTableWeekOffModel();
        timeTableWeekOff2.weekDay = "Wed";
        timeTableWeekOff2.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOff3 = new TimeTableWeekOffModel();
        timeTableWeekOff3.weekDay = "Thu";
        timeTableWeekOff3.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOff4 = new TimeTableWeekOffModel();
        timeTableWeekOff4.weekDay = "Fri";
        timeTableWeekOff4.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOff5 = new TimeTableWeekOffModel();
        timeTableWeekOff5.weekDay = "Sat";
        timeTableWeekOff5.weekVisibleOrNot = "true";
        TimeTableWeekOffModel timeTableWeekOff6 = new TimeTableWeekOffModel();
        timeTableWeekOff6.weekDay = "Sun";
        timeTableWeekOff6.weekVisibleOrNot = "true";
        timeTableWeekOffModelArrayList.add(timeTableWeekOff);
        timeTableWeekOffModelArrayList.add(timeTableWeekOff1);
        timeTableWeekOffModelArrayList.add(timeTableWeekOff2);
        timeTableWeekOffModelArrayList.add(timeTableWeekOff3);
        timeTableWeekOffModelArrayList.add(timeTableWeekOff4);
        timeTableWeekOffModelArrayList.add(timeTableWeekOff5);
        timeTableWeekOffModelArrayList.add(timeTableWeekOff6);
        // Offline, this builds the adapter before returning; online, the pages appear only when
        // the request's callback runs, after this method has returned.
        getEmployeeTimeTable();
        // The tabs read their labels from the adapter's getPageTitle, so they show the titleList
        // entries.
        tabs.setupWithViewPager(vpTimeTable);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so d - 2 turns Monday (2)
        // into page 0 and Friday (6) into page 4; online, the adapter is usually not set yet at
        // this point, which is why setTimeTableList selects the page again.
        vpTimeTable.setCurrentItem(d - 2);
        return rootView;
    }

    /**
     * Online, this requests the timetable and stores it locally before building pages; offline, it
     * builds pages straight from the local cache. The Retrofit 1 callbacks run after the request
     * completes, so the fragment's bound views must still exist when they arrive.
     */
    public void getEmployeeTimeTable() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The employee id comes from the TeacherProfile row stored for the logged-in user, so
            // that row must already exist in the local database. Every id passed below goes
            // through Long.parseLong and must be a numeric string.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTablev2(Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_PASSWORD", new Callback<EmployeeTimeTableResponse>() {
                @Override
                public void success(final EmployeeTimeTableResponse employeeTimeTableResponse, Response response) {
                    // Both callbacks hide the progress indicator first, so it is dismissed
                    // whatever the outcome.
                    methods.isProgressHide();
                    // Only a status code of 1 with at least one row counts as data; anything else
                    // shows the no-data view and leaves previously cached rows in the database as
                    // they were.
                    if (employeeTimeTableResponse.statusCode == 1 && employeeTimeTableResponse.myTimeTableList.size() > 0) {
                        // This user's earlier rows are removed first, so the cache holds only the
                        // latest response instead of gaining duplicates on every visit.
                        new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();
                        // Each response row is one lecture slot holding the entry for every day of
                        // the week, and it is saved as one database row tagged with the user id.
                        for (int i = 0; i < employeeTimeTableResponse.myTimeTableList.size(); i++) {
                            EmployeeTimeTable_Table employeeTimeTable_table = new EmployeeTimeTable_Table();
                            employeeTimeTable_table.setLectureNo(employeeTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                            employeeTimeTable_table.setMonday(employeeTimeTableResponse.myTimeTableList.get(i).monday);
                            employeeTimeTable_table.setTuesday(employeeTimeTableResponse.myTimeTableList.get(i).tuesday);
                            employeeTimeTable_table.setWednesday(employeeTimeTableResponse.myTimeTableList.get(i).wednesday);
                            employeeTimeTable_table.setThursday(employeeTimeTableResponse.myTimeTableList.get(i).thursday);
                            employeeTimeTable_table.setFriday(employeeTimeTableResponse.myTimeTableList.get(i).friday);
                            employeeTimeTable_table.setSaturday(employeeTimeTableResponse.myTimeTableList.get(i).saturday);
                            employeeTimeTable_table.setSunday(employeeTimeTableResponse.myTimeTableList.get(i).sunday);
                            employeeTimeTable_table.setUserId(userBean.getUserId());
                            employeeTimeTable_table.save();
                        }
                        // Week-off names arrive as one string. Splitting on commas turns
                        // "Saturday,Sunday" into two entries, which replace indices 5 and 6 with
                        // hidden "SAT" and "SUN" entries and leave five tabs, Mon to Fri. Names
                        // are matched ignoring case but are not trimmed, so " Sunday" with a
                        // leading space matches nothing.
                        if (employeeTimeTableResponse.WeekOffs.contains("")) {

                            String s = employeeTimeTableResponse.WeekOffs;
                            String[] s1 = s.split(",");
                            for (int i = 0; i < s1.length; i++) {
                                // The index set in each branch must match the Monday-to-Sunday
                                // order built in onCreateView; the "False" flag on the replacement
                                // entry is what hides it.
                                if (s1[i].equalsIgnoreCase("Sunday")) {
                                    TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                    timeTableWeekOff.weekDay = "SUN";
                                    timeTableWeekOff.weekVisibleOrNot = "False";
                                    timeTableWeekOffModelArrayList.set(6, timeTableWeekOff);
                                } else if (s1[i].equalsIgnoreCase("Monday")) {
                                    TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                    timeTableWeekOff.weekDay = "MON";
                                    timeTableWeekOff.weekVisibleOrNot = "False";
                                    timeTableWeekOffModelArrayList.set(0, timeTableWeekOff);
                                } else if (s1[i].equalsIgnoreCase("Tuesday")) {
                                    TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                    timeTableWeekOff.weekDay = "TUE";
                                    timeTableWeekOff.weekVisibleOrNot = "False";
                                    timeTableWeekOffModelArrayList.set(1, timeTableWeekOff);
                                } else if (s1[i].equalsIgnoreCase("Wednesday")) {
                                    TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                    timeTableWeekOff.weekDay = "WED";
                                    timeTableWeekOff.weekVisibleOrNot = "False";
                                    timeTableWeekOffModelArrayList.set(2, timeTableWeekOff);
                                } else if (s1[i].equalsIgnoreCase("Thursday")) {
                                    TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                    timeTableWeekOff.weekDay = "THU";
                                    timeTableWeekOff.weekVisibleOrNot = "False";
                                    timeTableWeekOffModelArrayList.set(3, timeTableWeekOff);
                                } else if (s1[i].equalsIgnoreCase("Friday")) {
                                    TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                    timeTableWeekOff.weekDay = "FRI";
                                    timeTableWeekOff.weekVisibleOrNot = "False";
                                    timeTableWeekOffModelArrayList.set(4, timeTableWeekOff);
                                } else if (s1[i].equalsIgnoreCase("Saturday")) {
                                    TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                    timeTableWeekOff.weekDay = "SAT";
                                    timeTableWeekOff.weekVisibleOrNot = "False";
                                    timeTableWeekOffModelArrayList.set(5, timeTableWeekOff);
                                }

                            }

                        } else {
                            // This branch compares the whole string against a single day name, so
                            // a comma-separated value matches none of these branches.
                            if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Sunday")) {
                                TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                timeTableWeekOff.weekDay = "SUN";
                                timeTableWeekOff.weekVisibleOrNot = "False";
                                timeTableWeekOffModelArrayList.set(6, timeTableWeekOff);

                            } else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Monday")) {
                                TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                timeTableWeekOff.weekDay = "MON";
                                timeTableWeekOff.weekVisibleOrNot = "False";
                                timeTableWeekOffModelArrayList.set(0, timeTableWeekOff);
                            } else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Tuesday")) {
                                TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                timeTableWeekOff.weekDay = "TUE";
                                timeTableWeekOff.weekVisibleOrNot = "False";
                                timeTableWeekOffModelArrayList.set(1, timeTableWeekOff);
                            } else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Wednesday")) {
                                TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                timeTableWeekOff.weekDay = "WED";
                                timeTableWeekOff.weekVisibleOrNot = "False";
                                timeTableWeekOffModelArrayList.set(2, timeTableWeekOff);
                            } else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Thursday")) {
                                TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                timeTableWeekOff.weekDay = "THU";
                                timeTableWeekOff.weekVisibleOrNot = "False";
                                timeTableWeekOffModelArrayList.set(3, timeTableWeekOff);
                            } else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Friday")) {
                                TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                timeTableWeekOff.weekDay = "FRI";
                                timeTableWeekOff.weekVisibleOrNot = "False";
                                timeTableWeekOffModelArrayList.set(4, timeTableWeekOff);
                            } else if (employeeTimeTableResponse.WeekOffs.equalsIgnoreCase("Saturday")) {
                                TimeTableWeekOffModel timeTableWeekOff = new TimeTableWeekOffModel();
                                timeTableWeekOff.weekDay = "SAT";
                                timeTableWeekOff.weekVisibleOrNot = "False";
                                timeTableWeekOffModelArrayList.set(5, timeTableWeekOff);
                            }

                        }

                        // Entries still flagged "true" become titles in Monday-to-Sunday order.
                        // Hidden week-offs are skipped, so a page position counts visible tabs
                        // rather than fixed weekdays.
                        for (int i = 0; i < timeTableWeekOffModelArrayList.size(); i++) {
                            if (timeTableWeekOffModelArrayList.get(i).weekVisibleOrNot.equalsIgnoreCase("true")) {
                                titleList.add(timeTableWeekOffModelArrayList.get(i).weekDay);
                            }
                        }
                        // Pages are built from the rows just saved rather than from the response,
                        // so the online and offline paths fill the day lists the same way.
                        setTimeTableList();
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        vpTimeTable.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The Retrofit error is passed to the activity's errorType, and the no-data
                    // view is shown without falling back to cached rows.
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    vpTimeTable.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, the screen shows whatever rows an earlier successful fetch cached.
            // Week-offs are not applied here, because they come only from the server response.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // The offline path fills titleList with all seven days before building the pages.
            for (int i = 0; i < timeTableWeekOffModelArrayList.size(); i++) {
                titleList.add(timeTableWeekOffModelArrayList.get(i).weekDay);
            }
            setTimeTableList();
        }
    }


    /**
     * Rebuilds the seven day lists from the rows cached for the current user and installs a fresh
     * adapter, or shows the no-data view when none are cached. It must run after titleList is
     * filled, because the adapter's count and titles come from that list.
     */
    void setTimeTableList() {
        // The lists are cleared first so that a repeated call does not append entries to lists
        // already handed to existing pages.
        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        sundayList.clear();
        // Filters by the same UserId the rows were saved with, so only this user's timetable is
        // read.
        List<EmployeeTimeTable_Table> employeeTimeTable_tableArrayList = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        if (employeeTimeTable_tableArrayList != null && employeeTimeTable_tableArrayList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // Every stored row fans out into one entry per day, each with the same lecture number.
            // Two rows, for lectures 1 and 2, give each of the seven lists two entries, in query
            // order.
            for (int i = 0; i < employeeTimeTable_tableArrayList.size(); i++) {
                DayWiseTimeTable dayWiseTimeTable = new DayWiseTimeTable();
                dayWiseTimeTable.lectureNumber = employeeTimeTable_tableArrayList.get(i).getLectureNo();
                dayWiseTimeTable.lactureName = employeeTimeTable_tableArrayList.get(i).getMonday();
                mondayList.add(dayWiseTimeTable);

                DayWiseTimeTable dayWiseTimeTable1 = new DayWiseTimeTable();
                dayWiseTimeTable1.lectureNumber = employeeTimeTable_tableArrayList.get(i).getLectureNo();
                dayWiseTimeTable1.lactureName = employeeTimeTable_tableArrayList.get(i).getTuesday();
                tuesdayList.add(dayWiseTimeTable1);

                DayWiseTimeTable dayWiseTimeTable2 = new DayWiseTimeTable();
                dayWiseTimeTable2.lectureNumber = employeeTimeTable_tableArrayList.get(i).getLectureNo();
                dayWiseTimeTable2.lactureName = employeeTimeTable_tableArrayList.get(i).getWednesday();
                wednesdayList.add(dayWiseTimeTable2);

                DayWiseTimeTable dayWiseTimeTable3 = new DayWiseTimeTable();
                dayWiseTimeTable3.lectureNumber = employeeTimeTable_tableArrayList.get(i).getLectureNo();
                dayWiseTimeTable3.lactureName = employeeTimeTable_tableArrayList.get(i).getThursday();
                thursdayList.add(dayWiseTimeTable3);

                DayWiseTimeTable dayWiseTimeTable4 = new DayWiseTimeTable();
                dayWiseTimeTable4.lectureNumber = employeeTimeTable_tableArrayList.get(i).getLectureNo();
                dayWiseTimeTable4.lactureName = employeeTimeTable_tableArrayList.get(i).getFriday();
                fridayList.add(dayWiseTimeTable4);

                DayWiseTimeTable dayWiseTimeTable5 = new DayWiseTimeTable();
                dayWiseTimeTable5.lectureNumber = employeeTimeTable_tableArrayList.get(i).getLectureNo();
                dayWiseTimeTable5.lactureName = employeeTimeTable_tableArrayList.get(i).getSaturday();
                saturdayList.add(dayWiseTimeTable5);

                DayWiseTimeTable dayWiseTimeTable6 = new DayWiseTimeTable();
                dayWiseTimeTable6.lectureNumber = employeeTimeTable_tableArrayList.get(i).getLectureNo();
                dayWiseTimeTable6.lactureName = employeeTimeTable_tableArrayList.get(i).getSunday();
                sundayList.add(dayWiseTimeTable6);

            }
            // The adapter is built on this fragment's child manager, so its page fragments
            // belong to this fragment rather than the activity.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            // Setting a new adapter resets the pager, so the current page is chosen again below.
            vpTimeTable.setAdapter(adapter);
            Calendar calendar = Calendar.getInstance();
            int d = calendar.get(Calendar.DAY_OF_WEEK);
            // Repeats the day-based selection made in onCreateView, now that pages exist.
            vpTimeTable.setCurrentItem(d - 2);
        } else {
            // Reached offline when nothing has been cached for this user.
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_emptimetable);
    }

    /**
     * FragmentStatePagerAdapter may destroy page fragments that scroll out of range and create
     * them again through getItem, so getItem must work from the fragment's fields alone.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Every title is one of the seven day names, so one branch below always matches; a
            // title outside those names would produce a page with no list set.
            DaysListFragment fragment = new DaysListFragment();
            // pages follow the visible titles, which skip the week-off days
            if (titleList.get(position).equalsIgnoreCase("MON")) {
                fragment.setArgument(mondayList);
            } else if (titleList.get(position).equalsIgnoreCase("TUE")) {
                fragment.setArgument(tuesdayList);
            } else if (titleList.get(position).equalsIgnoreCase("WED")) {
                fragment.setArgument(wednesdayList);
            } else if (titleList.get(position).equalsIgnoreCase("THU")) {
                fragment.setArgument(thursdayList);
            } else if (titleList.get(position).equalsIgnoreCase("FRI")) {
                fragment.setArgument(fridayList);
            } else if (titleList.get(position).equalsIgnoreCase("SAT")) {
                fragment.setArgument(saturdayList);
            } else if (titleList.get(position).equalsIgnoreCase("SUN")) {
                fragment.setArgument(sundayList);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The count follows titleList, so the number of tabs always matches the number of
            // pages.
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
