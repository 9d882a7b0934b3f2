/*
 * Binds the card and eight text views of one timesheet row into an
 * EmployeeTimeSheetAdapter.ViewHolder, and unbind sets each of them back to null. The constructor
 * runs from the holder's ButterKnife.bind call, so row_employee_timesheet must hold all nine ids
 * with matching view types.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EmployeeTimeSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeTimeSheetAdapter.ViewHolder target;

  public EmployeeTimeSheetAdapter$ViewHolder_ViewBinding(
      EmployeeTimeSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, so a missing or mistyped id fails
    // when the holder is built rather than later in onBindViewHolder.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", AppCompatTextView.class);
    target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", AppCompatTextView.class);
    target.txtOverTime = Utils.findRequiredViewAsType(source, R.id.txtOverTime, "field 'txtOverTime'", AppCompatTextView.class);
    target.txtEarlyBy = Utils.findRequiredViewAsType(source, R.id.txtEarlyBy, "field 'txtEarlyBy'", AppCompatTextView.class);
    target.txtLateBy = Utils.findRequiredViewAsType(source, R.id.txtLateBy, "field 'txtLateBy'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeTimeSheetAdapter.ViewHolder target = this.target;
    // Clearing target first means unbind works only once: a repeat call throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.txtDate = null;
    target.txtInTime = null;
    target.txtOutTime = null;
    target.txtStatus = null;
    target.txtDuration = null;
    target.txtOverTime = null;
    target.txtEarlyBy = null;
    target.txtLateBy = null;
  }
}
