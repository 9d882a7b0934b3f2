/*
 * Renders one month of a timesheet as a grid. Leading blank cells offset the first day, then each
 * day cell shows the date label, the first punch-in and last punch-out times, and a date
 * background chosen by the day's attendance status. The caller supplies the day labels, the blank
 * count, the number of days and the month's timesheet list, and the item count is days plus
 * blanks. A day cell at position p reads index p - blankSpace from both noOfDays and
 * timesheetList, so both lists must be in day order with at least monthMaxDays entries.
 */
package com.bravonia.vedantapp.Fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.EmployeeTimeSheetResponse;

import java.util.ArrayList;
import java.util.List;

public class NewCalendarAdapter extends RecyclerView.Adapter<NewCalendarAdapter.ViewHolder> {
    private ArrayList<String> noOfDays;
    int blankSpace = 0;
    int monthMaxDays = 0;
    Context mActivity;
    /**
     * Either empty or aligned one-to-one with the day labels; the adapter keeps the caller's list
     * object.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetList = new ArrayList<>();

    public NewCalendarAdapter(Context context, ArrayList<String> days, int space, int maxDays, List<EmployeeTimeSheetResponse.MyTimeSheetList> monthlyTimeSheetData) {
        mActivity = context;
        noOfDays = days;
        blankSpace = space;
        monthMaxDays = maxDays;
        timesheetList = monthlyTimeSheetData;
    }

    @NonNull
    @Override
    public NewCalendarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_calendar_for_timesheet, parent, false);
        return new NewCalendarAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewCalendarAdapter.ViewHolder holder, int position) {
        // Blank cells clear the date text and hide both times with INVISIBLE, which keeps the
        // cell's size. The reset is needed because recycled holders may still show another day's
        // values.
        if (position < blankSpace) {
            holder.actvDate.setText("");
            holder.actvPunchOutTime.setVisibility(View.INVISIBLE);
            holder.actvPunchInTime.setVisibility(View.INVISIBLE);
        } else {
            // With blankSpace 3, position 5 maps to index 2, the third day label.
            holder.actvDate.setText(noOfDays.get(position - blankSpace));

            holder.actvPunchInTime.setVisibility(View.VISIBLE);
            holder.actvPunchOutTime.setVisibility(View.VISIBLE);

            // With an empty timesheet only the date label is set; the time texts and the date
            // background are left as they were.
            if (timesheetList.size() > 0) {
                // An empty punch time is shown as "00:00".
                if (timesheetList.get(position - blankSpace).FirstIn.equalsIgnoreCase("")) {
                    holder.actvPunchInTime.setText("00:00");
                } else {
                    holder.actvPunchInTime.setText(timesheetList.get(position - blankSpace).FirstIn);
                }
                if (timesheetList.get(position - blankSpace).LastOut.equalsIgnoreCase("")) {
                    holder.actvPunchOutTime.setText("00:00");
                } else {
                    holder.actvPunchOutTime.setText(timesheetList.get(position - blankSpace).LastOut);
                }
                // Status codes are compared case-insensitively, and the first matching branch
                // wins. Each known code picks its own dot drawable with white text, while PW
                // reuses the PH drawable. Any other status gets the transparent dot with black
                // text.
                if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("A")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("P")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_green));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("HD")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_half_day));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                }else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("E")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_error_case));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                }else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("H")){
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_holiday));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                }else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("XX")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_xx));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                }else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("W")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_week_off));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                }
                else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("LH")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_lh));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                }else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("PH")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                }
                else if (timesheetList.get(position - blankSpace).PresentStatus.equalsIgnoreCase("PW")) {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_ph));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.white));
                } else {
                    holder.actvDate.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_dot_transpernt));
                    holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.black));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Blank leading cells plus one cell per day in the month.
        return monthMaxDays + blankSpace;
    }

    /**
     * Holds the date, punch-in and punch-out views of one calendar cell; the punch-out view is
     * found under the id actvPuchOutTime.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvDate, actvPunchOutTime, actvPunchInTime;
        LinearLayout llMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            actvDate = itemView.findViewById(R.id.actvDate);
            actvPunchInTime = itemView.findViewById(R.id.actvPunchInTime);
            actvPunchOutTime = itemView.findViewById(R.id.actvPuchOutTime);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }
}
