/*
 * Shows one card per leave record of a search result, with name, code, date range and status, and
 * shows the "action by" row only when the record names an actor. The approve and reject strip of
 * the shared row layout stays hidden here. Tapping a card passes the record at that position to
 * LeaveListingDetailFragment_Old.newInstance and pushes the detail over the list with the standard
 * open transition, so Back returns to the list.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.leaveListing.LeaveListingDetailFragment_Old;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.LeaveListResponse;

import java.util.List;

/**
 * Rows of row_leave_listing for a leave search result; tapping a row opens its detail.
 */
public class LeaveListingSearchListAdapter extends RecyclerView.Adapter<LeaveListingSearchListAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * This list may be null; getItemCount then reports no rows.
     */
    List<LeaveListResponse> list;

    public LeaveListingSearchListAdapter(MainActivity mActivity, List<LeaveListResponse> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity as context and attaches nothing yet, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LeaveListResponse leave = list.get(position);
        holder.actvEmployeeName.setText(leave.getEmployeeName());
        holder.actvEmployeeCode.setText(leave.getEmployeeCode());
        holder.actvFromDate.setText(leave.getFromDate());
        holder.actvToDate.setText(leave.getToDate());
        holder.actvStatus.setText(leave.getStatus());
        // A null or empty actor hides the row with GONE, so the card closes up; both branches set
        // the visibility because a recycled holder keeps the last state.
        if (leave.getActionByEmployee() == null || leave.getActionByEmployee().equalsIgnoreCase("")) {
            holder.llActionBy.setVisibility(View.GONE);
        } else {
            holder.llActionBy.setVisibility(View.VISIBLE);
            holder.actvactionby.setText(leave.getActionByEmployee());
        }
        // Approving and rejecting are done on the detail screen.
        holder.llApproveReject.setVisibility(View.GONE);
        holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read from the list when the card is tapped, at the position
                // captured when the card was bound.
                mActivity.pushFragmentDontIgnoreCurrent(LeaveListingDetailFragment_Old.newInstance(list.get(position)), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of calling size
        // on null.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvEmployeeName, actvEmployeeCode, actvFromDate, actvToDate, actvStatus, actvactionby;
        LinearLayout llActionBy, llApproveReject;
        CardView cvLeaveInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            actvEmployeeName = itemView.findViewById(R.id.actvEmployeeName);
            actvEmployeeCode = itemView.findViewById(R.id.actvEmployeeCode);
            actvFromDate = itemView.findViewById(R.id.actvFromDate);
            actvToDate = itemView.findViewById(R.id.actvToDate);
            actvStatus = itemView.findViewById(R.id.actvStatus);
            actvactionby = itemView.findViewById(R.id.actvactionby);
            llActionBy = itemView.findViewById(R.id.llActionBy);
            llApproveReject = itemView.findViewById(R.id.llApproveReject);
            cvLeaveInfo = itemView.findViewById(R.id.cvLeaveInfo);
        }
    }
}
