/*
 * Attaches a row view's count and status text views to a ViewHolder of
 * LibraryDetailsSummaryFragment's adapter, and unbind detaches them by setting both fields back to
 * null.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class LibraryDetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target;

  public LibraryDetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(
      LibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row view as AppCompatTextView instances, or the lookup throws an
    // exception naming the field.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvStatus = null;
  }
}
