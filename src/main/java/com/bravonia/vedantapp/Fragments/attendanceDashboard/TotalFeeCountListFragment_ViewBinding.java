/*
 * Wires the views of TotalFeeCountListFragment's layout into its fields through ButterKnife's
 * Unbinder contract. The constructor resolves each id against the inflated root and stores the
 * typed view, and unbind releases those views again. The fragment reference is the only state the
 * binding keeps, so unbind succeeds once per constructor call.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TotalFeeCountListFragment_ViewBinding implements Unbinder {

  private TotalFeeCountListFragment target;

  public TotalFeeCountListFragment_ViewBinding(TotalFeeCountListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the view with the given id to the class passed. The quoted
    // field name is what its error reports when the id is missing from source or the view has
    // another type.
    target.rvNonScrollable = Utils
        .findRequiredViewAsType(source, R.id.rvNonScrollable,
            "field 'rvNonScrollable'",
            RecyclerView.class);
    target.llAttendancboard = Utils
        .findRequiredViewAsType(source, R.id.llAttendancboard,
            "field 'llAttendancboard'", LinearLayout.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source,R.id.dynamicLayout,
            "field 'dynamicLayout'",
        LinearLayout.class);
    target.llNoDataFound = Utils
        .findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'",
            LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'",
        AppCompatTextView.class);

  }

  @Override
  public void unbind() {
    TotalFeeCountListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored target is dropped before the fields are nulled, so a second call meets the null
    // check and throws.
    this.target = null;

    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.dynamicLayout = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
  }
}
