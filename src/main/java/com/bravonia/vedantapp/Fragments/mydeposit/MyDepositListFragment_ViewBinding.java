/*
 * Finds the fragment's list, main container, spinner and both empty-state layouts in the inflated
 * view and assigns them to its fields. unbind later nulls those fields so the fragment no longer
 * holds the views.
 */
package com.bravonia.vedantapp.Fragments.mydeposit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MyDepositListFragment_ViewBinding implements Unbinder {
  private MyDepositListFragment target;

  public MyDepositListFragment_ViewBinding(MyDepositListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the layout or its view is not of the given
    // class, so a layout mismatch shows up as soon as the binding is created.
    target.rv_deposit = Utils.findRequiredViewAsType(source, R.id.rv_deposit, "field 'rv_deposit'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", LinearLayout.class);
    target.sp_deposit = Utils.findRequiredViewAsType(source, R.id.sp_deposit, "field 'sp_deposit'", AppCompatSpinner.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", LinearLayout.class);
    target.no_data_found_main = Utils.findRequiredViewAsType(source, R.id.no_data_found_main, "field 'no_data_found_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDepositListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_deposit = null;
    target.rlMain = null;
    target.sp_deposit = null;
    target.no_data_found = null;
    target.no_data_found_main = null;
  }
}
