/*
 * Assigns CircularFragment's rv_circular and llNoDataFound from the inflated view when
 * ButterKnife.bind runs, and nulls both again in unbind.
 */
package com.bravonia.vedantapp.Fragments.Circular;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class CircularFragment_ViewBinding implements Unbinder {
  private CircularFragment target;

  public CircularFragment_ViewBinding(CircularFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircularFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.llNoDataFound = null;
  }
}
