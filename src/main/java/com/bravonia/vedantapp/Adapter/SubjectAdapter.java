/*
 * Binds each string of the subject list to one row of the side column of the homework week grid.
 * The rows must stay in the same order as the rows HomeworkWeekAdapter derives from the subject
 * list (position divided by the number of dates), or the names will not line up with the cells.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.R;

import java.util.ArrayList;

/**
 * The subject names down the side of the homework week grid, one row per subject.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    /**
     * The order of this list is the order of the rows shown, one row per entry, duplicates
     * included.
     */
    private ArrayList<String> listdata;
    private Context mContex;

    public SubjectAdapter(Context mContex, ArrayList<String> listdata) {
        this.listdata = listdata;
        this.mContex = mContex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_week_subject, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Sets the text on every bind, so a recycled row never keeps an earlier subject.
        holder.txtSubject.setText(listdata.get(position));
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView txtSubject;

        public ViewHolder(View itemView) {
            super(itemView);
            txtSubject = itemView.findViewById(R.id.txtSubject);
        }
    }
}
