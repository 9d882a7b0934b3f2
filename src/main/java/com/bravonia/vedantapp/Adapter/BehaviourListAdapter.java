/*
 * Lists behaviour records, one card per Behaviour_Table, showing date, type, title and remark. The
 * record's indicator title sets the colour of the type text and the indicator strip. Tapping a
 * card opens BehaviourDetailFragment for that record through MainActivity. addData replaces the
 * list and redraws all rows.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.Behaviour.BehaviourDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Behaviour_Table;

import java.util.ArrayList;
import java.util.List;

public class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {

    List<Behaviour_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public BehaviourListAdapter(MainActivity mActivity, List<Behaviour_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);


    }

    /**
     * Swaps in the caller's list rather than merging into it; an empty list shows no rows.
     */
    public void addData(List<Behaviour_Table> list) {
        this.list= list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_behaviour_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try
        {

            holder.tv_date_value.setText(list.get(position).getBehaviourDate());
            holder.tv_behaviour_value.setText(list.get(position).getBehaviourTypeTitle());
            holder.tv_title_value.setText(list.get(position).getBehaviourTitle());
            holder.tv_remark_value.setText(list.get(position).getBehaviourRemark());

            // Only an indicator title equal to "Positive", ignoring case, turns green. Any other
            // value, such as "Positive " with a trailing space, turns red. A null title throws,
            // and the catch leaves the colour and click listener from the holder's previous row.
            if(list.get(position).getBehaviourIndicatorTitle().equalsIgnoreCase("Positive"))
            {
                holder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
                holder.iv_indicator.setBackgroundColor(mActivity.getResources().getColor(R.color.color_greenNew));
            }
            else
            {
                holder.tv_behaviour_value.setTextColor(mActivity.getResources().getColor(R.color.red));
                holder.iv_indicator.setBackgroundColor(mActivity.getResources().getColor(R.color.red));
            }

            // A new listener is set on every bind, so a recycled holder opens the record it now
            // shows. The listener reads list.get(position) when the tap happens, so the list at
            // that moment decides which id is opened.
            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mActivity.pushFragmentDontIgnoreCurrent(BehaviourDetailFragment.newInstance(list.get(position).getBehaviourId()),3);
                    }
                });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;

        @BindView(R.id.tv_date_value)
        TextView tv_date_value;

        @BindView(R.id.tv_behaviour_value)
        TextView tv_behaviour_value;

        @BindView(R.id.tv_title_value)
        TextView tv_title_value;

        @BindView(R.id.tv_remark_value)
        TextView tv_remark_value;

        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;

        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
