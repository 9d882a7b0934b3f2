/*
 * Builds a dashboard with three admission sections: admission counts per org group with pending
 * and confirmed figures, inquiry counts, and a summary table that reuses the inquiry rows. On
 * every selection, each section's outer container is shown or hidden by whether the user's locally
 * stored permission row for that section's task id grants read. On creation and on the refresh
 * button, the fragment fetches a batch list into a spinner. The spinner's selection starts the
 * count requests, passing callMode "0" or "1" depending on whether a refresh happened or the day
 * has changed. When BravoniaApplication.isDynamicUrl is set and org group mappings exist, each
 * request is repeated against every mapping's own API URL, and rows collect in shared lists. The
 * request for the last mapping is delayed 10 seconds, and its response de-duplicates, totals,
 * sorts and shows everything gathered so far, with batchLoadGeneration tying delayed calls and
 * responses to the selection that started them.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.vedantapp.response.AdmissionInquiryResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hosts three RecyclerViews whose adapters are inner classes, so their click handlers read the
 * fragment's selectedId and mActivity directly. The view fields are bound by ButterKnife in
 * onCreateView and are null until then, so no code that touches them may run before the view
 * exists.
 */
public class AdmissionFormEISDashboard extends BaseFragment {

    /**
     * Acts as the refresh button. A tap sets fromRefresh and reloads the batch list, which
     * rebuilds the spinner and, through its listener, reloads every permitted section.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    /**
     * Shows batch titles from spnnerList. A position here indexes the same entry in idList, and
     * every request method reads the selected batch id from that position.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * The llMain* containers hold a section's data and are swapped with the matching
     * no_data_found_* view by response outcome. The llAdmitionCountSummary,
     * llAdmitionInqCountSummary and llAdmissionSummary containers are toggled only by read
     * permission on each selection.
     */
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;
    @BindView(R.id.llMainAdmissionSummary)
    LinearLayout llMainAdmissionSummary;
    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;
    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;
    @BindView(R.id.no_data_found_admission)
    LinearLayout no_data_found_admission;
    @BindView(R.id.no_data_found_admission_inq)
    LinearLayout no_data_found_admission_inq;
    @BindView(R.id.no_data_found_admission_summary)
    LinearLayout no_data_found_admission_summary;
    @BindView(R.id.rvAdmissionSummary)
    RecyclerView rvAdmissionSummary;
    @BindView(R.id.pdAdmissionSummary)
    ProgressBar pdAdmissionSummary;
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    @BindView(R.id.llAdmissionSummary)
    LinearLayout llAdmissionSummary;
    /**
     * Shows the time of the last load as dd/MM/yyyy HH:mm. It is rewritten on each batch list
     * success and on the refresh or new-day path of a selection, while strLastUpdatedTime keeps
     * its creation value.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    /**
     * Totals for the admission count section. Pending and confirm are written only by the
     * mapping-aware path; the single-server path sets only the admission total.
     */
    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;
    @BindView(R.id.txtTotalPendingcount)
    AppCompatTextView txtTotalPendingcount;
    @BindView(R.id.txtTotalConfirmCount)
    AppCompatTextView txtTotalConfirmCount;

    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    /**
     * Running totals that are reset to zero before each render's summing loop, so right after a
     * render they equal the sum over the rows then displayed.
     */
    public int totalAdmissionInqCount = 0;
    int totalAdmissionCount = 0,totalPendingCount=0,totalConfirmCount=0;

    private LinearLayoutManager layoutManagerForAdmission;
    private LinearLayoutManager layoutManagerForAdmissionInquiry;
    private LinearLayoutManager layoutManagerForAdmissionSummary;
    /**
     * Id of the chosen batch, taken from idList, and "0" until the first selection. It is sent
     * with every count request and passed to the detail fragments opened from the tables.
     */
    String selectedId="0";
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Parallel lists filled in one loop from the batch list response: entry i of spnnerList is the
     * title shown and entry i of idList is the id sent to the server. Both are cleared and
     * refilled together, so their sizes match after any successful reload.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private boolean isFromSpinner=false;
    private String fromDate = "";
    private String toDate = "";
    private Login_Response_Table userBean;
    private String serverDate="";
    private String serverToDate="";
    /**
     * Becomes true on the first refresh tap, and nothing in this class sets it back. From then on,
     * every selection takes the branch that sends callMode "1" and rewrites the shown time.
     */
    private boolean fromRefresh=false;
    private long userId;
    SharedPreferences.Editor preferences;
    SharedPreferences pref;
    /**
     * Timestamp captured once in onCreateView. The spinner listener compares its day with today's
     * to choose between callMode "0" and "1".
     */
    private String strLastUpdatedTime="";
    /**
     * Day strings in dd/MM/yyyy format that the spinner listener writes just before it compares
     * them.
     */
    private String lastDate,currentDate;

    /**
     * Collects admission count rows from every org group mapping during one fan-out. It is cleared
     * when a selection starts a new fan-out and is read only when the last mapping's response is
     * rendered.
     */
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountDynamicList = new ArrayList<>();
    /**
     * Plays the same role as admissionCountDynamicList, but for inquiry rows. The inquiry and
     * summary fan-outs both append to it, and the last response renders both tables from it.
     */
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInqCountDynamicList = new ArrayList<>();
    /**
     * Raised on every batch load, so that responses of an earlier load are dropped.
     */
    private int batchLoadGeneration;

    /**
     * Permission rows for the current user, one per section. querySingle yields null when no row
     * matches, and each selection then hides that section; a section loads only when its row's
     * getRead() is 1.
     */
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;
    AppPermission_Table permissionBeanForAdmissionSummary;

