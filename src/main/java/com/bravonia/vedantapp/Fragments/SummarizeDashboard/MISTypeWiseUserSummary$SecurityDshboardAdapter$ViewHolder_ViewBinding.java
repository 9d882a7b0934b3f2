/*
 * Links the four text fields of a MISTypeWiseUserSummary adapter row holder to the tv_type,
 * tv_user_count, tv_app_registered and tv_app_not_registered views inside the row view passed in,
 * and clears them on unbind.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISTypeWiseUserSummary$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISTypeWiseUserSummary.SecurityDshboardAdapter.ViewHolder target;

  public MISTypeWiseUserSummary$SecurityDshboardAdapter$ViewHolder_ViewBinding(MISTypeWiseUserSummary.SecurityDshboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an AppCompatTextView, so the row
    // layout must provide all four.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", AppCompatTextView.class);
    target.tvAppRegsitered = Utils.findRequiredViewAsType(source, R.id.tv_app_registered, "field 'tvAppRegsitered'", AppCompatTextView.class);
    target.tvAppNotRegistered = Utils.findRequiredViewAsType(source, R.id.tv_app_not_registered, "field 'tvAppNotRegistered'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISTypeWiseUserSummary.SecurityDshboardAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvUserCount = null;
    target.tvAppRegsitered = null;
    target.tvAppNotRegistered = null;
  }
}
