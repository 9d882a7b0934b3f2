/*
 * Wires fifteen views from an inflated layout into fields of AdmissionMISDashboardFragment, and
 * later clears them. The constructor looks up each id under the given root view and casts it, so
 * it must run after that layout exists. unbind then drops the link to the fragment and sets every
 * one of those fields back to null. The two methods share only the target reference, which is
 * non-null from construction until the first unbind.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class AdmissionMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value afterwards marks the binding as already
   * released.
   */
  private AdmissionMISDashboardFragment target;

  /**
   * Each lookup throws IllegalStateException when the id is absent under source or the view is not
   * of the requested class, with the quoted field text in the message, so a layout missing any of
   * these views fails here instead of on first use.
   */
  public AdmissionMISDashboardFragment_ViewBinding(AdmissionMISDashboardFragment target,
      View source) {
    this.target = target;

    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", LinearLayout.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", LinearLayout.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is looked up as a LinearLayout; the view with this id in the layout must be one,
    // or the type check throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    // The field name and the resource id differ here; the message text names the field, so a
    // failure reports 'spnnr' and not the id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment target = this.target;
    // Guards against a second call: once target has been cleared, unbinding again throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call on this binding hits the guard above.
    this.target = null;

    // Nulling every field lets the fragment outlive its view hierarchy without keeping those views
    // reachable; fragment code that touches them after this point sees null.
    target.llAdmitionCountSummary = null;
    target.llMainAdmitionCount = null;
    target.rvAdmissionCount = null;
    target.no_data_found_admission = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.no_data_found_admission_inq = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTotalAdmissionCount = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdAdmissionCount = null;
    target.pdAdmissionInqCount = null;
    target.spnnr = null;
  }
}
