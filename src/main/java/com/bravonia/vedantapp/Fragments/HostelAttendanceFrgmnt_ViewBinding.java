/*
 * Fills the view fields of a HostelAttendanceFrgmnt from its layout and clears them again later.
 * The constructor resolves nine views by id, checks each against its expected class and stores it
 * in the matching fragment field. unbind can succeed only once per binding, and it drops every one
 * of those references so the fragment no longer holds the view tree.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class HostelAttendanceFrgmnt_ViewBinding implements Unbinder {
  private HostelAttendanceFrgmnt target;

  public HostelAttendanceFrgmnt_ViewBinding(HostelAttendanceFrgmnt target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is not found in source, so a layout
    // lacking any of these views fails at bind time instead of leaving a null field.
    target.spnAttType = Utils.findRequiredViewAsType(source, R.id.spnAttType, "field 'spnAttType'", Spinner.class);
    target.spnBuilding = Utils.findRequiredViewAsType(source, R.id.spnBuilding, "field 'spnBuilding'", Spinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.spnHostelType = Utils.findRequiredViewAsType(source, R.id.spnHostelType, "field 'spnHostelType'", Spinner.class);
    target.rvHostelAttendance = Utils.findRequiredViewAsType(source, R.id.rvHostelAttendance, "field 'rvHostelAttendance'", RecyclerView.class);
    // ibPrevious and ibNext are looked up as ImageView, so the views with these ids in the layout
    // must be ImageView instances or subclasses.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llHostel = Utils.findRequiredViewAsType(source, R.id.llHostel, "field 'llHostel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HostelAttendanceFrgmnt target = this.target;
    // A null target means unbind has already run for this binding; clearing the field before the
    // views makes any repeated call end here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnAttType = null;
    target.spnBuilding = null;
    target.llNoDataFound = null;
    target.spnHostelType = null;
    target.rvHostelAttendance = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.llHostel = null;
  }
}
