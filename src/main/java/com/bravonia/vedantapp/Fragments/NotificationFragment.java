package com.bravonia.vedantapp.Fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.Activity.ActivityFragment;
import com.bravonia.vedantapp.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.vedantapp.Fragments.Attendance.AttendanceFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogDetailFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularDetailFragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.vedantapp.Fragments.News.NewsDetailFragment;
import com.bravonia.vedantapp.Fragments.Poll.PollDetailFragment;
import com.bravonia.vedantapp.Fragments.Query.QueryDetailFragment;
import com.bravonia.vedantapp.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.vedantapp.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.vedantapp.Fragments.Results.ResultsDetailFragment;
import com.bravonia.vedantapp.Fragments.Results.ResultsFragment;
import com.bravonia.vedantapp.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentList_Table;
import com.bravonia.vedantapp.response.AssignmentList_Table_Table;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.BlogList;
import com.bravonia.vedantapp.response.BlogList_Table;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.NewsList;
import com.bravonia.vedantapp.response.NewsList_Table;
import com.bravonia.vedantapp.response.NotificationEventResponse;
import com.bravonia.vedantapp.response.Notification_Table;
import com.bravonia.vedantapp.response.Notification_Table_Table;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.PollList_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table;
import com.bravonia.vedantapp.response.QueryCategoryRespo_Table_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table;
import com.bravonia.vedantapp.response.QueryQueueList_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment for the notification list on the dashboard. It depends on BaseFragment for mActivity,
 * methods and common_methods, and it reads and writes several static fields on BravoniaApplication
 * (fromDate, toDate, selectedEventType, isFromFilter, ISNOTIFICATIONCALL). Each network call here
 * follows the same shape: check connectivity, show progress, call the API, update DBFlow tables in
 * the callback, hide progress, then navigate or show an error through mActivity.errorType.
 */
