/*
 * Assigns VerifyOTPFragment's four bound fields, the submit button, both password inputs and the
 * back image, from views found by id in the inflated layout, and nulls them again in unbind().
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class VerifyOTPFragment_ViewBinding implements Unbinder {
  private VerifyOTPFragment target;

  public VerifyOTPFragment_ViewBinding(VerifyOTPFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.edt_new_pwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edt_new_pwd'", AppCompatEditText.class);
    target.edt_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edt_confirm_pwd'", AppCompatEditText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    VerifyOTPFragment target = this.target;
    // Clearing target first makes any later unbind() call fail with IllegalStateException instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.edt_new_pwd = null;
    target.edt_confirm_pwd = null;
    target.tvBack = null;
  }
}
