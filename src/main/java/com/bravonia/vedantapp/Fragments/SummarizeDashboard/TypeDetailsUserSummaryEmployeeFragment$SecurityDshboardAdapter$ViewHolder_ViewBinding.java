/*
 * Wires the two text views of one list row into the adapter's ViewHolder and detaches them again.
 * The constructor finds each view in the row by id, checks its type and stores it in the holder.
 * unbind then sets the holder's fields to null, and it can run only once per binding.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class TypeDetailsUserSummaryEmployeeFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeDetailsUserSummaryEmployeeFragment.SecurityDshboardAdapter.ViewHolder target;

  public TypeDetailsUserSummaryEmployeeFragment$SecurityDshboardAdapter$ViewHolder_ViewBinding(
      TypeDetailsUserSummaryEmployeeFragment.SecurityDshboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", AppCompatTextView.class);
    target.tvDivision = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tvDivision'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TypeDetailsUserSummaryEmployeeFragment.SecurityDshboardAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.tvDivision = null;
  }
}
