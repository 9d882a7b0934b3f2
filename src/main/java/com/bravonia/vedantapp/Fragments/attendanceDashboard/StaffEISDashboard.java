/*
 * Shows a staff attendance dashboard with two boards: a single-day board of per-group counts and a
 * date-range board of four per-group figures. A spinner of batch groups drives both boards.
 * Selecting an entry stores its id in selectedId and requests both boards, either once from the
 * default server or, when BravoniaApplication.isDynamicUrl is set and org group mappings exist,
 * once per mapping against that mapping's API URL. On the per-mapping path, responses pile up in a
 * shared list, and the last mapping's request, sent ten seconds later, merges, deduplicates and
 * groups everything into sections keyed by org group id and title. The date labels, the refresh
 * flag and the generation counter are state shared between listeners and callbacks, and row taps
 * in the nested adapters open detail fragments that carry the selected id, the dates and the
 * matching server URL.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.SectionModelStaffEIS;
import com.bravonia.vedantapp.response.SectionModelStaffEISSecond;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StaffAttendaceDashboardResponseSecond;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, the SDF_ date format constants, getCurrentDateForDashboard,
 * getCurrentDateForDashboardDisplay and getDateBeforeMonth come from BaseFragment or its
 * superclasses. All view changes happen on the main thread, in click and date listeners, Retrofit
 * callbacks and Handler runnables, so the shared lists and flags below are never touched from two
 * threads at once.
 */
@SuppressWarnings("unused")
public class StaffEISDashboard extends BaseFragment {
    SharedPreferences.Editor preferences;
    SharedPreferences pref;
    /**
     * First-board views, bound by ButterKnife in onCreateView. Loaded results go to
     * rvNonScrollableStaff, which receives a fresh section adapter each time a load completes.
     */
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    /**
     * Shown in place of llStaffAttendancboard when a single-day load fails, returns a status other
     * than 1, throws while the request is built, or (on the default server) returns no rows; the
     * callbacks toggle the two views together.
     */
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    /**
     * Set to the device's current time, formatted as dd/MM/yyyy HH:mm, when the batch list arrives
     * and again on each spinner selection; it is not a time reported by the server.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    /**
     * Batch group spinner. Its positions index spnnerList for titles and idList for ids, which are
     * filled in the same loop so that position i means the same batch in both.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /*Second*/

    @BindView(R.id.rvScrollableStaffSecond)
    RecyclerView rvScrollableStaffSecond;
    @BindView(R.id.nestedsvStaffAttendanceSecond)
    NestedScrollView nestedsvStaffAttendanceSecond;
    @BindView(R.id.llStaffAttendancboardSecond)
    LinearLayout llStaffAttendancboardSecond;
    @BindView(R.id.llMainStaffAttendanceSecond)
    LinearLayout llMainStaffAttendanceSecond;
    /**
     * End date of the range board. On the per-mapping path its converted text is sent as both the
     * end date and the as-on date. It starts at today and refresh does not reset it.
     */
    @BindView(R.id.txtstaffDateSecond)
    AppCompatTextView txtstaffDateSecond;
    /**
     * Start date of the range board, kept in display format and converted with
     * methods.convertDateFormat before each request. It starts at getDateBeforeMonth and changes
     * only through its own date picker.
     */
    @BindView(R.id.txtstaffDateFromSecond)
    AppCompatTextView txtstaffDateFromSecond;
    @BindView(R.id.pdStaffAttenSecond)
    ProgressBar pdStaffAttenSecond;
    @BindView(R.id.no_data_found_staff_Second)
    LinearLayout no_data_found_staff_Second;
    @BindView(R.id.rvNonScrollableStaffSecond)
    RecyclerView rvNonScrollableStaffSecond;
    @BindView(R.id.staffDateLayoutSecond)
    LinearLayout staffDateLayoutSecond;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    /**
     * Rebuilt on every successful batch list response and set on spnnr, replacing the previous
     * adapter.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Id of the chosen batch group. It is sent as the first argument of every dashboard request
     * and handed to every detail fragment. It stays "0" until the spinner reports a selection.
     */
    String selectedId = "0";
    /**
     * Parallel lists filled from one batch list response, titles for display and ids for requests.
     * Both are cleared together, and only when that response has status 1.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Login record read once in onCreateView. Its org group id and user id go into the batch list
     * request, and its user id into every dashboard request.
     */
    private Login_Response_Table userBean;
    /**
     * Parsed with Long.parseLong from the login user id, so an id that is not numeric throws
     * NumberFormatException inside onCreateView.
     */
    private long userId;
    /**
     * One vertical LinearLayoutManager per list. A RecyclerView needs its own layout manager
     * instance, so these four are never shared between lists.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    private RecyclerView.LayoutManager layoutManagerforStaffSecond;
    private RecyclerView.LayoutManager layoutManagerforStaff1Second;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private StaffAttendanceGroupWiseAdapterSecond staffAttendanceGroupWiseAdapterSecond;
    private StaffAttendanceGroupWiseAdapter1Second staffAttendanceGroupWiseAdapter1Second;
    private boolean fromRefresh = false;
    private String currentDate, lastDate;
    private String strLastUpdatedTime = "";
    /**
     * Holds the rows from every per-mapping single-day response of the current load. It is cleared
     * before each load and appended by each response; the last mapping's response then reads it in
     * full to build the sections. Example with three mappings: responses 0 and 1 append, and
     * response 2 appends and merges all three.
     */
    private ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffArrayListDynamic = new ArrayList<>();
    /**
     * Range-board counterpart of staffArrayListDynamic, filled and merged in the same way by
     * getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond.
     */
    private ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> staffArrayListDynamicSecond = new ArrayList<>();
    /**
     * Raised on every batch load, so that responses of an earlier load are dropped.
     */
    private int batchLoadGeneration;
    /**
     * Chooses isShowStat "1" instead of "0" for loads started from the spinner. The refresh button
     * and the per-mapping date pickers set it to true, and nothing in this class sets it back to
     * false, so after the first refresh or pick every later selection sends "1".
     */
    private boolean isRefreshTrue = false;
    // yyyy-MM-dd date picked for the single-day board; null means today.
    private String pickedDayDate = null;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All
     * setup lives in onCreateView.
     */
    public StaffEISDashboard() {
    }