public class NotificationFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * Holds the NotificationAdapter that was created last.
     * SectionRecyclerViewAdapterForNotificationList overwrites it every time it binds a section,
     * so it points at one section's adapter, not at every visible list; DeleteAll only notifies
     * this one.
     */
    NotificationAdapter notificationAdapter;
    /**
     * Login row of the current user, loaded in onViewCreated. loadNotifications,
     * loadNotificationsv2 and getEventListData read it without a null check, so it has to be
     * assigned before any of them runs.
     */
    Login_Response_Table login;

    /**
     * Rows of Notification_Table for the current user and batch, newest NotificationId first.
     * LoadNotifications clears it and then replaces the whole reference with a fresh query result,
     * so other code must not keep a reference to the old list.
     */
    List<Notification_Table> circularDataTable = new ArrayList<>();
    /**
     * Last circular list the server returned in loadCirculars; it is overwritten only when the
     * response is not null.
     */
    List<CircularData_Table> circularDataTable2 = new ArrayList<>();

    /**
     * Groups notifications by the string that methods.convertDateFormat5 makes from
     * CreatedDateTime. Because this is a TreeMap, the sections come out in the natural string
     * order of those keys, not in parsed-date order.
     */
    private TreeMap<String, List<Notification_Table>> stringListMap = new TreeMap<>();
    /**
     * Descending view of stringListMap, assigned in LoadNotifications. Since descendingMap is a
     * view, it follows later changes to stringListMap.
     */
    private Map<String, List<Notification_Table>> reverseListMap = new TreeMap<>();
    /**
     * eventNameList and eventIdList are parallel lists: the name at index i belongs to the id at
     * index i. getEventListData always puts "All" with id "0" at index 0, and the spinner in
     * openSearchDialog depends on that pairing.
     */
    private List<String> eventNameList = new ArrayList<>();
    private List<String> eventIdList = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Takes no arguments; everything the fragment needs comes from the login row and
     * BravoniaApplication at run time.
     */
    public static NotificationFragment newInstance() {
        NotificationFragment f = new NotificationFragment();
        return f;
    }

    /**
     * A local broadcast with the action "NOTIFICATION" only reloads the list from the database
     * through LoadNotifications; it makes no network call. The receiver is registered in
     * onActivityCreated and unregistered in onDestroy.
     */
    BroadcastReceiver brnoti = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new LoadNotifications().execute();
        }
    };

    /**
     * Fetches notifications with the V3 endpoint, filtered by
     * BravoniaApplication.selectedEventType and the from and to dates. On success the user's
     * cached rows are replaced off the main thread and the list is redrawn from the database. A
     * 404 falls through to loadNotificationsv2, which has no event-type argument. Without
     * connectivity only a snackbar is shown and the list keeps whatever was cached.
     */
    public void loadNotifications() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The progress shown here is hidden in onPostExecute on success, in the failure
                // branch, or by loadNotificationsv2 after a 404, so it stays up across the
                // fallback.
                methods.isProgressShow(mActivity);

                // Dates are stored in BravoniaApplication in display form and converted with
                // methods.convertDateFormat before they are sent. The fixed "1" and "0" arguments
                // are passed as they stand on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getNotificationsListV3(BravoniaApplication.selectedEventType, "1", login.getUserId(), login.getUserSourceTypeId()
                                , login.getUserSourceId(), "0", methods.convertDateFormat(BravoniaApplication.fromDate), methods.convertDateFormat(BravoniaApplication.toDate), new retrofit.Callback<List<Notification_Table>>() {
                            @Override
                            public void success(final List<Notification_Table> notificationTableList, Response response) {
                                // Marks that a notification fetch has succeeded. The flag is only
                                // set here and in loadNotificationsv2, never cleared in this
                                // class.
                                BravoniaApplication.ISNOTIFICATIONCALL = true;
                                AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // All cached rows of this user are deleted first, across
                                        // every batch, and then only the server's rows are
                                        // inserted, so a notification the server no longer returns
                                        // disappears from the cache. An empty or null response
                                        // leaves the user with no rows, and LoadNotifications then
                                        // shows the empty state.
                                        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).query();
                                        if (notificationTableList != null && notificationTableList.size() > 0) {

                                            for (int i = 0; i < notificationTableList.size(); i++) {

                                                // A fresh row is built instead of saving the
                                                // response object so that UserId and BatchId come
                                                // from the login, not from the server payload; the
                                                // other fields are copied one by one.
                                                Notification_Table notification_table = new Notification_Table();
                                                notification_table.setUserId(login.getUserId());
                                                notification_table.setCreatedDateTime(notificationTableList.get(i).getCreatedDateTime());
                                                notification_table.setDocumentId(notificationTableList.get(i).getDocumentId());
                                                notification_table.setEventId(notificationTableList.get(i).getEventId());
                                                notification_table.setMessage(notificationTableList.get(i).getMessage());
                                                notification_table.setMessageTitle(notificationTableList.get(i).getMessageTitle());
                                                notification_table.setNotificationId(notificationTableList.get(i).getNotificationId());
                                                // The batch id is stamped from the current login
                                                // because LoadNotifications filters on UserId and
                                                // BatchId together; rows with a different BatchId
                                                // would be saved but never displayed.
                                                notification_table.setBatchId(login.getBatchId());
                                                notification_table.save();
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // onPostExecute runs on the main thread, so hiding the
                                        // progress and starting LoadNotifications here happens
                                        // only after every row has been saved in doInBackground.
                                        methods.isProgressHide();
                                        try {
                                            new LoadNotifications().execute();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                asyncTask.execute();

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Only an HTTP 404 switches to the V2 endpoint. Network errors,
                                // which carry no response, and other status codes go to
                                // mActivity.errorType instead.
                                if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                                    loadNotificationsv2();
                                } else {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback fetch with the V2 endpoint: it sends the same dates but no event type, and it does
     * not show progress again because loadNotifications already did. After the cache is replaced
     * it records the highest NotificationId it finds in shared preferences, and then redraws the
     * list.
     */
    public void loadNotificationsv2() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The preferences file name joins "NOTIFICATION_ID", the user id and the batch id,
                // so each user and batch keeps a separate value; DeleteAll writes the same file.
                SharedPreferences notLocPref = mActivity.getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE);
                String notificationId = notLocPref.getString("NOTIFICATION_ID", "0");
                // The value read above is not among the arguments; the request is built from login
                // fields and the converted filter dates only.
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getNotificationsListV2("1", login.getUserId(), login.getUserSourceTypeId()
                                , login.getUserSourceId(), "0", methods.convertDateFormat(BravoniaApplication.fromDate), methods.convertDateFormat(BravoniaApplication.toDate), new retrofit.Callback<List<Notification_Table>>() {
                            @Override
                            public void success(final List<Notification_Table> notificationTableList, Response response) {
                                BravoniaApplication.ISNOTIFICATIONCALL = true;
                                AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // Same replacement as in loadNotifications: every row of
                                        // this user is deleted before the response rows are saved
                                        // with the login's UserId and BatchId.
                                        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).query();
                                        if (notificationTableList != null && notificationTableList.size() > 0) {

                                            for (int i = 0; i < notificationTableList.size(); i++) {

                                                Notification_Table notification_table = new Notification_Table();
                                                notification_table.setUserId(login.getUserId());
                                                notification_table.setCreatedDateTime(notificationTableList.get(i).getCreatedDateTime());
                                                notification_table.setDocumentId(notificationTableList.get(i).getDocumentId());
                                                notification_table.setEventId(notificationTableList.get(i).getEventId());
                                                notification_table.setMessage(notificationTableList.get(i).getMessage());
                                                notification_table.setMessageTitle(notificationTableList.get(i).getMessageTitle());
                                                notification_table.setNotificationId(notificationTableList.get(i).getNotificationId());
                                                notification_table.setBatchId(login.getBatchId());
                                                notification_table.save();
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        methods.isProgressHide();
                                        try {
                                            // Orders by NotificationId descending and takes the
                                            // first row, which is the highest id for this user and
                                            // batch. If no row exists the result is null, the
                                            // getNotificationId call below throws, the catch
                                            // swallows it and the preference keeps its old value.
                                            Notification_Table notification_table = new Select().from(Notification_Table.class)
                                                    .where(Notification_Table_Table.UserId.eq(login.getUserId()))
                                                    .and(Notification_Table_Table.BatchId.eq(login.getBatchId()))
                                                    .orderBy(Notification_Table_Table.NotificationId, false)
                                                    .querySingle();

                                            // The reload is started before the preference write,
                                            // so the list is redrawn even when the write does not
                                            // happen.
                                            new LoadNotifications().execute();

                                            // commit writes the value synchronously; the key
                                            // inside the file is also "NOTIFICATION_ID".
                                            SharedPreferences.Editor editor = getLifecycleActivity().getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE).edit();
                                            editor.putString("NOTIFICATION_ID", notification_table.getNotificationId());
                                            editor.commit();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                asyncTask.execute();

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Unlike loadNotifications, a failure here does not try another
                                // endpoint; the error goes to mActivity.errorType and the progress
                                // started by loadNotifications is hidden.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with the circular screen, which is why the list view is bound as
        // rv_circular.
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sets the login the rest of the class reads and chooses the title bar form. This runs before
     * onActivityCreated, which is where the first fetch starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This query has no user filter, so the title choice depends on whether any notification
        // row exists in the table for any user.
        Notification_Table notification_table = new Select().from(Notification_Table.class)
                .orderBy(Notification_Table_Table.NotificationId, false)
                .querySingle();
        login = Common_Methods.getLoginUser(mActivity);

        // With at least one row the three-argument setTitle is called with false; otherwise the
        // two-argument form is used.
        if (notification_table != null) {
            mActivity.setTitle("Home", 1, false);
        } else {
            mActivity.setTitle("Home", 1);
        }
        mActivity.hideTitleBar(false);
    }

    /**
     * When the fragment becomes visible again, it repeats the title logic from onViewCreated, so
     * the title reflects rows that were added or removed while it was hidden. It does not reload
     * the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Notification_Table notification_table = new Select().from(Notification_Table.class)
                    .orderBy(Notification_Table_Table.NotificationId, false)
                    .querySingle();
            if (notification_table != null) {
                mActivity.setTitle("Home", 1, false);
            } else {
                mActivity.setTitle("Home", 1);
            }
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Sets the layout manager on rv_circular and builds one section per date key from
     * circularDataTable, ordered ascending by key. It writes into stringListMap as well, which
     * LoadNotifications clears before grouping again, so entries are not counted twice.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        for (int i = 0; i < circularDataTable.size(); i++) {
            // Example: rows created on two times of the same day get the same convertDateFormat5
            // key and end up in one list, while a row from another day starts a new ArrayList. The
            // cast is valid because every value placed in the map here or in LoadNotifications is
            // an ArrayList.
            if (stringListMap.containsKey(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()))) {
                ((ArrayList<Notification_Table>) stringListMap.get(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()))).add(circularDataTable.get(i));
            } else {
                ArrayList<Notification_Table> list = new ArrayList<Notification_Table>();
                list.add(circularDataTable.get(i));
                stringListMap.put(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()), list);
            }
        }

        // Each map entry becomes one section: the key is the header text and the list holds the
        // rows shown under it.
        List<SectionModelForNotificationList> sectionedList = new ArrayList<>();

        for (Map.Entry<String, List<Notification_Table>> entry : stringListMap.entrySet()) {
            sectionedList.add(new SectionModelForNotificationList(entry.getKey(), entry.getValue()));
        }

        SectionRecyclerViewAdapterForNotificationList adapter = new SectionRecyclerViewAdapterForNotificationList(sectionedList);
        rv_circular.setAdapter(adapter);
    }

    /**
     * Puts the current filter dates into the header, wires the filter card and the clear-all
     * button, registers the broadcast receiver and starts the first network fetch. login was
     * already set in onViewCreated, and loadNotifications depends on that.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        txtTagName.setText("");
        // Shows the range in the form fromDate-toDate exactly as stored in BravoniaApplication;
        // the filter dialog refreshes this text when Apply succeeds.
        txtFromDateToDate.setText(BravoniaApplication.fromDate + "-" + BravoniaApplication.toDate);
        cvFilter.setVisibility(View.VISIBLE);
        // Tapping the filter card first loads the event types and only then opens the dialog;
        // getEventListData decides whether the event-type spinner is shown.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEventListData();
            }
        });
        // Runs before any data has been loaded in this callback; LoadNotifications later replaces
        // the adapter this call sets.
        initComponent();

        // The clear-all button belongs to the activity, so this listener stays on it after this
        // fragment is hidden and will act on whichever fragment set it last.
        mActivity.ib_clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                alertDialog.setMessage("Are you sure you want to remove all notifications?");

                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        // Deletion runs on a background task only after the user confirms; "No"
                        // just dismisses the dialog.
                        new DeleteAll().execute();
                    }
                });
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();

            }


        });

        // Registered here and removed in onDestroy, so broadcasts sent between those two calls
        // trigger a reload, including while the fragment is hidden.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(
                brnoti, new IntentFilter("NOTIFICATION"));

        // Starts the network refresh. Until it finishes, the list shows whatever initComponent was
        // able to build.
        loadNotifications();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reads the cached rows of the current user and batch from the database off the main thread,
     * then rebuilds the date sections on the main thread. It is started after each successful
     * fetch, on every "NOTIFICATION" broadcast, and from the V2 path.
     */
    class LoadNotifications extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The list is emptied on the main thread before the query, so a caller that runs in
            // between sees no rows rather than stale ones.
            circularDataTable.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The login is read again here instead of using the field, so the query follows
            // whatever Common_Methods.getLoginUser returns at the time of the reload. If it
            // returns null, circularDataTable stays empty and the empty state is shown.
            Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
            if (login_table != null) {
                circularDataTable = new Select().from(Notification_Table.class)
                        .where(Notification_Table_Table.UserId.eq(login_table.getUserId()))
                        .and(Notification_Table_Table.BatchId.eq(login_table.getBatchId()))
                        .orderBy(Notification_Table_Table.NotificationId, false)
                        .queryList();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String circularData) {
            super.onPostExecute(circularData);
            // An empty or null query result leads to the empty branch; otherwise the empty-state
            // view is hidden and the list is shown.
            if (circularDataTable != null && circularDataTable.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);

                // Both maps are cleared before grouping; otherwise rows from the previous load
                // would be merged into the same date keys.
                stringListMap.clear();
                reverseListMap.clear();

                // Groups rows by their convertDateFormat5 key. The rows come ordered by
                // NotificationId descending, and each date's list keeps that order.
                for (int i = 0; i < circularDataTable.size(); i++) {
                    if (stringListMap.containsKey(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()))) {
                        ((ArrayList<Notification_Table>) stringListMap.get(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()))).add(circularDataTable.get(i));
                    } else {
                        ArrayList<Notification_Table> list = new ArrayList<Notification_Table>();
                        list.add(circularDataTable.get(i));
                        stringListMap.put(methods.convertDateFormat5(circularDataTable.get(i).getCreatedDateTime()), list);
                    }
                }

                // Newest dates first
                List<SectionModelForNotificationList> sectionedList = new ArrayList<>();
                // The descending map reverses the key order of stringListMap, and the assignment
                // keeps that view in reverseListMap. Example: keys "a" and "b" in stringListMap
                // give sections "b" then "a".
                for (Map.Entry<String, List<Notification_Table>> entry : (reverseListMap = stringListMap.descendingMap()).entrySet()) {
                    sectionedList.add(new SectionModelForNotificationList(entry.getKey(), entry.getValue()));
                }

                SectionRecyclerViewAdapterForNotificationList adapter = new SectionRecyclerViewAdapterForNotificationList(sectionedList);
                rv_circular.setAdapter(adapter);
            } else {
                // Both branches show the empty state; they differ only in that a load with
                // isFromFilter false also moves the dashboard pager to page 0.
                if (BravoniaApplication.isFromFilter) {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                } else {
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                    // DashBoardMainFragment.viewPager is a static reference; this only works while
                    // the dashboard has set it.
                    DashBoardMainFragment.viewPager.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * Clears the notification cache and resets the stored highest id, then switches the screen to
     * its empty state.
     */
    class DeleteAll extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // This delete has no where clause, so it removes notification rows of every user and
            // batch stored on the device, not just the current one.
            new Delete().from(Notification_Table.class).query();

            Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
            // Resets the same preferences file that loadNotificationsv2 writes, using the login's
            // user and batch id, back to "0". The commit runs on the background thread.
            SharedPreferences.Editor editor = getLifecycleActivity().getSharedPreferences("NOTIFICATION_ID" + login_table.getUserId() + login_table.getBatchId(), Context.MODE_PRIVATE).edit();
            editor.putString("NOTIFICATION_ID", "0");
            editor.commit();

            // The shared list is cleared from the background thread; the RecyclerView is hidden in
            // onPostExecute, so the adapter is not asked to draw the cleared list.
            circularDataTable.clear();
            return null;
        }

        @Override
        protected void onPostExecute(String circularData) {
            // Only the most recently bound section adapter is notified; the visibility changes
            // below are what hide all sections.
            if (notificationAdapter != null) {
                notificationAdapter.notifyDataSetChanged();
            }
            // The clear-all button is hidden because there is nothing left to clear.
            mActivity.ib_clearAll.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
            super.onPostExecute(circularData);
        }
    }

    /**
     * Refreshes the cached news for the current user and, when isToProceedFurther is true, opens
     * NewsDetailFragment for id. keyword is passed to the news API as its search argument;
     * proceedNews supplies the notification title there.
     */
    public void loadNewsList(boolean isToProceedFurther, String id, String keyword) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The login is read again on every call rather than taken from the field,
                    // because a proceed helper may have just changed the current user before
                    // calling this.
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    List<NewsList> listNewsLocal = SQLite.select(NewsList_Table.NewsId).from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(login.getOrgId()))
                            .and(NewsList_Table.UserId.eq(login.getUserId()))
                            .queryList();

                    Collections.sort(listNewsLocal, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList o1, NewsList o2) {
                            return Long.valueOf(o2.getNewsId()).compareTo(Long.valueOf((o1.getNewsId())));
                        }
                    });

                    // The server call takes the org group batch, the org id and keyword; the
                    // remaining arguments are fixed.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().newsList("", login.getOrgGroupBatchId(), login.getOrgId(), "0", keyword, "", new Callback<List<NewsList>>() {
                        @Override
                        public void success(final List<NewsList> newsList, Response response) {
                            // Replaces this user's news rows: delete first, then save each
                            // response item after stamping it with the login's OrgGroupBatchId,
                            // OrgId and UserId, which the local query above filters on.
                            new Delete().from(NewsList.class).where(NewsList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < newsList.size(); i++) {
                                newsList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                newsList.get(i).setOrgId(login.getOrgId());
                                newsList.get(i).setUserId(login.getUserId());
                                newsList.get(i).save();
                            }
                            methods.isProgressHide();
                            // The cache is refreshed in both cases; false means the proceed helper
                            // could not switch to the notification's user, so the detail screen is
                            // not opened and a toast is shown instead.
                            if (isToProceedFurther) {
                                mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(id), 3);
                            } else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the cached circulars for the current user and batch, then opens
     * CircularDetailFragment for id when isToProceedFurther is true. Unlike the news and blog
     * loaders it has no try block, so an exception thrown here, for example while parsing the
     * batch id, reaches the caller's catch.
     */
    public void loadCirculars(boolean isToProceedFurther, String id) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Circular rows store batchId as a number, so the login's batch id string is parsed
            // with Long.parseLong here and in the delete and saves below.
            List<CircularData_Table> listCircularLocal = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                    .queryList();
            // Sorts by CircularId descending, so index 0 holds the highest local id. Example: ids
            // 4, 9, 7 sort to 9, 7, 4 and circularIDVal becomes "9".
            Collections.sort(listCircularLocal, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table o1, CircularData_Table o2) {
                    return Long.valueOf(o2.getCircularId()).compareTo(Long.valueOf((o1.getCircularId())));
                }
            });

            // "0" means no circulars are cached for this user and batch.
            final String circularIDVal = listCircularLocal != null && listCircularLocal.size() > 0
                    ? String.valueOf(listCircularLocal.get(0).getCircularId()) : "0";

            // The circular request does not use circularIDVal; it is sent with the login's ids and
            // fixed values.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getCircularListV3("", login.getOrgGroupBatchId(), "0", "", "", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularData_table, Response response) {
                    // A null response keeps the previous contents of circularDataTable2 and skips
                    // the save loop below.
                    if (circularData_table != null)
                        circularDataTable2 = circularData_table;
                    // The delete runs only when circularIDVal is "0", that is, when no local rows
                    // existed for this user and batch. When rows do exist, the server rows are
                    // saved on top of them without clearing first.
                    if (circularIDVal.equals("0")) {
                        new Delete()
                                .from(CircularData_Table.class)
                                .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId())))
                                .query();
                    }
                    // Each server circular is copied into a new row so that UserId and the numeric
                    // batchId come from the login.
                    if (circularData_table != null)
                        for (int i = 0; i < circularDataTable2.size(); i++) {
                            CircularData_Table circularData_table1 = new CircularData_Table();
                            circularData_table1.setUserId(login.getUserId());
                            circularData_table1.setCircularId(circularDataTable2.get(i).getCircularId());
                            circularData_table1.setCreatedUserName(circularDataTable2.get(i).getCreatedUserName());
                            circularData_table1.setHighlightColor(circularDataTable2.get(i).getHighlightColor());
                            circularData_table1.setRemark(circularDataTable2.get(i).getRemark());
                            circularData_table1.setStartDate(circularDataTable2.get(i).getStartDate());
                            circularData_table1.setTitle(circularDataTable2.get(i).getTitle());
                            circularData_table1.setAttachmentCount(circularDataTable2.get(i).getAttachmentCount());
                            circularData_table1.setCircularType(circularDataTable2.get(i).getCircularType());
                            circularData_table1.setBatchId(Long.parseLong(login.getBatchId()));
                            // Every saved circular is marked unread (0), including circulars that
                            // were already stored and are written again here.
                            circularData_table1.setRead(0);
                            circularData_table1.save();
                        }

                    methods.isProgressHide();
                    // false comes from a proceed helper that could not find the notification's
                    // user; the cache is still refreshed, but only a toast is shown.
                    if (isToProceedFurther) {
                        mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(id), 3);
                    } else {
                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Replaces the cached assignments of the current user and batch with the server list, marking
     * each one unread, and then opens AssignmentDetailFragment for id when isToProceedFurther is
     * true.
     */
    public void loadAssignment(boolean isToProceedFurther, String id) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            List<AssignmentList_Table> listAssignmentsLocal = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                    .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                    .queryList();
            Collections.sort(listAssignmentsLocal, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                    return Long.valueOf(o2.getAssignmentId()).compareTo(Long.valueOf((o1.getAssignmentId())));
                }
            });

            // The request carries the login's batch, org group batch, org group, org, user and
            // source ids; the other arguments are fixed.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getAssignmentListV5(login.getBatchId(), "", login.getOrgGroupBatchId(), login.getOrgGroupId(), login.getOrgId(), "0", "", "", login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> assignmentList_tables, Response response) {

                    // The delete is limited to this user and batch, matching the filter the local
                    // query uses, so assignments of other batches stay cached.
                    new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                            .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId())).query();

                    for (int i = 0; i < assignmentList_tables.size(); i++) {
                        AssignmentList_Table assignmentList_table = new AssignmentList_Table();
                        assignmentList_table.setUserId(login.getUserId());
                        assignmentList_table.setAssignmentId(assignmentList_tables.get(i).getAssignmentId());
                        assignmentList_table.setTitle(assignmentList_tables.get(i).getTitle());
                        assignmentList_table.setCreatedUserName(assignmentList_tables.get(i).getCreatedUserName());
                        assignmentList_table.setEndDate(assignmentList_tables.get(i).getEndDate());
                        assignmentList_table.setRemark(assignmentList_tables.get(i).getRemark());
                        assignmentList_table.setStartDate(assignmentList_tables.get(i).getStartDate());
                        assignmentList_table.setSubjectName(assignmentList_tables.get(i).getSubjectName());
                        assignmentList_table.setAttachmentCount(assignmentList_tables.get(i).getAttachmentCount());
                        // Every stored assignment is reset to unread, whatever its previous state.
                        assignmentList_table.setRead(0);
                        assignmentList_table.setBatchId(login.getBatchId());
                        assignmentList_table.save();
                    }

                    methods.isProgressHide();
                    if (isToProceedFurther) {
                        mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(id, false), 3);
                    } else {
                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Refreshes the cached polls, broadcasts "OpenPoll", and opens PollDetailFragment for id when
     * isToProceedFurther is true. Without connectivity it still broadcasts and navigates, so the
     * detail screen opens on cached data.
     */
    public void loadPolls(boolean isToProceedFurther, String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                        @Override
                        public void success(List<PollList> pollList, Response response) {
                            // The progress is hidden before the rows are written here, unlike the
                            // other loaders, which hide it after saving.
                            methods.isProgressHide();
                            // The delete is by UserId only, so polls of this user in every batch
                            // are removed, and only the server's polls are saved back with the
                            // current batch id.
                            new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < pollList.size(); i++) {
                                // Each poll is saved inside its own try, so one failing row is
                                // logged and the loop continues with the next one.
                                try {
                                    PollList pollList_table = new PollList();
                                    pollList_table.setIsOpen(pollList.get(i).getIsOpen());
                                    pollList_table.setPollCreatedDateTime(pollList.get(i).getPollCreatedDateTime());
                                    pollList_table.setPollId(pollList.get(i).getPollId());
                                    pollList_table.setPollRemark(pollList.get(i).getPollRemark());
                                    pollList_table.setPollResultUserId(pollList.get(i).getPollResultUserId());
                                    pollList_table.setPollTitle(pollList.get(i).getPollTitle());
                                    pollList_table.setUserId(login.getUserId());
                                    pollList_table.setBatchId(login.getBatchId());
                                    pollList_table.setTotalPollVote(pollList.get(i).getTotalPollVote());
                                    pollList_table.save();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The broadcast goes out after the rows are saved, so any receiver
                            // that reloads polls sees the new data.
                            Intent intentPoll = new Intent("OpenPoll");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intentPoll);
                            if (isToProceedFurther)
                                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id, false), 3);
                            else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {
                // Offline path: the poll screen is still opened on the cached rows, after the
                // snackbar.
                Intent intentPoll = new Intent("OpenPoll");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intentPoll);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                if (isToProceedFurther)
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(id, false), 3);
                else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * Refreshes the cached blogs for the current user and opens BlogDetailFragment for id when
     * isToProceedFurther is true. It sends the current filter dates, the highest local BlogId and
     * keyword, which proceedBlog supplies from the notification title.
     */
    public void loadBlogs(boolean isToProceedFurther, String id, String keyword) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // Only the BlogId column is selected, so the objects in this list carry just
                    // that value; they are used only to find the highest id.
                    List<BlogList> listBlogLocal = SQLite.select(BlogList_Table.BlogId).from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList();

                    // Sorts BlogId descending. Example: cached ids 5, 12 and 9 become 12, 9, 5,
                    // and blogId is set to "12".
                    Collections.sort(listBlogLocal, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList o1, BlogList o2) {
                            return Long.valueOf(o2.getBlogId()).compareTo(Long.valueOf((o1.getBlogId())));
                        }
                    });

                    // "0" is sent when nothing is cached for this user, org group batch and org.
                    String blogId = "0";
                    if (listBlogLocal != null && listBlogLocal.size() > 0) {
                        blogId = String.valueOf(listBlogLocal.get(0).getBlogId());
                    }
                    // The filter dates go to the server in the display form stored in
                    // BravoniaApplication; they are not converted the way the notification calls
                    // convert them.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().blogList(BravoniaApplication.fromDate, login.getOrgGroupBatchId(), login.getOrgId(), blogId, keyword, BravoniaApplication.toDate, new Callback<List<BlogList>>() {
                        @Override
                        public void success(List<BlogList> blogList, Response response) {
                            // The user's cached blogs are deleted before the response is saved, so
                            // after the call the cache holds only what this request returned.
                            new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < blogList.size(); i++) {
                                blogList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                blogList.get(i).setOrgId(login.getOrgId());
                                blogList.get(i).setUserId(login.getUserId());
                                blogList.get(i).save();
                            }
                            methods.isProgressHide();
                            if (isToProceedFurther)
                                mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(id), 3);
                            else {
                                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the cached query list of the current user and then always chains to
     * get_Query_Category, which performs the navigation. isToCallCategoryApi is forwarded as
     * get_Query_Category's isProceed, so it decides whether QueryDetailFragment opens for
     * notificationDocID.
     */
    public void get_Query_list(Context mContext, String orgId, String id,
                               boolean isPaginationCall, boolean isToCallCategoryApi, String notificationDocID) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryListv2(orgId, id, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryListResponse, Response response) {
                        // The existence check covers the current user and batch, but the delete
                        // below filters on user only, so rows of the user's other batches are
                        // removed as well whenever this batch has rows.
                        List<QueryListResponse_Table> query_list_responseTables = new Select().from(QueryListResponse_Table.class)
                                .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                                .queryList();
                        boolean isQueryListExists = false;
                        if (query_list_responseTables != null && query_list_responseTables.size() > 0) {
                            isQueryListExists = true;
                        }

                        if (isQueryListExists) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        // The response is saved only when the HTTP status is 200; any other
                        // success status leaves the table as it was after the delete.
                        if (response.getStatus() == 200) {
                            Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
                            String loginUserId = login_table.getUserId();
                            QueryListResponse_Table query_list_responseTable;
                            for (int l = 0; l < queryListResponse.size(); l++) {
                                query_list_responseTable = new QueryListResponse_Table();
                                query_list_responseTable.setLogin_UserId(loginUserId);
                                query_list_responseTable.setStatusId(queryListResponse.get(l).getStatusId());
                                query_list_responseTable.setQueryCategoryId(queryListResponse.get(l).getQueryCategoryId());
                                query_list_responseTable.setCreatedDateTime(queryListResponse.get(l).getCreatedDateTime());
                                query_list_responseTable.setQueryId(queryListResponse.get(l).getQueryId());
                                query_list_responseTable.setStatusMaster(queryListResponse.get(l).getStatusMaster());
                                query_list_responseTable.setRemark(queryListResponse.get(l).getRemark());
                                query_list_responseTable.setTitle(queryListResponse.get(l).getTitle());
                                query_list_responseTable.setQueryCategoryMaster(queryListResponse.get(l).getQueryCategoryMaster());
                                query_list_responseTable.setIsUserView(queryListResponse.get(l).getIsUserView());
                                // Each row is tagged with the current login's BatchId so that the
                                // user-and-batch filter above finds it on the next refresh.
                                query_list_responseTable.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                query_list_responseTable.setQueryNumber(queryListResponse.get(l).getQueryNumber());
                                query_list_responseTable.save();
                            }
                        }
                        // The progress is hidden before get_Query_Category shows its own progress
                        // for the second call.
                        methods.isProgressHide();
                        get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, notificationDocID);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, get_Query_Category is still called; it finds no connection either,
                // shows the snackbar a second time and does not navigate.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId(), isToCallCategoryApi, notificationDocID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the cached query categories of the current user with the server list and then opens
     * QueryDetailFragment for notificationDocId when isProceed is true. It is reached only through
     * get_Query_list.
     */
    public void get_Query_Category(String orgId, boolean isProceed, String notificationDocId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(orgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryGroupCatResponses, Response response) {
                        // The categories are stored per Login_UserId only, with no batch column,
                        // so this replaces the user's categories for every batch.
                        List<QueryCategoryRespo_Table> query_group_cat_responseTables = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        boolean isQueryGroupCategoryExists = false;
                        if (query_group_cat_responseTables != null && query_group_cat_responseTables.size() > 0) {
                            isQueryGroupCategoryExists = true;
                        }

                        if (isQueryGroupCategoryExists) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
                        String loginUserId = login_table.getUserId();
                        for (int k = 0; k < queryGroupCatResponses.size(); k++) {
                            QueryCategoryRespo_Table query_group_cat_responseTable = new QueryCategoryRespo_Table();
                            query_group_cat_responseTable.setQueryCategoryId(queryGroupCatResponses.get(k).getQueryCategoryId());
                            query_group_cat_responseTable.setTitle(queryGroupCatResponses.get(k).getTitle());
                            query_group_cat_responseTable.setLogin_UserId(loginUserId);
                            query_group_cat_responseTable.save();
                        }

                        methods.isProgressHide();
                        // isProceed carries the profile-switch result from proceedQuery through
                        // get_Query_list; when it is false a toast is shown instead.
                        if (isProceed) {
                            mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(notificationDocId), 3);
                        } else {
                            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the notification event types for the filter spinner and then opens the filter dialog.
     * A 404 still opens the dialog with the event-type row hidden; other errors go to
     * mActivity.errorType and no dialog appears.
     */
    void getEventListData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // This endpoint goes through the header-carrying API client; the response object
                // has StatusCode and eventLists fields, which are read below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getNotificationEventList(login.getOrgGroupId(), login.getUserId(), "YOUR_API_SECRET", new Callback<NotificationEventResponse>() {
                    @Override
                    public void success(NotificationEventResponse notificationEventResponses, Response response) {
                        methods.isProgressHide();

                        // Whatever the outcome, the lists are rebuilt with "All" and id "0" at
                        // index 0. Only StatusCode 1 with a non-empty eventLists adds the server
                        // entries after it.
                        if (notificationEventResponses.StatusCode == 1) {
                            if (notificationEventResponses.eventLists.size() > 0) {
                                eventNameList.clear();
                                eventIdList.clear();
                                eventNameList.add("All");
                                eventIdList.add("0");

                                // Example: two server events give names ["All", first, second] and
                                // ids ["0", firstId, secondId], so spinner position 2 maps to
                                // secondId.
                                for (int i = 0; i < notificationEventResponses.eventLists.size(); i++) {
                                    eventNameList.add(notificationEventResponses.eventLists.get(i).EventName);
                                    eventIdList.add(notificationEventResponses.eventLists.get(i).EventId);
                                }
                            } else {
                                eventNameList.clear();
                                eventIdList.clear();
                                eventNameList.add("All");
                                eventIdList.add("0");
                            }
                        } else {
                            eventNameList.clear();
                            eventIdList.clear();
                            eventNameList.add("All");
                            eventIdList.add("0");
                        }
                        // true shows the event-type spinner; the lists were rebuilt just above, so
                        // the dialog always sees a fresh pairing.
                        openSearchDialog(true);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a 404 the lists are not rebuilt, so the spinner adapter would get the
                        // previous contents; it is hidden in that case anyway.
                        if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                            methods.isProgressHide();
                            openSearchDialog(false);

                        } else {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Shows the date and event type filter. Apply saves the choices in BravoniaApplication and
     * reloads the notifications.
     */
    void openSearchDialog(boolean isShowEventType) {

        // The dialog is full screen with a transparent background and cannot be cancelled with
        // back or outside taps; it closes only through Apply after a valid range, or through
        // Cancel.
        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_notification);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        AppCompatSpinner acsEventType = (AppCompatSpinner) filterDialog.findViewById(R.id.acsEventType);
        RelativeLayout rlSpinner = (RelativeLayout) filterDialog.findViewById(R.id.rlSpinner);
        AppCompatTextView eventType = (AppCompatTextView) filterDialog.findViewById(R.id.eventType);
        // TYPE_NULL stops the keyboard from opening on the date fields; their values are set only
        // through openDatePicker when they are tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);


        // The spinner and its label are shown or hidden together, depending on whether
        // getEventListData got the event list.
        if (isShowEventType) {
            rlSpinner.setVisibility(View.VISIBLE);
            eventType.setVisibility(View.VISIBLE);

        } else {
            rlSpinner.setVisibility(View.GONE);
            eventType.setVisibility(View.GONE);
        }

        // The adapter is backed by the eventNameList field itself, so spinner positions line up
        // with eventIdList indexes.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, eventNameList);
        int position = 0;
        // Finds the index of the currently selected event id, ignoring case, so the spinner starts
        // on the active filter; with no match it stays on 0, "All".
        for (int i = 0; i < eventIdList.size(); i++) {
            if (BravoniaApplication.selectedEventType.equalsIgnoreCase(eventIdList.get(i))) {
                position = i;
                break;
            }
        }
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsEventType.setAdapter(dataAdapter);
        acsEventType.setSelection(position);
        acsEventType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "All" and writes "0", which is also eventIdList.get(0). The choice
                // is written to BravoniaApplication.selectedEventType as soon as an item is
                // picked, not when Apply is pressed.
                if (position == 0) {
                    BravoniaApplication.selectedEventType = "0";
                } else {
                    BravoniaApplication.selectedEventType = eventIdList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starts from the dates of the last applied filter.
        acetFromDate.setText(BravoniaApplication.fromDate);
        acetToDate.setText(BravoniaApplication.toDate);
        acetFromDate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDatePicker(acetFromDate);
                    }
                });

        acetToDate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDatePicker(acetToDate);
                    }
                });

        acbApply.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both dates must be non-empty; only then is the range checked with
                        // isValidFromAndToDates, and a failed check leaves the dialog open with a
                        // toast.
                        if ((acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0)) {

                            if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                                filterDialog.dismiss();
                                // The dates are trimmed before they are stored, and the header
                                // shows them in the same fromDate-toDate form used in
                                // onActivityCreated.
                                BravoniaApplication.fromDate = acetFromDate.getText().toString().trim();
                                BravoniaApplication.toDate = acetToDate.getText().toString().trim();
                                txtFromDateToDate.setText(BravoniaApplication.fromDate + "-" + BravoniaApplication.toDate);
                                // isFromFilter true makes an empty result show the empty state
                                // without moving the dashboard pager to page 0.
                                BravoniaApplication.isFromFilter = true;
                                // The new dates and the selected event type take effect through
                                // the fields in BravoniaApplication that loadNotifications reads.
                                loadNotifications();
                            } else {
                                Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Shown when either date field is empty; the dialog stays open.
                            Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        acbCancel.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        filterDialog.dismiss();
                    }
                });
        filterDialog.show();
    }

    /**
     * Outer list adapter: one row per date section, each with a header label and a nested
     * RecyclerView of that date's notifications.
     */
    public class SectionRecyclerViewAdapterForNotificationList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForNotificationList.SectionViewHolder> {
        private List<SectionModelForNotificationList> expandableList;

        /**
         * Keeps the given list as it is; LoadNotifications and initComponent build a new section
         * list and a new adapter for every reload instead of changing this one.
         */
        public SectionRecyclerViewAdapterForNotificationList(List<SectionModelForNotificationList> expandableList) {
            this.expandableList = expandableList;
        }

        @Override
        public SectionRecyclerViewAdapterForNotificationList.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // inflate the item Layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_group, parent, false);
            SectionRecyclerViewAdapterForNotificationList.SectionViewHolder svh = new SectionRecyclerViewAdapterForNotificationList.SectionViewHolder(v); // pass the view to View Holder

            return svh;
        }

        @Override
        public void onBindViewHolder(SectionRecyclerViewAdapterForNotificationList.SectionViewHolder holder, final int position) {
            // position indexes the section list; within a section, rows are indexed by the nested
            // adapter.
            final SectionModelForNotificationList model = expandableList.get(position);

            // bind your header view
            holder.sectionLabel.setText(model.getSectionLabel());

            // Each bind gives the nested list a new LinearLayoutManager and a new
            // NotificationAdapter over the section's own list, the same list object held in
            // stringListMap.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            // Assigning the field here means notificationAdapter always refers to the section
            // bound last.
            notificationAdapter = new NotificationAdapter(mActivity, model.getItemArrayList());
            holder.itemRecyclerView.setAdapter(notificationAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableList.size();
        }

        /**
         * Holds the header text view and the nested RecyclerView of one section row, found by id
         * in row_notification_group.
         */
        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);

                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);

                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);

            }
        }
    }

    /**
     * Removes the receiver registered in onActivityCreated, so a "NOTIFICATION" broadcast no
     * longer starts LoadNotifications after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(brnoti);
    }


    /**
     * Inner list adapter for the notifications of one date. It sets title, message, time and an
     * icon chosen by event id, deletes a single notification, and on a tap checks the batch month
     * through getValidMonth and routes to the matching proceed helper by event id.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        /**
         * This field hides the fragment's own mActivity inside the adapter; the constructor fills
         * it with the same activity the fragment passes in.
         */
        MainActivity mActivity;
        /**
         * The section's list object itself is used, so removing a row here also removes it from
         * the entry in stringListMap.
         */
        private List<Notification_Table> list;

        public NotificationAdapter(MainActivity mActivity, List<Notification_Table> circularDataTable) {
            list = circularDataTable;
            this.mActivity = mActivity;

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the backing list and redraws everything.
         */
        public void addData(List<Notification_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            ViewHolder vh = new ViewHolder(v); // pass the view to View Holder
            return vh;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // The whole bind is wrapped in one try: if a step throws, the steps after it for
                // this row, including the icon and both click listeners, are skipped.
                holder.tvTitle.setText(list.get(position).getMessageTitle());
                holder.tvMessage.setText(list.get(position).getMessage());


                // The stored CreatedDateTime is expected in the form "dd/MM/yyyy hh:mm a" with
                // English AM/PM. If it does not parse, the ParseException goes to the outer catch
                // and the rest of this row is not bound.
                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                inputFormat.parse(list.get(position).getCreatedDateTime());

                // The displayed time comes from convertDateFormatToTime; the result of the parse
                // above is not kept.
                holder.tvDate.setText(methods.convertDateFormatToTime(list.get(position).getCreatedDateTime()));

                // Maps each known event id to an icon and falls back to the generic notification
                // icon for any other id; the same ids choose the proceed helper in the click
                // handler below.
                String eventId = list.get(position).getEventId();
                if (eventId.equals("14")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_circular);
                } else if (eventId.equals("15")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_assignment);
                } else if (eventId.equals("44")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_gallary);
                } else if (eventId.equals("16")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_poll);
                } else if (eventId.equals("45")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_activity);
                } else if (eventId.equals("48")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result_sheet);
                } else if (eventId.equals("47")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_result);
                } else if (eventId.equals("46")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_home_work);
                } else if (eventId.equals("13")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);
                } else if (eventId.equals("13")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_attendance);
                } else if (eventId.equals("49") || eventId.equals("52")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query);
                } else if (eventId.equals("53")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_query_query);
                } else if (eventId.equals("54")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_blog);
                } else if (eventId.equals("55")) {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_news);
                } else {
                    holder.fabNotification.setImageResource(R.drawable.ic_noti_noti);
                }

                // Deletes the row by NotificationId alone, with no user filter, and then removes
                // it from the section's list.
                holder.llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new Delete().from(Notification_Table.class)
                                .where(Notification_Table_Table.NotificationId.eq(list.get(position).getNotificationId()))
                                .query();

                        // position was captured when the row was bound; notifyDataSetChanged
                        // rebinds every row, so the listeners are attached again with updated
                        // positions after each removal.
                        list.remove(position);
                        notifyDataSetChanged();


                    }
                });

                // A tap reads the row's event and document ids, checks the creation date against
                // the active batch through getValidMonth, and only on a result other than -1
                // dispatches by event id. Unknown event ids show the title and message in an alert
                // instead of navigating.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String eventId = list.get(position).getEventId();
                            String documentId = list.get(position).getDocumentId();
                            // isFromFilter is set before navigating, so a later reload that comes
                            // back empty does not move the dashboard pager to page 0.
                            BravoniaApplication.isFromFilter = true;
                            Login_Response_Table currentuser = Common_Methods.getLoginUser(mActivity);
                            // Looks up the batch row marked active for the current user;
                            // getValidMonth receives it even when it is null.
                            Batch_List_Response batch_list_response = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .and(Batch_List_Response_Table.active.eq(true))
                                    .querySingle();

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                            Date crdate = null;
                            try {
                                // The date string is lowercased before parsing. If parsing fails,
                                // crdate stays null and is still passed to getValidMonth.
                                crdate = simpleDateFormat.parse(list.get(position).getCreatedDateTime().toLowerCase());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (getValidMonth(crdate, batch_list_response) != -1) {
                                if (eventId.equals("14")) {
                                    proceedCirculars(position, list, currentuser, documentId);
                                } else if (eventId.equals("15")) {
                                    proceedAssignments(position, list, currentuser, documentId);
                                } else if (eventId.equals("44")) {
                                    proceedGallery(position, list, currentuser, documentId);
                                } else if (eventId.equals("16")) {
                                    proceedPoll(position, list, currentuser, documentId);
                                } else if (eventId.equals("45")) {
                                    proceedActivity(position, list, currentuser, documentId);
                                } else if (eventId.equals("48")) {
                                    proceedResultsheet(position, list, currentuser, documentId);
                                } else if (eventId.equals("47")) {
                                    proceedResult(position, list, currentuser, documentId);
                                } else if (eventId.equals("46")) {
                                    proceedHomework(position, list, currentuser, documentId);
                                } else if (eventId.equals("13")) {
                                    proceedAttendance(position, list, currentuser, documentId);
                                } else if (eventId.equals("14")) {
                                    proceedAttendance(position, list, currentuser, documentId);
                                } else if (eventId.equals("49")) {
                                    proceedQuery(position, list, currentuser, documentId);
                                } else if (eventId.equals("52")) {
                                    proceedQuery(position, list, currentuser, documentId);
                                } else if (eventId.equals("53")) {
                                    proceedQueryQueue(position, list, currentuser, documentId);
                                } else if (eventId.equals("54")) {
                                    proceedBlog(position, list, currentuser, documentId);
                                } else if (eventId.equals("55")) {
                                    proceedNews(position, list, currentuser, documentId);
                                } else {
                                    // For event ids without a handler, the notification's title
                                    // and message are taken from the row's own views and shown in
                                    // an alert with an Ok button.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    builder.setTitle(holder.tvTitle.getText().toString())
                                            .setMessage(holder.tvMessage.getText().toString())
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                Toast.makeText(mActivity, "Data not found!", Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens AttendanceFragment for the notification's user. The same pattern starts every
         * proceed helper below: if the notification belongs to a different user than the current
         * login, that user's Login_Response_Table row is looked up; if it exists, the current
         * row's current-user flag is cleared, the other row's flag is set and both are saved,
         * otherwise the action is refused with a toast.
         */
        private void proceedAttendance(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                // The user ids are compared ignoring case; a notification for the current user
                // needs no switch.
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        // The old row is saved with false before the new one is saved with true,
                        // so once both saves complete only the new user carries the flag.
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        // No login row exists on this device for the notification's user, so the
                        // user cannot be switched and the screen is not opened.
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Applies the user switch and passes its result to loadBlogs, which refreshes the blog
         * cache in any case and opens BlogDetailFragment for documentId only when canProceed is
         * true. The notification title is sent as the blog search keyword.
         */
        private void proceedBlog(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {

                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }
                // loadBlogs reads the login again through Common_Methods.getLoginUser, after the
                // flags above have been saved.
                loadBlogs(canProceed, documentId, list.get(position).getMessageTitle());

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Applies the user switch and hands the result to loadNewsList, which refreshes the news
         * cache and opens NewsDetailFragment for documentId only when canProceed is true.
         */
        private void proceedNews(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {

                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }
                // As with blogs, the notification title is passed as the news keyword.
                loadNewsList(canProceed, documentId, list.get(position).getMessageTitle());

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Applies the user switch and then opens the results list screen; documentId is not used
         * for this screen.
         */
        private void proceedResult(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Applies the user switch and passes canProceed to get_Query_list as isToCallCategoryApi;
         * after the query list and the categories are refreshed, it decides whether
         * QueryDetailFragment opens for documentId.
         */
        private void proceedQuery(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {

                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }

                // currentuser is the login read before the switch, so its org group batch and user
                // id are what get_Query_list receives, even when the flags have just moved to
                // another user.
                get_Query_list(mActivity, currentuser.getOrgGroupBatchId(), currentuser.getUserId(), false, canProceed, documentId);


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Applies the user switch and, only when it succeeds, refreshes the query queue and opens
         * QueryQueueDetailFragment for documentId. Unlike proceedQuery, a failed switch makes no
         * network call.
         */
        private void proceedQueryQueue(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    // The ids come from currentuser, read before the switch; "210" is sent as the
                    // query status id and passed through as it stands.
                    get_QueryQueue_list_another(getLifecycleActivity(), currentuser.getOrgGroupBatchId(), currentuser.getOrgGroupId(),
                            currentuser.getUserSourceId(), currentuser.getUserSourceTypeId(), "210", true, documentId);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Refreshes the cached query queue for the current filter dates and then opens
         * QueryQueueDetailFragment for queryDocId with the same dates. On success it always
         * navigates, whatever the response status.
         */
        public void get_QueryQueue_list_another(Context mContext, String orgGroupBatchId,
                                                String orgGroupId, String userSourceId, String userSourceTypeId,
                                                String queryStatusId, final boolean isToCallAPI, String queryDocId) {
            try {
                if (ConnectionUtil.isInternetAvailable(mContext)) {
                    methods.isProgressShow(getLifecycleActivity());
                    // The end date gets " 23:59:59" appended, so queries created at any time on
                    // the last day of the range are included; the start date is sent without a
                    // time.
                    WebApiClient.getInstance(mContext).getWebApi_gson().getQueryQueueListv2(
                            methods.convertDateFormat(BravoniaApplication.fromDate), methods.convertDateFormat(BravoniaApplication.toDate) + " 23:59:59",
                            orgGroupBatchId, userSourceTypeId, queryStatusId, userSourceId, orgGroupId, new Callback<List<QueryQueueList_Table>>() {
                                @Override
                                public void success(List<QueryQueueList_Table> queries_responses, Response response) {

                                    // The existence check uses only Login_UserId, while the delete
                                    // below also filters on BatchId, so only the current batch's
                                    // rows are replaced.
                                    List<QueryQueueList_Table> query_queue_list_responseTables = new Select().from(QueryQueueList_Table.class)
                                            .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                                    boolean isQueryQueueListExists = false;
                                    if (query_queue_list_responseTables != null && query_queue_list_responseTables.size() > 0) {
                                        isQueryQueueListExists = true;
                                    }

                                    if (isQueryQueueListExists) {
                                        new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                                .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();
                                    }

                                    // Rows are saved only for an HTTP 200; the detail screen still
                                    // opens after any success status.
                                    if (response.getStatus() == 200) {
                                        Login_Response_Table login_table = Common_Methods.getLoginUser(mActivity);
                                        String loginUserId = login_table.getUserId();
                                        QueryQueueList_Table queryQueueListResponse_table = null;
                                        for (int l = 0; l < queries_responses.size(); l++) {
                                            queryQueueListResponse_table = new QueryQueueList_Table();
                                            queryQueueListResponse_table.setLogin_UserId(loginUserId);
                                            queryQueueListResponse_table.setQueryCategoryId(queries_responses.get(l).getQueryCategoryId());
                                            queryQueueListResponse_table.setOrgTitle(queries_responses.get(l).getOrgTitle());
                                            queryQueueListResponse_table.setQueryRemark(queries_responses.get(l).getQueryRemark());
                                            queryQueueListResponse_table.setQueryStatusId(queries_responses.get(l).getQueryStatusId());
                                            queryQueueListResponse_table.setQueryId(queries_responses.get(l).getQueryId());
                                            queryQueueListResponse_table.setQueryStatus(queries_responses.get(l).getQueryStatus());
                                            queryQueueListResponse_table.setClasDivOrDept(queries_responses.get(l).getClasDivOrDept());
                                            queryQueueListResponse_table.setSourceType(queries_responses.get(l).getSourceType());
                                            queryQueueListResponse_table.setQueryCreatedDateTime(queries_responses.get(l).getQueryCreatedDateTime());
                                            queryQueueListResponse_table.setSourceName(queries_responses.get(l).getSourceName());
                                            queryQueueListResponse_table.setQueryTitle(queries_responses.get(l).getQueryTitle());
                                            queryQueueListResponse_table.setQueryCategoryTitle(queries_responses.get(l).getQueryCategoryTitle());
                                            queryQueueListResponse_table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                            queryQueueListResponse_table.setQueryNumber(queries_responses.get(l).getQueryNumber());
                                            queryQueueListResponse_table.save();
                                        }
                                    }
                                    methods.isProgressHide();
                                    // The detail screen gets the filter dates from
                                    // BravoniaApplication, the same ones used for the request
                                    // above.
                                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(queryDocId, BravoniaApplication.fromDate, BravoniaApplication.toDate), 3);
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Applies the user switch and then opens HomeworkDetailFragment for documentId, passing
         * the notification's CreatedDateTime with it.
         */
        private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }
                if (canProceed) {
                    // The creation time is passed on in its stored string form.
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(documentId, false, list.get(position).getCreatedDateTime()), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void proceedResults(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }

                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", documentId, "Result"), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Applies the user switch and then opens the result-sheet list screen; documentId is not
         * used.
         */
        private void proceedResultsheet(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }
                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Applies the user switch and then opens the activity list screen; documentId is not used.
         */
        private void proceedActivity(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }
                if (canProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Applies the user switch and then opens FragmentGalleryDetail for documentId.
         */
        private void proceedGallery(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }
                if (canProceed) {
                    // The notification message is used as the gallery title, with "Gallery" when
                    // the message is null; 0L and "" are passed as they stand.
                    mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(documentId, list.get(position).getMessage() == null ? "Gallery" : list.get(position).getMessage(), 0L, ""), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Applies the user switch and passes the result to loadPolls, which refreshes the polls
         * and opens PollDetailFragment for documentId only when canProceed is true.
         */
        private void proceedPoll(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }
                // loadPolls also works offline: it opens the poll detail on cached data after
                // showing the snackbar.
                loadPolls(canProceed, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Applies the user switch and passes the result to loadAssignment, which replaces the
         * assignment cache and opens AssignmentDetailFragment for documentId only when canProceed
         * is true.
         */
        private void proceedAssignments(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }

                // The assignment request is made even when the switch failed; only the navigation
                // depends on canProceed.
                loadAssignment(canProceed, documentId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Applies the user switch and passes the result to loadCirculars, which refreshes the
         * circular cache and opens CircularDetailFragment for documentId only when canProceed is
         * true.
         */
        private void proceedCirculars(int position, List<Notification_Table> list, Login_Response_Table currentuser, String documentId) {
            try {
                boolean canProceed = false;
                if (!list.get(position).getUserId().equalsIgnoreCase(currentuser.getUserId())) {
                    Login_Response_Table dropDownLoginUser = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (dropDownLoginUser != null) {
                        currentuser.setCurrentUser(false);
                        currentuser.save();

                        dropDownLoginUser.setCurrentUser(true);
                        dropDownLoginUser.save();
                        canProceed = true;
                    } else {
                        canProceed = false;
                    }
                } else {
                    canProceed = true;
                }

                // loadCirculars parses the login's batch id as a long; an exception from that
                // reaches the catch here.
                loadCirculars(canProceed, documentId);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Counts the rows of this section only; a delete shrinks it immediately because the list
         * is changed in place.
         */
        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds one notification row's views: icon, delete area, the main tappable area, and the
         * title, time and message texts.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.fabNotification)
            ImageView fabNotification;

            @BindView(R.id.llDelete)
            LinearLayout llDelete;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.tvTitle)
            TextView tvTitle;

            @BindView(R.id.tvDate)
            TextView tvDate;

            @BindView(R.id.tvMessage)
            TextView tvMessage;


            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife fills the fields annotated with BindView from this row's view, so
                // they are ready before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
