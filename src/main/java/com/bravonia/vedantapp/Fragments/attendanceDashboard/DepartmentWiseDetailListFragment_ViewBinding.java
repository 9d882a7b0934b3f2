/*
 * Looks up five views of DepartmentWiseDetailListFragment's layout by id and stores them in its
 * fields: a RecyclerView, two linear layouts, an image and a title text. unbind nulls all five. It
 * clears the target first, so a second call throws.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DepartmentWiseDetailListFragment_ViewBinding implements Unbinder {
  private DepartmentWiseDetailListFragment target;

  public DepartmentWiseDetailListFragment_ViewBinding(DepartmentWiseDetailListFragment target,
      View source) {
    this.target = target;

    // Each required lookup raises an error naming the quoted field if the id is missing or the
    // view has another type. All five views must therefore exist in the inflated layout with the
    // types given here.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DepartmentWiseDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.ivCircular = null;
    target.txtTitle = null;
  }
}
