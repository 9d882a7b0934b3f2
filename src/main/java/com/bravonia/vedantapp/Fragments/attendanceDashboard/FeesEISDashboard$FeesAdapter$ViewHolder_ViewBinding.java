/*
 * Binds the text views of one FeesAdapter row to its view holder by looking each id up inside the
 * row view, and clears those fields again on unbind. A binding serves one holder. unbind may run
 * only once, because the holder reference is nulled first and a second call throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FeesEISDashboard.FeesAdapter.ViewHolder target;

    public FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding(FeesEISDashboard.FeesAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing from source or the
        // view is not an AppCompatTextView.
        target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
        target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
        target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        FeesEISDashboard.FeesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtOrgName = null;
        target.txtPaidAmount = null;
        target.txtPendingAmount = null;
        target.txtTotalAmount = null;
    }
}
