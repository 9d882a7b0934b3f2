/*
 * Attaches the library summary fragment's six view fields to views found in an inflated layout,
 * and detaches them again when unbind is called. The constructor looks up each view by id, checks
 * its type and stores it on the fragment; ButterKnife's findRequiredViewAsType throws if an id is
 * missing or the view has another type, and the field description string is used in that error
 * message. unbind clears the same six fields and can succeed only once per instance.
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

public class LibrarySummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value means the bindings have already been
   * released.
   */
  private LibrarySummarizedDashboardFragment target;

  public LibrarySummarizedDashboardFragment_ViewBinding(LibrarySummarizedDashboardFragment target,
      View source) {
    this.target = target;

    // The field name and the layout id differ, so renaming either side means changing this lookup
    // too.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llMainLibraryDetails = Utils.findRequiredViewAsType(source, R.id.llMainLibraryDetails, "field 'llMainLibraryDetails'", LinearLayout.class);
    target.lllibraryDetails = Utils.findRequiredViewAsType(source, R.id.lllibraryDetails, "field 'lllibraryDetails'", LinearLayout.class);
    target.rvLibraryList = Utils.findRequiredViewAsType(source, R.id.rvLibraryList, "field 'rvLibraryList'", RecyclerView.class);
    target.pdLibrary = Utils.findRequiredViewAsType(source, R.id.pdLibrary, "field 'pdLibrary'", ProgressBar.class);
    target.no_data_found_library_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_library_summary, "field 'no_data_found_library_summary'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LibrarySummarizedDashboardFragment target = this.target;
    // A second unbind call fails here instead of silently writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnnr = null;
    target.llMainLibraryDetails = null;
    target.lllibraryDetails = null;
    target.rvLibraryList = null;
    target.pdLibrary = null;
    target.no_data_found_library_summary = null;
  }
}
