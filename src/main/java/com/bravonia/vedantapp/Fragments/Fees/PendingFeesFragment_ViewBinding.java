/*
 * Binds the fragment's five view fields to views found by id in the inflated layout and clears
 * them again on unbind. findRequiredViewAsType makes the constructor fail if an id is missing or
 * its view has another type. unbind works once; a second call throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class PendingFeesFragment_ViewBinding implements Unbinder {
  private PendingFeesFragment target;

  public PendingFeesFragment_ViewBinding(PendingFeesFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    target.fab_new1 = Utils.findRequiredViewAsType(source, R.id.fab_new1, "field 'fab_new1'", FloatingActionButton.class);
    target.tv_expense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tv_expense'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PendingFeesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.llNoDataFound = null;
    target.rv_circular = null;
    target.fabSearch = null;
    target.fab_new1 = null;
    target.tv_expense = null;
  }
}
