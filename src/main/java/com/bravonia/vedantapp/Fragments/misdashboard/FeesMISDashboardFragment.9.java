package com.bravonia.vedantapp.Fragments.misdashboard;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.PendingFeesMISDetails;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse.PendingFeeDashboardDetailOut;
import com.bravonia.vedantapp.response.TotalFeesResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeesMISDashboardFragment extends BaseFragment {
    @BindView(R.id.acetUptoDate)
    AppCompatEditText acetUptoDate;
    private int studentStatusid;
    private String type, feeType;

    /**
     * Maps a row's display name to its detail records. PendingFeeAdapter looks up ids here by a
     * case-insensitive name match.
     */
    private HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut = new HashMap<>();

    // Adapter for the pending amount rows.
    class FeesStatusMISAdapterPending extends RecyclerView.Adapter<FeesStatusMISAdapterPending.ViewHolder> {
        /**
         * Stored but never read by this adapter. Binding uses the row index only.
         */
        int position = 0;
        List<String> pendingFeeDashboardDetailOutLists;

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

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull FeesStatusMISAdapterPending.ViewHolder holder, int position) {
            // Each entry must be a numeric string: Double.parseDouble throws NumberFormatException
            // on a non-numeric value and NullPointerException on null.
            String pendingAmount = pendingFeeDashboardDetailOutLists.get(position);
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
        List<String> pendingFeeDashboardDetailOutLists;
        HashMap<String, ArrayList<PendingFeeDashboardDetailOut>> dashboardDetailOut;
        String selectedOrgGroupBatchId;
        /**
         * Only the row list, the detail map and the selected batch id are kept. The other
         * parameters are ignored.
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
            return new PendingFeeAdapter.ViewHolder(
                    LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.row_pending_fees_dashboard, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PendingFeeAdapter.ViewHolder holder, int position) {
            String name = pendingFeeDashboardDetailOutLists.get(position);
            holder.actvSecondHeader.setText(name);
            // The ids stay empty strings when no key matches, and those empty values are still
            // passed on click.
            String orgId = "",
                    departmentId = "",
                    receiptbookId = "";
            // Names are matched to map keys ignoring case, and the first match in HashMap
            // iteration order wins. If two keys differ only by case, which one is used is not
            // fixed. The ids come from the first entry of the matched list, so a matched key with
            // an empty list throws IndexOutOfBoundsException.
            for (Map.Entry<String, ArrayList<PendingFeeDashboardDetailOut>> entry : dashboardDetailOut.entrySet()) {
                if (name.equalsIgnoreCase(entry.getKey())){
                    orgId = entry.getValue().get(0).orgId;
                    departmentId = entry.getValue().get(0).departmentId;
                    receiptbookId = entry.getValue().get(0).receiptBookId;
                    break;
                }
            }


            // Copies into effectively final locals so the anonymous click listener can capture
            // them.
            String finalOrgId = orgId;
            String finalDepartmentId = departmentId;
            String finalReceiptbookId = receiptbookId;
            holder.actvSecondHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // type, feeType and studentStatusid are the fragment's fields. The constructor
                    // parameters with the same names are never stored, so the fragment's current
                    // values are used at click time.
                    PendingFeesMISDetails feesMISDetails = new PendingFeesMISDetails();
                    feesMISDetails.setArguments(
                            type,
                            feeType,
                            studentStatusid,
                            acetUptoDate.getText().toString(),
                            finalOrgId,
                            finalDepartmentId,
                            finalReceiptbookId,
                            selectedOrgGroupBatchId);
                    mActivity.pushFragmentDontIgnoreCurrent(feesMISDetails, 3);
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Adapter for one column of the fee consolidation grid: one row per fee head, showing paid,
     * total and pending amounts for the column's receipt collection.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        /**
         * Column index fixed at construction. onBindViewHolder's own position parameter shadows
         * it, so the field must be read as this.position.
         */
        int position = 0;
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> orgGroupWisees) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = orgGroupWisees;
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
            // Each row is one fee head; the column is chosen by the position given to the
            // constructor. Every fee head's receiptCollectionLists must hold at least that many
            // entries, or get throws IndexOutOfBoundsException.
            List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList>
                    receiptCollectionLists = takeStudentAttendaceDashboardOrgGroupWises.get(position).receiptCollectionLists;
            // The receipt collection is picked by the adapter's column position, not the row index.
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList obj1 =
                    receiptCollectionLists.get(this.position);

            // Values of zero or below, including negative amounts, are shown as the literal "0"
            // instead of going through numDifferentiation; the same rule applies to total and
            // pending amounts below.
            if (obj1.PaidAmount > 0)
                holder.txtPaidAmount.setText(numDifferentiation(obj1.PaidAmount));
            else
                holder.txtPaidAmount.setText("0");


            if (obj1.TotalAmount > 0)
                holder.txtTotalAmount.setText(numDifferentiation(obj1.TotalAmount));
            else
                holder.txtTotalAmount.setText("0");


            if (obj1.PendingAmount > 0)
                holder.txtPendingAmount.setText(numDifferentiation(obj1.PendingAmount));
            else
                holder.txtPendingAmount.setText("0");

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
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
