package com.bravonia.vedantapp.Fragments.Fees;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.response.Fees;

import java.util.List;

/**
 * The due-fee rows of PendingFeesFragment: the rows of FeesAdapter with the amount still pending
 * in place of the full amount.
 */
public class PendingFeesAdapter extends FeesAdapter {

    public PendingFeesAdapter(MainActivity mActivity, List<Fees> list, String configrationCheck) {
        super(mActivity, list, configrationCheck);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String pendingAmount = list.get(position).getPendingAmount();
        // Only a non-empty pending amount replaces the full amount. A trailing dot and its zeros
        // are dropped, so "1500.00" shows as "1500", while "1500.50" stays as it is.
        if (pendingAmount != null && pendingAmount.length() > 0)
            holder.tvTotalAmount.setText(pendingAmount.replaceAll("\\.0*$", ""));
    }
}
