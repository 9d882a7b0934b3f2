/*
 * Connects the four text views of one student-list row holder to their views by id, and later
 * detaches them. ButterKnife.bind in the holder's constructor creates this binding, and unbind
 * clears the fields again.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISStuSubjStuListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MISStuSubjStuListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public MISStuSubjStuListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      MISStuSubjStuListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or if that
    // view is not an AppCompatTextView.
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStuSubjStuListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The first unbind call sets target to null, so any later call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCode = null;
    target.txtName = null;
    target.txtContact = null;
    target.txtPercent = null;
  }
}
