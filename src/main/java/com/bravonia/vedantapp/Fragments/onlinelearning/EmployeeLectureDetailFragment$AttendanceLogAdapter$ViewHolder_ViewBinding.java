/*
 * Finds eight views in one attendance-log row and assigns them to that row's view holder. unbind
 * nulls all eight after clearing its own target reference, so a repeated call throws. Seven of the
 * lookups check the view's class and one does not.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeLectureDetailFragment$AttendanceLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeLectureDetailFragment.AttendanceLogAdapter.ViewHolder target;

  public EmployeeLectureDetailFragment$AttendanceLogAdapter$ViewHolder_ViewBinding(EmployeeLectureDetailFragment.AttendanceLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircleImageView.class);
    // The cast is to android.widget.Switch. A SwitchCompat under this id would fail with
    // IllegalStateException, since it does not extend that class.
    target.inoutSwitch = Utils.findRequiredViewAsType(source, R.id.inoutSwitch, "field 'inoutSwitch'", Switch.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", AppCompatTextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    // Unlike the lookups above, no class is checked here, so a view of any type with this id
    // passes. The holder's field has to accept a plain View.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    EmployeeLectureDetailFragment.AttendanceLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.inoutSwitch = null;
    target.studentName = null;
    target.count = null;
    target.txtClass = null;
    target.txtRollNo = null;
    target.txtCode = null;
    target.vHideShow = null;
  }
}