    /**
     * Binds views, loads the login user and the three permission rows, sets up the toolbar and
     * three vertical lists, stamps the load time, and then starts the batch list request. The
     * choice between the mapping-aware and single-server loaders is made the same way here and on
     * refresh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_eis, container, false);
        ButterKnife.bind(this, view);
        // userBean supplies the org group id and user id sent with the batch list request and with
        // every count request.
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = this.mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // The stored user id is a string; Long.parseLong throws NumberFormatException unless it is
        // a decimal number, and the permission rows are looked up by a long UserId.
        userId=Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Read permissions for the admission count, inquiry and summary sections
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();
        permissionBeanForAdmissionSummary = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30930L)).querySingle();
        // Title mode 2, a visible title bar and a disabled drawer are applied again in
        // onHiddenChanged, so the two places set the same toolbar state.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each RecyclerView gets its own manager, because a LinearLayoutManager can be attached to
        // only one RecyclerView at a time.
        layoutManagerForAdmission = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);

        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);

        layoutManagerForAdmissionSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionSummary.setLayoutManager(layoutManagerForAdmissionSummary);

        // The same string seeds strLastUpdatedTime, so the spinner listener's day comparison
        // measures from the moment this view was created. SimpleDateFormat uses the device's
        // default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strDate = sdf.format(new Date());
        strLastUpdatedTime=strDate;
        txtLastUpdatedDate.setText(strDate);

        // The mapping-aware loader runs only when dynamic URLs are on and at least one org group
        // mapping is loaded; in every other case, the single-server loader runs. Both fetch the
        // same batch list and differ only in how their spinner listener loads counts.
        if (BravoniaApplication.isDynamicUrl){
            if (BravoniaApplication.orgGroupMappingGetLists!=null && BravoniaApplication.orgGroupMappingGetLists.size()>0) {
                getCommonOrgGroupListForDashboard();
            }
            else {
                getCommonOrgGroupList();
            }
        }

        else {
            getCommonOrgGroupList();
        }

        // Re-runs the same loader choice as creation. A refresh made after the mapping list has
        // filled in therefore switches to the mapping-aware loader.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request so that the listener attached to the rebuilt spinner
                // sends callMode "1" and updates the shown time.
                fromRefresh=true;
                if (BravoniaApplication.isDynamicUrl){
                    if (BravoniaApplication.orgGroupMappingGetLists!=null && BravoniaApplication.orgGroupMappingGetLists.size()>0){
                        getCommonOrgGroupListForDashboard();
                    }
                    else {
                        getCommonOrgGroupList();
                    }
                }
                else {
                    getCommonOrgGroupList();
                }
            }
        });

        return view;
    }

    /**
     * Fetches the batch list from the default server and wires the spinner so that each selection
     * fans the count requests out over BravoniaApplication.orgGroupMappingGetLists. Every
     * selection bumps batchLoadGeneration and clears the accumulators. It then sends one request
     * per mapping at once, except for the last mapping, which is posted 10 seconds later; that
     * last response renders the merged rows.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // Both lists are cleared only when statusCode is 1. Otherwise the
                            // spinner keeps its old adapter and the lists it refers to.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                spnnerList.clear();
                                idList.clear();
                                // Entry i of both lists comes from the same batch row, which keeps
                                // titles and ids aligned for idList.get(position).
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // Updates only the on-screen time; strLastUpdatedTime keeps the
                                // creation time that the listener compares against.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strDate = sdf.format(new Date());
                                txtLastUpdatedDate.setText(strDate);
                                // ArrayAdapter reads spnnerList itself, so later changes to that
                                // list appear in the spinner only after notifyDataSetChanged or a
                                // new adapter.
                                spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Selection is reset to the first batch before the listener is
                                // attached. The Spinner still reports its selection to the new
                                // listener after layout, which starts the first count load without
                                // a tap.
                                spnnr.setSelection(0);
                                // A new listener replaces the previous one on every successful
                                // reload, so only one selection handler is active at a time.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // sdf2 parses the stored timestamp, and sdf3 reduces both
                                        // that timestamp and now to a day. Any two times on the
                                        // same calendar day, such as 08:15 and 23:59, compare
                                        // equal, while 23:59 and 00:01 of the next day differ.
                                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat sdf3 = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            // A ParseException is only logged, which leaves
                                            // lastDate and currentDate as any earlier selection
                                            // set them.
                                            lastDate = sdf3.format(sdf2.parse(strLastUpdatedTime));
                                            currentDate = sdf3.format(new Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // A same-day selection without a refresh sends callMode
                                        // "0" and keeps the shown time. After a refresh, or once
                                        // the day has changed since the view was created, the else
                                        // branch sends "1" and rewrites the shown time.
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                            selectedId = idList.get(i);
                                            // Every selection starts a new generation, so delayed
                                            // calls and responses from the previous selection see
                                            // a different number and return without touching the
                                            // lists or views. For example, select A (generation 1)
                                            // and then B four seconds later (generation 2); A's
                                            // delayed runnable fires at ten seconds, sees 1 != 2
                                            // and does nothing.
                                            batchLoadGeneration++;
                                            if (permissionBeanForAdmission!=null){
                                                if (permissionBeanForAdmission.getRead()==1){
                                                    // The accumulator and total are reset before the
                                                    // first request goes out, because each response
                                                    // appends to the list rather than replacing it.
                                                    admissionCountDynamicList.clear();
                                                    totalAdmissionCount=0;
                                                    // Sends one request per mapping, each to that
                                                    // mapping's MapApiUrl with its MapOrgGroupId, plus
                                                    // its index and the list size so the callee can tell
                                                    // whether it is the last. With three mappings,
                                                    // indices 0 and 1 are sent at once and index 2 ten
                                                    // seconds later; index 2's response renders its own
                                                    // rows together with whatever 0 and 1 have appended.
                                                    for (int k=0; k< BravoniaApplication.orgGroupMappingGetLists.size(); k++){
                                                        if (k==BravoniaApplication.orgGroupMappingGetLists.size()-1){
                                                            int finalK1 = k;
                                                            final int generation = batchLoadGeneration;
                                                            // new Handler() binds to the thread running
                                                            // onItemSelected, the main thread, so the last call
                                                            // runs there 10000 ms later. The delay gives the
                                                            // earlier mappings' responses time to reach the
                                                            // accumulator before the last one merges it.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // Skips the call if a newer selection has started
                                                                    // since this runnable was posted.
                                                                    if (generation != batchLoadGeneration) return;
                                                                    getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalK1).MapApiUrl, finalK1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalK1).MapOrgGroupId,"0");
                                                                }
                                                            },10000);
                                                        }
                                                        else {
                                                            getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(k).MapApiUrl, k, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(k).MapOrgGroupId,"0");
                                                        }
                                                    }
                                                    // The section becomes visible as soon as its
                                                    // requests are queued; the responses switch the data
                                                    // container inside it.
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }

                                            // The inquiry fan-out follows the same pattern and
                                            // feeds admissionInqCountDynamicList. Its last
                                            // response fills both the inquiry and the summary
                                            // tables.
                                            if (permissionBeanForAdmissionInquiry!=null){
                                                if (permissionBeanForAdmissionInquiry.getRead()==1){
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount=0;
                                                    for (int j=0; j< BravoniaApplication.orgGroupMappingGetLists.size(); j++){
                                                        if (j==BravoniaApplication.orgGroupMappingGetLists.size()-1){
                                                            int finalJ1 = j;
                                                            final int generation = batchLoadGeneration;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (generation != batchLoadGeneration) return;
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ1).MapApiUrl, finalJ1, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ1).MapOrgGroupId,"0");
                                                                }
                                                            },10000);
                                                        }
                                                        else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"0");
                                                        }
                                                    }
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }

                                            // The summary fan-out reuses the inquiry request and
                                            // its accumulator: it clears the list again and sends
                                            // a second round. When both inquiry and summary grant
                                            // read, the responses of both rounds land in one list,
                                            // and the OrgGroup de-duplication in the renderer
                                            // keeps one row per org group.
                                            if (permissionBeanForAdmissionSummary!=null){
                                                if (permissionBeanForAdmissionSummary.getRead()==1){
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount=0;
                                                    for (int j=0; j< BravoniaApplication.orgGroupMappingGetLists.size(); j++){
                                                        if (j==BravoniaApplication.orgGroupMappingGetLists.size()-1){
                                                            int finalJ2 = j;
                                                            final int generation = batchLoadGeneration;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (generation != batchLoadGeneration) return;
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ2).MapApiUrl, finalJ2, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ2).MapOrgGroupId,"0");
                                                                }
                                                            },10000);
                                                        }
                                                        else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"0");
                                                        }
                                                    }
                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmissionSummary.setVisibility(View.GONE);
                                            }
                                        }

                                        else {
                                            // The refresh or new-day branch matches the branch
                                            // above, except that the shown time is rewritten first
                                            // and every request carries callMode "1".
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String strDate = sdf.format(new Date());
                                            txtLastUpdatedDate.setText(strDate);
                                            selectedId = idList.get(i);
                                            // Bumped here as well, so a refresh during a pending
                                            // fan-out drops that fan-out's delayed call and its
                                            // late responses.
                                            batchLoadGeneration++;
                                            if (permissionBeanForAdmission!=null){
                                                if (permissionBeanForAdmission.getRead()==1){
                                                    admissionCountDynamicList.clear();
                                                    totalAdmissionCount=0;
                                                    for (int k=0; k< BravoniaApplication.orgGroupMappingGetLists.size(); k++){
                                                        if (k==BravoniaApplication.orgGroupMappingGetLists.size()-1){
                                                            int finalK = k;
                                                            final int generation = batchLoadGeneration;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (generation != batchLoadGeneration) return;
                                                                    getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(finalK).MapApiUrl, finalK, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalK).MapOrgGroupId,"1");
                                                                }
                                                            },10000);
                                                        }
                                                        else {
                                                            getAdmissionCountForDynamic(BravoniaApplication.orgGroupMappingGetLists.get(k).MapApiUrl, k, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(k).MapOrgGroupId,"1");
                                                        }
                                                    }
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForAdmissionInquiry!=null){
                                                if (permissionBeanForAdmissionInquiry.getRead()==1){
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount=0;
                                                    for (int j=0; j< BravoniaApplication.orgGroupMappingGetLists.size(); j++){
                                                        if (j==BravoniaApplication.orgGroupMappingGetLists.size()-1){
                                                            int finalJ = j;
                                                            final int generation = batchLoadGeneration;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (generation != batchLoadGeneration) return;
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapApiUrl, finalJ, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ).MapOrgGroupId,"1");
                                                                }
                                                            },10000);
                                                        }
                                                        else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"1");
                                                        }
                                                    }
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForAdmissionSummary!=null){
                                                if (permissionBeanForAdmissionSummary.getRead()==1){
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount=0;
                                                    for (int j=0; j< BravoniaApplication.orgGroupMappingGetLists.size(); j++){
                                                        if (j==BravoniaApplication.orgGroupMappingGetLists.size()-1){
                                                            int finalJ3 = j;
                                                            final int generation = batchLoadGeneration;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (generation != batchLoadGeneration) return;
                                                                    getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(finalJ3).MapApiUrl, finalJ3, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalJ3).MapOrgGroupId,"1");
                                                                }
                                                            },10000);
                                                        }
                                                        else {
                                                            getAdmissionInquiryCountForDyanmic(BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId,"1");
                                                        }
                                                    }
                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmissionSummary.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                            }
                        }

                        // A failed batch list request leaves the spinner, its lists and the
                        // sections as they were. It only calls methods.isProgressHide and passes
                        // the error to mActivity.errorType.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // When offline, only a snackbar is shown and no spinner or section is changed, so the
            // screen keeps its previous data.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the batch list from the default server and wires the spinner so that each selection
     * sends one admission request and one or two inquiry requests to that server, with org group
     * id "0". No generation counter or accumulator is used on this path, because each response
     * replaces its tables directly.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                spnnerList.clear();
                                idList.clear();
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strDate = sdf.format(new Date());
                                txtLastUpdatedDate.setText(strDate);
                                spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat sdf3 = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            lastDate = sdf3.format(sdf2.parse(strLastUpdatedTime));
                                            currentDate = sdf3.format(new Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // Makes the same day and callMode choice as the
                                        // mapping-aware listener, but without the generation bump
                                        // or list clearing, since each single-server response
                                        // renders on its own.
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                            selectedId = idList.get(i);
                                            if (permissionBeanForAdmission!=null){
                                                if (permissionBeanForAdmission.getRead()==1){
                                                    // Called with "0" in this branch and "1" in the else
                                                    // branch; the permission gate is the same in both.
                                                    getAdmissionCount("0");
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForAdmissionInquiry!=null){
                                                if (permissionBeanForAdmissionInquiry.getRead()==1){
                                                    getAdmissionInquiryCount("0");
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForAdmissionSummary!=null){
                                                if (permissionBeanForAdmissionSummary.getRead()==1){
                                                    // The summary table is filled by the inquiry
                                                    // request. With both inquiry and summary read
                                                    // permission, that request is sent twice, and
                                                    // whichever response arrives later decides both
                                                    // tables.
                                                    getAdmissionInquiryCount("0");
                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmissionSummary.setVisibility(View.GONE);
                                            }
                                        }

                                        else {
                                            // The refresh or new-day branch rewrites the shown
                                            // time and requests every permitted section with
                                            // callMode "1".
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String strDate = sdf.format(new Date());
                                            txtLastUpdatedDate.setText(strDate);
                                            selectedId = idList.get(i);
                                            if (permissionBeanForAdmission!=null){
                                                if (permissionBeanForAdmission.getRead()==1){
                                                    getAdmissionCount("1");
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForAdmissionInquiry!=null){
                                                if (permissionBeanForAdmissionInquiry.getRead()==1){
                                                    getAdmissionInquiryCount("1");
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForAdmissionSummary!=null){
                                                if (permissionBeanForAdmissionSummary.getRead()==1){
                                                    getAdmissionInquiryCount("1");
                                                    llAdmissionSummary.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    llAdmissionSummary.setVisibility(View.GONE);
                                                }
                                            }
                                            else {
                                                llAdmissionSummary.setVisibility(View.GONE);
                                            }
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
     * Requests inquiry rows from one mapping's server. For the last mapping index (finalK == size
     * - 1), it merges everything appended to admissionInqCountDynamicList into the inquiry and
     * summary tables, while earlier indices only append. The request differs from
     * getAdmissionCountForDynamic by the type argument "2" instead of "1", and the response feeds
     * two tables and one total.
     */
    private void getAdmissionInquiryCountForDyanmic(String apiUrl, int finalK, int size, String orgGroupId, String callMode) {
        try {
            // Captured when the request is built, so its callbacks can tell whether a newer
            // selection has started since then.
            final int generation = batchLoadGeneration;
            // Re-reads the batch id from the spinner. With nothing selected the position is -1,
            // idList.get throws, and the catch block below shows the no-data state.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                // The client is built for this mapping's MapApiUrl, and the mapping's
                // MapOrgGroupId is sent in place of the "0" that the single-server call uses.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl)
                        .getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId,
                        "OrgGroup", orgGroupId, "0",
                        "API_PASSWORD_PLACEHOLDER", "2", userBean.getUserId(),
                        "0", "0", "0", callMode, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse inquiryResponse, Response response) {
                                // Drops responses of an older selection before they can append to
                                // a list that a newer fan-out has already cleared.
                                if (generation != batchLoadGeneration) return;
                                if (inquiryResponse.statusCode == 1) {
                                    // Any non-empty response, even from a non-last mapping, makes
                                    // both the inquiry and summary data containers visible.
                                    if (inquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);

                                        llMainAdmissionSummary.setVisibility(View.VISIBLE);
                                        no_data_found_admission_summary.setVisibility(View.GONE);
                                        // Only the last index renders. It appends its own rows
                                        // first, so they take part in the merge.
                                        if (finalK==size-1) {
                                            admissionInqCountDynamicList.addAll(inquiryResponse.admissionCountInquiryLists);
                                            // De-duplication keeps the first row seen for each
                                            // OrgGroup value, in arrival order. For example,
                                            // accumulated rows A 5, B 2, A 5 become A 5, B 2.
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> uniqueOrgGrpList = new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admListsss : admissionInqCountDynamicList) {
                                                boolean found = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList uniqueOrfgGrpNameListss : uniqueOrgGrpList) {
                                                    if (uniqueOrfgGrpNameListss.OrgGroup.equals(admListsss.OrgGroup) || uniqueOrfgGrpNameListss.equals(admListsss)) { //if your bean class does not have equals() defined, objects will be compared by reference which is the same as ==
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) uniqueOrgGrpList.add(admListsss);
                                            }
                                            // The total is rebuilt from the de-duplicated rows, so
                                            // the example above shows 7, not 12. Each
                                            // AdmissionCount must be a decimal integer string for
                                            // parseInt.
                                            totalAdmissionInqCount=0;
                                            for (int k=0; k<uniqueOrgGrpList.size(); k++){
                                                int incrementCount = Integer.parseInt(uniqueOrgGrpList.get(k).AdmissionCount);
                                                totalAdmissionInqCount = totalAdmissionInqCount + incrementCount;
                                            }
                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                            // OrgGroupId is compared as text, ignoring case, so
                                            // ids "10", "2" and "9" sort in that order rather than
                                            // numerically.
                                            Collections.sort(uniqueOrgGrpList,new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList1, AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList2) {
                                                    return admInquiryForDynamicList1.OrgGroupId.compareToIgnoreCase(admInquiryForDynamicList2.OrgGroupId);
                                                }
                                            });
                                            // Both adapters wrap the same list instance, so the
                                            // inquiry and summary tables show the same rows in the
                                            // same order.
                                            admissionInqAdapter = new AdmissionInqAdapter(uniqueOrgGrpList);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                            admissionSummaryAdapter = new AdmissionSummaryAdapter(uniqueOrgGrpList);
                                            rvAdmissionSummary.setAdapter(admissionSummaryAdapter);
                                        }
                                        else {
                                            // Non-last indices only append; their rows appear once
                                            // the last index renders.
                                            admissionInqCountDynamicList.addAll(inquiryResponse.admissionCountInquiryLists);
                                        }

