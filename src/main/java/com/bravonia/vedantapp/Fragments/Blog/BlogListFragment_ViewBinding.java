/*
 * Connects BlogListFragment's view fields to views in a given root by id, failing with a message
 * that names the field when a required view is missing or of the wrong type. It also routes
 * fabSearch clicks to onSearchClicked through a debouncing listener. unbind reverses this once.
 */
package com.bravonia.vedantapp.Fragments.Blog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class BlogListFragment_ViewBinding implements Unbinder {
  private BlogListFragment target;

  /**
   * Held so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View fabSearchView;

  public BlogListFragment_ViewBinding(final BlogListFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // The debouncing listener drops rapid repeat taps, so the search dialog is not opened twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    BlogListFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_circular = null;
    target.fabSearch = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.cvFilter = null;

    // Removing the listener stops the view from holding a reference back to the fragment.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
