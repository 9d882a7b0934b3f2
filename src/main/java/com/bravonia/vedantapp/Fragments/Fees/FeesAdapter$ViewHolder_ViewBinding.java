/*
 * Wires the six views of a fees row into a FeesAdapter.ViewHolder and later clears them. The
 * constructor looks up each view by id in the inflated row and casts it to the field's type,
 * failing if a view is missing. unbind nulls the same fields.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and so also records that the bindings were cleared.
   */
  private FeesAdapter.ViewHolder target;

  public FeesAdapter$ViewHolder_ViewBinding(FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
    target.tvFeeDuration = Utils.findRequiredViewAsType(source, R.id.tvFeeDuration, "field 'tvFeeDuration'", TextView.class);
    target.llFeeDuration = Utils.findRequiredViewAsType(source, R.id.llFeeDuration, "field 'llFeeDuration'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.tvTotalAmount = null;
    target.tvToDateTime = null;
    target.tvFeeDuration = null;
    target.llFeeDuration = null;
  }
}
