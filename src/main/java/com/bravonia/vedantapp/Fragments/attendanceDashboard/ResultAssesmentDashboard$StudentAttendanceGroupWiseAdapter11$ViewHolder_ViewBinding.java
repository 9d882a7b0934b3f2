/*
 * Binds six AppCompatTextViews of a row to this ViewHolder by id, checking each view's type;
 * unbind sets all six back to null. If any id is missing from the row layout, construction fails
 * with an exception naming the field. A second unbind throws, because the first one leaves target
 * null.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter11$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target;

  public ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter11$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the six fields set in the constructor, in the same order.
    target.txtTotalCount = null;
    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
  }
}
