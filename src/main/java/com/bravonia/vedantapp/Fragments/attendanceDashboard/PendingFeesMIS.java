/*
 * Shows a pending-fee grid. Rows are organizations, departments or receipt books, and columns are
 * fee heads, fee masters or collection groups, chosen with two spinners. onCreateView fills the
 * fixed spinners and starts an asynchronous batch request whose callback fills the batch spinner
 * and keeps selectedId current. The search button turns spinner positions into request strings and
 * calls getPendingFee. Its callback groups the records into the two shared maps and builds the
 * row-header list from the sorted row keys. It then inflates one column block per distinct
 * orderIndex, each filled by setDataToDyanicLayoutForDepartment. Tapping a row header opens
 * PendingFeesMISDetails with ids taken from that row's first record.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponseNew;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment state lives in its fields: the search choices from the last click, the two grouping
 * maps rebuilt on each non-empty response, and the batch id set by the batch spinner.
 */
public class PendingFeesMIS extends BaseFragment {

    @BindView(R.id.dynamicLayout)
            LinearLayout dynamicLayout;
    @BindView(R.id.rvPendingList)
            RecyclerView rvPendingList;
    @BindView(R.id.acetUptoDate)
            AppCompatEditText acetUptoDate;
    @BindView(R.id.llUptoDate)
            LinearLayout llUptoDate;

    @BindView(R.id.spnType)
            AppCompatSpinner spnType;
    @BindView(R.id.spnFeeType)
            AppCompatSpinner spnFeeType;
    @BindView(R.id.spnStudentStatus)
            AppCompatSpinner spnStudentStatus;
    @BindView(R.id.acbSearch)
            AppCompatButton acbSearch;
    @BindView(R.id.spnBatch)
            AppCompatSpinner spnBatch;
    @BindView(R.id.llPendingFee)
            LinearLayout llPendingFee;
    @BindView(R.id.llNoDataFound)
            LinearLayout llNoDataFound;
    @BindView(R.id.llMain)
            NestedScrollView llMain;

