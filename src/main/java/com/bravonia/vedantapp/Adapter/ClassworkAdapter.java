/*
 * Shows homework rows as cards in a RecyclerView, each giving the subject name and the work end
 * date from a Homework_Final_Table row. Rows use the row_homework layout, and ButterKnife fills
 * the holder's fields when the holder is created. addData swaps the whole list and redraws every
 * row.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

public class ClassworkAdapter extends RecyclerView.Adapter<ClassworkAdapter.ViewHolder> {

    List<Homework_Final_Table> list = new ArrayList<>();

    public boolean isGrid = false;

    MainActivity mActivity;

    public ClassworkAdapter(MainActivity mActivity, List<Homework_Final_Table> list){
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates, so every row has the same view type and shares one holder pool.
        return super.getItemViewType(position);
    }

    public void addData(List<Homework_Final_Table> list){
        // Replaces the reference rather than copying, so later changes to the caller's list show
        // up on the next bind or count.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A row whose subject or end date is null throws inside trim; the exception is only
        // printed, so that row may keep values from a recycled holder.
        try{

            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvDateTime.setText(list.get(position).getWorkEndDate().trim());

            // The listener has an empty body, so tapping a card does nothing.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hwSubject)
        TextView hwSubject;

        @BindView(R.id.tvDateTime)
        TextView tvDateTime;

        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
