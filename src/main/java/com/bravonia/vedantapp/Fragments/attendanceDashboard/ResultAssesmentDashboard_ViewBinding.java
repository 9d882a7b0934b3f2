/*
 * Connects the views of the result-summary dashboard layout to the fields of a
 * ResultAssesmentDashboard, and later disconnects them. The constructor looks up each view id in
 * the source hierarchy and casts it to the type of its field. unbind clears the same fields. The
 * calls must come in order: one constructor call, then at most one unbind, because a second unbind
 * throws. Every field set in the constructor is nulled again in unbind, so the two lists must be
 * changed together.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.bravonia.vedantapp.R;

/**
 * Implements ButterKnife's Unbinder, so the owning fragment can keep the returned object and
 * release its views when its own view is torn down.
 */
public class ResultAssesmentDashboard_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. Holding it here lets unbind reach those fields. It is
   * set to null once unbinding starts, which marks the bindings as cleared.
   */
  private ResultAssesmentDashboard target;

  /**
   * Binds every listed field from the source view. findRequiredViewAsType throws an
   * IllegalStateException, quoting the field text in its message, if an id is absent or has the
   * wrong view class. The inflated layout must therefore contain every id below with a compatible
   * class, and a missing or mistyped view fails here at binding time rather than at first use.
   */
  public ResultAssesmentDashboard_ViewBinding(ResultAssesmentDashboard target, View source) {
    this.target = target;

    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", AppCompatSpinner.class);
    target.spnOrgnization = Utils.findRequiredViewAsType(source, R.id.spnOrgnization, "field 'spnOrgnization'", AppCompatSpinner.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", LinearLayout.class);
    target.llGrapgicalView = Utils.findRequiredViewAsType(source, R.id.llGrapgicalView, "field 'llGrapgicalView'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is looked up as a LinearLayout, so the view with this id in the layout and the
    // field's declared type must both be compatible with LinearLayout.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdClassWise = Utils.findRequiredViewAsType(source, R.id.pdClassWise, "field 'pdClassWise'", ProgressBar.class);
    // The field name and the id differ here: spnnr is filled from spnnr_attndnce_list_grp, so
    // renaming either one needs this line changed to match.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableClassWise, "field 'rvScrollableClassWise'", RecyclerView.class);
    target.rvNonScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableClassWise, "field 'rvNonScrollableClassWise'", RecyclerView.class);
    target.llClassDashboard = Utils.findRequiredViewAsType(source, R.id.llClassDashboard, "field 'llClassDashboard'", LinearLayout.class);
    target.no_data_found_ClassWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_ClassWise, "field 'no_data_found_ClassWise'", LinearLayout.class);
    target.nestedsvClassWise = Utils.findRequiredViewAsType(source, R.id.nestedsvClassWise, "field 'nestedsvClassWise'", NestedScrollView.class);
    target.rvScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableDivisionWise, "field 'rvScrollableDivisionWise'", RecyclerView.class);
    target.rvNonScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableDivisionWise, "field 'rvNonScrollableDivisionWise'", RecyclerView.class);
    target.llDivisionDashboard = Utils.findRequiredViewAsType(source, R.id.llDivisionDashboard, "field 'llDivisionDashboard'", LinearLayout.class);
    target.no_data_found_DivisionWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_DivisionWise, "field 'no_data_found_DivisionWise'", LinearLayout.class);
    target.nestedsvDivisionWise = Utils.findRequiredViewAsType(source, R.id.nestedsvDivisionWise, "field 'nestedsvDivisionWise'", NestedScrollView.class);
    target.pdDivisionWise = Utils.findRequiredViewAsType(source, R.id.pdDivisionWise, "field 'pdDivisionWise'", ProgressBar.class);
    // chart is cast to the charting library's BarChart, so the layout must declare that view class
    // for this id.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", LinearLayout.class);
    target.txtClassWise = Utils.findRequiredViewAsType(source, R.id.txtClassWise, "field 'txtClassWise'", AppCompatTextView.class);
    target.txtDivisionWise = Utils.findRequiredViewAsType(source, R.id.txtDivisionWise, "field 'txtDivisionWise'", AppCompatTextView.class);
    target.txtTeacherWise = Utils.findRequiredViewAsType(source, R.id.txtTeacherWise, "field 'txtTeacherWise'", AppCompatTextView.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
    target.rvScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableTeacherWise, "field 'rvScrollableTeacherWise'", RecyclerView.class);
    target.rvNonScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableTeacherWise, "field 'rvNonScrollableTeacherWise'", RecyclerView.class);
    target.llTeacherDashboard = Utils.findRequiredViewAsType(source, R.id.llTeacherDashboard, "field 'llTeacherDashboard'", LinearLayout.class);
    target.no_data_found_teacherWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_teacherWise, "field 'no_data_found_teacherWise'", LinearLayout.class);
    target.nestedsvTeacherWise = Utils.findRequiredViewAsType(source, R.id.nestedsvTeacherWise, "field 'nestedsvTeacherWise'", NestedScrollView.class);
    target.pdTeacherWise = Utils.findRequiredViewAsType(source, R.id.pdTeacherWise, "field 'pdTeacherWise'", ProgressBar.class);
    target.llClassWise = Utils.findRequiredViewAsType(source, R.id.llClassWise, "field 'llClassWise'", LinearLayout.class);
    target.llDivisionWise = Utils.findRequiredViewAsType(source, R.id.llDivisionWise, "field 'llDivisionWise'", LinearLayout.class);
    target.llTeacherWise = Utils.findRequiredViewAsType(source, R.id.llTeacherWise, "field 'llTeacherWise'", LinearLayout.class);
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.rlEmp = Utils.findRequiredViewAsType(source, R.id.rlEmp, "field 'rlEmp'", RelativeLayout.class);
    // Last binding. Any new bound field in the fragment needs a line here and a matching null
    // assignment in unbind.
    target.acbPercentageWise = Utils.findRequiredViewAsType(source, R.id.acbPercentageWise, "field 'acbPercentageWise'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ResultAssesmentDashboard target = this.target;
    // A second call finds target already null and throws, so unbind may run only once for each
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field before the view fields is what makes the check above reject any later
    // call.
    this.target = null;

    // Nulls the same fields the constructor set. After this, the fragment sees null in each of
    // them until it is bound again.
    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.spnOrgnization = null;
    target.no_data_found_result = null;
    target.llGrapgicalView = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdClassWise = null;
    target.spnnr = null;
    target.rvScrollableClassWise = null;
    target.rvNonScrollableClassWise = null;
    target.llClassDashboard = null;
    target.no_data_found_ClassWise = null;
    target.nestedsvClassWise = null;
    target.rvScrollableDivisionWise = null;
    target.rvNonScrollableDivisionWise = null;
    target.llDivisionDashboard = null;
    target.no_data_found_DivisionWise = null;
    target.nestedsvDivisionWise = null;
    target.pdDivisionWise = null;
    target.chart = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.llSubjectDashboard = null;
    target.no_data_found_SubjectWise = null;
    target.txtClassWise = null;
    target.txtDivisionWise = null;
    target.txtTeacherWise = null;
    target.nestedsvSubjectWise = null;
    target.pdSubjectWise = null;
    target.rvScrollableTeacherWise = null;
    target.rvNonScrollableTeacherWise = null;
    target.llTeacherDashboard = null;
    target.no_data_found_teacherWise = null;
    target.nestedsvTeacherWise = null;
    target.pdTeacherWise = null;
    target.llClassWise = null;
    target.llDivisionWise = null;
    target.llTeacherWise = null;
    target.spnEmployee = null;
    target.rlEmp = null;
    // Last field cleared. The target object itself stays usable; only its view fields are reset.
    target.acbPercentageWise = null;
  }
}
