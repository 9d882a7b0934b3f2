/*
 * Attaches the eleven views of one digital-form list row to the fields of the adapter's ViewHolder
 * and detaches them again. ButterKnife.bind in the ViewHolder constructor leads to this binding
 * for each inflated row, so every holder gets its own instance. The constructor resolves each id
 * within that row's view, and unbind nulls those fields and its target reference.
 */
package com.bravonia.vedantapp.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class DigitalFormMainFragment$DigitalFormListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Reference to the row holder; unbind sets it to null and checks it, so unbind works only once.
   */
  private DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target;

  public DigitalFormMainFragment$DigitalFormListAdapter$ViewHolder_ViewBinding(
      DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are scoped to the row view passed as source, so ids shared by all rows resolve to
    // this row's own widgets. A missing id or a view of another class throws, with the quoted
    // field name in the message.
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.formTitle, "field 'formTitle'", PoppinsRegAppCompatTextView.class);
    target.formCode = Utils.findRequiredViewAsType(source, R.id.formCode, "field 'formCode'", PoppinsRegAppCompatTextView.class);
    target.formCreatedBy = Utils.findRequiredViewAsType(source, R.id.formCreatedBy, "field 'formCreatedBy'", PoppinsRegAppCompatTextView.class);
    target.formDate = Utils.findRequiredViewAsType(source, R.id.formDate, "field 'formDate'", PoppinsRegAppCompatTextView.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    // The employee count views and the student-only views are bound on every row, whichever block
    // the adapter later hides, so the row layout must contain all of them.
    target.NoOfTotal = Utils.findRequiredViewAsType(source, R.id.NoOfTotal, "field 'NoOfTotal'", PoppinsRegAppCompatTextView.class);
    target.NoOfPending = Utils.findRequiredViewAsType(source, R.id.NoOfPending, "field 'NoOfPending'", PoppinsRegAppCompatTextView.class);
    target.NoOfSubmission = Utils.findRequiredViewAsType(source, R.id.NoOfSubmission, "field 'NoOfSubmission'", PoppinsRegAppCompatTextView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.submitStatus = Utils.findRequiredViewAsType(source, R.id.submitStatus, "field 'submitStatus'", PoppinsRegAppCompatTextView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.ivDetails, "field 'ivDetails'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance reaches this throw because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formTitle = null;
    target.formCode = null;
    target.formCreatedBy = null;
    target.formDate = null;
    target.llEmployee = null;
    target.NoOfTotal = null;
    target.NoOfPending = null;
    target.NoOfSubmission = null;
    target.llStudent = null;
    target.submitStatus = null;
    target.ivDetails = null;
  }
}
