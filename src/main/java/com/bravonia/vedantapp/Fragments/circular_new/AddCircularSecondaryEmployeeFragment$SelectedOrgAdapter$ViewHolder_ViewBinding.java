/*
 * Wires one checkbox row of the scope list. The constructor finds the checkbox and separator views
 * in the row and stores them on the view holder. unbind clears them and the target, and a second
 * call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddCircularSecondaryEmployeeFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AddCircularSecondaryEmployeeFragment.SelectedOrgAdapter.ViewHolder target;

    public AddCircularSecondaryEmployeeFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(AddCircularSecondaryEmployeeFragment.SelectedOrgAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view is not an AppCompatCheckBox.
        target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
        target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
    }

    @Override
    public void unbind() {
        AddCircularSecondaryEmployeeFragment.SelectedOrgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accbOrg = null;
        target.viewSeprator = null;
    }
}
