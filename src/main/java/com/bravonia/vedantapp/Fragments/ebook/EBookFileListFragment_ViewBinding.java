/*
 * Connects the fragment's list and empty-state fields to their views by id when bound, and sets
 * both back to null on unbind. A second unbind throws, because the first call clears the stored
 * target.
 */
package com.bravonia.vedantapp.Fragments.ebook;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EBookFileListFragment_ViewBinding implements Unbinder {
  private EBookFileListFragment target;

  public EBookFileListFragment_ViewBinding(EBookFileListFragment target, View source) {
    this.target = target;

    target.rv_eBook_details = Utils.findRequiredViewAsType(source, R.id.rv_eBook_details, "field 'rv_eBook_details'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EBookFileListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eBook_details = null;
    target.llNoDataFound = null;
  }
}
