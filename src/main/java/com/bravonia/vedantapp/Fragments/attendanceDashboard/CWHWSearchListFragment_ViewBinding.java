/*
 * Binds the fragment's RecyclerView and no-data panel from its inflated layout, and nulls both on
 * unbind. unbind works once and throws if repeated.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CWHWSearchListFragment_ViewBinding implements Unbinder {
  private CWHWSearchListFragment target;

  public CWHWSearchListFragment_ViewBinding(CWHWSearchListFragment target, View source) {
    this.target = target;

    // The layout must contain rv_circular as a RecyclerView and llNoDataFound as a LinearLayout.
    // Otherwise the lookup raises an error naming the quoted field.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CWHWSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}
