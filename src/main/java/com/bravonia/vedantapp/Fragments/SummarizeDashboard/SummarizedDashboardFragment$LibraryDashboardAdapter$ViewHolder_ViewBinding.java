/*
 * Connects a library row holder to the views of its row layout. The constructor finds the
 * organisation-group title view and the book-count view in the given row and stores them in the
 * holder's fields; a missing id, or a view of another type, makes the lookup throw. unbind nulls
 * both fields and drops the holder.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class SummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target;

  @UiThread
  public SummarizedDashboardFragment$LibraryDashboardAdapter$ViewHolder_ViewBinding(
      SummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrgGroup = Utils.findRequiredViewAsType(source, R.id.tv_org_grp_name, "field 'tvOrgGroup'", AppCompatTextView.class);
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tvBookCount, "field 'tvBookCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummarizedDashboardFragment.LibraryDashboardAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgGroup = null;
    target.tvBookCount = null;
  }
}
