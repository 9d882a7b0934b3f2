/*
 * Links the list, the content panel and the no-data panel of MISTypeWiseUserSummary to views found
 * by id, and sets them back to null on unbind.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISTypeWiseUserSummary_ViewBinding implements Unbinder {
  private MISTypeWiseUserSummary target;

  public MISTypeWiseUserSummary_ViewBinding(MISTypeWiseUserSummary target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    // Looks up no_data_found by the llNoDataFound id, as the fragment's annotation does.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISTypeWiseUserSummary target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
  }
}
