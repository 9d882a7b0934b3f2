/*
 * Generated ButterKnife binding for a bright-student row: it finds the five text views of the
 * inflated row and stores them in the ViewHolder's fields, and unbind clears them again.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BrightStudentListFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private BrightStudentListFragment.EmployeeAdpter.ViewHolder target;

  public BrightStudentListFragment$EmployeeAdpter$ViewHolder_ViewBinding(BrightStudentListFragment.EmployeeAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not an
    // AppCompatTextView, and it puts the quoted field name in the message.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BrightStudentListFragment.EmployeeAdpter.ViewHolder target = this.target;
    // Unbinding is allowed once per binding: target is nulled first, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCode = null;
    target.txtRank = null;
    target.txtName = null;
    target.txtPercentage = null;
  }
}
