/*
 * Lists homework entries as rows showing a subject name and a status, with the status text
 * coloured by its value. The list passed to the constructor is kept as given, and each position
 * indexes into it for binding and counting.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Homework_Final_Table;

import java.util.ArrayList;
import java.util.List;

public class MonthViewDetailAdapter extends RecyclerView.Adapter<MonthViewDetailAdapter.ViewHolder> {
    /**
     * Keeps the caller's list reference rather than a copy.
     */
    List<Homework_Final_Table> homeWorkList = new ArrayList<>();
    Context mCntxt;
    public boolean isGrid = false;

    public MonthViewDetailAdapter(FragmentActivity activity, List<Homework_Final_Table> homeWorkList) {
        this.homeWorkList = homeWorkList;
        this.mCntxt = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        LayoutInflater layoutInflater = LayoutInflater.from(parent
                .getContext());
        convertView = layoutInflater.inflate(R.layout.month_view_detail_item, parent, false);

        ViewHolder holder = new ViewHolder(convertView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.tvSbjctMnthView.setText(homeWorkList.get(position).getSubjectName());
            holder.tvStatusMnthView.setText(homeWorkList.get(position).getHomeworkStatus());
            // Status matching ignores case, so "complete" is green, "pending" red and "incomplete"
            // orange. A null status throws, and the catch below leaves the row's colour as it was.
            if (homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Complete")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.color_greenNew));
            } else if (homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Pending")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.red));
            } else if (homeWorkList.get(position).getHomeworkStatus().equalsIgnoreCase("Incomplete")) {
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.color_orangeMyClass));
            } else {
                // Any other status text falls back to navy blue.
                holder.tvStatusMnthView.setTextColor(mCntxt.getResources().getColor(R.color.navy_blue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list reference held from the constructor.
        return homeWorkList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sbjct_month_view)
        TextView tvSbjctMnthView;
        @BindView(R.id.tv_status_month_view)
        TextView tvStatusMnthView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
