/*
 * Shows a student's weekly lecture timetable as one swipeable tab per visible weekday. When
 * online, getStudentTimeTableData fetches the timetable from the web API. On success it replaces
 * this user's cached rows in the local database with the response and marks any week-off days
 * hidden. setTimeTableList then reads the cached rows back, splits each lecture row into seven
 * per-day lists, and installs a ViewPagerAdapter whose pages follow titleList. Offline, or after a
 * failed request, the cached rows are shown with all seven days visible. The day lists, titleList
 * and the week-off list are fields shared by the callback, setTimeTableList and the adapter, so
 * titleList must be filled before the adapter is set.
 */
package com.bravonia.vedantapp.Fragments.stu_timetable;

import android.os.Bundle;
import android.util.Log;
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
import com.bravonia.vedantapp.response.TimeTableWeekOffModel;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTable;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTableResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The bound views stay null until ButterKnife.bind runs in onCreateView, so nothing may touch them
 * before that call.
 */
public class StudentTimeTableFragment extends BaseFragment {

    /**
     * Pager with one page per visible day; it is hidden together with the tabs when there is no
     * data.
     */
    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    /**
     * Shown instead of the pager and tabs when no lectures are available for this user.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Logged-in user: its ids are the API parameters, and its user id keys the cached rows in the
     * database.
     */
    Login_Response_Table userBean;
    /**
     * One list per weekday, each holding one entry per cached lecture row with that day's subject
     * as the name; setTimeTableList fills them and the adapter reads them.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> sunddayList = new ArrayList<>();
    /**
     * Short names of the visible days in Monday-to-Sunday order; its size is the page count, and
     * each title picks the day list for a page.
     */
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Seven entries in fixed order from Monday at index 0 to Sunday at index 6; week-off handling
     * replaces entries by these indexes, so the order must not change.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayList = new ArrayList<>();

