/*
 * Connects the fragment's list, total, title and the two state panels to the views of
 * fragment_admission_list. The constructor, which ButterKnife.bind runs in onCreateView, finds
 * each view by id and stores it in the fragment's fields. unbind() sets those fields back to null
 * so the fragment no longer holds the destroyed views.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionListOrgnationWiseFragment_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment target;

  /**
   * Each lookup throws if the layout lacks the id or the view has another type. A layout change
   * that drops one of these ids fails at bind time, not later in the callback.
   */
  public AdmissionListOrgnationWiseFragment_ViewBinding(AdmissionListOrgnationWiseFragment target,
      View source) {
    this.target = target;

    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionListOrgnationWiseFragment target = this.target;
    // A second unbind() fails here because target has already been cleared. After unbind, the
    // fragment's view fields are null, so late callbacks cannot use them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.llNoDataFound = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
