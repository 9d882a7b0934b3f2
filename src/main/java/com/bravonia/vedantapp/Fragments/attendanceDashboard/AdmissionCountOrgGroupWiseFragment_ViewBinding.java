/*
 * Fills and clears the fragment's four view fields from its inflated layout: the data container,
 * the no-data container, the title and the expandable list. ButterKnife.bind in onCreateView
 * creates this binding, so the fields are only usable after that call, and a second unbind throws
 * IllegalStateException.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionCountOrgGroupWiseFragment_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment target;

  public AdmissionCountOrgGroupWiseFragment_ViewBinding(AdmissionCountOrgGroupWiseFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type in the layout raises an exception naming the field, before
    // any of the fragment's code uses it.
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.lvExp = null;
  }
}
