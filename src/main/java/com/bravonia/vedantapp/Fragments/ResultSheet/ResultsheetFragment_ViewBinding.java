/*
 * Wires the result-sheet fragment's list, empty-state layout and filter card to views found by id
 * in the given root view, and clears those three references again when unbound.
 */
package com.bravonia.vedantapp.Fragments.ResultSheet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultsheetFragment_ViewBinding implements Unbinder {
  private ResultsheetFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type, so the layout must contain all three views.
   */
  public ResultsheetFragment_ViewBinding(ResultsheetFragment target, View source) {
    this.target = target;

    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    ResultsheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.llNoDataFound = null;
    target.cvFilter = null;
  }
}
