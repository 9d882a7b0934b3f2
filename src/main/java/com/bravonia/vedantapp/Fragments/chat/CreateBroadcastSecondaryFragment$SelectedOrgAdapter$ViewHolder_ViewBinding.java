/*
 * Binds the two child views of a selected-organisation row into its view holder. The constructor
 * finds the checkbox and the separator by id in the row view and stores them in the holder, and it
 * fails if either view is missing. unbind() clears both fields and drops the holder.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateBroadcastSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CreateBroadcastSecondaryFragment.SelectedOrgAdapter.ViewHolder target;

    public CreateBroadcastSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(CreateBroadcastSecondaryFragment.SelectedOrgAdapter.ViewHolder target, View source) {
        this.target = target;

        target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
        target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
    }

    @Override
    public void unbind() {
        CreateBroadcastSecondaryFragment.SelectedOrgAdapter.ViewHolder target = this.target;
        // The stored holder is set to null on the first call, so a second unbind() reaches this
        // check and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accbOrg = null;
        target.viewSeprator = null;
    }
}
