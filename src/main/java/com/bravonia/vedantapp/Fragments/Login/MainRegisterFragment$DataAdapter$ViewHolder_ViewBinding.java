/*
 * Connects one org group row's layout to its ViewHolder. The constructor looks up the three text
 * views in the row view and stores them in the holder's fields. unbind nulls those fields and
 * releases the holder.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MainRegisterFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainRegisterFragment.DataAdapter.ViewHolder target;

  public MainRegisterFragment$DataAdapter$ViewHolder_ViewBinding(
      MainRegisterFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtRegistration = Utils.findRequiredViewAsType(source, R.id.txtRegistration, "field 'txtRegistration'", AppCompatTextView.class);
    target.txtContinue = Utils.findRequiredViewAsType(source, R.id.txtContinue, "field 'txtContinue'", AppCompatTextView.class);
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtSchoolName, "field 'txtSchoolName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainRegisterFragment.DataAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRegistration = null;
    target.txtContinue = null;
    target.txtSchoolName = null;
  }
}
