/*
 * Binds the list-row holder's five view fields to views found by id in an inflated row, and
 * unbind() later nulls them all so the holder no longer holds those views. The constructor runs
 * once per holder, and unbind may be called only once.
 */
package com.bravonia.vedantapp.Fragments.Gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.vedantapp.R;

public class FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentGallery.GalleryAdapter.ViewHolder target;

  public FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding(FragmentGallery.GalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.llClickable = Utils.findRequiredViewAsType(source, R.id.llClickable, "field 'llClickable'", LinearLayout.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
    // Found without a type check because the field is declared as a plain View.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    FragmentGallery.GalleryAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.llClickable = null;
    target.tvPhotoCount = null;
    target.vHideShow = null;
  }
}
