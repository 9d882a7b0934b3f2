/*
 * Turns a list of date strings into rows from row_item_weekview, each showing the short weekday
 * name and the day and month of its date. Parsing and formatting happen on every bind, with new
 * SimpleDateFormat objects created each time in the device's default locale.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
    private ArrayList<String> listdata;
    private Context mContex;

    public MyListAdapter(Context mContex, ArrayList<String> listdata) {
        this.listdata = listdata;
        this.mContex = mContex;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_weekview, null);
        ViewHolder viewHolder = new ViewHolder(layoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String inputDateStr= listdata.get(position);
        Date date;
        String day,curDate;
        // Input must be dd/MM/yyyy. A string in another shape throws ParseException, which is only
        // printed, so a recycled row keeps the date and day it showed before.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            date = inputFormat.parse(inputDateStr);
            // "E" gives the abbreviated day name and "dd/MM" drops the year, so two dates a year
            // apart show the same text.
            SimpleDateFormat day_format = new SimpleDateFormat("E");
            SimpleDateFormat month_format = new SimpleDateFormat("dd/MM");

            day=day_format.format(date);
            curDate=month_format.format(date);

            holder.txtDate.setText(curDate);
            holder.txtDay.setText(day);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtDate,txtDay;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up directly here rather than through ButterKnife. A missing id
            // leaves the field null, and the first setText in onBindViewHolder then throws.
            txtDate = (AppCompatTextView) itemView.findViewById(R.id.txtDate);
            txtDay = (AppCompatTextView) itemView.findViewById(R.id.txtDay);
            }
    }
}
