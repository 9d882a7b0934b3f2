/*
 * Assigns the detail-summary fragment's five annotated fields to the views in its inflated layout,
 * and clears them again. The constructor resolves each id against the root view and fails when a
 * view is missing or of the wrong type, so the fragment's layout must contain all five. unbind()
 * drops the target reference first and then nulls each field, so a second call throws.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DetailsSummaryFragment_ViewBinding implements Unbinder {
  private DetailsSummaryFragment target;

  public DetailsSummaryFragment_ViewBinding(DetailsSummaryFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DetailsSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llAttendancboard = null;
    target.noDataFound = null;
    target.txtTitle = null;
  }
}
