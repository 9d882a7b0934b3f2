/*
 * Binds the subject and status TextViews of a MonthViewDetailAdapter.ViewHolder from a row view,
 * and nulls them again on unbind. Unbinding twice throws IllegalStateException, because target is
 * cleared on the first call.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MonthViewDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthViewDetailAdapter.ViewHolder target;

  public MonthViewDetailAdapter$ViewHolder_ViewBinding(MonthViewDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSbjctMnthView = Utils.findRequiredViewAsType(source, R.id.tv_sbjct_month_view, "field 'tvSbjctMnthView'", TextView.class);
    target.tvStatusMnthView = Utils.findRequiredViewAsType(source, R.id.tv_status_month_view, "field 'tvStatusMnthView'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthViewDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSbjctMnthView = null;
    target.tvStatusMnthView = null;
  }
}
