/*
 * Connects a SchoolLogoFragment to its layout: the constructor finds the required ivSchoolLogo
 * view by ID, and unbind clears that field and throws if it is called a second time.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class SchoolLogoFragment_ViewBinding implements Unbinder {
  private SchoolLogoFragment target;

  public SchoolLogoFragment_ViewBinding(SchoolLogoFragment target, View source) {
    this.target = target;

    target.ivSchoolLogo = 
        Utils.findRequiredViewAsType(source, R.id.ivSchoolLogo, "field 'ivSchoolLogo'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    SchoolLogoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolLogo = null;
  }
}
