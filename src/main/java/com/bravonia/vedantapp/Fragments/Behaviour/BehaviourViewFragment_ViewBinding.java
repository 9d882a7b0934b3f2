/*
 * Binds the list fragment's RecyclerView and empty-state layout from its inflated view. unbind
 * nulls both, and throws if it is called again after the bindings were cleared.
 */
package com.bravonia.vedantapp.Fragments.Behaviour;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BehaviourViewFragment_ViewBinding implements Unbinder {
  private BehaviourViewFragment target;

  public BehaviourViewFragment_ViewBinding(BehaviourViewFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a view of another class there.
    target.rv_behaviour_list = Utils.findRequiredViewAsType(source, R.id.rv_behaviour_list, "field 'rv_behaviour_list'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BehaviourViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_behaviour_list = null;
    target.llNoDataFound = null;
  }
}
