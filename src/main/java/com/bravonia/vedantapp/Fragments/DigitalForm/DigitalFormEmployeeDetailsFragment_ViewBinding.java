/*
 * Connects the details fragment's view fields to the views of its inflated layout and releases
 * them again. The constructor looks up each of eight views by id inside the source view and
 * assigns it to the matching field of the target. unbind clears those same fields and the stored
 * target, so it can succeed only once after construction.
 */
package com.bravonia.vedantapp.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DigitalFormEmployeeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private DigitalFormEmployeeDetailsFragment target;

  public DigitalFormEmployeeDetailsFragment_ViewBinding(
      DigitalFormEmployeeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class, and the quoted text names the field in that error.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.actvCreatedDate = Utils.findRequiredViewAsType(source, R.id.actvCreatedDate, "field 'actvCreatedDate'", AppCompatTextView.class);
    target.cvSubmitted = Utils.findRequiredViewAsType(source, R.id.cvSubmitted, "field 'cvSubmitted'", CardView.class);
    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.cvPending = Utils.findRequiredViewAsType(source, R.id.cvPending, "field 'cvPending'", CardView.class);
    target.rvPendingList = Utils.findRequiredViewAsType(source, R.id.rvPendingList, "field 'rvPendingList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of clearing
    // fields a second time.
    this.target = null;

    target.actvTitle = null;
    target.actvCreatedBy = null;
    target.actvCreatedDate = null;
    target.cvSubmitted = null;
    target.rvSubmittedList = null;
    target.cvPending = null;
    target.rvPendingList = null;
    target.llNoDataFound = null;
  }
}
