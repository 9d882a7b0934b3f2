/*
 * Attaches SummarizedDashboardFragment to eighteen views of its inflated layout and detaches them
 * again. The constructor finds each view by resource id, checks it against the widget type its
 * field expects, and assigns it directly to the fragment. By name prefix the views form three
 * blocks. The user-summary block has a spinner, list, progress bar and empty placeholder. The
 * transport block has its own list, progress bar and placeholder plus two count labels. The
 * library block repeats the list, progress and placeholder trio. unbind clears the stored target
 * and then nulls exactly those eighteen fields.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SummarizedDashboardFragment_ViewBinding implements Unbinder {
  private SummarizedDashboardFragment target;

  public SummarizedDashboardFragment_ViewBinding(SummarizedDashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the source view or the view
    // has a different type, so a layout missing any of these ids cannot be bound at all.
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    // The transport placeholder is looked up among the user-summary views, but order has no effect
    // because each lookup is independent of the others.
    target.no_data_found_transport_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_transport_summary, "field 'no_data_found_transport_summary'", LinearLayout.class);
    // The spinner's id spnnr_attndnce_list_grp differs from the field name spnnr, so a rename of
    // either must be matched here.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.llMainTransportDetails = Utils.findRequiredViewAsType(source, R.id.llMainTransportDetails, "field 'llMainTransportDetails'", LinearLayout.class);
    target.lltransportDetails = Utils.findRequiredViewAsType(source, R.id.lltransportDetails, "field 'lltransportDetails'", LinearLayout.class);
    target.rvTrasnportList = Utils.findRequiredViewAsType(source, R.id.rvTrasnportList, "field 'rvTrasnportList'", RecyclerView.class);
    target.pdTransport = Utils.findRequiredViewAsType(source, R.id.pdTransport, "field 'pdTransport'", ProgressBar.class);
    // The view found for each count label must be an AppCompatTextView or a subclass of it,
    // otherwise the type check throws.
    target.tvTotalStudentCount = Utils.findRequiredViewAsType(source, R.id.tvTotalStudentCount, "field 'tvTotalStudentCount'", AppCompatTextView.class);
    target.tvTotalRouteCount = Utils.findRequiredViewAsType(source, R.id.tvTotalRouteCount, "field 'tvTotalRouteCount'", AppCompatTextView.class);
    target.llMainLibraryDetails = Utils.findRequiredViewAsType(source, R.id.llMainLibraryDetails, "field 'llMainLibraryDetails'", LinearLayout.class);
    target.lllibraryDetails = Utils.findRequiredViewAsType(source, R.id.lllibraryDetails, "field 'lllibraryDetails'", LinearLayout.class);
    target.rvLibraryList = Utils.findRequiredViewAsType(source, R.id.rvLibraryList, "field 'rvLibraryList'", RecyclerView.class);
    target.pdLibrary = Utils.findRequiredViewAsType(source, R.id.pdLibrary, "field 'pdLibrary'", ProgressBar.class);
    target.no_data_found_library_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_library_summary, "field 'no_data_found_library_summary'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SummarizedDashboardFragment target = this.target;
    // A second unbind throws because the first one already set target to null, so the fields are
    // never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.no_data_found_transport_summary = null;
    target.spnnr = null;
    target.pdUserSummary = null;
    target.llMainTransportDetails = null;
    target.lltransportDetails = null;
    target.rvTrasnportList = null;
    target.pdTransport = null;
    target.tvTotalStudentCount = null;
    target.tvTotalRouteCount = null;
    target.llMainLibraryDetails = null;
    target.lllibraryDetails = null;
    target.rvLibraryList = null;
    target.pdLibrary = null;
    target.no_data_found_library_summary = null;
  }
}
