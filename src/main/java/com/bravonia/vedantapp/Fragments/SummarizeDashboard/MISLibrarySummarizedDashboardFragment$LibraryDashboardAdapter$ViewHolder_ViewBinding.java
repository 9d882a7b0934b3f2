/*
 * Binds the org group name and book count views of one row in the library dashboard list, and
 * clears them on unbind. A row layout that lacks either id makes the constructor throw.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISLibrarySummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISLibrarySummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target;

  public MISLibrarySummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding(MISLibrarySummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_org_grp_name, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tvBookCount, "field 'tvBookCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISLibrarySummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding; a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgGroup = null;
    target.tvBookCount = null;
  }
}
