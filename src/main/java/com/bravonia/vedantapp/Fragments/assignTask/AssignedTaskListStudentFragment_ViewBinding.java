/*
 * Connects an AssignedTaskListStudentFragment to its layout. Nine views are found in the given
 * root and stored in the fragment's fields. Five of them get debounced click listeners that call
 * the fragment's pending, completed, closed, menu-button and blur handlers. The clicked views are
 * also kept here so unbind can remove their listeners. unbind clears the fields and detaches the
 * listeners, and it may run once only; a second call throws.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a second unbind throw.
   */
  private AssignedTaskListStudentFragment target;

  private View boundPendingView;

  private View boundCompletedView;

  private View boundClosedView;

  /**
   * Holds the menu button so its listener can be removed. The fragment's fabMenu field is nulled
   * earlier in unbind, so it cannot be used for this.
   */
  private View boundFabMenuView;

  private View boundBlureView;

  public AssignedTaskListStudentFragment_ViewBinding(final AssignedTaskListStudentFragment target,
      View view) {
    this.target = target;

    target.rvToMe = Utils.findRequiredViewAsType(view, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(view, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(view, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    View view1;
    // If llPending is absent from the layout or is not a LinearLayout, this lookup or the castView
    // after it throws, and its error names the field and the handler.
    view1 = Utils.findRequiredView(view, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view1, R.id.llPending, "field 'llPending'", LinearLayout.class);
    boundPendingView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingClicked(v);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(view, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view2, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    boundCompletedView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(view, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view3, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    boundClosedView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedClicked(v);
      }
    });
    View view4;
    // Here the menu button, a FloatingActionButton, calls onFabMenuClicked. Repeated fast taps are
    // collapsed by the debouncing listener.
    view4 = Utils.findRequiredView(view, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view4, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    boundFabMenuView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabMenuClicked(v);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(view, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view5, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    boundBlureView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
    // The spinner is bound last and gets no listener here, so it has no kept reference and unbind
    // only clears the fragment's field.
    target.spnStatus = Utils.findRequiredViewAsType(view, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
  }

  @Override
  public void unbind() {
    AssignedTaskListStudentFragment target = this.target;
    // Checking and clearing target first keeps unbind from running twice. The second call fails
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.fabMenu = null;
    target.llBlure = null;
    target.spnStatus = null;

    // Listeners are removed from the kept views, which the fragment no longer references, so the
    // views stop holding the fragment through the anonymous listeners.
    boundPendingView.setOnClickListener(null);
    boundPendingView = null;
    boundCompletedView.setOnClickListener(null);
    boundCompletedView = null;
    boundClosedView.setOnClickListener(null);
    boundClosedView = null;
    boundFabMenuView.setOnClickListener(null);
    boundFabMenuView = null;
    boundBlureView.setOnClickListener(null);
    boundBlureView = null;
  }
}
