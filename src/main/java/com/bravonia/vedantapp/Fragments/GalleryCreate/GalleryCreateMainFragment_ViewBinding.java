/*
 * Assigns a GalleryCreateMainFragment's gallery list and create button from views found in a given
 * layout, and clears both fields again on unbind, which may run only once.
 */
package com.bravonia.vedantapp.Fragments.GalleryCreate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class GalleryCreateMainFragment_ViewBinding implements Unbinder {
  private GalleryCreateMainFragment target;

  public GalleryCreateMainFragment_ViewBinding(GalleryCreateMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type, so binding needs both views in the layout.
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.fbtn_create_gallery = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fbtn_create_gallery'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    GalleryCreateMainFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;
    target.fbtn_create_gallery = null;
  }
}
