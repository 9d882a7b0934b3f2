/*
 * Wires the three text views of one summary row into the adapter's ViewHolder and releases them
 * again. ButterKnife.bind(this, itemView) in the ViewHolder constructor finds this class by its
 * name and runs the constructor, which looks each view up by id in the row view; unbind() then
 * clears the same fields.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentOrgSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public StudentOrgSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(
      StudentOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view there is not an
    // AppCompatTextView, so the layout and these fields must change together.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}
