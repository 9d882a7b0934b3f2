/*
 * Shows one card per month of attendance from a list of StudentAttendanceMonth_Table records in a
 * RecyclerView. onCreateViewHolder inflates row_attendance and fills the colour list.
 * onBindViewHolder reads the record at the row position, puts "0" in place of empty fields, and
 * writes labelled text, a donut percentage and a side-bar colour. addData swaps the whole list and
 * redraws every row, and getItemCount follows whichever list is current.
 */
package com.bravonia.vedantapp.Adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

    /**
     * The constructor and addData replace this reference with the caller's list, so the adapter
     * shows whatever list it was last given.
     */
    List<StudentAttendanceMonth_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Holds hex colour strings indexed by row position. It is filled in onCreateViewHolder, not in
     * the constructor.
     */
    List<String> monthBackGroundClolor = new ArrayList<>();
    public AttendanceListAdapter(MainActivity mActivity, List<StudentAttendanceMonth_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);


    }

    public void addData(List<StudentAttendanceMonth_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every call appends the same 15 entries, so the list grows by 15 for each holder created.
        // Positions 0 to 14 map to these entries, and 12 to 14 repeat 0 to 2, e.g. position 13
        // gets "#FF9800".
        monthBackGroundClolor.add("#E91E63");
        monthBackGroundClolor.add("#FF9800");
        monthBackGroundClolor.add("#8BC34A");

        monthBackGroundClolor.add("#9999FF");
        monthBackGroundClolor.add("#FF33FF");
        monthBackGroundClolor.add("#00FFFF");
        monthBackGroundClolor.add("#B266FF");
        monthBackGroundClolor.add("#3399FF");
        monthBackGroundClolor.add("#4C0099");
        monthBackGroundClolor.add("#999900");
        monthBackGroundClolor.add("#FF99CC");
        monthBackGroundClolor.add("#009999");


        monthBackGroundClolor.add("#E91E63");
        monthBackGroundClolor.add("#FF9800");
        monthBackGroundClolor.add("#8BC34A");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try
        {
            // A position with no entry in the colour list throws here. The catch below then skips
            // the whole row, leaving the recycled holder's old text in place.
            holder.side_view.setBackgroundColor(Color.parseColor(monthBackGroundClolor.get(position)));

            // These defaults are shown when a field comes back as an empty string.
            String present_days="0",total_days="0",absent_days="0",average_present="0",absent_dates="0";

            // A null getter result throws on length(), and the catch ends binding for this row.
            if(list.get(position).getPresentCount().length()>0)
                present_days=list.get(position).getPresentCount();

            if(list.get(position).getTotalCount().length()>0)
                total_days=list.get(position).getTotalCount();

            if(list.get(position).getAbsentCount().length()>0)
                absent_days=list.get(position).getAbsentCount();

            if(list.get(position).getAveragePresence().length()>0)
                average_present=list.get(position).getAveragePresence();


            if(list.get(position).getAbsentDays().length()>0)
                absent_dates=list.get(position).getAbsentDays();

            holder.tv_month.setText(list.get(position).getForMonthInWord()+" "+list.get(position).getForYear());

            holder.tv_total_working_days.setText(Html.fromHtml("<font color=#233D63>Working Days : </font> "+total_days));
            holder.tv_total_present_days.setText(Html.fromHtml("<font color=#233D63>Present Days : </font> "+present_days));
            holder.tv_total_absent_days.setText(Html.fromHtml("<font color=#233D63>Absent Days : </font> "+absent_days));
            // average_present must parse as a float, e.g. "87.5" sets the donut to 87.5. A
            // non-numeric value throws, so the average and absent-dates lines keep their previous
            // text.
            holder.donutProgress.setProgress(Float.parseFloat(""+average_present));

            holder.tv_total_average_present.setText("Average Presence : "+average_present+"%");
            holder.tv_total_absent_dates.setText(Html.fromHtml("<font color=#233D63>Absent Dates : </font> "+absent_dates));

        }
        catch (Exception e)
        {
            // Errors are only printed, and the row stays partly bound.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        TextView tv_month;

        @BindView(R.id.tv_total_working_days)
        TextView tv_total_working_days;

        @BindView(R.id.tv_total_present_days)
        TextView tv_total_present_days;

        @BindView(R.id.tv_total_absent_days)
        TextView tv_total_absent_days;

        @BindView(R.id.tv_total_average_present)
        TextView tv_total_average_present;

        @BindView(R.id.tv_total_absent_dates)
        TextView tv_total_absent_dates;

        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;

        @BindView(R.id.ll_month)
        LinearLayout ll_month;

        @BindView(R.id.side_view)
        View side_view;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
