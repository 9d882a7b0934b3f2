// ButterKnife binding of MobileOTPFragment (same fields and resend click as OTPFragment_ViewBinding).
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.goodiebag.pinview.Pinview;
import com.bravonia.vedantapp.R;

/**
 * Wires MobileOTPFragment's view fields and its resend click to views found in an inflated layout;
 * unbind undoes both.
 */
public class MobileOTPFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MobileOTPFragment target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after it has nulled
   * every field on the target.
   */
  private View cvResendOtpView;

  /**
   * Each required lookup throws if the id is missing from source or has the wrong type, and the
   * quoted text names the field in that error.
   */
  public MobileOTPFragment_ViewBinding(final MobileOTPFragment target, View source) {
    this.target = target;

    target.btn_verify_otp = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'btn_verify_otp'", AppCompatButton.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.llResendOtp = Utils.findRequiredViewAsType(source, R.id.llResendOtp, "field 'llResendOtp'", LinearLayout.class);
    View view;
    // Fetched as a plain View first because one view fills a field and also gets a click listener,
    // so the message names both uses.
    view = Utils.findRequiredView(source, R.id.cvResendOtp, "field 'cvResendOtp' and method 'onResendOtpClicked'");
    target.cvResendOtp = Utils.castView(view, R.id.cvResendOtp, "field 'cvResendOtp'", AppCompatTextView.class);
    cvResendOtpView = view;
    // The debouncing listener ignores repeat clicks fired in quick succession, so rapid taps on
    // resend reach onResendOtpClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResendOtpClicked(clicked);
      }
    });
    target.actvTimer = Utils.findRequiredViewAsType(source, R.id.actvTimer, "field 'actvTimer'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.pvLoginWithOtp = Utils.findRequiredViewAsType(source, R.id.pvLoginWithOtp, "field 'pvLoginWithOtp'", Pinview.class);
    target.pvForgotPasswordOtp = Utils.findRequiredViewAsType(source, R.id.pvForgotPasswordOtp, "field 'pvForgotPasswordOtp'", Pinview.class);
  }

  @Override
  public void unbind() {
    MobileOTPFragment target = this.target;
    // A second unbind fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_verify_otp = null;
    target.tvBack = null;
    target.actvTitle = null;
    target.llResendOtp = null;
    target.cvResendOtp = null;
    target.actvTimer = null;
    target.actvMobileNumber = null;
    target.pvLoginWithOtp = null;
    target.pvForgotPasswordOtp = null;

    // Detaching the listener stops the view holding the fragment through the anonymous class.
    cvResendOtpView.setOnClickListener(null);
    cvResendOtpView = null;
  }
}
