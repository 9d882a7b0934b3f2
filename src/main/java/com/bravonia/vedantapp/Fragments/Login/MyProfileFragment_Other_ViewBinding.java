/*
 * Attaches the profile fragment's three text views to its fields by id when constructed, and nulls
 * them on unbind. A missing view, or one of another type, makes construction fail.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MyProfileFragment_Other_ViewBinding implements Unbinder {
  private MyProfileFragment_Other target;

  public MyProfileFragment_Other_ViewBinding(MyProfileFragment_Other target, View source) {
    this.target = target;

    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfileFragment_Other target = this.target;
    // Unbinding twice throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_code_name = null;
    target.tv_org_title = null;
  }
}
