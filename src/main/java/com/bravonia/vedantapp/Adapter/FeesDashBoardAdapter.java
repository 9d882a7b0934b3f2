/*
 * Shows fee dashboard tiles in a RecyclerView, each an icon and a name taken from a
 * FeesDashboardModel. A tap on a tile's container reads the item's id string. It then pushes the
 * matching fees, expense, receipt, document, payment, refund or deposit fragment onto the
 * activity, with the same second argument, 3, on every push. Ids that match no case do nothing.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.FeeReceiptListFragment;
import com.bravonia.vedantapp.Fragments.Fees.ExpenseFragment;
import com.bravonia.vedantapp.Fragments.Fees.FeesFragment;
import com.bravonia.vedantapp.Fragments.RefundListFragment;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentUploadListFragment;
import com.bravonia.vedantapp.Fragments.mydeposit.MyDepositListFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentMainFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.response.FeesDashboardModel;

import java.util.List;

public class FeesDashBoardAdapter extends RecyclerView.Adapter<FeesDashBoardAdapter.ViewHolder> {

    public boolean isGrid = false;

    /**
     * Set only by the constructor as the caller's reference; it must be non-null, since
     * getItemCount reads its size.
     */
    List<FeesDashboardModel> list;
    MainActivity mActivity;

    public FeesDashBoardAdapter(MainActivity mActivity, List<FeesDashboardModel> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees_main, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // The icon comes from a drawable resource id stored in the model, not from a loaded
            // image.
            holder.ivImage.setImageResource(list.get(position).getDrawable_img());
            holder.txtName.setText(list.get(position).getName());
            holder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A String switch compares with equals, so an id must match a case exactly,
                    // including case; a null id throws NullPointerException.
                    switch (list.get(position).getItem_id()) {
                        // This tile is matched by a literal id; the other cases use Constants
                        // fields, which must be compile-time constants to be legal switch labels.
                        case "20565":
                            mActivity.pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);
                            break;
                        case Constants.DASHBOARD_FEESEXPENSE:
                            mActivity.pushFragmentDontIgnoreCurrent(ExpenseFragment.newInstance(), 3);
                            break;
                        case Constants.FEERECEIPT_ID:
                            // The receipt, document, payment, refund and deposit screens are made
                            // with plain constructors, while the fees and expense screens come
                            // from newInstance factories.
                            mActivity.pushFragmentDontIgnoreCurrent(new FeeReceiptListFragment(), 3);
                            break;
                        case Constants.DOCUMENT_LIST:
                            mActivity.pushFragmentDontIgnoreCurrent(new DocumentUploadListFragment(), 3);
                            break;
                        case Constants.DASHBOARD_PAYMENT:
                            mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);
                            break;
                        case Constants.DASHBOARD_REFUND:
                            mActivity.pushFragmentDontIgnoreCurrent(new RefundListFragment(), 3);
                            break;
                        case Constants.DASHBOARD_MYDEPOSITE:
                            mActivity.pushFragmentDontIgnoreCurrent(new MyDepositListFragment(), 3);
                            break;
                        default:
                            break;
                    }

                }
            });
        } catch (Exception e) {
            // A failure while binding is only printed, leaving the tile with whatever icon, text
            // or listener it already had.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these three fields from row_fees_main when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.txtName)
        AppCompatTextView txtName;
        @BindView(R.id.rl_main)
        LinearLayout rl_main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
