package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.PendingFeeDashboardResponse;

import java.util.ArrayList;
import java.util.List;

public class FeesMISDashboardFragment extends BaseFragment {

    private void setDataToDyanicLayoutForDepartment(View main,
                                                    int position,
                                                    ArrayList<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> pendingList,
                                                    List<String> mainList, List<String> mainKeyStats,
                                                    String mainFilter,
                                                    String subFilterInner) {
        RecyclerView scroolableRecyclerview = (RecyclerView) main.findViewById(R.id.rvScrollable);
        AppCompatTextView txtDepartmentName = (AppCompatTextView) main.findViewById(R.id.txtEmployeeType);
        AppCompatTextView txtTotalValue = (AppCompatTextView) main.findViewById(R.id.txtTotalValue);
        // The key before the first underscore is the label shown and the name every row is matched
        // against; a key with no underscore is used whole.
        String[] tempsddd = mainKeyStats.get(position).split("_");
        txtDepartmentName.setText(tempsddd[0]);

        ArrayList<String> values = new ArrayList<>();
        //setting default values as 0.00 before adding in by condition
        for (int i = 0; i < mainList.size(); i++) {
            // Columns with no matching row show 0.00 and add nothing to the total.
            values.add("0.00");
        }
        // Fills one cell per column of mainList, so values always has exactly mainList.size()
        // entries, in the same order, whatever pendingList holds.
        for (int i = 0; i < mainList.size(); i++) {
            // When several rows match the same column, the last matching row in pendingList wins;
            // amounts are replaced, not added.
            for (int z = 0; z < pendingList.size(); z++) {
                // mainFilter picks which row field is compared with the column name and
                // subFilterInner picks which field is compared with the key; both compare ignoring
                // case. Any other pair leaves every cell at 0.00.
                if (mainFilter.equalsIgnoreCase("Organizationwise") && subFilterInner.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingList.get(z).orgName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeHeadName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        // Parsing here throws NumberFormatException for a non-numeric amount
                        // before it is stored, so such a row stops the whole layout rather than
                        // reaching the total loop.
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Organizationwise") && subFilterInner.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingList.get(z).orgName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Organizationwise") && subFilterInner.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingList.get(z).orgName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).collectionGroupName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Departmentwise") && subFilterInner.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingList.get(z).departmentName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeHeadName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Departmentwise") && subFilterInner.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingList.get(z).departmentName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("Departmentwise") && subFilterInner.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingList.get(z).departmentName.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).collectionGroupName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("ReceiptBookwise") && subFilterInner.equalsIgnoreCase("FeeHeadwise")) {
                    if (pendingList.get(z).receiptBookTitle.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeHeadName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("ReceiptBookwise") && subFilterInner.equalsIgnoreCase("FeeMasterwise")) {
                    if (pendingList.get(z).receiptBookTitle.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).feeName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                } else if (mainFilter.equalsIgnoreCase("ReceiptBookwise") && subFilterInner.equalsIgnoreCase("CollectionGroupwise")) {
                    if (pendingList.get(z).receiptBookTitle.equalsIgnoreCase(mainList.get(i)) && pendingList.get(z).collectionGroupName.equalsIgnoreCase(mainKeyStats.get(position).split("_")[0])) {
                        double tem = Double.parseDouble(pendingList.get(z).pendingAmount);
                        values.set(i, pendingList.get(z).pendingAmount);
                    }
                }
            }
        }
        // Sums the stored strings, e.g. cells "1200.50", "0.00" and "300" give 1500.5 before
        // formatting.
        double tempTotalValue = 0;
        for (int y = 0; y < values.size(); y++) {
            double tem = Double.parseDouble(values.get(y));
            tempTotalValue = tempTotalValue + tem;
        }
        // The total is formatted by numDifferentiation while the cells passed to the adapter keep
        // the raw strings from the response.
        txtTotalValue.setText(numDifferentiation(tempTotalValue));
        LinearLayoutManager totalPendingFeesLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        scroolableRecyclerview.setLayoutManager(totalPendingFeesLayoutManager);
        // The adapter receives the row position and the cell strings; a new adapter and layout
        // manager are set on every call.
        FeesStatusMISAdapterPending adapter = new FeesStatusMISAdapterPending(position,
                values);
        scroolableRecyclerview.setAdapter(adapter);
    }


}
