/*
 * ButterKnife binder for ViewCircularStatusFragment. The constructor assigns the RecyclerView and
 * the no-data LinearLayout from the inflated layout to the fragment. unbind clears both fields and
 * drops the target, so a second unbind call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ViewCircularStatusFragment_ViewBinding implements Unbinder {
  private ViewCircularStatusFragment target;

  public ViewCircularStatusFragment_ViewBinding(ViewCircularStatusFragment target, View source) {
    this.target = target;

    // Both ids are required, so the inflated status layout must contain them with the matching
    // view types.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewCircularStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
  }
}