    /**
     * Gives spinner-driven loads the same day the single-day label shows. Before any pick, or
     * after a refresh clears pickedDayDate, this is the base class's current date; otherwise it is
     * the picked date in yyyy-MM-dd.
     */
    private String getSingleDayDate() {
        return pickedDayDate != null ? pickedDayDate : getCurrentDateForDashboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated and bound first. Every @BindView field is null until ButterKnife.bind
        // returns, so no label or list may be touched before it.
        View view = inflater.inflate(R.layout.fragment_staff_eis_dashboard, container, false);
        ButterKnife.bind(this, view);
        // Needs mActivity, so the fragment must already be attached. userBean is reused by every
        // request built later.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The single-day label and the range end start at today, and the range start at
        // getDateBeforeMonth. The first range request therefore spans from that date to today.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateSecond.setText(getCurrentDateForDashboardDisplay());
        txtstaffDateFromSecond.setText(getDateBeforeMonth());
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // onHiddenChanged repeats these three calls, so the title, title bar and drawer state are
        // restored whenever the fragment's hidden state changes.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each list gets its own manager before any adapter arrives. An adapter set on a
        // RecyclerView with no layout manager shows nothing.
        layoutManagerforStaff = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        layoutManagerforStaffSecond = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManagerforStaff1Second = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollableStaffSecond.setLayoutManager(layoutManagerforStaffSecond);
        rvNonScrollableStaffSecond.setLayoutManager(layoutManagerforStaff1Second);

        // The per-mapping loader runs only when dynamic URLs are on and at least one mapping
        // exists. In every other case, including a null mapping list, the single-server loader
        // runs. The refresh button repeats the same test, so a mapping list that changes between
        // visits switches the loader.
        if (BravoniaApplication.isDynamicUrl) {
            if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }
        // Refresh resets only the single-day date: it clears pickedDayDate, puts today back in the
        // label, and fetches the batch list again. The range labels keep their dates, so the range
        // board reloads for the same span.
        ivRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
                // From this point every load started by the spinner sends isShowStat "1".
                isRefreshTrue = true;
                pickedDayDate = null;
                // The label must agree with pickedDayDate being null, because detail fragments
                // read the label while requests read getSingleDayDate.
                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                if (BravoniaApplication.isDynamicUrl) {
                    if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                        getCommonOrgGroupListForDashboard();
                    } else {
                        getCommonOrgGroupList();
                    }
                } else {
                    getCommonOrgGroupList();
                }
            }
        });
        // Picking a range start reloads only the range board, using the new start and the end
        // label as it stands. The single-day board is left alone.
        txtstaffDateFromSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                // Seeds the picker from the label. If the text does not parse, the ParseException
                // is printed and the calendar stays at the current time, which is also what an
                // empty label gets.
                if (txtstaffDateFromSecond.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateFromSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date;
                date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar cal = Calendar.getInstance();
                        // DatePicker months are zero-based, like Calendar months, so they pass
                        // straight through. The time of day stays at the current time, but only
                        // the date is formatted.
                        cal.set(year, month, day);
                        // The range board is hidden until a callback makes it visible again, so
                        // rows from the old range are not left on screen.
                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                        // The label is written before the requests, because they read both range
                        // dates back from the labels rather than from cal.
                        txtstaffDateFromSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        // Same condition as in onCreateView. A null or empty mapping list falls
                        // through to the single-server request.
                        if (BravoniaApplication.isDynamicUrl && BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                            // Clears the piled-up range rows without raising batchLoadGeneration.
                            // Responses from these calls pass the generation check as long as no
                            // spinner selection happens after them.
                            staffArrayListDynamicSecond.clear();
                            isRefreshTrue = true;
                            // Every mapping except the last is requested at once. The last one is
                            // posted for 10000 ms, and its response merges
                            // staffArrayListDynamicSecond into sections. With three mappings,
                            // indices 0 and 1 go out now and index 2 ten seconds later. With a
                            // single mapping, its only request is the delayed one.
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (BravoniaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    // new Handler() binds to the looper of the current thread.
                                    // This listener runs on the main thread, so the delayed
                                    // request and its view changes also run there.
                                    Handler handler = new Handler();
                                    int finalI = i;
                                    // This runnable has no generation check. It reads both range
                                    // labels when it fires, ten seconds after the pick, so a label
                                    // changed in between changes this request.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                    true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                        }
                                    }, 10000);
                                } else {
                                    // finalI is not needed here because the call runs inside the
                                    // loop body. Only the posted runnable needs the effectively
                                    // final copy of the index.
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                            true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                }
                            }
                        } else {
                            // Default server: one request covers every group, and its response
                            // replaces the range sections directly, with no merging.
                            getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                    true, "1");
                        }
                    }
                };
                // The seeded year, month and day preselect the label's current date in the dialog.
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Picks the range end. The flow matches the start picker, but this one writes
        // txtstaffDateSecond and reads the start label as it stands.
        txtstaffDateSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                // An unparsable or empty end label leaves the picker at today, just as in the
                // start picker.
                if (txtstaffDateSecond.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDateSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date;
                date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, month, day);
                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                        // The end label is updated first, so its converted text, sent as both end
                        // date and as-on date, is the new pick.
                        txtstaffDateSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        if (BravoniaApplication.isDynamicUrl && BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                            // The piled-up range rows are cleared for this pick while
                            // batchLoadGeneration keeps its value, as in the start picker.
                            staffArrayListDynamicSecond.clear();
                            isRefreshTrue = true;
                            // Same split as the start picker: immediate requests for all mappings
                            // but the last, and a 10000 ms delayed request for the last one, whose
                            // response builds the merged range sections.
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (BravoniaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    Handler handler = new Handler();
                                    int finalI = i;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                    true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                        }
                                    }, 10000);
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                            true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                }
                            }
                        } else {
                            // Default-server range reload for the new end date. It replaces the
                            // range sections in one response.
                            getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                    true, "1");
                        }
                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Picking a day reloads only the single-day board. The range board and its labels are
        // untouched.
        txtstaffDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This outer calendar only seeds the dialog. onDateSet declares its own cal, and
                // the requests below use that inner one.
                final Calendar cal = Calendar.getInstance();
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date;
                date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar cal = Calendar.getInstance();
                        // The picked date is held in this calendar. Both the immediate requests
                        // and the delayed runnable format it directly, so they are not affected by
                        // later label changes.
                        cal.set(year, month, day);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        if (BravoniaApplication.isDynamicUrl && BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                            // Clears the single-day rows for the new date without raising
                            // batchLoadGeneration. Responses are accepted as long as no spinner
                            // selection follows.
                            staffArrayListDynamic.clear();
                            isRefreshTrue = true;
                            // With N mappings, N - 1 requests go out now and the last after ten
                            // seconds. The last response appends its rows and rebuilds the
                            // sections from everything gathered.
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == (BravoniaApplication.orgGroupMappingGetLists.size() - 1)) {
                                    Handler handler = new Handler();
                                    int finalI = i;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The picked date is sent in yyyy-MM-dd straight from
                                            // cal. The label and pickedDayDate are written only
                                            // after the loop, which does not matter because the
                                            // runnable captured cal.
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                        }
                                    }, 10000);
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                }
                            }
                        } else {
                            // Default server: one request for the picked day, whose response
                            // replaces the single-day sections directly.
                            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, "1");
                        }
                        // The label holds the display format and pickedDayDate the request format.
                        // Later spinner selections read pickedDayDate through getSingleDayDate,
                        // while detail fragments read the label text.
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        pickedDayDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime());
                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        return view;
    }

    /**
     * Per-mapping loader. It fetches the batch list for the login user's org group from the
     * default server, rebuilds the spinner, and installs a selection listener that fans each
     * dashboard request out over BravoniaApplication.orgGroupMappingGetLists. Without a connection
     * only a snackbar is shown, and the spinner keeps whatever it held before.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(
                            userBean.getOrgGroupId(),
                            "YOUR_WEBAPI_ACCESS_KEY",
                            userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponse>() {
                                @Override
                                public void success(OrgGroupBatchListResponse response, Response response1) {
                                    // Both lists are cleared only when statusCode is 1, so a
                                    // failed status leaves them as they were.
                                    if (response.statusCode == 1) {
                                        idList.clear();
                                        spnnerList.clear();
                                        // Titles and ids are added in one pass, so
                                        // spnnerList.get(i) and idList.get(i) describe the same
                                        // batch. An empty batch list leaves the spinner with
                                        // nothing to select, and onNothingSelected is empty, so no
                                        // dashboard request goes out.
                                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                                        }
                                        String outputPattern = "dd/MM/yyyy HH:mm";
                                        Date today = Calendar.getInstance().getTime();
                                        // SimpleDateFormat built without a Locale uses the
                                        // device's default locale, which is the lint warning being
                                        // suppressed here.
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                                        String date = outputFormat.format(today);
                                        txtLastUpdatedDate.setText(date);
                                        // A new adapter is made for every response. Setting it on
                                        // the spinner replaces the previous adapter and its
                                        // selection.
                                        spnnerAdptr = new ArrayAdapter<>(mActivity,
                                                R.layout.spinner_item, spnnerList);
                                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                        spnnr.setAdapter(spnnerAdptr);
                                        // Position 0 is selected. The spinner reports this initial
                                        // selection to the listener installed next, and that
                                        // report starts the first dashboard loads, because
                                        // onCreateView itself calls no dashboard loader.
                                        spnnr.setSelection(0);
                                        // The listener is replaced on each batch list response, so
                                        // only the latest one runs.
                                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                // If strLastUpdatedTime does not parse, the
                                                // exception is printed and lastDate and currentDate
                                                // keep their earlier values. Nothing later in this
                                                // method reads them.
                                                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
                                                try {
                                                    Date lastDate1 = format.parse(strLastUpdatedTime);
                                                    lastDate = format1.format(lastDate1);
                                                    currentDate = format1.format(new Date());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                String outputPattern = "dd/MM/yyyy HH:mm";

                                                Date today = Calendar.getInstance().getTime();
                                                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                                                String date = outputFormat.format(today);

                                                txtLastUpdatedDate.setText(date);
                                                // The spinner position indexes idList directly,
                                                // which holds because both lists were filled
                                                // together from the same response.
                                                selectedId = idList.get(i);
                                                // Raising the generation makes every pending
                                                // callback and delayed last request from the
                                                // previous selection return early, so a quick
                                                // reselection cannot mix rows from two batches. It
                                                // is raised before the lists are cleared and before
                                                // any new request captures its value.
                                                batchLoadGeneration++;
                                                staffArrayListDynamic.clear();
                                                // Reads BravoniaApplication.orgGroupMappingGetLists
                                                // at selection time with no null check. This loader
                                                // is chosen only when that list was non-empty.
                                                // Example with two mappings: mapping 0 is requested
                                                // now, and mapping 1 after 10000 ms if no newer
                                                // selection happened.
                                                for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                    if (j == (BravoniaApplication.orgGroupMappingGetLists.size() - 1)) {
                                                        // the last org group is requested later; its response builds the merged list
                                                        final int generation = batchLoadGeneration;
                                                        Handler handler = new Handler();
                                                        int finalJ1 = j;
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Drops the delayed request if the spinner was
                                                                // reselected in the ten seconds since this runnable
                                                                // was posted.
                                                                if (generation != batchLoadGeneration) return;
                                                                // isRefreshTrue and getSingleDayDate are read when
                                                                // the runnable fires, not when it was posted. A
                                                                // refresh or day pick in between therefore changes
                                                                // the flag and date of this last request only.
                                                                if (isRefreshTrue) {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getSingleDayDate(), false, BravoniaApplication.orgGroupMappingGetLists.get(finalJ1).MapApiUrl, finalJ1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ1).MapOrgGroupId, "1");
                                                                } else {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getSingleDayDate(), false, BravoniaApplication.orgGroupMappingGetLists.get(finalJ1).MapApiUrl, finalJ1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ1).MapOrgGroupId, "0");
                                                                }
                                                            }
                                                        }, 10000);
                                                    } else {
                                                        // The immediate requests use the flag and date at
                                                        // selection time, so within one load they can differ
                                                        // from the delayed last request if a refresh or pick
                                                        // happens in between.
                                                        if (isRefreshTrue) {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getSingleDayDate(), false, BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId, "1");
                                                        } else {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(getSingleDayDate(), false, BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                }
                                                // The outer container is shown at once. The inner
                                                // board and its no-data view are switched later by
                                                // the callbacks.
                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                // The range rows are cleared under the same
                                                // generation, so one reselection discards pending
                                                // callbacks of both boards together.
                                                staffArrayListDynamicSecond.clear();
                                                // The range board fans out the same way as the
                                                // single-day board: immediate requests for all but
                                                // the last mapping, and a delayed,
                                                // generation-checked request for the last.
                                                for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                                                    if (j == (BravoniaApplication.orgGroupMappingGetLists.size() - 1)) {
                                                        final int generation = batchLoadGeneration;
                                                        Handler handler = new Handler();
                                                        int finalJ = j;
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (generation != batchLoadGeneration) return;
                                                                if (isRefreshTrue) {
                                                                    // The range labels are read when this runnable
                                                                    // fires. A range pick made during the ten-second
                                                                    // wait is therefore used here.
                                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                                            false, BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId, "1");
                                                                } else {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                                            false, BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId, "0");
                                                                }
                                                            }
                                                        }, 10000);
                                                    } else {
                                                        if (isRefreshTrue) {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                                    false, BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId, "1");
                                                        } else {
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                                    false, BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                }
                                                llMainStaffAttendanceSecond.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });
                                    }

                                }

                                // On failure only the progress dialog is hidden and the error
                                // handed to the activity. The spinner, its lists and both boards
                                // keep their earlier contents.
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // Without a connection the batch list is not requested, so the spinner keeps its
            // previous adapter and listener.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Single-server loader. It uses the same batch list request and spinner setup as the
     * per-mapping loader, but each selection sends one request per board to the default server. It
     * never touches batchLoadGeneration or the shared row lists.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(
                            userBean.getOrgGroupId(),
                            "YOUR_WEBAPI_ACCESS_KEY",
                            userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponse>() {
                                @Override
                                public void success(OrgGroupBatchListResponse response, Response response1) {
                                    // A status other than 1 leaves the spinner, its lists and the
                                    // listener exactly as they were.
                                    if (response.statusCode == 1) {
                                        idList.clear();
                                        spnnerList.clear();
                                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                                        }
                                        String outputPattern = "dd/MM/yyyy HH:mm";
                                        Date today = Calendar.getInstance().getTime();
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                                        String date = outputFormat.format(today);
                                        txtLastUpdatedDate.setText(date);
                                        // A new adapter for every response replaces the previous
                                        // one, and setSelection(0) below leads to a fresh
                                        // onItemSelected report that starts both loads.
                                        spnnerAdptr = new ArrayAdapter<String>(mActivity,
                                                R.layout.spinner_item, spnnerList);
                                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                        spnnr.setAdapter(spnnerAdptr);
                                        spnnr.setSelection(0);
                                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
                                                try {
                                                    Date lastDate1 = format.parse(strLastUpdatedTime);
                                                    lastDate = format1.format(lastDate1);
                                                    currentDate = format1.format(new Date());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                String outputPattern = "dd/MM/yyyy HH:mm";

                                                Date today = Calendar.getInstance().getTime();
                                                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                                                String date = outputFormat.format(today);

                                                txtLastUpdatedDate.setText(date);
                                                // The position indexes idList, filled in step with
                                                // spnnerList, so the id matches the title shown.
                                                selectedId = idList.get(i);
                                                if (isRefreshTrue) {
                                                    // Passing "1" or "0" only varies the isShowStat
                                                    // flag. The date is the single-day label's date.
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(getSingleDayDate(), false, "1");
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(getSingleDayDate(), false, "0");
                                                }
                                                // The outer container is shown right away. The
                                                // callbacks of the request above decide between the
                                                // board and the no-data view.
                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                // The range board is reloaded for the dates
                                                // currently in both range labels, with the same
                                                // isShowStat choice as the single-day request.
                                                if (isRefreshTrue) {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                            false, "1");
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstaffDateFromSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                                            false, "0");
                                                }
                                                llMainStaffAttendanceSecond.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });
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
     * Runs on both hide and show, so the title, title bar and drawer state are set again each time
     * the hidden state changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * Requests the single-day dashboard of one mapping, at position pos out of size, from that
     * mapping's apiUrl, with orgGroupIds in the org group slot. Responses at positions below size
     * - 1 only append to staffArrayListDynamic. The response at size - 1 appends its rows and then
     * rebuilds the whole section list from the gathered rows. showProgress is not read, the
     * progress bar is shown on every call, and only the last position hides it.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(final String _AsOnDate,
                                                              final boolean showProgress, String apiUrl, int pos, int size, String orgGroupIds, String isShowStat) {
        try {
            // Captured before sending so the callbacks can tell whether a newer spinner selection
            // has started since. On a mismatch the response is dropped without touching views or
            // lists.
            final int generation = batchLoadGeneration;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                // getInstanceForDashboard takes the mapping's URL, so each mapping's request goes
                // to its own server, while the query is otherwise built the same way for every
                // mapping.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl)
                        .getWebApi_gson_With_Header()
                        .getstaffattendacedashboard(selectedId, "0", orgGroupIds, "0", "YOUR_WEBAPI_ACCESS_KEY", "1", userBean.getUserId()
                                , _AsOnDate, isShowStat, new Callback<StaffAttendaceDashboardResponse>() {
                                    @Override
                                    public void success(StaffAttendaceDashboardResponse response, Response response1) {
                                        if (generation != batchLoadGeneration) return;
                                        if (response.statusCode == 1) {
                                            if (response.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                // Any non-empty response, at any position, shows the
                                                // board and hides the no-data view, before the rows
                                                // are merged.
                                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found_staff.setVisibility(View.GONE);
                                                if (pos == size - 1) {
                                                    // The last response is added before merging so its
                                                    // rows take part in deduplication like all the
                                                    // others.
                                                    staffArrayListDynamic.addAll(response.takeStaffAttendaceDashboardDetailsOuts);
                                                    // keep one entry per org group title
                                                    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> listEventStat = new ArrayList<>();
                                                    // A row is kept only if no already-kept row has the
                                                    // same OrgGroupTitle or equals it, so the first row
                                                    // per title wins. Example: rows A (id 2, title X), B
                                                    // (id 1, title Y) and C (id 3, title X) keep A and B
                                                    // and drop C. A kept row with a null OrgGroupTitle
                                                    // makes this comparison throw NullPointerException.
                                                    for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut feedTransportOtherUserDetailInfo : staffArrayListDynamic) {
                                                        boolean isExist = false;
                                                        for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut existingProductInfo : listEventStat) {
                                                            if (existingProductInfo.OrgGroupTitle.equals(feedTransportOtherUserDetailInfo.OrgGroupTitle)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                            // This runs only when the titles differ. What equals
                                                            // means is up to the response class.
                                                            if (existingProductInfo.equals(feedTransportOtherUserDetailInfo)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!isExist) {
                                                            listEventStat.add(feedTransportOtherUserDetailInfo);
                                                        }
                                                    }
                                                    // Sorts by OrgGroupId ignoring case, and every
                                                    // OrgGroupId must be non-null. The TreeMap below
                                                    // orders sections by its own key, so this sort only
                                                    // fixes the order of rows inside a key.
                                                    Collections.sort(listEventStat, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                                        public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o2) {
                                                            return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                        }


                                                    });
                                                    // A TreeMap iterates in the natural, case-sensitive
                                                    // order of its String keys. Ids "10" and "9"
                                                    // therefore give "10@@@@…" before "9@@@@…", because
                                                    // '1' sorts before '9'. Titles are unique after
                                                    // deduplication, so every key holds exactly one row.
                                                    Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> map = new TreeMap<>();
                                                    for (int j = 0; j < listEventStat.size(); j++) {
                                                        // The key joins id and title with "@@@@". The
                                                        // section adapters split on that marker, taking the
                                                        // id from index 0 and the title from index 1.
                                                        if (map.containsKey(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle)) {
                                                            map.get(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle).add(listEventStat.get(j));
                                                        } else {
                                                            ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> studentAttendaceDashboardResponse1 = new ArrayList<>();
                                                            studentAttendaceDashboardResponse1.add(listEventStat.get(j));
                                                            map.put(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle, studentAttendaceDashboardResponse1);
                                                        }
                                                    }
                                                    // One SectionModelStaffEIS per map entry, in key
                                                    // order. The key string becomes the section label,
                                                    // and the entry's row list becomes its items.
                                                    ArrayList<SectionModelStaffEIS> sectionModelArrayList = new ArrayList<>();
                                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> entry : map.entrySet()) {
                                                        SectionModelStaffEIS sectionModel = new SectionModelStaffEIS(entry.getKey(), entry.getValue());
                                                        sectionModelArrayList.add(sectionModel);
                                                    }
                                                    //create adapter and pass the section list
                                                    SectionRecyclerViewAdapterForStudentList adapter = new SectionRecyclerViewAdapterForStudentList(sectionModelArrayList);
                                                    // A new adapter replaces whatever the list showed
                                                    // before, so no rows from an earlier merge are left
                                                    // behind.
                                                    rvNonScrollableStaff.setAdapter(adapter);
                                                } else {
                                                    // Rows from mappings before the last are only kept
                                                    // here until the last response merges them. If one
                                                    // of them arrives after that merge, it stays in the
                                                    // list but is not shown.
                                                    staffArrayListDynamic.addAll(response.takeStaffAttendaceDashboardDetailsOuts);
                                                }
                                                // Only the last position hides the progress bar,
                                                // because earlier responses show it again as they
                                                // arrive.
                                                if (pos == size - 1)
                                                    pdStaffAtten.setVisibility(View.GONE);
                                            } else {
                                                // An empty last response still merges what earlier
                                                // mappings returned, so their rows appear. If every
                                                // mapping was empty, the new adapter has no
                                                // sections. The board's visibility is not changed
                                                // here, so it stays as earlier responses or the date
                                                // pick left it.
                                                if (pos == size - 1) {
                                                    pdStaffAtten.setVisibility(View.GONE);
                                                    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> listEventStat = new ArrayList<>();
                                                    for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut feedTransportOtherUserDetailInfo : staffArrayListDynamic) {
                                                        boolean isExist = false;
                                                        for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut existingProductInfo : listEventStat) {
                                                            if (existingProductInfo.OrgGroupTitle.equals(feedTransportOtherUserDetailInfo.OrgGroupTitle)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                            if (existingProductInfo.equals(feedTransportOtherUserDetailInfo)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!isExist) {
                                                            listEventStat.add(feedTransportOtherUserDetailInfo);
                                                        }
                                                    }
                                                    Collections.sort(listEventStat, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                                        public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o2) {
                                                            return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                        }


                                                    });
                                                    Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> map = new TreeMap<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>>();
                                                    for (int j = 0; j < listEventStat.size(); j++) {
                                                        if (map.containsKey(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle)) {
                                                            map.get(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle).add(listEventStat.get(j));
                                                        } else {
                                                            ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> studentAttendaceDashboardResponse1 = new ArrayList<>();
                                                            studentAttendaceDashboardResponse1.add(listEventStat.get(j));
                                                            map.put(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle, studentAttendaceDashboardResponse1);
                                                        }
                                                    }
                                                    ArrayList<SectionModelStaffEIS> sectionModelArrayList = new ArrayList<>();
                                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> entry : map.entrySet()) {
                                                        SectionModelStaffEIS sectionModel = new SectionModelStaffEIS(entry.getKey(), entry.getValue());
                                                        sectionModelArrayList.add(sectionModel);
                                                    }
                                                    //create adapter and pass the section list
                                                    SectionRecyclerViewAdapterForStudentList adapter = new SectionRecyclerViewAdapterForStudentList(sectionModelArrayList);
                                                    rvNonScrollableStaff.setAdapter(adapter);
                                                }
                                            }
                                        } else {
                                            // A status other than 1 at any position hides the
                                            // board and shows the no-data view, even when other
                                            // mappings' rows have arrived. The progress bar is
                                            // hidden only at the last position.
                                            if (pos == size - 1)
                                                pdStaffAtten.setVisibility(View.GONE);
                                            llStaffAttendancboard.setVisibility(View.GONE);
                                            no_data_found_staff.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A stale failure is dropped too, so an error from a
                                        // replaced selection neither reports nor hides the current
                                        // board.
                                        if (generation != batchLoadGeneration) return;
                                        // errorType hands the Retrofit error to the activity. The
                                        // board is then hidden no matter which mapping failed.
                                        mActivity.errorType(error);
                                        if (pos == size - 1)
                                            pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                }
                        );
            } else {
                // Offline, no request is made and the board is not changed, so whatever it showed
                // stays on screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (pos == size - 1)
                pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Range-board version of the per-mapping single-day loader. It follows the same pattern of
     * appending at every position and merging at size - 1, over staffArrayListDynamicSecond, but
     * the request carries the as-on date plus the range start and end, and the sections go to
     * rvNonScrollableStaffSecond. showProgress is not read.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamicSecond(String AsOnDateFrom, String AsOnDateTo, final String _AsOnDate,
                                                                    final boolean showProgress, String apiUrl, int pos, int size, String orgGroupIds, String isShowStat) {
        try {
            // Compared in both callbacks. Only a spinner selection raises batchLoadGeneration, so
            // range picks on their own do not invalidate earlier range responses.
            final int generation = batchLoadGeneration;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAttenSecond.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl)
                        .getWebApi_gson_With_Header()
                        .getstaffattendacedashboardNew(selectedId, "0", orgGroupIds, "0", "YOUR_WEBAPI_ACCESS_KEY", "1", userBean.getUserId()
                                , _AsOnDate, AsOnDateFrom, AsOnDateTo, new Callback<StaffAttendaceDashboardResponseSecond>() {
                                    @Override
                                    public void success(StaffAttendaceDashboardResponseSecond response, Response response1) {
                                        if (generation != batchLoadGeneration) return;
                                        if (response.statusCode == 1) {
                                            if (response.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                // Any non-empty range response shows the range
                                                // board, whether or not it is the last mapping's.
                                                llStaffAttendancboardSecond.setVisibility(View.VISIBLE);
                                                no_data_found_staff_Second.setVisibility(View.GONE);
                                                if (pos == size - 1) {
                                                    // Appended before merging, so the last mapping's
                                                    // rows are deduplicated together with the earlier
                                                    // ones.
                                                    staffArrayListDynamicSecond.addAll(response.takeStaffAttendaceDashboardDetailsOuts);
                                                    // keep one entry per org group title
                                                    List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> listEventStat = new ArrayList<>();
                                                    // Same rule as the single-day board: the first row
                                                    // per OrgGroupTitle survives, and later rows with
                                                    // the same title are dropped.
                                                    for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut feedTransportOtherUserDetailInfo : staffArrayListDynamicSecond) {
                                                        boolean isExist = false;
                                                        for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut existingProductInfo : listEventStat) {
                                                            if (existingProductInfo.OrgGroupTitle.equals(feedTransportOtherUserDetailInfo.OrgGroupTitle)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                            if (existingProductInfo.equals(feedTransportOtherUserDetailInfo)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!isExist) {
                                                            listEventStat.add(feedTransportOtherUserDetailInfo);
                                                        }
                                                    }
                                                    // Case-insensitive sort by OrgGroupId. The section
                                                    // order is then fixed by the TreeMap key order.
                                                    Collections.sort(listEventStat, new Comparator<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>() {
                                                        public int compare(StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o2) {
                                                            return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                        }


                                                    });
                                                    // Keys are id + "@@@@" + title. With unique titles,
                                                    // each key maps to a single range row, and sections
                                                    // iterate in string order of the keys.
                                                    Map<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> map = new TreeMap<>();
                                                    for (int j = 0; j < listEventStat.size(); j++) {
                                                        if (map.containsKey(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle)) {
                                                            map.get(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle).add(listEventStat.get(j));
                                                        } else {
                                                            ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> studentAttendaceDashboardResponse1 = new ArrayList<>();
                                                            studentAttendaceDashboardResponse1.add(listEventStat.get(j));
                                                            map.put(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle, studentAttendaceDashboardResponse1);
                                                        }
                                                    }
                                                    ArrayList<SectionModelStaffEISSecond> sectionModelArrayList = new ArrayList<>();
                                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> entry : map.entrySet()) {
                                                        SectionModelStaffEISSecond sectionModel = new SectionModelStaffEISSecond(entry.getKey(), entry.getValue());
                                                        sectionModelArrayList.add(sectionModel);
                                                    }
                                                    //create adapter and pass the section list
                                                    SectionRecyclerViewAdapterForStudentListSecond adapter = new SectionRecyclerViewAdapterForStudentListSecond(sectionModelArrayList);
                                                    // The range list gets a new section adapter,
                                                    // discarding the one from any earlier merge.
                                                    rvNonScrollableStaffSecond.setAdapter(adapter);
                                                } else {
                                                    // Rows from earlier mappings wait here until the
                                                    // delayed last response merges them.
                                                    staffArrayListDynamicSecond.addAll(response.takeStaffAttendaceDashboardDetailsOuts);
                                                }
                                                if (pos == size - 1)
                                                    pdStaffAttenSecond.setVisibility(View.GONE);
                                            } else {
                                                // An empty last response still builds sections from
                                                // the rows already gathered, so earlier mappings'
                                                // data is shown.
                                                if (pos == size - 1) {
                                                    pdStaffAttenSecond.setVisibility(View.GONE);
                                                    List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> listEventStat = new ArrayList<>();
                                                    for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut feedTransportOtherUserDetailInfo : staffArrayListDynamicSecond) {
                                                        boolean isExist = false;
                                                        for (StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut existingProductInfo : listEventStat) {
                                                            if (existingProductInfo.OrgGroupTitle.equals(feedTransportOtherUserDetailInfo.OrgGroupTitle)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                            if (existingProductInfo.equals(feedTransportOtherUserDetailInfo)) {
                                                                isExist = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!isExist) {
                                                            listEventStat.add(feedTransportOtherUserDetailInfo);
                                                        }
                                                    }
                                                    Collections.sort(listEventStat, new Comparator<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>() {
                                                        public int compare(StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o2) {
                                                            return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                        }


                                                    });
                                                    Map<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> map = new TreeMap<>();
                                                    for (int j = 0; j < listEventStat.size(); j++) {
                                                        if (map.containsKey(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle)) {
                                                            map.get(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle).add(listEventStat.get(j));
                                                        } else {
                                                            ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> studentAttendaceDashboardResponse1 = new ArrayList<>();
                                                            studentAttendaceDashboardResponse1.add(listEventStat.get(j));
                                                            map.put(listEventStat.get(j).OrgGroupId + "@@@@" + listEventStat.get(j).OrgGroupTitle, studentAttendaceDashboardResponse1);
                                                        }
                                                    }
                                                    ArrayList<SectionModelStaffEISSecond> sectionModelArrayList = new ArrayList<>();
                                                    for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> entry : map.entrySet()) {
                                                        SectionModelStaffEISSecond sectionModel = new SectionModelStaffEISSecond(entry.getKey(), entry.getValue());
                                                        sectionModelArrayList.add(sectionModel);
                                                    }
                                                    //create adapter and pass the section list
                                                    SectionRecyclerViewAdapterForStudentListSecond adapter = new SectionRecyclerViewAdapterForStudentListSecond(sectionModelArrayList);
                                                    rvNonScrollableStaffSecond.setAdapter(adapter);
                                                }
                                            }
                                        } else {
                                            // A status other than 1 from any mapping hides the
                                            // range board and shows its no-data view. Only the
                                            // last position hides the progress bar.
                                            if (pos == size - 1)
                                                pdStaffAttenSecond.setVisibility(View.GONE);
                                            llStaffAttendancboardSecond.setVisibility(View.GONE);
                                            no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Responses and failures from a replaced selection are
                                        // ignored, keeping the current range board as it is.
                                        if (generation != batchLoadGeneration) return;
                                        mActivity.errorType(error);
                                        if (pos == size - 1)
                                            pdStaffAttenSecond.setVisibility(View.GONE);
                                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                                        no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                    }
                                }
                        );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Only exceptions raised while building or sending the request reach this block.
            // Callback exceptions are thrown later, outside this try.
            e.printStackTrace();
            if (pos == size - 1)
                pdStaffAttenSecond.setVisibility(View.GONE);
            llStaffAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_staff_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Take Staff Present Others OrgGroup wise
     */

    void getTakeStaffAttendaceDashboardOrgGroupWise(final String _AsOnDate,
                                                    final boolean showProgress, String isShowStat) {
        // Single-server, single-day load. One request goes to the default server with "0" in the
        // org group slot, and the response rows are sorted, grouped and shown directly, with no
        // shared list and no generation check. showProgress is not read.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getstaffattendacedashboard(selectedId, "0", "0", "0", "YOUR_WEBAPI_ACCESS_KEY", "1", userBean.getUserId()
                                , _AsOnDate, isShowStat, new Callback<StaffAttendaceDashboardResponse>() {
                                    @Override
                                    public void success(final StaffAttendaceDashboardResponse response, Response response1) {
                                        if (response.statusCode == 1) {
                                            if (response.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found_staff.setVisibility(View.GONE);

                                                // Sorts the response list in place by OrgGroupId
                                                // ignoring case. This affects only the order of rows
                                                // within each grouped key.
                                                Collections.sort(response.takeStaffAttendaceDashboardDetailsOuts, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                                    public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut o2) {
                                                        return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                    }


                                                });
                                                // Rows are not deduplicated here, so several rows
                                                // with the same id and title fall into one section,
                                                // and the nested adapter lists each of them.
                                                // Example: two rows with id 4 and title Z give one
                                                // section "4@@@@Z" holding both rows.
                                                Map<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> map = new TreeMap<>();
                                                for (int i = 0; i < response.takeStaffAttendaceDashboardDetailsOuts.size(); i++) {
                                                    if (map.containsKey(response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupId + "@@@@" + response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupTitle)) {
                                                        map.get(response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupId + "@@@@" + response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupTitle).add(response.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                                    } else {
                                                        ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> studentAttendaceDashboardResponse1 = new ArrayList<>();
                                                        studentAttendaceDashboardResponse1.add(response.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                                        map.put(response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupId + "@@@@" + response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupTitle, studentAttendaceDashboardResponse1);
                                                    }
                                                }
                                                ArrayList<SectionModelStaffEIS> sectionModelArrayList = new ArrayList<>();
                                                for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>> entry : map.entrySet()) {
                                                    SectionModelStaffEIS sectionModel = new SectionModelStaffEIS(entry.getKey(), entry.getValue());
                                                    sectionModelArrayList.add(sectionModel);
                                                }
                                                //create adapter and pass the section list
                                                SectionRecyclerViewAdapterForStudentList adapter = new SectionRecyclerViewAdapterForStudentList(sectionModelArrayList);
                                                // The new adapter replaces the old sections
                                                // completely, as this path has no partial results to
                                                // merge.
                                                rvNonScrollableStaff.setAdapter(adapter);
                                                pdStaffAtten.setVisibility(View.GONE);
                                            } else {
                                                // An empty list with status 1 is treated like a
                                                // failure: the board is hidden and the no-data view
                                                // shown.
                                                pdStaffAtten.setVisibility(View.GONE);
                                                llStaffAttendancboard.setVisibility(View.GONE);
                                                no_data_found_staff.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            pdStaffAtten.setVisibility(View.GONE);
                                            llStaffAttendancboard.setVisibility(View.GONE);
                                            no_data_found_staff.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // A network or conversion failure reports through the activity
                                    // and shows the no-data view. The board's previous adapter
                                    // stays set but hidden.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server range load. One request to the default server covers every group, and its
     * response is sorted, grouped by id and title, and shown in rvNonScrollableStaffSecond with no
     * merging. showProgress is not read.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForSecond(String AsOnDateFrom, String AsOnDateTo, final String _AsOnDate,
                                                             final boolean showProgress, String isShowStat) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAttenSecond.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getstaffattendacedashboardNew(selectedId, "0", "0", "0", "YOUR_WEBAPI_ACCESS_KEY", "1", userBean.getUserId()
                                , AsOnDateFrom, AsOnDateFrom, AsOnDateTo, new Callback<StaffAttendaceDashboardResponseSecond>() {
                                    @Override
                                    public void success(final StaffAttendaceDashboardResponseSecond response, Response response1) {
                                        if (response.statusCode == 1) {
                                            if (response.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                llStaffAttendancboardSecond.setVisibility(View.VISIBLE);
                                                no_data_found_staff_Second.setVisibility(View.GONE);

                                                // In-place sort of the response rows by OrgGroupId.
                                                // The TreeMap below decides the section order.
                                                Collections.sort(response.takeStaffAttendaceDashboardDetailsOuts, new Comparator<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>() {
                                                    public int compare(StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o1, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut o2) {
                                                        return o1.OrgGroupId.compareToIgnoreCase(o2.OrgGroupId);
                                                    }


                                                });
                                                // Same grouping as the single-day default path: no
                                                // deduplication, so rows sharing an id and title end
                                                // up in one section.
                                                Map<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> map = new TreeMap<>();
                                                for (int i = 0; i < response.takeStaffAttendaceDashboardDetailsOuts.size(); i++) {
                                                    if (map.containsKey(response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupId + "@@@@" + response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupTitle)) {
                                                        map.get(response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupId + "@@@@" + response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupTitle).add(response.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                                    } else {
                                                        ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> studentAttendaceDashboardResponse1 = new ArrayList<>();
                                                        studentAttendaceDashboardResponse1.add(response.takeStaffAttendaceDashboardDetailsOuts.get(i));
                                                        map.put(response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupId + "@@@@" + response.takeStaffAttendaceDashboardDetailsOuts.get(i).OrgGroupTitle, studentAttendaceDashboardResponse1);
                                                    }
                                                }
                                                ArrayList<SectionModelStaffEISSecond> sectionModelArrayList = new ArrayList<>();
                                                for (Map.Entry<String, ArrayList<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut>> entry : map.entrySet()) {
                                                    SectionModelStaffEISSecond sectionModel = new SectionModelStaffEISSecond(entry.getKey(), entry.getValue());
                                                    sectionModelArrayList.add(sectionModel);
                                                }
                                                //create adapter and pass the section list
                                                SectionRecyclerViewAdapterForStudentListSecond adapter = new SectionRecyclerViewAdapterForStudentListSecond(sectionModelArrayList);
                                                // Replaces the range sections wholesale, then hides
                                                // the progress bar.
                                                rvNonScrollableStaffSecond.setAdapter(adapter);
                                                pdStaffAttenSecond.setVisibility(View.GONE);
                                            } else {
                                                // Status 1 with no rows hides the range board and
                                                // shows its no-data view.
                                                pdStaffAttenSecond.setVisibility(View.GONE);
                                                llStaffAttendancboardSecond.setVisibility(View.GONE);
                                                no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            pdStaffAttenSecond.setVisibility(View.GONE);
                                            llStaffAttendancboardSecond.setVisibility(View.GONE);
                                            no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The failure is handed to the activity, and the range
                                        // board is hidden behind its no-data view.
                                        mActivity.errorType(error);
                                        pdStaffAttenSecond.setVisibility(View.GONE);
                                        llStaffAttendancboardSecond.setVisibility(View.GONE);
                                        no_data_found_staff_Second.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAttenSecond.setVisibility(View.GONE);
            llStaffAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_staff_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One row per section of the single-day board. The header shows the title half of the section
     * key, and a nested list shows the section's rows through StaffAttendanceGroupWiseAdapter1.
     * Tapping the header opens StaffAttendaceListOrgWiseFragment for the section's first row.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {
        /**
         * Kept by reference as passed in. The loaders build a new list for each adapter, so it is
         * not changed after construction.
         */
        private List<SectionModelStaffEIS> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentList(List<SectionModelStaffEIS> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_dashboard_group_new, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelStaffEIS sectionModel = expandableListTitle.get(position);
            // Index 1 of the split is the title; the id at index 0 is used only for URL matching
            // in the click handler.
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@")[1]);
            holder.sectionLabel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In dynamic mode the section's id is compared, ignoring case, with each
                    // mapping's MapOrgGroupId, and the first match supplies the server URL. With
                    // no match the tap does nothing.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(sectionModel.getSectionLabel().split("@@@@")[0])) {
                                StaffAttendaceListOrgWiseFragment staffFragment = new StaffAttendaceListOrgWiseFragment();
                                // Passes the single-day label text in display format, not
                                // pickedDayDate, together with the first row of the section and
                                // the title from the key.
                                staffFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), txtstaffDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, sectionModel.getSectionLabel().split("@@@@")[1]);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        // Without dynamic URLs, the URL comes from Common_Methods.getHostUrl for
                        // the login user's org group, and there is no lookup that could fail to
                        // match.
                        StaffAttendaceListOrgWiseFragment staffFragment = new StaffAttendaceListOrgWiseFragment();
                        staffFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), txtstaffDate.getText().toString(),
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), sectionModel.getSectionLabel().split("@@@@")[1]);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });

            // A new layout manager and nested adapter are made on every bind, because a recycled
            // holder may last have shown another section's rows.
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            StaffAttendanceGroupWiseAdapter1 adapter = new StaffAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        /**
         * Looks its views up once with findViewById, so onBindViewHolder reuses them for each
         * section it shows.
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
     * Flat list of org group names for the single-day board, with the header strip shown above the
     * first row only. Tapping a name opens the same org-group-wise list as a section header does,
     * for that row.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder((LayoutInflater.from(mActivity))
                    .inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Both branches are needed because holders are recycled. Without the else, a holder
            // that once showed row 0 would keep its header when reused further down.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);
            holder.txtOrgGroupName.setText(staffAttendance.OrgGroupTitle);
            holder.txtOrgGroupName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            // The id is read through the bound position, which refers to the same
                            // row as staffAttendance. Matching ignores case, and the first
                            // matching mapping wins.
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(staffAttendances.get(position).OrgGroupId)) {
                                StaffAttendaceListOrgWiseFragment staffFragment = new StaffAttendaceListOrgWiseFragment();
                                staffFragment.setArgument(selectedId, staffAttendance, txtstaffDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, staffAttendance.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        // The non-dynamic path always opens the fragment, using the host URL for
                        // the login user's org group.
                        StaffAttendaceListOrgWiseFragment staffFragment = new StaffAttendaceListOrgWiseFragment();
                        staffFragment.setArgument(selectedId, staffAttendance, txtstaffDate.getText().toString(),
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), staffAttendance.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });
            holder.txtDepartment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


        }

        @Override
        public int getItemCount() {

            return staffAttendances.size();
        }

        /**
         * Fields are bound by ButterKnife in the constructor. The three ids must exist in
         * row_staff_att_dash_grouwise, or binding fails.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Counts row for one org group. The five figures go into text views, and tapping each opens a
     * detail screen for that figure. Present, absent, leave and the not-taken figure open
     * StaffAttendaceListIndividualFragment with "Present", "absent", "leave" or "pending"; the
     * total opens StaffAttendaceListDepartmentWiseFragment.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder((LayoutInflater.from(mActivity))
                    .inflate(R.layout.row_staff_att_dash_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);
            // The fields go to setText as they are, with no formatting or null substitution in
            // this adapter.
            holder.txtTotalStudent.setText(staffAttendance.Total);
            holder.txtPresentStudent.setText(staffAttendance.Present);
            holder.txtAbsentStudent.setText(staffAttendance.Absent);
            holder.txtLeave.setText(staffAttendance.Leave);
            holder.txtPendingAmount.setText(staffAttendance.AttnNotTaken);
            // The not-taken figure opens the individual list with the "pending" status, at the
            // mapping URL whose MapOrgGroupId matches this row's id, ignoring case. With no match,
            // nothing opens.
            holder.txtPendingAmount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(staffAttendances.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                                // Every detail screen from this adapter receives the single-day
                                // label text as its date, in display format.
                                staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "pending", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, staffAttendance.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                        staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "pending",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), staffAttendance.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });
            // Leave figure: same URL lookup, with the "leave" status string.
            holder.txtLeave.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(staffAttendances.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                                staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "leave", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, staffAttendance.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                        staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "leave",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), staffAttendance.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });
            // Absent figure: same URL lookup, with the "absent" status string.
            holder.txtAbsentStudent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(staffAttendances.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                                staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "absent", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, staffAttendance.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                        staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "absent",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), staffAttendance.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });
            // Present figure: same URL lookup, with the status string written as "Present".
            holder.txtPresentStudent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(staffAttendances.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                                staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "Present", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, staffAttendance.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment staffFragment = new StaffAttendaceListIndividualFragment();
                        staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), "Present",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), staffAttendance.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });
            // The total opens the department-wise list rather than the individual one, passing an
            // empty string in the argument after the URL.
            holder.txtTotalStudent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(staffAttendances.get(position).OrgGroupId)) {
                                StaffAttendaceListDepartmentWiseFragment staffFragment = new StaffAttendaceListDepartmentWiseFragment();
                                staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, "", staffAttendance.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        StaffAttendaceListDepartmentWiseFragment staffFragment = new StaffAttendaceListDepartmentWiseFragment();
                        // Non-dynamic total: same arguments, with the host URL for the login
                        // user's org group.
                        staffFragment.setArgument(selectedId, staffAttendance, "fromGroup", txtstaffDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", staffAttendance.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {

            return staffAttendances.size();
        }

        /**
         * Bound by ButterKnife, so every listed id must exist in row_staff_att_dash_new.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /*SECOND*/
    public class SectionRecyclerViewAdapterForStudentListSecond extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentListSecond.SectionViewHolder> {
        /**
         * Range-board sections, built like the single-day ones, except that the nested list uses
         * StaffAttendanceGroupWiseAdapter1Second and header taps open
         * StaffAttendaceListDepartmentWiseSecondFragment.
         */
        private List<SectionModelStaffEISSecond> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentListSecond(List<SectionModelStaffEISSecond> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_dashboard_group_new, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, final int position) {
            final SectionModelStaffEISSecond sectionModel = expandableListTitle.get(position);
            // The title half of the key is shown. The id half is used for URL matching and is
            // passed to the detail fragment.
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@")[1]);
            holder.sectionLabel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The section id is matched against each mapping's MapOrgGroupId ignoring
                    // case, and the first match supplies the URL. With no match the tap does
                    // nothing.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(sectionModel.getSectionLabel().split("@@@@")[0])) {
                                StaffAttendaceListDepartmentWiseSecondFragment staffFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                                // Arguments: the converted end label, then the converted start and
                                // end labels, the URL, and finally the title and id split from the
                                // section key. The labels are read at tap time, so they reflect
                                // the latest picks.
                                staffFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString())
                                        , methods.convertDateFormat(txtstaffDateSecond.getText().toString()), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, sectionModel.getSectionLabel().split("@@@@")[1], sectionModel.getSectionLabel().split("@@@@")[0]);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        // Without dynamic URLs the host URL for the login user's org group is
                        // used, and the fragment always opens.
                        StaffAttendaceListDepartmentWiseSecondFragment staffFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                        staffFragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString())
                                , methods.convertDateFormat(txtstaffDateSecond.getText().toString()),
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), sectionModel.getSectionLabel().split("@@@@")[1], sectionModel.getSectionLabel().split("@@@@")[0]);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });

            // A fresh layout manager and nested adapter on every bind, since a recycled holder may
            // last have held another section.
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);
            StaffAttendanceGroupWiseAdapter1Second adapter = new StaffAttendanceGroupWiseAdapter1Second(sectionModel.getItemArrayList());
            holder.itemRecyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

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

    /*-------------------------------------------------------------------*/
    class StaffAttendanceGroupWiseAdapterSecond extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapterSecond.ViewHolder> {

        /**
         * Flat range-board list of org group names with a header strip above the first row only. A
         * tap opens the department-wise range fragment for that row's group.
         */
        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapterSecond(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder((LayoutInflater.from(mActivity))
                    .inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Set in both branches so a recycled holder does not keep or lose the header wrongly.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);
            holder.txtOrgGroupName.setText(staffAttendance.OrgGroupTitle);
            holder.txtOrgGroupName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(staffAttendances.get(position).OrgGroupId)) {
                                StaffAttendaceListDepartmentWiseSecondFragment staffFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                                // Same argument order as the range section header, but the title
                                // and id come from the row itself rather than from a split key.
                                staffFragment.setArgument(selectedId, staffAttendance, methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString())
                                        , methods.convertDateFormat(txtstaffDateSecond.getText().toString()), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, staffAttendance.OrgGroupTitle, staffAttendance.OrgGroupId);
                                mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                                return;
                            }
                        }
                    } else {
                        StaffAttendaceListDepartmentWiseSecondFragment staffFragment = new StaffAttendaceListDepartmentWiseSecondFragment();
                        staffFragment.setArgument(selectedId, staffAttendance, methods.convertDateFormat(txtstaffDateSecond.getText().toString()), methods.convertDateFormat(txtstaffDateFromSecond.getText().toString())
                                , methods.convertDateFormat(txtstaffDateSecond.getText().toString()), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), staffAttendance.OrgGroupTitle, staffAttendance.OrgGroupId);
                        mActivity.pushFragmentDontIgnoreCurrent(staffFragment, 3);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {

            return staffAttendances.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /*-------------------------------------------------------------------*/
    class StaffAttendanceGroupWiseAdapter1Second extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1Second.ViewHolder> {

        /**
         * Shows the four range figures of each row, with no click handling, inside a range
         * section.
         */
        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> staffAttendances;

        public StaffAttendanceGroupWiseAdapter1Second(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> staffAttendances) {
            this.staffAttendances = staffAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder((LayoutInflater.from(mActivity))
                    .inflate(R.layout.row_staff_att_dash_grouwise_one_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut staffAttendance = staffAttendances.get(position);
            // Each figure is passed straight to setText from the response row, and
            // row_staff_att_dash_grouwise_one_new must provide all four view ids for ButterKnife.
            holder.txtHundAtten.setText(staffAttendance.HundredPerAttn);
            holder.txtabgraterten.setText(staffAttendance.AB10);
            holder.txtabthree.setText(staffAttendance.AB3Days);
            holder.txtleavethree.setText(staffAttendance.Leave3Day);
        }

        @Override
        public int getItemCount() {

            return staffAttendances.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