    public StudentTimeTableFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_time_table, container, false);

        // Read before any request, because getStudentTimeTableData parses this user's ids for the
        // API call.
        userBean = Common_Methods.getLoginUser(mActivity);


        //Bind All View via butterknife
        ButterKnife.bind(this, view);
        setTitle(R.string.header_stutimetable);

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);


        // All seven days start visible; only a successful response can replace an entry with a
        // hidden one.
        TimeTableWeekOffModel timeTableWeekOffModel = new TimeTableWeekOffModel();
        timeTableWeekOffModel.weekDay = "Mon";
        timeTableWeekOffModel.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
        timeTableWeekOffModel1.weekDay = "Tue";
        timeTableWeekOffModel1.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModel2 = new TimeTableWeekOffModel();
        timeTableWeekOffModel2.weekDay = "Wed";
        timeTableWeekOffModel2.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModel3 = new TimeTableWeekOffModel();
        timeTableWeekOffModel3.weekDay = "Thu";
        timeTableWeekOffModel3.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModel4 = new TimeTableWeekOffModel();
        timeTableWeekOffModel4.weekDay = "Fri";
        timeTableWeekOffModel4.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModel5 = new TimeTableWeekOffModel();
        timeTableWeekOffModel5.weekDay = "Sat";
        timeTableWeekOffModel5.weekVisibleOrNot = "true";

        TimeTableWeekOffModel timeTableWeekOffModel6 = new TimeTableWeekOffModel();
        timeTableWeekOffModel6.weekDay = "Sun";
        timeTableWeekOffModel6.weekVisibleOrNot = "true";

        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel1);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel2);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel3);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel4);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel5);
        timeTableWeekOffModelArrayList.add(timeTableWeekOffModel6);

        // Links the tabs to the pager before it has an adapter; the tabs are rebuilt from
        // getPageTitle once setTimeTableList sets the adapter.
        tabs.setupWithViewPager(vpTimeTable);
        Log.e("TAG-", day + "");
        // Subtracting 2 maps Monday (2) to page 0 and Saturday (7) to page 5; for example,
        // Wednesday is 4, giving page 2, and Sunday gives -1.
        vpTimeTable.setCurrentItem(day - 2);
        // The pager is filled later, either from the network callback or, when offline, straight
        // away.
        getStudentTimeTableData();
        return view;
    }

    /***
     * 1:- Check if internet connection is available or not
     * 2:- if available then call API
     * 3:- insert list data if available else call inernal method to get data from Database
     ****/
    public void getStudentTimeTableData() {
        // Online, a request is sent and a progress indicator is shown, which both callbacks hide;
        // offline goes straight to the cached rows.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Each id is parsed with Long.parseLong before the request is built, so a non-numeric
            // id throws NumberFormatException and no request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentTimeTablev2(Long.parseLong(userBean.getUserSourceId()),
                            Long.parseLong(userBean.getOrgId()),
                            Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserId()),
                            "API_KEY_PLACEHOLDER", new Callback<StudentTimeTableResponse>() {
                                @Override
                                public void success(StudentTimeTableResponse studentTimeTableResponse, Response response) {
                                    // Hidden first, so the indicator is dismissed whichever branch
                                    // follows.
                                    methods.isProgressHide();
                                    // Only status 1 with at least one lecture row counts as data;
                                    // otherwise the no-data view is shown and the cache is left
                                    // untouched.
                                    if (studentTimeTableResponse.statusCode == 1
                                            && studentTimeTableResponse.myTimeTableList.size() > 0) {
                                        vpTimeTable.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Deletes this user's cached rows before saving the new
                                        // ones, so the cache holds just the latest response with
                                        // no stale lectures; rows of other users stay.
                                        new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();

                                        // Each response row is one lecture number with a subject
                                        // for each of the seven days, and it is stored as one
                                        // database row tagged with the user id.
                                        for (int j = 0; j < studentTimeTableResponse.myTimeTableList.size(); j++) {
                                            EmployeeTimeTable_Table EmployeeTimeTable_Table = new EmployeeTimeTable_Table();
                                            EmployeeTimeTable_Table.setLectureNo(studentTimeTableResponse.myTimeTableList.get(j).lectureNumber);
                                            EmployeeTimeTable_Table.setMonday(studentTimeTableResponse.myTimeTableList.get(j).monday);
                                            EmployeeTimeTable_Table.setTuesday(studentTimeTableResponse.myTimeTableList.get(j).tuesday);
                                            EmployeeTimeTable_Table.setWednesday(studentTimeTableResponse.myTimeTableList.get(j).wednesday);
                                            EmployeeTimeTable_Table.setThursday(studentTimeTableResponse.myTimeTableList.get(j).thursday);
                                            EmployeeTimeTable_Table.setFriday(studentTimeTableResponse.myTimeTableList.get(j).friday);
                                            EmployeeTimeTable_Table.setSaturday(studentTimeTableResponse.myTimeTableList.get(j).saturday);
                                            EmployeeTimeTable_Table.setSunday(studentTimeTableResponse.myTimeTableList.get(j).sunday);
                                            EmployeeTimeTable_Table.setUserId(userBean.getUserId());
                                            // The fresh rows carry this user's id, so the select
                                            // in setTimeTableList finds exactly them.
                                            EmployeeTimeTable_Table.save();
                                        }
                                        // WeekOffs is split on commas, and each full day name,
                                        // compared ignoring case, hides that day's index; for
                                        // example, "Saturday,Sunday" hides indexes 5 and 6 and
                                        // leaves five tabs, while unknown names change nothing.
                                        if (studentTimeTableResponse.WeekOffs.contains("")) {
                                            String weekOffDays[] = studentTimeTableResponse.WeekOffs.split(",");
                                            for (int i = 0; i < weekOffDays.length; i++) {
                                                if (weekOffDays[i].equalsIgnoreCase("Sunday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel1.weekDay = "SUN";
                                                    timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                    // set, not add, keeps the list at seven entries, so
                                                    // the fixed indexes stay valid for later days.
                                                    timeTableWeekOffModelArrayList.set(6, timeTableWeekOffModel1);
                                                } else if (weekOffDays[i].equalsIgnoreCase("Monday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel1.weekDay = "MON";
                                                    timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayList.set(0, timeTableWeekOffModel1);
                                                } else if (weekOffDays[i].equalsIgnoreCase("Tuesday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel1.weekDay = "TUE";
                                                    timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayList.set(1, timeTableWeekOffModel1);
                                                } else if (weekOffDays[i].equalsIgnoreCase("Wednesday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel1.weekDay = "WED";
                                                    timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayList.set(2, timeTableWeekOffModel1);
                                                } else if (weekOffDays[i].equalsIgnoreCase("Thursday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel1.weekDay = "THU";
                                                    timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayList.set(3, timeTableWeekOffModel1);
                                                } else if (weekOffDays[i].equalsIgnoreCase("Friday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel1.weekDay = "FRI";
                                                    timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayList.set(4, timeTableWeekOffModel1);
                                                } else if (weekOffDays[i].equalsIgnoreCase("Saturday")) {
                                                    TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                    timeTableWeekOffModel1.weekDay = "SAT";
                                                    timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                    timeTableWeekOffModelArrayList.set(5, timeTableWeekOffModel1);
                                                }
                                            }
                                        } else {
                                            if (studentTimeTableResponse.WeekOffs.equalsIgnoreCase("Sunday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel1.weekDay = "SUN";
                                                timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(6, timeTableWeekOffModel1);
                                            } else if (studentTimeTableResponse.WeekOffs.equalsIgnoreCase("Monday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel1.weekDay = "MON";
                                                timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(0, timeTableWeekOffModel1);
                                            } else if (studentTimeTableResponse.WeekOffs.equalsIgnoreCase("Tuesday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel1.weekDay = "TUE";
                                                timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(1, timeTableWeekOffModel1);
                                            } else if (studentTimeTableResponse.WeekOffs.equalsIgnoreCase("Wednesday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel1.weekDay = "WED";
                                                timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(2, timeTableWeekOffModel1);
                                            } else if (studentTimeTableResponse.WeekOffs.equalsIgnoreCase("Thursday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel1.weekDay = "THU";
                                                timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(3, timeTableWeekOffModel1);
                                            } else if (studentTimeTableResponse.WeekOffs.equalsIgnoreCase("Friday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel1.weekDay = "FRI";
                                                timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(4, timeTableWeekOffModel1);
                                            } else if (studentTimeTableResponse.WeekOffs.equalsIgnoreCase("Saturday")) {
                                                TimeTableWeekOffModel timeTableWeekOffModel1 = new TimeTableWeekOffModel();
                                                timeTableWeekOffModel1.weekDay = "SAT";
                                                timeTableWeekOffModel1.weekVisibleOrNot = "False";
                                                timeTableWeekOffModelArrayList.set(5, timeTableWeekOffModel1);
                                            }
                                        }
                                        // Only entries whose flag equals "true" ignoring case
                                        // become titles; hidden entries carry "False" and are
                                        // skipped, and Monday-to-Sunday order is kept.
                                        for (int i = 0; i < timeTableWeekOffModelArrayList.size(); i++) {
                                            if (timeTableWeekOffModelArrayList.get(i).weekVisibleOrNot.equalsIgnoreCase("true")) {
                                                titleList.add(timeTableWeekOffModelArrayList.get(i).weekDay);
                                            }
                                        }
                                        // On success, titleList is filled before the adapter reads
                                        // it. On the failure and offline paths it is still empty,
                                        // so setTimeTableList fills it from the week list.
                                        setTimeTableList();
                                    } else {
                                        // A status other than 1, or an empty list, hides the tabs
                                        // and pager without consulting the cache.
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        tabs.setVisibility(View.GONE);
                                        vpTimeTable.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // Passes the error to the activity, then renders whatever is
                                    // already cached for this user.
                                    mActivity.errorType(error);
                                    setTimeTableList();
                                }
                            });

        } else {
            // Offline, the snackbar is shown and the cache is rendered with all days visible.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setTimeTableList();
        }
    }


    /*** Set Time table data to view pager **/
    void setTimeTableList() {
        // Reads back only this user's rows; on the success path these are the rows just saved, so
        // every path fills the day lists from the database.
        List<EmployeeTimeTable_Table> timeTableLocalArrayList = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        if (timeTableLocalArrayList != null && timeTableLocalArrayList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // Each cached row becomes one entry in each of the seven day lists, all sharing the
            // row's lecture number, so every day gets the same count; for example, 6 rows give 6
            // entries per day.
            for (int j = 0; j < timeTableLocalArrayList.size(); j++) {
                StudentTimeTable timeTable2 = new StudentTimeTable();
                timeTable2.setLectId(timeTableLocalArrayList.get(j).getLectureNo());
                timeTable2.setLectName(timeTableLocalArrayList.get(j).getMonday());
                mondayList.add(timeTable2);

                StudentTimeTable timeTable3 = new StudentTimeTable();
                timeTable3.setLectId(timeTableLocalArrayList.get(j).getLectureNo());
                timeTable3.setLectName(timeTableLocalArrayList.get(j).getTuesday());
                tuesdayList.add(timeTable3);

                StudentTimeTable timeTable4 = new StudentTimeTable();
                timeTable4.setLectId(timeTableLocalArrayList.get(j).getLectureNo());
                timeTable4.setLectName(timeTableLocalArrayList.get(j).getWednesday());
                wednesdayList.add(timeTable4);

                StudentTimeTable timeTable5 = new StudentTimeTable();
                timeTable5.setLectId(timeTableLocalArrayList.get(j).getLectureNo());
                timeTable5.setLectName(timeTableLocalArrayList.get(j).getThursday());
                thursdayList.add(timeTable5);

                StudentTimeTable timeTable6 = new StudentTimeTable();
                timeTable6.setLectId(timeTableLocalArrayList.get(j).getLectureNo());
                timeTable6.setLectName(timeTableLocalArrayList.get(j).getFriday());
                fridayList.add(timeTable6);

                StudentTimeTable timeTable7 = new StudentTimeTable();
                timeTable7.setLectId(timeTableLocalArrayList.get(j).getLectureNo());
                timeTable7.setLectName(timeTableLocalArrayList.get(j).getSaturday());
                saturdayList.add(timeTable7);

                StudentTimeTable timeTable8 = new StudentTimeTable();
                timeTable8.setLectId(timeTableLocalArrayList.get(j).getLectureNo());
                timeTable8.setLectName(timeTableLocalArrayList.get(j).getSunday());
                sunddayList.add(timeTable8);
            }
            // titleList is empty on the failure and offline paths, so it is built here from the
            // week list; on success it is already built and is not filled twice.
            if (titleList.isEmpty()) {
                for (int i = 0; i < timeTableWeekOffModelArrayList.size(); i++) {
                    if (timeTableWeekOffModelArrayList.get(i).weekVisibleOrNot.equalsIgnoreCase("true")) {
                        titleList.add(timeTableWeekOffModelArrayList.get(i).weekDay);
                    }
                }
            }
            // Uses the child fragment manager instead of the activity's fragment manager, so the
            // day pages belong to this fragment rather than to the activity.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(viewPagerAdapter);
            // Selected again now that the adapter exists; ViewPager clamps Sunday's -1 to page 0.
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            vpTimeTable.setCurrentItem(day - 2);
        } else {
            // No cached rows for this user, so only the no-data view is shown.
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the header title again each time the hidden state changes, whether the fragment becomes
     * shown or hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_stutimetable);
    }

    /**
     * Builds one DaysListFragment per visible day; FragmentStatePagerAdapter may destroy pages
     * that are off screen and calls getItem again to recreate them, each time from the current day
     * lists.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            DaysListFragment daysListFragment = new DaysListFragment();
            // Pages follow the visible days in titleList, not the full week list
            String weekDay = titleList.get(position);
            // Titles are matched ignoring case, so both "Mon" and "MON" reach mondayList; a title
            // that matches none returns a page with no argument set.
            if (weekDay.equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayList);
            } else if (weekDay.equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayList);
            } else if (weekDay.equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayList);
            } else if (weekDay.equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayList);
            } else if (weekDay.equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayList);
            } else if (weekDay.equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayList);
            } else if (weekDay.equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sunddayList);
            }
            return daysListFragment;
        }

        @Override
        public int getCount() {
            // The page count equals the number of visible days; for example, it is five with
            // Saturday and Sunday off.
            return titleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab text is the stored short day name, unchanged.
            return titleList.get(position);
        }
    }
}
