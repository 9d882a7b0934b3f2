/*
 * Binds the result-detail fragment's main container and list to views found by id in its root
 * view; unbind releases both references so the views are no longer held.
 */
package com.bravonia.vedantapp.Fragments.Results;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultsDetailFragment_ViewBinding implements Unbinder {
  private ResultsDetailFragment target;

  public ResultsDetailFragment_ViewBinding(ResultsDetailFragment target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultsDetailFragment target = this.target;
    // A second unbind call throws, because the first one has already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rv_circular = null;
  }
}
