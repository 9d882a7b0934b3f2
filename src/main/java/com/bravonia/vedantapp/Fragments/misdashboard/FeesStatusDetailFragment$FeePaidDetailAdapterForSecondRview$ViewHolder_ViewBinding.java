/*
 * Connects a student row's view holder in the nested fee list to its four text views. The
 * constructor finds the code, name, contact and amount views by id in the row view, failing at
 * once if any is missing or of another type, and stores them on the holder. unbind sets them back
 * to null and drops the holder reference.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeesStatusDetailFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding implements Unbinder {
  private FeesStatusDetailFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target;

  public FeesStatusDetailFragment$FeePaidDetailAdapterForSecondRview$ViewHolder_ViewBinding(
      FeesStatusDetailFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target, View source) {
    this.target = target;

    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvContact = Utils.findRequiredViewAsType(source, R.id.actvContact, "field 'actvContact'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesStatusDetailFragment.FeePaidDetailAdapterForSecondRview.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvCode = null;
    target.actvName = null;
    target.actvContact = null;
    target.actvAmount = null;
  }
}
