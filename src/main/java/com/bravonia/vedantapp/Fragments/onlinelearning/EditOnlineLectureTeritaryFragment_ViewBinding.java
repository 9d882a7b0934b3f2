/*
 * Looks up eight views by id inside the given root view and stores them in fields of the target
 * fragment: four spinners, a recycler view, a button, a linear layout and a text view. unbind
 * later clears those same fields. The constructor must run against the fragment's inflated layout
 * before any of these fields are read. unbind may run only once per binding object, because it
 * drops its own reference to the target before nulling the fields.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EditOnlineLectureTeritaryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a second
     * call.
     */
    private EditOnlineLectureTeritaryFragment target;

    public EditOnlineLectureTeritaryFragment_ViewBinding(EditOnlineLectureTeritaryFragment target, View source) {
        this.target = target;

        // Each lookup searches source and its descendants for the id. It throws
        // IllegalStateException, naming the quoted field text, if the id is absent or the view is
        // not of the given class. A failure leaves the later fields unassigned.
        target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
        target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
        target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
        target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
        target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
        target.acbCreate = Utils.findRequiredViewAsType(source, R.id.acbCreate, "field 'acbCreate'", AppCompatButton.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        EditOnlineLectureTeritaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acsOrganisation = null;
        target.acsDepartment = null;
        target.acsClass = null;
        target.acsDivision = null;
        target.rvOrganisation = null;
        target.acbCreate = null;
        target.llNoDataFound = null;
        target.actvOrganisationLabel = null;
    }
}
