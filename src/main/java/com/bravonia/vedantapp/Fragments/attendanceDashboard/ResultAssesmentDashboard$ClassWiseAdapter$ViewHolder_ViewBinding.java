/*
 * Binds a class-wise row's ViewHolder to its header layout and its name and value texts, finding
 * each by id and checking its type in the row view; unbind clears the three fields. A missing or
 * mistyped view makes the constructor throw with the field name, and a second unbind throws
 * because target is already null.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class ResultAssesmentDashboard$ClassWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target;

  public ResultAssesmentDashboard$ClassWiseAdapter$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtHeaderValue = Utils.findRequiredViewAsType(source, R.id.txtHeaderValue, "field 'txtHeaderValue'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtHeaderName = null;
    target.txtHeaderValue = null;
  }
}
