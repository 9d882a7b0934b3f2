package com.bravonia.vedantapp.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Binds the pending row's views by id. Each lookup is required, so the row layout must contain all
 * five ids.
 */
public class DigitalFormEmployeeDetailsFragment$PendingListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DigitalFormEmployeeDetailsFragment.PendingListAdapter.ViewHolder target;

    public DigitalFormEmployeeDetailsFragment$PendingListAdapter$ViewHolder_ViewBinding(DigitalFormEmployeeDetailsFragment.PendingListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
        target.actvSubmittedDate = Utils.findRequiredViewAsType(source, R.id.actvSubmittedDate, "field 'actvSubmittedDate'", AppCompatTextView.class);
        target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
        target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DigitalFormEmployeeDetailsFragment.PendingListAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, so each view holder binding must be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvStudentName = null;
        target.llDate = null;
        target.actvSubmittedDate = null;
        target.actvIdNumber = null;
        target.actvClassDivision = null;
    }
}
