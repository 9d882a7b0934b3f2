/*
 * Fills SecondaryRegisterFragment's view fields from an inflated layout and empties them on
 * unbind. Each lookup is required and type-checked, so a layout that lacks one of these ids, or
 * holds another view type under it, fails when the binding is built. unbind throws if the bindings
 * were already cleared, and no click handlers are attached here.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.SpinnerCustomized;

public class SecondaryRegisterFragment_ViewBinding implements Unbinder {
  private SecondaryRegisterFragment target;

  public SecondaryRegisterFragment_ViewBinding(SecondaryRegisterFragment target, View source) {
    this.target = target;

    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", EditText.class);
    // The edt_password field receives the view whose id is edt_old_password, so the layout must
    // contain that id under that name.
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edt_password'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
    target.llWithOTP = Utils.findRequiredViewAsType(source, R.id.llWithOTP, "field 'llWithOTP'", LinearLayout.class);
    target.btn_login_with_otp = Utils.findRequiredViewAsType(source, R.id.btn_login_with_otp, "field 'btn_login_with_otp'", Button.class);
    target.tvForgotPwd = Utils.findRequiredViewAsType(source, R.id.tvForgotPwd, "field 'tvForgotPwd'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondaryRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above and throw.
    this.target = null;

    target.btn_login = null;
    target.sp_org = null;
    target.sp_batch = null;
    target.edt_login = null;
    target.edt_password = null;
    target.rlTop = null;
    target.tvBack = null;
    target.llWithOTP = null;
    target.btn_login_with_otp = null;
    target.tvForgotPwd = null;
  }
}
