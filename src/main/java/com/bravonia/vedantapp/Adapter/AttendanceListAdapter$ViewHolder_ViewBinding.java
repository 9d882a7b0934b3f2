/*
 * Looks up each view of an attendance row inside the inflated row view and stores it in the
 * matching field of AttendanceListAdapter.ViewHolder, then clears those fields again in unbind.
 * The constructor must run before the holder's fields are read. unbind may run only once: it sets
 * target to null, so a second call throws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.vedantapp.R;

public class AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private AttendanceListAdapter.ViewHolder target;

  public AttendanceListAdapter$ViewHolder_ViewBinding(AttendanceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not of the named
    // class. The quoted text names the field in that error.
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_total_working_days = Utils.findRequiredViewAsType(source, R.id.tv_total_working_days, "field 'tv_total_working_days'", TextView.class);
    target.tv_total_present_days = Utils.findRequiredViewAsType(source, R.id.tv_total_present_days, "field 'tv_total_present_days'", TextView.class);
    target.tv_total_absent_days = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_days, "field 'tv_total_absent_days'", TextView.class);
    target.tv_total_average_present = Utils.findRequiredViewAsType(source, R.id.tv_total_average_present, "field 'tv_total_average_present'", TextView.class);
    target.tv_total_absent_dates = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_dates, "field 'tv_total_absent_dates'", TextView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    // side_view is stored as a plain View, so no class check is made for it.
    target.side_view = Utils.findRequiredView(source, R.id.side_view, "field 'side_view'");
  }

  @Override
  public void unbind() {
    AttendanceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.tv_month = null;
    target.tv_total_working_days = null;
    target.tv_total_present_days = null;
    target.tv_total_absent_days = null;
    target.tv_total_average_present = null;
    target.tv_total_absent_dates = null;
    target.donutProgress = null;
    target.ll_month = null;
    target.side_view = null;
  }
}
