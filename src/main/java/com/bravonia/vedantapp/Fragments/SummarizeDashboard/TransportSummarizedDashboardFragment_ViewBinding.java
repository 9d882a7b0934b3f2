/*
 * Looks up the transport summary dashboard's views by id in a source view and stores them in the
 * fields of a TransportSummarizedDashboardFragment: a spinner, two layouts, a RecyclerView list, a
 * progress bar, two count text views and a no-data layout. unbind drops the target and sets the
 * same eight fields back to null, and may run only once.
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

public class TransportSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private TransportSummarizedDashboardFragment target;

  public TransportSummarizedDashboardFragment_ViewBinding(
      TransportSummarizedDashboardFragment target, View source) {
    this.target = target;

    // The field spnnr is filled from the view with id spnnr_attndnce_list_grp, so the field name
    // and the id differ here.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llMainTransportDetails = Utils.findRequiredViewAsType(source, R.id.llMainTransportDetails, "field 'llMainTransportDetails'", LinearLayout.class);
    target.lltransportDetails = Utils.findRequiredViewAsType(source, R.id.lltransportDetails, "field 'lltransportDetails'", LinearLayout.class);
    target.rvTrasnportList = Utils.findRequiredViewAsType(source, R.id.rvTrasnportList, "field 'rvTrasnportList'", RecyclerView.class);
    // Every lookup is required: an absent id or a view of another class throws here, naming the
    // field in the message.
    target.pdTransport = Utils.findRequiredViewAsType(source, R.id.pdTransport, "field 'pdTransport'", ProgressBar.class);
    target.tvTotalStudentCount = Utils.findRequiredViewAsType(source, R.id.tvTotalStudentCount, "field 'tvTotalStudentCount'", AppCompatTextView.class);
    target.tvTotalRouteCount = Utils.findRequiredViewAsType(source, R.id.tvTotalRouteCount, "field 'tvTotalRouteCount'", AppCompatTextView.class);
    target.no_data_found_transport_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_transport_summary, "field 'no_data_found_transport_summary'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransportSummarizedDashboardFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were assigned in the constructor, one for each
    // lookup.
    target.spnnr = null;
    target.llMainTransportDetails = null;
    target.lltransportDetails = null;
    target.rvTrasnportList = null;
    target.pdTransport = null;
    target.tvTotalStudentCount = null;
    target.tvTotalRouteCount = null;
    target.no_data_found_transport_summary = null;
  }
}
