/*
 * Binds the fragment's list, list container, no-data layout and title views by id from the
 * inflated layout. Binding fails at once if an id is missing or has the wrong view type, and
 * unbind nulls all four fields.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISUserListUserSummary_ViewBinding implements Unbinder {
  private MISUserListUserSummary target;

  public MISUserListUserSummary_ViewBinding(MISUserListUserSummary target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISUserListUserSummary target = this.target;
    // A null target means unbind already ran, so a second call throws; the target is cleared
    // before the fields so that this check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
  }
}
