/*
 * Connects LibraryDetailsSummaryFragment's five bound view fields to views in its inflated layout:
 * the list, header, list container, no-data view and total count text. unbind sets all five fields
 * back to null.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LibraryDetailsSummaryFragment_ViewBinding implements Unbinder {
  private LibraryDetailsSummaryFragment target;

  public LibraryDetailsSummaryFragment_ViewBinding(LibraryDetailsSummaryFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    // The field noDataFound is filled from the id llNoDataFound; this lookup, like the others,
    // throws if its id is missing or the view has another type.
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'noDataFound'", LinearLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LibraryDetailsSummaryFragment target = this.target;
    // unbind works only once; a repeat call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llAttendancboard = null;
    target.noDataFound = null;
    target.txtTotalCount = null;
  }
}
