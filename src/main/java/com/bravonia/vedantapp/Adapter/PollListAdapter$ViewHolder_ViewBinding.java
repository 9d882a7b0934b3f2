/*
 * Fills the three view fields of a PollListAdapter.ViewHolder from one inflated poll row, and
 * nulls them on unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PollListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollListAdapter.ViewHolder target;

  public PollListAdapter$ViewHolder_ViewBinding(PollListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    // The click target is the row's card, not a layout.
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
  }

  @Override
  public void unbind() {
    PollListAdapter.ViewHolder target = this.target;
    // Once target is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.cvMain = null;
  }
}
