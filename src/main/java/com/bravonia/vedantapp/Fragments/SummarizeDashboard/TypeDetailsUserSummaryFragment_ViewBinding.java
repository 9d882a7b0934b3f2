/*
 * Connects the summary fragment's six view fields to views in its inflated layout and clears them
 * again on unbind. Each lookup starts from the root view passed to the constructor and must find a
 * view of the expected type. unbind works only once: a second call finds target already null and
 * throws.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TypeDetailsUserSummaryFragment_ViewBinding implements Unbinder {
  private TypeDetailsUserSummaryFragment target;

  public TypeDetailsUserSummaryFragment_ViewBinding(TypeDetailsUserSummaryFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", LinearLayout.class);
    // Resolved while the fragment binds, before any rows exist in the recycler, so this finds the
    // summary total rather than a row cell sharing this id.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TypeDetailsUserSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at once instead of running
    // again.
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llFooter = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.tvTotalCount = null;
  }
}
