/*
 * Connects ViewHomeworkStatusFragment's RecyclerView and empty-state LinearLayout to the inflated
 * fragment layout by id, failing at once if either is missing or of the wrong type. unbind clears
 * both fields and throws if the bindings were already cleared, since the target reference is set
 * to null first.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ViewHomeworkStatusFragment_ViewBinding implements Unbinder {
  private ViewHomeworkStatusFragment target;

  public ViewHomeworkStatusFragment_ViewBinding(ViewHomeworkStatusFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewHomeworkStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
  }
}
