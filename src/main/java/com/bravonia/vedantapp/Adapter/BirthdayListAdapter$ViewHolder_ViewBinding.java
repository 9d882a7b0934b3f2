/*
 * Binds tvName, tvRollNo and ivUser of BirthdayListAdapter.ViewHolder to views in the row layout.
 * unbind nulls them and throws if it is called a second time.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class BirthdayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BirthdayListAdapter.ViewHolder target;

  public BirthdayListAdapter$ViewHolder_ViewBinding(BirthdayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the layout lacks this id or holds a different view class there.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BirthdayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRollNo = null;
    target.ivUser = null;
  }
}
