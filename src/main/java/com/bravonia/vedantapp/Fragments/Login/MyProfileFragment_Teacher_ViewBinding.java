/*
 * Connects the fields of a MyProfileFragment_Teacher to the twelve views in its inflated layout,
 * and later clears them. The constructor writes each view into the fragment's package-visible
 * field. unbind, which is allowed once, nulls those fields and releases the fragment.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileFragment_Teacher_ViewBinding implements Unbinder {
  private MyProfileFragment_Teacher target;

  /**
   * findRequiredViewAsType throws, naming the field, when source lacks one of these ids or holds a
   * view of another class. For example, a layout without tv_code_name fails here instead of
   * leaving tv_code_name null for setUserData.
   */
  public MyProfileFragment_Teacher_ViewBinding(MyProfileFragment_Teacher target, View source) {
    this.target = target;

    target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
    target.tv_designation_value = Utils.findRequiredViewAsType(source, R.id.tv_designation_value, "field 'tv_designation_value'", TextView.class);
    target.tv_dept_value = Utils.findRequiredViewAsType(source, R.id.tv_dept_value, "field 'tv_dept_value'", TextView.class);
    target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
    target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local, and a null value means unbind already ran, so a second call
    // throws.
    MyProfileFragment_Teacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is reset to null, so the fragment keeps none of these views;
    // setUserData run after this would find null fields.
    target.btn_change_password = null;
    target.tv_designation_value = null;
    target.tv_dept_value = null;
    target.tv_dob_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.tv_user_name = null;
    target.tv_code_name = null;
    target.tv_org_title = null;
    target.iv_profile = null;
  }
}
