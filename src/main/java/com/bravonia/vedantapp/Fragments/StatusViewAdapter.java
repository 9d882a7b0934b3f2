/*
 * Fills a RecyclerView with one row per date, showing the date, its status code and a coloured dot
 * chosen from that code. The two lists are parallel: row n takes the n-th entry of each, and the
 * row count comes from the date list alone.
 */
package com.bravonia.vedantapp.Fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;

import java.util.ArrayList;

public class StatusViewAdapter extends RecyclerView.Adapter <StatusViewAdapter.ViewHolder>{

    /**
     * The caller's lists are held by reference, so changes the caller makes show up on the next
     * bind once the adapter is notified.
     */
    private ArrayList<String> dateList;
    private ArrayList<String> statusList;
    Context mActivity;
    public StatusViewAdapter(Context mActivity, ArrayList<String> DateList, ArrayList<String> StatusList) {

        this.mActivity=mActivity;
        this.dateList = DateList;
        this.statusList = StatusList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attach set to false, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_status_view_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtDate.setText(dateList.get(position));
        holder.txtStatus.setText(statusList.get(position));
        if(statusList.get(position).equalsIgnoreCase("A"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
        }
        else if(statusList.get(position).equalsIgnoreCase("P"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_green));
        }
        else if(statusList.get(position).equalsIgnoreCase("HD"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_half_day));
        }
        else if(statusList.get(position).equalsIgnoreCase("E"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_error_case));
        }
        else if(statusList.get(position).equalsIgnoreCase("H"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_holiday));
        }
        else if(statusList.get(position).equalsIgnoreCase("XX"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_xx));
        }
        else if(statusList.get(position).equalsIgnoreCase("W"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_week_off));
        }
        else if(statusList.get(position).equalsIgnoreCase("LH"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_lh));
        }
        else if(statusList.get(position).equalsIgnoreCase("PH"))
        {
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
        }
        else if(statusList.get(position).equalsIgnoreCase("PW"))
        {
            // PW reuses the PH drawable, so those two codes look the same.
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
        }
        else {

            // Any code not listed above, including an empty string, gets the blue dot. A null code
            // throws at the first equalsIgnoreCase call and never reaches this branch.
            holder.statusview.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_blue));
        }
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    /**
     * Each holder looks up its three row views once, so binding does not search the row again each
     * time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtDate;
        AppCompatTextView txtStatus;
        View statusview;
        public ViewHolder(View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            statusview = itemView.findViewById(R.id.statusview);

        }
    }

}
