/*
 * Binds the views of an admission dashboard screen onto the fields of an AdmissionFormEISDashboard
 * instance and releases them again. The constructor looks up each field's view by resource id
 * inside the given root view, and unbind later sets the same fields back to null. The two calls
 * form a one-shot pair: build the binding when the view exists, and call unbind once when it goes
 * away.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

/**
 * Holds the screen whose fields were filled. It is non-null from construction until the first
 * unbind, which is how a second unbind is detected.
 */
public class AdmissionFormEISDashboard_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard target;

  /**
   * The source view must already contain every id listed below. ButterKnife's
   * findRequiredViewAsType throws IllegalStateException, quoting the field description string, if
   * an id is absent or its view cannot be cast to the requested class, so a layout change that
   * drops or retypes any of these views fails here.
   */
  public AdmissionFormEISDashboard_ViewBinding(AdmissionFormEISDashboard target, View source) {
    this.target = target;

    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // Despite its name, ivRefresh is looked up as a LinearLayout, so the view with this id must be
    // a LinearLayout (or a subclass) in the layout.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.txtTotalConfirmCount = Utils.findRequiredViewAsType(source, R.id.txtTotalConfirmCount, "field 'txtTotalConfirmCount'", AppCompatTextView.class);
    target.txtTotalPendingcount = Utils.findRequiredViewAsType(source, R.id.txtTotalPendingcount, "field 'txtTotalPendingcount'", AppCompatTextView.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    // The field name and the resource id differ here: spnnr is filled from
    // spnnr_attndnce_list_grp, and the description string reports the field name, not the id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", LinearLayout.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.llAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.llAdmissionSummary, "field 'llAdmissionSummary'", LinearLayout.class);
    target.llMainAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.llMainAdmissionSummary, "field 'llMainAdmissionSummary'", LinearLayout.class);
    target.rvAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.rvAdmissionSummary, "field 'rvAdmissionSummary'", RecyclerView.class);
    target.no_data_found_admission_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_summary, "field 'no_data_found_admission_summary'", LinearLayout.class);
    target.pdAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.pdAdmissionSummary, "field 'pdAdmissionSummary'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AdmissionFormEISDashboard target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing, because target
    // was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this binding no longer refers to the screen,
    // whatever happens afterwards.
    this.target = null;

    // Every field set in the constructor is set back to null, so the screen keeps no references to
    // views once unbind has run; code touching these fields afterwards gets null.
    target.llAdmitionCountSummary = null;
    target.llMainAdmitionCount = null;
    target.rvAdmissionCount = null;
    target.no_data_found_admission = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.txtTotalAdmissionCount = null;
    target.txtTotalConfirmCount = null;
    target.txtTotalPendingcount = null;
    target.pdAdmissionCount = null;
    target.spnnr = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.no_data_found_admission_inq = null;
    target.txtTotalAdmissionInqCount = null;
    target.pdAdmissionInqCount = null;
    target.llAdmissionSummary = null;
    target.llMainAdmissionSummary = null;
    target.rvAdmissionSummary = null;
    target.no_data_found_admission_summary = null;
    target.pdAdmissionSummary = null;
  }
}
