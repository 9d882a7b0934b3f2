/*
 * Binds the six views of one student attendance row (class, stop, student code, name, photo and
 * drop checkbox) into the row holder's fields, and unbind later clears them so the holder no
 * longer points at those views. Construction fills the fields and unbind empties them, and unbind
 * may run only once.
 */
package com.bravonia.vedantapp;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class OutFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutFragment.TakeAttendanceAdapter.ViewHolder target;

  /**
   * Each id is looked up under source and cast to the field's type, so a missing id or a view of
   * another type fails here, when the holder is built, rather than at first use.
   */
  public OutFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding(OutFragment.TakeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", AppCompatTextView.class);
    target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tvStopName, "field 'tvStopName'", AppCompatTextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tvStudentId, "field 'tvStudentId'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
    target.cbAttIn = Utils.findRequiredViewAsType(source, R.id.cbAttIn, "field 'cbAttIn'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so the clears below still have a
    // reference, and a second unbind finds null and throws IllegalStateException.
    OutFragment.TakeAttendanceAdapter.ViewHolder target = this.target;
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
