/*
 * Shows a division's day-by-day attendance for one month, with a totals row and an overall present
 * percentage. setArg must run before the view is created: it stores the division name, the month
 * name and a list of per-day counts, and turns the month name into a month number. onCreateView
 * sends that month number to the server through getAttendanceMonthList and lists the days of the
 * first division whose name matches. onViewCreated then calls getPercentage, which sums the list
 * given to setArg, not the server's list, into the totals row and the donut ring.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.datewisestrength.DatewiseResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DateMonthList extends BaseFragment {

    /**
     * Per-day counts handed in through setArg; getPercentage sums these for the totals row.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
    @BindView(R.id.rvmonthList)
    RecyclerView rvmonthList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * title is the month name, shown as the header and parsed in setArg; divisitionTitle picks the
     * matching division out of the server response.
     */
    String title, divisitionTitle = "";
    @BindView(R.id.actvGD)
    AppCompatTextView actvGD;
    @BindView(R.id.actvGP)
    AppCompatTextView actvGP;
    @BindView(R.id.actvGA)
    AppCompatTextView actvGA;
    @BindView(R.id.actvGT)
    AppCompatTextView actvGT;
    @BindView(R.id.llPercentage)
    LinearLayout llPercentage;
    @BindView(R.id.actvPertot_tot)
    AppCompatTextView actvPertot_tot;
    @BindView(R.id.donut_progress)
    DonutProgress donut_progress;
    int totPresent, totAbsent, totTotal;
    long monthNumber = 0;
    double total_present_count_per = 0.0;
    Login_Response_Table userBean;

    public DateMonthList() {

    }

    public void setArg(String divisiontitle, String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) throws ParseException {
        this.title = title;
        this.divisitionTitle = divisiontitle;
        this.catList = catList;
        // The month name is parsed with pattern MMMM in the default locale, so it must be a full
        // month name in that locale or a ParseException reaches the caller; only the month comes
        // from the text.
        Date date = new SimpleDateFormat("MMMM").parse(title);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from zero, hence the +1: for March, MONTH is 2 and monthNumber
        // becomes 3, giving the 1 to 12 value sent with the request.
        monthNumber = c.get(Calendar.MONTH) + 1;
        Log.e("monthnumber", String.valueOf(monthNumber));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_date_month_list, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // A new Methods helper is made here, before getAttendanceMonthList uses it for the
        // progress indicator and the snackbar.
        methods = new Methods(mActivity);
        setTitle(title);
        rvmonthList.setLayoutManager(new LinearLayoutManager(mActivity));
        getAttendanceMonthList();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // This runs after onCreateView has started the request and works only from catList, so the
        // totals appear without waiting for the server.
        getPercentage();
    }

    /**
     * Adds every day's counts into the running totals and shows them. The percentage is present
     * over present plus absent, leaving total out: with 45 present and 5 absent it is 45 / 50 *
     * 100 = 90.00%.
     */
    public void getPercentage() {
        for (int i = 0; i < catList.size(); i++) {
            totPresent = totPresent + catList.get(i).present;
            totAbsent = totAbsent + catList.get(i).absent;
            totTotal = totTotal + catList.get(i).total;
        }
        // With no present and no absent counts, the percentage text and ring are left as they are
        // and no 0/0 is computed; the totals row is still written.
        if (totPresent + totAbsent > 0) {
            // Casting the denominator to double makes this a floating-point division; with
            // integers alone, 45 / 50 would give 0.
            total_present_count_per = totPresent / ((double) totPresent + (double) totAbsent) * 100;
            if (total_present_count_per > 0) {
                actvPertot_tot.setText(String.format("%.2f", total_present_count_per) + "%");
                // The value is rounded to two places with Locale.US so the text always uses a dot,
                // which Float.parseFloat needs; the label above uses the default locale.
                donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", total_present_count_per)));

            } else {
                // Reached when the ratio is not above zero, such as when no one is present; the
                // ring and the label then both show zero.
                total_present_count_per = 0.0;
                donut_progress.setProgress(Float.parseFloat(String.format(Locale.US, "%.2f", total_present_count_per)));
                actvPertot_tot.setText("0.00%");
            }
        }
        actvGD.setText("Total");
        actvGP.setText("" + totPresent);
        actvGA.setText("" + totAbsent);
        actvGT.setText("" + totTotal);
    }

    public void getAttendanceMonthList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // monthNumber from setArg selects the month; the ids are parsed the same way as the
            // profile's employee id and must be numeric strings.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMonthwiseList(Long.parseLong(profile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), monthNumber, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new retrofit.Callback<DatewiseResponse>() {
                @Override
                public void success(DatewiseResponse datewiseResponse, Response response) {
                    rvmonthList.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    boolean found = false;
                    // Only the first division whose name equals divisitionTitle, ignoring case, is
                    // listed; the loop stops there.
                    for (int i = 0; i < datewiseResponse.attendanceClassDivisionList.size(); i++) {
                        if (divisitionTitle.equalsIgnoreCase(datewiseResponse.attendanceClassDivisionList.get(i).classDivision)) {
                            MyMonthAdaptor mon = new MyMonthAdaptor(datewiseResponse.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList);
                            rvmonthList.setAdapter(mon);
                            // The progress indicator is hidden here on a match; when no
                            // division matches it is hidden after the loop.
                            methods.isProgressHide();
                            found = true;
                            break;
                        }
                    }
                    // When no division matches, the list is hidden and the empty panel is shown
                    // instead.
                    if (!found) {
                        methods.isProgressHide();
                        rvmonthList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // The activity's errorType reports the error; the list is hidden, and the
                    // empty panel keeps its current visibility.
                    rvmonthList.setVisibility(View.GONE);
                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvmonthList.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter that shows one row per day with date, present, absent and total counts, taken from
     * the matching division's list.
     */
    class MyMonthAdaptor extends RecyclerView.Adapter<MyMonthAdaptor.ViewHolder> {
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        public MyMonthAdaptor(List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> list) {
            this.catList = list;
        }

        @Override
        public MyMonthAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_month_list, parent, false);
            return new MyMonthAdaptor.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyMonthAdaptor.ViewHolder holder, int position) {
            holder.actvLDate.setText(catList.get(position).attendanceDate);
            // Counts are ints, so they are joined to an empty string to become text; an int passed
            // straight to setText would be taken as a resource id.
            holder.actvLp.setText("" + catList.get(position).present);
            holder.actvLA.setText("" + catList.get(position).absent);
            holder.actvLTot.setText("" + catList.get(position).total);
        }

        @Override
        public int getItemCount() {
            return catList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvLDate)
            AppCompatTextView actvLDate;
            @BindView(R.id.actvLp)
            AppCompatTextView actvLp;
            @BindView(R.id.actvLA)
            AppCompatTextView actvLA;
            @BindView(R.id.actvLTot)
            AppCompatTextView actvLTot;

            public ViewHolder(View itemview) {
                super(itemview);
                ButterKnife.bind(this, itemview);
            }
        }
    }
}
