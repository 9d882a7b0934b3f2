/*
 * ButterKnife binder for MISSummaryDashboard. The constructor fills the five tab fields from the
 * inflated view, which is why onCreateView calls ButterKnife.bind before touching them. unbind
 * nulls those fields and may run only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISSummaryDashboard_ViewBinding implements Unbinder {
  private MISSummaryDashboard target;

  public MISSummaryDashboard_ViewBinding(MISSummaryDashboard target, View source) {
    this.target = target;

    // A missing id or a view that is not an AppCompatTextView fails the bind with an
    // IllegalStateException naming the quoted field.
    target.btnEmployee = Utils.findRequiredViewAsType(source, R.id.btnEmployee, "field 'btnEmployee'", AppCompatTextView.class);
    target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btnUser, "field 'btnUser'", AppCompatTextView.class);
    target.btnTransport = Utils.findRequiredViewAsType(source, R.id.btnTransport, "field 'btnTransport'", AppCompatTextView.class);
    target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.btnLibrary, "field 'btnLibrary'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISSummaryDashboard target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEmployee = null;
    target.btnStudent = null;
    target.btnUser = null;
    target.btnTransport = null;
    target.btnLibrary = null;
  }
}
