package com.bravonia.vedantapp.Fragments.misdashboard;

import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
     * No initializer, so this is null until assigned. Any call on it before then throws.
     */
    PendingFeeAdapter pendingFeeAdapter;

    // Permission entries for the individual dashboard sections
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForFeeCollection;
    AppPermission_Table permissionBeanForFeeStatus;
    AppPermission_Table permissionBeanForPending;
    AppPermission_Table permissionBeanForReciept;

    /**
     * Left null here, unlike the lists below, so it must be assigned before first use.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    private Login_Response_Table userBean;
    private long userId;

    private RecyclerView.LayoutManager layoutManagerforStaff1;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private StatusAdapter statusAdapter;
    private LinearLayoutManager layoutManagerforStatus;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private RecyclerView.LayoutManager layoutManagerForFees;
    private RecyclerView.LayoutManager layoutManagerForMISFees;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    private ReceiptAdapter receiptAdapter;
    /**
     * Ids are held as strings and start at "0", not null, so comparisons and string building work
     * before any spinner selection is made.
     */
    String selectedId = "0";
    /**
     * The lists start empty rather than null, so code can add to or iterate over them without a
     * null check.
     */
    ArrayList<String> spnnerList = new ArrayList<String>();
    ArrayAdapter<String> spnnerAdptr;
    ArrayList<String> idList = new ArrayList<String>();
    ArrayList<String> typeList = new ArrayList<String>();
    ArrayList<String> typeListStatus = new ArrayList<String>();
    /**
     * Default false. As a primitive boolean it can never be null, only true or false.
     */
    private boolean isFromSpinner = false;
    /**
     * The plain date pairs start as empty strings. The fees-collection pairs further down have no
     * initializer and stay null until set, so the two groups need different emptiness checks.
     */
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";
    private boolean fromRefresh = false;
    /**
     * Null until assigned. Concatenating it before then yields the text "null" instead of an empty
     * string.
     */
    private String fromDateForFeesCollection;
    private String toDateForFeesCollection;
    private String serverDateForFeesCollection;
    private String serverToDateForFeesCollection;

    private String feeType;
    /**
     * Primitive int, so it reads as 0 until set. 0 cannot be told apart from an unset value.
     */
    private int studentStatusid;
    /**
     * Same "0" default as selectedId, kept separately for the pending section so the two
     * selections don't overwrite each other.
     */
    String selectedIdPeding = "0";
    ArrayList<String> spnnerListPending = new ArrayList<String>();
    ArrayList<String> idListPending = new ArrayList<String>();
    private ArrayList<String> typeListPending = new ArrayList<String>();
    private ArrayList<String> feeTypeList = new ArrayList<>();
    private ArrayList<String> studentStatusList = new ArrayList<>();
    /**
     * Both maps are created empty up front, so get() on a missing key returns null rather than the
     * map itself being null. Callers must still null-check each looked-up list.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut=new HashMap<>();
    /**
     * Declared as List but started as an ArrayList, so it is mutable and can be added to directly.
     */
    private List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> leftSideArrayList=new ArrayList<>();
    private String type;
    /**
     * Starts false. Like isFromSpinner and fromRefresh, it is a plain flag with no
     * synchronization, so it is meant to be read and written on one thread.
     */
    private boolean isFirstButton=false;

}
