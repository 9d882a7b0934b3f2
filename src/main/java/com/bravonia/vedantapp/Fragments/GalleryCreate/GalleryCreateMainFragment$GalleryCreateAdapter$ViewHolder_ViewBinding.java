/*
 * Binds the ten view fields of a gallery row holder to the views with matching ids in the row
 * layout, and clears them again. The constructor looks up each field in the given source view, and
 * unbind sets all of them back to null. Each binding can be cleared only once.
 */
package com.bravonia.vedantapp.Fragments.GalleryCreate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.vedantapp.R;

public class GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target;

  public GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding(
      GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when a view with that id is absent or is
    // not of the requested class, so a layout missing any of these ten ids fails at bind time.
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RelativeLayout.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RelativeLayout.class);
    target.rl_deleteRight = Utils.findRequiredViewAsType(source, R.id.rl_deleteRight, "field 'rl_deleteRight'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
    target.tvPhotoCountRight = Utils.findRequiredViewAsType(source, R.id.tvPhotoCountRight, "field 'tvPhotoCountRight'", TextView.class);
    target.ivGalleryRight = Utils.findRequiredViewAsType(source, R.id.ivGalleryRight, "field 'ivGalleryRight'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws. The target reference is dropped before
    // its fields are nulled, so later calls fail even if nulling is interrupted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_delete = null;
    target.tvTitle = null;
    target.ivGallery = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.rl_deleteRight = null;
    target.tvTitleRight = null;
    target.tvPhotoCount = null;
    target.tvPhotoCountRight = null;
    target.ivGalleryRight = null;
  }
}
