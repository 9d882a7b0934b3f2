/*
 * Fills a row holder's two text views from its row view and later releases them. The constructor
 * runs once per holder, before any row is bound, and unbind can run only once.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TypeDetailsUserSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeDetailsUserSummaryFragment.SecurityDshboardAdapter.ViewHolder target;

  public TypeDetailsUserSummaryFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(
      TypeDetailsUserSummaryFragment.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookup is scoped to this row's view, so this finds the row's own count cell, not the
    // fragment's total, which uses the same id.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
    target.tvDivision = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tvDivision'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TypeDetailsUserSummaryFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.tvDivision = null;
  }
}
