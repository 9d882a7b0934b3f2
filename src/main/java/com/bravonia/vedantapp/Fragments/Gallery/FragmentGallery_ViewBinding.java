/*
 * Assigns the two recycler views and the empty-state layout of FragmentGallery from a given view,
 * and sets them to null in unbind.
 */
package com.bravonia.vedantapp.Fragments.Gallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FragmentGallery_ViewBinding implements Unbinder {
  private FragmentGallery target;

  public FragmentGallery_ViewBinding(FragmentGallery target, View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup throw, with the quoted field name in the
    // message.
    target.rv_gallery_list = Utils.findRequiredViewAsType(source, R.id.rv_gallery_list, "field 'rv_gallery_list'", RecyclerView.class);
    target.rv_gallery_grid = Utils.findRequiredViewAsType(source, R.id.rv_gallery_grid, "field 'rv_gallery_grid'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentGallery target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery_list = null;
    target.rv_gallery_grid = null;
    target.llNoDataFound = null;
  }
}
