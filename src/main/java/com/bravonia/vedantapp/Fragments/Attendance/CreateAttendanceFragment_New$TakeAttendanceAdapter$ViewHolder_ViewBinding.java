/*
 * Binds the five views of one attendance row holder by id when constructed and clears them in
 * unbind, so the holder's view fields hold views only between those two calls.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target;

  public CreateAttendanceFragment_New$TakeAttendanceAdapter$ViewHolder_ViewBinding(
      CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks one of these ids, or the id belongs to a
    // view of another type, the constructor throws, and the quoted field name appears in the
    // message.
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateAttendanceFragment_New.TakeAttendanceAdapter.ViewHolder target = this.target;
    // Nulling the stored target first means a second unbind call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.cvMain = null;
    target.llCreate = null;
  }
}
