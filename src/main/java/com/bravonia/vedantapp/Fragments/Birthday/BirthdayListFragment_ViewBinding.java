/*
 * Finds the fragment's list view and its empty-state layout in an inflated view by resource id and
 * stores them in the fragment's fields. Unbind drops both references. The constructor must run
 * before the fragment uses either field, and unbind may run only once.
 */
package com.bravonia.vedantapp.Fragments.Birthday;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BirthdayListFragment_ViewBinding implements Unbinder {
  private BirthdayListFragment target;

  public BirthdayListFragment_ViewBinding(BirthdayListFragment target, View source) {
    this.target = target;

    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BirthdayListFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeWork = null;
    target.llNoDataFound = null;
  }
}
