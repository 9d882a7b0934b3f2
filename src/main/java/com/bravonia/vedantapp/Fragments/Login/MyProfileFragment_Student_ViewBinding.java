/*
 * Connects the Java fields of a MyProfileFragment_Student to the views inside an inflated layout,
 * and later releases them. The constructor looks up each field's view in source by its R.id and
 * assigns it straight into the fragment, so those fields must be visible to this package. unbind
 * clears the same fields again. The binding holds the fragment in target between the two calls,
 * and unbind may run only once, after the constructor.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so code holding it only as an Unbinder can release every
 * bound view with one unbind call.
 */
public class MyProfileFragment_Student_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MyProfileFragment_Student target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws if source has no view with that
   * id or the view is not of the given class; the quoted text names the field in that message. So
   * a layout missing any of these 29 ids, for example cardContactInfo, fails here at binding time
   * instead of leaving a null field to fail later. source must be a view that contains all of
   * them.
   */
  public MyProfileFragment_Student_ViewBinding(MyProfileFragment_Student target, View source) {
    this.target = target;

    target.btn_change_password = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btn_change_password'", Button.class);
    target.tv_academic_value = Utils.findRequiredViewAsType(source, R.id.tv_academic_value, "field 'tv_academic_value'", TextView.class);
    target.tv_class_name_value = Utils.findRequiredViewAsType(source, R.id.tv_class_name_value, "field 'tv_class_name_value'", TextView.class);
    target.tv_dob_value = Utils.findRequiredViewAsType(source, R.id.tv_dob_value, "field 'tv_dob_value'", TextView.class);
    target.tv_blood_grp_value = Utils.findRequiredViewAsType(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'", TextView.class);
    target.tv_gender_value = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tv_gender_value'", TextView.class);
    target.tv_address_value = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tv_address_value'", TextView.class);
    target.tv_email_value = Utils.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tv_email_value'", TextView.class);
    target.tv_contact_value = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tv_contact_value'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_class_value = Utils.findRequiredViewAsType(source, R.id.tv_class_value, "field 'tv_class_value'", TextView.class);
    target.tv_roll_no_value = Utils.findRequiredViewAsType(source, R.id.tv_roll_no_value, "field 'tv_roll_no_value'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.acbMoreStudentInfo = Utils.findRequiredViewAsType(source, R.id.acbMoreStudentInfo, "field 'acbMoreStudentInfo'", AppCompatButton.class);
    target.llPermissionBase = Utils.findRequiredViewAsType(source, R.id.llPermissionBase, "field 'llPermissionBase'", LinearLayout.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", CircleImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvPinCode = Utils.findRequiredViewAsType(source, R.id.tvPinCode, "field 'tvPinCode'", TextView.class);
    target.cardMoreInformation = Utils.findRequiredViewAsType(source, R.id.cardMoreInformation, "field 'cardMoreInformation'", CardView.class);
    target.cardAdmissionDetails = Utils.findRequiredViewAsType(source, R.id.cardAdmissionDetails, "field 'cardAdmissionDetails'", CardView.class);
    target.cardContactDetails = Utils.findRequiredViewAsType(source, R.id.cardContactDetails, "field 'cardContactDetails'", CardView.class);
    target.cardFamilyDetails = Utils.findRequiredViewAsType(source, R.id.cardFamilyDetails, "field 'cardFamilyDetails'", CardView.class);
    target.cardOtherDetails = Utils.findRequiredViewAsType(source, R.id.cardOtherDetails, "field 'cardOtherDetails'", CardView.class);
    target.cardClassTeacherInformation = Utils.findRequiredViewAsType(source, R.id.cardClassTeacherInformation, "field 'cardClassTeacherInformation'", CardView.class);
    target.cardMoreInfo = Utils.findRequiredViewAsType(source, R.id.cardMoreInfo, "field 'cardMoreInfo'", CardView.class);
    target.cardpersonalinfo = Utils.findRequiredViewAsType(source, R.id.cardpersonalinfo, "field 'cardpersonalinfo'", CardView.class);
    target.cardContactInfo = Utils.findRequiredViewAsType(source, R.id.cardContactInfo, "field 'cardContactInfo'", CardView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so the check and the clearing below work on the same
    // reference after the field itself is nulled.
    MyProfileFragment_Student target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // Every field set in the constructor is set back to null here, in the same set, so the
    // fragment holds none of these views afterwards. Code that reads one of these fields after
    // unbind gets null.
    target.btn_change_password = null;
    target.tv_academic_value = null;
    target.tv_class_name_value = null;
    target.tv_dob_value = null;
    target.tv_blood_grp_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.tv_user_name = null;
    target.tv_class_value = null;
    target.tv_roll_no_value = null;
    target.tv_org_title = null;
    target.acbMoreStudentInfo = null;
    target.llPermissionBase = null;
    target.iv_profile = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvCountry = null;
    target.tvPinCode = null;
    target.cardMoreInformation = null;
    target.cardAdmissionDetails = null;
    target.cardContactDetails = null;
    target.cardFamilyDetails = null;
    target.cardOtherDetails = null;
    target.cardClassTeacherInformation = null;
    target.cardMoreInfo = null;
    target.cardpersonalinfo = null;
    target.cardContactInfo = null;
  }
}
