/*
 * Connects the fragment's list and no-data panel fields to views in its inflated layout, and
 * releases them on unbind.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TrackAssignmentListFragment_ViewBinding implements Unbinder {
  private TrackAssignmentListFragment target;

  @UiThread
  public TrackAssignmentListFragment_ViewBinding(TrackAssignmentListFragment target,
      View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type fails here, with the field named in
    // the message.
    target.rvTrack = Utils.findRequiredViewAsType(source, R.id.rvTrack, "field 'rvTrack'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackAssignmentListFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target reference before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrack = null;
    target.llNoDataFound = null;
  }
}
