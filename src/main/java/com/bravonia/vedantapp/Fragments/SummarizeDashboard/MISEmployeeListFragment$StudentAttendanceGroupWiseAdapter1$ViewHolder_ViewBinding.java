/*
 * Connects the three text views of one employee row, inflated from the row layout, to the nested
 * adapter's ViewHolder, and releases them on unbind. The ViewHolder constructor reaches this class
 * through ButterKnife.bind, so the fields are set before onBindViewHolder ever runs. Each lookup
 * fails at once if the row layout lacks the id or uses another view type.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISEmployeeListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MISEmployeeListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public MISEmployeeListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      MISEmployeeListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtEmployeeCode = Utils.findRequiredViewAsType(source, R.id.txtEmployeeCode, "field 'txtEmployeeCode'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISEmployeeListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Once the target has been nulled, any later unbind throws, so each instance can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmployeeCode = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
  }
}
