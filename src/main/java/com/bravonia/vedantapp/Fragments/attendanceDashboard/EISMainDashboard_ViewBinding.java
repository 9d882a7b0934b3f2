/*
 * Copies seven tab-button text views from an inflated layout into fields of an EISMainDashboard,
 * and later clears them. The constructor performs every lookup. unbind releases the fields once,
 * and the held target reference is what marks the binding as still live.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EISMainDashboard_ViewBinding implements Unbinder {
  private EISMainDashboard target;

  public EISMainDashboard_ViewBinding(EISMainDashboard target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to AppCompatTextView. The quoted
    // field name is what ButterKnife reports if the id is absent or the type does not match.
    target.btnFees = Utils.findRequiredViewAsType(source, R.id.btnFees, "field 'btnFees'", AppCompatTextView.class);
    target.btnAdmissionForm = Utils.findRequiredViewAsType(source, R.id.btnAdmissionForm, "field 'btnAdmissionForm'", AppCompatTextView.class);
    target.btnAdmissionInquiry = Utils.findRequiredViewAsType(source, R.id.btnAdmissionInquiry, "field 'btnAdmissionInquiry'", AppCompatTextView.class);
    target.btnStaff = Utils.findRequiredViewAsType(source, R.id.btnStaff, "field 'btnStaff'", AppCompatTextView.class);
    target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
    target.btnResult = Utils.findRequiredViewAsType(source, R.id.btnResult, "field 'btnResult'", AppCompatTextView.class);
    target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EISMainDashboard target = this.target;
    // Reading and nulling target before touching the fields makes a second unbind throw instead of
    // clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFees = null;
    target.btnAdmissionForm = null;
    target.btnAdmissionInquiry = null;
    target.btnStaff = null;
    target.btnStudent = null;
    target.btnResult = null;
    target.btnTask = null;
  }
}
