/*
 * Binds the two views of one row in the scope checkbox list and releases them again. The
 * constructor finds the checkbox and the separator in the row view and stores them in the holder,
 * and unbind clears them.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddCircularSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target;

    public AddCircularSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, when the row layout lacks the id, so the
        // holder never starts with a null view.
        target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
        target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
    }

    @Override
    public void unbind() {
        AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accbOrg = null;
        target.viewSeprator = null;
    }
}
