/*
 * Fills the fragment's rv_accounts field from the inflated view when ButterKnife.bind runs in
 * onCreateView, and nulls it again in unbind.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ManageAccountFragment_ViewBinding implements Unbinder {
  private ManageAccountFragment target;

  public ManageAccountFragment_ViewBinding(ManageAccountFragment target, View source) {
    this.target = target;

    target.rv_accounts = Utils.findRequiredViewAsType(source, R.id.rv_accounts, "field 'rv_accounts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManageAccountFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_accounts = null;
  }
}