                                        if (finalK==size-1) {
                                            pdAdmissionInqCount.setVisibility(View.GONE);
                                            pdAdmissionSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // An empty response from the last mapping still merges and
                                        // renders what the earlier mappings appended, using the
                                        // same steps but without adding rows of its own. Container
                                        // visibility stays as earlier responses set it.
                                        if (finalK==size-1) {
                                            pdAdmissionInqCount.setVisibility(View.GONE);
                                            pdAdmissionSummary.setVisibility(View.GONE);

                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> uniqueOrgGrpList = new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admListsss : admissionInqCountDynamicList) {
                                                boolean found = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList uniqueOrfgGrpNameListss : uniqueOrgGrpList) {
                                                    if (uniqueOrfgGrpNameListss.OrgGroup.equals(admListsss.OrgGroup) || uniqueOrfgGrpNameListss.equals(admListsss)) { //if your bean class does not have equals() defined, objects will be compared by reference which is the same as ==
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) uniqueOrgGrpList.add(admListsss);
                                            }
                                            totalAdmissionInqCount=0;
                                            for (int k=0; k<uniqueOrgGrpList.size(); k++){
                                                int incrementCount = Integer.parseInt(uniqueOrgGrpList.get(k).AdmissionCount);
                                                totalAdmissionInqCount = totalAdmissionInqCount + incrementCount;
                                            }
                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                            Collections.sort(uniqueOrgGrpList,new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList1, AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList2) {
                                                    return admInquiryForDynamicList1.OrgGroupId.compareToIgnoreCase(admInquiryForDynamicList2.OrgGroupId);
                                                }
                                            });
                                            admissionInqAdapter = new AdmissionInqAdapter(uniqueOrgGrpList);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);

                                            admissionSummaryAdapter = new AdmissionSummaryAdapter(uniqueOrgGrpList);
                                            rvAdmissionSummary.setAdapter(admissionSummaryAdapter);
                                        }
                                    }
                                }
                                else {
                                    // A status other than 1 from any mapping hides both data
                                    // containers and shows the no-data views, and a later
                                    // non-empty response from another mapping can show them again.
                                    // The progress bars are hidden only when the failing index is
                                    // the last.
                                    if (finalK==size-1) {
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                        pdAdmissionSummary.setVisibility(View.GONE);
                                    }
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                    llMainAdmissionSummary.setVisibility(View.GONE);
                                    no_data_found_admission_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Stale failures are ignored like stale successes. A current
                                // failure reports the error and shows the no-data state for both
                                // inquiry and summary.
                                if (generation != batchLoadGeneration) return;
                                mActivity.errorType(error);
                                if (finalK==size-1) {
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    pdAdmissionSummary.setVisibility(View.GONE);
                                }
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                llMainAdmissionSummary.setVisibility(View.GONE);
                                no_data_found_admission_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // When offline, a snackbar is shown and nothing is appended for this mapping.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request, such as an invalid spinner
            // position, end in the same no-data state as a failed response.
            e.printStackTrace();
            if (finalK==size-1) {
                pdAdmissionInqCount.setVisibility(View.GONE);
                pdAdmissionSummary.setVisibility(View.GONE);
            }
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
            llMainAdmissionSummary.setVisibility(View.GONE);
            no_data_found_admission_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server inquiry request: one call on the default client with org group id "0". Its
     * rows are summed and shown directly in both the inquiry and summary tables, without
     * de-duplication or sorting.
     */
    private void getAdmissionInquiryCount(String callMode) {
        try {
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Both progress bars are shown together because one response fills both tables.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                pdAdmissionSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId,
                        "OrgGroup", "0", "0",
                        "API_PASSWORD_PLACEHOLDER", "2", userBean.getUserId(),
                        "0", "0", "0", callMode, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse inquiryResponse, Response response) {
                                if (inquiryResponse.statusCode == 1) {
                                    if (inquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);

                                        llMainAdmissionSummary.setVisibility(View.VISIBLE);
                                        no_data_found_admission_summary.setVisibility(View.GONE);

                                        // The total is the sum of AdmissionCount over the rows as
                                        // returned; for example, rows of 4 and 6 show 10.
                                        totalAdmissionInqCount=0;
                                        for (int k=0; k<inquiryResponse.admissionCountInquiryLists.size(); k++){
                                            int incrementCount = Integer.parseInt(inquiryResponse.admissionCountInquiryLists.get(k).AdmissionCount);
                                            totalAdmissionInqCount = totalAdmissionInqCount + incrementCount;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                        // Both adapters wrap the response's own list.
                                        admissionInqAdapter = new AdmissionInqAdapter(inquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionInqCount.setAdapter(admissionInqAdapter);

                                        admissionSummaryAdapter = new AdmissionSummaryAdapter(inquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionSummary.setAdapter(admissionSummaryAdapter);

                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                        pdAdmissionSummary.setVisibility(View.GONE);
                                    } else {
                                        // Status 1 with no rows makes both sections show their
                                        // no-data views.
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                        pdAdmissionInqCount.setVisibility(View.GONE);

                                        llMainAdmissionSummary.setVisibility(View.GONE);
                                        no_data_found_admission_summary.setVisibility(View.VISIBLE);
                                        pdAdmissionSummary.setVisibility(View.GONE);
                                    }
                                }
                                else {
                                    // Any other status is handled the same as an empty result.
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);

                                    pdAdmissionSummary.setVisibility(View.GONE);
                                    llMainAdmissionSummary.setVisibility(View.GONE);
                                    no_data_found_admission_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A network or server failure reports the error and shows the
                                // no-data state for both tables.
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);

                                pdAdmissionSummary.setVisibility(View.GONE);
                                llMainAdmissionSummary.setVisibility(View.GONE);
                                no_data_found_admission_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Synchronous failures, such as a spinner with no selection, fall back to the no-data
            // state for both tables.
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);

            pdAdmissionSummary.setVisibility(View.GONE);
            llMainAdmissionSummary.setVisibility(View.GONE);
            no_data_found_admission_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests admission rows from one mapping's server with type argument "1". For the last
     * mapping index, it merges admissionCountDynamicList into the admission table with admission,
     * pending and confirm totals, while earlier indices only append. Its control flow mirrors
     * getAdmissionInquiryCountForDyanmic step for step.
     */
    private void getAdmissionCountForDynamic(String apiUrl, int finalK, int size, String orgGroupId, String callMode) {
        try {
            // For the delayed last call, this is captured when the runnable runs, and the runnable
            // has just checked that it is still current.
            final int generation = batchLoadGeneration;
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl)
                        .getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId,
                        "OrgGroup", orgGroupId, "0",
                        "API_PASSWORD_PLACEHOLDER", "1", userBean.getUserId(),
                        "0", "0", "0", callMode, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse inquiryResponse, Response response) {
                                // Drops responses of an earlier selection so they cannot append to
                                // the list that a newer fan-out has cleared.
                                if (generation != batchLoadGeneration) return;
                                if (inquiryResponse.statusCode == 1) {
                                    if (inquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // The last index appends its own rows and then
                                        // de-duplicates by OrgGroup, keeping the first row for
                                        // each org group.
                                        if (finalK==size-1) {
                                            admissionCountDynamicList.addAll(inquiryResponse.admissionCountInquiryLists);
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> uniqueOrgGrpList = new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admListsss : admissionCountDynamicList) {
                                                boolean found = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList uniqueOrfgGrpNameListss : uniqueOrgGrpList) {
                                                    if (uniqueOrfgGrpNameListss.OrgGroup.equals(admListsss.OrgGroup) || uniqueOrfgGrpNameListss.equals(admListsss)) { //if your bean class does not have equals() defined, objects will be compared by reference which is the same as ==
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) uniqueOrgGrpList.add(admListsss);
                                            }
                                            // All three totals are rebuilt from the de-duplicated
                                            // rows. For example, rows A with 5, 3, 2 and B with 4,
                                            // 1, 3 for admission, pending and confirm give totals
                                            // of 9, 4 and 5.
                                            totalAdmissionCount=0;
                                            totalPendingCount=0;
                                            totalConfirmCount=0;
                                            for (int k=0; k<uniqueOrgGrpList.size(); k++){
                                                int incrementAddCount = Integer.parseInt(uniqueOrgGrpList.get(k).AdmissionCount);
                                                totalAdmissionCount = totalAdmissionCount + incrementAddCount;

                                                int incrementPendingCount = Integer.parseInt(uniqueOrgGrpList.get(k).PendingCount);
                                                totalPendingCount = totalPendingCount + incrementPendingCount;

                                                int incrementConfirmCount = Integer.parseInt(uniqueOrgGrpList.get(k).ConfirmCount);
                                                totalConfirmCount = totalConfirmCount + incrementConfirmCount;
                                            }
                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));
                                            txtTotalPendingcount.setText(String.valueOf(totalPendingCount));
                                            txtTotalConfirmCount.setText(String.valueOf(totalConfirmCount));

                                            // Sorted by OrgGroupId as case-insensitive text, the
                                            // same order the inquiry tables use.
                                            Collections.sort(uniqueOrgGrpList,new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList1, AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList2) {
                                                    return admInquiryForDynamicList1.OrgGroupId.compareToIgnoreCase(admInquiryForDynamicList2.OrgGroupId);
                                                }
                                            });
                                            admissionAdapter = new AdmissionAdapter(uniqueOrgGrpList);
                                            rvAdmissionCount.setAdapter(admissionAdapter);
                                        }

                                        else {
                                            // Earlier mappings only append; nothing is shown for
                                            // them until the last index renders.
                                            admissionCountDynamicList.addAll(inquiryResponse.admissionCountInquiryLists);
                                        }

                                        if (finalK==size-1) {
                                            pdAdmissionCount.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // An empty last response still renders the rows the
                                        // earlier mappings appended, with the same totals and
                                        // ordering.
                                        if (finalK==size-1) {
                                            pdAdmissionCount.setVisibility(View.GONE);
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> uniqueOrgGrpList = new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admListsss : admissionCountDynamicList) {
                                                boolean found = false;
                                                for (AdmissionInquiryResponse.AdmissionCountInquiryList uniqueOrfgGrpNameListss : uniqueOrgGrpList) {
                                                    if (uniqueOrfgGrpNameListss.OrgGroup.equals(admListsss.OrgGroup) || uniqueOrfgGrpNameListss.equals(admListsss)) { //if your bean class does not have equals() defined, objects will be compared by reference which is the same as ==
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!found) uniqueOrgGrpList.add(admListsss);
                                            }
                                            totalAdmissionCount=0;
                                            totalPendingCount=0;
                                            totalConfirmCount=0;
                                            for (int k=0; k<uniqueOrgGrpList.size(); k++){
                                                int incrementAddCount = Integer.parseInt(uniqueOrgGrpList.get(k).AdmissionCount);
                                                totalAdmissionCount = totalAdmissionCount + incrementAddCount;

                                                int incrementPendingCount = Integer.parseInt(uniqueOrgGrpList.get(k).PendingCount);
                                                totalPendingCount = totalPendingCount + incrementPendingCount;

                                                int incrementConfirmCount = Integer.parseInt(uniqueOrgGrpList.get(k).ConfirmCount);
                                                totalConfirmCount = totalConfirmCount + incrementConfirmCount;
                                            }
                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));
                                            txtTotalPendingcount.setText(String.valueOf(totalPendingCount));
                                            txtTotalConfirmCount.setText(String.valueOf(totalConfirmCount));
                                            Collections.sort(uniqueOrgGrpList,new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList1, AdmissionInquiryResponse.AdmissionCountInquiryList admInquiryForDynamicList2) {
                                                    return admInquiryForDynamicList1.OrgGroupId.compareToIgnoreCase(admInquiryForDynamicList2.OrgGroupId);
                                                }
                                            });
                                            admissionAdapter = new AdmissionAdapter(uniqueOrgGrpList);
                                            rvAdmissionCount.setAdapter(admissionAdapter);
                                        }
                                    }
                                }
                                else {
                                    // A status other than 1 hides the admission data and shows its
                                    // no-data view, whatever the earlier mappings returned. The
                                    // progress bar clears only for the last index.
                                    if (finalK==size-1) {
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    }
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Stale failures are ignored. A current failure reports the error
                                // and shows the no-data state.
                                if (generation != batchLoadGeneration) return;
                                mActivity.errorType(error);
                                if (finalK==size-1) {
                                    pdAdmissionCount.setVisibility(View.GONE);
                                }
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Synchronous errors raised before the request is sent end in the no-data state.
            e.printStackTrace();
            if (finalK==size-1) {
                pdAdmissionCount.setVisibility(View.GONE);
            }
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server admission request with org group id "0" and type argument "1"; the response
     * replaces the admission table directly.
     */
    private void getAdmissionCount(String callMode) {
        try {
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId,
                        "OrgGroup", "0", "0",
                        "API_PASSWORD_PLACEHOLDER", "1", userBean.getUserId(),
                        "0", "0", "0", callMode, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse inquiryResponse, Response response) {
                                if (inquiryResponse.statusCode == 1) {
                                    if (inquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);

                                        // Only the admission total is summed here; the pending and
                                        // confirm totals are not touched on this path.
                                        totalAdmissionCount=0;
                                        for (int k=0; k<inquiryResponse.admissionCountInquiryLists.size(); k++){
                                            int incrementCount = Integer.parseInt(inquiryResponse.admissionCountInquiryLists.get(k).AdmissionCount);
                                            totalAdmissionCount = totalAdmissionCount + incrementCount;
                                        }
                                        txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));

                                        // The adapter wraps the response's list as returned,
                                        // without de-duplication or sorting.
                                        admissionAdapter = new AdmissionAdapter(inquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionCount.setAdapter(admissionAdapter);

                                        pdAdmissionCount.setVisibility(View.GONE);
                                    } else {
                                        // With no rows, the table is hidden and the no-data view
                                        // is shown.
                                        pdAdmissionCount.setVisibility(View.GONE);
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request reports the error and shows the no-data view.
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Synchronous errors, such as an invalid spinner position, end in the no-data view.
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds admission rows (org group, admission, pending and confirm counts) and opens detail
     * screens from them. The org group name opens AdmissionListOrgnationWiseFragment tagged
     * "fromAdmission", and the three counts open AdmissionCountOrgGroupWiseFragment tagged
     * "adminssionCount".
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        /**
         * Holds the list it was given, not a copy, so changes to that list appear only after a
         * notify call or a new adapter.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountInquiryLists) {
            this.studentLists = admissionCountInquiryLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates row_admission_inquiry_new, the row with four text views; the inquiry
            // adapter uses row_admission_inquiry.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Counts are set as the strings the server sent, without parsing.
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList=studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            holder.txtPendingCount.setText(admissionCountInquiryList.PendingCount);
            holder.txtConfirmCount.setText(admissionCountInquiryList.ConfirmCount);

            // Each click handler uses the position captured when the row was bound.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With dynamic URLs, the detail screen gets the MapApiUrl of the first mapping
                    // whose MapOrgGroupId matches the row's OrgGroupId, ignoring case. If no
                    // mapping matches, the tap does nothing.
                    if (BravoniaApplication.isDynamicUrl){
                        for (int i=0; i<BravoniaApplication.orgGroupMappingGetLists.size(); i++){
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                                admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "fromAdmission", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                                break;
                            }
                        }
                    }

                    else {
                        // Without dynamic URLs, the host URL comes from Common_Methods for the
                        // logged-in user's org group, whichever row was tapped.
                        AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                        admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "fromAdmission", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                    }
                }
            });

            // The admission, pending and confirm counts all open the same screen with the same
            // "adminssionCount" tag; which column was tapped is not passed on.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl){
                        for (int i=0; i<BravoniaApplication.orgGroupMappingGetLists.size(); i++){
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                                admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                                break;
                            }
                        }
                    }

                    else {
                        AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                        admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                    }
                }
            });

            // Same navigation as the admission count cell, including the "adminssionCount" tag.
            holder.txtPendingCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl){
                        for (int i=0; i<BravoniaApplication.orgGroupMappingGetLists.size(); i++){
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                                admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                                break;
                            }
                        }
                    }

                    else {
                        AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                        admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                    }
                }
            });

            // Same navigation as the admission count cell, including the "adminssionCount" tag.
            holder.txtConfirmCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl){
                        for (int i=0; i<BravoniaApplication.orgGroupMappingGetLists.size(); i++){
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                                admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                                break;
                            }
                        }
                    }

                    else {
                        AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                        admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the wrapped list's size at each call.
            return studentLists.size();
        }

        /**
         * The four text views are bound by ButterKnife from the inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;
            @BindView(R.id.txtPendingCount)
            AppCompatTextView txtPendingCount;
            @BindView(R.id.txtConfirmCount)
            AppCompatTextView txtConfirmCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
    /**
     * Replaced with a new instance on each render and never updated in place; the same holds for
     * the two adapter fields below.
     */
    private AdmissionAdapter admissionAdapter;

    private AdmissionInqAdapter admissionInqAdapter;
    /**
     * Binds inquiry rows (org group and count). The name opens AdmissionListOrgnationWiseFragment
     * tagged "fromAdmissionInq", and the count opens AdmissionCountOrgGroupWiseFragment tagged
     * "adminssionInqCount".
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountInquiryLists) {
            this.studentLists = admissionCountInquiryLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates row_admission_inquiry, which has only the name and count views that the
            // holder below binds.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList=studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);

            // URL lookup matches AdmissionAdapter: the first mapping with a case-insensitive
            // MapOrgGroupId match under dynamic URLs, and otherwise the logged-in user's host URL.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl){
                        for (int i=0; i<BravoniaApplication.orgGroupMappingGetLists.size(); i++){
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                                admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "fromAdmissionInq", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                                break;
                            }
                        }
                    }

                    else {
                        AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                        admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "fromAdmissionInq", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                    }
                }
            });

            // The count cell uses the same URL lookup; if no mapping matches under dynamic URLs,
            // nothing opens.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BravoniaApplication.isDynamicUrl){
                        for (int i=0; i<BravoniaApplication.orgGroupMappingGetLists.size(); i++){
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                                admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionInqCount", BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, admissionCountInquiryList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                                break;
                            }
                        }
                    }

                    else {
                        AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                        admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionInqCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Binds only the name and count views of the inquiry row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    private AdmissionSummaryAdapter admissionSummaryAdapter;
    /**
     * Binds the same rows as the inquiry table. Only the count cell is clickable, and it opens
     * AdmissionSummaryCountWiseFragment, whose setArgument takes no source tag.
     */
    class AdmissionSummaryAdapter extends RecyclerView.Adapter<AdmissionSummaryAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionSummaryAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountInquiryLists) {
            this.studentLists = admissionCountInquiryLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates row_admission_summary, the layout specific to the summary table.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_summary, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList=studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);

            // The org group name has no click handler in this table; only the count navigates.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the tapped row's server the same way as the other adapters, and no
                    // match means no navigation.
                    if (BravoniaApplication.isDynamicUrl){
                        for (int i=0; i<BravoniaApplication.orgGroupMappingGetLists.size(); i++){
                            if (BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionSummaryCountWiseFragment admissionSummaryCountWiseFragment = new AdmissionSummaryCountWiseFragment();
                                admissionSummaryCountWiseFragment.setArgument(selectedId, studentLists.get(position), BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl,admissionCountInquiryList.OrgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(admissionSummaryCountWiseFragment, 3);
                                break;
                            }
                        }
                    }

                    else {
                        // Without dynamic URLs, the summary detail uses the logged-in user's host
                        // URL.
                        AdmissionSummaryCountWiseFragment admissionSummaryCountWiseFragment = new AdmissionSummaryCountWiseFragment();
                        admissionSummaryCountWiseFragment.setArgument(selectedId, studentLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.OrgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(admissionSummaryCountWiseFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * The same two view ids as the inquiry holder, bound from row_admission_summary.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Runs on both hide and show and applies the same title, title bar and drawer state that
     * onCreateView set; it does not reload data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }
}
