/*
 * Shows a year as a list of month rows, each holding a nested list of that month's event days.
 * Each MonthViewList item carries a month string in MM-yyyy form and the month's events.
 * onBindViewHolder titles the row with the full month name and year, then groups the events by
 * from-date string in the shared dateHashMap. It hands one MonthViewList per day to a
 * YearlyViewMediumAdapter, and the grouping is redone on every bind.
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
import com.bravonia.vedantapp.response.MyEventList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class YearlyViewAdapter extends RecyclerView.Adapter<YearlyViewAdapter.ViewHolder> {


    MainActivity mActivity;
    public boolean isGrid = false;
    Calendar cal;
    List<MonthViewList> list = new ArrayList<>();
    /**
     * The map is shared by all rows and cleared at the start of each bind; the month list is
     * replaced on each bind, so each row's inner adapter keeps its own list.
     */
    TreeMap<String, List<MyEventList>> dateHashMap = new TreeMap<>();
    ArrayList<MonthViewList> monthViewLists = new ArrayList<>();


    public YearlyViewAdapter(MainActivity mActivity, List<MonthViewList> list) {
        this.cal = Calendar.getInstance();
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the base class's view type 0, so one layout serves all rows.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public YearlyViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_events_yearwise, parent, false);
        return new YearlyViewAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull YearlyViewAdapter.ViewHolder holder, int position) {

        try {
            // Default-locale formats, so the full month name follows the device language.
            SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy");
            String year_report;
            // getMonthDate here holds only a month and a year. A month of 03 parses to the first
            // of March of that year; a value in another form throws and is caught below.
            SimpleDateFormat dfs_from_list = new SimpleDateFormat("MM-yyyy");

            Date date_from_list = (dfs_from_list.parse(list.get(position).getMonthDate()));

            String month_name = month_date.format(date_from_list);

            year_report = dfs.format(dfs_from_list.parse(list.get(position).getMonthDate()));

            // For a month of 03, the heading reads March, two spaces, then the year.
            holder.tv_current_date.setText(month_name + "  " + year_report);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(layoutManager);

            // Clearing first keeps one row's days from mixing with those of the row bound before
            // it.
            dateHashMap.clear();
            for (int k = 0; k < list.get(position).getList().size(); k++) {
                // Events with equal from-date strings land in one bucket. TreeMap orders the
                // buckets by the text of that string, not by parsed date.
                String date_string = list.get(position).getList().get(k).getFromDate();
                if (dateHashMap.containsKey(date_string)) {
                    dateHashMap.get(date_string).add(list.get(position).getList().get(k));
                } else {
                    ArrayList<MyEventList> myEventLists = new ArrayList<>();
                    myEventLists.add(list.get(position).getList().get(k));
                    dateHashMap.put(date_string, myEventLists);
                }
            }
            monthViewLists = new ArrayList<>();
            // Each day bucket becomes one MonthViewList whose month-date is the from-date string
            // and whose list is the bucket itself.
            for (Map.Entry<String, List<MyEventList>> entry : dateHashMap.entrySet()) {
                MonthViewList monthViewList = new MonthViewList();
                monthViewList.setMonthDate(entry.getKey());
                monthViewList.setList(entry.getValue());
                monthViewLists.add(monthViewList);
            }
            // When the month has no events, no inner adapter is created or set.
            if (monthViewLists.size() > 0) {
                YearlyViewMediumAdapter viewAdapter = new YearlyViewMediumAdapter(mActivity, monthViewLists);
                holder.rview_row_month_event.setAdapter(viewAdapter);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills the three annotated view fields from the inflated row as the holder
     * is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rview_row_month_event)
        RecyclerView rview_row_month_event;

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
