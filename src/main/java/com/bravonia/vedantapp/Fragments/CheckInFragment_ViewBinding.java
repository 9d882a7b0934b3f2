/*
 * Binds the four views of the check-in screen from its inflated layout into a CheckInFragment's
 * fields, and clears them again on unbind. Each lookup is required. A layout that lacks one of
 * these ids, or holds a different view type there, fails during binding instead of leaving a null
 * field.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CheckInFragment_ViewBinding implements Unbinder {
  private CheckInFragment target;

  public CheckInFragment_ViewBinding(CheckInFragment target, View source) {
    this.target = target;

    target.btnCheckIn = Utils.findRequiredViewAsType(source, R.id.btnCheckIn, "field 'btnCheckIn'", AppCompatTextView.class);
    target.btnCheckOut = Utils.findRequiredViewAsType(source, R.id.btnCheckOut, "field 'btnCheckOut'", AppCompatTextView.class);
    target.rvCheckIn = Utils.findRequiredViewAsType(source, R.id.rvCheckIn, "field 'rvCheckIn'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckInFragment target = this.target;
    // A binding can be cleared only once; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheckIn = null;
    target.btnCheckOut = null;
    target.rvCheckIn = null;
    target.llNoDataFound = null;
  }
}
