/*
 * Copies seven views from an inflated layout into fields of MobileSecondaryRegisterFragment, and
 * later clears them. The constructor does all the lookups in one pass. unbind drops both the
 * target reference and every field, so each binding instance serves one bind and one unbind.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.SpinnerCustomized;

public class MobileSecondaryRegisterFragment_ViewBinding implements Unbinder {
  private MobileSecondaryRegisterFragment target;

  /**
   * Each lookup fails if the id is absent from source or the view is not of the stated class, and
   * the quoted field name goes into that error message.
   */
  public MobileSecondaryRegisterFragment_ViewBinding(MobileSecondaryRegisterFragment target,
      View source) {
    this.target = target;

    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", SpinnerCustomized.class);
    target.sp_student = Utils.findRequiredViewAsType(source, R.id.sp_student, "field 'sp_student'", SpinnerCustomized.class);
    target.sp_batch = Utils.findRequiredViewAsType(source, R.id.sp_batch, "field 'sp_batch'", SpinnerCustomized.class);
    target.edt_login = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'edt_login'", EditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MobileSecondaryRegisterFragment target = this.target;
    // Because the first unbind sets target to null, a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
    target.sp_org = null;
    target.sp_student = null;
    target.sp_batch = null;
    target.edt_login = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
