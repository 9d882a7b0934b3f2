/*
 * Shows a fee dashboard fragment whose panels are filled by web requests keyed to the batch chosen
 * in a spinner. onCreateView binds the views, reads the user's permission rows and requests the
 * org group batch list; that response fills the spinner, and its selection listener starts the fee
 * status, receipt and fee collection loads for each permitted panel. In per-host mode each panel's
 * responses are appended to a shared buffer, and the last host's delayed response deduplicates,
 * sorts and shows them, while batchLoadGeneration drops responses from an older batch. Date
 * pickers reload two panels, and cell taps open detail fragments, some after a total check.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeesCollectionResponseForDashboard;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.TotalFeesResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Dashboard fragment with three panels: fee status, receipt details and fee collection by pay
 * type. Each panel is shown only when the signed-in user has read permission for its task. When
 * BravoniaApplication.isDynamicUrl is set and org group mappings exist, every panel is fetched
 * once per mapped host, and the results are merged.
 */
public class FeesEISDashboard extends BaseFragment {
    /**
     * Id of the spinner entry most recently selected. It is sent as the first argument of every
     * panel request and handed to each detail fragment. It stays "0" until the first
     * onItemSelected call copies idList.get(position) into it.
     */
    String selectedId = "0";
    /**
     * Spinner titles, kept index-aligned with idList: entry i of each comes from the same
     * commonOrgGroupBatchList element, so spinner position p selects idList.get(p). Both lists are
     * cleared and refilled together, and only on a batch list response whose statusCode is 1.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Batch selector. Its listener, attached in the batch list success handlers, is what starts
     * every panel load.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Time of the last reload in day/month/year hours:minutes form. It is set on creation, on each
     * successful batch list response and whenever a selection takes the reload branch.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Fee status panel. pdFees is its progress bar and rvFeesList shows FeesAdapter rows.
     * llFeeStatus is shown or hidden by the read permission, and llMainFees is swapped with
     * no_data_found_fees depending on whether rows came back.
     */
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;

    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    /**
     * Receipt panel, laid out like the fee status panel: a progress bar, the ReceiptAdapter list,
     * a permission-driven outer container, the list container and a no-data view.
     */
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;
    /**
     * Fee collection panel. llStaffAttendancboard and no_data_found_staff swap with the response
     * outcome, and llMainStaffAttendance is toggled in the permission checks. The panel's rows are
     * split across rvNonScrollableStaff and rvScrollableStaff.
     */
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;

    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    /**
     * Adapter over spnnerList. A new instance replaces it on every successful batch list response.
     */
    ArrayAdapter<String> spnnerAdptr;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    /**
     * Fixed column of the collection panel. StaffAttendanceGroupWiseAdapter puts the org name of
     * each collection row here.
     */
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    /**
     * Amount columns of the collection panel. StaffAttendanceGroupWiseAdapter1 fills these rows
     * from the same list as the fixed column, so row n of both views describes the same org.
     */
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    /**
     * Each RecyclerView gets its own manager because a LayoutManager instance can be attached to
     * only one RecyclerView at a time. For the same reason the two collection lists get separate
     * instances.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1, layoutManagerForFees, layoutManagerForReceipt;
    private FeesAdapter feesAdapter;
    private ReceiptAdapter receiptAdapter;
    private boolean isFromSpinner = false;
    /**
     * Receipt date range. fromDate and toDate hold the picker text, and serverDate and
     * serverToDate hold the reformatted values sent to the server. Every receipt load rewrites all
     * four. ReceiptAdapter clicks read serverDate and serverToDate, so detail screens get the
     * range of the last receipt request.
     */
    private String fromDate = "", toDate = "", serverDate = "", serverToDate = "";
    /**
     * Forces the reload branch in the selection listeners. It is set by the refresh button and by
     * the total checks when their sums disagree. No code in this class sets it back to false, so
     * once set, every later selection takes the reload branch and rewrites the timestamp text.
     */
    private boolean fromRefresh = false;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    /**
     * strLastUpdatedTime is written once, in onCreateView. The selection listeners cut it down to
     * lastDate, the day only, and compare that with currentDate, today's day, to choose between
     * the two load branches.
     */
    private String strLastUpdatedTime = "", currentDate, lastDate;
    /**
     * Parsed with Long.parseLong from the login user's id, so a non-numeric id throws
     * NumberFormatException out of onCreateView.
     */
    private long userId;
    /**
     * Permission rows for the receipt, fee status and fee collection panels. Each is null when no
     * row matches. A null row, or a read value other than 1, hides that panel and skips its
     * requests.
     */
    AppPermission_Table permissionBeanForReciept, permissionBeanForFee, permissionBeanForFeeCollection;
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    /**
     * Collection date range in display and server form. It is rewritten by each collection load
     * and by a Total tap in StaffAttendanceGroupWiseAdapter1.
     */
    private String fromDateForFeesCollection, toDateForFeesCollection, serverDateForFeesCollection, serverToDateForFeesCollection;

    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    /**
     * Refresh control. Its click sets fromRefresh and requests the batch list again.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    /**
     * Per-host buffers for the fee status, receipt and collection panels. Each is cleared before a
     * new round of per-host requests and filled by every successful response of that round. It is
     * read only when the last host's response arrives.
     */
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayList = new ArrayList<>();
    private ArrayList<FeesResponse.FeeConsolidateList> feesDynamicArrayListForReceipt = new ArrayList<>();
    private ArrayList<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feesDynamicArrayListForCollection = new ArrayList<>();
    /**
     * Raised on every batch load, so that responses of an earlier load are dropped.
     */
    private int batchLoadGeneration;
    /**
     * Signed-in user, read once in onCreateView. Its source ids and user id go into the panel
     * requests.
     */
    private Login_Response_Table userBean;

