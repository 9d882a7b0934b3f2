/*
 * Binds the view fields of a ManageAccountsAdapter.ViewHolder to the matching children of one row
 * view, and clears them again on unbind. The constructor keeps the holder in target and fills
 * every field from source. unbind reads target, nulls it, then nulls each field, so it can run
 * only once per binding.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ManageAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageAccountsAdapter.ViewHolder target;

  public ManageAccountsAdapter$ViewHolder_ViewBinding(ManageAccountsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts the view to the given class. The
    // quoted field text names the field in the error raised when the view is absent or has another
    // type.
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.vColor = Utils.findRequiredView(source, R.id.vColor, "field 'vColor'");
    target.acivUserType = Utils.findRequiredViewAsType(source, R.id.acivUserType, "field 'acivUserType'", AppCompatImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // This field maps to the snake-case id tv_school_name, as ll_user_info does below, so a layout
    // rename must follow those ids.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llColor = Utils.findRequiredViewAsType(source, R.id.llColor, "field 'llColor'", LinearLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.actvDelete = Utils.findRequiredViewAsType(source, R.id.actvDelete, "field 'actvDelete'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ManageAccountsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null here and throws instead of touching a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainLayout = null;
    target.vColor = null;
    target.acivUserType = null;
    target.tvUserName = null;
    target.tvSchoolName = null;
    target.tvIdNo = null;
    target.tvClass = null;
    target.llUserInfo = null;
    target.llColor = null;
    target.ivUser = null;
    target.actvDelete = null;
  }
}
