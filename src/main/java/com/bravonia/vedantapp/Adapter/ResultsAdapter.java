/*
 * Lists exam results by name, one row each; addData swaps in a new list and redraws every row. A
 * tap takes the exam id, the result id and the name of the result at that position and passes them
 * to ResultsDetailFragment.newInstance. The detail is pushed over the list with the standard open
 * transition, so the list stays below it.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.Results.ResultsDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Results;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per exam result; tapping a row opens its subject marks in ResultsDetailFragment.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * The constructor replaces this initial empty list with its argument, so the rows read what
     * the caller passed.
     */
    List<Results> list = new ArrayList<>();

    public ResultsAdapter(MainActivity mActivity, List<Results> lst) {
        this.list = lst;
        this.mActivity = mActivity;
    }

    /**
     * Replaces the whole list instead of appending to it; notifyDataSetChanged rebinds every row
     * because no finer change is reported.
     */
    public void addData(List<Results> lst) {
        this.list = lst;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_results, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.actvTitle.setText(list.get(position).getExamName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the list field at click time, so after addData a tap reads the new
                // list at the bound index.
                Results results = list.get(position);
                mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(results.getExamId(), results.getResultId(), results.getExamName()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            actvTitle = itemView.findViewById(R.id.actvTitle);
        }
    }
}
