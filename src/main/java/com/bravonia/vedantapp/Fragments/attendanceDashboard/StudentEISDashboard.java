/*
 * Builds a student attendance dashboard with two lists for the batch picked in a spinner:
 * per-group counts for one day, and per-group counts over a date range. A batch list fetched at
 * startup fills the spinner, and each selection, refresh or date pick requests the lists again.
 * The request goes either to the default host or, in dynamic-URL mode with org-group mappings, to
 * every mapped host at once. Fan-out answers share accumulator lists, answer counters and a
 * generation number, and only the last answer merges, deduplicates, groups and renders. Nested
 * adapters then show each group and open detail fragments on the host that owns that group.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bravonia.vedantapp.response.SectionModelStudentEIS;
import com.bravonia.vedantapp.response.SectionModelStudentEISSecond;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponse;
import com.bravonia.vedantapp.response.StudentAttendaceDashboardResponseNew;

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
 * The ButterKnife-bound fields below are valid only after onCreateView has called bind. Every
 * request and adapter in this class starts from a listener installed there, so none of them
 * touches a view before it exists.
 */
public class StudentEISDashboard extends BaseFragment {
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.llSubjectAttendance)
    LinearLayout llSubjectAttendance;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Set in onCreateView before any request is made. Its org group id and user id go into the
     * batch-list request, and its user id goes into every dashboard request.
     */
    private Login_Response_Table userBean;
    ArrayAdapter<String> spnnerAdptr;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Batch id sent as the first argument of every dashboard request and passed to every detail
     * fragment. It stays "0" until a spinner selection replaces it with an entry of idList, so a
     * date picked before any selection requests with "0".
     */
    String selectedId = "0";
    /**
     * spnnerList holds the titles shown in the spinner and idList holds the matching ids, filled
     * in the same order from one response. Spinner position k therefore maps to idList index k,
     * and both lists must always be cleared and refilled together.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    private boolean isFromSpinner = false;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    private String fromDate = "", toDate = "";
    /**
     * Each RecyclerView is given its own manager: layoutManager goes to the range list and
     * layoutManager1 to the single-day list, whatever the comment below says.
     */
    private RecyclerView.LayoutManager layoutManager;
    private long userId;
    private String serverDate = "";
    private String serverToDate = "";

    //this is for second listing
    private RecyclerView.LayoutManager layoutManager1;
    @BindView(R.id.llMainStudentAttendanceSecond)
    LinearLayout llMainStudentAttendanceSecond;
    @BindView(R.id.nestedsvStudentAttendanceSecond)
    NestedScrollView nestedsvStudentAttendanceSecond;
    @BindView(R.id.rvNonScrollableStudentSecond)
    RecyclerView rvNonScrollableStudentSecond;
    @BindView(R.id.pdStudentAttenSecond)
    ProgressBar pdStudentAttenSecond;
    @BindView(R.id.txtstudentDateSecond)
    AppCompatTextView txtstudentDateSecond;
    @BindView(R.id.txtstudentDateFromSecond)
    AppCompatTextView txtstudentDateFromSecond;
    @BindView(R.id.llStudentAttendancboardSecond)
    LinearLayout llStudentAttendancboardSecond;
    @BindView(R.id.no_data_found_student_Second)
    LinearLayout no_data_found_student_Second;
    /**
     * Decides the last argument of spinner-driven requests: "1" once a refresh or a date pick has
     * set it, "0" before that. Nothing in this class sets it back to false, so after the first
     * refresh or pick every later spinner load sends "1". Request methods have a parameter with
     * the same name that shadows this field inside them.
     */
    private boolean fromRefresh = false;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    private String strLastUpdatedTime = "";
    @BindView(R.id.studentDateLayoutSecond)
    LinearLayout studentDateLayoutSecond;
    /**
     * Both point at the private preferences file named BravoniaPref: pref for reading and
     * preferences as an editor, each opened in onCreateView.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * lastDate and currentDate are written only in the spinner listeners, and only when
     * strLastUpdatedTime parses with the pattern dd/MM/yyyy HH:mm. On a ParseException both keep
     * their previous values.
     */
    private String lastDate;
    private String currentDate;
    /**
     * Accumulates per-host results of the single-day request in dynamic-URL mode. It is cleared
     * before each fan-out, and the response of the last host to answer renders its whole contents.
     */
    private ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> studentArrayListForDynamic = new ArrayList<>();
    /**
     * Range-list counterpart of studentArrayListForDynamic. The mapping fan-out appends to it host
     * by host, and the single-host range request also clears and refills it before merging. Both
     * paths therefore share this one list.
     */
    private ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> studentArrayListForDynamicSecond = new ArrayList<>();
    /**
     * Raised on every batch load, so that responses of an earlier load are dropped.
     */
    private int batchLoadGeneration;
    /**
     * Hosts of the current fan-out that have answered, for the first list and the range list. The
     * merged list is rendered once every host has answered, whichever answers last.
     */
    private int answeredHosts, answeredHostsSecond;

    /**
     * The framework recreates fragments through a public no-argument constructor, so all setup
     * lives in onCreateView instead of here.
     */
    public StudentEISDashboard() {
        // Required empty public constructor
    }

    /**
     * True only when dynamic-URL mode is on and the mapping list is non-null and non-empty. The
     * date pickers and every click handler use it to choose between a per-host fan-out with mapped
     * hosts and the single default host. A null list therefore falls through to the single-host
     * path instead of failing on size().
     */
    private boolean hasOrgGroupMappings() {
        return BravoniaApplication.isDynamicUrl && BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0;
    }

    /**
     * Order inside matters. ButterKnife.bind must come before any bound view is touched, and
     * userBean must be read before the batch-list request uses its ids. The labels are seeded, the
     * lists are wired, the batch list is requested, and then the refresh and three date listeners
     * are installed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_eis_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = common_methods.getLoginUser(mActivity);
        llSubjectAttendance.setVisibility(View.GONE);
        // The single-day label and the range end start from getCurrentDateForDashboardDisplay, and
        // the range start from getDateBeforeMonth. The pickers later parse these labels with
        // SDF_DD_SLASH_MM_SLASH_YYYY and the range requests pass them through
        // methods.convertDateFormat, so their text has to stay in the form both of those read.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        txtstudentDateSecond.setText(getCurrentDateForDashboardDisplay());
        txtstudentDateFromSecond.setText(getDateBeforeMonth());
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        getLifecycleActivity();
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException when the stored user id is not a plain
        // decimal number, and that would abort view creation here.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // The title, the title-bar state and the drawer state set here are applied again in
        // onHiddenChanged each time the fragment is shown or hidden.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // A LayoutManager can be attached to only one RecyclerView at a time, which is why two
        // instances exist. layoutManager drives the range list and layoutManager1 the single-day
        // list.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvNonScrollableStudentSecond.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        // Mapping mode loads the batch list through getCommonOrgGroupListForDashboard, whose
        // spinner listener fans out to every mapped host. Dynamic mode without mappings, and
        // non-dynamic mode, use getCommonOrgGroupList and the default host. Neither dashboard is
        // requested here directly; the first load comes from the spinner listener once the batch
        // list has arrived.
        if (BravoniaApplication.isDynamicUrl) {
            if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fromRefresh is set before the reload so that the spinner listener, when it runs,
                // sends "1". Only the single-day label is reset to today. The range labels keep
                // whatever dates were picked: the mapping listener reads them, while the
                // single-host listener ignores them and uses fixed dates.
                fromRefresh = true;
                txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());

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

        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fromRefresh is set as soon as the label is tapped, before the dialog even opens,
                // so cancelling the dialog still changes what later spinner loads send.
                fromRefresh = true;
                final Calendar newCalendar = Calendar.getInstance();
                // The dialog opens on the date the label shows. If the label cannot be parsed, the
                // ParseException is only logged and the calendar keeps the current time it got
                // from Calendar.getInstance.
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener listner = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Calendar.set takes the zero-based month that DatePicker delivers, so no
                        // adjustment is needed. Hour and minute stay those of the moment of
                        // picking, and the yyyy-MM-dd format drops them.
                        final Calendar selectedCal = Calendar.getInstance();
                        selectedCal.set(year, month, dayOfMonth);
                        // The board stays hidden until some answer makes it visible again, so rows
                        // for the previous date are not shown while the new date loads.
                        llAttendancboard.setVisibility(View.GONE);

                        if (hasOrgGroupMappings()) {
                            // Clearing the accumulator and zeroing the counter start a new
                            // single-day fan-out. This path leaves batchLoadGeneration unchanged,
                            // so only the counter and the accumulator are reset for the new date.
                            studentArrayListForDynamic.clear();
                            answeredHosts = 0;
                            // Example with three mappings: indexes 0 and 1 are requested at once,
                            // and index 2 is posted to a Handler. All three calls pass size 3, so
                            // whichever answer arrives third, in any order, merges and renders.
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                // The last mapping is requested right after the others. The
                                // merged list is rendered by whichever response arrives last.
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    final int finalI = i;
                                    // A Handler built with no arguments uses the Looper of the
                                    // calling thread, here the UI thread. The posted request
                                    // therefore starts only after onDateSet has returned, by which
                                    // time the label below has been updated.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(selectedCal.getTime()), true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                        }
                                    });
                                } else {
                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(selectedCal.getTime()), true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                }

                            }
                        } else {
                            getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(selectedCal.getTime()), true, "1");
                        }

                        // The label is written after the requests are issued. The row adapter
                        // rereads it while binding to build the date it hands to detail screens,
                        // and binding only happens once an answer has arrived, so it sees the new
                        // date.
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedCal.getTime()));
                    }
                };
                // Calendar.MONTH is zero-based, which is the month form DatePickerDialog expects,
                // so the three values pass straight through.
                DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listner, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                        newCalendar.get(Calendar.DAY_OF_MONTH));

                dpDialog.show();
            }
        });

        // Picks the start of the range and refetches only the range list; the single-day list is
        // left as it is. No check keeps the start on or before the end, so the dates are sent as
        // picked.
        txtstudentDateFromSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar newCalendar = Calendar.getInstance();
                if (txtstudentDateFromSecond.getText().toString().length() > 0) {
                    try {
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener listner = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        final Calendar selectedCal = Calendar.getInstance();
                        selectedCal.set(year, month, dayOfMonth);
                        llStudentAttendancboardSecond.setVisibility(View.GONE);
                        // The start label is written before the requests, because both request
                        // paths read their from and to dates from the two labels rather than from
                        // selectedCal.
                        txtstudentDateFromSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedCal.getTime()));

                        // Only mapping mode sets fromRefresh in this listener. The single-host
                        // call below passes "1" directly instead.
                        if (hasOrgGroupMappings()) {
                            studentArrayListForDynamicSecond.clear();
                            answeredHostsSecond = 0;
                            fromRefresh = true;
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    final int finalI = i;
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                        }
                                    });
                                } else {
                                    // The end label fills both the toDate and the date parameters.
                                    // Each value passes through methods.convertDateFormat, which
                                    // turns the displayed text into the form the request sends.
                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                }

                            }
                        } else {
                            // Single-host mode fetches the range once from the default client. Its
                            // callback clears and refills studentArrayListForDynamicSecond itself,
                            // so no reset is needed here.
                            getTakeStudentAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), true, "1");
                        }
                    }
                };
                DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listner, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                        newCalendar.get(Calendar.DAY_OF_MONTH));

                dpDialog.show();
            }
        });


        // Mirrors the start-date picker for the end of the range. It writes the end label first
        // and then refetches only the range list, using the start label as it currently reads.
        txtstudentDateSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar newCalendar = Calendar.getInstance();
                if (txtstudentDateSecond.getText().toString().length() > 0) {
                    try {
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener listner = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        final Calendar selectedCal = Calendar.getInstance();
                        selectedCal.set(year, month, dayOfMonth);
                        llStudentAttendancboardSecond.setVisibility(View.GONE);
                        txtstudentDateSecond.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedCal.getTime()));

                        if (hasOrgGroupMappings()) {
                            studentArrayListForDynamicSecond.clear();
                            answeredHostsSecond = 0;
                            fromRefresh = true;
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    final int finalI = i;
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                        }
                                    });
                                } else {
                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), true, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                }

                            }
                        } else {
                            getTakeStudentAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), true, "1");
                        }

                    }
                };
                DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listner, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                        newCalendar.get(Calendar.DAY_OF_MONTH));

                dpDialog.show();
            }
        });

        return view;
    }

    /**
     * Fetches the batch list from the default client, not from a mapped host. It then installs a
     * spinner listener that, on every selection, fans both dashboard requests out to all mapped
     * hosts. Without a connection only a snackbar is shown, and the spinner keeps its earlier
     * adapter and listener.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER",
                            userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                                @Override
                                public void success(OrgGroupBatchListResponse resp, Response response) {
                                    // Both lists are cleared only when statusCode is 1. Otherwise
                                    // the spinner keeps its old adapter and the lists it refers
                                    // to.
                                    if (resp.statusCode == 1) {
                                        idList.clear();
                                        spnnerList.clear();
                                        // Titles and ids are appended in response order, so
                                        // spinner position k and idList index k always describe
                                        // the same batch.
                                        for (int i = 0; i < resp.commonOrgGroupBatchList.size(); i++) {
                                            spnnerList.add(resp.commonOrgGroupBatchList.get(i).Title);
                                            idList.add(resp.commonOrgGroupBatchList.get(i).Id);
                                        }

                                        // The last-updated label shows the local time at which the
                                        // batch list arrived, as dd/MM/yyyy HH:mm. Each later
                                        // selection overwrites it with the time of that selection.
                                        String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                        txtLastUpdatedDate.setText(timestamp);

                                        // A new adapter over spnnerList replaces the old one on
                                        // every successful load, and setSelection(0) selects the
                                        // first batch. If the response holds no batches, the
                                        // spinner is empty, no item is selected, onNothingSelected
                                        // does nothing, and neither dashboard is requested.
                                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                        spnnr.setAdapter(spnnerAdptr);
                                        spnnr.setSelection(0);
                                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                SimpleDateFormat simpleDate2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy");
                                                try {
                                                    lastDate = simpleDate.format(simpleDate2.parse(strLastUpdatedTime));
                                                    currentDate = simpleDate.format(new Date());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                                txtLastUpdatedDate.setText(timestamp);
                                                // position indexes idList, which is filled in the
                                                // same order as the spinner titles, so the id sent
                                                // matches the title on screen.
                                                selectedId = idList.get(position);
                                                // Raising the generation first makes every callback
                                                // and posted request of an earlier selection return
                                                // early, because each one compares the generation it
                                                // captured with this field. The counters and
                                                // accumulators are reset only afterwards, so a late
                                                // answer from the old selection cannot add to the
                                                // new counts.
                                                batchLoadGeneration++;
                                                // llMainAttendance is made visible here and is never
                                                // hidden again in this class. Empty or failed
                                                // answers switch only the inner board and the
                                                // no-data view.
                                                llMainAttendance.setVisibility(View.VISIBLE);
                                                studentArrayListForDynamic.clear();
                                                answeredHosts = 0;
                                                // This is one request per mapping, each sent to that
                                                // mapping's MapApiUrl with its MapOrgGroupId. The
                                                // size is passed so that only the last callback to
                                                // arrive renders and hides the progress bar.
                                                for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                        final int finalI = i;
                                                        // The posted request captures the generation when it
                                                        // is posted. If another selection raises the
                                                        // generation before the post runs, the request is
                                                        // never sent; the fan-out it belonged to is already
                                                        // being ignored.
                                                        final int generation = batchLoadGeneration;
                                                        new Handler().post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (generation != batchLoadGeneration) return;
                                                                // fromRefresh only picks "1" or "0" for the last
                                                                // argument. The date is always
                                                                // getCurrentDateForDashboard, whatever
                                                                // txtStudentAttDate currently shows.
                                                                if (fromRefresh) {
                                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                                } else {
                                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "0");
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        if (fromRefresh) {
                                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                        } else {
                                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(getCurrentDateForDashboard(), false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                }
                                                // The range fan-out has its own accumulator and
                                                // counter. Its answers never mix with the single-day
                                                // ones, even though both fan-outs run at the same
                                                // time under one generation.
                                                studentArrayListForDynamicSecond.clear();
                                                answeredHostsSecond = 0;
                                                for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                    if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                        final int finalI = i;
                                                        final int generation = batchLoadGeneration;
                                                        new Handler().post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (generation != batchLoadGeneration) return;
                                                                if (fromRefresh) {
                                                                    // The range dates are read from the two labels when
                                                                    // each request is sent, with the end label filling
                                                                    // both toDate and date, exactly as in the range
                                                                    // pickers.
                                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                                } else {
                                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "0");
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        if (fromRefresh) {
                                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                        } else {
                                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(methods.convertDateFormat(txtstudentDateFromSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), methods.convertDateFormat(txtstudentDateSecond.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                }
                                                // The range container is made visible after its
                                                // requests are issued. The inner list and its
                                                // no-data view are then switched by the answers as
                                                // they arrive.
                                                llMainStudentAttendanceSecond.setVisibility(View.VISIBLE);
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
     * Single-host range request for the selected batch on the default client. Unlike the
     * single-day request it sends the user's own org group id. The end date fills both the
     * single-date slot and the end-of-range slot, and the fromRefresh parameter, not the field, is
     * what is sent.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWiseForSecond(String fromDate, String toDate, String date, boolean b, final String fromRefresh) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAttenSecond.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getstudentattendacedashboardNew(selectedId, "0", userBean.getOrgGroupId(), "0", "API_KEY_PLACEHOLDER", "1", toDate, userBean.getUserId(), "0", "0", fromRefresh, fromDate, toDate, new Callback<StudentAttendaceDashboardResponseNew>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponseNew resp, Response response) {
                                if (resp.statusCode == 1) {
                                    if (resp.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        // The clear is needed because this list is shared with the
                                        // mapping fan-out. Without it, rows from an earlier load
                                        // of either path would be merged into this one.
                                        studentArrayListForDynamicSecond.clear();
                                        llStudentAttendancboardSecond.setVisibility(View.VISIBLE);
                                        no_data_found_student_Second.setVisibility(View.GONE);
                                        studentArrayListForDynamicSecond.addAll(resp.takeStudentAttendaceDashboardOrgGroupWises);
                                        // Deduplication keeps the first row for each
                                        // OrgGroupTitle, and also skips any row equal to one
                                        // already kept. For example, rows (2, "Alpha"), (5,
                                        // "Alpha"), (3, "Beta") leave (2, "Alpha") and (3,
                                        // "Beta"); the row with id 5 is dropped even though its id
                                        // differs. The nested loop grows with the square of the
                                        // row count.
                                        List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> uniques = new ArrayList<>();
                                        for (StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 s : studentArrayListForDynamicSecond) {
                                            boolean isExist = false;
                                            for (StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 unique : uniques) {
                                                if (unique.OrgGroupTitle.equals(s.OrgGroupTitle) || unique.equals(s)) {
                                                    isExist = true;
                                                    break;
                                                }
                                            }
                                            if (!isExist) {
                                                uniques.add(s);
                                            }
                                        }

                                        Collections.sort(uniques,
                                                new Comparator<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>() {
                                                    @Override
                                                    public int compare(StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 lhs, StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 rhs) {
                                                        return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                    }
                                                });

                                        // Keys are OrgGroupId, "@@@@", then OrgGroupTitle, and the
                                        // section adapter splits them back into id and title.
                                        // Since titles are unique after deduplication, every key
                                        // ends up with exactly one row. TreeMap orders keys as
                                        // plain strings, so id "10" sorts before id "9" because
                                        // '1' comes before '9'.
                                        Map<String, ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> groupedHashMap = new TreeMap<>();
                                        for (int i = 0; i < uniques.size(); i++) {
                                            if (groupedHashMap.containsKey(uniques.get(i).OrgGroupId + "@@@@" + uniques.get(i).OrgGroupTitle)) {
                                                groupedHashMap.get(uniques.get(i).OrgGroupId + "@@@@" + uniques.get(i).OrgGroupTitle).add(uniques.get(i));
                                            } else {
                                                ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> list = new ArrayList<>();
                                                list.add(uniques.get(i));
                                                groupedHashMap.put(uniques.get(i).OrgGroupId + "@@@@" + uniques.get(i).OrgGroupTitle, list);
                                            }
                                        }

                                        // Each map entry becomes one section, in key order. The
                                        // adapter is replaced rather than updated, so scroll
                                        // position and nested state from the previous list are not
                                        // kept.
                                        ArrayList<SectionModelStudentEISSecond> dummyList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> entry : groupedHashMap.entrySet()) {
                                            SectionModelStudentEISSecond m = new SectionModelStudentEISSecond(entry.getKey(), entry.getValue());
                                            dummyList.add(m);
                                        }
                                        SectionRecyclerViewAdapterForStudentListSecond adapter1 = new SectionRecyclerViewAdapterForStudentListSecond(dummyList);
                                        rvNonScrollableStudentSecond.setAdapter(adapter1);
                                        pdStudentAttenSecond.setVisibility(View.GONE);

                                    }
                                } else {
                                    // Any statusCode other than 1 hides the progress bar and the
                                    // list and shows the no-data view, whatever rows the response
                                    // carried.
                                    pdStudentAttenSecond.setVisibility(View.GONE);
                                    llStudentAttendancboardSecond.setVisibility(View.GONE);
                                    no_data_found_student_Second.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdStudentAttenSecond.setVisibility(View.GONE);
                                llStudentAttendancboardSecond.setVisibility(View.GONE);
                                no_data_found_student_Second.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStudentAttenSecond.setVisibility(View.GONE);
            llStudentAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_student_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dynamic-URL range request for one mapping. Each answer of the size hosts only appends its
     * rows, except the last to arrive, which merges everything gathered and renders it.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWiseForDynamicSecond(String fromDate, String toDate, String date, boolean fromSpinner, String mapApiUrl, final int i, final int size, String mapOrgGroupId, final String fromRefresh) {
        try {
            // The generation is captured when this call is made. Answers that arrive after a newer
            // spinner selection return before they touch the counter or the accumulator.
            final int generation = batchLoadGeneration;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAttenSecond.setVisibility(View.VISIBLE);
                // Each mapping is queried on its own host through getInstanceForDashboard, with
                // that mapping's org group id. The single-host path instead uses the default
                // client and the user's own org group id.
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl).getWebApi_gson_With_Header()
                        .getstudentattendacedashboardNew(selectedId, "0", mapOrgGroupId, "0", "API_KEY_PLACEHOLDER", "1", toDate, userBean.getUserId(), "0", "0", fromRefresh, fromDate, toDate, new Callback<StudentAttendaceDashboardResponseNew>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponseNew resp, Response response) {
                                if (generation != batchLoadGeneration) return;
                                // The counter is raised first, so every answer, empty or not,
                                // moves the fan-out toward completion. With size 2, the first
                                // answer makes it 1 and only appends, and the second makes it 2
                                // and renders. Because the test is >=, any answer after the
                                // size-th also renders the merged list again.
                                final boolean allAnswered = ++answeredHostsSecond >= size;
                                if (resp.statusCode == 1) {
                                    if (resp.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        // Any non-empty answer shows the list and hides no-data
                                        // straight away. The previous adapter therefore stays on
                                        // screen until the last answer replaces it.
                                        llStudentAttendancboardSecond.setVisibility(View.VISIBLE);
                                        no_data_found_student_Second.setVisibility(View.GONE);
                                        // Only the last response to arrive renders. It includes
                                        // every earlier response, plus its own rows.
                                        if (allAnswered) {
                                            studentArrayListForDynamicSecond.addAll(resp.takeStudentAttendaceDashboardOrgGroupWises);
                                            // Deduplication here runs across hosts. Two hosts
                                            // returning the same OrgGroupTitle produce one
                                            // section, taken from whichever host's rows were
                                            // appended first.
                                            List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> uniques = new ArrayList<>();
                                            for (StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 s : studentArrayListForDynamicSecond) {
                                                boolean isExist = false;
                                                for (StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 unique : uniques) {
                                                    if (unique.OrgGroupTitle.equals(s.OrgGroupTitle) || unique.equals(s)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniques.add(s);
                                                }
                                            }

                                            Collections.sort(uniques,
                                                    new Comparator<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>() {
                                                        @Override
                                                        public int compare(StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 lhs, StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 rhs) {
                                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                        }
                                                    });
                                            Map<String, ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> groupedHashMap = new TreeMap<>();
                                            for (int j = 0; j < uniques.size(); j++) {
                                                if (groupedHashMap.containsKey(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle)) {
                                                    groupedHashMap.get(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle).add(uniques.get(j));
                                                } else {
                                                    ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> list = new ArrayList<>();
                                                    list.add(uniques.get(j));
                                                    groupedHashMap.put(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle, list);
                                                }
                                            }

                                            ArrayList<SectionModelStudentEISSecond> dummyList = new ArrayList<>();
                                            for (Map.Entry<String, ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> entry : groupedHashMap.entrySet()) {
                                                SectionModelStudentEISSecond m = new SectionModelStudentEISSecond(entry.getKey(), entry.getValue());
                                                dummyList.add(m);
                                            }
                                            SectionRecyclerViewAdapterForStudentListSecond adapter1 = new SectionRecyclerViewAdapterForStudentListSecond(dummyList);
                                            rvNonScrollableStudentSecond.setAdapter(adapter1);
                                        } else {
                                            studentArrayListForDynamicSecond.addAll(resp.takeStudentAttendaceDashboardOrgGroupWises);
                                        }

                                        // The progress bar is hidden only by the last answer.
                                        if (allAnswered) {
                                            pdStudentAttenSecond.setVisibility(View.GONE);
                                        }

                                    } else {
                                        // The last answer may have no rows. The rows collected
                                        // from the other hosts are still rendered.
                                        if (allAnswered) {
                                            pdStudentAttenSecond.setVisibility(View.GONE);
                                            // This merge is the same as the one above except that
                                            // no rows are added. The list visibility is not set in
                                            // this branch, so it stays as earlier answers left it;
                                            // if no host returned rows, the adapter is replaced by
                                            // an empty one.
                                            List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> uniques = new ArrayList<>();
                                            for (StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 s : studentArrayListForDynamicSecond) {
                                                boolean isExist = false;
                                                for (StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 unique : uniques) {
                                                    if (unique.OrgGroupTitle.equals(s.OrgGroupTitle) || unique.equals(s)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniques.add(s);
                                                }
                                            }

                                            Collections.sort(uniques,
                                                    new Comparator<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>() {
                                                        @Override
                                                        public int compare(StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 lhs, StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 rhs) {
                                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                        }
                                                    });
                                            Map<String, ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> groupedHashMap = new TreeMap<>();
                                            for (int j = 0; j < uniques.size(); j++) {
                                                if (groupedHashMap.containsKey(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle)) {
                                                    groupedHashMap.get(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle).add(uniques.get(j));
                                                } else {
                                                    ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> list = new ArrayList<>();
                                                    list.add(uniques.get(j));
                                                    groupedHashMap.put(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle, list);
                                                }
                                            }

                                            ArrayList<SectionModelStudentEISSecond> dummyList = new ArrayList<>();
                                            for (Map.Entry<String, ArrayList<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2>> entry : groupedHashMap.entrySet()) {
                                                SectionModelStudentEISSecond m = new SectionModelStudentEISSecond(entry.getKey(), entry.getValue());
                                                dummyList.add(m);
                                            }
                                            SectionRecyclerViewAdapterForStudentListSecond adapter1 = new SectionRecyclerViewAdapterForStudentListSecond(dummyList);
                                            rvNonScrollableStudentSecond.setAdapter(adapter1);
                                        }
                                    }

                                } else {
                                    // A failure from any host hides the list and shows "no data".
                                    // A later success that is the last answer sets the list
                                    // visible again.
                                    if (allAnswered) {
                                        pdStudentAttenSecond.setVisibility(View.GONE);
                                    }
                                    llStudentAttendancboardSecond.setVisibility(View.GONE);
                                    no_data_found_student_Second.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A transport failure counts as an answer, so the last host still
                                // hides the progress bar. errorType runs once for each failing
                                // host, so several failures report several errors.
                                if (generation != batchLoadGeneration) return;
                                mActivity.errorType(error);
                                if (++answeredHostsSecond >= size) {
                                    pdStudentAttenSecond.setVisibility(View.GONE);
                                }
                                llStudentAttendancboardSecond.setVisibility(View.GONE);
                                no_data_found_student_Second.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure also counts toward size, so a host whose request could not be
            // created does not stop the fan-out from finishing.
            if (++answeredHostsSecond >= size) {
                pdStudentAttenSecond.setVisibility(View.GONE);
            }
            llStudentAttendancboardSecond.setVisibility(View.GONE);
            no_data_found_student_Second.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same batch-list load as the mapping variant, but its spinner listener sends one single-day
     * request and one range request to the default host. It does not raise batchLoadGeneration,
     * and the single-host request methods do not check it.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER",
                            userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                                @Override
                                public void success(OrgGroupBatchListResponse resp, Response response) {
                                    if (resp.statusCode == 1) {
                                        idList.clear();
                                        spnnerList.clear();
                                        for (int i = 0; i < resp.commonOrgGroupBatchList.size(); i++) {
                                            spnnerList.add(resp.commonOrgGroupBatchList.get(i).Title);
                                            idList.add(resp.commonOrgGroupBatchList.get(i).Id);
                                        }

                                        String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                        txtLastUpdatedDate.setText(timestamp);

                                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                        spnnr.setAdapter(spnnerAdptr);
                                        spnnr.setSelection(0);
                                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                                SimpleDateFormat simpleDate2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy");
                                                try {
                                                    lastDate = simpleDate.format(simpleDate2.parse(strLastUpdatedTime));
                                                    currentDate = simpleDate.format(new Date());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                String timestamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                                txtLastUpdatedDate.setText(timestamp);

                                                // As in the mapping listener, position indexes
                                                // idList, which was filled in the same order as
                                                // spnnerList.
                                                selectedId = idList.get(position);
                                                llMainAttendance.setVisibility(View.VISIBLE);
                                                // The single-day request always uses today's date
                                                // from getCurrentDateForDashboard, not the date
                                                // shown in txtStudentAttDate.
                                                if (fromRefresh) {
                                                    getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false, "1");
                                                } else {
                                                    getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false, "0");
                                                }
                                                if (fromRefresh) {
                                                    // The range here is fixed: from getDateBeforeMonth
                                                    // passed through methods.convertDateFormat, to
                                                    // getCurrentDateForDashboard passed as returned.
                                                    // Dates picked in the range labels are not used on
                                                    // this path.
                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(getDateBeforeMonth()), getCurrentDateForDashboard(), getCurrentDateForDashboard(), false, "1");
                                                } else {
                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForSecond(methods.convertDateFormat(getDateBeforeMonth()), getCurrentDateForDashboard(), getCurrentDateForDashboard(), false, "0");
                                                }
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
     * Runs on both hide and show and repeats the title, title-bar and drawer calls from
     * onCreateView. It does not reload any data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * Single-host, single-day request for the selected batch on the default client, with "0" in
     * the slot where the other requests send an org group id. It neither uses the shared
     * accumulator nor deduplicates, so rows sharing both OrgGroupId and OrgGroupTitle end up
     * together in one section.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String date, boolean fromSpinner, final String fromRefresh) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getstudentattendacedashboard(selectedId, "0", "0", "0", "API_KEY_PLACEHOLDER", "1", date, userBean.getUserId(), "0", "0", fromRefresh, new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse resp, Response response) {
                                if (resp.statusCode == 1) {
                                    if (resp.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // The response list is sorted in place. Section order on
                                        // screen comes from the TreeMap below, keyed by id and
                                        // title.
                                        Collections.sort(resp.takeStudentAttendaceDashboardOrgGroupWises,
                                                new Comparator<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>() {
                                                    @Override
                                                    public int compare(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise lhs, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise rhs) {
                                                        return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                    }
                                                });

                                        // Same key scheme as the range lists: id, "@@@@", title.
                                        // Without deduplication a key may collect several rows,
                                        // and each of them becomes a row in that group's nested
                                        // list.
                                        Map<String, ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> groupedHashMap = new TreeMap<>();
                                        for (int i = 0; i < resp.takeStudentAttendaceDashboardOrgGroupWises.size(); i++) {
                                            if (groupedHashMap.containsKey(resp.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgGroupId + "@@@@" + resp.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgGroupTitle)) {
                                                groupedHashMap.get(resp.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgGroupId + "@@@@" + resp.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgGroupTitle).add(resp.takeStudentAttendaceDashboardOrgGroupWises.get(i));
                                            } else {
                                                ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> list = new ArrayList<>();
                                                list.add(resp.takeStudentAttendaceDashboardOrgGroupWises.get(i));
                                                groupedHashMap.put(resp.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgGroupId + "@@@@" + resp.takeStudentAttendaceDashboardOrgGroupWises.get(i).OrgGroupTitle, list);
                                            }
                                        }

                                        ArrayList<SectionModelStudentEIS> dummyList = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> entry : groupedHashMap.entrySet()) {
                                            SectionModelStudentEIS m = new SectionModelStudentEIS(entry.getKey(), entry.getValue());
                                            dummyList.add(m);
                                        }
                                        SectionRecyclerViewAdapterForStudentList adapter = new SectionRecyclerViewAdapterForStudentList(dummyList);
                                        rvNonScrollable.setAdapter(adapter);
                                        pdStudentAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStudentAtten.setVisibility(View.GONE);
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType receives the Retrofit error before the views are
                                // switched to the no-data state.
                                mActivity.errorType(error);
                                pdStudentAtten.setVisibility(View.GONE);
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dynamic-URL single-day request for one mapping. It uses the same
     * accumulate-then-render-on-last-answer rule as the range variant.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(String date, boolean fromSpinner, String mapApiUrl, final int i, final int size, String mapOrgGroupId, final String fromRefresh) {
        try {
            // Same generation capture as the range variant. Answers from a superseded selection
            // return before they touch answeredHosts or studentArrayListForDynamic.
            final int generation = batchLoadGeneration;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl).getWebApi_gson_With_Header()
                        .getstudentattendacedashboard(selectedId, "0", mapOrgGroupId, "0", "API_KEY_PLACEHOLDER", "1", date, userBean.getUserId(), "0", "0", fromRefresh, new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse resp, Response response) {
                                if (generation != batchLoadGeneration) return;
                                // With size 3, the first two answers raise answeredHosts to 1 and
                                // 2 and only append. The third raises it to 3 and renders what all
                                // three contributed, plus its own rows.
                                final boolean allAnswered = ++answeredHosts >= size;
                                if (resp.statusCode == 1) {
                                    if (resp.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        // Visibility is switched by any non-empty answer, not only
                                        // the last one. The board can therefore reappear while
                                        // still showing the previous adapter, until the last
                                        // answer replaces it.
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Earlier answers only append to
                                        // studentArrayListForDynamic. The last one merges,
                                        // deduplicates by title, groups, and replaces the adapter.
                                        if (allAnswered) {
                                            studentArrayListForDynamic.addAll(resp.takeStudentAttendaceDashboardOrgGroupWises);
                                            List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> uniques = new ArrayList<>();
                                            for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise s : studentArrayListForDynamic) {
                                                boolean isExist = false;
                                                for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise unique : uniques) {
                                                    if (unique.OrgGroupTitle.equals(s.OrgGroupTitle) || unique.equals(s)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniques.add(s);
                                                }
                                            }

                                            Collections.sort(uniques,
                                                    new Comparator<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>() {
                                                        @Override
                                                        public int compare(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise lhs, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise rhs) {
                                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                        }
                                                    });
                                            Map<String, ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> groupedHashMap = new TreeMap<>();
                                            for (int j = 0; j < uniques.size(); j++) {
                                                if (groupedHashMap.containsKey(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle)) {
                                                    groupedHashMap.get(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle).add(uniques.get(j));
                                                } else {
                                                    ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> list = new ArrayList<>();
                                                    list.add(uniques.get(j));
                                                    groupedHashMap.put(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle, list);
                                                }
                                            }

                                            ArrayList<SectionModelStudentEIS> dummyList = new ArrayList<>();
                                            for (Map.Entry<String, ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> entry : groupedHashMap.entrySet()) {
                                                SectionModelStudentEIS m = new SectionModelStudentEIS(entry.getKey(), entry.getValue());
                                                dummyList.add(m);
                                            }
                                            SectionRecyclerViewAdapterForStudentList adapter = new SectionRecyclerViewAdapterForStudentList(dummyList);
                                            rvNonScrollable.setAdapter(adapter);
                                        } else {
                                            studentArrayListForDynamic.addAll(resp.takeStudentAttendaceDashboardOrgGroupWises);
                                        }

                                        if (allAnswered) {
                                            pdStudentAtten.setVisibility(View.GONE);
                                        }

                                    } else {
                                        // When the last answer is empty, the merge still runs over
                                        // the rows collected from the other hosts. If none of them
                                        // returned rows, the adapter is replaced by an empty one,
                                        // and the board visibility is left as earlier answers set
                                        // it.
                                        if (allAnswered) {
                                            pdStudentAtten.setVisibility(View.GONE);
                                            List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> uniques = new ArrayList<>();
                                            for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise s : studentArrayListForDynamic) {
                                                boolean isExist = false;
                                                for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise unique : uniques) {
                                                    if (unique.OrgGroupTitle.equals(s.OrgGroupTitle) || unique.equals(s)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniques.add(s);
                                                }
                                            }

                                            Collections.sort(uniques,
                                                    new Comparator<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>() {
                                                        @Override
                                                        public int compare(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise lhs, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise rhs) {
                                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                        }
                                                    });
                                            Map<String, ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> groupedHashMap = new TreeMap<>();
                                            for (int j = 0; j < uniques.size(); j++) {
                                                if (groupedHashMap.containsKey(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle)) {
                                                    groupedHashMap.get(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle).add(uniques.get(j));
                                                } else {
                                                    ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> list = new ArrayList<>();
                                                    list.add(uniques.get(j));
                                                    groupedHashMap.put(uniques.get(j).OrgGroupId + "@@@@" + uniques.get(j).OrgGroupTitle, list);
                                                }
                                            }

                                            ArrayList<SectionModelStudentEIS> dummyList = new ArrayList<>();
                                            for (Map.Entry<String, ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>> entry : groupedHashMap.entrySet()) {
                                                SectionModelStudentEIS m = new SectionModelStudentEIS(entry.getKey(), entry.getValue());
                                                dummyList.add(m);
                                            }
                                            SectionRecyclerViewAdapterForStudentList adapter = new SectionRecyclerViewAdapterForStudentList(dummyList);
                                            rvNonScrollable.setAdapter(adapter);
                                        }
                                    }

                                } else {
                                    // A status other than 1 from any host hides the board and
                                    // shows no-data at once, even when other hosts have rows. A
                                    // later non-empty answer makes the board visible again.
                                    if (allAnswered) {
                                        pdStudentAtten.setVisibility(View.GONE);
                                    }
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // As in the range variant, a transport failure counts as an answer
                                // and reports its error on its own.
                                if (generation != batchLoadGeneration) return;
                                mActivity.errorType(error);
                                if (++answeredHosts >= size) {
                                    pdStudentAtten.setVisibility(View.GONE);
                                }
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The catch path hides the progress bar no matter which host failed.
            answeredHosts++;
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one section per map entry of the single-day list: a header with the group title and a
     * nested list of that group's rows. The section label holds the id and the title joined by
     * "@@@@". Index 0 of the split finds the host and index 1 is the text shown.
     */
    public class SectionRecyclerViewAdapterForStudentList extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentList.SectionViewHolder> {

        private List<SectionModelStudentEIS> expandableListTitle;

        /**
         * The list is kept by reference. Each load builds a new list and a new adapter, so this
         * list is not changed after the adapter is created.
         */
        public SectionRecyclerViewAdapterForStudentList(List<SectionModelStudentEIS> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group_new, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelStudentEIS sectionModel = expandableListTitle.get(position);
            // If a title itself contains "@@@@", split cuts it, and only the text up to the next
            // separator is shown and passed on.
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@")[1]);

            holder.sectionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In mapping mode the host is the MapApiUrl of the first mapping whose
                    // MapOrgGroupId matches the section's id, ignoring case. If no mapping
                    // matches, the click does nothing.
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(sectionModel.getSectionLabel().split("@@@@")[0])) {
                                StudentAttendaceListOrgWiseFragment fragment = new StudentAttendaceListOrgWiseFragment();
                                // The first row of the section stands for the whole group;
                                // sections are never empty, because each map entry is created with
                                // one row. The date is passed as the label text in dd/MM/yyyy
                                // form, without conversion.
                                fragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), txtStudentAttDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, sectionModel.getSectionLabel().split("@@@@")[1]);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Outside mapping mode every section opens on the host that
                        // Common_Methods.getHostUrl returns for the logged-in user's org group id.
                        StudentAttendaceListOrgWiseFragment fragment = new StudentAttendaceListOrgWiseFragment();
                        fragment.setArgument(selectedId, sectionModel.getItemArrayList().get(0), txtStudentAttDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), sectionModel.getSectionLabel().split("@@@@")[1]);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            // A new layout manager and nested adapter are built on every bind. A recycled holder
            // must show its new section's rows, and a layout manager cannot be shared between
            // RecyclerViews.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            // create an adapter object and supply the data to be displayed
            StudentAttendanceGroupWiseAdapter1 adapter = new StudentAttendanceGroupWiseAdapter1(sectionModel.getItemArrayList());
            // connect the RecyclerView to its adapter
            holder.itemRecyclerView.setAdapter(adapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        /**
         * Views are looked up once per holder with findViewById, so each bind only sets text,
         * listeners and the nested list.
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
     * Range-list counterpart of the section adapter above. It opens
     * StudentAttendaceDetailsOrgWiseFragment and passes both the start label and the end label as
     * shown, in dd/MM/yyyy form.
     */
    public class SectionRecyclerViewAdapterForStudentListSecond extends RecyclerView.Adapter<SectionRecyclerViewAdapterForStudentListSecond.SectionViewHolder> {

        private List<SectionModelStudentEISSecond> expandableListTitle;

        public SectionRecyclerViewAdapterForStudentListSecond(List<SectionModelStudentEISSecond> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group_new, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelStudentEISSecond sectionModel = expandableListTitle.get(position);
            holder.sectionLabel.setText(sectionModel.getSectionLabel().split("@@@@")[1]);
            holder.sectionLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The host is resolved the same way as in the single-day header: first
                    // matching MapOrgGroupId, ignoring case, then break. If nothing matches,
                    // nothing opens.
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(sectionModel.getSectionLabel().split("@@@@")[0])) {

                                StudentAttendaceDetailsOrgWiseFragment fragment = new StudentAttendaceDetailsOrgWiseFragment();
                                fragment.setArgument(selectedId,
                                        sectionModel.getItemArrayList().get(0),
                                        txtstudentDateFromSecond.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl,
                                        sectionModel.getSectionLabel().split("@@@@")[1], txtstudentDateSecond.getText().toString());
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }

                        }
                    } else {
                        // Outside mapping mode the details screen opens on the host that
                        // getHostUrl returns for the current user's org group id.
                        StudentAttendaceDetailsOrgWiseFragment fragment = new StudentAttendaceDetailsOrgWiseFragment();
                        fragment.setArgument(selectedId,
                                sectionModel.getItemArrayList().get(0),
                                txtstudentDateFromSecond.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),
                                sectionModel.getSectionLabel().split("@@@@")[1], txtstudentDateSecond.getText().toString());
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            // A nested manager and adapter are created per bind here too, for the same reason as
            // in the single-day section adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            // create an adapter object and supply the data to be displayed
            StudentAttendanceGroupWiseAdapter1Second adapter = new StudentAttendanceGroupWiseAdapter1Second(sectionModel.getItemArrayList());
            // connect the RecyclerView to its adapter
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

    /**
     * Binds the four single-day counts of one group row and turns each count into a link to a
     * detail screen for that group. Each click resolves the host from the row's own OrgGroupId, so
     * in a merged list every row opens on its own host.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Shared by all rows of this adapter and rewritten on every bind from txtStudentAttDate.
         * Click handlers read it at click time, so they use the date parsed at the most recent
         * bind of any row. If parsing fails it keeps its previous value, which is null before the
         * first success.
         */
        Date parsesend = null;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_new, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtPending.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);
            try {
                parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Pending opens AttenNotTakenClassListFragment. Present, absent and total all open
            // TotalStudentListFragment, told apart only by the mode strings presentStudent,
            // absentStudent and totalStudent.
            holder.txtPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            // Matching uses the row's OrgGroupId against MapOrgGroupId, ignoring
                            // case. The first match wins, and with no match the click does
                            // nothing.
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                AttenNotTakenClassListFragment fragment = new AttenNotTakenClassListFragment();
                                // parsesend is reformatted to yyyy-MM-dd before it is passed,
                                // while the section header passes the raw dd/MM/yyyy label.
                                fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        AttenNotTakenClassListFragment fragment = new AttenNotTakenClassListFragment();
                        fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            // Same host lookup and date as the pending link. Only the mode string presentStudent
            // sets what the list screen shows.
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                TotalStudentListFragment fragment = new TotalStudentListFragment();
                                fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        TotalStudentListFragment fragment = new TotalStudentListFragment();
                        fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            // Absent uses mode absentStudent, with the same host lookup and the same shared
            // parsesend date.
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                TotalStudentListFragment fragment = new TotalStudentListFragment();
                                fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        TotalStudentListFragment fragment = new TotalStudentListFragment();
                        fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            // Total uses mode totalStudent; otherwise it matches the present and absent handlers.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                TotalStudentListFragment fragment = new TotalStudentListFragment();
                                fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        TotalStudentListFragment fragment = new TotalStudentListFragment();
                        fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
        }

        /**
         * ButterKnife binds the four count views from the row layout once, when the holder is
         * created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtPending)
            AppCompatTextView txtPending;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }

    /**
     * Binds the four range counts of one group row. Every count opens
     * StudentLessThenSeventyListFragment, and only the mode string differs: lessthenseventy,
     * hundredper, leavereq or absentCount.
     */
    class StudentAttendanceGroupWiseAdapter1Second extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1Second.ViewHolder> {
        List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> takeStudentAttendaceDashboardOrgGroupWises;
        Date parsesend = null;

        public StudentAttendanceGroupWiseAdapter1Second(List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_new_second, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2 takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);

            // Both range labels are parsed and reformatted to yyyy-MM-dd at click time, so the
            // screen gets the range shown now, not the one of the last bind. If either label fails
            // to parse, setArgument is skipped but the fragment is still pushed.
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                                try {
                                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                        try {
                            fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            // Same host lookup and date conversion as the previous handler, with mode hundredper.
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                                try {
                                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                        try {
                            fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });


            // Same host lookup and date conversion, with mode leavereq.
            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                                try {
                                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                        try {
                            fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            // Same host lookup and date conversion, with mode absentCount.
            holder.txtAbsent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasOrgGroupMappings()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                                try {
                                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        StudentLessThenSeventyListFragment fragment = new StudentLessThenSeventyListFragment();
                        try {
                            fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateFromSecond.getText().toString())), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstudentDateSecond.getText().toString())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
        }

        /**
         * ButterKnife binds the four range count views from row_student_att_dash_new_second when
         * the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;
            @BindView(R.id.txtAbsent)
            AppCompatTextView txtAbsent;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }
    }
}
