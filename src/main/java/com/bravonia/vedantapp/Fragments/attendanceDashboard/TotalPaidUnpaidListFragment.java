/*
 * Shows a fee breakdown for one receipt book and collection group: classes grouped under
 * organisation-group headers, with totals for amount and student count. A caller must first pass
 * its parameters through setArgument. onCreateView then binds the views and sets the title, and
 * when online it calls getPaidUnPaidList with a status string picked from fromWhere. The callback
 * sums the rows, groups them by orgGroupName in stringListMap and wraps each group as a
 * SectionModelForFees for SectionRecyclerViewAdapterForAdmission. Each section row hosts a nested
 * list driven by StudentAttendanceGroupWiseAdapter1, and tapping a row's amount opens
 * TotalPaidUnpaidSummaryFragment for that class.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.SectionModelForFees;
import com.bravonia.vedantapp.response.TotalFeesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalPaidUnpaidListFragment extends BaseFragment {

    /**
     * Supplies ReceiptBookId and CollectionGroupId to the request and is handed on to the summary
     * screen; only setArgument sets it.
     */
    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList;

    /**
     * Selects the mode, compared case-insensitively: "fromPaid", "fromPending", or total for any
     * other value, including the empty default. It drives the title, the request status, the
     * summed field and the per-row amount.
     */
    String fromWhere = "";
    String selectedId = "";
    String orgGroupId = "";
    String receiptId = "";
    String collectionGroup = "";
    String orgGroupName = "";
    String subHeader = "";

    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private String hostUrl = "";
    @BindView(R.id.rvScrollable)
    androidx.recyclerview.widget.RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtTotalAmount)
    AppCompatTextView txtTotalAmount;
    @BindView(R.id.txtTotalStudentCount)
    AppCompatTextView txtTotalStudentCount;

    /**
     * Rows grouped by orgGroupName. It is cleared at the start of each successful non-empty reply,
     * so groups from an earlier load do not mix in. As a HashMap it yields sections in no set
     * order.
     */
    private Map<String, List<FeesResponse.FeeConsolidateList>> stringListMap = new HashMap<String, List<FeesResponse.FeeConsolidateList>>();

    public TotalPaidUnpaidListFragment() {

    }

    /**
     * Must run before the view is created. onCreateView reads fromWhere, orgGroupName and
     * subHeader, and the request reads selectedId, orgGroupId, hostUrl and receiptCollectionList.
     */
    public void setArgument(String selected_id, String fromWhere,String org_group_id, TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList, String hostUrl, String orgGroupName,String subHeader) {
        this.receiptCollectionList = receiptCollectionList;
        this.orgGroupId = org_group_id;
        this.fromWhere = fromWhere;
        this.selectedId = selected_id;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_paid_unpaid, container, false);
        // Binding must come before anything touches rvScrollable or the text views, which stay
        // null until then.
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // With an empty group name the title is subHeader alone; otherwise, for example, "North"
        // and "Fees" give "North / Fees".
        if(orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        }else{
            txtTitle.setText(orgGroupName + " / " + subHeader);
        }

        // When offline no request is made, the panels keep their layout defaults, and only a
        // snackbar informs the user.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                getPaidUnPaidList("FeeStatusPaidSubPartAmount");
                mActivity.setTitle("Paid Amount",2);
            }else if (fromWhere.equalsIgnoreCase("fromPending")) {
                getPaidUnPaidList("FeeStatusPendingSubPartAmount");
                mActivity.setTitle("Pending Amount",2);
            }else{
                getPaidUnPaidList("FeeStatusTotalSubPartAmount");
                mActivity.setTitle("Total Amount",2);
            }


        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, since hidden is not checked. It reapplies the title bar
        // state and title from onCreateView so the header matches this screen whenever it is
        // visible.
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            mActivity.setTitle("Paid Amount",2);
        }else if (fromWhere.equalsIgnoreCase("fromPending")) {
            mActivity.setTitle("Pending Amount",2);
        }else{
            mActivity.setTitle("Total Amount",2);
        }


    }

    /**
     * Posts the fee-status request for status, one of the three strings chosen in onCreateView,
     * and fills the screen from the reply. The progress indicator is shown before the call and
     * hidden on every path: success, failure and the catch block below.
     */
    void getPaidUnPaidList(String status) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The logged-in user's id, source id and source type id are all sent with the
                // request.
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", "", "",
                        status, "API_PASSWORD_PLACEHOLDER", orgGroupId, "0", login_response_table.getUserId(),
                        receiptCollectionList.ReceiptBookId, receiptCollectionList.CollectionGroupId, "0", "0",
                        login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(),"1", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                // Hidden first, so the progress indicator disappears even when the
                                // reply carries no rows.
                                methods.isProgressHide();

                                // The list appears only for statusCode 1 with at least one row;
                                // any other code, or an empty list, shows the no-data panel.
                                if (feesResponse.statusCode == 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {

                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        stringListMap.clear();
                                        // Amounts are added as fetched, while StudentCount arrives
                                        // as a string and is parsed for each row. Example: in
                                        // fromPaid mode, paid rows of 500 and 300 with
                                        // StudentCount "4" and "6" end with a total of 800 and 10
                                        // students.
                                        long totalPaid = 0;
                                        long totalStudentCount = 0;

                                        for (int i = 0; i < feesResponse.feeConsolidateLists.size(); i++) {
                                            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                                                totalPaid += feesResponse.feeConsolidateLists.get(i).paidAmount;
                                            }else if(fromWhere.equalsIgnoreCase("fromPending")){
                                                totalPaid += feesResponse.feeConsolidateLists.get(i).pendingAmount;
                                            }else{
                                                totalPaid += feesResponse.feeConsolidateLists.get(i).totalAmount;
                                            }
                                            totalStudentCount += Long.parseLong(feesResponse.feeConsolidateLists.get(i).StudentCount);
                                            // Both labels are rewritten on every pass, so after
                                            // the loop they hold the full sums.
                                            txtTotalStudentCount.setText(String.valueOf(totalStudentCount));
                                            txtTotalAmount.setText(String.valueOf(totalPaid));



                                            // Rows that share an orgGroupName join one list in the
                                            // order received, giving one section per distinct
                                            // name.
                                            if (stringListMap.containsKey(feesResponse.feeConsolidateLists.get(i).orgGroupName)) {
                                                List<FeesResponse.FeeConsolidateList> val = stringListMap.get(feesResponse.feeConsolidateLists.get(i).orgGroupName);
                                                val.add(feesResponse.feeConsolidateLists.get(i));
                                            } else {
                                                List<FeesResponse.FeeConsolidateList> val = new ArrayList<FeesResponse.FeeConsolidateList>();
                                                val.add(feesResponse.feeConsolidateLists.get(i));
                                                stringListMap.put(feesResponse.feeConsolidateLists.get(i).orgGroupName, val);

                                            }

                                        }

                                        // Builds one SectionModelForFees per map entry, labelled
                                        // by the key and holding the value's rows. A fresh outer
                                        // adapter then replaces any earlier one.
                                        List<SectionModelForFees> sectionModelList = new ArrayList<SectionModelForFees>();
                                        Iterator it = stringListMap.entrySet().iterator();
                                        while (it.hasNext()) {
                                            Map.Entry pair = (Map.Entry) it.next();
                                            sectionModelList.add((new SectionModelForFees((String) pair.getKey(), (List<FeesResponse.FeeConsolidateList>) pair.getValue())));
                                        }

                                        SectionRecyclerViewAdapterForAdmission adapterTemp = new SectionRecyclerViewAdapterForAdmission(sectionModelList);
                                        rvScrollable.setAdapter(adapterTemp);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network or HTTP error the host activity reports it, and the
                                // no-data panel replaces the list.
                                mActivity.errorType(error);
                                methods.isProgressHide();

                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Catches exceptions thrown while the request is being set up. The callbacks run
            // later, so this block does not cover them.
            e.printStackTrace();
            methods.isProgressHide();

            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }

    //region Second Adapter
    class StudentAttendanceGroupWiseAdapter1 extends androidx.recyclerview.widget.RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        /**
         * Holds the rows of one section, passed in by SectionRecyclerViewAdapterForAdmission and
         * kept by reference, not copied.
         */
        List<FeesResponse.FeeConsolidateList> feeList;

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> feeConsolidations) {
            this.feeList = feeConsolidations;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with mActivity rather than the parent's context; the holder binds its four
            // text views when it is constructed.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_pending, parent, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder1, int i) {

            // As an inner class, the adapter reads the fragment's current fromWhere, hostUrl and
            // group fields each time a row is bound.
            FeesResponse.FeeConsolidateList feeConsolidation = feeList.get(i);

            holder1.txtClass.setText(feeConsolidation.classDivision);
            holder1.txtOrgId.setText(feeConsolidation.orgGroupName);

            holder1.txtstudentcount.setText(feeConsolidation.StudentCount);

            // The amount column follows the same mode as the header total, but is shown through
            // numDifferentiation while the header total stays a plain number.
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                holder1.txtAmount.setText(numDifferentiation(feeConsolidation.paidAmount));
            }else if(fromWhere.equalsIgnoreCase("fromPending")){
                holder1.txtAmount.setText(numDifferentiation(feeConsolidation.pendingAmount));
            }else{
                holder1.txtAmount.setText(numDifferentiation(feeConsolidation.totalAmount));
            }

            // A new listener is set on each bind and captures that row's feeConsolidation, so a
            // recycled holder opens the class it currently shows. The summary receives the
            // fragment's parameters plus this row's ClassId and an "orgGroupName/classDivision"
            // label.
            holder1.txtAmount.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    TotalPaidUnpaidSummaryFragment totalPaidUnpaidSummaryFragment = new TotalPaidUnpaidSummaryFragment();
                    totalPaidUnpaidSummaryFragment.setArgument(fromWhere,receiptCollectionList, selectedId,
                            feeConsolidation.ClassId, hostUrl, orgGroupId, orgGroupName,subHeader,feeConsolidation.orgGroupName + "/" + feeConsolidation.classDivision);
                    mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidSummaryFragment, 3);


                }
            });


        }


        @Override
        public int getItemCount() {
            return feeList.size();
        }

        class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {


            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtOrgId)
            AppCompatTextView txtOrgId;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtstudentcount;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
    //endregion


    //Start SectionRecyclerViewAdapterForAdmission
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        /**
         * One entry per orgGroupName section, in the order the map iteration produced.
         */
        private List<SectionModelForFees> expandableListTitle;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForFees> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;

        }


        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_group, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, int position) {
            final SectionModelForFees model = expandableListTitle.get(position);
            holder.sectionLabel.setText(model.getSectionLabel());

            // The inner list does not scroll by itself, leaving scrolling to the outer
            // rvScrollable. Its size is declared independent of changes to its adapter's contents.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);

            // A new layout manager and adapter are created on every bind, because a layout manager
            // cannot serve two RecyclerViews and each section has its own rows.
            LinearLayoutManager itemLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(itemLayoutManager);

            StudentAttendanceGroupWiseAdapter1 adapter = new StudentAttendanceGroupWiseAdapter1(model.getItemArrayList());
            holder.itemRecyclerView.setAdapter(adapter);


        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }




        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            /**
             * These views are looked up with findViewById rather than ButterKnife; the ids come
             * from row_dashboard_group.
             */
            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }


    }
    //End SectionRecyclerViewAdapterForAdmission


}
