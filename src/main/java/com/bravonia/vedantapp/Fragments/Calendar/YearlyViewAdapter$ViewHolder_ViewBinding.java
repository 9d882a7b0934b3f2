/*
 * Attaches the three row views of a YearlyViewAdapter.ViewHolder, found by id in the row view, and
 * detaches them once. The holder's fields stay null until this constructor runs and return to null
 * after unbind.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class YearlyViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearlyViewAdapter.ViewHolder target;

  @UiThread
  public YearlyViewAdapter$ViewHolder_ViewBinding(YearlyViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A view absent from source, or of another class, makes the lookup raise an error naming the
    // quoted field.
    target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.llCurrentDate = Utils.findRequiredViewAsType(source, R.id.llCurrentDate, "field 'llCurrentDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearlyViewAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rview_row_month_event = null;
    target.tv_current_date = null;
    target.llCurrentDate = null;
  }
}
