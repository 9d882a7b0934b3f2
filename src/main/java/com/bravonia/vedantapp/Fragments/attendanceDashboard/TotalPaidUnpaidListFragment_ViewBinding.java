/*
 * Binds the six views of TotalPaidUnpaidListFragment from the fragment's inflated root and
 * releases them on unbind. These are the scrolling section list, the content and no-data
 * containers, the title and both total labels. The fragment triggers this through ButterKnife.bind
 * right after inflating, so every @BindView field is set before the title is written or a request
 * starts.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TotalPaidUnpaidListFragment_ViewBinding implements Unbinder {

  private TotalPaidUnpaidListFragment target;

  public TotalPaidUnpaidListFragment_ViewBinding(TotalPaidUnpaidListFragment target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated layout with a matching type; otherwise the lookup fails
    // during onCreateView, before any field is used.
    target.rvScrollable = Utils
        .findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'",
            RecyclerView.class);
    target.llAttendancboard = Utils
        .findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'",
            LinearLayout.class);
    target.llNoDataFound = Utils
        .findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'",
            LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'",
        AppCompatTextView.class);
    target.txtTotalAmount = Utils
        .findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'",
            AppCompatTextView.class);
    target.txtTotalStudentCount = Utils
        .findRequiredViewAsType(source, R.id.txtTotalStudentCount, "field 'txtTotalStudentCount'",
            AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalPaidUnpaidListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a repeated unbind hits the null check above and
    // throws IllegalStateException.
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.txtTotalAmount = null;
    target.txtTotalStudentCount = null;
  }
}
