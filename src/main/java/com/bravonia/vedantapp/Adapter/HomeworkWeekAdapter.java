package com.bravonia.vedantapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of the homework week grid: one row per subject (same order as SubjectAdapter) and one
 * column per shown date. A cell lists the homework of that subject whose end date is that date; the
 * dates are "dd/MM/yyyy" strings, as is the end date the server sends.
 */
public class HomeworkWeekAdapter extends RecyclerView.Adapter<HomeworkWeekAdapter.ViewHolder> {
    private Context mContex;
    private List<Homework_Final_Table> homeworkList;
    private ArrayList<String> myDates;
    private ArrayList<String> mySubjects;

    public HomeworkWeekAdapter(Context mContex, List<Homework_Final_Table> homeworkList, ArrayList<String> myDates, ArrayList<String> mySubjects) {
        this.mContex = mContex;
        this.homeworkList = homeworkList;
        this.myDates = myDates;
        this.mySubjects = mySubjects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_week_cell, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions run row by row: with 7 dates, position 9 is subject 9 / 7 = 1 and date 9 % 7 =
        // 2.
        String subject = mySubjects.get(position / myDates.size());
        String date = myDates.get(position % myDates.size());
        StringBuilder text = new StringBuilder();
        // One pass over all homework per cell. Several matches are joined one per line, and a cell
        // with none is set to "" so a recycled holder is cleared.
        for (Homework_Final_Table homework : homeworkList) {
            if (subject.equals(homework.getSubjectName()) && date.equals(homework.getWorkEndDate())) {
                if (text.length() > 0) {
                    text.append("\n");
                }
                text.append(homework.getHomeWork());
            }
        }
        holder.txtHomework.setText(text.toString());
    }

    @Override
    public int getItemCount() {
        // With no subjects or no dates there are no cells, so binding never divides by zero.
        return mySubjects.size() * myDates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtHomework;

        public ViewHolder(View itemView) {
            super(itemView);
            txtHomework = itemView.findViewById(R.id.txtHomework);
        }
    }
}
