/*
 * Fetches the logged-in user's events from the web API, replaces that user's locally stored copy,
 * then reads the rows back and shows them grouped by month in a vertical RecyclerView. If nothing
 * can be shown, a no-data panel is shown instead. onViewCreated binds the views, reads the login
 * user and starts loadEvents. The API callback calls loadData only when the response holds at
 * least one event. The month groups live in the shared dateHashMap, keyed by the first day of each
 * month. When no connection is available, loadEvents does nothing and the views keep their layout
 * defaults.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class YearlyViewFragment extends Fragment {
    public Common_Methods common_methods = null;
    public MainActivity mActivity;
    public Methods methods;
    String getText;
    HashSet<Calendar> hashDate = new HashSet();
    @BindView(R.id.rvYearView)
    RecyclerView rvYearView;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    Calendar cal;
    private Resources calendar_date_display;
    private CalendarView calendar_view;
    private Calender_fragment.CalenderFragmentAdapter calenderFragmentAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String currentMonth;
    String currentYear;
    String selected_month, selected_year;
    /**
     * A TreeMap, so iterating it yields months in ascending date order, and years sort correctly
     * too, which a HashMap would not give.
     */
    TreeMap<Date, List<MyEventList>> dateHashMap = new TreeMap<>();
    List<Calendar_Response_Table> cal_res_table = new ArrayList<>();
    /**
     * Replaced by each loadData call with the rows just queried from the local table.
     */
    private List<MyEventList> myEventList = new ArrayList<>();
    private Login_Response_Table userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity, not getActivity(), is the context for the login lookup, the Methods helper
        // and the adapters built later.
        this.mActivity = MainActivity.getInstance();
        getArguments();
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Read before loadEvents, which reads the login user again for itself.
        userBean = Common_Methods.getLoginUser(mActivity);
        cal = Calendar.getInstance();
        currentYear = String.valueOf(cal.get(Calendar.YEAR));
        methods = new Methods(this.mActivity, this.mActivity);
        // The layout manager is attached after this call returns. loadData only runs from the API
        // callback and only sets the adapter, so it relies on the manager already being attached.
        loadEvents();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvYearView.setLayoutManager(layoutManager);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates; ButterKnife binding and all data loading happen in onViewCreated.
        return inflater.inflate(R.layout.fragment_yearly_view, container, false);
    }


    public void loadEvents() {
        try {
            // With no connection the progress indicator is never shown, and neither the table nor
            // the list is touched.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request carries batch, org, source and source-type ids. UserId is not
                    // sent, but it is used below to key the stored rows.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(login.getBatchId(),
                            login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                                @Override
                                public void success(List<MyEventList> eventsLists, Response response) {

                                    // An empty response shows the no-data panel and leaves
                                    // previously stored events in the table untouched. A non-empty
                                    // one replaces them.
                                    if (eventsLists.size() > 0) {
                                        // Deletes only the rows matching all five login keys, so
                                        // events stored for other users or batches survive the
                                        // refresh.
                                        new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                                .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                                .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                                .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                                .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).query();

                                        // Each downloaded event is stamped with the same five keys
                                        // before save. Without this, the Select in loadData, which
                                        // filters on those keys, would not find the new rows.
                                        for (int i = 0; i < eventsLists.size(); i++) {
                                            eventsLists.get(i).setUserSourceId(login.getUserSourceId());
                                            eventsLists.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                            eventsLists.get(i).setUserId(login.getUserId());
                                            eventsLists.get(i).setBatchId(login.getBatchId());
                                            eventsLists.get(i).setOrgId(login.getOrgId());
                                            eventsLists.get(i).save();
                                        }

                                        // Runs only after every event is saved, so the list is
                                        // built from the refreshed table rather than from the
                                        // response itself.
                                        loadData();
                                    } else {
                                        rvYearView.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On a network failure only the progress indicator is hidden.
                                    // The list keeps whatever it showed before, and stored rows
                                    // are not reloaded.
                                    methods.isProgressHide();
                                }
                            });

                } catch (Exception e) {
                    // Any exception thrown while building the request, for example from a null
                    // login, is printed and swallowed.
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds month rows from the local table. dateHashMap is a field and is cleared first, so
     * a second call starts from an empty map.
     */
    private void loadData() {

        // df reads the stored from-date as day/month/year, and format keeps only month and year.
        // Formatting and then re-parsing therefore truncates a date to the first of its month.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat format = new SimpleDateFormat("MM-yyyy");

        ArrayList<MonthViewList> monthViewLists = new ArrayList<>();
        dateHashMap.clear();

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // With no logged-in user the views are left exactly as they were.
        if (login != null) {
            // Uses the same five-key filter as the Delete in loadEvents and orders by IdVal
            // ascending, so events inside each month keep that order.
            myEventList = new Select().from(MyEventList.class)
                    .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(login.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).orderBy(MyEventList_Table.IdVal, true).queryList();

            if (myEventList != null) {
                for (int i = 0; i < myEventList.size(); i++) {
                    try {
                        // For example, "15/03/2024" formats to "03-2024", which parses back to 1
                        // March 2024 at midnight local time. Every March 2024 event therefore
                        // lands on one key.
                        String dateFrom = format.format(df.parse(myEventList.get(i).getFromDate()));
                        Date date = new Date(format.parse(dateFrom).getTime());

                        // The first event of a month creates its list, and later events append to
                        // it. The cast holds because this method only ever stores ArrayLists.
                        if (dateHashMap.containsKey(date)) {
                            ArrayList<MyEventList> listArrayList = (ArrayList<MyEventList>) dateHashMap.get(date);
                            listArrayList.add(myEventList.get(i));
                        } else {
                            ArrayList<MyEventList> listArrayList = new ArrayList<>();
                            listArrayList.add(myEventList.get(i));
                            dateHashMap.put(date, listArrayList);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Walks the months oldest first; for example, December 2023 comes before January
                // 2024, so rows appear in chronological order.
                Iterator<Map.Entry<Date, List<MyEventList>>> iterator = dateHashMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<Date, List<MyEventList>> set = iterator.next();
                    SimpleDateFormat format1 = new SimpleDateFormat("MM-yyyy");

                    SimpleDateFormat month_date = new SimpleDateFormat("M");
                    // Pattern "M" yields the month number without zero padding, 1 to 12, so March
                    // gives 3 and selects the March drawable below.
                    int monthpos = Integer.parseInt(month_date.format(set.getKey()));

                    MonthViewList monthViewList = new MonthViewList();
                    // Picks the background image for the month row. Since monthpos is always 1 to
                    // 12, every row receives one of the twelve images.
                    switch (monthpos) {
                        case 1:
                            monthViewList.setBackground(R.drawable.ic_jan1);
                            break;
                        case 2:
                            monthViewList.setBackground(R.drawable.ic_feb);
                            break;
                        case 3:
                            monthViewList.setBackground(R.drawable.ic_march);
                            break;
                        case 4:
                            monthViewList.setBackground(R.drawable.ic_april);
                            break;
                        case 5:
                            monthViewList.setBackground(R.drawable.ic_may1);
                            break;
                        case 6:
                            monthViewList.setBackground(R.drawable.ic_june);
                            break;
                        case 7:
                            monthViewList.setBackground(R.drawable.ic_july);
                            break;
                        case 8:
                            monthViewList.setBackground(R.drawable.ic_august);
                            break;
                        case 9:
                            monthViewList.setBackground(R.drawable.ic_sept);
                            break;
                        case 10:
                            monthViewList.setBackground(R.drawable.ic_octo);
                            break;
                        case 11:
                            monthViewList.setBackground(R.drawable.ic_nov);
                            break;
                        case 12:
                            monthViewList.setBackground(R.drawable.ic_dec);
                            break;

                    }
                    // The row's month label is kept as "MM-yyyy", for example "03-2024".
                    monthViewList.setMonthDate(format1.format(set.getKey()));
                    monthViewList.setList(set.getValue());
                    monthViewLists.add(monthViewList);
                }

                // The list is empty when the table returned no rows or when every from-date failed
                // to parse.
                if (monthViewLists.size() > 0) {
                    rvYearView.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);

                    // A new adapter is created on each call and replaces any previous one.
                    YearlyViewAdapter adapter = new YearlyViewAdapter(mActivity, monthViewLists);
                    rvYearView.setAdapter(adapter);
                } else {
                    rvYearView.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }



            } else {
                rvYearView.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        }

    }
}
