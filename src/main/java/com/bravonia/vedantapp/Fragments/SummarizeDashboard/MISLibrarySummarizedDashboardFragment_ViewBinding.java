/*
 * Looks up six views in a fragment's inflated layout and stores each in a field of that fragment,
 * then clears the same fields when unbind is called. The constructor runs once after the layout
 * exists, and unbind runs once when that view is torn down; a second unbind throws.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISLibrarySummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null afterwards is what marks the bindings
   * as cleared.
   */
  private MISLibrarySummarizedDashboardFragment target;

  public MISLibrarySummarizedDashboardFragment_ViewBinding(
      MISLibrarySummarizedDashboardFragment target, View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts to the given class; a missing id or a
    // wrong widget type throws, naming the quoted field. The spinner's id differs from its field
    // name.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llMainLibraryDetails = Utils.findRequiredViewAsType(source, R.id.llMainLibraryDetails, "field 'llMainLibraryDetails'", LinearLayout.class);
    target.lllibraryDetails = Utils.findRequiredViewAsType(source, R.id.lllibraryDetails, "field 'lllibraryDetails'", LinearLayout.class);
    target.rvLibraryList = Utils.findRequiredViewAsType(source, R.id.rvLibraryList, "field 'rvLibraryList'", RecyclerView.class);
    target.pdLibrary = Utils.findRequiredViewAsType(source, R.id.pdLibrary, "field 'pdLibrary'", ProgressBar.class);
    // The field name and layout id differ here, so renaming either side must keep this mapping.
    target.no_data_found_library_summary = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found_library_summary'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISLibrarySummarizedDashboardFragment target = this.target;
    // The target is copied to a local first so the field can be nulled before the views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the old view tree once its view is gone.
    target.spnnr = null;
    target.llMainLibraryDetails = null;
    target.lllibraryDetails = null;
    target.rvLibraryList = null;
    target.pdLibrary = null;
    target.no_data_found_library_summary = null;
  }
}
