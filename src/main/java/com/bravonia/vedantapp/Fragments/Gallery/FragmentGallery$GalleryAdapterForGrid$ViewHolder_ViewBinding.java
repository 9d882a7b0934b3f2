/*
 * Binds the grid-cell holder's four view fields to views found by id in an inflated cell, and
 * unbind() nulls the same four fields and the stored target.
 */
package com.bravonia.vedantapp.Fragments.Gallery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.vedantapp.R;

public class FragmentGallery$GalleryAdapterForGrid$ViewHolder_ViewBinding implements Unbinder {
  private FragmentGallery.GalleryAdapterForGrid.ViewHolder target;

  public FragmentGallery$GalleryAdapterForGrid$ViewHolder_ViewBinding(
      FragmentGallery.GalleryAdapterForGrid.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from the layout or the
    // view has a different type.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentGallery.GalleryAdapterForGrid.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivGallery = null;
    target.tvTitle = null;
    target.tvPhotoCount = null;
  }
}
