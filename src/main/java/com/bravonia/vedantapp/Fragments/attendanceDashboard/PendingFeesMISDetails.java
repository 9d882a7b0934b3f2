/*
 * Shows a drill-down list of pending fees. The caller stores the filters with setArguments,
 * onCreateView inflates the layout and starts the request, and the success callback groups the
 * returned rows by organisation name and totals their pending amounts. It then hands one section
 * per organisation to an outer adapter, and each section holds a nested list showing class name
 * and formatted amount per row. The filter fields and the grouping map are the fragment's shared
 * state. After any response, either the list with its total bar is visible or the no-data panel
 * is.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;
import com.bravonia.vedantapp.response.SectionModelForPendingFees;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PendingFeesMISDetails extends BaseFragment {
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvPendingFeeDetails)
    RecyclerView rvPendingFeeDetails;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llTotal)
    LinearLayout llTotal;
    @BindView(R.id.actvTotalAmount)
    AppCompatTextView actvTotalAmount;
    /**
     * These filter values are sent unchanged in the request; they stay null, or zero for the
     * status id, if setArguments has not been called before the view is created.
     */
    private String receiptboookid;
    private int studentStatusid;
    private String type;
    private String orgid;
    private String departmentid;
    private String feeType;
    private String acetuptoDate;
    private String selectedOrgGroupBatchId;
    /**
     * Maps organisation name to its rows and is rebuilt on each successful response. Every value
     * is an ArrayList because only the else branch in the grouping loop inserts lists.
     */
    private Map<String, List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> stringListMap=new HashMap<>();

    /**
     * Must be called before the fragment's view is created, since onCreateView starts the request
     * that reads these fields.
     */
    public void setArguments(String type, String feeType, int studentStatusid, String acetuptoDate, String orgid, String departmentid,
                             String receiptboookid, String selectedOrgGroupBatchId) {
        this.type=type;
        this.feeType=feeType;
        this.studentStatusid=studentStatusid;
        this.acetuptoDate=acetuptoDate;
        this.orgid=orgid;
        this.departmentid=departmentid;
        this.receiptboookid=receiptboookid;
        this.selectedOrgGroupBatchId=selectedOrgGroupBatchId;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_fees_mis_details, container, false);
        ButterKnife.bind(this, view);
        // This only starts the request; the result comes back later through the callback, after
        // the layout manager below is in place.
        getPendingFee();
        LinearLayoutManager linearLayoutManager1
                = new LinearLayoutManager(getLifecycleActivity(),
                RecyclerView.VERTICAL, false);
        rvPendingFeeDetails.setLayoutManager(linearLayoutManager1);
        mActivity.setTitle("MIS - Pending Fee Details",2);
        return view;
    }


    /**
     * Sends the filters plus the logged-in user's org group id and user id to the pending-fee
     * endpoint, and fills the views from the callback. With no connection it only shows a snackbar
     * and leaves the views as inflated.
     */
    void getPendingFee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // The argument order must match the API method's parameter list, and the upto date
                // goes through convertDateFormat rather than being sent as typed.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPendingFeeDashBoardv2(
                        selectedOrgGroupBatchId, departmentid,feeType, type, loginUser.getOrgGroupId(),
                        orgid, receiptboookid,
                        studentStatusid, "<API_PASSWORD>", "2",
                        methods.convertDateFormat(acetuptoDate), loginUser.getUserId(), new Callback<PendingFeeDashboardResponse>() {
                            @Override
                            public void success(PendingFeeDashboardResponse pendingFeeDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success; any other code shows the
                                // no-data panel even if rows were returned.
                                if (pendingFeeDashboardResponse.statusCode == 1) {
                                    if (pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size() > 0) {
                                        rvPendingFeeDetails.setVisibility(VISIBLE);
                                        llTotal.setVisibility(VISIBLE);
                                        llNoDataFound.setVisibility(GONE);
                                        double sum = 0;
                                        // Cleared so that a second response does not add its rows
                                        // to the groups left from the previous one.
                                        stringListMap.clear();
                                        // Group the rows by organisation name while summing the pending amount
                                        for (int i = 0; i < pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.size(); i++) {
                                            // parseDouble throws NumberFormatException for text
                                            // that is not a number, so pendingAmount must be a
                                            // plain decimal string. Example: rows (A, "100.5"),
                                            // (B, "20") and (A, "30") give a sum of 150.5 and map
                                            // A to rows 1 and 3, and B to row 2.
                                            sum=sum+Double.parseDouble(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).pendingAmount);
                                            if (stringListMap.containsKey(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName))
                                            {
                                                ((ArrayList) stringListMap.get(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName)).add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                            } else
                                            {
                                                ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> newProgramSchedules = new ArrayList<>();
                                                newProgramSchedules.add(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i));
                                                stringListMap.put(pendingFeeDashboardResponse.pendingFeeDashboardDetailOutList.get(i).orgName, newProgramSchedules);
                                            }
                                        }
                                        ArrayList<SectionModelForPendingFees> sectionModelForPendingFees = new ArrayList<>();

                                        // HashMap iteration order is unspecified, so sections need
                                        // not follow server order or be alphabetical; rows inside
                                        // one section keep their response order.
                                        for (Map.Entry<String, List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut>> entry : stringListMap.entrySet()) {
                                            sectionModelForPendingFees.add(new SectionModelForPendingFees(entry.getKey(),entry.getValue()));
                                        }
                                        // The total covers all organisations and is formatted with
                                        // the same numDifferentiation call used for each row
                                        // amount.
                                        actvTotalAmount.setText(numDifferentiation(sum));
                                        SectionRecyclerViewAdapterForPendingFee sectionRecyclerViewAdapter = new SectionRecyclerViewAdapterForPendingFee(sectionModelForPendingFees);
                                        rvPendingFeeDetails.setAdapter(sectionRecyclerViewAdapter);
                                    } else {
                                        rvPendingFeeDetails.setVisibility(GONE);
                                        llTotal.setVisibility(GONE);
                                        llNoDataFound.setVisibility(VISIBLE);
                                    }
                                } else {
                                    rvPendingFeeDetails.setVisibility(GONE);
                                    llTotal.setVisibility(GONE);
                                    llNoDataFound.setVisibility(VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // errorType receives the Retrofit error first, and then the
                                // progress indicator is hidden and the no-data panel shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvPendingFeeDetails.setVisibility(GONE);
                                llTotal.setVisibility(GONE);
                                llNoDataFound.setVisibility(VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (
                Exception e) {
            // This catches exceptions thrown while building or sending the request on this thread.
            // Exceptions inside the callbacks happen later and do not reach this block.
            e.printStackTrace();
            methods.isProgressHide();
            rvPendingFeeDetails.setVisibility(GONE);
            llTotal.setVisibility(GONE);
            llNoDataFound.setVisibility(VISIBLE);
        }

    }

    /**
     * The outer adapter has one row per organisation, each showing the organisation name above a
     * nested RecyclerView of that organisation's rows. As an inner class it uses the fragment's
     * mActivity.
     */
    public class SectionRecyclerViewAdapterForPendingFee extends RecyclerView.Adapter<SectionRecyclerViewAdapterForPendingFee.SectionViewHolder> {
        private List<SectionModelForPendingFees> expandableListTitle;

        public SectionRecyclerViewAdapterForPendingFee(List<SectionModelForPendingFees> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;

        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dashboard_group, viewGroup, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder viewHolder, int i) {
            SectionModelForPendingFees sectionModelForPendingFees = expandableListTitle.get(i);
            viewHolder.sectionLabel.setText(sectionModelForPendingFees.getSectionLabel());
            // A new layout manager and inner adapter are created on every bind, so a recycled
            // section row never shows the previous section's items.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
            viewHolder.itemRecyclerView.setLayoutManager(layoutManager);
            PendingFeeDetailsAdapter itemRecyclerViewAdapter = new PendingFeeDetailsAdapter(sectionModelForPendingFees.getItemArrayList());
            viewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
        }


        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }


        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(@NonNull View itemView) {
                super(itemView);
                // findViewById returns null for an id missing from row_dashboard_group, which
                // would then fail on first use in onBindViewHolder.
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);

            }

        }
    }

    /**
     * Inner list adapter for one organisation; its constructor is private, so only code in this
     * fragment creates it.
     */
    public class PendingFeeDetailsAdapter extends RecyclerView.Adapter<PendingFeeDetailsAdapter.ViewHolder> {
        List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutLists;

        private PendingFeeDetailsAdapter(List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutLists) {
            this.pendingFeeDashboardDetailOutLists = pendingFeeDashboardDetailOutLists;

        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the activity from getLifecycleActivity rather than with the parent's
            // context.
            return new ViewHolder(LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.row_pending_fees_dashboard_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.actvClass.setText(pendingFeeDashboardDetailOutLists.get(position).className);
            // Each row's amount is parsed again from its string, so the same decimal-string rule
            // as for the total applies here.
            holder.actvPendingAmount.setText(numDifferentiation(Double.parseDouble(pendingFeeDashboardDetailOutLists.get(position).pendingAmount)));
        }


        @Override
        public int getItemCount() {
            return pendingFeeDashboardDetailOutLists.size();
        }

        /**
         * The generated ViewHolder_ViewBinding fills these fields when ButterKnife.bind runs in
         * the constructor, so they must stay non-private for that class to assign them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
