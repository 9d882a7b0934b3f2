/*
 * Generated ButterKnife binder that fills the fragment's five view fields from the inflated
 * details layout and later sets them back to null; ButterKnife.bind in onCreateView creates it.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PendingFeesMISDetails_ViewBinding implements Unbinder {
  private PendingFeesMISDetails target;

  @UiThread
  public PendingFeesMISDetails_ViewBinding(PendingFeesMISDetails target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or holds
    // another view type, so the layout must provide all five views.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvPendingFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvPendingFeeDetails, "field 'rvPendingFeeDetails'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.llTotal, "field 'llTotal'", LinearLayout.class);
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMISDetails target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvPendingFeeDetails = null;
    target.llNoDataFound = null;
    target.llTotal = null;
    target.actvTotalAmount = null;
  }
}
