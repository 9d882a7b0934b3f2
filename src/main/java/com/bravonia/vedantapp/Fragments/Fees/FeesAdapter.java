/*
 * Shows a list of fee records as RecyclerView rows inflated from row_fees, with each row's views
 * reached through the ButterKnife-bound ViewHolder. The list arrives through the constructor or
 * addData, and onBindViewHolder fills the title, dates, amount and an optional duration line for
 * each position. A configuration string given at construction decides whether amounts are shown.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Fees;

import java.util.ArrayList;
import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
    public boolean isGrid=false;
    List<Fees> list=new ArrayList<>();
    /**
     * Compared case-insensitively with "true", and a match hides the amount. If it is null, the
     * comparison throws inside onBindViewHolder's catch.
     */
    String configrationCheck;
    MainActivity mActivity;

    public FeesAdapter(MainActivity mActivity, List<Fees> list,String configrationCheck) {
        this.list=list;
        this.mActivity=mActivity;
        this.configrationCheck = configrationCheck;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<Fees> list) {
        // Keeps the caller's list reference rather than copying it. notifyDataSetChanged then
        // rebinds every visible row, since no per-item change is reported.
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception, for example a null fee name or amount, is printed. Views not yet set keep
        // whatever a recycled row showed before.
        try {
            holder.tvTitle.setText(list.get(position).getFeeName().trim());
            holder.tvFromDateTime.setText(list.get(position).getStartDate());
            holder.tvToDateTime.setText(list.get(position).getEndDate());
            // Visibility is set in both branches because rows are reused and would otherwise keep
            // an earlier state.
            if(configrationCheck.equalsIgnoreCase("true")){
                holder.tvTotalAmount.setVisibility(View.GONE);
            }else{
                holder.tvTotalAmount.setVisibility(View.VISIBLE);
            }
            // The regex removes a trailing dot and any zeros after it: "1500.00" and "1500.0"
            // become "1500", but "1500.50" has no dot directly before its trailing zeros and stays
            // unchanged.
            holder.tvTotalAmount.setText(list.get(position).getAmount().replaceAll("\\.0*$", ""));
            // A null or empty duration hides both the wrapper and the text. Otherwise both are
            // shown with a "Duration : " prefix.
            if (list.get(position).getFeeDuration()!=null && list.get(position).getFeeDuration().length()>0){

                holder.llFeeDuration.setVisibility(View.VISIBLE);
                holder.tvFeeDuration.setVisibility(View.VISIBLE);

                holder.tvFeeDuration.setText("Duration : " + list.get(position).getFeeDuration());

            }else {
                holder.llFeeDuration.setVisibility(View.GONE);
                holder.tvFeeDuration.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llFeeDuration)
        LinearLayout llFeeDuration;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvFeeDuration)
        TextView tvFeeDuration;

        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;

        @BindView(R.id.tvTotalAmount)
        TextView tvTotalAmount;

        @BindView(R.id.tvToDateTime)
        TextView tvToDateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