    /**
     * Read once when the fragment object is built. It supplies the org group id, user id and batch
     * id sent with both requests.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
    /**
     * Stays "0" until the batch spinner's listener runs. Every search sends it as the org group
     * batch id.
     */
    String selectedId = "0";
    /**
     * spnnerList and idList are filled in the same loop, so index i holds the title and the id of
     * the same batch. A spinner position can therefore index idList directly.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private ArrayList<String> typeList = new ArrayList<>();
    private ArrayList<String> feeTypeList = new ArrayList<>();
    private ArrayList<String> studentStatusList = new ArrayList<>();
    /**
     * Written by the search click. PendingFeeAdapter's click handler also reads these fragment
     * fields, so a detail screen gets the values of the most recent search.
     */
    private String type, feeType;
    private int studentStatusid;
    /**
     * Maps a row key to its records. The key is orgName, departmentName or receiptBookTitle,
     * depending on type.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();
    /**
     * Maps a column key to its records. The key is feeHeadName, feeName or collectionGroupName,
     * depending on feeType. Column blocks look their records up here.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> feeHaedWiseDetailOut = new HashMap<>();
    /**
     * Copy of the latest non-empty response list. It is only used to find one record per
     * orderIndex.
     */
    private List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> leftSideArrayList = new ArrayList<>();
    /**
     * Replaced with a new instance on each non-empty successful response.
     */
    PendingFeeAdapter pendingFeeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pending_fees_mis, container, false);
        ButterKnife.bind(this, v);
        // The request returns asynchronously, so the batch spinner gets its adapter only after
        // this method has already returned the view.
        getOrgGroupBatchList();

        // The order matters: the search click maps positions 0, 1 and 2 to Organizationwise,
        // Departmentwise and ReceiptBookwise.
        typeList.add("Organization");
        typeList.add("Department");
        typeList.add("Receipt Book");

        // The date is shown in display format. getPendingFee converts it with
        // methods.convertDateFormat before sending.
        acetUptoDate.setText(getCurrentDateForDashboardDisplay());

        ArrayAdapter typeAdapter = new ArrayAdapter<String>(mActivity, R.layout.add_lesson_plan_row_item, typeList);
        typeAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnType.setAdapter(typeAdapter);

        // Positions 0, 1 and 2 become FeeHeadwise, FeeMasterwise and CollectionGroupwise in the
        // search click.
        feeTypeList.add("Fee Head");
        feeTypeList.add("Fee Master");
        feeTypeList.add("Collection Group");

        ArrayAdapter feeTypeAdapter = new ArrayAdapter<String>(mActivity, R.layout.add_lesson_plan_row_item, feeTypeList);
        feeTypeAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnFeeType.setAdapter(feeTypeAdapter);

        // Position i here becomes studentStatusid i. For example, "In Active" at position 2 sends
        // 2.
        studentStatusList.add("All");
        studentStatusList.add("Active");
        studentStatusList.add("In Active");
        studentStatusList.add("Left");

        ArrayAdapter studentStatusAdapter = new ArrayAdapter<String>(mActivity, R.layout.add_lesson_plan_row_item, studentStatusList);
        studentStatusAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnStudentStatus.setAdapter(studentStatusAdapter);

        // With no input type the soft keyboard does not open. The date changes only through the
        // picker started from the surrounding row.
        acetUptoDate.setInputType(InputType.TYPE_NULL);

        llUptoDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetUptoDate);
            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty text blocks the search and shows a snackbar.
                // requireNonNull throws if the edit text returns null text.
                if (Objects.requireNonNull(acetUptoDate.getText()).toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(llMain,"Please Select Date");
                }
                else {

                    // The final else covers position 2 and any other value, including -1 when
                    // nothing is selected, so type is never left unset here.
                    if (spnType.getSelectedItemPosition() == 0) {
                        type = "Organizationwise";
                    } else if (spnType.getSelectedItemPosition() == 1) {
                        type = "Departmentwise";
                    } else {
                        type = "ReceiptBookwise";
                    }

                    if (spnFeeType.getSelectedItemPosition() == 0) {
                        feeType = "FeeHeadwise";
                    } else if (spnFeeType.getSelectedItemPosition() == 1) {
                        feeType = "FeeMasterwise";
                    } else {
                        feeType = "CollectionGroupwise";
                    }

                    // Positions 0 to 2 map to the same number. The else sends 3 for position 3 and
                    // for any other value.
                    if (spnStudentStatus.getSelectedItemPosition() == 0) {
                        studentStatusid = 0;
                    } else if (spnStudentStatus.getSelectedItemPosition() == 1) {
                        studentStatusid = 1;
                    } else if (spnStudentStatus.getSelectedItemPosition() == 2) {
                        studentStatusid = 2;
                    } else {
                        studentStatusid = 3;
                    }
                    // The date is sent trimmed. selectedId is still "0" if the batch list has not
                    // loaded or no batch was selected.
                    getPendingFee(type, feeType, studentStatusid, acetUptoDate.getText().toString().trim(), selectedId);
                }

            }
        });

        // Vertical list for the row headers. Its adapter is attached only after a search response.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvPendingList.setLayoutManager(mLayoutManager);

        mActivity.setTitle("MIS - Pending Fee",2);
        return v;
    }

    /**
     * Runs on each hide and show change and sets the title again, so the title is right when this
     * fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS - Pending Fee",2);

    }

    /**
     * Fetches the batch list when the network is available. On success it appends titles and ids
     * to the parallel lists and attaches the batch spinner adapter. Its listener then keeps
     * selectedId in step with the chosen position.
     */
    private void getOrgGroupBatchList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getOrgGroupBatchList(
                    userBean.getOrgGroupId(),
                    "API_PASSWORD_PLACEHOLDER",
                    userBean.getUserId(),
                    new Callback<OrgGroupBatchListResponseNew>() {

                        @Override
                        public void success(OrgGroupBatchListResponseNew batchListResponse, Response retrofitResponse) {
                            methods.isProgressHide();
                            // Only status 1 adds entries. Any other status still attaches an
                            // adapter, but with whatever the lists already hold, and selectedId
                            // keeps its previous value.
                            if (batchListResponse.statusCode==1) {
                                for (int i=0;i<batchListResponse.orgGroupBatchLists.size();i++){
                                    spnnerList.add(batchListResponse.orgGroupBatchLists.get(i).Title);
                                    idList.add(batchListResponse.orgGroupBatchLists.get(i).Id);
                                }
                            }
                            ArrayAdapter adapter = new ArrayAdapter<String>(mActivity, R.layout.add_lesson_plan_row_item, spnnerList);
                            adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                            spnBatch.setAdapter(adapter);
                            // Position 0 is selected in advance. selectedId changes only when the
                            // listener below receives a selection.
                            spnBatch.setSelection(0);
                            spnBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position i indexes idList, because both lists were appended
                                    // together in the loop above.
                                    selectedId = idList.get(i);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError e) {
                            // Hides the spinner progress and leaves the error display to the
                            // activity. The batch spinner gets no adapter on this path.
                            methods.isProgressHide();
                            mActivity.errorType(e);
                        }
                    });
        } else {
            // Without a network no request is sent and the batch spinner stays without an adapter.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }



    /**
     * Requests the grid for the chosen row type, column type, student status, date and batch. On a
     * non-empty success it rebuilds the grouping maps, the row-header list and the column blocks.
     * An error status, an empty list or a failure shows the no-data view instead of the grid.
     */
    void getPendingFee(final String type, final String feeType, final int studentStatusid, final String uptoDate, final String selectedOrgGroupBatchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The date goes through methods.convertDateFormat first. Everything else comes
                // from the arguments or the logged-in user.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeDashBoard(
                        selectedOrgGroupBatchId,
                        type, userBean.getBatchId(), feeType, "1", studentStatusid, methods.convertDateFormat(uptoDate), "0","0", "0",userBean.getOrgGroupId(), userBean.getUserId(), "API_PASSWORD_PLACEHOLDER",

                        new Callback<PendingFeeDashboardResponse>() {

                            @Override
                            public void success(PendingFeeDashboardResponse response, Response arg1) {
                                methods.isProgressHide();

                                // Status 1 shows the grid section even before the list size is
                                // checked. The size check below can still switch back to no-data.
                                if (response.statusCode==1) {
                                llPendingFee.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);

                                    if (response.pendingFeeDashboardDetailOutList.size()>0) {
                                        // All three collections are cleared so records from an
                                        // earlier search never mix into this grouping.
                                        dashboardDetailOut.clear();
                                        feeHaedWiseDetailOut.clear();
                                        leftSideArrayList.clear();
                                        leftSideArrayList.addAll(response.pendingFeeDashboardDetailOutList);
                                        // one entry per orderIndex, in the order first seen
                                        List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> unique = new ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>();
                                        for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut c : leftSideArrayList) {
                                            boolean isPresent = false;
                                            for (PendingFeeDashboardResponse.PendingFeeDashboardDetailOut u : unique) {
                                                // The orderIndex match decides for most records.
                                                // u.equals(c) only adds a match when the orderIndex
                                                // values differ. For example, orderIndex "2", "1",
                                                // "2" keeps the first "2" record and the "1" record.
                                                if (u.orderIndex.equals(c.orderIndex) || u.equals(c)) {
                                                    isPresent = true;
                                                    break;
                                                }
                                            }
                                            if (!isPresent) {
                                                unique.add(c);
                                            }
                                        }
                                        // orderIndex is compared as text, ignoring case, so "10"
                                        // sorts before "2". This order becomes the left-to-right
                                        // order of the column blocks.
                                        Collections.sort(unique, new Comparator<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>() {
                                            @Override
                                            public int compare(PendingFeeDashboardResponse.PendingFeeDashboardDetailOut obj1, PendingFeeDashboardResponse.PendingFeeDashboardDetailOut obj2) {
                                                return (obj1.orderIndex.compareToIgnoreCase(obj2.orderIndex));
                                            }
                                        });

                                        // Each of the nine branches runs two passes over the
                                        // response. The first groups records by the row field
                                        // chosen by type into dashboardDetailOut. The second
                                        // groups them by the column field chosen by feeType into
                                        // feeHaedWiseDetailOut. Lists keep response order. For
                                        // example, orgName A, B, A gives A with records 0 and 2,
                                        // and B with record 1.
                                        if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                // A new key gets a fresh list. Later records with
                                                // the same key are appended to it. Key matching is
                                                // case-sensitive here, unlike the lookups later on.
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, list);
                                                }
                                            }
                                            // Second pass over the same records. Here the fee head
                                            // name becomes the column key.
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, list);

                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).orgName)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).orgName).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).orgName, list);
                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, list);
                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, list);
                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).departmentName)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).departmentName).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).departmentName, list);
                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {
                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, list);
                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeHeadName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, list);
                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).feeName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).feeName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).feeName, list);
                                                }
                                            }
                                        } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (dashboardDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle)) {

                                                    dashboardDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle).add(response.pendingFeeDashboardDetailOutList.get(i));

                                                } else {

                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));

                                                    dashboardDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).receiptBookTitle, list);
                                                }
                                            }
                                            for (int i = 0; i < response.pendingFeeDashboardDetailOutList.size(); i++) {
                                                if (feeHaedWiseDetailOut.containsKey(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName)) {
                                                    feeHaedWiseDetailOut.get(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName).add(response.pendingFeeDashboardDetailOutList.get(i));
                                                } else {
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> list = new ArrayList<>();
                                                    list.add(response.pendingFeeDashboardDetailOutList.get(i));
                                                    feeHaedWiseDetailOut.put(response.pendingFeeDashboardDetailOutList.get(i).collectionGroupName, list);
                                                }
                                            }
                                        }
                                        // HashMap iteration order is unspecified, so the row keys
                                        // are copied and sorted in natural, case-sensitive String
                                        // order. This one sorted list sets the order of the row
                                        // headers and the order of the cells in every column
                                        // block, which keeps the two lined up.
                                        ArrayList<String> pendingFeeDashboardDetailOutLists = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                                            pendingFeeDashboardDetailOutLists.add(entry.getKey());
                                        }
                                        Collections.sort(pendingFeeDashboardDetailOutLists);
                                        // The adapter holds the dashboardDetailOut map itself. The
                                        // next non-empty response clears and refills that map and
                                        // also builds a new adapter.
                                        pendingFeeAdapter = new PendingFeeAdapter(pendingFeeDashboardDetailOutLists, type, feeType, studentStatusid, uptoDate,dashboardDetailOut,selectedOrgGroupBatchId);
                                        rvPendingList.setAdapter(pendingFeeAdapter);
                                        // Removes the column blocks of the previous search before
                                        // new ones are added.
                                        dynamicLayout.removeAllViews();
                                        ArrayList<String> items = new ArrayList<>();
                                        // Builds one column label per unique record, in sorted
                                        // orderIndex order. Each branch reads the same field used
                                        // as the feeHaedWiseDetailOut key, so labels and map keys
                                        // agree.
                                        for (int i = 0; i < unique.size(); i++) {
                                            if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                items.add(unique.get(i).feeHeadName);
                                            } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                items.add(unique.get(i).feeName);
                                            } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                items.add(unique.get(i).collectionGroupName);
                                            } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                items.add(unique.get(i).feeHeadName);
                                            } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                items.add(unique.get(i).feeName);
                                            } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                items.add(unique.get(i).collectionGroupName);
                                            } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                                                items.add(unique.get(i).feeHeadName);
                                            } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                                                items.add(unique.get(i).feeName);
                                            } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                                                items.add(unique.get(i).collectionGroupName);
                                            }
                                        }

                                        // Inflates and adds one block per label. The inner loop
                                        // finds that label's records by case-insensitive key
                                        // match. If no key matches, the block is still added but
                                        // not filled.
                                        for (int i = 0; i < items.size(); i++) {
                                            View view = (getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_total, null));
                                            dynamicLayout.addView(view);
                                            for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : feeHaedWiseDetailOut.entrySet()) {
                                                if (entry.getKey().equalsIgnoreCase(items.get(i))) {
                                                    // i is passed so the block uses items.get(i) as both
                                                    // its title and the column value it filters on.
                                                    setDataToDyanicLayoutForDepartment(view, i, entry.getValue(), pendingFeeDashboardDetailOutLists, items, type, feeType);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    else {
                                        // A successful response with no records shows the no-data
                                        // view, and the previous results stay in the fields.
                                        llPendingFee.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }
                                else {
                                    llPendingFee.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed call leaves the error display to the activity, hides
                                // progress and shows the no-data view.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llPendingFee.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Without a network no request is sent and the visibility is not changed, so any
                // earlier grid stays on screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llPendingFee.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one column block. The title is feeHeadList.get(count), and there is one cell per row
     * key in departmentList order, plus a total. A record counts when its row field equals
     * departmentList[j] and its column field equals the title, both ignoring case. For example,
     * rows A and B with records (A,100) and (A,50) show "50" for A, "0.00" for B and a total of
     * 150.
     */
    private void setDataToDyanicLayoutForDepartment(View view, int count, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> arrayList, List<String> departmentList, List<String> feeHeadList,
                                                    String type, String feeType) {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView employeeType = view.findViewById(R.id.txtEmployeeType);
        AppCompatTextView totalValue = view.findViewById(R.id.txtTotalValue);
        employeeType.setText(feeHeadList.get(count));
        ArrayList<String> list = new ArrayList<>();

        // Prefilling one "0.00" per row keeps the cell count equal to the row count. Rows without
        // a record show zero instead of shifting later cells up.
        for (int j = 0; j < departmentList.size(); j++) {
            list.add("0.00");
        }
        // Holds the sum of every matching amount, including several matches for the same row.
        double finalValue = 0;
        for (int j = 0; j < departmentList.size(); j++) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (arrayList.get(i).orgName.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).feeHeadName.equalsIgnoreCase(feeHeadList.get(count))) {
                        // pendingAmount must be numeric text, because Double.parseDouble throws
                        // otherwise. The raw string, not the parsed value, goes into the cell.
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        // A later matching record for the same row replaces this cell, while the
                        // total keeps both amounts.
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (arrayList.get(i).orgName.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).feeName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Organizationwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (arrayList.get(i).orgName.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).collectionGroupName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (arrayList.get(i).departmentName.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).feeHeadName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (arrayList.get(i).departmentName.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).feeName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("Departmentwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (arrayList.get(i).departmentName.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).collectionGroupName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeHeadwise")) {
                    if (arrayList.get(i).receiptBookTitle.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).feeHeadName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("FeeMasterwise")) {
                    if (arrayList.get(i).receiptBookTitle.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).feeName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);
                    }
                } else if (type.equalsIgnoreCase("ReceiptBookwise") && feeType.equalsIgnoreCase("CollectionGroupwise")) {
                    if (arrayList.get(i).receiptBookTitle.equalsIgnoreCase(departmentList.get(j)) && arrayList.get(i).collectionGroupName.equalsIgnoreCase(feeHeadList.get(count))) {
                        double value = Double.parseDouble(arrayList.get(i).pendingAmount);
                        finalValue += value;
                        list.set(j, arrayList.get(i).pendingAmount);

                    }
                }
            }
        }
        // The total is formatted with numDifferentiation, the same helper used for each cell.
        totalValue.setText(numDifferentiation(finalValue));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(mLayoutManager);
        // Each column block gets its own vertical list and adapter holding the cell strings built
        // above.
        FeesStatusMISAdapter1 Scrollemployees = new FeesStatusMISAdapter1(count, list);
        rvScrollable.setAdapter(Scrollemployees);
    }

    /**
     * Lists one column's cells. Each string is parsed and formatted with numDifferentiation when
     * bound.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        /**
         * Set from the constructor's column index. onBindViewHolder's own position parameter
         * shadows it, so cells are indexed by adapter position.
         */
        int position = 0;
        List<String> pendingFeeDashboardDetailOutLists;


        public FeesStatusMISAdapter1(int position, List<String> pendingFeeDashboardDetailOutLists) {
            this.position = position;
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pending_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String getPosition = pendingFeeDashboardDetailOutLists.get(position);
            // Each cell must parse as a number. The "0.00" placeholders show as zero.
            holder.actvpendingAmount.setText(numDifferentiation(Double.parseDouble(getPosition)));
        }

        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();

        }

        /**
         * The view is bound by ButterKnife in the constructor, so actvpendingAmount is set before
         * the first bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvpendingAmount)
                    AppCompatTextView actvpendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Lists the sorted row keys as clickable headers. Each click opens the detail fragment for
     * that row.
     */
    public class PendingFeeAdapter extends RecyclerView.Adapter<PendingFeeAdapter.ViewHolder> {
        List<String> pendingFeeDashboardDetailOutLists;
        HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut;
        String selectedOrgGroupBatchId;

        /**
         * Only the row keys, the group map and the batch id are stored. The click handler reads
         * type, feeType and studentStatusid from the fragment's fields.
         */
        private PendingFeeAdapter(List<String> pendingFeeDashboardDetailOutLists, String type, String feeType, int studentStatusId, String uptoDate,
                                  HashMap<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> dashboardDetailOut,String selectedOrgGroupBatchId) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;
            this.dashboardDetailOut = dashboardDetailOut;
            this.selectedOrgGroupBatchId = selectedOrgGroupBatchId;
        }

        @NonNull
        @Override
        public PendingFeeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PendingFeeAdapter.ViewHolder(LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.row_pending_fees_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PendingFeeAdapter.ViewHolder holder, int position) {
            String headerName = pendingFeeDashboardDetailOutLists.get(position);
            holder.actvSecondHeader.setText(headerName);

            String finalOrgId = "", finalDepartmentId = "", finalReceiptbookId = "";
            // Ids come from the first record of the group whose key matches the header, ignoring
            // case. All three ids are taken whatever the row type. Headers come from this map's
            // keys, so a group is normally found; otherwise the ids stay empty strings.
            for (Map.Entry<String, ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                if (headerName.equalsIgnoreCase(entry.getKey())) {
                    finalOrgId = entry.getValue().get(0).orgId;
                    finalDepartmentId = entry.getValue().get(0).departmentId;
                    finalReceiptbookId = entry.getValue().get(0).receiptBookId;
                    break;
                }
            }
            // The ids are reassigned in the loop, so they are copied into effectively final locals
            // that the anonymous click listener can capture.
            String finalOrgId1 = finalOrgId;
            String finalDepartmentId1 = finalDepartmentId;
            String finalReceiptbookId1 = finalReceiptbookId;
            holder.actvSecondHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PendingFeesMISDetails pendingFeesMISDetails = new PendingFeesMISDetails();
                    // The date is read from the edit text at click time. If the user changed it
                    // after searching, the detail screen gets the new date rather than the
                    // searched one.
                    pendingFeesMISDetails.setArguments(type, feeType, studentStatusid, acetUptoDate.getText().toString(), finalOrgId1, finalDepartmentId1, finalReceiptbookId1,selectedOrgGroupBatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(pendingFeesMISDetails, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSecondHeader)
                    AppCompatTextView actvSecondHeader;

            /**
             * The view is bound by ButterKnife here, so actvSecondHeader is ready before
             * onBindViewHolder sets its text and listener.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
