/*
 * Binds rv_attendance from the inflated layout onto an AttendanceListFragment, and unbind clears
 * it again. unbind may be called once; a second call throws because target is already null.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AttendanceListFragment_ViewBinding implements Unbinder {
  private AttendanceListFragment target;

  public AttendanceListFragment_ViewBinding(AttendanceListFragment target, View source) {
    this.target = target;

    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_attendance = null;
  }
}
