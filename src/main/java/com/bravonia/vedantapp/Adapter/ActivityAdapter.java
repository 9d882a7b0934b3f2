/*
 * Shows ActivityResponse records as row_activity rows in a RecyclerView. The list comes from the
 * constructor and can be replaced wholesale through addData, which triggers a full rebind;
 * getItemCount always follows the current list. Each ViewHolder binds its views once through
 * ButterKnife. onBindViewHolder then fills in the title, activity type, dates, a group marker and
 * optional remarks for the item at that position.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.ActivityResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * Both the constructor and addData assign the caller's list reference directly, so later
     * changes to that list show up here; a null list makes getItemCount throw.
     */
    List<ActivityResponse> list = new ArrayList<>();

    private String testString = "";

    public ActivityAdapter(MainActivity mActivity, List<ActivityResponse> lst)
    {
        this.list = lst;
        this.mActivity = mActivity;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list reference and signals a full data change, so every visible row is
     * rebound from it.
     */
    public void addData(List<ActivityResponse> lst) {
        this.list = lst;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Any exception, such as a null title, type or group flag, is caught and printed, leaving
        // the views not yet set showing whatever the recycled holder held before.
        try {
            holder.actvTitle.setText(list.get(position).getTitle().trim());
            holder.actvDesc.setText(list.get(position).getActivityType().trim());
            holder.actvFromDate.setText(list.get(position).getFromDate());
            holder.actvToDate.setText(list.get(position).getToDate());

            // The group flag is a string compared case-insensitively, so "True" or "true" shows
            // both the icon and the label and any other value hides them; both branches set
            // visibility so recycled rows never keep a previous item's state.
            if(list.get(position).getIsGroup().equalsIgnoreCase("True")){
                holder.grupicon.setVisibility(View.VISIBLE);
                holder.actvGroupActivity.setVisibility(View.VISIBLE);
            }
            else{
                holder.grupicon.setVisibility(View.GONE);
                holder.actvGroupActivity.setVisibility(View.GONE);
            }

            // Remarks show only when non-null and non-empty; length is tested before trim, so a
            // remark of "   " stays visible as empty text.
            if(list.get(position).getRemark() != null && list.get(position).getRemark().length() > 0){
                holder.actvRemarks.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(list.get(position).getRemark().trim());
            }
            else{
                holder.actvRemarks.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner, non-static holder whose fields are filled by ButterKnife.bind in its constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;

        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;

        @BindView(R.id.actvDesc)
        AppCompatTextView actvDesc;

        @BindView(R.id.actvFromDate)
        AppCompatTextView actvFromDate;

        @BindView(R.id.actvToDate)
        AppCompatTextView actvToDate;

        @BindView(R.id.actvGroupActivity)
        AppCompatTextView actvGroupActivity;

        @BindView(R.id.actvRemarks)
        AppCompatTextView actvRemarks;

        @BindView(R.id.grupicon)
        AppCompatImageView grupicon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
