/*
 * Binds the three text views of an organization summary row into the row holder at construction
 * and, on unbind, nulls those fields and drops the holder so the row views are no longer
 * referenced.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISSubEmployeeSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISSubEmployeeSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  @UiThread
  public MISSubEmployeeSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(MISSubEmployeeSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not an AppCompatTextView,
    // so a layout change surfaces here rather than later as a null field.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISSubEmployeeSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}
