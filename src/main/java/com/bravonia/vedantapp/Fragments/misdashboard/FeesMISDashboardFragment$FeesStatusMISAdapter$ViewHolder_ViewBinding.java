/*
 * Binds the single text view of a FeesStatusMISAdapter row holder by id and releases it on unbind;
 * the constructor must receive the row's inflated view, and unbind may run only once.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public FeesMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks txtFeeHead or that view is not an
    // AppCompatTextView.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
