/*
 * Binds the three views of a GalleryDetailAdapter.ViewHolder from an inflated item view and clears
 * them again when unbind is called.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.vedantapp.R;

public class GalleryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryDetailAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id and casts it to the given type; Butter Knife throws if the id
   * is missing from the source view.
   */
  public GalleryDetailAdapter$ViewHolder_ViewBinding(GalleryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGalleryItem = Utils.findRequiredViewAsType(source, R.id.ivGalleryItem, "field 'ivGalleryItem'", SimpleDraweeView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind call fails the null check and throws instead of clearing twice.
    GalleryDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGalleryItem = null;
    target.rlDownload = null;
    target.rlMain = null;
  }
}
