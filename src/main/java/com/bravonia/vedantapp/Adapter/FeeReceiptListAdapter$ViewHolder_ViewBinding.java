/*
 * Binds the five views of a fee receipt row to a holder's fields and later releases them. The
 * constructor needs each id to be present with the given view type. unbind clears the fields and
 * works only once; a second call throws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class FeeReceiptListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeReceiptListAdapter.ViewHolder target;

  public FeeReceiptListAdapter$ViewHolder_ViewBinding(FeeReceiptListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when a view is missing or is of the
    // wrong class.
    target.llNewMain = Utils.findRequiredViewAsType(source, R.id.llNewMain, "field 'llNewMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.actvReceiptNumber, "field 'actvReceiptNumber'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvreceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvreceiptAmount, "field 'actvreceiptAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeeReceiptListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.llNewMain = null;
    target.actvTitle = null;
    target.actvReceiptNumber = null;
    target.actvReceiptDate = null;
    target.actvreceiptAmount = null;
  }
}
