/*
 * Wires this fragment's view fields to views in an inflated layout and later releases them. The
 * constructor looks up each id inside the given source view, checks its type and stores it on the
 * target fragment. unbind then nulls the same ten fields. Construction must come first, and unbind
 * works only once per binding.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.bravonia.vedantapp.R;

public class ResultAssesmentSubjectWiseDashboard_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind call; null afterwards marks the binding as
   * cleared.
   */
  private ResultAssesmentSubjectWiseDashboard target;

  public ResultAssesmentSubjectWiseDashboard_ViewBinding(ResultAssesmentSubjectWiseDashboard target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", LinearLayout.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", LinearLayout.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
    target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
    // The chart field takes a BarChart from the charting library, so the view under this id must
    // be of that class.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
  }

  @Override
  public void unbind() {
    ResultAssesmentSubjectWiseDashboard target = this.target;
    // A second call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views once it is unbound.
    target.llOverallResult = null;
    target.no_data_found_result = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.llSubjectDashboard = null;
    target.no_data_found_SubjectWise = null;
    target.nestedsvSubjectWise = null;
    target.pdSubjectWise = null;
    target.llGrapgicalView = null;
    target.chart = null;
  }
}
