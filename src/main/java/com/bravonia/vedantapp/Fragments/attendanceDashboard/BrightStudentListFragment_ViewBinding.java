/*
 * Generated ButterKnife binding for the fragment: the constructor finds the six views the fragment
 * uses in the inflated layout and assigns them to its fields, and unbind sets those fields back to
 * null. The constructor must run before the fragment uses any of those fields.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class BrightStudentListFragment_ViewBinding implements Unbinder {
  private BrightStudentListFragment target;

  public BrightStudentListFragment_ViewBinding(BrightStudentListFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks the id or the view has a different
    // type, so a layout change shows up as soon as the fragment binds.
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
    target.spnTopResult = Utils.findRequiredViewAsType(source, R.id.spnTopResult, "field 'spnTopResult'", Spinner.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BrightStudentListFragment target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.lvExp = null;
    target.spnTopResult = null;
    target.ivCircular = null;
  }
}
