/*
 * Connects MainRegisterFragment's views to its fields. The constructor looks up each of the seven
 * views by id in the inflated layout, checks it against the field's type and stores it in the
 * fragment. unbind later nulls every field and drops the fragment reference, so the fragment stops
 * holding the views.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MainRegisterFragment_ViewBinding implements Unbinder {
  private MainRegisterFragment target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or has the wrong view
   * type, so the layout must contain all seven views.
   */
  public MainRegisterFragment_ViewBinding(MainRegisterFragment target, View source) {
    this.target = target;

    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.edt_reg_no = Utils.findRequiredViewAsType(source, R.id.edt_reg_no, "field 'edt_reg_no'", AppCompatEditText.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", AppCompatImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", LinearLayout.class);
    target.switchLocalLive = Utils.findRequiredViewAsType(source, R.id.switchLocalLive, "field 'switchLocalLive'", SwitchCompat.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", AppCompatImageView.class);
    target.loginwithmobile = Utils.findRequiredViewAsType(source, R.id.loginwithmobile, "field 'loginwithmobile'", TextView.class);
  }

  @Override
  public void unbind() {
    MainRegisterFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.edt_reg_no = null;
    target.iv_search = null;
    target.rlTop = null;
    target.switchLocalLive = null;
    target.tvBack = null;
    target.loginwithmobile = null;
  }
}
