/*
 * Lists MyEventList records as rows built from row_my_events, each with a trimmed title, From and
 * To date texts, a holiday label and a clickable layout. onBindViewHolder fills those views from
 * the list entry at the given position. It also attaches a click handler that saves the event
 * schedule id to preferences and then pushes MyEventDetailFragment for that id through
 * MainActivity. addData replaces the list and redraws all rows.
 */
package com.bravonia.vedantapp.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.MyEventList;

import java.util.ArrayList;
import java.util.List;

public class MyEventListAdapter extends RecyclerView.Adapter<MyEventListAdapter.ViewHolder> {

    public boolean isGrid = false;
    MainActivity mActivity;

    /**
     * Read on each bind and by getItemCount, so it must not be null; addData replaces it by
     * reference.
     */
    List<MyEventList> list = new ArrayList<>();

    public MyEventListAdapter(MainActivity context, List<MyEventList> list) {
        this.list = list;
        this.mActivity = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<MyEventList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle ;

        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;

        @BindView(R.id.tvToDateTime)
        TextView tvToDateTime;

        @BindView(R.id.actvIsHoliday)
        AppCompatTextView actvIsHoliday;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public MyEventListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_events, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // A null title, date or holiday flag throws here and is caught below, leaving the
            // remaining views of the row as they were.
            holder.tvTitle.setText(list.get(position).getTitle().trim());
            // The font tag wraps only the label prefix, so "From: " and "To: " get the #233D63
            // colour while the date text keeps the view's own colour.
            holder.tvFromDateTime.setText(Html.fromHtml("<font color=#233D63>From: </font>" + list.get(position).getFromDate()));
            holder.tvToDateTime.setText(Html.fromHtml("<font color=#233D63>To: </font>" + list.get(position).getToDate()));
            // The flag is a string: only "true", in any letter case, shows the holiday label.
            // Every other value hides it with GONE, so it takes no space.
            if(list.get(position).getIsHoliday().equalsIgnoreCase("true")) {
                holder.actvIsHoliday.setVisibility(View.VISIBLE);
            }else {
                holder.actvIsHoliday.setVisibility(View.GONE);
            }


            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is stored before the fragment is pushed, and position is the value
                    // captured when this row was bound.
                    MyPreferences.setPref(mActivity, "EventScheduleId", list.get(position).getEventScheduleId());
                    mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()), 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

}
