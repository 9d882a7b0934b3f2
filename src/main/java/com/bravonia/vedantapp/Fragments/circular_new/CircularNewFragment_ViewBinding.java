/*
 * Connects views of a circular layout to fields of CircularNewFragment: a spinner, text views, two
 * RecyclerViews, floating action buttons and linear layouts. The constructor finds each view by id
 * and casts it to the field's type. For four of these views (fabMenu, llFilterCircular,
 * llCreateCircular and llBlure) it installs debounced click listeners that call the matching
 * fragment handler with the clicked view. Those four views are also kept in private fields,
 * because unbind, which must run once after construction, removes their listeners after nulling
 * every fragment field.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class CircularNewFragment_ViewBinding implements Unbinder {
  private CircularNewFragment target;

  /**
   * One saved view per click-bound id. unbind needs these to detach the listeners, because the
   * fragment fields holding the same views are already cleared by then.
   */
  private View fabMenuView;

  private View llFilterCircularView;

  private View llCreateCircularView;

  private View llBlureView;

  /**
   * target is final because the anonymous listeners below capture it. A missing id or a view of
   * the wrong class makes the lookups throw IllegalStateException during construction.
   */
  public CircularNewFragment_ViewBinding(final CircularNewFragment target, View source) {
    this.target = target;

    View view;
    target.acsMonth = Utils.findRequiredViewAsType(source, R.id.acsMonth, "field 'acsMonth'", AppCompatSpinner.class);
    target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    // The error text names both the field and the handler, so a missing id reports the handler
    // that would be left unwired as well.
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so one burst of taps calls onFabMenuClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFabMenuClicked(clickedView);
      }
    });
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    llFilterCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterCircularClicked(clickedView);
      }
    });
    // Here the create action is wired to the llCreateCircular row itself, unlike
    // CircularDesignNewFragment_ViewBinding, which wires it to an image view.
    view = Utils.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
    target.llCreateCircular = Utils.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    llCreateCircularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateCircularClicked(clickedView);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    // The overlay layout also takes clicks, forwarding them to onBlureClicked with the same
    // debouncing as the other listeners.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBlureClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CircularNewFragment target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsMonth = null;
    target.actvYear = null;
    target.rvDate = null;
    target.rvCircular = null;
    target.fabMenu = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.llBlure = null;

    // Listener removal runs after the field clears and goes through the saved views, since
    // target's fields are already null at this point.
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
    llFilterCircularView.setOnClickListener(null);
    llFilterCircularView = null;
    llCreateCircularView.setOnClickListener(null);
    llCreateCircularView = null;
    llBlureView.setOnClickListener(null);
    llBlureView = null;
  }
}
