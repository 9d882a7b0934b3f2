/*
 * Builds a fee MIS dashboard with four tabs (receipt, collection, status, pending) and a fee
 * totals block, all scoped by an org group chosen in the top spinner. onCreateView binds the
 * views, puts today's date into every date field, reads five permission rows for the logged-in
 * user from the local database, wires the click, date and spinner handlers, and then calls
 * getCommonOrgGroupList. When the org group list arrives it fills the spinner, and each selection
 * stores the chosen id in selectedId, loads the totals if permitted, shows the tabs whose
 * permission row has read set to 1 and activates the first of them. Each tab fetches its data
 * through a WebApiClient callback and hands it to one of the inner RecyclerView adapters, whose
 * row clicks push detail fragments carrying selectedId and the chosen dates. Several successful
 * responses are also stored as JSON through the preferences editor, under keys built from the user
 * id and, for two of them, selectedId.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.PendingFeesMISDetails;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeesCollectionResponseForDashboard;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MISFeeStatusResponse;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse.PendingFeeDashboardDetailOut;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;
import com.bravonia.vedantapp.response.TotalFeesResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesMISDashboardFragment extends BaseFragment {

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.rvPendingList)
    RecyclerView rvPendingList;

    /**
     * No-data panels: every request method shows its panel and hides the matching content layout
     * on an empty list, a status other than 1, a failure or a caught exception, and reverses this
     * on success.
     */
    @BindView(R.id.actvNoDataFound)
    LinearLayout actvNoDataFound;
    @BindView(R.id.no_data_found_staff)
    LinearLayout no_data_found_staff;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.spnnr_type_status)
    AppCompatSpinner spnnr_type_status;
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.txtStatusHeader)
    AppCompatTextView txtStatusHeader;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.no_data_found_status)
    LinearLayout no_data_found_status;

    /**
     * Receipt tab views. The two date labels hold dd/MM/yyyy text that getReceiptList parses
     * directly, so anything written into them must keep that format.
     */
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.txtReceipt)
    AppCompatTextView txtReceipt;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;

    /**
     * Pending tab views. acetUptoDate holds the cut-off date as display text; acbSearch starts the
     * pending request and txtPending switches the panel without loading anything.
     */
    @BindView(R.id.llUptoDate)
    LinearLayout llUptoDate;
    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.llStatusSub)
    LinearLayout llStatusSub;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.acbSearch)
    AppCompatTextView acbSearch;

    /**
     * Collection tab and fee totals views. The two collection date labels are parsed with the same
     * dd/MM/yyyy pattern as the receipt labels before each collection request.
     */
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.txtSearch)
    AppCompatTextView txtSearch;
    @BindView(R.id.spnFeeType)
    AppCompatSpinner spnFeeType;
    @BindView(R.id.spnStudentStatus)
    AppCompatSpinner spnStudentStatus;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.txtCollection)
    AppCompatTextView txtCollection;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.pdStaffStatus)
    ProgressBar pdStaffStatus;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;

    /**
     * Containers filled at run time with one inflated column view per receipt collection
     * (dynamicLayout) or per pending fee grouping (dynamicLayoutPending); both are emptied before
     * each refill.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.txtPending)
    AppCompatTextView txtPending;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llPendingFee)
    LinearLayout llPendingFee;
    @BindView(R.id.dynamicLayoutPending)
    LinearLayout dynamicLayoutPending;
    @BindView(R.id.spnType)
    AppCompatSpinner spnType;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    /**
     * Rebuilt after every non-empty pending response; it holds references to the current keys list
     * and to dashboardDetailOut, which is cleared and refilled in place by the next search.
     */
    PendingFeeAdapter pendingFeeAdapter;

    // Permission entries for the individual dashboard sections
    AppPermission_Table permissionBeanForFee;
    /**
     * Each of these holds the single row matching the user id and one task id, or null when no row
     * matches. The spinner listener reads them as: 30501 the totals block, 30502 the receipt tab,
     * 30621 the collection tab, 30766 the pending tab, 30815 the status tab, with getRead() == 1
     * meaning visible.
     */
    AppPermission_Table permissionBeanForFeeCollection;
    AppPermission_Table permissionBeanForFeeStatus;
    AppPermission_Table permissionBeanForPending;
    AppPermission_Table permissionBeanForReciept;

    /**
     * Both refer to the same preferences file opened in onCreateView; the editor is the one the
     * request callbacks write their cached JSON through.
     */
    SharedPreferences pref;
    /**
     * Writes go out with commit(), which writes synchronously on the calling thread, here the
     * callback thread that also updates the views.
     */
    SharedPreferences.Editor preferences;

    /**
     * Loaded once in onCreateView and used for the org group id, user id and user source ids sent
     * with the requests; getFeesTotalCount reads its own fresh copy instead of this field.
     */
    private Login_Response_Table userBean;
    /**
     * Parsed with Long.parseLong, so a user id that is not a decimal number throws
     * NumberFormatException out of onCreateView before any permission is read.
     */
    private long userId;

    /**
     * Both staff layout managers back the two halves of the collection table: one for the fixed
     * name column and one for the scrollable amounts.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    /**
     * The two collection adapters are always built from the same response list, so row n of the
     * name column and row n of the amounts column describe the same entry.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    /**
     * Status rows; recreated on every successful status request.
     */
    private StatusAdapter statusAdapter;
    private LinearLayoutManager layoutManagerforStatus;
    /**
     * Fee head name column of the totals block; its row count equals the number of fee heads,
     * matching the rows of every FeesStatusMISAdapter1 column.
     */
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private RecyclerView.LayoutManager layoutManagerForFees;
    private RecyclerView.LayoutManager layoutManagerForMISFees;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    /**
     * Receipt rows; recreated on every non-empty receipt response.
     */
    private ReceiptAdapter receiptAdapter;
    /**
     * Ids are held as strings and start at "0", not null, so comparisons and string building work
     * before any spinner selection is made.
     *
     * Id of the org group chosen in the top spinner. It holds "0" until the first selection and is
     * then overwritten from idList on every selection.
     *
     * Sent as the first argument of both requests and is part of the cache key; "0" is the value
     * used until it is changed.
     *
     * Forwarded unchanged to every detail screen. It starts at "0" until a selection is made.
     */
    String selectedId = "0";
    /**
     * The lists start empty rather than null, so code can add to or iterate over them without a
     * null check.
     *
     * spnnerList: titles shown in the org group spinner. It runs parallel to idList: the entry at
     * index i in both lists comes from the same response item.
     */
    ArrayList<String> spnnerList = new ArrayList<String>();
    /**
     * Recreated on each successful org group response and set on spnnr, replacing whatever adapter
     * was there.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Read by index in the selection listener, so it must be cleared and refilled in the same loop
     * as the titles; a mismatch would pick the wrong id or throw IndexOutOfBoundsException.
     */
    ArrayList<String> idList = new ArrayList<String>();
    /**
     * Three labels shared by the collection type spinner and spnType. The collection listeners map
     * positions 0, 1, 2 to request codes "11", "12", "13"; the pending search maps the same
     * positions to ReceiptBookwise, Organizationwise and Departmentwise.
     */
    ArrayList<String> typeList = new ArrayList<String>();
    /**
     * Four labels for spnnr_type_status. Position p selects request code p + 1 in the search
     * handler, and StatusAdapter uses the same position to choose the label field and the detail
     * codes.
     */
    ArrayList<String> typeListStatus = new ArrayList<String>();
    private boolean isFromSpinner = false;
    /**
     * Receipt range as shown and as sent. serverDate and serverToDate are also read by
     * ReceiptAdapter click handlers, so detail screens get the range of the most recent
     * getReceiptList call.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * yyyy-MM-dd forms of the receipt range, written just before the request is sent.
     */
    private String serverDate = "";
    private String serverToDate = "";
    /**
     * Set to true by the refresh button; nothing in this class sets it back, so from then on every
     * org group selection takes the refresh branch, which stamps the time again and sends "1" to
     * getFeesTotalCount.
     */
    private boolean fromRefresh = false;
    /**
     * Collection range as display text and in yyyy-MM-dd form; rewritten by each collection
     * request and again by each amount click in StaffAttendanceGroupWiseAdapter1.
     */
    private String fromDateForFeesCollection;
    private String toDateForFeesCollection;
    /**
     * Server forms of the collection range. A click whose labels fail to parse keeps the values
     * from the previous request or click.
     */
    private String serverDateForFeesCollection;
    private String serverToDateForFeesCollection;

    /**
     * Set by the pending search handler and read at click time by PendingFeeAdapter, so a detail
     * screen gets the values of the last search, not of any later spinner change.
     */
    private String feeType;
    /**
     * Student status index from spnStudentStatus, 0 to 3 in spinner order; sent with the pending
     * request and forwarded to the detail screen.
     */
    private int studentStatusid;
    /**
     * Passed by the search handler as the last argument of getPendingFee.
     */
    String selectedIdPeding = "0";
    ArrayList<String> spnnerListPending = new ArrayList<String>();
    ArrayList<String> idListPending = new ArrayList<String>();
    private ArrayList<String> typeListPending = new ArrayList<String>();
    /**
     * Labels for spnFeeType. Search maps position 0 to FeeHeadwise, 1 to FeeMasterwise and
     * anything else to CollectionGroupwise.
     */
    private ArrayList<String> feeTypeList = new ArrayList<>();
    /**
     * Labels for spnStudentStatus. Positions 0, 1 and 2 become studentStatusid 0, 1, 2; any other
     * position becomes 3.
     */
    private ArrayList<String> studentStatusList = new ArrayList<>();
    /**
     * Both maps are created empty up front, so get() on a missing key returns null rather than the
     * map itself being null. Callers must still null-check each looked-up list.
     *
     * dashboardDetailOut maps a row's display name to its detail records. PendingFeeAdapter looks
     * up ids here by a case-insensitive name match.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    /**
     * Keyed by the column grouping name of a pending record: fee head name, fee name or collection
     * group name, depending on the chosen fee type. Each column view looks up its records here.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut=new HashMap<>();
    /**
     * Working copy of the last non-empty pending response list, refilled before the orderIndex
     * pass that builds the column order.
     */
    private List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> leftSideArrayList=new ArrayList<>();
    /**
     * Row grouping chosen at search time: ReceiptBookwise, Organizationwise or Departmentwise. It
     * stays null until the first search.
     */
    private String type;
    /**
     * Starts false. Like isFromSpinner and fromRefresh, it is a plain flag with no
     * synchronization, so it is meant to be read and written on one thread.
     *
     * Marks that one section tab has already been made the active one during the current
     * selection. It is reset at the start of every org group selection, so only the first
     * permitted tab is highlighted and loaded.
     */
    private boolean isFirstButton=false;

    /**
     * Order matters here: binding comes first because every later step touches views, the login
     * user is read before the permission queries and handlers that need its ids, and
     * getCommonOrgGroupList is called last so the selection listener it installs finds the
     * permission fields already set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_mis_dashboard, container, false);
        // Binds every @BindView field of this fragment to the inflated view.
        ButterKnife.bind(this, view);
        // The login user is read once; all request methods except getFeesTotalCount use this copy.
        userBean = Common_Methods.getLoginUser(mActivity);
        // All four range labels start on today's date in the display format; getReceiptList and
        // getTakeStaffAttendaceDashboardOrgGroupWise parse these labels, so the format
        // getCurrentDateForDashboardDisplay produces has to match SDF_DD_SLASH_MM_SLASH_YYYY or
        // every request ends in the no-data catch.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());
        // Reading and editing use the same "BravoniaPref" file, so values written through
        // preferences are the ones read back through pref.
        pref = mActivity.getSharedPreferences("BravoniaPref", android.content.Context.MODE_PRIVATE);

        // An editor is kept open for the fragment's lifetime; every cache write commits through
        // it.
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Each RecyclerView gets its own vertical LinearLayoutManager; one manager cannot be
        // shared between two views.
        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        // Separate managers for the scrollable amounts and the fixed name column of the collection
        // table.
        layoutManagerforStaff = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        // Status list manager; the status adapter is set only after a successful search.
        layoutManagerforStatus = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);

        rvStatus.setLayoutManager(layoutManagerforStatus);


        // Order defines the positions that handlers map to request codes, so inserting a label
        // here shifts every mapping after it.
        typeList.add("Receipt Book");

        typeList.add("Organization Wise");
        typeList.add("Department Wise");

        // Order defines the status codes "1" to "4" and the detail codes built in StatusAdapter;
        // reordering changes what is requested.
        typeListStatus.add("Receipt Book");

        typeListStatus.add("Organization Wise");
        typeListStatus.add("Fee Head Wise");
        typeListStatus.add("Fee Master Wise");

        // Status search: the request code follows spnnr_type_status. If the status tab was never
        // opened that spinner has no adapter, getSelectedItemPosition returns -1 and the else
        // branch requests code "4" with the Fee Master header.
        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Position 0 gives code "1", 1 gives "2", 2 gives "3"; the header text is set
                // before the request so it already describes the column while data loads.
                if (spnnr_type_status.getSelectedItemPosition() == 0) {
                    txtStatusHeader.setText("Receipt Book");
                    getFeesStatusData("1");

                } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                    txtStatusHeader.setText("Organization");
                    getFeesStatusData("2");

                } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                    txtStatusHeader.setText("Fee Head");
                    getFeesStatusData("3");
                }else {
                    // Catch-all branch: position 3 and the -1 of an empty spinner both end here.
                    txtStatusHeader.setText("Fee Master");
                    getFeesStatusData("4");
                }

            }
        });

        // The id comes from the inherited common_methods instance; the same user also backs
        // userBean, so both hold one login.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first matching row or null, and the null case is what hides a
        // tab in the selection listener.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();


        // Row controlling the fee totals block and getFeesTotalCount.
        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();


        // Row controlling the collection tab.
        permissionBeanForFeeCollection = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30621L)).querySingle();

        // Row controlling the status tab.
        permissionBeanForFeeStatus = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30815L)).querySingle();

       // Row controlling the pending tab.
       permissionBeanForPending =new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30766L)).querySingle();
        // Receipt tab: the pressed tab gets the gradient background with white text, the other
        // three get white backgrounds with colorPrimary text, and only the receipt panel stays
        // visible.
        txtReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four tab styling blocks in this method and the selection listener must stay
                // in step, or two tabs can look active at once.
                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Exactly one of the four panels is left visible.
                llReceiptdetails.setVisibility(View.VISIBLE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);
                // fromWhere false lets the response be cached when the top spinner is on its first
                // entry; receiptType "0" is the code used for tab activation, the date pickers
                // send "1".
                getReceiptList(false, "0");
            }
        });
        // Collection tab: the click itself sends no request; it installs a new adapter and
        // listener on spnnr_type, and data is requested when that spinner reports a selection.
        txtCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtCollection.setTextColor(getResources().getColor(R.color.white));
                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.VISIBLE);
                llPending.setVisibility(View.GONE);
                llStatus.setVisibility(View.GONE);

                // A fresh adapter replaces the previous one each time the tab is pressed.
                spnnr_type.setAdapter(new ArrayAdapter<>(mActivity,android.R.layout.simple_list_item_1,
                        typeList));
                // Replaces any listener installed earlier by this click or by the org group
                // listener, so only one mapping of positions to codes is live.
                spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Connectivity is checked here as well as inside the request method, so an
                        // offline selection only shows the snackbar.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                            llMainStaffAttendance.setVisibility(View.VISIBLE);

                            // Position 0 sends "11", 1 sends "12", 2 sends "13", 3 sends "14" and
                            // anything else "15"; false means the result is cached under the
                            // selection key.
                            if (position == 0) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"11");

                            } else if (position == 1) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"12");

                            }
                            else if (position == 2) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"13");

                            }
                            else if (position == 3) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"14");

                            }
                            else {

                                // Catch-all code for positions beyond 3.
                                getTakeStaffAttendaceDashboardOrgGroupWise(false,"15");

                            }
                        } else {
                            // Offline: no request is made and the current table stays as it was.
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }


                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
        // Status tab: shows the panel and installs the four-entry adapter; nothing is requested
        // until the Search button is pressed.
        txtStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtStatus.setTextColor(getResources().getColor(R.color.white));
                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.GONE);
                // Only the status panel stays visible.
                llStatus.setVisibility(View.VISIBLE);

                // The same view_dropdown layout is used for the closed spinner and the dropdown
                // rows.
                ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.view_dropdown, typeListStatus);
                adapter1.setDropDownViewResource(R.layout.view_dropdown);
                spnnr_type_status.setAdapter(adapter1);

            }
        });

        //Pending

        txtPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pending tab: only restyles the tabs and swaps panels; the pending data is loaded
                // solely from acbSearch, so earlier results remain until a new search.
                txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                txtPending.setTextColor(getResources().getColor(R.color.white));
                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Only the pending panel stays visible.
                llReceiptdetails.setVisibility(View.GONE);
                llMainStaffAttendance.setVisibility(View.GONE);
                llPending.setVisibility(View.VISIBLE);
                llStatus.setVisibility(View.GONE);
            }
        });



        // Title, title bar and drawer state are set here and set again in onHiddenChanged each
        // time the fragment is shown or hidden.
        this.mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        this.mActivity.hideTitleBar(false);
        this.mActivity.drawerdisable(true);
        // Managers for the totals list and the receipt list.
        layoutManagerForFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);

        // Initial "last updated" stamp in dd/MM/yyyy HH:mm; a successful org group load overwrites
        // it.
        DateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String timestamp = dfDate.format(new Date());
        txtLastUpdatedDate.setText(timestamp);


        // The org group list is fetched asynchronously; its callback fills the spinner and
        // installs the selection listener that starts the section loads.
        getCommonOrgGroupList();
        // Refresh: the flag is set before the reload so the selection that follows takes the
        // refresh branch.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stays true for the rest of the fragment's life.
                fromRefresh=true;
                getCommonOrgGroupList();
            }
        });
        // Receipt from-date picker: the dialog opens on the date in the label, falling back to
        // today if the label is empty or does not parse.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A parse failure leaves c at the current time, so the dialog still opens on
                // today.
                final Calendar c = Calendar.getInstance();

                // Label text is parsed with the same pattern that writes it back.
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty label seeds the dialog with today.
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                // DatePicker reports a zero-based month and Calendar.set expects a zero-based
                // month, so the value passes through unchanged; formatting with
                // SDF_DD_SLASH_MM_SLASH_YYYY turns it back into a one-based month in the label.
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // A new Calendar starts at the current time; only year, month and day are
                        // replaced, and the time part does not reach the label.
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);

                        // Details are hidden until the new request answers, so rows from the old
                        // range are not shown under the new label.
                        llMainReceiptdetails.setVisibility(View.GONE);


                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // fromWhere true keeps a date-filtered result out of the cache;
                        // receiptType "1" is the date-picker code.
                        getReceiptList(true,"1");




                    }


                };
                // AlertDialogTheme styles the picker; it starts on the seeded year, month and day.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Receipt to-date picker; same seeding and reload as the from picker, and the range is
        // sent exactly as chosen.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);

                        // Hides details while the new range loads.
                        llMainReceiptdetails.setVisibility(View.GONE);

                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // Same call as the from picker, so both ends of the range reload the list
                        // identically.
                        getReceiptList(true,"1");

                    }


                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });


        // Collection from-date picker: after writing the label it re-requests the collection data
        // with the code of the current type selection.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);

                        // The board is hidden before the request; success or no-data decides what
                        // shows next.
                        llStaffAttendancboard.setVisibility(View.GONE);

                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // The codes match the spinner listener ("11" to "15"); check true keeps
                        // date-filtered results out of the cache.
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                               if (spnnr_type.getSelectedItemPosition() == 0) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"11");

                            } else if (spnnr_type.getSelectedItemPosition() == 1) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"12");

                            }
                             else if (spnnr_type.getSelectedItemPosition() == 2) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"13");

                            }
                             else if (spnnr_type.getSelectedItemPosition() == 3) {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"14");

                            }
                             else {

                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"15");

                            }

                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }



                    }


                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Collection to-date picker; unlike the from picker it has no connectivity check of its
        // own, and getTakeStaffAttendaceDashboardOrgGroupWise shows the snackbar instead when
        // offline.
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();

                if (txtfeesCollectionToDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, dayOfMonth);

                        // Board hidden until the new range answers.
                        llStaffAttendancboard.setVisibility(View.GONE);

                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                        // Same position-to-code mapping as the from picker.
                        if (spnnr_type.getSelectedItemPosition() == 0) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"11");

                        } else if (spnnr_type.getSelectedItemPosition() == 1) {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"12");

                        }
                        else if (spnnr_type.getSelectedItemPosition() == 2) {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"13");

                        }
                        else if (spnnr_type.getSelectedItemPosition() == 3) {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"14");

                        }
                        else {

                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"15");

                        }


                    }


                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener,
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Three labels for a pending type list kept alongside spnType.
        typeListPending.add("Organization");
        typeListPending.add("Department");
        typeListPending.add("Receipt Book");

        // The cut-off date starts on today; getPendingFee converts it with
        // methods.convertDateFormat before sending.
        acetUptoDate.setText(getCurrentDateForDashboardDisplay());

        // spnType reuses typeList, so its positions 0, 1, 2 map to ReceiptBookwise,
        // Organizationwise and Departmentwise in the search handler.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnType.setAdapter(adapter);



        // Order fixes the fee type strings chosen in the search handler.
        feeTypeList.add("Fee Head");
        feeTypeList.add("Fee Master");
        feeTypeList.add("Collection Group");



        // Fee type spinner uses the lesson plan row layouts for its closed and dropdown views.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, feeTypeList);
        adapter2.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnFeeType.setAdapter(adapter2);



        // Order gives the student status ids 0 to 3 sent with the pending request.
        studentStatusList.add("All");
        studentStatusList.add("Active");
        studentStatusList.add("In Active");
        studentStatusList.add("Left");


        // Student status spinner; position 0 selects all statuses.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, studentStatusList);
        adapter1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnStudentStatus.setAdapter(adapter1);


        // TYPE_NULL keeps the soft keyboard from opening on the date field, so the text changes
        // only through the picker started below.
        acetUptoDate.setInputType(InputType.TYPE_NULL);
        // The whole row opens the picker with the date field as its target.
        llUptoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openDatePicker(acetUptoDate);
            }
        });

        // Pending search: validates the date, turns the three spinner positions into type, feeType
        // and studentStatusid, and stores them in fields that PendingFeeAdapter reads later.
        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws NullPointerException if getText returns null; empty text
                // shows the snackbar and sends nothing.
                if (Objects.requireNonNull(acetUptoDate.getText()).toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Date");
                } else {

                    // If spnType reported a position outside 0 to 2, type would keep its previous
                    // value, null before the first search.
                    if (spnType.getSelectedItemPosition() == 0) {
                        type ="ReceiptBookwise";

                    }

                    else if (spnType.getSelectedItemPosition() == 1) {
                        type ="Organizationwise";

                    }
                    else if (spnType.getSelectedItemPosition() == 2) {
                        type ="Departmentwise";

                    }

                    // Position 0 is FeeHeadwise, 1 FeeMasterwise, anything else
                    // CollectionGroupwise.
                    if (spnFeeType.getSelectedItemPosition() == 0) {
                        feeType ="FeeHeadwise";

                    }

                    else if (spnFeeType.getSelectedItemPosition() == 1) {
                        feeType ="FeeMasterwise";
                    }
                    else {
                        feeType ="CollectionGroupwise";

                    }

                    // The student status id equals the position for 0, 1 and 2; everything else
                    // becomes 3.
                    if (spnStudentStatus.getSelectedItemPosition() == 0) {
                        studentStatusid =0;
                    }
                    else if (spnStudentStatus.getSelectedItemPosition() == 1) {
                        studentStatusid =1;
                    }
                    else if (spnStudentStatus.getSelectedItemPosition() == 2) {
                        studentStatusid =2;
                    }
                    else {
                        studentStatusid =3;
                    }

                    // The date is passed as display text and converted inside getPendingFee.
                    getPendingFee(type,feeType,studentStatusid,acetUptoDate.getText().toString().trim(),selectedIdPeding);

                }
            }
        });

        // Left column of the pending table; its adapter is set after each successful search.
        LinearLayoutManager layoutManagerForPending = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvPendingList.setLayoutManager(layoutManagerForPending);

       return view;
    }

    /**
     * Pending fees request. typeTitle is the row grouping (ReceiptBookwise, Organizationwise,
     * Departmentwise), selectedType the column grouping (FeeHeadwise, FeeMasterwise,
     * CollectionGroupwise) and selectedID the student status index. On a non-empty success the
     * records are grouped by row name into dashboardDetailOut and by column name into
     * feeHaedWiseDetailOut; the sorted row names feed PendingFeeAdapter, and one column view per
     * distinct column name is added to dynamicLayoutPending, each holding one amount per row name.
     */
    void getPendingFee(String typeTitle, String selectedType, int selectedID, String acetuptoDate, String finalSelectId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // A blocking progress indicator is shown; every outcome of the callback hides it.
                methods.isProgressShow(mActivity);
                // The request carries selectedId, the column and row grouping strings, the login
                // org group and org ids, the student status index, the converted cut-off date and
                // the user id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getPendingFeeDashBoardv2(selectedId, "0", selectedType, typeTitle, userBean.getOrgGroupId()
                                , userBean.getOrgId(), "0", selectedID, "YOUR_API_PASSWORD", "1", methods.convertDateFormat(acetuptoDate),
                                userBean.getUserId(), new Callback<PendingFeeDashboardResponse>() {
                                    @Override
                                    public void success(PendingFeeDashboardResponse response, Response response2) {
                                        // Hidden first so it disappears whatever the response
                                        // holds.
                                        methods.isProgressHide();
                                        // Any status other than 1 goes to the no-data branch
                                        // below.
                                        if (response.statusCode == 1) {
                                            llPendingFee.setVisibility(View.VISIBLE);
                                            actvNoDataFound.setVisibility(View.GONE);

                                            // Exceptions thrown in this callback are outside the
                                            // enclosing try, which covers only building and
                                            // sending the request.
                                            if (response.pendingFeeDashboardDetailOutList.size() > 0) {
                                                // All three collections are cleared before
                                                // rebuilding, or rows and columns from the previous
                                                // search would merge with the new ones.
                                                dashboardDetailOut.clear();
                                                feeHaedWiseDetailOut.clear();
                                                leftSideArrayList.clear();
                                                // The working copy keeps the response order for the
                                                // orderIndex pass.
                                                leftSideArrayList.addAll(response.pendingFeeDashboardDetailOutList);

                                                // Keeps the first record for each orderIndex,
                                                // comparing by String.equals. For example orderIndex
                                                // values "A", "B", "A" leave the first two records;
                                                // the third is dropped.
                                                List<PendingFeeDashboardDetailOut> newPendingList = new ArrayList<>();

                                                // Quadratic scan: each record is compared with every
                                                // record already kept.
                                                for (PendingFeeDashboardDetailOut pendingDetailOutList : leftSideArrayList) {
                                                    // Reset per record, so a match found for the
                                                    // previous record does not carry over.
                                                    boolean isExistShulesFound = false;
                                                    for (PendingFeeDashboardDetailOut feeDashboardDetailOut : newPendingList) {
                                                        // A record counts as seen if its orderIndex equals a
                                                        // kept one or it equals a kept record.
                                                        if (feeDashboardDetailOut.orderIndex.equals(pendingDetailOutList.orderIndex) || feeDashboardDetailOut.equals(pendingDetailOutList)) {
                                                            isExistShulesFound = true;
                                                            break;
                                                        } else {
                                                            isExistShulesFound = false;
                                                        }
                                                    }
                                                    // Records with a new orderIndex are appended in
                                                    // response order.
                                                    if (!isExistShulesFound)
                                                        newPendingList.add(pendingDetailOutList);

                                                }


                                                // Sorted case-insensitively as text, not as numbers:
                                                // "10" sorts before "9" because '1' precedes '9'.
                                                // This order decides which column names appear
                                                // first.
                                                Collections.sort(newPendingList, new Comparator<PendingFeeDashboardDetailOut>() {
                                                    @Override
                                                    public int compare(PendingFeeDashboardDetailOut v1, PendingFeeDashboardDetailOut v2) {
                                                        // A null orderIndex on either side would throw
                                                        // NullPointerException here.
                                                        return (v1.orderIndex.compareToIgnoreCase(v2.orderIndex));
                                                    }
                                                });

                                                // Grouping uses the full response list, not the
                                                // deduplicated one. For Organizationwise with
                                                // FeeHeadwise, records (OrgA, Tuition), (OrgA,
                                                // Transport), (OrgB, Tuition) give rows {OrgA: 2
                                                // records, OrgB: 1} and columns {Tuition: 2 records,
                                                // Transport: 1}. A combination outside the nine
                                                // handled here leaves both maps empty.
                                                if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                    // First pass: records grouped by organisation name
                                                    // into the row map, appending to an existing list or
                                                    // starting a new one.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        // HashMap keys are matched exactly, so names
                                                        // differing only in case become separate rows.
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, item);
                                                        }
                                                    }
                                                    // Second pass: the same records grouped by fee head
                                                    // name into the column map.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, item);
                                                        }
                                                    }

                                                } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                    // Organizationwise with FeeMasterwise: rows by
                                                    // organisation name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, item);
                                                        }
                                                    }
                                                    // Columns keyed by fee name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    // Organizationwise with CollectionGroupwise: rows by
                                                    // organisation name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, item);
                                                        }
                                                    }
                                                    // Columns keyed by collection group name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                    // Departmentwise with FeeHeadwise: rows by
                                                    // department name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, item);
                                                        }
                                                    }
                                                    // Columns keyed by fee head name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                    // Departmentwise with FeeMasterwise: rows by
                                                    // department name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, item);
                                                        }
                                                    }
                                                    // Columns keyed by fee name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    // Departmentwise with CollectionGroupwise: rows by
                                                    // department name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, item);
                                                        }
                                                    }
                                                    // Columns keyed by collection group name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                    // ReceiptBookwise with FeeHeadwise: rows by receipt
                                                    // book title.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, item);
                                                        }
                                                    }
                                                    // Columns keyed by fee head name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                    // ReceiptBookwise with FeeMasterwise: rows by
                                                    // receipt book title.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, item);
                                                        }
                                                    }
                                                    // Columns keyed by fee name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, item);
                                                        }
                                                    }
                                                } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                    // ReceiptBookwise with CollectionGroupwise: rows by
                                                    // receipt book title.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                            dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, item);
                                                        }
                                                    }
                                                    // Columns keyed by collection group name.
                                                    for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                        if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                            feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                        } else {
                                                            ArrayList<PendingFeeDashboardDetailOut> item = new ArrayList<>();
                                                            item.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                            feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, item);
                                                        }
                                                    }
                                                }

                                                // Row names collected from the map so that each
                                                // distinct name appears once.
                                                ArrayList<String> keysAsArray = new ArrayList<String>();
                                                keysAsArray.clear();
                                                // HashMap iteration order is unspecified, which is
                                                // why the list is sorted before use.
                                                for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                                                    keysAsArray.add(entry.getKey());

                                                }
                                                // Natural String order is case-sensitive: "beta",
                                                // "Alpha", "Gamma" sort to "Alpha", "Gamma", "beta".
                                                // Every column fills its amounts in this same order.
                                                Collections.sort(keysAsArray);

                                                // The left list and every column share keysAsArray,
                                                // so row n of the left list lines up with entry n of
                                                // each column.
                                                pendingFeeAdapter = new PendingFeeAdapter(keysAsArray, typeTitle, selectedType, selectedID, acetuptoDate, dashboardDetailOut, selectedId);
                                                rvPendingList.setAdapter(pendingFeeAdapter);

                                                // Old columns are removed before new ones are added.
                                                dynamicLayoutPending.removeAllViews();
                                                // Each entry is "columnName_rowName" for one
                                                // distinct column name, in newPendingList's sorted
                                                // order; only the part before the first underscore
                                                // is compared later.
                                                List<String> groupBYArrayList = new ArrayList<>();
                                                groupBYArrayList.clear();
                                                // Walks the deduplicated, sorted records, so only
                                                // column names carried by records kept in the
                                                // orderIndex pass get a column.
                                                for (int j = 0; j < newPendingList.size(); j++) {
                                                    // Reset per record so the previous record's match is
                                                    // not reused.
                                                    boolean isChildFound = false;
                                                    // The same nine combinations as the grouping above
                                                    // pick which field is the column name and which the
                                                    // row name.
                                                    if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            // split with limit -1 keeps empty trailing parts,
                                                            // and [0] is the text before the first underscore. A
                                                            // fee head named "Bus_Fee" is therefore compared as
                                                            // "Bus".
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeHeadName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        // Comparison ignores case, so "Tuition" and
                                                        // "tuition" share one column; empty names get no
                                                        // column.
                                                        if (!isChildFound && !newPendingList.get(j).feeHeadName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeHeadName + "_" + newPendingList.get(j).orgName);
                                                    } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                        // Column name from the fee name, paired with the
                                                        // organisation name.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeName + "_" + newPendingList.get(j).orgName);
                                                    } else if (typeTitle.equalsIgnoreCase("Organizationwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        // Column name from the collection group name, paired
                                                        // with the organisation name.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).collectionGroupName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).collectionGroupName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).collectionGroupName + "_" + newPendingList.get(j).orgName);
                                                    } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                        // Column name from the fee head name, paired with
                                                        // the department name.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeHeadName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeHeadName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeHeadName + "_" + newPendingList.get(j).departmentName);
                                                    } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                        // Column name from the fee name, paired with the
                                                        // department name.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeName + "_" + newPendingList.get(j).departmentName);
                                                    } else if (typeTitle.equalsIgnoreCase("Departmentwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        // Column name from the collection group name, paired
                                                        // with the department name.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).collectionGroupName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).collectionGroupName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).collectionGroupName + "_" + newPendingList.get(j).departmentName);
                                                    } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeHeadwise")) {
                                                        // Column name from the fee head name, paired with
                                                        // the receipt book title.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeHeadName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeHeadName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeHeadName + "_" + newPendingList.get(j).receiptBookTitle);
                                                    } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("FeeMasterwise")) {
                                                        // Column name from the fee name, paired with the
                                                        // receipt book title.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).feeName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).feeName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).feeName + "_" + newPendingList.get(j).receiptBookTitle);
                                                    } else if (typeTitle.equalsIgnoreCase("ReceiptBookwise") && selectedType.equalsIgnoreCase("CollectionGroupwise")) {
                                                        // Column name from the collection group name, paired
                                                        // with the receipt book title.
                                                        for (int k = 0; k < groupBYArrayList.size(); k++) {
                                                            if (groupBYArrayList.get(k).split("_", -1)[0].equalsIgnoreCase(newPendingList.get(j).collectionGroupName)) {
                                                                isChildFound = true;
                                                                break;
                                                            } else {
                                                                isChildFound = false;
                                                            }
                                                        }
                                                        if (!isChildFound && !newPendingList.get(j).collectionGroupName.equalsIgnoreCase(""))
                                                            groupBYArrayList.add(newPendingList.get(j).collectionGroupName + "_" + newPendingList.get(j).receiptBookTitle);
                                                    }
                                                }

                                                // One inflated column view per entry, added in list
                                                // order.
                                                for (int m = 0; m < groupBYArrayList.size(); m++) {
                                                    // Inflating with a null parent drops the layout's
                                                    // root layout parameters; addView then gives the
                                                    // view default LinearLayout parameters.
                                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_total, null);
                                                    dynamicLayoutPending.addView(view);
                                                    // Finds the column's records by a case-insensitive
                                                    // key match; if no key matches, the inflated view
                                                    // stays unfilled.
                                                    for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> entry : feeHaedWiseDetailOut.entrySet()) {
                                                        // The key is compared with the text before the first
                                                        // underscore, the same prefix used when the list was
                                                        // built.
                                                        if (entry.getKey().equalsIgnoreCase(groupBYArrayList.get(m).split("_", -1)[0])) {
                                                            // Passes the sorted row names so the column's
                                                            // amounts follow the row order of PendingFeeAdapter.
                                                            setDataToDyanicLayoutForDepartment(view, m, entry.getValue(), keysAsArray, groupBYArrayList, typeTitle, selectedType);
                                                            break;
                                                        }
                                                    }
                                                }
                                            } else {
                                                // An empty list with status 1 hides the table and
                                                // shows the no-data panel.
                                                llPendingFee.setVisibility(View.GONE);
                                                actvNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // Status other than 1 is treated like an empty result.
                                            llPendingFee.setVisibility(View.GONE);
                                            actvNoDataFound.setVisibility(View.VISIBLE);
                                        }


                                    }

                                    // Network or HTTP failure: the activity handles the error,
                                    // then the table is replaced by the no-data panel.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        // errorType receives the RetrofitError before the progress
                                        // indicator is hidden.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llPendingFee.setVisibility(View.GONE);
                                        actvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                // Offline: nothing is sent and the previous table stays visible.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Failures while building the request, for example from userBean getters, hide the
            // progress indicator and show no data.
            e.printStackTrace();
            methods.isProgressHide();
            llPendingFee.setVisibility(View.GONE);
            actvNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one pending column view. mainList is the sorted row names, mainKeyStats the
     * "columnName_rowName" entries, position the column index, and mainFilter and subFilterInner
     * the row and column grouping strings. The column holds one amount string per row name,
     * starting at "0.00".
     */
    private void setDataToDyanicLayoutForDepartment(View main,
                                                    int position,
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingList,
                                                    List<String> mainList, List<String> mainKeyStats,
                                                    String mainFilter,
                                                    String subFilterInner) {
        // Views are looked up inside the inflated column, not in the fragment layout.
        RecyclerView scroolableRecyclerview = (RecyclerView) main.findViewById(R.id.rvScrollable);
        AppCompatTextView txtDepartmentName = (AppCompatTextView) main.findViewById(R.id.txtEmployeeType);
        AppCompatTextView txtTotalValue = (AppCompatTextView) main.findViewById(R.id.txtTotalValue);
        // split("_") without a limit gives the same first element as split("_", -1); only the
        // column name is shown.
        String[] tempsddd = mainKeyStats.get(position).split("_");
        txtDepartmentName.setText(tempsddd[0]);

        // Prefilled so rows without a matching record still show 0.00 and the size equals the
        // number of row names.
        ArrayList<String> values = new ArrayList<>();
        //setting default values as 0.00 before adding in by condition
        for (int i = 0; i < mainList.size(); i++) {
            values.add("0.00");
        }
        // For each row name the column's records are scanned; a record fills the row when its row
        // field matches the name and its column field matches this column, both ignoring case.
        // Later matches overwrite earlier ones, amounts are not added up.
        for (int i = 0; i < mainList.size(); i++) {
            for (int z = 0; z < pendingList.size(); z++) {
                // Organizationwise with FeeHeadwise: organisation name against the row, fee head
                // name against the column.
                if (mainFilter.equalsIgnoreCase("Organizationwise") && subFilterInner.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingList.get(z).orgName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeHeadName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        // The parsed value is discarded, but a non-numeric or null pendingAmount
                        // throws here before the string is stored.
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        // The amount string is stored as received; formatting happens in
                        // FeesStatusMISAdapterPending.
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Organizationwise") && subFilterInner.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingList.get(z).orgName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Organizationwise") && subFilterInner.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingList.get(z).orgName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).collectionGroupName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Departmentwise") && subFilterInner.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingList.get(z).departmentName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeHeadName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Departmentwise") && subFilterInner.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingList.get(z).departmentName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Departmentwise") && subFilterInner.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingList.get(z).departmentName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).collectionGroupName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("ReceiptBookwise") && subFilterInner.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingList.get(z).receiptBookTitle.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeHeadName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("ReceiptBookwise") && subFilterInner.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingList.get(z).receiptBookTitle.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("ReceiptBookwise") && subFilterInner.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingList.get(z).receiptBookTitle.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).collectionGroupName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                }
            }
        }
        // Column total: for rows OrgA and OrgB with amounts "1200.50" and "0.00", the total is
        // 1200.5, then passed to numDifferentiation.
        double tempTotalValue = 0;
        for (int y = 0; y < values.size(); y++) {
            // Every entry is either the "0.00" default or a string that already passed
            // Double.parseDouble above.
            double tem = Double.parseDouble(values.get(y));
            tempTotalValue = tempTotalValue + tem;
        }
        // The same numDifferentiation formatting is used for row amounts and the column total.
        txtTotalValue.setText(numDifferentiation(tempTotalValue));
        LinearLayoutManager totalPendingFeesLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        scroolableRecyclerview.setLayoutManager(totalPendingFeesLayoutManager);
        // The adapter receives the column index and the row-ordered amounts; its rows line up with
        // PendingFeeAdapter's.
        FeesStatusMISAdapterPending adapter = new FeesStatusMISAdapterPending(position,
                values);
        scroolableRecyclerview.setAdapter(adapter);
    }

    // Loads the org group list and sets up the spinner that shows the permitted dashboard sections.
    private void getCommonOrgGroupList() {

        // Offline: the spinner is not built and no section loads.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // Org group request with the login org group id and user id; no progress indicator is
            // shown for it.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(
                            userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER",
                            userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponse>() {

                                // On success the title and id lists are rebuilt together, the
                                // timestamp is updated, and a new spinner adapter and selection
                                // listener are installed.
                                @Override
                                public void success(
                                        OrgGroupBatchListResponse response,
                                        Response response2) {

                                    // Both lists are cleared only when statusCode is 1. A response
                                    // whose statusCode is not 1 leaves them as they were, and the
                                    // spinner adapter is not rebuilt.
                                    if (response.statusCode == 1) {
                                        idList.clear();
                                        spnnerList.clear();

                                        // Title and id of the same response item are appended in
                                        // the same iteration.
                                        for (int i = 0; i < response.commonOrgGroupBatchList
                                                .size(); i++) {

                                            spnnerList.add(response.commonOrgGroupBatchList
                                                    .get(i).Title);
                                            idList.add(
                                                    response.commonOrgGroupBatchList
                                                            .get(i).Id
                                            );
                                        }

                                        // The "last updated" stamp moves only when this response
                                        // has status 1.
                                        SimpleDateFormat formatterCurrent = new SimpleDateFormat(
                                                "dd/MM/yyyy HH:mm");
                                        String currentDate = formatterCurrent
                                                .format(new Date());
                                        txtLastUpdatedDate.setText(currentDate);

                                        // A new adapter over spnnerList, which was just refilled.
                                        spnnerAdptr = new ArrayAdapter<String>(
                                                mActivity,
                                                R.layout.spinner_item,
                                                spnnerList);

                                        // Dropdown rows use the support library's spinner dropdown
                                        // layout.
                                        spnnerAdptr
                                                .setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                        // The section loads start from onItemSelected, not from
                                        // this method.
                                        spnnr.setAdapter(spnnerAdptr);
                                        // Selects the first org group; its id becomes selectedId
                                        // when the listener runs.
                                        spnnr.setSelection(0);
                                        // On each org group selection: the totals block loads if
                                        // permitted, then the tabs are checked in the order
                                        // receipt, collection, pending, status; each is visible
                                        // only when its permission row exists with getRead() == 1,
                                        // and the first visible one is styled as active and its
                                        // panel shown.
                                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                                       long id) {
                                                // Reset so the first permitted tab of this selection
                                                // becomes active again.
                                                isFirstButton = false;
                                                // Set before branching so every request from either
                                                // branch uses the new org group.
                                                selectedId = idList.get(position);
                                                // Normal branch; the refresh branch below differs in
                                                // stamping the time and asking the totals request
                                                // for code "1".
                                                if (!fromRefresh) {
                                                    selectedId = idList.get(position);
                                                    // A missing row and a read value other than 1 both
                                                    // hide the totals block.
                                                    if (permissionBeanForFee != null) {
                                                        if (permissionBeanForFee.getRead() == 1) {
                                                            // "0" is the code used outside refresh; the block is
                                                            // shown while the request is in flight.
                                                            getFeesTotalCount("0");
                                                            llFeeStatus.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llFeeStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }

                                                    // Receipt tab: the only tab here whose activation
                                                    // also fetches its data at once.
                                                    if (permissionBeanForReciept != null) {
                                                        if (permissionBeanForReciept.getRead() == 1) {
                                                            txtReceipt.setVisibility(View.VISIBLE);

                                                            // Receipt comes first in the order, so whenever it
                                                            // is permitted it becomes the active tab.
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                llReceiptdetails.setVisibility(View.VISIBLE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                // Same call as the receipt tab click, so the first
                                                                // org group's result may be cached.
                                                                getReceiptList(false, "0");
                                                            }

                                                        } else {
                                                            txtReceipt.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtReceipt.setVisibility(View.GONE);
                                                    }

                                                    // Collection tab: when it becomes active, loading
                                                    // happens through the spinner listener installed
                                                    // below.
                                                    if (permissionBeanForFeeCollection != null) {
                                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                                            txtCollection.setVisibility(View.VISIBLE);
                                                            // Reached only when the receipt tab is not
                                                            // permitted.
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));

                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);

                                                                // A raw ArrayAdapter over the shared three labels.
                                                                spnnr_type.setAdapter(new ArrayAdapter(mActivity,
                                                                        android.R.layout.simple_list_item_1, typeList));

                                                                // Same position-to-code mapping as the tab click
                                                                // handler in onCreateView; whichever was installed
                                                                // last is the live one.
                                                                spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                                                               long id) {

                                                                        // Offline shows the snackbar and keeps the current
                                                                        // table.
                                                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                                                                            llMainStaffAttendance
                                                                                    .setVisibility(View.VISIBLE);

                                                                            // Positions 0 to 3 send "11" to "14" and anything
                                                                            // else "15", all with caching enabled.
                                                                            if (position == 0)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                                                            else if (position == 1)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                                                                            else if (position == 2)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                                                                            else if (position == 3)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                                                                            else
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");

                                                                        } else {
                                                                            methods.showSnackbar(
                                                                                    mActivity.rl_main,
                                                                                    "Please check your internet connection");
                                                                        }

                                                                    }

                                                                    public void onNothingSelected(AdapterView<?> parent) {
                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            txtCollection.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtCollection.setVisibility(View.GONE);
                                                    }

                                                    // Pending tab: activation only shows the empty
                                                    // panel; data comes from acbSearch.
                                                    if (permissionBeanForPending != null) {
                                                        if (permissionBeanForPending.getRead() == 1) {
                                                            txtPending.setVisibility(View.VISIBLE);
                                                            // Active only if neither receipt nor collection is
                                                            // permitted.
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtPending.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                // The panel keeps whatever an earlier search put
                                                                // into it.
                                                                llPending.setVisibility(View.VISIBLE);
                                                                llStatus.setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            txtPending.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtPending.setVisibility(View.GONE);
                                                    }

                                                    // Status tab: activation installs the status spinner
                                                    // adapter; data comes from the Search button.
                                                    if (permissionBeanForFeeStatus != null) {
                                                        if (permissionBeanForFeeStatus.getRead() == 1) {
                                                            txtStatus.setVisibility(View.VISIBLE);
                                                            // Last in the order, so it is active only when it is
                                                            // the only permitted tab.
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.VISIBLE);
                                                                // A raw adapter over typeListStatus, matching the
                                                                // one set by the tab click.
                                                                ArrayAdapter mArra = new ArrayAdapter<>(mActivity,
                                                                        R.layout.view_dropdown,
                                                                        typeListStatus);
                                                                mArra.setDropDownViewResource(R.layout.view_dropdown);
                                                                spnnr_type_status.setAdapter(mArra);
                                                            }
                                                        } else {
                                                            txtStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // Refresh branch: the time is stamped again at
                                                    // selection time.
                                                    SimpleDateFormat formatterCurrent = new SimpleDateFormat(
                                                            "dd/MM/yyyy HH:mm");
                                                    String currentDate = formatterCurrent
                                                            .format(new Date());
                                                    txtLastUpdatedDate.setText(currentDate);

                                                    // Same id assignment as above.
                                                    selectedId = idList.get(position);
                                                    if (permissionBeanForFee != null) {
                                                        if (permissionBeanForFee.getRead() == 1) {
                                                            // "1" is the refresh code for the totals request;
                                                            // the receipt activation below still sends "0".
                                                            getFeesTotalCount("1");
                                                            llFeeStatus.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llFeeStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }

                                                    // From here the tab checks repeat the normal
                                                    // branch's order and rules.
                                                    if (permissionBeanForReciept != null) {
                                                        if (permissionBeanForReciept.getRead() == 1) {
                                                            txtReceipt.setVisibility(View.VISIBLE);

                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.white));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.VISIBLE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                // The receipt list still uses the non-refresh code.
                                                                getReceiptList(false, "0");
                                                            }
                                                        } else {
                                                            txtReceipt.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtReceipt.setVisibility(View.GONE);
                                                    }

                                                    // Collection tab check, as in the normal branch.
                                                    if (permissionBeanForFeeCollection != null) {
                                                        if (permissionBeanForFeeCollection.getRead() == 1) {
                                                            txtCollection.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtCollection.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.GONE);

                                                                // Same adapter and listener setup as the normal
                                                                // branch.
                                                                spnnr_type.setAdapter(new ArrayAdapter(mActivity,
                                                                        android.R.layout.simple_list_item_1, typeList));
                                                                spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                                                                               long id) {

                                                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                                                                            llMainStaffAttendance
                                                                                    .setVisibility(View.VISIBLE);

                                                                            if (position == 0)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "11");
                                                                            else if (position == 1)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "12");
                                                                            else if (position == 2)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "13");
                                                                            else if (position == 3)
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "14");
                                                                            else
                                                                                getTakeStaffAttendaceDashboardOrgGroupWise(false, "15");

                                                                        } else {
                                                                            methods.showSnackbar(
                                                                                    mActivity.rl_main,
                                                                                    "Please check your internet connection");
                                                                        }

                                                                    }

                                                                    public void onNothingSelected(AdapterView<?> parent) {
                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            txtCollection.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtCollection.setVisibility(View.GONE);
                                                    }

                                                    // Pending tab check, as in the normal branch.
                                                    if (permissionBeanForPending != null) {
                                                        if (permissionBeanForPending.getRead() == 1) {
                                                            txtPending.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtPending.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtPending.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtStatus.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.VISIBLE);
                                                                llStatus.setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            txtPending.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtPending.setVisibility(View.GONE);
                                                    }

                                                    // Status tab check, as in the normal branch.
                                                    if (permissionBeanForFeeStatus != null) {
                                                        if (permissionBeanForFeeStatus.getRead() == 1) {
                                                            txtStatus.setVisibility(View.VISIBLE);
                                                            if (!isFirstButton) {
                                                                isFirstButton = true;
                                                                txtStatus.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable));
                                                                txtStatus.setTextColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtReceipt.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtCollection.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtCollection.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                txtPending.setBackgroundColor(getResources().getColor(R.color.white));
                                                                txtPending.setTextColor(getResources().getColor(R.color.colorPrimary));
                                                                llReceiptdetails.setVisibility(View.GONE);
                                                                llMainStaffAttendance.setVisibility(View.GONE);
                                                                llPending.setVisibility(View.GONE);
                                                                llStatus.setVisibility(View.VISIBLE);
                                                                ArrayAdapter mAdapter = new ArrayAdapter<>(mActivity,
                                                                        R.layout.view_dropdown,
                                                                        typeListStatus);
                                                                mAdapter.setDropDownViewResource(R.layout.view_dropdown);
                                                                spnnr_type_status.setAdapter(mAdapter);
                                                            }
                                                        } else {
                                                            txtStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        txtStatus.setVisibility(View.GONE);
                                                    }
                                                }
                                            }

                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });

                                    }
                                }

                                // Failure hides any progress indicator and hands the error to the
                                // activity; the spinner keeps its previous adapter and lists.
                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });

        } else {
            // Offline message; the refresh flag, if set, stays set.
            methods.showSnackbar(mActivity.rl_main,
                    "Please check your internet connection");
        }
    }

    /*
     * MIS dashboard for fees: loads the fee receipt list and the fee totals, and fills
     * one dynamic layout per receipt collection with its amounts, counts and click handlers.
     */

    private void getReceiptList(boolean fromWhere,String receiptType){
        // Reads both receipt labels, converts dd/MM/yyyy to yyyy-MM-dd and keeps both forms in
        // fields for ReceiptAdapter's click handlers. fromWhere true (a date change) skips
        // caching, and receiptType goes out as the last request value.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is shown before the dates are parsed, so the catch below has to
                // hide it when a label does not parse.
                pdReceipt.setVisibility(View.VISIBLE);
                // Display forms are stored before conversion; a parse failure leaves the new
                // display text with the previous server dates.
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // Day 07 of month 11 in year Y is sent as Y-11-07; ParseException from a malformed
                // label is caught below.
                serverDate  = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate  = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // Sends selectedId first, then the converted range, the "ReceiptOrganization"
                // mode, the login org group and user source ids, and receiptType.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", serverDate, serverToDate, "ReceiptOrganization", "API_PASSWORD_PLACEHOLDER", userBean.getOrgGroupId(), "0", "0", "0", "0", "0","0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(),receiptType,new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        // Only status 1 with at least one row shows the list; everything else
                        // shows the no-data panel.
                        if(feesResponse.statusCode == 1L){
                            // A null list here would throw inside the callback, outside the
                            // enclosing try.
                            if(feesResponse.feeConsolidateLists.size() >0){
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);
                                // Cached only for the first org group and only when not triggered
                                // by a date change; the key uses the user id without selectedId,
                                // so each cached write replaces the last.
                                if(spnnr.getSelectedItemPosition() == 0 && !fromWhere) {
                                    String result = new Gson().toJson(feesResponse);
                                    // The whole response is stored as JSON.
                                    preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE", result);
                                    // commit writes synchronously before the list is shown.
                                    preferences.commit();
                                }
                                // A new adapter over the response list replaces the old one.
                                receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                rvReceiptList.setAdapter(receiptAdapter);
                                pdReceipt.setVisibility(View.GONE);
                            }
                            else {
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            pdReceipt.setVisibility(View.GONE);
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }

                    }

                    // Failure: the activity handles the error and the list gives way to the
                    // no-data panel.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdReceipt.setVisibility(View.GONE);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline: the progress bar was not shown on this path and the previous list
                // stays.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches parse errors from the labels and errors while building the request.
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, so it reapplies the title,
     * title bar and drawer settings each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Fee totals request; recType is "0" for a normal selection and "1" after refresh. The
     * response fills the fee head name column and one dynamic column per receipt collection of the
     * first fee head.
     */
    void getFeesTotalCount(String recType){
        // Only request setup is covered by this try; the callback has its own.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown until the callback hides it.
                pdFees.setVisibility(View.VISIBLE);
                // A fresh login user read shadows the field for this method and its callback.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // Sends selectedId, the login org group id, user id and recType.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "API_PASSWORD_PLACEHOLDER", userBean.getOrgGroupId(), userBean.getUserId(), recType, new Callback<TotalFeesResponse>() {
                    @Override
                    public void success(TotalFeesResponse totalFeesResponse, Response response) {
                        // The status code is not checked here; an empty API list alone decides the
                        // no-data case.
                        try {
                            // Every later step reads only entry 0 of feeConsolidateAPIList.
                            if (totalFeesResponse.feeConsolidateAPIList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // Cached on every non-empty response, refresh included.
                                String result = new Gson().toJson(totalFeesResponse);
                                // selectedId is read when the response arrives, so if the
                                // selection changed meanwhile the key carries the newer id.
                                preferences.putString(selectedId + userBean.getUserId()+"FEESMISRESPONSE", result);
                                preferences.commit();
                                // Row count of the name column equals the number of fee heads in
                                // the first API entry.
                                feesStatusMISAdapter = new FeesStatusMISAdapter(totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Columns from the previous response are removed first.
                                dynamicLayout.removeAllViews();
                                // one dynamic layout per receipt collection of the first fee head
                                for(int i=0;i<totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size();i++){
                                    // A null parent means the column's root layout parameters are
                                    // dropped and addView supplies LinearLayout defaults.
                                    View view1 = getLayoutInflater().inflate(R.layout.dyanamiclayout,null);
                                    dynamicLayout.addView(view1);
                                    // Each column reads index i from every fee head's receipt
                                    // collection list, so every head needs at least as many
                                    // receipt collections as the first one.
                                    setDataToDyanicLayout(view1,i,totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                }
                                // Hidden only when the loop completes; if anything throws, the
                                // catch below only logs and the progress bar stays visible.
                                pdFees.setVisibility(View.GONE);
                            } else {
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                                pdFees.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                        // Partial columns added before the exception remain on screen.
                        ex.printStackTrace();
                    }
                    }

                    // Failure replaces the block with the no-data panel.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                        pdFees.setVisibility(View.GONE);
                    }
                });
            } else {
                // Offline: the block keeps its previous contents.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Errors while building the request hide the block.
            e.printStackTrace();
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
            pdFees.setVisibility(View.GONE);
        }
    }
    /**
     * Fills one receipt-collection column: position is the receipt collection index shared by all
     * fee heads. Amounts are summed over all heads, counts and labels come from the first head,
     * and three amount clicks open TotalPaidUnpaidListFragment in total, paid or pending mode.
     */
    private void setDataToDyanicLayout(View view, final int position, final ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {
        // The inner list shows one row per fee head with that head's amounts for this column.
        RecyclerView rvScrollable = (RecyclerView)view.findViewById(R.id.rvScrollable);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(),LinearLayoutManager.VERTICAL,false));
        // The adapter keeps the column index and indexes each head's receipt collections by it.
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position,feeConsolidateLists);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
        // Running sums over the fee heads; PendingAmount is added up from the response, not
        // computed as total minus paid.
        double txtTotal=0;
        double txtPaid =0;
        // This local hides the fragment's txtPending view inside this method.
        double txtPending = 0;

        AppCompatTextView txtReceipttype  = (AppCompatTextView)view.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount  = (AppCompatTextView)view.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount  = (AppCompatTextView)view.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount  = (AppCompatTextView)view.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount  = (AppCompatTextView)view.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount  = (AppCompatTextView)view.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount  = (AppCompatTextView)view.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev  = (AppCompatTextView)view.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate  = (AppCompatTextView)view.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending  = (AppCompatTextView)view.findViewById(R.id.txtSixMonthPending);

        // sum the amounts of this receipt collection over all fee heads
        for(int i=0;i<feeConsolidateLists.size();i++){
            // Throws IndexOutOfBoundsException if any head has fewer receipt collections than
            // position + 1.
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            txtTotal = txtTotal+ receiptCollectionList.TotalAmount;
            // Two heads with TotalAmount 5000 and 3000 and PaidAmount 4000 and 1000 give total
            // 8000 and paid 5000, and pending is the sum of their PendingAmount values.
            txtPending = txtPending + receiptCollectionList.PendingAmount;
            txtPaid = txtPaid+receiptCollectionList.PaidAmount;
        }
        // The three sums are shown through numDifferentiation.
        txtTotalAmount.setText(numDifferentiation((txtTotal)));
        txtPaidAmount.setText(numDifferentiation(((txtPaid))));
        txtPendingAmount.setText(numDifferentiation(((txtPending))));

        // Total click: takes the column label from the first head, then opens the detail screen
        // for the first head whose entry at this column has the same label, ignoring case, and
        // whose CollectionGroupId or ReceiptBookId is longer than one character. If no head
        // qualifies, nothing opens.
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first head's label identifies the column.
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                // The label is split on "-" into rcp and mCollection.
                String[] rcpCollection = receiptCollection.split("-");
                String rcp = rcpCollection[0].trim().toString();
                String mCollection="";
                for(int i=1;i<rcpCollection.length;i++){
                    mCollection =mCollection+ rcpCollection[i].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                // Heads are scanned in list order and the loop stops at the first one that opens a
                // screen.
                for(int i=0;i<feeConsolidateLists.size();i++){
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    // Label equality ignores case.
                    if(receiptCollectionList.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        // An id of one character such as "5" fails this test while "15" passes;
                        // either id may qualify the head.
                        if(receiptCollectionList.CollectionGroupId.length()>1 || receiptCollectionList.ReceiptBookId.length() >1){
                            // The qualifying head's entry and the first head's label are passed,
                            // with "fromTotal" as mode and the host URL for the login org group.
                            totalPaidUnpaidListFragment.setArgument(selectedId,"fromTotal",userBean.getOrgGroupId(),feeConsolidateLists.get(i).receiptCollectionLists.get(position),Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            // Pushed on top of this fragment, which stays in the back stack.
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        // Paid click: same head selection as the total click, with "fromPaid" as mode.
        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] rcpCollection = receiptCollection.split("-");
                String rcp = rcpCollection[0].trim().toString();
                String mCollection="";
                for(int i=1;i<rcpCollection.length;i++){
                    mCollection =mCollection+ rcpCollection[i].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                for(int i=0;i<feeConsolidateLists.size();i++){

                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if(receiptCollectionList.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if(receiptCollectionList.CollectionGroupId.length()>1 || receiptCollectionList.ReceiptBookId.length() >1){
                            // Same arguments as the total click apart from the mode string.
                            totalPaidUnpaidListFragment.setArgument(selectedId,"fromPaid",userBean.getOrgGroupId(),feeConsolidateLists.get(i).receiptCollectionLists.get(position),Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        // Pending click: same head selection, with "fromPending" as mode.
        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] rcpCollection = receiptCollection.split("-");
                String rcp = rcpCollection[0].trim().toString();
                String mCollection="";
                for(int i=1;i<rcpCollection.length;i++){
                    mCollection =mCollection+ rcpCollection[i].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                for(int i=0;i<feeConsolidateLists.size();i++){
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollectionList.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if(receiptCollectionList.CollectionGroupId.length()>1 || receiptCollectionList.ReceiptBookId.length() >1) {
                            // Same arguments apart from the mode string.
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromPending", userBean.getOrgGroupId(), feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        // Student counts come from the first fee head only, not summed across heads.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));
        // Integer percentage of paid students, truncated toward zero. For example, 7 paid of 9
        // gives 700/9 = 77 %. If TotalStudentCount is zero, 0 % is shown.
        txtAvgRev.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount == 0 ? 0 : (feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount*100L)/feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount) +" %");
        txtReceipttype.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
        // EndDate is parsed with SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS and reformatted as
        // dd/MM/yyyy.
        String lastRecDate = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;
        try {
            // On ParseException the raw EndDate text is shown unchanged.
            lastRecDate =  SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(lastRecDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Shows either the reformatted date or the raw text.
        txtLastRecDate.setText(lastRecDate);
        // Taken from the first fee head's entry, like the counts.
        txtSixMonthPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);

    }

    // Fragment that loads fee collection and fee status data for the MIS dashboard,
    // fills the related lists, and opens the detail screen on click.

    void getFeesStatusData(String from) {
        // Status request: the code "1" to "4" comes from the Search handler. Status 1 with rows
        // fills rvStatus; anything else shows the no-data panel.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown until one of the outcomes below hides it.
                pdStaffStatus.setVisibility(View.VISIBLE);
                // Sends selectedId, the code, the user id and the login org group id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getconsolidatefeestatusdashboard(selectedId, from, "YOUR_API_PASSWORD", userBean.getUserId(), userBean.getOrgGroupId(), "0","0", "0", "0", new Callback<MISFeeStatusResponse>() {
                    @Override
                    public void success(MISFeeStatusResponse misStaffAttendanceResponse, Response response) {
                        // The parameter name aside, this is the fee status response.
                        if (misStaffAttendanceResponse.statusCode == 1) {
                            if (misStaffAttendanceResponse.consolidateFeeStatusOutLists.size() > 0) {
                                llStatusSub.setVisibility(View.VISIBLE);
                                no_data_found_status.setVisibility(View.GONE);
                                // StatusAdapter reads spnnr_type_status at bind time, so changing
                                // that spinner without pressing Search relabels the existing rows
                                // and changes their detail codes.
                                statusAdapter=new StatusAdapter(misStaffAttendanceResponse.consolidateFeeStatusOutLists);
                                rvStatus.setAdapter(statusAdapter);
                                pdStaffStatus.setVisibility(View.GONE);
                            }
                            else {
                                pdStaffStatus.setVisibility(View.GONE);
                                llStatusSub.setVisibility(View.GONE);

                                no_data_found_status.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            pdStaffStatus.setVisibility(View.GONE);
                            llStatusSub.setVisibility(View.GONE);

                            no_data_found_status.setVisibility(View.VISIBLE);

                        }

                    }

                    // Failure: the activity handles the error and the panel switches to no data.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdStaffStatus.setVisibility(View.GONE);
                        llStatusSub.setVisibility(View.GONE);

                        no_data_found_status.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline: the current rows stay.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Errors while building the request hide the list and show no data.
            e.printStackTrace();
            pdStaffStatus.setVisibility(View.GONE);
            llStatusSub.setVisibility(View.GONE);

            no_data_found_status.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Collection request. check is false when called from the type spinner and true from the date
     * pickers; from is the code "11" to "15". The labels are converted to yyyy-MM-dd, and a
     * non-empty status-1 response fills both halves of the collection table.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(boolean check, String from) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before the labels are parsed, so the catch below hides it on a parse
                // failure.
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Display dates are stored before conversion.
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                // Same dd/MM/yyyy to yyyy-MM-dd conversion as the receipt range.
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                // Sends selectedId, the code, the converted range, the user id and the login org
                // group id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeCollectionForDashboardv2(selectedId, from, serverDateForFeesCollection, serverToDateForFeesCollection, "YOUR_API_PASSWORD", userBean.getUserId(), userBean.getOrgGroupId(), "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard misStaffAttendanceResponse, Response response) {
                        // Status 1 with at least one pay-type row shows the board; anything else
                        // shows no data.
                        if (misStaffAttendanceResponse.statusCode == 1) {
                            // A null list would throw inside the callback, outside the enclosing
                            // try.
                            if (misStaffAttendanceResponse.FeeCollectionPayTypeList.size() > 0) {

                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Cache the response per selection and user
                                if (!check) {
                                    // Only spinner-triggered results are cached; date-filtered
                                    // ones are not.
                                    Gson gson = new Gson();
                                    String json = gson.toJson(misStaffAttendanceResponse);
                                    // The key carries selectedId as read when the response
                                    // arrives.
                                    preferences.putString(selectedId + userBean.getUserId() + "MISFEESCOLLECTIONRESPONSE", json);
                                    preferences.commit();
                                }

                                // Both adapters wrap the same list, so their rows correspond one
                                // to one.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(misStaffAttendanceResponse.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(misStaffAttendanceResponse.FeeCollectionPayTypeList);

                                // The name column goes to the fixed list and the amounts to the
                                // scrollable one.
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
     * Amount columns of the collection table, one row per pay-type entry. The total cell opens
     * FeesCollectionSecondListFragment for that row, choosing the id and code from the collection
     * type spinner at click time.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        /**
         * The response list is held as passed; nothing else changes it while the adapter is live.
         */
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feeCollectionPayTypes;

        /**
         * Built together with StaffAttendanceGroupWiseAdapter over the same list.
         */
        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feeCollectionPayTypes) {
            this.feeCollectionPayTypes = feeCollectionPayTypes;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use the dynamic collection layout, whose header block is shown only on the
            // first row.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_new_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Only row 0 shows the header, so the column titles appear once at the top.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // Row data for this position; the listener below captures it.
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList feeCollectionPayType = feeCollectionPayTypes.get(position);
            // Amounts are shown as the strings the response carries, without numDifferentiation.
            holder.txtTotal.setText(feeCollectionPayType.Total);
            holder.txtByBank.setText(feeCollectionPayType.ByBank);
            holder.txtCash.setText(feeCollectionPayType.Cash);
            holder.txtChque.setText(feeCollectionPayType.Cheque);
            holder.txtCreditCard.setText(feeCollectionPayType.CreditCard);
            holder.txtDD.setText(feeCollectionPayType.DD);
            holder.txtNetBanking.setText(feeCollectionPayType.Netbanking);
            holder.txtPaymentGateway.setText(feeCollectionPayType.PaymentGateway);
            holder.txtDebitCard.setText(feeCollectionPayType.DebitCard);

            // Total click: reads the range labels again at click time, so a range changed after
            // the table loaded is what the detail screen receives.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Display dates read from the labels as they are now.
                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    // A parse failure here only logs and leaves the previous server dates in the
                    // fields.
                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The detail screen takes one id slot per grouping; only the slot for the
                    // current spinner position is filled.
                    FeesCollectionSecondListFragment feesCollection = new FeesCollectionSecondListFragment();
                    // Position 0 fills the receipt book slot with code "21" and the receipt book
                    // name as title.
                    if (spnnr_type.getSelectedItemPosition() == 0) {
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), feeCollectionPayType.ReceiptBookId, "", "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "21",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeCollectionPayType.ReceiptBookName);
                    } else if (spnnr_type.getSelectedItemPosition() == 1) {
                        // Position 1 fills the user slot with code "22".
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", feeCollectionPayType.UserId, "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "22",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeCollectionPayType.UserName);
                    }
                  else  if (spnnr_type.getSelectedItemPosition() == 2) {
                        // Position 2 fills the organisation slot with code "23".
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", "", feeCollectionPayType.CommonOrgId, "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "23",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeCollectionPayType.CommonOrgName);
                    }
                  else  if (spnnr_type.getSelectedItemPosition() == 3) {
                        // Position 3 puts CommonFeeId in the fifth id slot with code "24".
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", feeCollectionPayType.CommonFeeId, "", serverDateForFeesCollection, serverToDateForFeesCollection, "24",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeCollectionPayType.CommonFeeName);
                    }
                    else  {
                        // Any other position puts CommonFeeId in the sixth id slot with code "25";
                        // the spinner holds three labels, so positions 0 to 2 are the ones it
                        // reports.
                        feesCollection.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", "", feeCollectionPayType.CommonFeeId, serverDateForFeesCollection, serverToDateForFeesCollection, "25",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeCollectionPayType.CommonFeeName);
                    }
                    // Pushed over this fragment, which stays in the back stack.
                    mActivity.pushFragmentDontIgnoreCurrent(feesCollection, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the response list size, matching the name column.
            return feeCollectionPayTypes.size();
        }

        /**
         * Cells bound by ButterKnife per row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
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
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Status rows: label, paid, pending and total per entry, with the label field and detail codes
     * chosen by the status type spinner when a row is bound or clicked.
     */
    class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

        /**
         * Response list held as passed.
         */
        List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList;

        public StatusAdapter(List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each row uses the fee status layout.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_status, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            // Position 0 labels by receipt book title, 1 by organisation name, 2 by fee head name,
            // anything else by fee name.
            if (spnnr_type_status.getSelectedItemPosition() == 0) {
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                viewHolder.txtName.setText(dataList.get(i).ReceiptBookTitle);
            } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                // Only the organisation label uses the clickable colour, matching the only label
                // click that opens a screen.
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.colorClickable));
                viewHolder.txtName.setText(dataList.get(i).OrgName);
            } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                viewHolder.txtName.setText(dataList.get(i).FeeHeadName);
            } else {
                viewHolder.txtName.setTextColor(getResources().getColor(R.color.dark_gray));
                viewHolder.txtName.setText(dataList.get(i).FeeName);
            }

            // Label click opens FeesStatusOrgDetailFragment only for the organisation grouping, in
            // "fromOrg" mode with code "24"; other groupings ignore the click.
            viewHolder.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The spinner position is read at click time, not bind time.
                    if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        // Receives the row entry, selectedId and the organisation name as title.
                        FeesStatusOrgDetailFragment loginPage = new FeesStatusOrgDetailFragment();
                        loginPage.setArgument("fromOrg", dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "24");
                        mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                    }
                }
            });

            // Amounts go through numDifferentiation, unlike the collection table.
            viewHolder.txtPaid.setText(numDifferentiation(dataList.get(i).PaidAmount));
            viewHolder.txtPending.setText(numDifferentiation(dataList.get(i).PendingAmount));
            viewHolder.txtTotal.setText(numDifferentiation(dataList.get(i).TotalAmount));

            // Detail codes: the tens digit is the spinner position plus one and the units digit
            // the cell, 1 paid, 2 pending, 3 total. Fee head wise pending is therefore "32".
            viewHolder.txtPaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeesStatusDetailFragment loginPage = new FeesStatusDetailFragment();
                    // Paid: "11", "21", "31" or "41", titled by the same field as the row label.
                    if (spnnr_type_status.getSelectedItemPosition() == 0) {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).ReceiptBookTitle, "11");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "21");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeHeadName, "31");
                    } else {
                        loginPage.setArgument("fromPaid",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeName, "41");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });

            // Pending: "12", "22", "32" or "42".
            viewHolder.txtPending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeesStatusDetailFragment loginPage = new FeesStatusDetailFragment();

                    if (spnnr_type_status.getSelectedItemPosition() == 0) {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).ReceiptBookTitle, "12");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "22");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeHeadName, "32");
                    } else {
                        loginPage.setArgument("fromPending",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeName, "42");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });

            // Total: "13", "23", "33" or "43".
            viewHolder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeesStatusDetailFragment loginPage = new FeesStatusDetailFragment();
                    if (spnnr_type_status.getSelectedItemPosition() == 0) {
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).ReceiptBookTitle, "13");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 1) {
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).OrgName, "23");
                    } else if (spnnr_type_status.getSelectedItemPosition() == 2) {
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeHeadName, "33");
                    } else {
                        loginPage.setArgument("fromTotal",
                                dataList.get(i),
                                selectedId, dataList.get(i).FeeName, "43");
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per response entry.
            return dataList.size();
        }


        /**
         * Four text cells bound by ButterKnife.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.txtPaid)
            AppCompatTextView txtPaid;
            @BindView(R.id.txtPending)
            AppCompatTextView txtPending;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Fee head name column of the totals block, one row per fee head of the first API entry; its
     * rows line up with the rows of each FeesStatusMISAdapter1 column.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        /**
         * Same list object that the dynamic columns index.
         */
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads;

        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads) {
            this.feeHeads = feeHeads;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            // Only the head name is shown; the amounts sit in the dynamic columns.
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList dataList = feeHeads.get(i);
            viewHolder.txtFeeHead.setText(dataList.FeeHeadName);
        }

        @Override
        public int getItemCount() {
            // Row count equals the number of fee heads.
            return feeHeads.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Receipt rows: count, amount and cancelled amount. Each cell opens ReceiptBookFragment in its
     * own mode with the server range, selectedId and the row entry.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

        /**
         * Response list held as passed.
         */
        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_mis_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            // Captured by the three click listeners below.
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(i);
            // The count is shown as received; the two amounts go through numDifferentiation.
            viewHolder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            viewHolder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            viewHolder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));
            // Arguments are read at click time: serverDate and serverToDate hold the range of the
            // latest getReceiptList call, and selectedId the current org group.
            viewHolder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiptBookFragment loginPage = new ReceiptBookFragment();
                    // Mode "receiptCount" with title "Receipt Count"; the host URL is taken for
                    // the login org group.
                    loginPage.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Count");
                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });

            // Same arguments in "receiptAmount" mode.
            viewHolder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiptBookFragment loginPage = new ReceiptBookFragment();
                    loginPage.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Receipt Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });
            // Same arguments in "cancelreceipt" mode.
            viewHolder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiptBookFragment loginPage = new ReceiptBookFragment();
                    loginPage.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt",
                            Common_Methods.getHostUrl(mActivity,
                                    Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "Cancel Amount");
                    mActivity.pushFragmentDontIgnoreCurrent(loginPage, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per response entry.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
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
     * Name column of the collection table; the header and name field follow the collection type
     * spinner at bind time.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feeCollectionPayTypes;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> feeCollectionPayTypes) {
            this.feeCollectionPayTypes = feeCollectionPayTypes;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Rows use the plain collection layout, with a header block on the first row.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            // Header only on row 0, matching the amount column's header.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }

            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList dataList = feeCollectionPayTypes.get(i);
            // Position 0 labels by receipt book name, 1 by user name, 2 by organisation name;
            // positions 3 and above by CommonFeeName with different headers.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                viewHolder.txtHeaderName.setText("Receipt Book");
                viewHolder.txtOrgGroupName.setText(dataList.ReceiptBookName);
            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                viewHolder.txtHeaderName.setText("User");
                viewHolder.txtOrgGroupName.setText(dataList.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                viewHolder.txtHeaderName.setText("Organization");
                viewHolder.txtOrgGroupName.setText(dataList.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                // Both remaining branches show CommonFeeName; only the header text differs.
                viewHolder.txtHeaderName.setText("Fee Head");
                viewHolder.txtOrgGroupName.setText(dataList.CommonFeeName);
            } else {
                // Catch-all header for positions above 3.
                viewHolder.txtHeaderName.setText("Fee Master");
                viewHolder.txtOrgGroupName.setText(dataList.CommonFeeName);
            }
        }

        @Override
        public int getItemCount() {
            // Row count equals the list size, matching the amount column.
            return feeCollectionPayTypes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    // Adapter for the pending amount rows.
    class FeesStatusMISAdapterPending extends RecyclerView.Adapter<FeesStatusMISAdapterPending.ViewHolder> {
        /**
         * Column index given at construction. onBindViewHolder's own position parameter hides this
         * field, so each row shows the amount at its row index.
         */
        int position = 0;
        /**
         * One amount string per row name, in keysAsArray order.
         */
        List<String> pendingFeeDashboardDetailOutLists;

        /**
         * Receives the column index and the row-ordered amounts built by
         * setDataToDyanicLayoutForDepartment.
         */
        public FeesStatusMISAdapterPending(int position, List<String> orgGroupWisePendings) {
            this.position = position;
            this.pendingFeeDashboardDetailOutLists = orgGroupWisePendings;
        }

        @NonNull
        @Override
        public FeesStatusMISAdapterPending.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapterPending.ViewHolder(
                    LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_dynamic, parent, false));
        }

        /**
         * Every stored value is either "0.00" or a string that already parsed, so the parse here
         * does not fail on the values that method builds.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull FeesStatusMISAdapterPending.ViewHolder holder, int position) {
            // Row index selects the amount for the matching row name.
            String pendingAmount = pendingFeeDashboardDetailOutLists.get(position);
            // Parsed and formatted with numDifferentiation, the same format as the column total.
            holder.actvpendingAmount.setText(numDifferentiation(Double.parseDouble(pendingAmount)));
        }

        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvpendingAmount)
            AppCompatTextView actvpendingAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    // Inner adapter that opens the detailed pending fees screen for a selected row.
    public class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {
        /**
         * Sorted row names; the adapter shows one row per name.
         */
        List<String> pendingFeeDashboardDetailOutLists;
        /**
         * Shared with the fragment field, which the next search clears and refills.
         */
        HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut;
        /**
         * Org group id at the time the adapter was built; it goes to the detail screen rather than
         * the current selectedId.
         */
        String selectedOrgGroupBatchId;
        /**
         * Only the names, the map and the org group id are stored; the other arguments are not
         * kept, and clicks read the fragment's type, feeType and studentStatusid fields instead.
         */
        private PendingFeeAdapter(List<String> orgGroupWisePendings, String type, String feeType, int studentStatusid,
                                  String uptoDate, HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut,String selectedOrgGroupBatchId) {
            this.pendingFeeDashboardDetailOutLists = orgGroupWisePendings;
            this.dashboardDetailOut = dashboardDetailOut;
            this.selectedOrgGroupBatchId = selectedOrgGroupBatchId;
        }

        @NonNull
        @Override
        public PendingFeeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows use the pending dashboard row layout, inflated from the lifecycle activity.
            return new PendingFeeAdapter.ViewHolder(
                    LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.row_pending_fees_dashboard, parent, false));
        }

        /**
         * Binds the name and resolves its ids from the first record in the map entry for that
         * name.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PendingFeeAdapter.ViewHolder holder, int position) {
            // Name at this row, shown as the row header.
            String name = pendingFeeDashboardDetailOutLists.get(position);
            holder.actvSecondHeader.setText(name);
            // Ids default to empty strings when no map key matches.
            String orgId = "",
                    departmentId = "",
                    receiptbookId = "";
            // Keys are compared ignoring case; if two keys differ only in case, whichever the
            // HashMap yields first is used.
            for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                if (name.equalsIgnoreCase(entry.getKey())){
                    // Ids are taken from the first record of the group; other records of the same
                    // group are not consulted.
                    orgId = entry.getValue().get(0).orgId;
                    departmentId = entry.getValue().get(0).departmentId;
                    receiptbookId = entry.getValue().get(0).receiptBookId;
                    break;
                }
            }


            // Final copies are needed because the anonymous listener below can only capture
            // effectively final locals.
            String finalOrgId = orgId;
            String finalDepartmentId = departmentId;
            String finalReceiptbookId = receiptbookId;
            // Clicking the row name opens the pending detail screen for that row.
            holder.actvSecondHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new detail fragment per click.
                    PendingFeesMISDetails feesMISDetails = new PendingFeesMISDetails();
                    // Grouping strings and student status come from the last search, but the
                    // cut-off date is read from acetUptoDate now, so a date picked after the
                    // search is what the detail screen receives.
                    feesMISDetails.setArguments(
                            type,
                            feeType,
                            studentStatusid,
                            acetUptoDate.getText().toString(),
                            finalOrgId,
                            finalDepartmentId,
                            finalReceiptbookId,
                            selectedOrgGroupBatchId);
                    // Pushed over this fragment, which stays in the back stack.
                    mActivity.pushFragmentDontIgnoreCurrent(feesMISDetails, 3);
                }
            });

        }


        @Override
        public int getItemCount() {
            // One row per distinct row name.
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSecondHeader)
            AppCompatTextView actvSecondHeader;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One column of the totals block: one row per fee head, showing that head's receipt collection
     * at this adapter's column index.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        /**
         * Column index, fixed at construction; onBindViewHolder's parameter of the same name is
         * the row index, which is why the bind reads this.position.
         */
        int position = 0;
        /**
         * Same fee head list as FeesStatusMISAdapter, so rows line up with the name column.
         */
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads;

        /**
         * Built once per dynamic column in setDataToDyanicLayout.
         */
        public FeesStatusMISAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads) {
            this.position = position;
            this.feeHeads = feeHeads;
        }

        @NonNull
        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapter1.ViewHolder(
                    LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull FeesStatusMISAdapter1.ViewHolder holder, int position) {
            // Receipt collections of the fee head at this row.
            List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList>
                    receiptCollectionLists = feeHeads.get(position).receiptCollectionLists;
            // The receipt collection is picked by the adapter's column position, not the row index.
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList obj1 =
                    receiptCollectionLists.get(this.position);

            // A value of zero or less is shown as "0" without formatting, so -150 appears as "0".
            if (obj1.PaidAmount > 0)
                holder.txtPaidAmount.setText(numDifferentiation(obj1.PaidAmount));
            else
                holder.txtPaidAmount.setText("0");


            // Same rule for the total.
            if (obj1.TotalAmount > 0)
                holder.txtTotalAmount.setText(numDifferentiation(obj1.TotalAmount));
            else
                holder.txtTotalAmount.setText("0");


            // Same rule for the pending amount.
            if (obj1.PendingAmount > 0)
                holder.txtPendingAmount.setText(numDifferentiation(obj1.PendingAmount));
            else
                holder.txtPendingAmount.setText("0");

        }

        @Override
        public int getItemCount() {
            // One row per fee head.
            return feeHeads.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
