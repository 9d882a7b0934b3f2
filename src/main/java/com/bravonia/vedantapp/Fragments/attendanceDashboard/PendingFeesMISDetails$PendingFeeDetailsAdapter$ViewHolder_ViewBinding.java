/*
 * Binds the two text views of one pending-fee row to its holder's fields and clears them again
 * later. ButterKnife.bind in the holder's constructor creates it, and unbind may run only once.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PendingFeesMISDetails$PendingFeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMISDetails.PendingFeeDetailsAdapter.ViewHolder target;

  @UiThread
  public PendingFeesMISDetails$PendingFeeDetailsAdapter$ViewHolder_ViewBinding(PendingFeesMISDetails.PendingFeeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the row
    // layout lacks this id or holds another view type there.
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMISDetails.PendingFeeDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvClass = null;
    target.actvPendingAmount = null;
  }
}
