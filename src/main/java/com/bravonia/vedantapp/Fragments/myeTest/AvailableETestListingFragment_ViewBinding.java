/*
 * Wires the views of the e-test listing layout into fields of AvailableETestListingFragment and
 * sends clicks on four of them to the fragment's handler methods, using ButterKnife's runtime
 * helpers. The constructor runs against the inflated root view and fills every field. unbind then
 * nulls those fields and detaches the four click listeners. The four private View fields keep the
 * clickable views reachable after the fragment's own fields are cleared, so unbind can still
 * remove their listeners.
 */
package com.bravonia.vedantapp.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class AvailableETestListingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AvailableETestListingFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View blureView;

  private View assignView;

  private View completedView;

  private View fabMenuView;

  /**
   * Each lookup searches the source hierarchy by id. A missing view, or one of the wrong class,
   * makes ButterKnife throw at once with the quoted field name, so a layout that drops or retypes
   * any of these ids fails here and not at first use.
   */
  public AvailableETestListingFragment_ViewBinding(final AvailableETestListingFragment target,
      View source) {
    this.target = target;

    View view;
    target.rveTestList = Utils.findRequiredViewAsType(source, R.id.rveTestList, "field 'rveTestList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    blureView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding. The anonymous
    // class captures the final constructor parameter, not this.target, so it keeps calling the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAssign, "field 'llAssign' and method 'onFilterClicked'");
    target.llAssign = Utils.castView(view, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    assignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    target.actvAssign = Utils.findRequiredViewAsType(source, R.id.actvAssign, "field 'actvAssign'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    target.actvCompleted = Utils.findRequiredViewAsType(source, R.id.actvCompleted, "field 'actvCompleted'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabMenuClicked(v);
      }
    });
    // The filter container is found under the filter_relative_layout id, not an id matching the
    // field name, and must be a RelativeLayout.
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AvailableETestListingFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rveTestList = null;
    target.llNoDataFound = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAssign = null;
    target.actvAssign = null;
    target.llCompleted = null;
    target.actvCompleted = null;
    target.fabMenu = null;
    target.cvFilter = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;

    // Each listener holds the fragment through its captured reference, so leaving it attached
    // would keep invoking handlers on a fragment whose view fields are now null.
    blureView.setOnClickListener(null);
    blureView = null;
    assignView.setOnClickListener(null);
    assignView = null;
    completedView.setOnClickListener(null);
    completedView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
  }
}
