/*
 * Connects an AssignedTaskListFragment to its inflated layout. The constructor finds eleven views
 * by id inside the given root and writes them into the fragment's fields. It also puts click
 * listeners on six of them, and each listener calls one of the fragment's on...Clicked handlers.
 * Each view that gets a listener is also kept in a bound...View field here, so unbind can detach
 * that listener later. Call the constructor first and unbind once; a second unbind throws.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AssignedTaskListFragment target;

  /**
   * Kept only so unbind can reach the same view object. By the time the listener is removed, the
   * fragment's llPending field has already been cleared.
   */
  private View boundPendingView;

  private View boundCompletedView;

  private View boundClosedView;

  private View boundAddTaskView;

  private View boundCreateTaskView;

  private View boundBlureView;

  public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View view) {
    this.target = target;

    // Each required lookup throws if the id is missing under view or the found view has a
    // different type. The quoted text names the field in that error, so a layout without rvToMe
    // cannot be bound at all.
    target.rvToMe = Utils.findRequiredViewAsType(view, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(view, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.rvByMe = Utils.findRequiredViewAsType(view, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(view, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(view, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    View view1;
    // Looked up as a plain View first so one object serves as the typed field, the kept reference
    // and the click source. castView then checks that it really is a LinearLayout.
    view1 = Utils.findRequiredView(view, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view1, R.id.llPending, "field 'llPending'", LinearLayout.class);
    boundPendingView = view1;
    // The debouncing listener drops taps that come in quick succession, so a double tap leads to
    // one onPendingClicked call. That call receives the tapped view.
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
    view4 = Utils.findRequiredView(view, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view4, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    boundAddTaskView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTaskClicked(v);
      }
    });
    View view5;
    // The floating button is a FloatingActionButton rather than a LinearLayout. A layout that
    // gives fabCreateTask another widget type fails in castView.
    view5 = Utils.findRequiredView(view, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view5, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    boundCreateTaskView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTaskClicked(v);
      }
    });
    View view6;
    view6 = Utils.findRequiredView(view, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view6, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    boundBlureView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work. A second unbind therefore
    // reaches the null check and throws instead of touching the fragment again.
    AssignedTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be freed while the fragment lives
    // on. Fragment code that runs after unbind sees null in these fields.
    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;

    // Removing each listener drops the anonymous listener, which holds the fragment, from a view
    // that may outlive this binding.
    boundPendingView.setOnClickListener(null);
    boundPendingView = null;
    boundCompletedView.setOnClickListener(null);
    boundCompletedView = null;
    boundClosedView.setOnClickListener(null);
    boundClosedView = null;
    boundAddTaskView.setOnClickListener(null);
    boundAddTaskView = null;
    boundCreateTaskView.setOnClickListener(null);
    boundCreateTaskView = null;
    boundBlureView.setOnClickListener(null);
    boundBlureView = null;
  }
}
