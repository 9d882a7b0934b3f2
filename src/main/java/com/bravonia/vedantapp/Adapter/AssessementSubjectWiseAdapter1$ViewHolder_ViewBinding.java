/*
 * Binds and clears the view fields of one AssessementSubjectWiseAdapter1.ViewHolder. The
 * constructor looks up each view in the row's source view by its resource id and stores it in the
 * holder, and unbind() sets those fields back to null. The binding keeps the holder in target
 * until unbind() runs, so it can be unbound only once.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AssessementSubjectWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AssessementSubjectWiseAdapter1.ViewHolder target;

  public AssessementSubjectWiseAdapter1$ViewHolder_ViewBinding(
      AssessementSubjectWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType fail if the id is missing from the inflated
    // layout, or if the view has another type, so the row layout must contain all seven ids.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssessementSubjectWiseAdapter1.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHideShow = null;
    target.llHeader = null;
    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
  }
}
