/*
 * Connects a division row's view holder in the fee detail list to its views. The constructor looks
 * up the class label and the nested list by id in the row view and stores them on the holder,
 * failing at once if either is missing or of another type. unbind nulls both fields and drops the
 * holder reference, so a second call throws.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesStatusDetailFragment$FeePaidDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesStatusDetailFragment.FeePaidDetailAdapter.ViewHolder target;

  public FeesStatusDetailFragment$FeePaidDetailAdapter$ViewHolder_ViewBinding(
      FeesStatusDetailFragment.FeePaidDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.rViewPaidUnpaid = Utils.findRequiredViewAsType(source, R.id.rViewPaidUnpaid, "field 'rViewPaidUnpaid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeesStatusDetailFragment.FeePaidDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvClass = null;
    target.rViewPaidUnpaid = null;
  }
}
