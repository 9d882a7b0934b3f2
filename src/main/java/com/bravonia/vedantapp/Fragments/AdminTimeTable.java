/*
 * Shows a weekly timetable for either a class division or an employee, picked through two radio
 * buttons and a spinner for each mode. onViewCreated seeds two seven-slot week-off lists (Mon to
 * Sun), loads the division list and wires the radio group. Choosing a spinner entry fires a
 * network call. Its success callback resets that mode's week-off slots, hides the days named in
 * the response, and collects the remaining labels as tab titles. It then splits each lecture row
 * into seven per-day lists. A fresh pager adapter is installed afterwards; it builds one page per
 * visible title, taking the day list whose label matches.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.stu_timetable.DaysListFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TimeTableWeekOffModel;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponsev2;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.vedantapp.response.studentTimeTable.DayWiseTimeTable;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTable;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdminTimeTable extends BaseFragment {
    /**
     * Linked to the pager in onViewCreated, so its tabs and labels follow whichever adapter
     * setTimeTableList or setTimeTableListForEmployee last installed.
     */
    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.vpTimeTable)
    ViewPager vpTimeTable;

    /**
     * Switches the screen between student (class division) mode and employee mode; the listener
     * registered in onViewCreated swaps the visible spinner and refetches that spinner's data.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;

    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;

    /**
     * Holds the employee spinner; it is made visible only in employee mode, while rlClassDivision
     * is hidden.
     */
    @BindView(R.id.rlDepartment)
    RelativeLayout rlDepartment;

    @BindView(R.id.spnnerDeptList)
    AppCompatSpinner spnnerDeptList;

    /**
     * Holds the class division spinner; it is visible in student mode and hidden in employee mode.
     */
    @BindView(R.id.rlClassDivision)
    RelativeLayout rlClassDivision;

    @BindView(R.id.spnnerClassDivision)
    AppCompatSpinner spnnerClassDivision;

    /**
     * Shown when a fetch returns a non-success status or no rows; the same branches hide the tabs
     * and the pager, so only one of the two is on screen.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Titles shown in the division spinner, kept in the same order as the response's
     * classDivisionList so a spinner position can be mapped back to a sourceId.
     */
    ArrayList<String> classList = new ArrayList<>();
    /**
     * Titles shown in the employee spinner, parallel by index to the response's employeeLists so
     * the selected position gives the matching sourceId.
     */
    ArrayList<String> deptList = new ArrayList<>();

    /**
     * Logged-in user read in onViewCreated; its organisation, group, batch, user and source ids
     * are parsed with Long.parseLong for every request, so a non-numeric id throws
     * NumberFormatException.
     */
    Login_Response_Table userBean;

    String sourceType = "Student";
    /**
     * Set in onViewCreated and used afterwards as the context, snackbar host and error handler, so
     * no network method may be called before onViewCreated.
     */
    MainActivity mActivity;

    /**
     * Student per-day lists, one entry per lecture row in the response, rebuilt by
     * setTimeTableList; the student adapter picks one of these for each page.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> sundayList = new ArrayList<>();

    /**
     * Employee per-day lists, filled by setTimeTableListForEmployee the same way as the student
     * lists and read by ViewPagerAdapterForEmp.
     */
    ArrayList<DayWiseTimeTable> mondayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> tuesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> wednesdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> thursdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> fridayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> saturdayListEmp = new ArrayList<>();
    ArrayList<DayWiseTimeTable> sundayListEmp = new ArrayList<>();

    /**
     * Labels of the days not marked as week-off, in Mon to Sun order; the student adapter uses its
     * size as the page count and its entries as page titles.
     */
    ArrayList<String> titleListForStudent = new ArrayList<>();
    /**
     * Employee counterpart of titleListForStudent, read by ViewPagerAdapterForEmp for page count,
     * titles and day selection.
     */
    ArrayList<String> titleListForEmployee=new ArrayList<>();

    /**
     * Always seven slots, index 0 Monday through index 6 Sunday; resetWeekOffs and the week-off
     * matching code write by position with set, so the list must already hold seven entries before
     * a response arrives.
     */
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForStudent = new ArrayList<>();
    ArrayList<TimeTableWeekOffModel> timeTableWeekOffModelArrayListForEmployee= new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds the @BindView fields with ButterKnife; every view used
        // later comes from this binding, so it has to finish before onViewCreated touches tabs,
        // pager or spinners.
        View view = inflater.inflate(R.layout.admin_time_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity and userBean are filled here before any request, because getDivList on the
        // next lines reads both.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);

        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 2 maps Monday
        // to page 0; for example Wednesday is 4, which gives page 2.
        int Day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // Linking the tabs before any adapter exists lets TabLayout refresh its tabs each time a
        // new adapter is set on the pager later.
        tabs.setupWithViewPager(vpTimeTable);
        Log.e("TAG-",""+Day);
        vpTimeTable.setCurrentItem(Day - 2);

            // One visible entry per weekday; week-offs replace entries with hidden ones later
            TimeTableWeekOffModel mnn = new TimeTableWeekOffModel();
            mnn.weekDay= "Mon";
            mnn.weekVisibleOrNot="true";
            TimeTableWeekOffModel tuee = new TimeTableWeekOffModel();
            tuee.weekDay= "Tue";
            tuee.weekVisibleOrNot="true";
            TimeTableWeekOffModel weddd = new TimeTableWeekOffModel();
            weddd.weekDay= "Wed";
            weddd.weekVisibleOrNot="true";
            TimeTableWeekOffModel thuhhh = new TimeTableWeekOffModel();
            thuhhh.weekDay= "Thu";
            thuhhh.weekVisibleOrNot="true";
            TimeTableWeekOffModel friii = new TimeTableWeekOffModel();
            friii.weekDay= "Fri";
            friii.weekVisibleOrNot="true";
            TimeTableWeekOffModel satt = new TimeTableWeekOffModel();
            satt.weekDay= "Sat";
            satt.weekVisibleOrNot="true";
            TimeTableWeekOffModel sunnn = new TimeTableWeekOffModel();
            sunnn.weekDay= "Sun";
            sunnn.weekVisibleOrNot="true";

            // Both week-off lists start out holding the same seven objects; later code replaces
            // slots with set and never edits an entry in place, so changing one list's slot leaves
            // the other list alone.
            timeTableWeekOffModelArrayListForStudent.add(mnn);
            timeTableWeekOffModelArrayListForStudent.add(tuee);
            timeTableWeekOffModelArrayListForStudent.add(weddd);
            timeTableWeekOffModelArrayListForStudent.add(thuhhh);
            timeTableWeekOffModelArrayListForStudent.add(friii);
            timeTableWeekOffModelArrayListForStudent.add(satt);
            timeTableWeekOffModelArrayListForStudent.add(sunnn);

            timeTableWeekOffModelArrayListForEmployee.add(mnn);
            timeTableWeekOffModelArrayListForEmployee.add(tuee);
            timeTableWeekOffModelArrayListForEmployee.add(weddd);
            timeTableWeekOffModelArrayListForEmployee.add(thuhhh);
            timeTableWeekOffModelArrayListForEmployee.add(friii);
            timeTableWeekOffModelArrayListForEmployee.add(satt);
            timeTableWeekOffModelArrayListForEmployee.add(sunnn);


        // Student mode is the default, so the division list is loaded straight away and its
        // spinner then drives the first timetable fetch.
        getDivList();


        // Each change of mode refetches that mode's spinner data, so the spinner adapter and its
        // selection listener are rebuilt on every switch.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radioStudent) {
                    // Student mode shows the division spinner and hides the department spinner,
                    // then reloads the division list.
                    rlDepartment.setVisibility(View.GONE);
                    rlClassDivision.setVisibility(View.VISIBLE);
                    spnnerClassDivision.setFocusableInTouchMode(true);
                    getDivList();
                    sourceType = "Student";
                } else if (i == R.id.radioEmployee) {
                    // Employee mode shows the department spinner and hides the division spinner,
                    // then loads the employee list, whose selection drives getEmployeeTimeTable.
                    rlDepartment.setVisibility(View.VISIBLE);
                    rlClassDivision.setVisibility(View.GONE);
                    spnnerClassDivision.setFocusableInTouchMode(false);
                    sourceType = "Employee";
                    getEmployeelist();
                }
            }
        });
    }

    /**
     * Fetches the employee list and fills spnnerDeptList with its titles; picking an entry loads
     * that employee's timetable. The whole body sits in a try block, so exceptions thrown while
     * building the request, such as a non-numeric login id, are printed rather than crashing the
     * fragment.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Reads the login user afresh rather than using userBean; the user id in the
                // request is read through a third getLoginUser call.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getLifecycleActivity());


                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeListv2("1", Long.parseLong(loginUser.getOrgGroupId()),
                        Long.parseLong(loginUser.getOrgId()),
                        0L, "YOUR_API_PASSWORD",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponsev2>() {
                            @Override
                            public void success(GetEmployeeListResponsev2 getEmployeeListResponse, Response response) {
                                // Only a status code of 1 with a non-null list updates the
                                // spinner; any other response leaves the spinner as it was and
                                // just hides the progress indicator.
                                if (getEmployeeListResponse.statusCode == 1 && getEmployeeListResponse.employeeLists != null) {
                                    // Clearing first keeps titles from a previous load from piling
                                    // up when the employee radio button is chosen again.
                                    deptList.clear();
                                    if (getEmployeeListResponse.employeeLists.size() > 0) {
                                        for (int i = 0; i < getEmployeeListResponse.employeeLists.size(); i++) {
                                            // Index i in deptList matches index i in
                                            // employeeLists, which lets the selection listener
                                            // look up the sourceId by position.
                                            deptList.add(getEmployeeListResponse.employeeLists.get(i).sourceTitle);
                                        }
                                        ArrayAdapter ad = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, deptList);
                                        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        // A Spinner reports its initial selection once the adapter
                                        // is set, so the first employee's timetable loads without
                                        // a tap.
                                        spnnerDeptList.setAdapter(ad);
                                        spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                sourceType = "Employee";
                                                // The numeric sourceId is turned into a string here
                                                // and parsed back with Long.parseLong in
                                                // getEmployeeTimeTable; for example 42 becomes "42"
                                                // and then 42L again.
                                                getEmployeeTimeTable(String.valueOf(getEmployeeListResponse.employeeLists.get(i).sourceId));
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });
                                    }
                                }
                                // The progress indicator is hidden on success whether or not the
                                // list was used.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failures go to the activity's shared error handler; the spinner
                                // and the pager keep their previous contents.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });

            } else {
                // Without a connection no request is sent and nothing on screen changes apart from
                // the snackbar.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the class divisions for the logged-in user and fills spnnerClassDivision; the
     * listener turns a selection into getStudentTimeTableData with that division's sourceId.
     * Called from onViewCreated and each time student mode is chosen again.
     */
    public void getDivList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getDivisionList(Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getOrgId()),
                            "YOUR_API_PASSWORD",
                            Long.parseLong(userBean.getUserId()),
                            Long.parseLong(userBean.getUserSourceId()),
                            new Callback<GetClassDivisionListResponse>() {
                                @Override
                                public void success(GetClassDivisionListResponse listResponseList, Response httpResponse) {

                                    // A status other than 1, or a status of 1 with an empty list,
                                    // shows the no-data view and hides the tabs and pager instead
                                    // of filling the spinner.
                                    if (listResponseList.statusCode == 1) {
                                        if (listResponseList.classDivisionList.size() > 0) {
                                            // Cleared only when new entries arrive; on an empty
                                            // result the old titles stay in classList, but the
                                            // pager is hidden.
                                            classList.clear();
                                            for (int i = 0; i < listResponseList.classDivisionList.size(); i++) {
                                                classList.add(listResponseList.classDivisionList.get(i).sourceTitle);
                                            }
                                            ArrayAdapter ad = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, classList);
                                            ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spnnerClassDivision.setAdapter(ad);
                                            // The listener holds onto this response, so spinner
                                            // positions stay mapped to this response's
                                            // classDivisionList until the next load replaces the
                                            // adapter and listener.
                                            spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    sourceType = "Student";
                                                    // Position i indexes both classList and
                                                    // classDivisionList because both were filled in the
                                                    // same loop order.
                                                    getStudentTimeTableData(listResponseList.classDivisionList.get(i).sourceId);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        } else {
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            tabs.setVisibility(View.GONE);
                                            vpTimeTable.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        tabs.setVisibility(View.GONE);
                                        vpTimeTable.setVisibility(View.GONE);

                                    }
                                    methods.isProgressHide();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the views keep whatever they showed before; only
                                    // the progress indicator and the error handler react.
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                }
                            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * When the fragment is shown again after being hidden, it sets the activity title and title
     * bar again, because another screen may have changed them in the meantime.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Time Table", 2);
            mActivity.hideTitleBar(false);
            
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so mActivity is already set here.
        mActivity.setTitle("Time Table", 2);
        mActivity.hideTitleBar(false);

    }

    /**
     * Loads the timetable of one class division. On success it rebuilds the student week-off slots
     * and visible titles from the Weekoffs string, then passes the lecture rows to
     * setTimeTableList, which rebuilds the pager.
     */
    public void getStudentTimeTableData(long divisionId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getMyTimeTableStudentWisev2(divisionId,
                            Long.parseLong(userBean.getOrgId()),
                            Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserId()),
                            "YOUR_API_PASSWORD",
                            new Callback<StudentTimeTableDivisionWiseResponse>() {
                                @Override
                                public void success(StudentTimeTableDivisionWiseResponse result, Response httpResponse) {
                                    // The progress indicator is hidden before the response is
                                    // checked, so every outcome of the success path clears it.
                                    methods.isProgressHide();
                                    // Needs both a status code of 1 and at least one row;
                                    // otherwise the no-data view replaces the tabs and pager.
                                    if (result.statusCode == 1 && result.MyTimeTableStudentWiseList.size() > 0) {
                                        vpTimeTable.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // The titles are cleared and the slots reset on each
                                        // response, so week-offs from a previously selected
                                        // division do not carry over.
                                        titleListForStudent.clear();
                                        resetWeekOffs(timeTableWeekOffModelArrayListForStudent);

                                        if(result.Weekoffs.contains(""))
                                        {
                                            // Weekoffs is read as comma-separated full day names;
                                            // each piece is compared to a day name ignoring case,
                                            // so "saturday,SUNDAY" hides slots 5 and 6. A piece
                                            // with spaces around it, such as " Sunday", matches no
                                            // day name and hides nothing.
                                            String[] weekOff = result.Weekoffs.split(",");

                                            for(int i=0;i<weekOff.length;i++)
                                            {
                                                // Each matched day replaces its fixed slot (Monday 0
                                                // through Sunday 6) with a hidden entry; a name that
                                                // matches no day leaves the week untouched, and a
                                                // day named twice just rewrites the same slot.
                                                if(weekOff[i].equalsIgnoreCase("Sunday"))
                                                {
                                                    TimeTableWeekOffModel sun= new TimeTableWeekOffModel();
                                                    sun.weekDay="SUN";
                                                    sun.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForStudent.set(6,sun);
                                                }
                                                else if(weekOff[i].equalsIgnoreCase("Monday"))
                                                {
                                                    TimeTableWeekOffModel mon= new TimeTableWeekOffModel();
                                                    mon.weekDay="MON";
                                                    mon.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForStudent.set(0,mon);
                                                }else if(weekOff[i].equalsIgnoreCase("Tuesday"))
                                                {
                                                    TimeTableWeekOffModel tue= new TimeTableWeekOffModel();
                                                    tue.weekDay="TUE";
                                                    tue.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForStudent.set(1,tue);
                                                }else if(weekOff[i].equalsIgnoreCase("Wednesday"))
                                                {
                                                    TimeTableWeekOffModel wed= new TimeTableWeekOffModel();
                                                    wed.weekDay="WED";
                                                    wed.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForStudent.set(2,wed);
                                                }else if(weekOff[i].equalsIgnoreCase("Thursday"))
                                                {
                                                    TimeTableWeekOffModel thu= new TimeTableWeekOffModel();
                                                    thu.weekDay="THU";
                                                    thu.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForStudent.set(3,thu);
                                                }else if(weekOff[i].equalsIgnoreCase("Friday"))
                                                {
                                                    TimeTableWeekOffModel fri= new TimeTableWeekOffModel();
                                                    fri.weekDay="FRI";
                                                    fri.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForStudent.set(4,fri);
                                                }else if(weekOff[i].equalsIgnoreCase("Saturday"))
                                                {
                                                    TimeTableWeekOffModel sat= new TimeTableWeekOffModel();
                                                    sat.weekDay="SAT";
                                                    sat.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForStudent.set(5,sat);
                                                }
                                            }

                                        }
                                        else
                                        {
                                            // Matches the whole Weekoffs string against one full
                                            // day name, with the same slot mapping as the
                                            // comma-separated case.
                                            if(result.Weekoffs.equalsIgnoreCase("Sunday"))
                                            {
                                                TimeTableWeekOffModel sun= new TimeTableWeekOffModel();
                                                sun.weekDay="SUN";
                                                sun.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(6,sun);
                                            }
                                            else if(result.Weekoffs.equalsIgnoreCase("Monday"))
                                            {
                                                TimeTableWeekOffModel mon= new TimeTableWeekOffModel();
                                                mon.weekDay="MON";
                                                mon.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(0,mon);
                                            }else if(result.Weekoffs.equalsIgnoreCase("Tuesday"))
                                            {
                                                TimeTableWeekOffModel tue= new TimeTableWeekOffModel();
                                                tue.weekDay="TUE";
                                                tue.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(1,tue);
                                            }else if(result.Weekoffs.equalsIgnoreCase("Wednesday"))
                                            {
                                                TimeTableWeekOffModel wed= new TimeTableWeekOffModel();
                                                wed.weekDay="WED";
                                                wed.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(2,wed);
                                            }else if(result.Weekoffs.equalsIgnoreCase("Thursday"))
                                            {
                                                TimeTableWeekOffModel thu= new TimeTableWeekOffModel();
                                                thu.weekDay="THU";
                                                thu.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(3,thu);
                                            }else if(result.Weekoffs.equalsIgnoreCase("Friday"))
                                            {
                                                TimeTableWeekOffModel fri= new TimeTableWeekOffModel();
                                                fri.weekDay="FRI";
                                                fri.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(4,fri);
                                            }else if(result.Weekoffs.equalsIgnoreCase("Saturday"))
                                            {
                                                TimeTableWeekOffModel sat= new TimeTableWeekOffModel();
                                                sat.weekDay="SAT";
                                                sat.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForStudent.set(5,sat);
                                            }

                                        }

                                        // Collects the labels of the slots still marked visible,
                                        // in Mon to Sun order; with Weekoffs "Saturday,Sunday"
                                        // this gives five titles, Mon to Fri.
                                        for(int i=0;i<timeTableWeekOffModelArrayListForStudent.size();i++)
                                        {
                                            if(timeTableWeekOffModelArrayListForStudent.get(i).weekVisibleOrNot.equalsIgnoreCase("true"))
                                            {
                                                titleListForStudent.add(timeTableWeekOffModelArrayListForStudent.get(i).weekDay);
                                            }
                                        }
                                        // The titles have to be complete before this call, because
                                        // the adapter created inside it reads titleListForStudent
                                        // for its count and its day choice.
                                        setTimeTableList(result.MyTimeTableStudentWiseList);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        tabs.setVisibility(View.GONE);
                                        vpTimeTable.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Unlike the employee path, a failure here leaves the pager
                                    // and tabs showing whatever was there before.
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                }
                            });
        } else {

            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Puts a fresh visible entry in each of the seven slots, labelled "Mon" through "Sun". It uses
     * set, so the list must already hold seven items or an IndexOutOfBoundsException is thrown.
     */
    private void resetWeekOffs(ArrayList<TimeTableWeekOffModel> list) {
        String[] days = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        for (int i = 0; i < days.length; i++) {
            TimeTableWeekOffModel model = new TimeTableWeekOffModel();
            model.weekDay = days[i];
            model.weekVisibleOrNot = "true";
            list.set(i, model);
        }
    }

    /**
     * Pivots the response rows into the seven student day lists: row i turns into entry i of every
     * day list, carrying that row's lecture number and that day's text. Two rows, for example,
     * give two entries per day. It then installs a new adapter so the pages are rebuilt from these
     * lists.
     */
    void setTimeTableList(List<StudentTimeTableDivisionWiseResponse.MyTimeTableStudentWiseList> myTimeTableList) {
        // A null or empty list shows the no-data view and leaves the day lists and adapter as they
        // were.
        if (myTimeTableList != null && myTimeTableList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // The lists are fields reused across selections, so they are cleared to keep earlier
            // rows from being appended to.
            mondayList.clear();
            tuesdayList.clear();
            wednesdayList.clear();
            thursdayList.clear();
            fridayList.clear();
            saturdayList.clear();
            sundayList.clear();
            StudentTimeTable timeTable;
            // Every day list receives an entry for every row, so all seven lists keep the same
            // length even for days hidden as week-offs.
            for (int i = 0; i < myTimeTableList.size(); i++) {
                timeTable = new StudentTimeTable();
                timeTable.setLectId(myTimeTableList.get(i).lectureNumber);
                timeTable.setLectName(myTimeTableList.get(i).monday);
                mondayList.add(timeTable);
                timeTable = new StudentTimeTable();
                timeTable.setLectId(myTimeTableList.get(i).lectureNumber);
                timeTable.setLectName(myTimeTableList.get(i).tuesday);
                tuesdayList.add(timeTable);
                timeTable = new StudentTimeTable();
                timeTable.setLectId(myTimeTableList.get(i).lectureNumber);
                timeTable.setLectName(myTimeTableList.get(i).wednesday);
                wednesdayList.add(timeTable);
                timeTable = new StudentTimeTable();
                timeTable.setLectId(myTimeTableList.get(i).lectureNumber);
                timeTable.setLectName(myTimeTableList.get(i).thursday);
                thursdayList.add(timeTable);
                timeTable = new StudentTimeTable();
                timeTable.setLectId(myTimeTableList.get(i).lectureNumber);
                timeTable.setLectName(myTimeTableList.get(i).friday);
                fridayList.add(timeTable);
                timeTable = new StudentTimeTable();
                timeTable.setLectId(myTimeTableList.get(i).lectureNumber);
                timeTable.setLectName(myTimeTableList.get(i).saturday);
                saturdayList.add(timeTable);
                timeTable = new StudentTimeTable();
                timeTable.setLectId(myTimeTableList.get(i).lectureNumber);
                timeTable.setLectName(myTimeTableList.get(i).sunday);
                sundayList.add(timeTable);
            }

            // A new adapter is created on each load rather than notifying the old one, so the
            // pager and tabs pick up a changed title count.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(adapter);
            int Day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // Uses the same DAY_OF_WEEK minus 2 mapping as onViewCreated to open on today's
            // position.
            vpTimeTable.setCurrentItem(Day - 2);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }

    }

    /**
     * Loads one employee's timetable, with the id given as a string and parsed to long. It follows
     * the same week-off and title steps as the student path, using the employee lists, then hands
     * the rows to setTimeTableListForEmployee.
     */
    public void getEmployeeTimeTable(String empId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getEmployeeTimeTablev2( Long.parseLong(empId),
                            Long.parseLong(userBean.getOrgId()),
                            Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserId()),
                            "YOUR_API_PASSWORD",
                            new Callback<EmployeeTimeTableResponse>() {
                                @Override
                                public void success(EmployeeTimeTableResponse o, Response response) {
                                    // The progress indicator is hidden before the checks, so
                                    // success with no data also clears it.
                                    methods.isProgressHide();
                                    // A status code of 1 with at least one row is needed; any
                                    // other outcome shows the no-data view.
                                    if (o.statusCode == 1 && o.myTimeTableList.size() > 0) {

                                        titleListForEmployee.clear();
                                        // Resets only the employee slots, so the student week-offs
                                        // are left as they are.
                                        resetWeekOffs(timeTableWeekOffModelArrayListForEmployee);
                                        if(o.WeekOffs.contains(""))
                                        {
                                            // Same comma-separated parsing and slot mapping as the
                                            // student path: each piece is compared to a full day
                                            // name ignoring case and hides slot 0 (Monday) to 6
                                            // (Sunday).
                                            String[] weekOff = o.WeekOffs.split(",");
                                            for(int i=0;i<weekOff.length;i++)
                                            {
                                                if(weekOff[i].equalsIgnoreCase("Sunday"))
                                                {
                                                    TimeTableWeekOffModel sun= new TimeTableWeekOffModel();
                                                    sun.weekDay="SUN";
                                                    sun.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(6,sun);
                                                }
                                                else if(weekOff[i].equalsIgnoreCase("Monday"))
                                                {
                                                    TimeTableWeekOffModel mon= new TimeTableWeekOffModel();
                                                    mon.weekDay="MON";
                                                    mon.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(0,mon);
                                                }else if(weekOff[i].equalsIgnoreCase("Tuesday"))
                                                {
                                                    TimeTableWeekOffModel tue= new TimeTableWeekOffModel();
                                                    tue.weekDay="TUE";
                                                    tue.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(1,tue);
                                                }else if(weekOff[i].equalsIgnoreCase("Wednesday"))
                                                {
                                                    TimeTableWeekOffModel wed= new TimeTableWeekOffModel();
                                                    wed.weekDay="WED";
                                                    wed.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(2,wed);
                                                }else if(weekOff[i].equalsIgnoreCase("Thursday"))
                                                {
                                                    TimeTableWeekOffModel thu= new TimeTableWeekOffModel();
                                                    thu.weekDay="THU";
                                                    thu.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(3,thu);
                                                }else if(weekOff[i].equalsIgnoreCase("Friday"))
                                                {
                                                    TimeTableWeekOffModel fri= new TimeTableWeekOffModel();
                                                    fri.weekDay="FRI";
                                                    fri.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(4,fri);
                                                }else if(weekOff[i].equalsIgnoreCase("Saturday"))
                                                {
                                                    TimeTableWeekOffModel sat= new TimeTableWeekOffModel();
                                                    sat.weekDay="SAT";
                                                    sat.weekVisibleOrNot="False";
                                                    timeTableWeekOffModelArrayListForEmployee.set(5,sat);
                                                }
                                            }

                                        }
                                        else
                                        {
                                            // Matches the whole WeekOffs string against one full
                                            // day name, hiding the matching slot.
                                            if(o.WeekOffs.equalsIgnoreCase("Sunday"))
                                            {
                                                TimeTableWeekOffModel sun= new TimeTableWeekOffModel();
                                                sun.weekDay="SUN";
                                                sun.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(6,sun);
                                            }
                                            else if(o.WeekOffs.equalsIgnoreCase("Monday"))
                                            {
                                                TimeTableWeekOffModel mon= new TimeTableWeekOffModel();
                                                mon.weekDay="MON";
                                                mon.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(0,mon);
                                            }else if(o.WeekOffs.equalsIgnoreCase("Tuesday"))
                                            {
                                                TimeTableWeekOffModel tue= new TimeTableWeekOffModel();
                                                tue.weekDay="TUE";
                                                tue.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(1,tue);
                                            }else if(o.WeekOffs.equalsIgnoreCase("Wednesday"))
                                            {
                                                TimeTableWeekOffModel wed= new TimeTableWeekOffModel();
                                                wed.weekDay="WED";
                                                wed.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(2,wed);
                                            }else if(o.WeekOffs.equalsIgnoreCase("Thursday"))
                                            {
                                                TimeTableWeekOffModel thu= new TimeTableWeekOffModel();
                                                thu.weekDay="THU";
                                                thu.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(3,thu);
                                            }else if(o.WeekOffs.equalsIgnoreCase("Friday"))
                                            {
                                                TimeTableWeekOffModel fri= new TimeTableWeekOffModel();
                                                fri.weekDay="FRI";
                                                fri.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(4,fri);
                                            }else if(o.WeekOffs.equalsIgnoreCase("Saturday"))
                                            {
                                                TimeTableWeekOffModel sat= new TimeTableWeekOffModel();
                                                sat.weekDay="SAT";
                                                sat.weekVisibleOrNot="False";
                                                timeTableWeekOffModelArrayListForEmployee.set(5,sat);
                                            }

                                        }


                                        // The employee titles are built from the visible slots
                                        // before the adapter is made, because
                                        // ViewPagerAdapterForEmp reads this list for its count.
                                        for(int i=0;i<timeTableWeekOffModelArrayListForEmployee.size();i++)
                                        {
                                            if(timeTableWeekOffModelArrayListForEmployee.get(i).weekVisibleOrNot.equalsIgnoreCase("true"))
                                            {
                                                titleListForEmployee.add(timeTableWeekOffModelArrayListForEmployee.get(i).weekDay);
                                            }
                                        }

                                        setTimeTableListForEmployee(o.myTimeTableList);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        tabs.setVisibility(View.GONE);
                                        vpTimeTable.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the pager and tabs are hidden and the no-data
                                    // view is shown, after the activity has handled the error.
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    tabs.setVisibility(View.GONE);
                                    vpTimeTable.setVisibility(View.GONE);
                                }
                            });
        } else {

            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Pivots employee rows into the seven employee day lists and installs ViewPagerAdapterForEmp.
     * The lists are cleared before the null/empty check, so an empty response also leaves them
     * empty.
     */
    void setTimeTableListForEmployee(List<EmployeeTimeTableResponse.MyTimeTableList> myTimeTableList) {
        mondayListEmp.clear();
        tuesdayListEmp.clear();
        wednesdayListEmp.clear();
        thursdayListEmp.clear();
        fridayListEmp.clear();
        saturdayListEmp.clear();
        sundayListEmp.clear();

        if (myTimeTableList != null && myTimeTableList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);

            DayWiseTimeTable timeTable;

            // Row i becomes entry i of each day list, with the row's lecture number and that day's
            // text; the seven lists therefore end up the same length.
            for (int i = 0; i < myTimeTableList.size(); i++) {
                timeTable = new DayWiseTimeTable();
                timeTable.lectureNumber = myTimeTableList.get(i).lectureNumber;
                timeTable.lactureName = myTimeTableList.get(i).monday;
                mondayListEmp.add(timeTable);

                timeTable = new DayWiseTimeTable();
                timeTable.lectureNumber = myTimeTableList.get(i).lectureNumber;
                timeTable.lactureName = myTimeTableList.get(i).tuesday;
                tuesdayListEmp.add(timeTable);

                timeTable = new DayWiseTimeTable();
                timeTable.lectureNumber = myTimeTableList.get(i).lectureNumber;
                timeTable.lactureName = myTimeTableList.get(i).wednesday;
                wednesdayListEmp.add(timeTable);

                timeTable = new DayWiseTimeTable();
                timeTable.lectureNumber = myTimeTableList.get(i).lectureNumber;
                timeTable.lactureName = myTimeTableList.get(i).thursday;
                thursdayListEmp.add(timeTable);

                timeTable = new DayWiseTimeTable();
                timeTable.lectureNumber = myTimeTableList.get(i).lectureNumber;
                timeTable.lactureName = myTimeTableList.get(i).friday;
                fridayListEmp.add(timeTable);

                timeTable = new DayWiseTimeTable();
                timeTable.lectureNumber = myTimeTableList.get(i).lectureNumber;
                timeTable.lactureName = myTimeTableList.get(i).saturday;
                saturdayListEmp.add(timeTable);

                timeTable = new DayWiseTimeTable();
                timeTable.lectureNumber = myTimeTableList.get(i).lectureNumber;
                timeTable.lactureName = myTimeTableList.get(i).sunday;
                sundayListEmp.add(timeTable);
            }

            // A fresh adapter replaces the current one, so the tabs rebuild from
            // titleListForEmployee.
            ViewPagerAdapterForEmp adapter = new ViewPagerAdapterForEmp(getChildFragmentManager());
            vpTimeTable.setAdapter(adapter);
            int Day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // Opens on today's position using DAY_OF_WEEK minus 2, so Monday gives 0.
            vpTimeTable.setCurrentItem(Day - 2);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }

    }

    /**
     * Pager adapter for student mode. It makes one DaysListFragment per visible title and hands it
     * the day list whose label matches that title.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new page fragment is made per call, and setArgument passes it the day list.
            DaysListFragment daysListFragment = new DaysListFragment();

            // Pages follow the visible titles, so week-off days are skipped
            if (titleListForStudent.get(position).equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayList);
            } else if (titleListForStudent.get(position).equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sundayList);
            }
            // A title that matches none of the seven labels still returns a page, with no day list
            // passed to it.
            return daysListFragment;
        }

        @Override
        public int getCount() {
            // The count equals the number of visible days, so week-off days take up no page.
            return titleListForStudent.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleListForStudent.get(position);
        }
    }

    /**
     * Pager adapter for employee mode. It mirrors ViewPagerAdapter, but uses the employee page
     * fragment type, the employee titles and the DayWiseTimeTable day lists.
     */
    class ViewPagerAdapterForEmp extends FragmentStatePagerAdapter {
        public ViewPagerAdapterForEmp(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Uses the emp_timetable DaysListFragment, which takes DayWiseTimeTable lists, not the
            // student fragment imported at the top.
            com.bravonia.vedantapp.Fragments.emp_timetable.DaysListFragment daysListFragment = new com.bravonia.vedantapp.Fragments.emp_timetable.DaysListFragment();

            // Pages follow the visible titles, so week-off days are skipped
            if (titleListForEmployee.get(position).equalsIgnoreCase("MON")) {
                daysListFragment.setArgument(mondayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("TUE")) {
                daysListFragment.setArgument(tuesdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("WED")) {
                daysListFragment.setArgument(wednesdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("THU")) {
                daysListFragment.setArgument(thursdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("FRI")) {
                daysListFragment.setArgument(fridayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("SAT")) {
                daysListFragment.setArgument(saturdayListEmp);
            } else if (titleListForEmployee.get(position).equalsIgnoreCase("SUN")) {
                daysListFragment.setArgument(sundayListEmp);
            }

            return daysListFragment;
        }

        @Override
        public int getCount() {
            // The page count follows titleListForEmployee, so with WeekOffs "Sunday" it gives six
            // pages, Mon to Sat.
            return titleListForEmployee.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleListForEmployee.get(position);
        }
    }
}
