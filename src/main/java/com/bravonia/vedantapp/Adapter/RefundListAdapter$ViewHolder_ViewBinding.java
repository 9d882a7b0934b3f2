/*
 * Binds the ten text views of a RefundListAdapter row holder to views found in the row layout, and
 * releases them on unbind. The constructor resolves each field by resource id under the source
 * view and casts it to AppCompatTextView. unbind first drops the stored holder and then nulls the
 * same ten fields, so calling it twice throws instead of clearing again.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.vedantapp.R;

public class RefundListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the guard in unbind relies on that.
     */
    private RefundListAdapter.ViewHolder target;

    @UiThread
    public RefundListAdapter$ViewHolder_ViewBinding(RefundListAdapter.ViewHolder target,
                                                    View source) {
        this.target = target;

        // Every lookup requires its view. An id absent from row_refund_list, or a view that is not
        // an AppCompatTextView, throws when the holder is created, with the field name in the
        // message.
        target.actvReceiptNumber = Utils
                .findRequiredViewAsType(source, R.id.actvReceiptNumber, "field 'actvReceiptNumber'", AppCompatTextView.class);
        target.actvReceiptDate = Utils
                .findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
        target.actvRefundDate = Utils.findRequiredViewAsType(source, R.id.actvRefundDate, "field 'actvRefundDate'", AppCompatTextView.class);
        target.actvRefundAmount = Utils.findRequiredViewAsType(source, R.id.actvRefundAmount, "field 'actvRefundAmount'", AppCompatTextView.class);
        target.actvPayType = Utils
                .findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
        target.actvBankName = Utils
                .findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
        target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
        target.actvCheckNo = Utils.findRequiredViewAsType(source, R.id.actvCheckNo, "field 'actvCheckNo'", AppCompatTextView.class);
        target.actvOrg = Utils.findRequiredViewAsType(source, R.id.actvOrg, "field 'actvOrg'", AppCompatTextView.class);
        target.actvBatch = Utils.findRequiredViewAsType(source, R.id.actvBatch, "field 'actvBatch'", AppCompatTextView.class);
        }

    @Override
    public void unbind() {
        RefundListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so after this point the binding keeps no reference to the
        // holder.
        this.target = null;

        target.actvReceiptNumber = null;
        target.actvReceiptDate = null;
        target.actvRefundDate = null;
        target.actvRefundAmount = null;
        target.actvPayType = null;
        target.actvBankName = null;
        target.actvReceiptBook = null;
        target.actvCheckNo = null;
        target.actvOrg = null;
        target.actvBatch = null;
    }
}
