/*
 * Displays fee refund entries in a RecyclerView, one row_refund_list row per entry, with no click
 * handling. Each row copies ten public fields of the entry into text views. An empty or null bank
 * name or cheque number is replaced with a dash. The adapter has only the constructor to receive
 * its list, and it shows whatever that list object holds.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.FeeRefundResponse;

import java.util.ArrayList;
import java.util.List;

public class RefundListAdapter extends RecyclerView.Adapter<RefundListAdapter.ViewHolder> {
    /**
     * Overwritten by the constructor with the caller's list object. Later changes to that list
     * appear only after the adapter is notified of them.
     */
    List<FeeRefundResponse.MobileFeeRefundList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;


    public RefundListAdapter(MainActivity mActivity, List<FeeRefundResponse.MobileFeeRefundList> mList) {
        list = mList;
        this.mActivity = mActivity;

    }


    /**
     * Returns the default type, so every row uses the single row_refund_list layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RefundListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_refund_list, parent, false);
        RefundListAdapter.ViewHolder viewHolder = new RefundListAdapter.ViewHolder(v);
        return viewHolder;
    }

    /**
     * Any exception is caught and printed. The remaining
     * fields of that row then keep values from the recycled view.
     */
    @Override
    public void onBindViewHolder(@NonNull final RefundListAdapter.ViewHolder holder, final int position) {
        try {
            // A null value in a field set straight from the entry shows as empty text, because
            // TextView treats null text as empty. Only the bank name and cheque number get a dash
            // instead.
            holder.actvReceiptDate.setText(list.get(position).ReceiptDate);
            holder.actvReceiptNumber.setText(list.get(position).ReceiptNumber);
            holder.actvRefundDate.setText(list.get(position).RefundDate);
            holder.actvRefundAmount.setText(list.get(position).RefundAmount);
            holder.actvPayType.setText(list.get(position).PayType);
            // An empty or null bank name is shown as "-" so the cell does not look blank.
            if (list.get(position).BankName == null || list.get(position).BankName.equalsIgnoreCase("")) {
                holder.actvBankName.setText("-");
            } else {
                holder.actvBankName.setText(list.get(position).BankName);
            }
            holder.actvReceiptBook.setText(list.get(position).ReceiptBookTitle);
            // An empty cheque number is shown as "-", since payments of other kinds may have no
            // cheque. A null value is shown as "-" as well.
            if (list.get(position).ChequeNo == null || list.get(position).ChequeNo.equalsIgnoreCase("")) {
                holder.actvCheckNo.setText("-");
            } else {
                holder.actvCheckNo.setText(list.get(position).ChequeNo);
            }
            // The organization and batch are shown as given, with no empty-value substitution.
            holder.actvOrg.setText(list.get(position).Organization);
            holder.actvBatch.setText(list.get(position).Batch);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the ten text views of a refund row. Each is bound by id from row_refund_list when the
     * holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.actvReceiptNumber)
        AppCompatTextView actvReceiptNumber;

        @BindView(R.id.actvReceiptDate)
        AppCompatTextView actvReceiptDate;

        @BindView(R.id.actvRefundDate)
        AppCompatTextView actvRefundDate;

        @BindView(R.id.actvRefundAmount)
        AppCompatTextView actvRefundAmount;

        @BindView(R.id.actvPayType)
        AppCompatTextView actvPayType;

        @BindView(R.id.actvBankName)
        AppCompatTextView actvBankName;

        @BindView(R.id.actvReceiptBook)
        AppCompatTextView actvReceiptBook;

        @BindView(R.id.actvCheckNo)
        AppCompatTextView actvCheckNo;

        @BindView(R.id.actvOrg)
        AppCompatTextView actvOrg;

        @BindView(R.id.actvBatch)
        AppCompatTextView actvBatch;

        public ViewHolder(View itemView) {
            super(itemView);


            // Must run after super so that itemView is set. Every field is looked up here once,
            // not on each bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
