/*
 * Looks up fourteen views of a mark-entry row by resource id in the row's root view, checks each
 * one's type and stores it in the matching field of the row's ViewHolder. unbind later sets all of
 * those fields back to null. The constructor must run before unbind, and a second unbind throws
 * because the saved target is already null.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AddMarkListFragment$MarkEntryStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder from construction until unbind. Null means the bindings are already
     * cleared.
     */
    private AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target;

    /**
     * Every lookup searches under source. The quoted text names the field in the error that Butter
     * Knife raises when a view is missing or has another class.
     */
    public AddMarkListFragment$MarkEntryStudentAdapter$ViewHolder_ViewBinding(AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
        target.chckboxPresent = Utils.findRequiredViewAsType(source, R.id.chckboxPresent, "field 'chckboxPresent'", AppCompatCheckBox.class);
        target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
        target.txtAdmissionNo = Utils.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", AppCompatTextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
        target.edtObtainMarks = Utils.findRequiredViewAsType(source, R.id.edtObtainMarks, "field 'edtObtainMarks'", AppCompatEditText.class);
        target.txtMaximumMark = Utils.findRequiredViewAsType(source, R.id.txtMaximumMark, "field 'txtMaximumMark'", AppCompatTextView.class);
        // From here on, resource ids are named differently from their fields; for example,
        // hdrRollNo is bound to header_roll_no.
        target.hdrRollNo = Utils.findRequiredViewAsType(source, R.id.header_roll_no, "field 'hdrRollNo'", AppCompatTextView.class);
        target.hdrName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'hdrName'", AppCompatTextView.class);
        target.hdrAdmsn = Utils.findRequiredViewAsType(source, R.id.header_admsn_number, "field 'hdrAdmsn'", AppCompatTextView.class);
        target.hdrObtain = Utils.findRequiredViewAsType(source, R.id.header_obtain, "field 'hdrObtain'", AppCompatTextView.class);
        target.hdrMaxMarks = Utils.findRequiredViewAsType(source, R.id.header_max_mark, "field 'hdrMaxMarks'", AppCompatTextView.class);
        target.hdrPrsnt = Utils.findRequiredViewAsType(source, R.id.header_prsnt, "field 'hdrPrsnt'", AppCompatTextView.class);
        target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the guard and before this.target is cleared, so
        // the views can still be nulled through it below.
        AddMarkListFragment.MarkEntryStudentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each view reference so the holder no longer points at the row's views after
        // unbinding.
        target.llHeader = null;
        target.chckboxPresent = null;
        target.txtRollNo = null;
        target.txtAdmissionNo = null;
        target.txtName = null;
        target.edtObtainMarks = null;
        target.txtMaximumMark = null;
        target.hdrRollNo = null;
        target.hdrName = null;
        target.hdrAdmsn = null;
        target.hdrObtain = null;
        target.hdrMaxMarks = null;
        target.hdrPrsnt = null;
        target.llCheckbox = null;
    }
}
