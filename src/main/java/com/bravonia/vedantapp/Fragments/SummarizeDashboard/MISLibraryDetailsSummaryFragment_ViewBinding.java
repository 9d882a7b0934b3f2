/*
 * Fills the five annotated view fields of the library detail summary fragment from its inflated
 * layout, and clears them again on unbind. Each lookup is required, so a layout missing any of
 * these ids makes construction throw rather than leave a field null.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISLibraryDetailsSummaryFragment_ViewBinding implements Unbinder {
  private MISLibraryDetailsSummaryFragment target;

  /**
   * The source is the root view inflated in onCreateView, so every id here must be present in that
   * layout.
   */
  public MISLibraryDetailsSummaryFragment_ViewBinding(MISLibraryDetailsSummaryFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'noDataFound'", LinearLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISLibraryDetailsSummaryFragment target = this.target;
    // Unbinding twice fails here because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llAttendancboard = null;
    target.noDataFound = null;
    target.txtTotalCount = null;
  }
}
