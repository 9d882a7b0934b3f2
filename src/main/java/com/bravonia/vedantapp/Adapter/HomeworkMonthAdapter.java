/*
 * Shows a month grid in which each string of noDaysInMonth is one cell, either "0" for padding or
 * a day number. Binding a day cell calls homeworkOfDay, which scans every key of the map, and
 * shows how many items it finds. A cell with homework gets a click listener that hands the
 * collected list to MonthViewDetailFragment and pushes that fragment through MainActivity. Cells
 * without homework clear their text and listener, because a recycled holder keeps whatever the
 * previous cell set.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.homework.MonthViewDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Homework_Final_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The cells of the homework month grid. A "0" label is an empty padding cell; a day cell shows the
 * day and how many homework items end on it (the map is keyed by the "dd/MM/yyyy" end date), and
 * tapping a day with homework opens MonthViewDetailFragment with them.
 */
public class HomeworkMonthAdapter extends RecyclerView.Adapter<HomeworkMonthAdapter.ViewHolder> {
    private MainActivity mActivity;
    private Context mContex;
    private ArrayList<String> noDaysInMonth;
    private Map<String, List<Homework_Final_Table>> stringListMap;
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Keeps the given list and map as they are, so later changes to them show only after the
     * adapter is notified.
     */
    public HomeworkMonthAdapter(MainActivity mActivity, Context mContex, ArrayList<String> noDaysInMonth, Map<String, List<Homework_Final_Table>> stringListMap) {
        this.mActivity = mActivity;
        this.mContex = mContex;
        this.noDaysInMonth = noDaysInMonth;
        this.stringListMap = stringListMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_month_cell, parent, false);
        return new ViewHolder(layoutView);
    }

    /**
     * The homework ending on the given day of the shown month; every key of the map lies in that
     * month because the request asked for it only.
     */
    private List<Homework_Final_Table> homeworkOfDay(int day) {
        List<Homework_Final_Table> homeworkList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (Map.Entry<String, List<Homework_Final_Table>> entry : stringListMap.entrySet()) {
            try {
                // Only the day of month is compared, so the month and year of a key play no part;
                // for example, a key whose day part is "07" gives DAY_OF_MONTH 7 and matches the
                // cell labelled "7".
                calendar.setTime(sdf.parse(entry.getKey()));
                if (calendar.get(Calendar.DAY_OF_MONTH) == day) {
                    homeworkList.addAll(entry.getValue());
                }
            } catch (ParseException e) {
                // A key that fails to parse is logged and left out of every cell's count instead
                // of failing the bind.
                e.printStackTrace();
            }
        }
        return homeworkList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String label = noDaysInMonth.get(position);
        // Any label other than "0" must be a whole number, or the parseInt call below throws.
        if (label.equals("0")) {
            holder.txtDay.setText("");
            holder.txtCount.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Each bind parses every key of the map, so binding the whole grid does cells × keys
        // parses.
        final List<Homework_Final_Table> homeworkList = homeworkOfDay(Integer.parseInt(label));
        holder.txtDay.setText(label);
        // A day with no homework shows an empty count rather than "0"; two items show "2".
        holder.txtCount.setText(homeworkList.size() > 0 ? String.valueOf(homeworkList.size()) : "");
        if (homeworkList.size() > 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MonthViewDetailFragment monthViewDetailFragment = new MonthViewDetailFragment();
                    // The list built for this bind is captured as final, so the tap opens exactly
                    // the items counted in the cell.
                    monthViewDetailFragment.setArgument(homeworkList);
                    // Type 3 is the standard open transition; the month grid stays hidden below
                    // the new screen, so Back returns to it.
                    mActivity.pushFragmentDontIgnoreCurrent(monthViewDetailFragment, 3);
                }
            });
        } else {
            // Clears a listener that a recycled holder may still carry from a day that had
            // homework.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Padding cells are counted as items too, so the size equals the number of labels.
        return noDaysInMonth.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtDay, txtCount;

        public ViewHolder(View itemView) {
            super(itemView);
            txtDay = itemView.findViewById(R.id.txtDay);
            txtCount = itemView.findViewById(R.id.txtCount);
        }
    }
}
