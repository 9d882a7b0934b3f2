/*
 * Binds the circular search fragment's RecyclerView and no-data panel from its layout, and nulls
 * them on unbind. unbind throws if the bindings were already cleared.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularSearchListFragment_ViewBinding implements Unbinder {
  private CircularSearchListFragment target;

  public CircularSearchListFragment_ViewBinding(CircularSearchListFragment target, View source) {
    this.target = target;

    // Both ids come from the shared search-result layout. A missing or mistyped view raises an
    // error naming the quoted field.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}
