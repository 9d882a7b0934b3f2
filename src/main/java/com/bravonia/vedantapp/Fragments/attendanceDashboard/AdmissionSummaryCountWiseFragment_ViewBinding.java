/*
 * Looks up the fragment's two panels, title text and expandable list in its root view by resource
 * id and assigns them to its fields; unbind clears them. Each lookup throws at once if the id is
 * missing or the view has another type, so onCreateView fails before any of these fields can be
 * used.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionSummaryCountWiseFragment_ViewBinding implements Unbinder {
  private AdmissionSummaryCountWiseFragment target;

  public AdmissionSummaryCountWiseFragment_ViewBinding(AdmissionSummaryCountWiseFragment target,
      View source) {
    this.target = target;

    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    AdmissionSummaryCountWiseFragment target = this.target;
    // A second unbind call is rejected because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.lvExp = null;
  }
}
