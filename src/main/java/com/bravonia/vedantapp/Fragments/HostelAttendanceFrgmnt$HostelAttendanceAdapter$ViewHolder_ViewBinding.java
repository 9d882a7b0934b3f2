/*
 * Looks up the three row views of a hostel attendance list item by resource id and stores them in
 * the given holder, then clears them in unbind. Each binding can be unbound only once, because
 * unbind nulls its own target reference first.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HostelAttendanceFrgmnt$HostelAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields get filled; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private HostelAttendanceFrgmnt.HostelAttendanceAdapter.ViewHolder target;

  public HostelAttendanceFrgmnt$HostelAttendanceAdapter$ViewHolder_ViewBinding(
      HostelAttendanceFrgmnt.HostelAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the row layout or the
    // view has another type, so layout changes show up here rather than later.
    target.actvRoomName = Utils.findRequiredViewAsType(source, R.id.actvRoomName, "field 'actvRoomName'", AppCompatTextView.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HostelAttendanceFrgmnt.HostelAttendanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvRoomName = null;
    target.llCreate = null;
    target.tvCreate = null;
  }
}
