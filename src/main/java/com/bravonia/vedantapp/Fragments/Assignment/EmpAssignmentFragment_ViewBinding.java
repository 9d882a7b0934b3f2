/*
 * Connects an EmpAssignmentFragment to its layout. The constructor finds each required view by id,
 * casts it and stores it in the fragment's fields, and only fb_add gets a click listener, which
 * calls addClicked; the fragment attaches its other click listeners itself. unbind clears those
 * fields and the one listener, and may run only once.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class EmpAssignmentFragment_ViewBinding implements Unbinder {
  private EmpAssignmentFragment target;

  /**
   * Kept so that unbind can remove fb_add's listener after the fragment's fb_add field is nulled.
   */
  private View fbAddView;

  public EmpAssignmentFragment_ViewBinding(final EmpAssignmentFragment target, View source) {
    this.target = target;

    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    // Throws IllegalStateException if the layout has no fb_add. The description names both the
    // field and the handler because this view provides both.
    view = Utils.findRequiredView(source, R.id.fb_add, "field 'fb_add' and method 'addClicked'");
    target.fb_add = Utils.castView(view, R.id.fb_add, "field 'fb_add'", FloatingActionButton.class);
    fbAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmpAssignmentFragment target = this.target;
    // A second call throws here instead of dereferencing fbAddView, which the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.ib_add = null;
    target.tvDate = null;
    target.llNoDataFound = null;
    target.rvHomeWork = null;
    target.fb_add = null;

    // Removing the listener releases the anonymous listener's reference to the fragment.
    fbAddView.setOnClickListener(null);
    fbAddView = null;
  }
}
