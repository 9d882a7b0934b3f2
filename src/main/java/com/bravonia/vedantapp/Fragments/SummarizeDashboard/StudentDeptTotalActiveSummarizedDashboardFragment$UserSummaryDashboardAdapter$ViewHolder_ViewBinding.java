/*
 * Binds the three text views of a UserSummaryDashboardAdapter row holder (name, count and second
 * count) from the row view, and nulls them all on unbind. The constructor must run first, and
 * unbind works only once.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentDeptTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public StudentDeptTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(StudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at construction if its id is missing from the row layout or has a
    // different view type, so all three ids must stay in that layout.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}
