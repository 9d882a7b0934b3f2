/*
 * Shows one class division's monthly attendance for a teacher, using a calendar, a donut of the
 * present share and three count tiles. After the views are bound, it loads the user's active batch
 * and, if there is one, fetches the date-wise strength for the month. The success callback picks
 * the list whose classDivision equals title and totals present and absent for the donut. It then
 * positions the shared calendar and hands the list to the calendar view. The previous and next
 * buttons move that shared calendar one month and fetch again, undoing the move when the month
 * falls outside the batch or the request fails, while the tile counts arrive separately through a
 * local broadcast.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DatewiseDetailFragment extends BaseFragment implements  View.OnClickListener {

    @BindView(R.id.calendar_view1)
    CalendarView calendar_view1;

    @BindView(R.id.tv_present_count)
    AppCompatTextView actvPresent;
    @BindView(R.id.tv_absent_count)
    AppCompatTextView actvAbsent;
    @BindView(R.id.tv_holiday_count)
    AppCompatTextView actvHoliday;
    @BindView(R.id.calendar_date_display)
    AppCompatTextView calendar_date_display;
    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;

    String title;
    /**
     * Per-status day sets rebuilt by setModelCalenderList; as getDaysWhichIwant stands, each ends
     * up holding only the shared calendar instance.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hash_total = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();

    /**
     * Day counts taken from the set sizes in setModelCalenderList and reset to zero at its start.
     */
    int absent_days = 0;
    int present_days = 0;
    int la_days = 0;
    int ed_days = 0;
    /**
     * Set to the device's current 0-based month in initDateCal and increased on each next press;
     * setCalendarData passes it on plus one.
     */
    int currentMonthCounter = 0;

    /**
     * Last navigation direction: 0 before any press, 1 after next, 2 after previous. The failure
     * callback reads it to undo the month step, and nothing resets it afterwards.
     */
    int detetor = 0;

    Login_Response_Table userBean;
    Batch_List_Response batchBean;

    /**
     * Pads counts to at least two digits, so 7 shows as "07" and 123 as "123".
     */
    NumberFormat numberFormat = new DecimalFormat("00");

    @BindView(R.id.rl_holiday)
    RelativeLayout rl_holiday;
    @BindView(R.id.rl_absent)
    RelativeLayout rl_absent;
    @BindView(R.id.rl_present)
    RelativeLayout rl_present;
    @BindView(R.id.tv_bottom_strip)
    TextView tv_bottom_strip;
    /**
     * The dd/MM/yyyy format drops the time of day when a date is formatted and parsed back;
     * yyyy-MM-dd reads the date part of the batch start.
     */
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared month cursor: the buttons move it, invalid or failed moves are undone, and
     * setCalendarData may jump it to the batch start.
     */
    Calendar calendar = Calendar.getInstance();
    int totPresent,totAbsent,totTotal;

    /**
     * Date-wise rows for the division named by title; replaced on each successful fetch and passed
     * to the calendar view and to DateMonthList.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

    /**
     * Fills the three tiles from a "DateWiseStrength_BR" broadcast. The intent must carry a "For"
     * extra, and the holiday tile shows the "Total" extra.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both branches do the same work: show the tiles and write Present, Absent and Total,
            // each read as 0 when the extra is not present.
            if(intent.getStringExtra("For").equals("Visible")){
                rl_absent.setVisibility(View.VISIBLE);
                rl_holiday.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);

                actvPresent.setText(numberFormat.format(intent.getIntExtra("Present",0)) + "");
                actvAbsent.setText(numberFormat.format(intent.getIntExtra("Absent",0)) + "");
                actvHoliday.setText(numberFormat.format(intent.getIntExtra("Total",0)) + "");
            }else {
                rl_absent.setVisibility(View.VISIBLE);
                rl_holiday.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);

                actvPresent.setText(numberFormat.format(intent.getIntExtra("Present",0)) + "");
                actvAbsent.setText(numberFormat.format(intent.getIntExtra("Absent",0)) + "");
                actvHoliday.setText(numberFormat.format(intent.getIntExtra("Total",0)) + "");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        userBean = Common_Methods.getLoginUser(mActivity);
        View root = inflater.inflate(R.layout.fragment_datewise_detail, container, false);

        // Registering here and unregistering in onDestroy ties the receiver to the fragment's
        // lifetime, but the tiles it writes are only bound later, in onViewCreated.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver,
                new IntentFilter("DateWiseStrength_BR"));
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);
    }

    /**
     * Must be called before the view is created, because title becomes the toolbar title and is
     * the classDivision key matched in each fetch result.
     */
    public void setArguments(String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> categoryList) {
        this.title = title;
        this.catList = categoryList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Active batch for the logged-in user, or null when none is stored; a null batch skips the
        // first load in initComponent.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        setHeader();
        initComponent();
        // Previous: getSelectedMonthDate(true) moves the calendar back a month first, and both
        // validity checks then run on the moved calendar.
        calendar_view1.btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCircleInVisible();
                detetor = 2;
                int validCurMonth = getValidMonth(getSelectedMonthDate(true), batchBean);
                Date date = new Date(calendar.getTimeInMillis());
                int validMonthOfCurBatch = getValidMonthOfCurBatch(date, batchBean);
                // A -1 from either check means no fetch, but only a failed batch check undoes the
                // step. The fetch sends the 0-based Calendar month, which the request raises by
                // one, so March (2) goes out as 3.
                if (validMonthOfCurBatch != -1) {
                    if (validCurMonth != -1) {
                        getdatewisedetail(calendar.get(Calendar.MONTH), false);
                    }
                } else {
                    // Undo the month step when outside the current batch
                    calendar.add(Calendar.MONTH, 1);
                }
            }
        });
        // Next mirrors previous, with a forward step and an undo of one month back.
        calendar_view1.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCircleInVisible();
                detetor = 1;
                currentMonthCounter++;
                int validMonth = getValidMonth(getSelectedMonthDate(false), batchBean);
                Date date = new Date(calendar.getTimeInMillis());
                int validMonthOfCurBatch = getValidMonthOfCurBatch(date, batchBean);
                if (validMonthOfCurBatch != -1) {
                    if (validMonth != -1) {
                        getdatewisedetail(calendar.get(Calendar.MONTH), false);
                    }
                } else {
                    calendar.add(Calendar.MONTH, -1);
                }
            }
        });
    }

    /**
     * Moves the shared calendar in place before returning, so callers see it already shifted. The
     * format-then-parse round trip yields midnight of the same day, and a parse failure returns
     * null.
     */
    Date getSelectedMonthDate(boolean isBack) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (isBack) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.MONTH, 1);
        }
        String currentDateStr = df_dd_slash_mm_slash_yyyy.format(new Date(calendar.getTimeInMillis()));
        Date currentDate = null;
        try {
            currentDate = df_dd_slash_mm_slash_yyyy.parse(currentDateStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return currentDate;
    }


    public void setHeader() {
        setTitle(title);
        // Disables the navigation drawer while this screen is shown.
        mActivity.drawerdisable(true);
    }

    public void initComponent() {
        if (batchBean != null) {
            initDateCal();
        }
        calendar_date_display.setOnClickListener(this);
    }

    /**
     * The counter takes the device's current month. The fetch runs only when getValidMonth accepts
     * today for the batch, and isFirstTime true lets setCalendarData jump to the batch start.
     */
    void initDateCal() {
        Date currentDate = new Date(System.currentTimeMillis());
        Calendar calendarl = Calendar.getInstance();
        currentMonthCounter = calendarl.get(Calendar.MONTH);
        int validMonth = getValidMonth(currentDate, batchBean);

        if (validMonth != -1) {
            getdatewisedetail(validMonth, true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title when the fragment is shown again after being hidden.
        if (!hidden) {
            setTitle(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens DateMonthList with the title, the header text currently displayed and the current
        // catList; a ParseException from setArg is printed and nothing is pushed.
        if (v.getId() == R.id.calendar_date_display) {
            DateMonthList fragment = new DateMonthList();
            try {
                fragment.setArg(title, calendar_date_display.getText().toString(),catList);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void getCircleVisible() {
        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the same visibility as getCircleVisible; both buttons call it before each move.
     */
    public void getCircleInVisible() {
        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
    }

    /**
     * monthTextId must be in dd/MM/yyyy form, since its month and year fields drive everything;
     * counter is not read. Any bad field or parse error is printed, and the calendar view is left
     * as it was.
     */
    public void setModelCalenderList(String monthTextId, int counter) {
        try {
            String userId = Common_Methods.getLoginUser(mActivity).getUserId();
            String month = monthTextId.split("/")[1];
            String year = monthTextId.split("/")[2];
            Log.e("monthhh", month);
            Log.e("Yearr", year);
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Calendar start = Calendar.getInstance();
            start.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            start.set(Calendar.YEAR, Integer.parseInt(year));
            start.set(Calendar.DAY_OF_MONTH, 1);

            List<String> dates = new ArrayList<>();
            // Walks forward day by day until the month changes, so a February text gives 28 or 29
            // entries.
            while (start.get(Calendar.MONTH) + 1 == Integer.parseInt(month)) {
                dates.add(formatter.format(start.getTime()));
                start.add(Calendar.DATE, 1);
            }
            absent_days = 0;
            present_days = 0;
            la_days = 0;
            ed_days = 0;

            hashDate_absent.clear();
            // Each set is replaced by a new one from getDaysWhichIwant, so the clear only empties
            // the old set; each resulting count is 1.
            hashDate_absent = getDaysWhichIwant(formatter, userId, month, year);
            absent_days = hashDate_absent.size();

            hashDate_present.clear();
            hashDate_present = getDaysWhichIwant(formatter, userId, month, year);
            present_days = hashDate_present.size();

            hashDate_LA.clear();
            hash_total = getDaysWhichIwant(formatter, userId, month, year);
            hashDate_LA = getDaysWhichIwant(formatter, userId, month, year);
            la_days = hashDate_LA.size();

            hashDate_ED.clear();
            hashDate_ED = getDaysWhichIwant(formatter, userId, month, year);
            ed_days = hashDate_ED.size();

            Calendar selectedCalendar = Calendar.getInstance();
            // Parsing the full text gives the exact day shown, which updateCalendar_new1 receives
            // together with catList.
            selectedCalendar.setTime(formatter.parse(monthTextId));
            calendar_view1.updateCalendar_new1(selectedCalendar, "",catList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores its arguments and returns a fresh set holding only the shared calendar.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat formatter, String userId, String month, String year) throws ParseException {
        HashSet<Calendar> hashCal = new HashSet<>();
        hashCal.add(calendar);
        return hashCal;
    }

    public void setCalendarData(boolean isFirstTime) {
        // When today is outside the current batch, the first load moves the calendar to the batch
        // start, parsed from the part of getFromDate before "T". Later loads keep whatever
        // position the buttons set.
        int validBatch = getValidMonthOfCurBatch(new Date(System.currentTimeMillis()), batchBean);
        if (validBatch == -1) {
            try {
                String fromDateOfBatch = batchBean.getFromDate().split("T")[0];
                Date batchStartDate = df_yyyy_hyphen_MM_hyphen_dd.parse(fromDateOfBatch);
                if (isFirstTime) {
                    calendar.setTime(batchStartDate);
                }

                setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);
        }
    }

    /**
     * Needs a stored TeacherProfile and numeric ids, since the employee, batch, org group and user
     * ids each go through Long.parseLong. When offline, only a snackbar is shown.
     */
    public void getdatewisedetail(int month, boolean isFirstTime) {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            final TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(
                    Long.parseLong(profile.getEmployeeId()),
                    Long.parseLong(batchBean.getId()),
                    month + 1,
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()), "TokenKey", new Callback<DatewiseResponse>() {
                        @Override
                        public void success(DatewiseResponse attendanceresponse, Response response) {
                            methods.isProgressHide();

                            try {
                                catList = new ArrayList<>();
                                for (int i = 0; i < attendanceresponse.attendanceClassDivisionList.size(); i++) {
                                    // If no division matches title, catList stays an empty
                                    // list. A null catList throws, and the empty catch ends the
                                    // update silently.
                                    if (title.equals(attendanceresponse.attendanceClassDivisionList.get(i).classDivision)) {
                                         catList = attendanceresponse.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList;
                                        break;
                                    }
                                }

                                // Totals restart from zero for each response, so nothing from the
                                // previous month carries over.
                                totAbsent=0;
                                totPresent=0;

                                for (int i=0;i<catList.size();i++){

                                    totPresent+=catList.get(i).present;
                                    totAbsent+=catList.get(i).absent;
                                }


                                // The guard shows 0 for an empty month instead of dividing by
                                // zero. With 30 present and 10 absent, 30/40*100 gives 75.0,
                                // formatted as "75.00" and parsed to 75.0f. Locale.US keeps the
                                // decimal separator a dot, so Float.parseFloat can read the text
                                // in any device locale.
                                if (totPresent + totAbsent > 0) {
                                    double persentage = totPresent/((double)totPresent+totAbsent)*100;

                                    donut_progress.setProgress(Float.parseFloat
                                            (String.format(Locale.US, "%.2f", persentage)));
                                } else {
                                    donut_progress.setProgress(Float.parseFloat
                                            (String.format(Locale.US, "%.2f", 0.0)));
                                }

                                    // Runs only after catList has been chosen, because the
                                    // calendar view receives that list.
                                    setCalendarData(isFirstTime);
                            }catch (Exception e){

                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Undoes the move behind the failed request: one month back after
                            // next, one forward after previous. An initial load (0) leaves the
                            // cursor alone.
                            if (detetor == 1) {
                                calendar.add(Calendar.MONTH, -1);
                            } else if (detetor == 2) {
                                calendar.add(Calendar.MONTH, 1);
                            }
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
