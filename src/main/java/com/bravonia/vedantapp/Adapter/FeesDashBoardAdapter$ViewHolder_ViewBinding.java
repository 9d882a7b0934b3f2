/*
 * Finds the icon, label and container views of a fees dashboard tile and assigns them to the
 * holder, then nulls them on unbind. Each lookup must succeed with the named type. A second unbind
 * throws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesDashBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesDashBoardAdapter.ViewHolder target;

  public FeesDashBoardAdapter$ViewHolder_ViewBinding(FeesDashBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeesDashBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.ivImage = null;
    target.txtName = null;
    target.rl_main = null;
  }
}
