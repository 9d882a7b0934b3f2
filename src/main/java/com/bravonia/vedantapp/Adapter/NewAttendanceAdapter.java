/*
 * Lays out a month of attendance as a grid of cells from row_new_attendance: blankSpace empty
 * cells first, then one cell per day label in noOfDays. For each day cell, onBindViewHolder finds
 * the StudentAttendance_Table record with the same day number and shows the present, absent,
 * early-departure or late-arrival marker. It also shows the holiday marker for days named in the
 * first record's comma-separated holidays string. That holiday list is built only when position 0
 * is bound, so later cells rely on that bind having happened first.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.StudentAttendance_Table;

import java.util.ArrayList;
import java.util.List;

public class NewAttendanceAdapter extends RecyclerView.Adapter<NewAttendanceAdapter.ViewHolder> {

    Context mActivity;
    /**
     * Number of leading empty cells before the first day; every day position is offset by it.
     */
    int blankSpace = 0;
    int monthMaxDays = 0;
    List<StudentAttendance_Table> list = new ArrayList<>();
    private ArrayList<String> noOfDays;
    private ArrayList<String> holidayList = new ArrayList<>();


    public NewAttendanceAdapter(Context context, ArrayList<String> allDays, int blankSpace, int noOfDays, List<StudentAttendance_Table> attendenceList) {
        this.mActivity = context;
        this.noOfDays = allDays;
        this.blankSpace = blankSpace;
        this.monthMaxDays = noOfDays;
        this.list = attendenceList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvDate ;
        LinearLayout llMain, llBgAbsent, llBgPresent, llBgHoliday,llBgLateArrival,llBgEarlyDeparture;
        public ViewHolder(View itemLayoutView ) {
            super(itemLayoutView);
            actvDate = itemLayoutView.findViewById(R.id.actvDate);
            llMain = itemLayoutView.findViewById(R.id.llMain);
            llBgAbsent = itemLayoutView.findViewById(R.id.llBgAbsent);
            llBgPresent= itemLayoutView.findViewById(R.id.llBgPresent);
            llBgHoliday= itemLayoutView.findViewById(R.id.llBgHoliday);
            llBgLateArrival= itemLayoutView.findViewById(R.id.llBgLateArrival);
            llBgEarlyDeparture = itemLayoutView.findViewById(R.id.llBgEarlyDepart);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = null;
            // create a new view
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_new_attendance, viewGroup, false);
            // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Holidays come only from the first record; a null holidays string throws here, since this
        // method has no try.
        if (position == 0){

            if (list!=null && list.size()>0){
                String holidays = list.get(0).getHolidays();


                // A comma-separated string is split into entries, and a string without a comma is
                // taken as one entry unless it is empty.
                if (holidays.contains(",")){
                    String[] haslist = holidays.split(",");
                    for (int i=0 ;i<haslist.length;i++){
                        holidayList.add(haslist[i]);
                    }
                }
                else {
                    if (!holidays.equalsIgnoreCase("")) {
                        holidayList.add(holidays);
                    }
                }

            }
        }

        // With blankSpace 3, positions 0 to 2 show empty text and position 3 shows
        // noOfDays.get(0).
        if (position < blankSpace) {
            holder.actvDate.setText("");
        } else {
            holder.actvDate.setText(noOfDays.get(position - blankSpace));

            if (list != null && list.size() > 0) {
                for (int i=0 ;i<list.size();i++){

                    // The record's day number and the cell label are compared as strings, ignoring
                    // case, so "5" and "05" do not match.
                    if (list.get(i).getDayNo().equalsIgnoreCase(noOfDays.get(position - blankSpace))) {
                        if (list.get(i).getPresence().equalsIgnoreCase("P")){
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.VISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.GONE);

                        }
                        else if (list.get(i).getPresence().equalsIgnoreCase("A")){
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgAbsent.setVisibility(View.VISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.GONE);

                        } else if (list.get(i).getPresence().equalsIgnoreCase("ED")){
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgEarlyDeparture.setVisibility(View.VISIBLE);
                            holder.llBgLateArrival.setVisibility(View.GONE);

                        } else if (list.get(i).getPresence().equalsIgnoreCase("LA")){
                            holder.llBgAbsent.setVisibility(View.GONE);
                            holder.llBgPresent.setVisibility(View.GONE);
                            holder.llBgEarlyDeparture.setVisibility(View.GONE);
                            holder.llBgLateArrival.setVisibility(View.VISIBLE);

                        } else {
                            // Any other presence code makes all four markers INVISIBLE and stops
                            // the search, so later records for the same day are not checked.
                            // Matches with a known code keep looping, and the last one wins.
                            holder.llBgAbsent.setVisibility(View.INVISIBLE);
                            holder.llBgPresent.setVisibility(View.INVISIBLE);
                            holder.llBgEarlyDeparture.setVisibility(View.INVISIBLE);
                            holder.llBgLateArrival.setVisibility(View.INVISIBLE);
                            break;
                        }
                    }
                }

                if (holidayList!=null && holidayList.size()>0){
                    for (int i = 0;i<holidayList.size();i++){
                        // A holiday entry is a day number counted from 1, so with blankSpace 3 the
                        // entry "5" gives 8, matching position 7, which shows noOfDays.get(4). An
                        // entry that is not an integer throws NumberFormatException, which is not
                        // caught.
                        int holidayposition = Integer.parseInt(holidayList.get(i)) + blankSpace;

                        if (position == holidayposition-1){
                            holder.llBgHoliday.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }


            // Positions are counted from the first cell, blanks included, so positions 0, 7, 14
            // and so on, the first column of each 7-cell row, get red text. Blank cells never
            // reach this check.
            if (position % 7 == 0) {
                holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        }
    }

    @Override
    public  int getItemCount() {

        // For example, a 31-day month with blankSpace 3 gives 34 cells. monthMaxDays must not
        // exceed the size of noOfDays, or binding reads past its end.
        return monthMaxDays + blankSpace;
    }
}
