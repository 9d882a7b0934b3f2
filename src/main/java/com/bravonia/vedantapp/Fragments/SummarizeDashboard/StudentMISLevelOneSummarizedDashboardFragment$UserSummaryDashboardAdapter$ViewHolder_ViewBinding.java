/*
 * Fills the three text views of a UserSummaryDashboardAdapter row holder from its row view and
 * clears them on unbind(). Each lookup is required, so binding fails at once if the row layout
 * lacks any of the three ids or one has the wrong type.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentMISLevelOneSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISLevelOneSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public StudentMISLevelOneSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(StudentMISLevelOneSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISLevelOneSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // Dropping target first makes any second unbind() throw here instead of silently nulling
    // fields twice; the lookups above run in field order and stop at the first missing view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}
