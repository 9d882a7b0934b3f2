/*
 * Shows one calendar month as a vertical list of rows, each pairing a date with a nested list of
 * events. Each MonthViewList item carries a from-date string in dd/MM/yyyy form, a background
 * drawable and its event list. onBindViewHolder parses that date to fill the day and month labels,
 * then builds a MonthlyEventViewAdapter over the item's events. Only the first row shows the month
 * banner.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthlyViewAdapter extends RecyclerView.Adapter<MonthlyViewAdapter.ViewHolder> {


    MainActivity mActivity;
    public boolean isGrid = false;
    Calendar cal;
    List<MonthViewList> list = new ArrayList<>();


    public MonthlyViewAdapter(MainActivity mActivity, List<MonthViewList> list) {
        this.cal = Calendar.getInstance();
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // The base class returns 0 for every position, so all rows share one view type and one
        // layout.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MonthlyViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_events_monthwise, parent, false);
        return new MonthlyViewAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull MonthlyViewAdapter.ViewHolder holder, int position) {

        try {
            // The month banner and its background appear only above the first row, and every other
            // row hides it. Because both branches set visibility, a recycled holder never keeps a
            // banner from an earlier position.
            if (position == 0) {
                holder.llCurrentDate.setVisibility(View.VISIBLE);
                holder.llCurrentDate.setBackgroundResource(list.get(position).getBackground());

            } else {
                holder.llCurrentDate.setVisibility(View.GONE);
            }
            // These formats use the device's default locale, so month names follow the phone's
            // language.
            SimpleDateFormat month_date = new SimpleDateFormat("MMM");
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy");
            SimpleDateFormat dfs_from_list = new SimpleDateFormat("dd/MM/yyyy");

            // A from-date that does not parse throws here and is caught below, leaving the row's
            // labels and inner list as they were.
            Date date_from_list = (dfs_from_list.parse(list.get(position).getMonthDate()));

            String month_name = month_date.format(date_from_list);

            SimpleDateFormat format = new SimpleDateFormat("dd");
            String mon_date = format.format(date_from_list);

            String year_report = dfs.format(dfs_from_list.parse(list.get(position).getMonthDate()));

            // For a from-date on the 5th of March, tv_current_date reads the short month name, two
            // spaces and the year. tvDate reads 05 and tvMonth reads the short month name.
            holder.tv_current_date.setText(month_name + "  " + year_report);
            holder.tvDate.setText(mon_date);
            holder.tvMonth.setText(month_name);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(layoutManager);


            // A new layout manager and adapter are created on every bind, so a recycled holder
            // shows only this row's events.
            MonthlyEventViewAdapter eventViewAdapter = new MonthlyEventViewAdapter(mActivity, list.get(position).getList());
            holder.rview_row_month_event.setAdapter(eventViewAdapter);


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills the five annotated view fields from the inflated row when the holder
     * is built, and onBindViewHolder then reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rview_row_month_event)
        RecyclerView rview_row_month_event;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_month)
        TextView tvMonth;

        @BindView(R.id.tv_current_date)
        TextView tv_current_date;

        @BindView(R.id.llCurrentDate)
        LinearLayout llCurrentDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
