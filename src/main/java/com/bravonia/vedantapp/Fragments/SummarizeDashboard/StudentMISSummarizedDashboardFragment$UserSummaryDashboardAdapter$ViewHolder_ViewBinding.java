/*
 * Connects a row holder of the flat summary list to its three text views. The constructor looks up
 * the name, count and second count views in the row and stores them on the holder, and unbind
 * clears them and the target reference.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentMISSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public StudentMISSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(StudentMISSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups use findRequiredViewAsType, so the row layout has to contain all three ids with
    // a type that can be cast to AppCompatTextView.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}