    /**
     * Both are opened on the private BravoniaPref file.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;



    /**
     * Inflates and binds the layout and seeds all four date fields with the current display date.
     * It then loads the permission rows, prepares the list managers and starts the batch list
     * request that drives the first panel loads. Click listeners for refresh and the four date
     * fields are registered last, and the bound view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_eis, container, false);
        // Binding must come before every view access below, because the @BindView fields are null
        // until then.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Both ends of each range start at today, so the first receipt and collection requests
        // cover a single day.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());

        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        // querySingle returns one matching row or null. The three queries differ only in TaskId,
        // and each feeds one of the permission fields declared above.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();
        permissionBeanForFee = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();
        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30621L)).querySingle();
        // Sets the dashboard title and disables the drawer. onHiddenChanged reapplies the same
        // three calls.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForFees = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);

        layoutManagerForReceipt = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);

        layoutManagerforStaff = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        // This stamp is the one the selection listeners compare against: strLastUpdatedTime keeps
        // it for the life of the fragment.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String currentDateTimeString = sdf.format(new Date());
        txtLastUpdatedDate.setText(currentDateTimeString);
        strLastUpdatedTime = currentDateTimeString;

        // Per-host loading is chosen only when isDynamicUrl is set and the mapping list is
        // non-null and non-empty; every other case falls back to the single-host path. The same
        // three-way test is repeated by the refresh button and by both total checks.
        if (BravoniaApplication.isDynamicUrl) {
            if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }

        // Refresh requests the batch list again rather than the panels. The new adapter and
        // listener set in its success handler trigger the loads, and fromRefresh sends them down
        // the reload branch. The spinner returns to its first entry because setSelection(0) is
        // applied again.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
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
        // Opens a picker for the receipt start date. On confirmation it reloads the receipt panel
        // for the new range.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar myCalendar = Calendar.getInstance();
                // The picker opens at the date currently shown. If the text fails to parse, the
                // exception is only logged and the calendar keeps the current time from
                // getInstance.
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // monthOfYear arrives zero-based from DatePicker, which matches
                        // Calendar.set, so no adjustment is needed.
                        newDate.set(year, monthOfYear, dayOfMonth);
                        // The list is hidden until the new range's responses arrive, so rows for
                        // the old range are not shown beside the new dates.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        // The buffer is emptied before the round of per-host requests so that the
                        // last host merges only this range's rows.
                        feesDynamicArrayListForReceipt.clear();
                        // In per-host mode the loop sends requests for every host but the last
                        // right away, and posts the last one to run ten seconds later, giving the
                        // earlier responses time to reach the buffer. With three mappings, indices
                        // 0 and 1 go out now and index 2 after 10000 ms.
                        if (BravoniaApplication.isDynamicUrl) {
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                // the last org group is requested after a delay; its response builds the merged list
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    int finalI = i;
                                    // new Handler() binds to the looper of the thread that creates
                                    // it, here the main thread running the click. The deferred
                                    // request therefore also runs on the main thread and can touch
                                    // views.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);
                                } else {
                                    getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }

                            }
                        } else {
                            // Single-host mode sends one request, and its response replaces the
                            // list directly.
                            getReceiptList(false, "1");
                        }
                    }
                };
                // The listener runs only if the user confirms a date. Cancelling leaves the text
                // and the list as they were.
                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        // Same as the start-date handler, for the receipt end date.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar myCalendar = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        if (BravoniaApplication.isDynamicUrl) {
                            // Here the buffer is cleared only in per-host mode, since the
                            // single-host path does not use it.
                            feesDynamicArrayListForReceipt.clear();
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);
                                } else {
                                    getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);

                                }
                            }
                        } else {
                            getReceiptList(false, "1");
                        }
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        // Start-date picker for the fee collection panel. On confirmation the collection rows are
        // hidden and reloaded, per host or from the single host, using the same
        // delayed-last-request pattern as the receipt pickers.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar myCalendar = Calendar.getInstance();
                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));

                        if (BravoniaApplication.isDynamicUrl) {
                            feesDynamicArrayListForCollection.clear();
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }

                            }
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                        }
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        // End-date picker for the fee collection panel, mirroring the start-date handler.
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar myCalendar = Calendar.getInstance();
                if (txtfeesCollectionToDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));

                        if (BravoniaApplication.isDynamicUrl) {
                            feesDynamicArrayListForCollection.clear();
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    int finalI = i;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    }, 10000);
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);

                                }

                            }
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                        }
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        return view;
    }

    /**
     * Requests receipt rows for one mapped host; pos and size place this call within the round. A
     * response for pos below size - 1 only adds rows to feesDynamicArrayListForReceipt. The
     * response for pos == size - 1 adds its rows, collapses entries that share an orgGroupName,
     * sorts them and installs the adapter. refresh is not read.
     */
    private void getReceiptListForDynamic(final boolean refresh, String flag, String hostName, int pos, int size, String orgGroupId) {
        try {
            // Captured before the request so the callbacks can tell whether a newer batch has
            // started since.
            final int generation = batchLoadGeneration;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every host's call shows the progress bar, but only the last host's outcome hides
                // it.
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();

                // Converts the displayed range into server form; the pickers write the text with
                // the same SDF_DD_SLASH_MM_SLASH_YYYY formatter. A ParseException lands in the
                // catch block below, which shows the no-data view without sending the request.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));

                // getInstanceForDashboard targets the host given by hostName, and orgGroupId tells
                // that host which mapped group to report.
                WebApiClient.getInstanceForDashboard(mActivity, hostName).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "", serverDate, serverToDate, "ReceiptOrganization", "YOUR_API_PASSWORD", orgGroupId, "0", "0", "0", "0",
                        "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), flag, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse fees, Response response) {
                                if (generation != batchLoadGeneration) return;
                                // Any host's response whose statusCode is not 1 hides the list and
                                // shows no-data, even if another host already filled it. A later
                                // successful host sets them back.
                                if (fees.statusCode == 1) {
                                    if (fees.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // Only the last host's response builds what is displayed,
                                        // from every row appended so far. Rows from an earlier
                                        // host that responds after it stay in the buffer but are
                                        // not shown until the next round.
                                        if (pos == size - 1) {
                                            feesDynamicArrayListForReceipt.addAll(fees.feeConsolidateLists);
                                            List<FeesResponse.FeeConsolidateList> uniqueItem = new ArrayList<>();

                                            // keep one entry per org group name
                                            for (FeesResponse.FeeConsolidateList item : feesDynamicArrayListForReceipt) {
                                                boolean isExist = false;
                                                for (FeesResponse.FeeConsolidateList uItem : uniqueItem) {
                                                    // Each row is compared with the rows already kept
                                                    // and is dropped when its orgGroupName matches one
                                                    // of them, so the first row seen for a name wins.
                                                    // Example: the buffer [A name X id 2, B name Y id 1,
                                                    // C name X id 3] keeps A and B. The check is
                                                    // quadratic in the buffer size.
                                                    if (uItem.orgGroupName.equals(item.orgGroupName) || uItem.equals(item)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniqueItem.add(item);
                                                }

                                            }
                                            // Sorts the kept rows by orgGroupId as text, ignoring
                                            // case. The comparison is character by character, not
                                            // numeric, so ids 1, 10 and 9 come out in that order.
                                            // Continuing the example, B (id 1) comes before A (id
                                            // 2).
                                            Collections.sort(uniqueItem, new Comparator<FeesResponse.FeeConsolidateList>() {
                                                @Override
                                                public int compare(FeesResponse.FeeConsolidateList feeConsolidateList, FeesResponse.FeeConsolidateList t1) {
                                                    return feeConsolidateList.orgGroupId.compareToIgnoreCase(t1.orgGroupId);
                                                }
                                            });
                                            receiptAdapter = new ReceiptAdapter(uniqueItem);
                                            rvReceiptList.setAdapter(receiptAdapter);
                                        } else {
                                            // An earlier host only contributes rows; nothing is
                                            // shown until the last host's response.
                                            feesDynamicArrayListForReceipt.addAll(fees.feeConsolidateLists);
                                        }


                                        if (pos == size - 1)
                                            pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        // The last host returned no rows, but earlier hosts may
                                        // have. The buffer is still merged, and no-data is shown
                                        // only when nothing at all was collected.
                                        if (pos == size - 1) {
                                            pdReceipt.setVisibility(View.GONE);

                                            List<FeesResponse.FeeConsolidateList> uniqueItem = new ArrayList<>();

                                            for (FeesResponse.FeeConsolidateList item : feesDynamicArrayListForReceipt) {
                                                boolean isExist = false;
                                                for (FeesResponse.FeeConsolidateList uItem : uniqueItem) {
                                                    if (uItem.orgGroupName.equals(item.orgGroupName) || uItem.equals(item)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniqueItem.add(item);
                                                }

                                            }

                                            if (uniqueItem.size() > 0) {
                                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                                no_data_found_receipt.setVisibility(View.GONE);
                                                Collections.sort(uniqueItem, new Comparator<FeesResponse.FeeConsolidateList>() {
                                                    @Override
                                                    public int compare(FeesResponse.FeeConsolidateList feeConsolidateList, FeesResponse.FeeConsolidateList t1) {
                                                        return feeConsolidateList.orgGroupId.compareToIgnoreCase(t1.orgGroupId);
                                                    }
                                                });
                                                receiptAdapter = new ReceiptAdapter(uniqueItem);
                                                rvReceiptList.setAdapter(receiptAdapter);
                                            } else {
                                                llMainReceiptdetails.setVisibility(View.GONE);
                                                no_data_found_receipt.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    }
                                } else {
                                    if (pos == size - 1)
                                        pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request from any host hides the list and shows no-data.
                                // Only the last host's failure also hides the progress bar.
                                if (generation != batchLoadGeneration) return;
                                mActivity.errorType(error);
                                if (pos == size - 1)
                                    pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // When offline, only a snackbar is shown, and the panel keeps whatever it
                // displayed before.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Reached on a date parse failure or on any exception while building the request. The
            // panel falls back to the no-data view.
            e.printStackTrace();
            if (pos == size - 1)
                pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-host receipt load: one request to the default client, whose rows replace the list
     * unchanged, with no deduplication or sorting. refresh is not read, and flag is passed through
     * to the server.
     */
    private void getReceiptList(final boolean refresh, String flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();

                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", serverDate, serverToDate, "ReceiptOrganization", "YOUR_API_PASSWORD", "0", "0", "0", "0",
                        "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), flag, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse fees, Response response) {
                                if (fees.statusCode == 1) {
                                    if (fees.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // The response list is used as is, in server order.
                                        receiptAdapter = new ReceiptAdapter(fees.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the batch list from the default host and wires the spinner for single-host loading.
     * Panels are not loaded here directly: the spinner calls onItemSelected for its selected
     * position, including the initial one, and that listener sends the requests. On failure the
     * spinner is left untouched.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    // The lists are cleared only when statusCode is 1. A non-success response
                    // leaves them, the old adapter and the listener in place.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        // The Title and Id of each batch entry are appended in lockstep, which
                        // keeps the two lists index-aligned.
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        // The timestamp text is refreshed, but strLastUpdatedTime is not, so the
                        // day comparison in the listener keeps using the creation stamp.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String currentDateTimeString = sdf.format(new Date());
                        txtLastUpdatedDate.setText(currentDateTimeString);

                        // A new adapter is built each time. Setting it resets the spinner, and
                        // setSelection(0) then makes the first batch the active one.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);

                        // Runs for the initial selection and for each change of batch. It first
                        // works out whether the stamp falls on today. It then passes flag "1" to
                        // the permitted panels' loads when refreshing or when the day has changed,
                        // and flag "0" otherwise.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

                                try {
                                    // lastDate is the day part of strLastUpdatedTime, which was
                                    // stamped at creation, and currentDate is today in the same
                                    // form. If parsing fails, the exception is only logged and the
                                    // fields keep their previous values.
                                    Date date = sdf.parse(strLastUpdatedTime);
                                    lastDate = sdf1.format(date);

                                    Date date1 = new Date();
                                    currentDate = sdf1.format(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Example: a fragment created before midnight and used after it
                                // has lastDate different from currentDate, so the reload branch
                                // runs even without a refresh. If it is created and used on the
                                // same day without a refresh, the "0" branch runs and the
                                // timestamp text is left alone.
                                if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String currentDateTimeString = sdf2.format(new Date());
                                    txtLastUpdatedDate.setText(currentDateTimeString);
                                    // position indexes idList, which was filled together with the
                                    // spinner's titles.
                                    selectedId = idList.get(position);
                                    // Each panel is requested only when its permission row exists
                                    // and its read value is 1. Otherwise its outer container is
                                    // hidden and no request is made.
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            getFeesList("1");
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false, "1");
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        } else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            // Collection is gated by its own permission row. Its
                                            // load reads the collection date fields, which default
                                            // to today.
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "1");
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Same permission checks and loads as the reload branch, with
                                    // flag "0" and without updating the timestamp text.
                                    selectedId = idList.get(position);
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            getFeesList("0");
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            getReceiptList(false, "0");
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        } else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                            getTakeStaffAttendaceDashboardOrgGroupWise(false, "0");
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                }

                            }

                            // Nothing happens when the selection is cleared; the panels keep their
                            // last content.
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }

                }

                // Hides the shared progress indicator and hands the error to the activity. The
                // spinner keeps its previous entries and listener.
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
     * Per-host counterpart of getCommonOrgGroupList. The batch list still comes from the default
     * host, but each selection raises batchLoadGeneration, clears the buffers of the permitted
     * panels and fans requests out over every mapping in
     * BravoniaApplication.orgGroupMappingGetLists.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String currentDateTimeString = sdf.format(new Date());
                        txtLastUpdatedDate.setText(currentDateTimeString);

                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

                                try {
                                    Date date = sdf.parse(strLastUpdatedTime);
                                    lastDate = sdf1.format(date);

                                    Date date1 = new Date();
                                    currentDate = sdf1.format(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The test is the negation of the single-host one. With no refresh
                                // and the stamp on today, this branch loads with flag "0" and
                                // leaves the timestamp text unchanged. Otherwise the else branch
                                // updates the text and passes flag "1" to the fee and receipt
                                // loads.
                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                    selectedId = idList.get(position);
                                    // Raising the generation before any request makes responses
                                    // and delayed runnables from the previous selection return
                                    // early, so they cannot mix stale rows into the freshly
                                    // cleared buffers.
                                    batchLoadGeneration++;
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            // Cleared before the loop because the responses append
                                            // to it. Without this, rows from the previous batch
                                            // would be merged with this one.
                                            feesDynamicArrayList.clear();
                                            // Hosts 0 to size - 2 are requested now. The last one
                                            // is deferred ten seconds so that its response, which
                                            // builds the displayed list, tends to arrive after the
                                            // others.
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    // The runnable keeps its own copy of the generation,
                                                    // so a newer selection within the ten seconds
                                                    // cancels the deferred request.
                                                    final int generation = batchLoadGeneration;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation != batchLoadGeneration) return;
                                                            getFeesListForDynamic("0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);

                                                        }
                                                    }, 10000);
                                                } else {
                                                    getFeesListForDynamic("0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }
                                            // The container is shown at once; the responses decide
                                            // between the list and the no-data view inside it.
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            feesDynamicArrayListForReceipt.clear();
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    final int generation = batchLoadGeneration;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation != batchLoadGeneration) return;
                                                            getReceiptListForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                } else {
                                                    getReceiptListForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }

                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        } else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            llStaffAttendancboard.setVisibility(View.VISIBLE);
                                            feesDynamicArrayListForCollection.clear();
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    final int generation = batchLoadGeneration;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation != batchLoadGeneration) return;
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Reload branch: the timestamp text is refreshed before the
                                    // loads are sent.
                                    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String currentDateTimeString = sdf2.format(new Date());
                                    txtLastUpdatedDate.setText(currentDateTimeString);

                                    selectedId = idList.get(position);
                                    // Raised here as well, so both branches drop each other's
                                    // pending responses in the same way.
                                    batchLoadGeneration++;
                                    if (permissionBeanForFee != null) {
                                        if (permissionBeanForFee.getRead() == 1) {
                                            feesDynamicArrayList.clear();
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    final int generation = batchLoadGeneration;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation != batchLoadGeneration) return;
                                                            getFeesListForDynamic("1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);

                                                        }
                                                    }, 10000);
                                                } else {
                                                    getFeesListForDynamic("1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }
                                            llFeeStatus.setVisibility(View.VISIBLE);
                                        } else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llFeeStatus.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForReciept != null) {
                                        if (permissionBeanForReciept.getRead() == 1) {
                                            feesDynamicArrayListForReceipt.clear();
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    final int generation = batchLoadGeneration;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation != batchLoadGeneration) return;
                                                            getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                } else {
                                                    getReceiptListForDynamic(false, "1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        } else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llReceiptdetails.setVisibility(View.GONE);
                                    }
                                    if (permissionBeanForFeeCollection != null) {
                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                            feesDynamicArrayListForCollection.clear();
                                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    final int generation = batchLoadGeneration;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (generation != batchLoadGeneration) return;
                                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    }, 10000);
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(false, "0", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }

                                            }
                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llMainStaffAttendance.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }

                }

                // Same failure handling as the single-host batch request.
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
     * Single-host fee status load: one request for the selected batch, with no date range. Its
     * rows replace rvFeesList as returned, and flag is passed to the server unchanged.
     */
    private void getFeesList(String flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);

                // No date range is sent for fee status, and the org group argument is "0" on the
                // default host.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusOrganization", "YOUR_API_PASSWORD", "0", "0", "0", "0", "0",
                        "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), flag, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse fees, Response response) {
                                if (fees.statusCode == 1) {
                                    if (fees.feeConsolidateLists.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // The response list backs the adapter directly, in server
                                        // order.
                                        feesAdapter = new FeesAdapter(fees.feeConsolidateLists);
                                        rvFeesList.setAdapter(feesAdapter);
                                        pdFees.setVisibility(View.GONE);
                                    } else {
                                        pdFees.setVisibility(View.GONE);
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdFees.setVisibility(View.GONE);
                                    llMainFees.setVisibility(View.GONE);
                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                }

                            }

                            // On failure the error is reported, then the list is hidden and
                            // no-data is shown.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks a fee status row's total before opening its detail screen. It sums TotalAmount over
     * every receipt collection of every fee head in the first returned entry and compares the sum
     * with item.totalAmount. If they are equal, TotalFeeCountListFragment opens; if not, the
     * dashboard reloads as a refresh instead. An empty result, a request failure or an exception
     * opens the detail screen without the check.
     */
    void getFeesTotalCount(String selectedId, String hostUrl, String ogid, String orgGroupName, FeesResponse.FeeConsolidateList item) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // A blocking progress indicator is shown for the request and hidden in the
                // success, failure and exception paths.
                methods.isProgressShow(mActivity);
                Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
                // The request goes to hostUrl, the host of the row's org group, and ogid selects
                // that group.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "YOUR_API_PASSWORD", ogid, bean.getUserId(), "1", new Callback<TotalFeesResponse>() {
                    @Override
                    public void success(TotalFeesResponse totalFeesResponse, Response response) {
                        methods.isProgressHide();
                        if (totalFeesResponse.feeConsolidateAPIList.size() > 0) {
                            // Example: fee heads holding collections [100, 50] and [25] sum to
                            // 175.0. With item.totalAmount 175 the detail opens, and with 180 the
                            // dashboard reloads. Only feeConsolidateAPIList.get(0) is summed;
                            // later entries are not read. The comparison is exact, so 174.99 would
                            // not match 175.
                            double calculatedPending = 0;
                            for (int i = 0; i < totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.size(); i++) {
                                for (int j = 0; j < totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(i).receiptCollectionLists.size(); j++) {
                                    calculatedPending = calculatedPending + totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(i).receiptCollectionLists.get(j).TotalAmount;
                                }
                            }
                            if (calculatedPending == item.totalAmount) {
                                TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
                                fragment.setArgument(selectedId, item, hostUrl, orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            } else {
                                // On a mismatch the dashboard is reloaded through the same
                                // three-way choice as onCreateView, with fromRefresh forcing the
                                // reload branch, and no detail screen opens.
                                fromRefresh = true;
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
                        } else {
                            // With no entries to compare, the detail screen opens unchecked.
                            TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
                            fragment.setArgument(selectedId, item, hostUrl, orgGroupName);
                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                        }
                    }

                    // A failed check does not block navigation: the error is reported and the
                    // detail screen opens.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
                        fragment.setArgument(selectedId, item, hostUrl, orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            TotalFeeCountListFragment fragment = new TotalFeeCountListFragment();
            fragment.setArgument(selectedId, item, hostUrl, orgGroupName);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }


    /**
     * Checks a paid or pending amount before opening PaidUnpaidMainListFragment. type is sent to
     * the server: "1" from the paid cell, "2" from the pending cell. from chooses the summed
     * field: paidAmount for "fromPaid", pendingAmount otherwise. A sum equal to totalAmount opens
     * the detail; a different sum reloads the dashboard as a refresh.
     */
    void getPaidUnPaidList(final String type, String hostName, String selectedId, String orgGroupid, String from, long totalAmount, String orgGroupName, FeesResponse.FeeConsolidateList item) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
                // type takes the argument slot that the panel loads fill with "0", and the final
                // "1" sits where they pass flag. No date range is sent.
                WebApiClient.getInstanceForDashboard(mActivity, hostName).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusPaid&UnpaidDetilsClassWise", "YOUR_API_PASSWORD", orgGroupid, "0", "0", "0", "0",
                        type, "0", bean.getUserSourceId(), bean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse fees, Response response) {
                                methods.isProgressHide();
                                if (fees.statusCode == 1) {
                                    if (fees.feeConsolidateLists.size() > 0) {
                                        long totalAmountAPI = 0;
                                        for (int i = 0; i < fees.feeConsolidateLists.size(); i++) {
                                            // Example: with from set to "fromPaid" and rows paying
                                            // 300 and 200, the sum is 500. A totalAmount of 500
                                            // opens the list, while 450 reloads. Any other value
                                            // of from, including "fromPending", sums
                                            // pendingAmount.
                                            if (from.equalsIgnoreCase("fromPaid")) {
                                                totalAmountAPI = totalAmountAPI + fees.feeConsolidateLists.get(i).paidAmount;
                                            } else {
                                                totalAmountAPI = totalAmountAPI + fees.feeConsolidateLists.get(i).pendingAmount;
                                            }
                                        }

                                        if (totalAmount == totalAmountAPI) {
                                            PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                                            fragment.setArgument(selectedId, item, from, hostName, orgGroupName);
                                            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                        } else {
                                            // On a mismatch the dashboard reloads as a refresh,
                                            // the same way getFeesTotalCount does, and the detail
                                            // does not open.
                                            fromRefresh = true;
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
                                    } else {
                                        // An empty list, like a statusCode other than 1, still
                                        // opens the detail screen without a check.
                                        PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                                        fragment.setArgument(selectedId, item, from, hostName, orgGroupName);
                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                    }

                                } else {
                                    PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                                    fragment.setArgument(selectedId, item, from, hostName, orgGroupName);
                                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                }
                            }

                            // On failure the error is reported and navigation goes ahead.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
                                fragment.setArgument(selectedId, item, from, hostName, orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            PaidUnpaidMainListFragment fragment = new PaidUnpaidMainListFragment();
            fragment.setArgument(selectedId, item, from, hostName, orgGroupName);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    /**
     * Per-host fee status load; index and size play the role of pos and size in
     * getReceiptListForDynamic. Responses below the last index append to feesDynamicArrayList. The
     * last index merges rows by orgGroupName, sorts them by orgGroupId and installs a FeesAdapter.
     * No date range is sent.
     */
    private void getFeesListForDynamic(String flag, String hostUrl, int index, int size, String orgGroupId) {
        // Logs the call's position in the round, for example "2----3" for the last of three hosts.
        Log.e("@@@@", index + "----" + size);
        try {
            final int generation = batchLoadGeneration;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Unlike the other per-host loads, the progress bar is shown only by the first
                // host's call. It is hidden only by the last host's outcome.
                if (index == 0)
                    pdFees.setVisibility(View.VISIBLE);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "", "FeeStatusOrganization", "YOUR_API_PASSWORD", orgGroupId, "0", "0", "0", "0",
                        "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), flag, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse fees, Response response) {
                                if (generation != batchLoadGeneration) return;
                                if (fees.statusCode == 1) {
                                    if (fees.feeConsolidateLists.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // The last index's response shows the merged, deduplicated
                                        // rows of every response appended before it.
                                        if (index == size - 1) {
                                            feesDynamicArrayList.addAll(fees.feeConsolidateLists);
                                            List<FeesResponse.FeeConsolidateList> uniqueItem = new ArrayList<>();
                                            for (FeesResponse.FeeConsolidateList item : feesDynamicArrayList) {
                                                boolean isExist = false;
                                                for (FeesResponse.FeeConsolidateList uItem : uniqueItem) {
                                                    if (uItem.orgGroupName.equals(item.orgGroupName) || uItem.equals(item)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniqueItem.add(item);
                                                }

                                            }
                                            Collections.sort(uniqueItem, new Comparator<FeesResponse.FeeConsolidateList>() {
                                                @Override
                                                public int compare(FeesResponse.FeeConsolidateList feeConsolidateList, FeesResponse.FeeConsolidateList t1) {
                                                    return feeConsolidateList.orgGroupId.compareToIgnoreCase(t1.orgGroupId);
                                                }
                                            });
                                            feesAdapter = new FeesAdapter(uniqueItem);
                                            rvFeesList.setAdapter(feesAdapter);
                                        } else {
                                            feesDynamicArrayList.addAll(fees.feeConsolidateLists);
                                        }

                                        if (index == size - 1)
                                            pdFees.setVisibility(View.GONE);
                                    } else {
                                        // The last host returned nothing, but rows from earlier
                                        // hosts are still merged and shown. No-data appears only
                                        // if none were collected.
                                        if (index == size - 1) {
                                            pdFees.setVisibility(View.GONE);

                                            List<FeesResponse.FeeConsolidateList> uniqueItem = new ArrayList<>();
                                            for (FeesResponse.FeeConsolidateList item : feesDynamicArrayList) {
                                                boolean isExist = false;
                                                for (FeesResponse.FeeConsolidateList uItem : uniqueItem) {
                                                    if (uItem.orgGroupName.equals(item.orgGroupName) || uItem.equals(item)) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    uniqueItem.add(item);
                                                }

                                            }

                                            if (uniqueItem.size() > 0) {
                                                llMainFees.setVisibility(View.VISIBLE);
                                                no_data_found_fees.setVisibility(View.GONE);
                                                Collections.sort(uniqueItem, new Comparator<FeesResponse.FeeConsolidateList>() {
                                                    @Override
                                                    public int compare(FeesResponse.FeeConsolidateList feeConsolidateList, FeesResponse.FeeConsolidateList t1) {
                                                        return feeConsolidateList.orgGroupId.compareToIgnoreCase(t1.orgGroupId);
                                                    }
                                                });
                                                feesAdapter = new FeesAdapter(uniqueItem);
                                                rvFeesList.setAdapter(feesAdapter);
                                            } else {
                                                llMainFees.setVisibility(View.GONE);
                                                no_data_found_fees.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                } else {
                                    // A non-success status from any host hides the list, even if
                                    // an earlier host supplied rows.
                                    if (index == size - 1)
                                        pdFees.setVisibility(View.GONE);
                                    llMainFees.setVisibility(View.GONE);
                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                }

                            }

                            // Stale responses are dropped. Otherwise the error is reported and the
                            // list is replaced by no-data until a later success in the same round
                            // shows it again.
                            @Override
                            public void failure(RetrofitError error) {
                                if (generation != batchLoadGeneration) return;
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                if (index == size - 1)
                                    pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            if (index == size - 1)
                pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows of the fee status panel: org name plus paid, pending and total amounts. Each amount
     * cell opens a checked detail view for its row.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> studentLists;

        /**
         * Keeps a reference to the given list. Callers build a new adapter for each new list.
         */
        public FeesAdapter(List<FeesResponse.FeeConsolidateList> StudentDoubt) {
            this.studentLists = StudentDoubt;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * Amounts go through numDifferentiation before display. Each bind attaches new click
         * listeners, replacing those of the row previously shown in this holder.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // position is captured at bind time. Each adapter gets its own list, and no code here
            // changes that list afterwards, so position still indexes the same row when the cell
            // is tapped.
            final FeesResponse.FeeConsolidateList item = studentLists.get(position);
            holder.txtOrgName.setText(item.orgGroupName);
            holder.txtPaidAmount.setText(numDifferentiation(item.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(item.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(item.totalAmount));

            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's host is the mapping whose MapOrgGroupId equals the row's
                    // orgGroupId, ignoring case. The first match is used, and if none matches the
                    // tap does nothing. In single-host mode the host comes from the logged-in
                    // user's org group.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getPaidUnPaidList("1", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPaid", item.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("1", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPaid", item.paidAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }
                }
            });
            // Pending cell: same host lookup, with type "2", "fromPending" and the row's
            // pendingAmount as the value to check.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getPaidUnPaidList("2", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, selectedId, studentLists.get(position).orgGroupId, "fromPending", item.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getPaidUnPaidList("2", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), selectedId, studentLists.get(position).orgGroupId, "fromPending", item.pendingAmount, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }
                }
            });
            // Total cell: same host lookup, then getFeesTotalCount checks the row's total before
            // opening its detail.
            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                getFeesTotalCount(selectedId, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                                break;
                            }
                        }
                    } else {
                        getFeesTotalCount(selectedId, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), studentLists.get(position).orgGroupId, studentLists.get(position).orgGroupName, studentLists.get(position));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Called on both hide and show. Each time it reapplies the title, title bar and drawer state
     * set in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hi) {
        super.onHiddenChanged(hi);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * Rows of the receipt panel: org name, receipt count, receipt amount and cancelled amount.
     * Each of the three figures opens ReceiptBookFragment directly, without a total check.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> StudentDoubt) {
            this.studentLists = StudentDoubt;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final FeesResponse.FeeConsolidateList item = studentLists.get(position);
            holder.txtOrgName.setText(item.orgGroupName);
            // receiptCount is set as is, while the two amounts go through numDifferentiation.
            holder.txtReceiptCount.setText(item.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(item.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(item.cancelAmount));

            // Each receipt cell passes its own mode string ("receiptCount", "receiptAmount" or
            // "cancelreceipt") to ReceiptBookFragment. The host is resolved as in the fee rows, so
            // a row with no matching mapping opens nothing in per-host mode.
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                ReceiptBookFragment fragment = new ReceiptBookFragment();
                                // serverDate and serverToDate are the fields written by the last
                                // receipt load, so the detail uses that request's range even if
                                // the date text changed since.
                                fragment.setArgument(serverDate, serverToDate, selectedId, item, "receiptCount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, item.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment fragment = new ReceiptBookFragment();
                        fragment.setArgument(serverDate, serverToDate, selectedId, item, "receiptCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), item.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                ReceiptBookFragment fragment = new ReceiptBookFragment();
                                fragment.setArgument(serverDate, serverToDate, selectedId, item, "receiptAmount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, item.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment fragment = new ReceiptBookFragment();
                        fragment.setArgument(serverDate, serverToDate, selectedId, item, "receiptAmount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), item.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                ReceiptBookFragment fragment = new ReceiptBookFragment();
                                fragment.setArgument(serverDate, serverToDate, selectedId, item, "cancelreceipt", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, item.orgGroupName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        ReceiptBookFragment fragment = new ReceiptBookFragment();
                        fragment.setArgument(serverDate, serverToDate, selectedId, item, "cancelreceipt", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), item.orgGroupName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Single-host fee collection load for the picker range. refresh and flag are not sent; the
     * request carries "1" and the range in server form. The response list backs both collection
     * adapters as returned.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(final boolean refresh, final String flag) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();

                // A ParseException here reaches the catch block, which shows the no-data view
                // without sending a request.
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));

                // The org group argument is "0" here; the per-host version sends the mapping's
                // orgGroupId in that slot.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboardv2(selectedId, "1", serverDateForFeesCollection, serverToDateForFeesCollection, "YOUR_API_PASSWORD", userBean.getUserId(), "0", "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard feesCollectionResponse, Response response) {
                        if (feesCollectionResponse.statusCode == 1) {
                            if (feesCollectionResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Both adapters get the same list, so the fixed name column and
                                // the amount columns stay aligned row by row.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(feesCollectionResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(feesCollectionResponse.FeeCollectionPayTypeList);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(View.GONE);
                            } else {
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
     * Per-host fee collection load. Responses below the last pos append to
     * feesDynamicArrayListForCollection. The last pos merges rows by CommonOrgName, sorts them by
     * CommonOrgId and gives the result to both collection adapters. Every call shows the progress
     * bar, but only the last host's outcome hides it; refresh and flag are not sent.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(final boolean refresh, final String flag, final String hostName, final int pos, final int size, String orgGroupId) {
        try {
            final int generation = batchLoadGeneration;
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();

                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));

                // The host comes from hostName and the org group from the mapping. The other
                // arguments match the single-host call.
                WebApiClient.getInstanceForDashboard(mActivity, hostName).getWebApi_gson_With_Header().getFeeCollectionForDashboardv2(selectedId, "1", serverDateForFeesCollection, serverToDateForFeesCollection, "YOUR_API_PASSWORD", userBean.getUserId(), orgGroupId, "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard feesCollectionResponse, Response response) {
                        if (generation != batchLoadGeneration) return;
                        if (feesCollectionResponse.statusCode == 1) {
                            if (feesCollectionResponse.FeeCollectionPayTypeList.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Only the last pos builds the displayed rows; earlier responses
                                // just extend the buffer.
                                if (pos == size - 1) {
                                    feesDynamicArrayListForCollection.addAll(feesCollectionResponse.FeeCollectionPayTypeList);

                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> uniqueItem = new ArrayList<>();
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList item : feesDynamicArrayListForCollection) {
                                        boolean isExist = false;
                                        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList uItem : uniqueItem) {
                                            // The first row for each CommonOrgName wins, by the
                                            // same rule as the receipt and fee merges.
                                            if (uItem.CommonOrgName.equals(item.CommonOrgName) || uItem.equals(item)) {
                                                isExist = true;
                                                break;
                                            }
                                        }
                                        if (!isExist) {
                                            uniqueItem.add(item);
                                        }

                                    }
                                    // Sorts by CommonOrgId as text, ignoring case, so "2" sorts
                                    // after "10".
                                    Collections.sort(uniqueItem, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                        @Override
                                        public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList feeConsolidateList, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList t1) {
                                            return feeConsolidateList.CommonOrgId.compareToIgnoreCase(t1.CommonOrgId);
                                        }
                                    });
                                    // Both views get the same sorted list, so row n in each refers
                                    // to the same org.
                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(uniqueItem);
                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(uniqueItem);
                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                } else {
                                    feesDynamicArrayListForCollection.addAll(feesCollectionResponse.FeeCollectionPayTypeList);
                                }


                                if (pos == size - 1)
                                    pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                // The last host had no rows, but the merge still runs over earlier
                                // hosts' rows before no-data is considered.
                                if (pos == size - 1) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> uniqueItem = new ArrayList<>();
                                    for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList item : feesDynamicArrayListForCollection) {
                                        boolean isExist = false;
                                        for (FeesCollectionResponseForDashboard.FeeCollectionPayTypeList uItem : uniqueItem) {
                                            if (uItem.CommonOrgName.equals(item.CommonOrgName) || uItem.equals(item)) {
                                                isExist = true;
                                                break;
                                            }
                                        }
                                        if (!isExist) {
                                            uniqueItem.add(item);
                                        }

                                    }

                                    if (uniqueItem.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        Collections.sort(uniqueItem, new Comparator<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList>() {
                                            @Override
                                            public int compare(FeesCollectionResponseForDashboard.FeeCollectionPayTypeList feeConsolidateList, FeesCollectionResponseForDashboard.FeeCollectionPayTypeList t1) {
                                                return feeConsolidateList.CommonOrgId.compareToIgnoreCase(t1.CommonOrgId);
                                            }
                                        });
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(uniqueItem);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(uniqueItem);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                    } else {
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        } else {
                            // A non-success status from any host hides the rows; only the last
                            // host's also hides the progress bar.
                            if (pos == size - 1)
                                pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    // Stale failures are ignored. Otherwise the rows give way to no-data, and only
                    // the last host's failure hides the progress bar.
                    @Override
                    public void failure(RetrofitError error) {
                        if (generation != batchLoadGeneration) return;
                        mActivity.errorType(error);
                        if (pos == size - 1)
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
            if (pos == size - 1)
                pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fixed column of the collection panel: the org name of each row, with a header above the
     * first row.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feeCollectionPayTypes;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> StudentDoubt) {
            this.feeCollectionPayTypes = StudentDoubt;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Holders are recycled, so header visibility is set on every bind: position 0 shows it
            // and all others hide it.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            // Only CommonOrgName is shown in this column. The amounts for the same position are
            // bound by StaffAttendanceGroupWiseAdapter1.
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList item = feeCollectionPayTypes.get(position);
            holder.txtOrgGroupName.setText(item.CommonOrgName);

        }

        @Override
        public int getItemCount() {
            return feeCollectionPayTypes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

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
     * Amount columns of the collection panel: the total and per-pay-type amounts for each row,
     * plus the same first-row header. Tapping the total opens FeesCollectionLevelOneFragment for
     * that row's org.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feeCollectionPayTypes;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> StudentDoubt) {
            this.feeCollectionPayTypes = StudentDoubt;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_new_dynamic, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The header is toggled on every bind, as in the fixed column, so both columns show it
            // only above row 0.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList item = feeCollectionPayTypes.get(position);
            // Values are set as the response gives them, without numDifferentiation formatting.
            holder.txtTotal.setText(item.Total);
            holder.txtByBank.setText(item.ByBank);
            holder.txtCash.setText(item.Cash);
            holder.txtChque.setText(item.Cheque);
            holder.txtCreditCard.setText(item.CreditCard);
            holder.txtDD.setText(item.DD);
            holder.txtNetBanking.setText(item.Netbanking);
            holder.txtPaymentGateway.setText(item.PaymentGateway);
            holder.txtDebitCard.setText(item.DebitCard);

            // The range is read again from the date text at tap time, so the detail gets the dates
            // on screen rather than those of the last load.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();

                    try {

                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        // On a parse failure the earlier server-form values stay in the fields and
                        // are passed on.
                        e.printStackTrace();
                    }
                    // The host is found by matching MapOrgGroupId against the row's CommonOrgId,
                    // ignoring case. With no match the tap does nothing.
                    if (BravoniaApplication.isDynamicUrl) {
                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(feeCollectionPayTypes.get(position).CommonOrgId)) {
                                FeesCollectionLevelOneFragment fragment = new FeesCollectionLevelOneFragment();
                                fragment.setArgument(selectedId, item.CommonOrgId, serverDateForFeesCollection, serverToDateForFeesCollection, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, item.CommonOrgName);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Single-host mode uses the host of the logged-in user's org group.
                        FeesCollectionLevelOneFragment fragment = new FeesCollectionLevelOneFragment();
                        fragment.setArgument(selectedId, item.CommonOrgId, serverDateForFeesCollection, serverToDateForFeesCollection, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), item.CommonOrgName);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return feeCollectionPayTypes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
