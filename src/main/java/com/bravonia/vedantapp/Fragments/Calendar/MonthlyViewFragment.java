/*
 * Fetches the logged-in user's events, caches them locally, and shows one month's events grouped
 * by day. Once the views are bound, onViewCreated calls loadEvents. loadEvents checks
 * connectivity, shows progress and requests the list asynchronously with the user's batch, org and
 * source ids. The success callback replaces the cached rows for that user, buckets events by month
 * within the year of strDate, and keeps the month that strDate names. It then groups that month by
 * from-date and hands one row per day to MonthlyViewAdapter. The offline, failed and empty cases
 * instead hide the list and show llNoDataFound.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Calendar_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyEventList;
import com.bravonia.vedantapp.response.MyEventList_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MonthlyViewFragment extends Fragment {
    public Common_Methods common_methods = null;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private CalendarView calendar_view;
    public MainActivity mActivity;
    private Calender_fragment.CalenderFragmentAdapter calenderFragmentAdapter;
    Calendar cal;
    String selected_year;
    String selected_month;
    private Login_Response_Table userBean;
    public Methods methods;
    private Resources calendar_date_display;
    @BindView(R.id.rview_monthly_calendar)
    RecyclerView rViewMonth;
    String getText;
    /**
     * Events of the selected year keyed by month number as text ("1" to "12").
     */
    TreeMap<String, List<MyEventList>> dateHashMap = new TreeMap<>();
    /**
     * Events of the month named by strDate, keyed by their from-date string. All keys share month
     * and year in dd/MM/yyyy form, so text order equals day order.
     */
    TreeMap<String, List<MyEventList>> currentdateHashMap = new TreeMap<>();
    /**
     * Month number 1 to 12 parsed from strDate. It picks which bucket of dateHashMap is kept and
     * the background drawable given to every row.
     */
    private int currentmonth;
    /**
     * Selected month as text in MMMM, yyyy form: a full month name, a comma and a year. It is set
     * through setArguments(String) and parsed each time a response is grouped.
     */
    String strDate = "";
    List<Calendar_Response_Table> cal_res_table = new ArrayList<>();
    /**
     * Events of the selected month, gathered from dateHashMap before they are split by day.
     */
    List<MyEventList> currentMonthList = new ArrayList<>();

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    public MonthlyViewFragment() {

    }

    public static MonthlyViewFragment newInstance(String param1, String param2) {
        MonthlyViewFragment fragment = new MonthlyViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overloads Fragment.setArguments with a String parameter, so it leaves the argument Bundle
     * alone and only records the month to show. It must run before a response is handled, since
     * the grouping reads strDate.
     */
    public void setArguments(String cal) {
        this.strDate = cal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivity.getInstance supplies the activity used for the login lookup, the progress
        // indicator and the adapters.
        mActivity = MainActivity.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_monthly_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadEvents, which reads rViewMonth and llNoDataFound.
        ButterKnife.bind(this, view);
        methods = new Methods(this.getActivity());
        userBean = Common_Methods.getLoginUser(mActivity);
        cal = Calendar.getInstance();
        methods = new Methods(mActivity, mActivity);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rViewMonth.setLayoutManager(layoutManager1);

        // The first load runs as soon as the view exists. Calling loadEvents again refetches the
        // events and rebuilds the list.
        loadEvents();

    }

    /**
     * Fetches the user's events and rebuilds the list for the month in strDate. Without a
     * connection it shows the empty state and sends no request. Otherwise the progress indicator
     * stays up until success or failure runs.
     */
    public void loadEvents() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final SimpleDateFormat dfs_from_list = new SimpleDateFormat("dd/MM/yyyy");


                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request is asynchronous. The login's batch, org, source and source-type
                    // ids select whose events come back, and the results arrive in success or
                    // failure below.
                    WebApiClient.getInstance(this.getActivity()).getWebApi_gson().myEventsList(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                        @Override
                        public void success(List<MyEventList> list, Response response) {
                            // Pattern M formats months without a leading zero, as 1 to 12, which
                            // matches the keys described on dateHashMap.
                            final SimpleDateFormat month = new SimpleDateFormat("M");
                            final SimpleDateFormat year = new SimpleDateFormat("yyyy");

                            ArrayList<MonthViewList> monthViewLists = new ArrayList<>();
                            dateHashMap.clear();
                            currentdateHashMap.clear();
                            currentMonthList.clear();
                            // An empty response skips the cache update, so previously saved events
                            // stay stored, and the empty state is shown.
                            if (list.size() > 0) {

                                // Removes only this user's cached events, matched on all five ids.
                                // The rows saved next carry the same ids, so the stored set is
                                // replaced rather than added to.
                                new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                        .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                        .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                        .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                        .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).query();

                                // Each event is stamped with the login's ids before save, so the
                                // delete above matches it on the next load.
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setUserSourceId(login.getUserSourceId());
                                    list.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                    list.get(i).setUserId(login.getUserId());
                                    list.get(i).setBatchId(login.getBatchId());
                                    list.get(i).setOrgId(login.getOrgId());
                                    list.get(i).save();
                                }


                                // An event whose start date does not parse, or whose year differs
                                // from the one in strDate, is skipped and appears in no month.
                                for (int i = 0; i < list.size(); i++) {
                                    try {
                                        // The from-date is parsed as dd/MM/yyyy, so a from-date on
                                        // any day of March yields month key 3.
                                        String month_name = month.format(dfs_from_list.parse(list.get(i).getFromDate()));
                                        // Compares only the four-digit years of the event and of
                                        // strDate; the month is chosen later.
                                        if (!year.format(dfs_from_list.parse(list.get(i).getFromDate())).equals(year.format(new SimpleDateFormat("MMMM, yyyy").parse(strDate)))) {
                                            continue;
                                        }
                                        // Buckets events by month: the first event of a month
                                        // creates its list, and later ones append to it.
                                        if (dateHashMap.containsKey(month_name)) {
                                            dateHashMap.get(month_name).add(list.get(i));
                                        } else {
                                            ArrayList<MyEventList> myEventLists = new ArrayList<>();
                                            myEventLists.add(list.get(i));
                                            dateHashMap.put(month_name, myEventLists);
                                        }

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }
                                // dateHashMap orders its text keys as 1, 10, 11, 12, 2 and so on.
                                // Order does not matter here, because only the key equal to
                                // currentmonth is kept once Integer.parseInt turns the text into a
                                // number.
                                Iterator it1 = dateHashMap.entrySet().iterator();
                                while (it1.hasNext()) {
                                    Map.Entry pair = (Map.Entry) it1.next();
                                    Log.d("Key", (String) pair.getKey());
                                    SimpleDateFormat month_year = new SimpleDateFormat("MMMM, yyyy");
                                    try {
                                        Date current_month_int = (month_year.parse(strDate));
                                        String parseString_Month = (month.format(current_month_int));
                                        currentmonth = Integer.parseInt(parseString_Month);
                                        // With strDate naming March, currentmonth is 3, so only
                                        // the events under key 3 are copied into currentMonthList.
                                        if (currentmonth == Integer.parseInt((String) pair.getKey())) {
                                            currentMonthList.addAll((List<MyEventList>) pair.getValue());
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The fields dateHashMap, currentdateHashMap and currentMonthList
                                // are cleared at the start of each response, so calling loadEvents
                                // again does not add to what an earlier call collected.
                                if (currentMonthList.size() > 0) {
                                    for (int k = 0; k < currentMonthList.size(); k++) {
                                        // Groups the month's events by exact from-date string, so
                                        // events on the same day share one row.
                                        if (currentdateHashMap.containsKey(currentMonthList.get(k).getFromDate())) {
                                            currentdateHashMap.get(currentMonthList.get(k).getFromDate()).add(currentMonthList.get(k));
                                        } else {
                                            ArrayList<MyEventList> myEventLists = new ArrayList<>();
                                            myEventLists.add(currentMonthList.get(k));
                                            currentdateHashMap.put(currentMonthList.get(k).getFromDate(), myEventLists);
                                        }

                                    }


                                    // Each day bucket becomes one MonthViewList row, in day order
                                    // from the TreeMap.
                                    Iterator it = currentdateHashMap.entrySet().iterator();
                                    while (it.hasNext()) {
                                        Map.Entry pair = (Map.Entry) it.next();
                                        MonthViewList viewList = new MonthViewList();
                                        Log.e("TAG--MONTH", "" + currentmonth);


                                        // The drawable depends only on the selected month, so
                                        // every row gets the same one; MonthlyViewAdapter shows it
                                        // only on the first row.
                                        switch (currentmonth) {
                                            case 1:
                                                viewList.setBackground(R.drawable.ic_jan1);
                                                break;
                                            case 2:
                                                viewList.setBackground(R.drawable.ic_feb);
                                                break;
                                            case 3:
                                                viewList.setBackground(R.drawable.ic_march);
                                                break;
                                            case 4:
                                                viewList.setBackground(R.drawable.ic_april);
                                                break;
                                            case 5:
                                                viewList.setBackground(R.drawable.ic_may1);
                                                break;
                                            case 6:
                                                viewList.setBackground(R.drawable.ic_june);
                                                break;
                                            case 7:
                                                viewList.setBackground(R.drawable.ic_july);
                                                break;
                                            case 8:
                                                viewList.setBackground(R.drawable.ic_august);
                                                break;
                                            case 9:
                                                viewList.setBackground(R.drawable.ic_sept);
                                                break;
                                            case 10:
                                                viewList.setBackground(R.drawable.ic_octo);
                                                break;
                                            case 11:
                                                viewList.setBackground(R.drawable.ic_nov);
                                                break;
                                            case 12:
                                                viewList.setBackground(R.drawable.ic_dec);
                                                break;
                                        }


                                        // The row keeps the full from-date string, which
                                        // MonthlyViewAdapter parses back as dd/MM/yyyy for its day
                                        // and month labels.
                                        viewList.setMonthDate((String) pair.getKey());
                                        viewList.setList((List<MyEventList>) pair.getValue());
                                        monthViewLists.add(viewList);

                                    }
                                    // A new MonthlyViewAdapter replaces any earlier one, so a
                                    // reload shows only the latest response.
                                    if (monthViewLists.size() > 0) {
                                        rViewMonth.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        MonthlyViewAdapter serviceAdapter = new MonthlyViewAdapter(mActivity, monthViewLists);
                                        rViewMonth.setAdapter(serviceAdapter);
                                    } else {
                                        rViewMonth.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Reached when no event both passed the year check and fell in
                                    // the selected month.
                                    rViewMonth.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rViewMonth.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                            // Progress is hidden at the end of every success path, including the
                            // empty ones.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed request leaves the cached events untouched and shows the
                            // empty state.
                            methods.isProgressHide();
                            rViewMonth.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Offline: no request is sent and no progress indicator is shown.
                rViewMonth.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
