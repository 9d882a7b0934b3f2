/*
 * Looks up each view of a deposit row by its resource ID and stores it in the matching ViewHolder
 * field, then clears those fields again on unbind. The constructor fails at once if an ID is
 * missing from the row layout or its view has a different type.
 */
package com.bravonia.vedantapp.Fragments.mydeposit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MyDepositListFragment$MyDepositAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDepositListFragment.MyDepositAdapter.ViewHolder target;

  public MyDepositListFragment$MyDepositAdapter$ViewHolder_ViewBinding(MyDepositListFragment.MyDepositAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtExpenseType = Utils.findRequiredViewAsType(source, R.id.txtExpenseType, "field 'txtExpenseType'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
    target.ivupdown = Utils.findRequiredViewAsType(source, R.id.ivupdown, "field 'ivupdown'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // unbind works only once per binding: the held target is nulled before the fields are cleared,
    // so a second call finds null and throws.
    MyDepositListFragment.MyDepositAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtExpenseType = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtAmount = null;
    target.ivupdown = null;
  }
}
