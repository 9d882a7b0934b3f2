/*
 * Connects a SiblingDetailFragment to its layout by looking up a RecyclerView and a LinearLayout
 * by id and storing them in the fragment's fields. unbind() nulls those fields and can succeed
 * only once.
 */
package com.bravonia.vedantapp.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SiblingDetailFragment_ViewBinding implements Unbinder {
  private SiblingDetailFragment target;

  public SiblingDetailFragment_ViewBinding(SiblingDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and names the field in its message.
    target.rv_moreStuDetail = Utils.findRequiredViewAsType(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SiblingDetailFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
