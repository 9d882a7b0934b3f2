/*
 * Connects the fragment's eight view fields to the inflated layout and releases them again. The
 * constructor finds each view by id and checks its type, failing with a message that names the
 * field if a required view is missing or of the wrong kind. unbind sets the same fields back to
 * null, so the fragment no longer holds the views.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TypeDetailsUserSummaryEmployeeFragment_ViewBinding implements Unbinder {
  private TypeDetailsUserSummaryEmployeeFragment target;

  public TypeDetailsUserSummaryEmployeeFragment_ViewBinding(TypeDetailsUserSummaryEmployeeFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", LinearLayout.class);
    // This tv_total_count is the header total; the row layout's view with the same id is bound
    // separately by the ViewHolder binding.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
    target.tvDeptOrRole = Utils.findRequiredViewAsType(source, R.id.tv_dept_or_role, "field 'tvDeptOrRole'", AppCompatTextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spnnr_detail_employee_summary, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    TypeDetailsUserSummaryEmployeeFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llHeader = null;
    target.llFooter = null;
    target.llAttendancboard = null;
    target.noDataFound = null;
    target.tvTotalCount = null;
    target.tvDeptOrRole = null;
    target.spinner = null;
  }
}
