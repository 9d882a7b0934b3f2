/*
 * Connects a MonthlyViewAdapter.ViewHolder to the views of one row view, and later disconnects it.
 * The constructor fills the holder's five view fields by id from the row. unbind sets those fields
 * back to null and can run only once.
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

public class MonthlyViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyViewAdapter.ViewHolder target;

  @UiThread
  public MonthlyViewAdapter$ViewHolder_ViewBinding(MonthlyViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // text names the field in the error raised when the view is absent or of another type.
    target.rview_row_month_event = Utils.findRequiredViewAsType(source, R.id.rview_row_month_event, "field 'rview_row_month_event'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.llCurrentDate = Utils.findRequiredViewAsType(source, R.id.llCurrentDate, "field 'llCurrentDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rview_row_month_event = null;
    target.tvDate = null;
    target.tvMonth = null;
    target.tv_current_date = null;
    target.llCurrentDate = null;
  }
}
