/*
 * Binds the header text view of a PendingFeeAdapter row holder through ButterKnife. The
 * constructor finds the view by id in the row's root view and assigns it to the holder. unbind
 * nulls it again.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class PendingFeesMIS$PendingFeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingFeesMIS.PendingFeeAdapter.ViewHolder target;

  public PendingFeesMIS$PendingFeeAdapter$ViewHolder_ViewBinding(
      PendingFeesMIS.PendingFeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSecondHeader = Utils.findRequiredViewAsType(source, R.id.actvSecondHeader, "field 'actvSecondHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesMIS.PendingFeeAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so any later call throws instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSecondHeader = null;
  }
}
