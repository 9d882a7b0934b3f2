/*
 * Lists fee receipts in a RecyclerView, one row each with title, receipt number, date and amount.
 * Each label is a grey HTML font span placed in front of its value, and the amount is first
 * normalised through formatAmount. Tapping a row opens FeeReceiptDetailFragment for that receipt's
 * ReceiptId on the activity's stack.
 */
package com.bravonia.vedantapp.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.FeeReceiptDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.FeeReceiptDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class FeeReceiptListAdapter extends RecyclerView.Adapter<FeeReceiptListAdapter.ViewHolder> {

    public boolean isGrid = false;

    /**
     * The empty list is only an initial value; the constructor overwrites it with the caller's
     * reference.
     */
    List<FeeReceiptDetailResponse.MobileFeeReceiptList> list = new ArrayList<>();
    MainActivity mActivity;

    public FeeReceiptListAdapter(MainActivity mActivity, List<FeeReceiptDetailResponse.MobileFeeReceiptList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_emp_pay_slip, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Set on every bind, so the row is visible whatever state the recycled holder had.
            holder.llNewMain.setVisibility(View.VISIBLE);

            // Only the label sits inside the font tag, and the value follows in default colour.
            // ReceiptBookTitle is concatenated raw, so any markup in it is parsed by Html.fromHtml
            // too, and a null title shows as "null".
            holder.actvTitle.setText(Html.fromHtml("<font color=#777A83>" + "Title: " + "</font>" + list.get(position).ReceiptBookTitle));

            // The date is shown exactly as received, with no label or parsing.
            holder.actvReceiptDate.setText(list.get(position).ReceiptDate);

            holder.actvReceiptNumber.setText(Html.fromHtml("<font color=#777A83>" + "Receipt Number: " + "</font>" + list.get(position).ReceiptNumber));
            // The amount is parsed as a float before display. For example "1500" shows as
            // "1500.0". Text that is not a number is shown as given.
            holder.actvreceiptAmount.setText(Html.fromHtml("<font color=#777A83>" + "Amount: " + "</font>" + formatAmount(list.get(position).ReceiptAmount)));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeeReceiptDetailFragment feeReceiptDetailFragment = new FeeReceiptDetailFragment();
                    // The receipt id reaches the detail screen through this call before the
                    // fragment is pushed.
                    feeReceiptDetailFragment.setArguments(list.get(position).ReceiptId);
                    mActivity.pushFragmentDontIgnoreCurrent(feeReceiptDetailFragment, 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses and re-prints the amount, so "1500.50" becomes "1500.5". Values of ten million or
     * more print in exponent form, so "12345678" becomes "1.2345678E7". Null or non-numeric text
     * comes back unchanged instead of throwing.
     */
    private String formatAmount(String amount) {
        try {
            return String.valueOf(Float.parseFloat(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }

    /**
     * True only for a non-null string with at least one character; whitespace-only text counts as
     * non-empty.
     */
    boolean isNotNullOrEmpty(String content) {
        if (content != null && content.length() > 0) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these from row_emp_pay_slip; a missing id makes holder creation
     * throw.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;
        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;
        @BindView(R.id.actvReceiptNumber)
        AppCompatTextView actvReceiptNumber;
        @BindView(R.id.actvReceiptDate)
        AppCompatTextView actvReceiptDate;
        @BindView(R.id.actvreceiptAmount)
        AppCompatTextView actvreceiptAmount;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
