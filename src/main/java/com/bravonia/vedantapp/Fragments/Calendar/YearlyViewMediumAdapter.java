/*
 * Shows a list of MonthViewList rows. Each row displays a day number and a short month name, both
 * taken from the row's monthDate, and hosts a nested vertical RecyclerView whose
 * MonthlyEventViewAdapter lists that row's events. All rows share one layout and a single view
 * type.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

public class YearlyViewMediumAdapter extends RecyclerView.Adapter<YearlyViewMediumAdapter.ViewHolder> {

    List<MonthViewList> list = new ArrayList<>();
    public boolean isGrid = false;
    Calendar cal = Calendar.getInstance();
    MainActivity mActivity;

    public YearlyViewMediumAdapter(MainActivity mActivity, List<MonthViewList> list) {
        // Keeps the caller's list itself, not a copy, so getItemCount reflects later changes to
        // it.
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events_yearwise_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        try {


            // For "05/03/2024", tvDate shows "05" and tvMonth shows the default locale's short
            // name for March, such as "Mar".
            SimpleDateFormat sdf = new SimpleDateFormat("MMM");     // convert MonthName
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // A monthDate not in dd/MM/yyyy form throws ParseException, which is caught below. A
            // recycled holder then keeps the text and nested list from its previous binding.
            Date date = dateFormat.parse(list.get(position).getMonthDate());    // get month name, date and year
            SimpleDateFormat month_date = new SimpleDateFormat("dd");
            String month_name = month_date.format(date);
            String monthname = sdf.format(dateFormat.parse(list.get(position).getMonthDate()));
            holder.tvDate.setText(month_name);
            holder.tvMonth.setText(monthname);

            // Every bind creates a new layout manager and adapter for the nested list, so a
            // recycled row never shows events from an earlier month.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.rview_row_month_event.setLayoutManager(layoutManager);

            MonthlyEventViewAdapter adapter = new MonthlyEventViewAdapter(mActivity, list.get(position).getList());
            holder.rview_row_month_event.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvMain)
        CardView cvMain;
        @BindView(R.id.rview_row_month_event)
        RecyclerView rview_row_month_event;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_month)
        TextView tvMonth;

        /**
         * Binds the four view fields as soon as the holder is created, before any onBindViewHolder
         * call uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
