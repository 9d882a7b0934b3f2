/*
 * Shows the circulars for one day of the user's active batch: a month spinner and a horizontal
 * strip of day numbers pick the date, and a vertical list shows what is stored for that date.
 * callWS reads today's date; online it fetches circular types, whose success runs setBatch, and
 * assignees for the filter dialog; offline it runs setBatch at once from the local database.
 * setBatch works out the batch date range, getMonthSelection fills the month spinner, and each
 * spinner selection runs getTotalDayOfMonth, which rebuilds the day strip and asks callCircularWS
 * for one day. callCircularWS turns a day number into yyyy-MM-dd, and getCircular replaces the
 * user's stored rows with the server's answer, then shows them by reading the local table back;
 * offline it reads the table only. Filter, create and delete actions sit behind a floating menu
 * toggled by animateFAB, and an open menu blocks taps on rows.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.CircularTypeListResponse;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table;
import com.bravonia.vedantapp.response.circular_new.Circular_New_Table_Table;
import com.bravonia.vedantapp.response.circular_new.DeleteCircularResponse;
import com.bravonia.vedantapp.response.circular_new.EmployeeCircularListResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularNewFragment extends BaseFragment {

    @BindView(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.actvYear)
    AppCompatTextView actvYear;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    /**
     * Both ids go out with every circular request; circularTypeId is reset to the first type the
     * server returns, and the filter dialog can change either one.
     */
    public long assigneeId = 1;
    public long circularTypeId = 0;
    CircularAdapter circularAdapter;
    DateAdapter dateAdapter;
    Batch_List_Response batchBean;
    LinearLayoutManager dateLayoutManager;
    List<Circular_New_Table> circularList = new ArrayList<>();
    /**
     * selectedMonth is a spinner position, not a calendar month. callWS sets currentMonth to a 1
     * to 12 month, but getMonthSelection may overwrite it with the spinner position of today's
     * month, and the comparisons with selectedMonth depend on that overwrite.
     */
    int selectedMonth = 0, selectedYear = 2017, currentMonth = 0, currentYear = 0, currentDate = 0;
    int daysInMonth = 0;
    /**
     * The calendar year of the chosen spinner entry, taken from the year list built alongside the
     * month names; it sets both the month length and the year used in request dates.
     */
    int manualSelectedYear=2017;
    List<Batch_List_Response> yearList;
    /**
     * Static, so every instance of this fragment shares it; the last tapped day is also kept in
     * shared preferences under SelectedDate.
     */
    static String selectedDate = "";
    Animation fab_open, fab_close;
    boolean isFabOpen = false;
    String fromDate = "", toDate = "";
    String title = "";
    List<AssigneeListResponse> assiList = new ArrayList<>();
    ArrayList<String> tempAssigneeList = new ArrayList<>();
    ArrayList<String> tempCircularTypeList = new ArrayList<>();
    List<CircularTypeListResponse> cirTypeList = new ArrayList<>();
    /**
     * sdf is the dd/MM/yyyy form shown in the filter dialog, and sdf1 is the yyyy-MM-dd form sent
     * to the server.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Carry a day chosen in the filter dialog into the next DateAdapter and its scroll: the
     * adapter clears isDateFiltered when it reads it, and filteredDate goes back to 0 after a
     * scroll for a month other than today's.
     */
    boolean isDateFiltered = false;
    String filteredDate = "0";
    /**
     * Year prefixes of the batch bounds, the text before the first dash; 2017-06-01T00:00:00 gives
     * 2017.
     */
    String startYear, endYear;
    /**
     * Binding, the layout managers and the animations are set up before callWS, because offline
     * callWS reaches setBatch at once, and that fills the spinner and later scrolls the strip
     * through dateLayoutManager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_circular_new, container, false);
        ButterKnife.bind(this, v);
        mActivity.setTitle(getString(R.string.header_circularNew), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        dateLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvDate.setLayoutManager(dateLayoutManager);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));


        callWS();

        // Uses this user's id and the circular screen constant; the create and delete handlers
        // later check permissionBean before acting.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_CIRCULAR_NEW));

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        return v;
    }

    @OnClick(R.id.llFilterCircular)
    public void onFilterCircularClicked(View v) {
        animateFAB();
        openFilterDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_circularNew), 2);
            mActivity.hideTitleBar(false);
            SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
            selectedDate = pref.getString("SelectedDate", "");

            callWS();
        }
    }

    void callWS() {
        // Today's day, month and year are read as plain numbers, for example 7, 3 and 2018 on 7
        // March 2018, before anything else runs, since the spinner and strip set-up compare
        // against them.
        currentDate = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        // Online, setBatch waits for the circular-type response; offline the stored batch is used
        // straight away.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularTypeList();
            getAssignee();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setBatch();
        }
    }

    /**
     * Builds the filter dialog from the type and assignee titles filled by the earlier requests. A
     * spinner position is mapped back to the response list by the same index, so the title lists
     * and the response lists must stay in the same order.
     */
    void openFilterDialog() {
        Dialog dialog = new Dialog(mActivity);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_circular_filter, null);
        dialog.setContentView(v);
        // The dialog window is stretched to full width, and its height fits the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp = dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);


        AppCompatEditText acetTitle = v.findViewById(R.id.acetTitle);
        final AppCompatSpinner acsAssignId = v.findViewById(R.id.acsAssignId);
        final AppCompatSpinner acsCircularTypeListId = v.findViewById(R.id.acsCircularTypeListId);
        final AppCompatEditText actvDate = v.findViewById(R.id.actvDate);
        // TYPE_NULL keeps the keyboard away, so the date is set only through the date picker, and
        // it starts at today's date in dd/MM/yyyy.
        actvDate.setInputType(InputType.TYPE_NULL);

        final Calendar cal = Calendar.getInstance();
        actvDate.setText(sdf.format(cal.getTime()));


        ArrayAdapter<String> circularTypeList = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        circularTypeList.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(circularTypeList);

        ArrayAdapter<String> assignIdList = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        assignIdList.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(assignIdList);

        AppCompatButton acbAbort = v.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = v.findViewById(R.id.acbApplyCriteria);
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A position of -1, meaning nothing is selected (for example with an empty list),
                // keeps the previous id.
                int assiPos = acsAssignId.getSelectedItemPosition();
                int typePos = acsCircularTypeListId.getSelectedItemPosition();
                if (assiList != null && assiPos >= 0)
                    assigneeId = assiList.get(assiPos).assigneeId;
                if (typePos >= 0)
                    circularTypeId = cirTypeList.get(typePos).id;
                title = acetTitle.getText().toString().trim();

                // The dd/MM/yyyy text is passed through methods.convertDateFormat and parsed as
                // yyyy-MM-dd for the batch range check; a parse failure leaves convertedDate null.
                String date = methods.convertDateFormat(actvDate.getText().toString().trim());
                Date convertedDate = null;
                try {
                    convertedDate = sdf1.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (isValidDateAccToBatch(convertedDate, batchBean)) {
                    try {
                        String date1 = actvDate.getText().toString().trim();
                        // On a valid date the dialog closes, the spinner moves to the chosen month
                        // and the strip highlight is set before the request; 15/08/2017 becomes
                        // 2017-08-15, filteredDate 15 and the August entry.
                        dialog.dismiss();
                        Date date2 = sdf.parse(date1);
                        date = sdf1.format(date2);
                        setSearchedMonth(date);
                        // The day before the first slash, 15 here, is highlighted on the current
                        // adapter right away; a later spinner selection builds a new DateAdapter
                        // that reads the filter flags itself.
                        dateAdapter.updateCurMonIndicater(Integer.parseInt(actvDate.getText().toString().split("/")[0]));
                        getCircular(date);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // The range message shows only the date part of each batch bound, the text
                    // before T.
                    Toast.makeText(mActivity, "Selected date must be between " + batchBean.getFromDate().split("T")[0] + " to " + batchBean.getToDate().split("T")[0], Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        actvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes its result back into the same field that Apply reads.
                openDatePicker(actvDate);
            }
        });


        dialog.show();
    }

    /**
     * Accepts yyyy-MM-dd or dd/MM/yyyy and stores the day part in filteredDate, so the next
     * DateAdapter highlights it. The month number becomes its English name through getMonth, and
     * the first spinner entry with that name is selected; for example 2017-08-15 selects August
     * with filteredDate 15.
     */
    void setSearchedMonth(String date) {
        String month = "";

        if (date.contains("-")) {
            month = date.split("-")[1];
            filteredDate = date.split("-")[2];
        } else if (date.contains("/")) {
            month = date.split("/")[1];
            filteredDate = date.split("/")[0];
        }

        isDateFiltered = true;

        String monthName = getMonth(Integer.parseInt(month) - 1);
        // Position 0 is the fallback when the month is outside the batch range.
        acsMonth.setSelection(0);
        for (int j = 0; j < acsMonth.getCount(); j++) {
            if (acsMonth.getItemAtPosition(j).toString().equals(monthName)) {
                acsMonth.setSelection(j);
                break;
            }
        }

    }

    /**
     * Fetches the assignees for the filter dialog. On HTTP 200 the whole list is kept for id
     * lookups, and the title list is rebuilt with the same indexes; a null body leaves assiList
     * null and the titles empty.
     */
    void getAssignee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
                    @Override
                    public void success(List<AssigneeListResponse> args, Response response) {

                        if (response.getStatus() == 200) {

                            assiList = args;
                            tempAssigneeList.clear();
                            if (args != null) {
                                for (int i = 0; i < args.size(); i++) {
                                    tempAssigneeList.add(args.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures are passed to the activity's shared error handling, and the
                        // lists stay as they were.
                        mActivity.errorType(error);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the circular types for the user's organisation group. Only a non-empty 200 response
     * stores the list, makes the first type the default circularTypeId and starts setBatch, so
     * online the month spinner is filled only after a non-empty type list arrives.
     */
    void getCircularTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse> args, Response response) {

                        if (response.getStatus() == 200) {

                            if (args.size() > 0) {
                                cirTypeList = args;
                                circularTypeId = args.get(0).id;
                                // setBatch runs before the title list is rebuilt; the titles are
                                // read only later, when the filter dialog opens.
                                setBatch();
                                Log.e("TAG---", "" + circularTypeId);
                                tempCircularTypeList.clear();
                                for (int i = 0; i < args.size(); i++)
                                    tempCircularTypeList.add(args.get(i).title);
                            }

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void setBatch() {
        // Reads the user's active batch from the local database; with no active batch, batchBean
        // is null and neither the year label nor the spinner is set.
        Batch_List_Response bn = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        batchBean = bn;
        if (bn != null) {


            String fromDate1 = bn.getFromDate();
            String toDate1 = bn.getToDate();

            // The bounds are date strings such as 2017-06-01T00:00:00; the text before the first
            // dash is the year, and the text before T is the date.
            startYear = fromDate1.substring(0,fromDate1.indexOf("-"));
            endYear = toDate1.substring(0,toDate1.indexOf("-"));

            // The year label shows the batch title, not a number.
            actvYear.setText(bn.getTitle());


            // The batch start year drives the "is this today's month" checks.
            selectedYear = Integer.parseInt(startYear);
            fromDate = fromDate1.split("T")[0];
            toDate = toDate1.split("T")[0];

            // Depends on fromDate and toDate being set just above.
            getMonthSelection();
        }
    }

    /**
     * Builds one spinner entry per month from the first day of fromDate's month while it is still
     * before toDate. For
     * example, 2017-06-01 to 2018-03-31 gives June through March (10 entries), but a toDate of
     * 2018-03-01 drops March. If parsing fails, both calendars stay at now and the list is empty.
     */
    void getMonthSelection() {

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar beginCalendar = Calendar.getInstance();
        Calendar finishCalendar = Calendar.getInstance();
        try {
            beginCalendar.setTime(formatter.parse(fromDate));
            finishCalendar.setTime(formatter.parse(toDate));
            // Only the start is moved to day 1, so a start of 2017-06-20 still produces a June
            // entry.
            beginCalendar.set(Calendar.DAY_OF_MONTH, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ArrayList<String> monthList = new ArrayList<String>();
        // Filled in step with monthList, so spinner position i gives that month's year; this local
        // list hides the field of the same name.
        ArrayList<Integer> yearList = new ArrayList<Integer>();
        while (beginCalendar.before(finishCalendar)) {
            // add one month to date per loop
            String date = formatter.format(beginCalendar.getTime()).toUpperCase();
            Log.i("JP", date);
            int month = beginCalendar.get(Calendar.MONTH);
            yearList.add(beginCalendar.get(Calendar.YEAR));
            String monthName = getMonth(month);
            monthList.add(monthName);
            beginCalendar.add(Calendar.MONTH, 1);
        }


        ArrayAdapter<String> monthListAdp = new ArrayAdapter<>(mActivity, R.layout.row_dropdown_date_circular, monthList);
        monthListAdp.setDropDownViewResource(R.layout.row_dropdown_date_circular);
        // No day strip is built here; it is built once the spinner reports a selection to the
        // listener set below.
        acsMonth.setAdapter(monthListAdp);

        // Today's month is preselected only when the batch start year is this year or last year; a
        // 2017 batch qualifies in 2017 and 2018.
        if (selectedYear == currentYear || selectedYear + 1 == currentYear) {
            String currentMonthName = "";
            // currentMonth is still 1-based here, unlike the 0-based argument of getMonth.
            if (currentMonth == 1)
                currentMonthName = "January";
            else if (currentMonth == 2)
                currentMonthName = "February";
            else if (currentMonth == 3)
                currentMonthName = "March";
            else if (currentMonth == 4)
                currentMonthName = "April";
            else if (currentMonth == 5)
                currentMonthName = "May";
            else if (currentMonth == 6)
                currentMonthName = "June";
            else if (currentMonth == 7)
                currentMonthName = "July";
            else if (currentMonth == 8)
                currentMonthName = "August";
            else if (currentMonth == 9)
                currentMonthName = "September";
            else if (currentMonth == 10)
                currentMonthName = "October";
            else if (currentMonth == 11)
                currentMonthName = "November";
            else if (currentMonth == 12)
                currentMonthName = "December";

            // On a match, currentMonth becomes the spinner position, so March in a list that
            // starts in June becomes 9. With no break, a later duplicate name would win.
            for (int i = 0; i < monthList.size(); i++) {
                if (currentMonthName.equalsIgnoreCase(monthList.get(i))) {
                    acsMonth.setSelection(i);
                    currentMonth = i;
                }
            }
        }

        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i is a spinner position: selectedMonth keeps it, and the parallel year list
                // gives the year for the month length and for request dates.
                selectedMonth = i;
                manualSelectedYear = yearList.get(i);
                getTotalDayOfMonth();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Maps a 0-based Calendar month to its English name; any value outside 0 to 11, for example
     * 12, gives an empty string.
     */
    String getMonth(int month) {
        if (month == 0)
            return "January";
        else if (month == 1)
            return "February";
        else if (month == 2)
            return "March";
        else if (month == 3)
            return "April";
        else if (month == 4)
            return "May";
        else if (month == 5)
            return "June";
        else if (month == 6)
            return "July";
        else if (month == 7)
            return "August";
        else if (month == 8)
            return "September";
        else if (month == 9)
            return "October";
        else if (month == 10)
            return "November";
        else if (month == 11)
            return "December";
        else
            return "";
    }

    /**
     * The query compares startDate with a dd/MM/yyyy string, so an argument such as 2017-08-15 is
     * first rewritten to 15/08/2017; text without a dash, or text that fails to parse, is queried
     * as it is.
     */
    void loadDataFromDb(String date) {
        try {
            if(date.contains("-")){
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date tempDate = sdf.parse(date);
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                date = sdf1.format(tempDate);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        Login_Response_Table loginBean = common_methods.getLoginUser(mActivity);
        // Replaces circularList with only the logged-in user's rows for that exact date string.
        circularList = new Select().from(Circular_New_Table.class)
                .where(Circular_New_Table_Table.UserId.eq(loginBean.getUserId()))
                .and(Circular_New_Table_Table.startDate.eq(date)).queryList();
        setData();
    }

    /**
     * Creates a new CircularAdapter over circularList when it has rows; with an empty list the
     * list view is hidden, the no-data view is shown, and the old adapter stays attached.
     */
    void setData() {

        if (circularList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            circularAdapter = new CircularAdapter();
            rvCircular.setAdapter(circularAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects yyyy-MM-dd. Online, it shows progress and requests that day's circulars with the
     * current assignee, type and title, plus the user's group, batch and user ids.
     */
    void getCircular(String date) {
        try {
            Login_Response_Table loginBean = common_methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(assigneeId, date, circularTypeId, Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), title, "YOUR_API_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<EmployeeCircularListResponse>() {
                    @Override
                    public void success(EmployeeCircularListResponse res, Response response) {
                        // Only statusCode 1 with a non-empty list changes stored data; any other
                        // code, or an empty list, shows the no-data view and keeps the stored
                        // rows.
                        if (res.statusCode == 1) {
                            if (res.employeeCircularList.size() > 0) {
                                rvCircular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Every stored circular of this user is deleted, whatever its
                                // date, before the new rows are saved, so the table holds only
                                // this user's latest non-empty response.
                                new Delete().from(Circular_New_Table.class)
                                        .where(Circular_New_Table_Table.UserId.eq(loginBean.getUserId())).query();

                                for (int i = 0; i < res.employeeCircularList.size(); i++) {
                                    Circular_New_Table tempCircular = new Circular_New_Table();
                                    tempCircular.setUserId(loginBean.getUserId());
                                    tempCircular.setCircularId(res.employeeCircularList.get(i).circularId);
                                    tempCircular.setCreatedUserName(res.employeeCircularList.get(i).createdUserName);
                                    tempCircular.setHeighlightColor(res.employeeCircularList.get(i).highlightColor);
                                    tempCircular.setRemark(res.employeeCircularList.get(i).remark);
                                    tempCircular.setStartDate(res.employeeCircularList.get(i).startDate);
                                    tempCircular.setTitle(res.employeeCircularList.get(i).title);
                                    tempCircular.setCircularTypeId(res.employeeCircularList.get(i).circularTypeId);
                                    tempCircular.setAssignee(String.valueOf(res.employeeCircularList.get(i).assignee));
                                    tempCircular.setCircularTypeTitle(res.employeeCircularList.get(i).circularTypeTitle);
                                    tempCircular.setAttachmentCount(res.employeeCircularList.get(i).attachmentCount);
                                    // Each saved row starts unread.
                                    tempCircular.setIsRead(0);
                                    tempCircular.save();
                                }
                                // The list shown is read back from the table, so it contains
                                // whatever the date query in loadDataFromDb matches among the rows
                                // just saved.
                                loadDataFromDb(date);
                            } else {
                                rvCircular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvCircular.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }

                        // Progress is hidden on every success path, whatever the status code.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, the rows already stored for that date are shown instead.
                loadDataFromDb(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // An exception thrown while the request is prepared or started hides the progress and
            // is only logged.
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Maps the spinner's month name to a 0-based index; an unknown name counts as January. The
     * month length comes from manualSelectedYear, so February of a leap year gives 29 days.
     */
    void getTotalDayOfMonth() {

        int monthSelectedIndex = 0;
        if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("January")) {
            monthSelectedIndex = 0;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("February")) {
            monthSelectedIndex = 1;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("March")) {
            monthSelectedIndex = 2;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("April")) {
            monthSelectedIndex = 3;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("May")) {
            monthSelectedIndex = 4;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("June")) {
            monthSelectedIndex = 5;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("July")) {
            monthSelectedIndex = 6;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("August")) {
            monthSelectedIndex = 7;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("September")) {
            monthSelectedIndex = 8;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("October")) {
            monthSelectedIndex = 9;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("November")) {
            monthSelectedIndex = 10;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("December")) {
            monthSelectedIndex = 11;
        }

        // For example April with manualSelectedYear 2018 gives 30 days.
        GregorianCalendar gc = new GregorianCalendar(manualSelectedYear, monthSelectedIndex, 1);
        daysInMonth = gc.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The flag is copied first, because the DateAdapter constructor clears isDateFiltered
        // while reading it.
        boolean wasFiltered = isDateFiltered;
        dateAdapter = new DateAdapter();
        rvDate.setAdapter(dateAdapter);

        // For today's month the strip scrolls so that today sits three cells from the start: day
        // 10 scrolls to position 7, days 1 to 6 stay at the start, and day 25 or later scrolls to
        // 25. Any other month scrolls to filteredDate minus 3, so a filtered 15 scrolls to 12, and
        // then filteredDate resets to 0.
        if (currentMonth == selectedMonth && (currentYear == selectedYear || currentYear == selectedYear + 1)) {
            if (currentDate >= 25) {
                dateLayoutManager.scrollToPositionWithOffset(25, 20);
            } else if (currentDate > 6) {
                dateLayoutManager.scrollToPositionWithOffset(currentDate - 3, 20);
            }
        } else {
            dateLayoutManager.scrollToPositionWithOffset(Integer.parseInt(filteredDate) - 3, 20);
            filteredDate = "0";
        }

        // The circular list gets a fresh adapter over the current circularList before the new
        // day's request runs.
        circularAdapter = new CircularAdapter();
        rvCircular.setAdapter(circularAdapter);

        // A pending filter date loads that day; otherwise today's month loads today's circulars
        // and any other month loads day 1.
        if (wasFiltered) {
            // selectedPos is the 1-based day the new adapter chose, for example 15 after filtering
            // on 15/08/2017.
            callCircularWS(dateAdapter.selectedPos + "");
        } else if (currentMonth == selectedMonth && (currentYear == selectedYear || currentYear == selectedYear + 1)) {
            callCircularWS(currentDate + "");
        } else {
            callCircularWS("1");
        }


    }

    /**
     * One cell per day of the selected month. selectedPos is the highlighted day counted from 1,
     * while adapter positions count from 0, so day d is position d - 1.
     */
    class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
        int selectedPos = 0;

        /**
         * Chooses the highlighted day: today when the selected month is today's month, a pending
         * filter day in place of that, and day 1 when neither applies. Reading the filter clears
         * isDateFiltered, so a filter applies to one adapter only.
         */
        public DateAdapter() {
            selectedPos = 0;
            for (int i = 1; i <= daysInMonth; i++) {
                if (currentMonth == selectedMonth && (currentYear == selectedYear || currentYear == selectedYear + 1) && currentDate == i) {
                    selectedPos = i;
                    break;
                }
            }

            if (isDateFiltered) {
                selectedPos = Integer.parseInt(filteredDate);
                isDateFiltered = false;
            }

            if (selectedPos == 0) {
                selectedPos = 1;
            }
        }

        /**
         * Highlights a given 1-based day and scrolls the same way as for today: days 7 to 24
         * scroll to the day minus 3, day 25 and later scroll to 25, and days 1 to 6 leave the
         * scroll where it is.
         */
        public void updateCurMonIndicater(int pos) {
            selectedPos = pos;
            notifyDataSetChanged();
            if (selectedPos >= 25) {
                dateLayoutManager.scrollToPositionWithOffset(25, 20);
            } else if (selectedPos > 6) {
                dateLayoutManager.scrollToPositionWithOffset(selectedPos - 3, 20);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The cell shows position + 1, so its text is the day number later sent to
            // callCircularWS.
            holder.actvDate.setText((position + 1) + "");
            if ((selectedPos - 1) == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));

                // Each bind of the highlighted cell also writes its day to preferences with a
                // blocking commit.
                SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("SelectedDate", holder.actvDate.getText().toString());
                editor.commit();
            } else {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            }


            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap makes this cell the highlighted day, saves it to the static field and
                    // to preferences, requests that day's circulars, and then redraws every cell
                    // so the old highlight clears.
                    selectedPos = position + 1;
                    selectedDate = holder.actvDate.getText().toString();

                    SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("SelectedDate", selectedDate);
                    editor.commit();

                    callCircularWS(holder.actvDate.getText().toString());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads daysInMonth live, so getTotalDayOfMonth sets it before building the adapter.
            return daysInMonth;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View v) {
        // Opens or closes the floating menu.
        animateFAB();
    }

    @OnClick(R.id.llCreateCircular)
    public void onCreateCircularClicked(View v) {
        animateFAB();
        // The create screen opens only when permissionBean allows create; it receives the batch
        // bounds fromDate and toDate and the fromCircular marker.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            AddCircularPrimaryFragment addCircularFragment = new AddCircularPrimaryFragment();
            addCircularFragment.setArguments(fromDate, toDate, null, "fromCircular","");
            mActivity.pushFragmentDontIgnoreCurrent(addCircularFragment, 3);
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * The delete starts only from the positive button, after a Delete entry for this screen is
     * logged; the negative button just closes the dialog.
     */
    void openDeleteCircularConfirmDialog(final int position, final long circular_id) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteCircular)
                .setMessage(R.string.alert_deleteCircularMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setActivityLog("Delete", Constants.DASHBOARD_CIRCULAR_NEW);
                        deleteCircular(position, circular_id);
                    }
                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * On statusCode 1 the row at pos is removed from circularList without a reload, and the views
     * switch to no-data when the list becomes empty; the stored rows are not touched here.
     * Progress is hidden on both success and failure.
     */
    void deleteCircular(final int pos, long circular_id) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deletecircularv2(circular_id, Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupBatchId()), "YOUR_API_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<DeleteCircularResponse>() {
            @Override
            public void success(DeleteCircularResponse res, Response response) {
                if (res.statusCode == 1) {

                    circularList.remove(pos);
                    circularAdapter.notifyDataSetChanged();

                    if (circularList.size() > 0) {
                        rvCircular.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    } else {
                        rvCircular.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Rows are read from circularList at bind time, so each bind shows whatever list the field
     * holds then.
     */
    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_circular_new, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // A 7-character colour such as #1A2B3C colours the side bar and the title, an
                // empty colour uses blue, and other lengths leave both views as they were; a null
                // or unparsable colour is only logged.
                if (!circularList.get(position).getHeighlightColor().equalsIgnoreCase("")) {

                    if (circularList.get(position).getHeighlightColor().length() == 7) {
                        holder.viewColorIdentifier.setBackgroundColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                        holder.actvTitle.setTextColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                    }
                } else {
                    holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                    holder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                }
            } catch (Exception ex){
                ex.printStackTrace();
            }
            holder.actvTitle.setText(circularList.get(position).getTitle());
            holder.actvRemarks.setText(circularList.get(position).getRemark());
            holder.acibDownload.setVisibility(View.VISIBLE);

            holder.acibDownload.setVisibility(View.GONE);
            holder.llCircular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while the floating menu is open; otherwise the row's stored
                    // circular opens in the detail screen.
                    if(!isFabOpen){
                        CircularDetail_New_Fragment fragment = new CircularDetail_New_Fragment();
                        fragment.setArguments(circularList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }


                }
            });

            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirmation dialog appears only when the delete permission is set and a
                    // connection is available.
                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            openDeleteCircularConfirmDialog(position, circularList.get(position).getCircularId());
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return circularList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.llDelete)
            LinearLayout llDelete;
            @BindView(R.id.acivAttachment)
            AppCompatImageView acibDownload;
            @BindView(R.id.viewColorIdentifier)
            View viewColorIdentifier;
            @BindView(R.id.llCircular)
            LinearLayout llCircular;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Closing hides the menu, makes both items unclickable and removes the dimming layer; opening
     * shows the menu with the slide-in animation and the dimming layer, whose tap closes it again.
     */
    void animateFAB() {

        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);

            llCreateCircular.setClickable(false);
            llFilterCircular.setClickable(false);
            llBlure.setVisibility(View.GONE);

            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llCreateCircular.setClickable(true);
            llFilterCircular.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);

            isFabOpen = true;
        }
    }
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /**
     * Takes a day number as text and appends the spinner month and manualSelectedYear: day 5 in
     * March 2018 gives 5/03/2018, which is then parsed and reformatted to 2018-03-05 for
     * getCircular. If parsing fails, the unconverted text goes to getCircular.
     */
    void callCircularWS(String date) {

        if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("January")) {
            date = date + "/01/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("February")) {
            date = date + "/02/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("March")) {
            date = date + "/03/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("April")) {
            date = date + "/04/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("May")) {
            date = date + "/05/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("June")) {
            date = date + "/06/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("July")) {
            date = date + "/07/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("August")) {
            date = date + "/08/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("September")) {
            date = date + "/09/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("October")) {
            date = date + "/10/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("November")) {
            date = date + "/11/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("December")) {
            date = date + "/12/" + manualSelectedYear;
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date tempDate = sdf.parse(date);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf1.format(tempDate);
        } catch (Exception ex){
            ex.printStackTrace();
        }

        getCircular(date);
    }
}
