/*
 * Binds the views of a LeaveListingFragment (the no-data panel, the leave list, the sp_org spinner
 * and a floating search button) and sends clicks on the button to onMenuClicked. unbind clears all
 * four fields and the button's listener, and throws if it is called a second time.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.R;

public class LeaveListingFragment_ViewBinding implements Unbinder {
  private LeaveListingFragment target;

  /**
   * Saved so that unbind can remove the listener after the fabSearch field has been nulled.
   */
  private View fabSearchView;

  public LeaveListingFragment_ViewBinding(final LeaveListingFragment target, View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onMenuClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    fabSearchView = view;
    // Debounced, so a quick double tap on the search button calls onMenuClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMenuClicked(clicked);
      }
    });
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    LeaveListingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.fabSearch = null;
    target.sp_org = null;

    // Removing the listener makes the button release the anonymous class, which holds a reference
    // to the fragment.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
