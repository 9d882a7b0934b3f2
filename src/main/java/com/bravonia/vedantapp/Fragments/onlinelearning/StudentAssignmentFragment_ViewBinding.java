/*
 * Wires the fragment's list, no-data panel, count container and three count texts to their fields
 * when bound. unbind clears those fields so the fragment no longer refers to the views.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class StudentAssignmentFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. A null value afterward marks the binding as cleared.
   */
  private StudentAssignmentFragment target;

  public StudentAssignmentFragment_ViewBinding(StudentAssignmentFragment target, View source) {
    this.target = target;

    // All six ids must be present in the inflated fragment layout with these types, or binding
    // fails and names the field from the quoted text.
    target.rvAssignmentList = Utils.findRequiredViewAsType(source, R.id.rvAssignmentList, "field 'rvAssignmentList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtRemaining = Utils.findRequiredViewAsType(source, R.id.txtRemaining, "field 'txtRemaining'", AppCompatTextView.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txtUpload, "field 'txtUpload'", AppCompatTextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.llCount, "field 'llCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentAssignmentFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAssignmentList = null;
    target.llNoDataFound = null;
    target.txtTotal = null;
    target.txtRemaining = null;
    target.txtUpload = null;
    target.llCount = null;
  }
}
