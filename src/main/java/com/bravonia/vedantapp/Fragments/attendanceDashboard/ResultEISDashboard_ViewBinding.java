/*
 * Binds nine view fields of the result dashboard fragment to views found in a layout, and unbinds
 * them on request. The constructor resolves every id within source and assigns it to target.
 * unbind clears the stored target and then the same fields, so it works once, after construction.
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

public class ResultEISDashboard_ViewBinding implements Unbinder {
  private ResultEISDashboard target;

  public ResultEISDashboard_ViewBinding(ResultEISDashboard target, View source) {
    this.target = target;

    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.rvOverallResultSummary = Utils.findRequiredViewAsType(source, R.id.rvOverallResultSummary, "field 'rvOverallResultSummary'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is bound as a LinearLayout, so the layout must declare a LinearLayout under this
    // id whatever the field name suggests.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdResult = Utils.findRequiredViewAsType(source, R.id.pdResult, "field 'pdResult'", ProgressBar.class);
    // The field spnnr is filled from the id spnnr_attndnce_list_grp, and the quoted field name is
    // what appears if the lookup fails.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    ResultEISDashboard target = this.target;
    // Calling unbind a second time reaches this check with target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.rvOverallResultSummary = null;
    target.llNoDataFound = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdResult = null;
    target.spnnr = null;
  }
}
