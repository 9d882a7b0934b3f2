/*
 * Attaches the fragment's seven screen views to its fields and later detaches them. The
 * constructor resolves each id in the inflated fragment view through ButterKnife's Utils. It
 * throws if a view is missing or has another type. unbind() nulls the same seven fields and can
 * succeed only once.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class EmployeeLectureListFragment_ViewBinding implements Unbinder {
  private EmployeeLectureListFragment target;

  /**
   * Must run before onCreateView touches any of these fields. There it runs through
   * ButterKnife.bind(this, view), right after inflation.
   */
  public EmployeeLectureListFragment_ViewBinding(EmployeeLectureListFragment target, View source) {
    this.target = target;

    target.rvPendingLectureList = Utils.findRequiredViewAsType(source, R.id.rvPendingLectureList, "field 'rvPendingLectureList'", RecyclerView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btnCreate, "field 'btnCreate'", FloatingActionButton.class);
    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", ImageView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureListFragment target = this.target;
    // The binding can be used once. target is cleared below, so a repeated unbind() fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingLectureList = null;
    target.btnCreate = null;
    target.ib_add = null;
    target.llNoDataFound = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
  }
}
