/*
 * Binds a class-row ViewHolder to fourteen views found by id in the row: one plain View, one
 * LinearLayout header and twelve AppCompatTextViews. Every view except vHideShow is checked
 * against its declared class. Any id missing from the layout makes the constructor throw, with the
 * field name in the message. unbind nulls the same fourteen fields.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultAssesmentDashboard$ClassAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.ClassAdapter1.ViewHolder target;

  public ResultAssesmentDashboard$ClassAdapter1$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.ClassAdapter1.ViewHolder target, View source) {
    this.target = target;

    // This view is looked up as a plain View, so any view type with this id is accepted.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtRangeNine = Utils.findRequiredViewAsType(source, R.id.txtRangeNine, "field 'txtRangeNine'", AppCompatTextView.class);
    target.txtRangeEight = Utils.findRequiredViewAsType(source, R.id.txtRangeEight, "field 'txtRangeEight'", AppCompatTextView.class);
    target.txtRangeSevene = Utils.findRequiredViewAsType(source, R.id.txtRangeSevene, "field 'txtRangeSevene'", AppCompatTextView.class);
    target.txtRangeSix = Utils.findRequiredViewAsType(source, R.id.txtRangeSix, "field 'txtRangeSix'", AppCompatTextView.class);
    target.txtRangeFive = Utils.findRequiredViewAsType(source, R.id.txtRangeFive, "field 'txtRangeFive'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultAssesmentDashboard.ClassAdapter1.ViewHolder target = this.target;
    // The first call leaves target null, so a second call throws and the release happens only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so after unbind the holder keeps no reference to the
    // row's views.
    target.vHideShow = null;
    target.llHeader = null;
    target.txtTotalCount = null;
    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
    target.txtTotal = null;
    target.txtRangeNine = null;
    target.txtRangeEight = null;
    target.txtRangeSevene = null;
    target.txtRangeSix = null;
    target.txtRangeFive = null;
  }
}
