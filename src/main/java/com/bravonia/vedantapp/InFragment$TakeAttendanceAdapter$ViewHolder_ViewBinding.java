/*
 * Connects one attendance row's views to the fields of InFragment.TakeAttendanceAdapter.ViewHolder
 * and later releases them. The constructor looks up each view by id inside the row and casts it to
 * the field's type. unbind clears the same six fields and may run only once per binding.
 */
package com.bravonia.vedantapp;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class InFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InFragment.TakeAttendanceAdapter.ViewHolder target;

  @UiThread
  public InFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding(
      InFragment.TakeAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks one of these ids or holds a view of another
    // type, so row_transport_details must keep all six ids with matching view classes.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", AppCompatTextView.class);
    target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tvStopName, "field 'tvStopName'", AppCompatTextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tvStudentId, "field 'tvStudentId'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
    target.cbAttIn = Utils.findRequiredViewAsType(source, R.id.cbAttIn, "field 'cbAttIn'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFragment.TakeAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.tvStopName = null;
    target.tvStudentId = null;
    target.tvName = null;
    target.acivUser = null;
    target.cbAttIn = null;
  }
}
