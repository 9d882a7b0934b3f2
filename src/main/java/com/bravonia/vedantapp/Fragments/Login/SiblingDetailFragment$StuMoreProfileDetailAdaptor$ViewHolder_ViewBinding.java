/*
 * Binds the four text views of one sibling row into the adapter's ViewHolder and releases them on
 * unbind. Each view must exist in the row layout with the stated type, or the lookup fails when
 * the holder is built. Calling unbind a second time throws IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SiblingDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private SiblingDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target;

  public SiblingDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder_ViewBinding(
      SiblingDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target, View source) {
    this.target = target;

    target.actvdisplayName = Utils.findRequiredViewAsType(source, R.id.actvdisplayName, "field 'actvdisplayName'", AppCompatTextView.class);
    target.actvdisplayValue = Utils.findRequiredViewAsType(source, R.id.actvdisplayValue, "field 'actvdisplayValue'", AppCompatTextView.class);
    target.actvdisplayOrg = Utils.findRequiredViewAsType(source, R.id.actvdisplayOrg, "field 'actvdisplayOrg'", AppCompatTextView.class);
    target.actvHeader = Utils.findRequiredViewAsType(source, R.id.actvHeader, "field 'actvHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SiblingDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what lets the check above catch a repeated unbind.
    this.target = null;

    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.actvdisplayOrg = null;
    target.actvHeader = null;
  }
}
