/*
 * Lists event titles, one row each, from the list given to the constructor. Tapping a title saves
 * its schedule id in preferences and then opens the event detail screen for that id through the
 * activity.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class MonthlyEventViewAdapter extends RecyclerView.Adapter<MonthlyEventViewAdapter.ViewHolder> {
    MainActivity mActivity;
    public boolean isGrid = false;

    /**
     * The constructor replaces this list with its argument without copying it, so later changes to
     * the caller's list appear once the adapter is notified.
     */
    List<MyEventList> list = new ArrayList<>();

    public MonthlyEventViewAdapter(MainActivity activity, List<MyEventList> list) {
        this.list = list;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default single view type, so every row is inflated from
        // row_event_month_detail.
        return super.getItemViewType(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_month_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Only the last row hides vHideShow; the other rows leave it untouched.
            if (position == list.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            }
            holder.tvEventTitle.setText(list.get(position).getTitle());
            holder.tvEventTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is written to preferences before the detail fragment is pushed, and
                    // the same id is passed to newInstance. The 3 goes unchanged to
                    // pushFragmentDontIgnoreCurrent.
                    MyPreferences.setPref(mActivity, "EventScheduleId", list.get(position).getEventScheduleId());
                    mActivity.pushFragmentDontIgnoreCurrent(
                            MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId())
                            , 3);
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

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_event_title)
        TextView tvEventTitle;

        @BindView(R.id.vHideShow)
        View vHideShow;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills tvEventTitle and vHideShow from the row view, once per holder.
            ButterKnife.bind(this, view);
        }
    }
}
