/*
 * Looks up eight child views of a transaction list row by resource id inside a given source view,
 * assigns them to fields of the adapter's view holder, and later clears them. The constructor does
 * the binding; unbind then nulls the same fields and drops the holder reference, so it can succeed
 * only once.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private TransacationListFragment.MyLessonPlanAdapter.ViewHolder target;

  public TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(
      TransacationListFragment.MyLessonPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view is not of
    // the given class; the description string names the field in that error.
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPayDateTime = Utils.findRequiredViewAsType(source, R.id.txtPayDateTime, "field 'txtPayDateTime'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.txtPayTransacationId = Utils.findRequiredViewAsType(source, R.id.txtPayTransacationId, "field 'txtPayTransacationId'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    TransacationListFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStatus = null;
    target.txtName = null;
    target.txtPayDateTime = null;
    target.actvAmount = null;
    target.txtPayTransacationId = null;
    target.actvReceiptBook = null;
    target.llBack = null;
    target.btnStatus = null;
  }
}
