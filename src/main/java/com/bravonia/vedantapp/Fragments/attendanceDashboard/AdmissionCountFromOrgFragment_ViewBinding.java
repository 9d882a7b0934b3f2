/*
 * Looks up the fragment's five views in the inflated layout and assigns them to its fields, then
 * sets those fields to null on unbind so the fragment no longer holds the old view tree.
 * onCreateView reaches this through ButterKnife.bind, before it first uses any of these fields.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionCountFromOrgFragment_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment target;

  @UiThread
  public AdmissionCountFromOrgFragment_ViewBinding(AdmissionCountFromOrgFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so a layout change
    // that drops or retypes one of these views fails here at bind time.
    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountFromOrgFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.llNoDataFound = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
