/*
 * Connects a user-summary row holder to the views of its row layout. The constructor finds the
 * organisation-name view and the count view in the given row and stores them in the holder's
 * fields; a missing id, or a view of another type, makes the lookup throw. unbind nulls both
 * fields and drops the holder.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  @UiThread
  public SummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(
      SummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // Because this.target is set to null right after this check, a repeated unbind lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
  }
}
