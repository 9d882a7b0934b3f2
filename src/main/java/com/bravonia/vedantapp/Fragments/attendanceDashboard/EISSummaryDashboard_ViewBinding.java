/*
 * Assigns EISSummaryDashboard's five tab-button fields from views found by id in its layout, and
 * releases them in unbind. A non-null target means the binding is live. Clearing it first makes
 * any later unbind call throw.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EISSummaryDashboard_ViewBinding implements Unbinder {
  private EISSummaryDashboard target;

  public EISSummaryDashboard_ViewBinding(EISSummaryDashboard target, View source) {
    this.target = target;

    // Each lookup fails with an exception if source has no view with that id, or if the view is
    // not an AppCompatTextView. The layout must therefore contain all five buttons.
    target.btnEmployee = Utils.findRequiredViewAsType(source, R.id.btnEmployee, "field 'btnEmployee'", AppCompatTextView.class);
    target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btnUser, "field 'btnUser'", AppCompatTextView.class);
    target.btnTransport = Utils.findRequiredViewAsType(source, R.id.btnTransport, "field 'btnTransport'", AppCompatTextView.class);
    target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.btnLibrary, "field 'btnLibrary'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EISSummaryDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEmployee = null;
    target.btnStudent = null;
    target.btnUser = null;
    target.btnTransport = null;
    target.btnLibrary = null;
  }
}
