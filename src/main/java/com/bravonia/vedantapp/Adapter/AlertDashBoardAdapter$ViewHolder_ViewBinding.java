/*
 * Finds the image and the clickable frame of an AlertDashBoardAdapter row by id and assigns them
 * to the holder. unbind clears the holder reference and both fields, and throws if called again.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AlertDashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  private AlertDashBoardAdapter.ViewHolder target;

  public AlertDashBoardAdapter$ViewHolder_ViewBinding(AlertDashBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AlertDashBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_image = null;
    target.rl_main = null;
  }
}
