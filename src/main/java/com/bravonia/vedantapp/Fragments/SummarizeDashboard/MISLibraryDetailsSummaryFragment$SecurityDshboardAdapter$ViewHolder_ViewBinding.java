/*
 * Binds the two text views of one row holder in the library detail summary list: the constructor
 * looks up each required view in the row layout and stores it on the holder, and unbind clears
 * them again.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class MISLibraryDetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISLibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target;

  public MISLibraryDetailsSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(MISLibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISLibraryDetailsSummaryFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvStatus = null;
  }
}
