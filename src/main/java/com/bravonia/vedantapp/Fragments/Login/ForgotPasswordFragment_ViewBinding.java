/*
 * Assigns ForgotPasswordFragment's request button, mobile number field and back arrow from views
 * in a given layout, and nulls them again on unbind. Each lookup throws if its id is missing or
 * the view has a different type.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    target.btn_req_otp = Utils.findRequiredViewAsType(source, R.id.btn_req_otp, "field 'btn_req_otp'", AppCompatButton.class);
    target.edt_register_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_register_mobile_number, "field 'edt_register_mobile_number'", AppCompatEditText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_req_otp = null;
    target.edt_register_mobile_number = null;
    target.tvBack = null;
  }
}
