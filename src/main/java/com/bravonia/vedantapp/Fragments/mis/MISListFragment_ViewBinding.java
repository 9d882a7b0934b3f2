/*
 * Binds rvMis and llNoDataFound of MISListFragment from the fragment's root view and clears both
 * on unbind. Both lookups are required, so a layout lacking either id makes the constructor throw.
 */
package com.bravonia.vedantapp.Fragments.mis;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISListFragment_ViewBinding implements Unbinder {
  private MISListFragment target;

  public MISListFragment_ViewBinding(MISListFragment target, View source) {
    this.target = target;

    target.rvMis = Utils.findRequiredViewAsType(source, R.id.rvMis, "field 'rvMis'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISListFragment target = this.target;
    // A second unbind throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMis = null;
    target.llNoDataFound = null;
  }
}
