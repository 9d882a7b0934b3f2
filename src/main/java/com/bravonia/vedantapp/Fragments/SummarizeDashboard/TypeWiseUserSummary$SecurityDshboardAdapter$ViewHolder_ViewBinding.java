/*
 * Binds a row holder of the per-type summary list to its four text views, and releases them again.
 * The constructor looks up each view by id in the row view and stores it in the holder, and unbind
 * clears them.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TypeWiseUserSummary$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeWiseUserSummary.SecurityDshboardAdapter.ViewHolder target;

  public TypeWiseUserSummary$SecurityDshboardAdapter$ViewHolder_ViewBinding(
      TypeWiseUserSummary.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view is not
    // an AppCompatTextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", AppCompatTextView.class);
    target.tvAppRegsitered = Utils.findRequiredViewAsType(source, R.id.tv_app_registered, "field 'tvAppRegsitered'", AppCompatTextView.class);
    target.tvAppNotRegistered = Utils.findRequiredViewAsType(source, R.id.tv_app_not_registered, "field 'tvAppNotRegistered'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TypeWiseUserSummary.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvUserCount = null;
    target.tvAppRegsitered = null;
    target.tvAppNotRegistered = null;
  }
}
