/*
 * Wires the six views of one gallery row into the row holder's fields, then releases them. The
 * constructor looks up each view in the inflated row by id and expected type and stores it in the
 * holder. unbind clears those fields and the stored target, so the binding can be cleared only
 * once.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class GalleryCreateDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateDetailAdapter.ViewHolder target;

  public GalleryCreateDetailAdapter$ViewHolder_ViewBinding(GalleryCreateDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", SimpleDraweeView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.cb_isSelectForDelete = Utils.findRequiredViewAsType(source, R.id.cb_isSelectForDelete, "field 'cb_isSelectForDelete'", CheckBox.class);
    target.fr_overlay = Utils.findRequiredViewAsType(source, R.id.fr_overlay, "field 'fr_overlay'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GalleryCreateDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
    target.rl_delete = null;
    target.cb_isSelectForDelete = null;
    target.fr_overlay = null;
  }
}
