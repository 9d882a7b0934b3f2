/*
 * Looks up the row's image view and clickable frame in the inflated row and stores them on the
 * given dashboard holder, so the adapter can use them without repeated lookups. unbind clears both
 * fields again.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MainDashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainDashBoardAdapter.ViewHolder target;

  public MainDashBoardAdapter$ViewHolder_ViewBinding(MainDashBoardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainDashBoardAdapter.ViewHolder target = this.target;
    // The target is dropped on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_image = null;
    target.rl_main = null;
  }
}
