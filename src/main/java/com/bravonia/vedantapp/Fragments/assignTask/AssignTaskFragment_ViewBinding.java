/*
 * Binds AssignTaskFragment's view fields and click handlers to an inflated layout, then clears
 * them on unbind. The constructor finds each view by id and casts it to the field's type. For the
 * clickable views it installs a listener that forwards to the matching fragment method, and it
 * keeps the view in a field so unbind can detach that listener. unbind throws if called twice,
 * nulls every bound field, then removes the six listeners.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class AssignTaskFragment_ViewBinding implements Unbinder {
    private AssignTaskFragment target;

    /**
     * Each view is held only to remove its click listener in unbind, after the target has been
     * cleared.
     */
    private View viewPending;
    private View viewCompleted;
    private View viewClosed;
    private View viewAddTask;
    private View viewCreateTask;
    private View viewBlure;

    /**
     * Required lookups fail if an id is missing from the layout. The description string names the
     * field, and the method when there is one, for that failure.
     */
    public AssignTaskFragment_ViewBinding(final AssignTaskFragment target, View source) {
        this.target = target;

        View view;
        target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
        target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        // The view is found once as a plain View, so the same instance gets the cast field, the
        // stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
        target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
        viewPending = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // onPendingClicked. The same wrapper is used for every handler below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPendingClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
        target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
        viewCompleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompletedClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
        target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
        viewClosed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClosedClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
        target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
        viewAddTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddTaskClicked(v);
            }
        });
        // The floating button's handler only toggles the menu through onCreateTaskClicked.
        view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
        target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
        viewCreateTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateTaskClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
        target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        viewBlure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBlureClicked(v);
            }
        });
        // The spinner is bound without a click listener; AssignTaskFragment sets its selection
        // listener itself after the organisations load.
        target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        AssignTaskFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAssign = null;
        target.vpAssign = null;
        target.llMenuMain = null;
        target.llPending = null;
        target.llCompleted = null;
        target.llClosed = null;
        target.llAddTask = null;
        target.fabCreateTask = null;
        target.llBlure = null;
        target.sp_org = null;

        // The stored views are not nulled on the target, so their listeners are removed here
        // explicitly before the references are dropped.
        viewPending.setOnClickListener(null);
        viewPending = null;
        viewCompleted.setOnClickListener(null);
        viewCompleted = null;
        viewClosed.setOnClickListener(null);
        viewClosed = null;
        viewAddTask.setOnClickListener(null);
        viewAddTask = null;
        viewCreateTask.setOnClickListener(null);
        viewCreateTask = null;
        viewBlure.setOnClickListener(null);
        viewBlure = null;
    }
}
