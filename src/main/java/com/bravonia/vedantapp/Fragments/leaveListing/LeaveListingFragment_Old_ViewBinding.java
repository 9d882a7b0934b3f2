/*
 * Binds the leave list RecyclerView and the no-data panel of a LeaveListingFragment_Old to their
 * views by id, and nulls both fields again on unbind. There are no click bindings here, so unbind
 * only has fields to clear.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LeaveListingFragment_Old_ViewBinding implements Unbinder {
  private LeaveListingFragment_Old target;

  public LeaveListingFragment_Old_ViewBinding(LeaveListingFragment_Old target, View source) {
    this.target = target;

    target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.rv_leave_list, "field 'rv_leave_list'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveListingFragment_Old target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_leave_list = null;
    target.llNoDataFound = null;
  }
}
