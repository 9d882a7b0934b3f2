/*
 * Binds the image and the clickable frame of a DataSearchAdapter row to the ViewHolder fields by
 * looking them up by id, throwing if either is missing. unbind clears both fields, and a second
 * unbind call throws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class DataSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataSearchAdapter.ViewHolder target;

  public DataSearchAdapter$ViewHolder_ViewBinding(DataSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DataSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_image = null;
    target.rl_main = null;
  }
}
