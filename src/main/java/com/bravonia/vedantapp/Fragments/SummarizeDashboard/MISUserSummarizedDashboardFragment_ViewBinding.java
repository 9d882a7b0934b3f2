// ButterKnife binding of MISUserSummarizedDashboardFragment: its @BindView fields.
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.vedantapp.R;

/**
 * Writes six views of the inflated layout into MISUserSummarizedDashboardFragment's fields and
 * clears them again on unbind.
 */
public class MISUserSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private MISUserSummarizedDashboardFragment target;

  public MISUserSummarizedDashboardFragment_ViewBinding(final MISUserSummarizedDashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so a
    // layout without one of these ids fails at bind time rather than later.
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    // This field is bound to R.id.llNoDataFound, not to an id named after the field, so the layout
    // must carry that id.
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    MISUserSummarizedDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, even though the fragment's fields
    // are only nulled after this line.
    this.target = null;

    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.pdUserSummary = null;
    target.llSecuritydetails = null;
    // After this, each of the six fields is null, so using them before the fragment is bound again
    // would throw a NullPointerException.
    target.spnnr = null;
  }
}
