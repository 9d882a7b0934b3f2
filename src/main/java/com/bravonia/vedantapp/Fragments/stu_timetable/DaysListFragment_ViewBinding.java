/*
 * ButterKnife binding for the fragment. The constructor finds the empty-state layout and the
 * timetable RecyclerView in the fragment's root view and assigns them to its fields, and unbind
 * sets them back to null.
 */
package com.bravonia.vedantapp.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DaysListFragment_ViewBinding implements Unbinder {
  private DaysListFragment target;

  @UiThread
  public DaysListFragment_ViewBinding(DaysListFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_timetable1 = Utils.findRequiredViewAsType(source, R.id.rv_timetable1, "field 'rv_timetable1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysListFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
