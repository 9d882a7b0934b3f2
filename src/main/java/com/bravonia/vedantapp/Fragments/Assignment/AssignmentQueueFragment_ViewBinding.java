/*
 * Binds the search screen's views from an inflated layout into an AssignmentQueueFragment's fields
 * and routes taps on the search button to its onSearchClicked method. The constructor looks up
 * each view by id in source and casts it to the field's type. unbind clears those fields and
 * detaches the click listener, so it must run after the constructor and only once.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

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

public class AssignmentQueueFragment_ViewBinding implements Unbinder {
  private AssignmentQueueFragment target;

  /**
   * Holds the search button separately so unbind can still remove its listener after the
   * fragment's own field has been cleared.
   */
  private View fabSearchView;

  public AssignmentQueueFragment_ViewBinding(final AssignmentQueueFragment target, View source) {
    this.target = target;

    View view;
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    // Looked up without a cast first because the same view must both fill the fabSearch field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap calls onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AssignmentQueueFragment target = this.target;
    // A second call to unbind finds the target already cleared and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.fabSearch = null;

    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
