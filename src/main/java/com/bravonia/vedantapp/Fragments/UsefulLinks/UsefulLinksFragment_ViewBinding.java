/*
 * Binds the fragment's annotated view fields and the search button's click handler by looking each
 * view up in the inflated layout, and undoes all of it on unbind.
 */
package com.bravonia.vedantapp.Fragments.UsefulLinks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class UsefulLinksFragment_ViewBinding implements Unbinder {
  private UsefulLinksFragment target;

  private View acibSearchView;

  /**
   * Each required lookup throws if the id is missing or the view has another type, so the layout
   * must contain all six views.
   */
  public UsefulLinksFragment_ViewBinding(final UsefulLinksFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etCat = Utils.findRequiredViewAsType(source, R.id.etCat, "field 'etCat'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.acibSearch, "method 'onSearchClicked'");
    acibSearchView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, which limits rapid taps starting several SearchList tasks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UsefulLinksFragment target = this.target;
    // target is cleared by the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_circular = null;
    target.etName = null;
    target.etCat = null;
    target.rlSearch = null;

    // The click listener is removed so the button no longer holds a reference to the fragment.
    acibSearchView.setOnClickListener(null);
    acibSearchView = null;
  }
}
