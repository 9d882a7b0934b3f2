/*
 * Binds this fragment's list and no-data views: the constructor looks both ids up in the
 * fragment's root view and stores them in its fields, and unbind nulls them once.
 */
package com.bravonia.vedantapp.Fragments.ebook;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class EBookListFragment_ViewBinding implements Unbinder {
  private EBookListFragment target;

  public EBookListFragment_ViewBinding(EBookListFragment target, View source) {
    this.target = target;

    // The description string is used in the exception message if the id is missing from the layout
    // or the view has another type.
    target.rv_eBook = Utils.findRequiredViewAsType(source, R.id.rv_eBook, "field 'rv_eBook'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EBookListFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eBook = null;
    target.llNoDataFound = null;
  }
}
