/*
 * Binds the holder of one division row in the fee detail list to its label text view and its
 * nested list view, and clears both on unbind. Each binding serves one holder and can be unbound
 * only once.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesStatusOrgDetailFragment$FeePaidDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesStatusOrgDetailFragment.FeePaidDetailAdapter.ViewHolder target;

  public FeesStatusOrgDetailFragment$FeePaidDetailAdapter$ViewHolder_ViewBinding(
      FeesStatusOrgDetailFragment.FeePaidDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the row layout lacks that id
    // or holds a view of another type.
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.rViewPaidUnpaid = Utils.findRequiredViewAsType(source, R.id.rViewPaidUnpaid, "field 'rViewPaidUnpaid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeesStatusOrgDetailFragment.FeePaidDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvClass = null;
    target.rViewPaidUnpaid = null;
  }
}
