/*
 * Connects the library screen's RecyclerView, both spinners, the library picker row, its label and
 * the no-data panel to LibraryListFragment's fields, and releases them on unbind. The constructor
 * runs when the fragment calls ButterKnife.bind in onCreateView. After unbind the fragment's view
 * fields are null, so fragment code must not use them.
 */
package com.bravonia.vedantapp.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LibraryListFragment_ViewBinding implements Unbinder {
  private LibraryListFragment target;

  public LibraryListFragment_ViewBinding(LibraryListFragment target, View source) {
    this.target = target;

    // Every lookup is required; a layout that lacks one of these ids, or holds another view type
    // under it, fails the bind with the quoted field name.
    target.rv_library = Utils.findRequiredViewAsType(source, R.id.rv_library, "field 'rv_library'", RecyclerView.class);
    target.spnLibrary = Utils.findRequiredViewAsType(source, R.id.spnLibrary, "field 'spnLibrary'", Spinner.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.rlLibrary = Utils.findRequiredViewAsType(source, R.id.rlLibrary, "field 'rlLibrary'", RelativeLayout.class);
    target.txtLibrary = Utils.findRequiredViewAsType(source, R.id.txtLibrary, "field 'txtLibrary'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LibraryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_library = null;
    target.spnLibrary = null;
    target.spnStatus = null;
    target.rlLibrary = null;
    target.txtLibrary = null;
    target.llNoDataFound = null;
  }
}
