/*
 * Lists queued queries in a RecyclerView using row_query_queue_list rows and opens a queue detail
 * screen on tap. Besides the list, the adapter holds a from date and a to date given at
 * construction. It does not use them for display but forwards them to the detail fragment, so that
 * screen gets the same date range. Binding fills in the title, category and number, reformats the
 * creation time, builds an organisation line from two fields and colors the status. A tap stores
 * the query id in preferences before pushing the detail fragment.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.QueryQueueList_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QueryQueueListAdapter extends RecyclerView.Adapter<QueryQueueListAdapter.ViewHolder> {
    List<QueryQueueList_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;
    /**
     * Passed unchanged to QueryQueueDetailFragment. addData replaces the list but leaves these two
     * values as they were set at construction.
     */
    String  fromDate="",toDate="";

    public QueryQueueListAdapter(MainActivity mActivity, List<QueryQueueList_Table> mList,String fromDate,String toDate) {
        list = mList;
        this.mActivity = mActivity;
        this.fromDate=fromDate;
        this.toDate=toDate;

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list and redraws every row. The date range stays the same.
     */
    public void addData(List<QueryQueueList_Table> mList) {
        list = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QueryQueueListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_query_queue_list, parent, false);
        QueryQueueListAdapter.ViewHolder viewHolder = new QueryQueueListAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final QueryQueueListAdapter.ViewHolder holder, final int position) {
        // Any exception outside the inner date parse is caught and printed, leaving the later
        // fields of the row as the recycled view had them.
        try {
            if (list.get(position).getQueryTitle().trim().length() > 0) {
                holder.tvTitle.setText(list.get(position).getQueryTitle());
            } else {
                holder.tvTitle.setText("");
            }
            holder.tvRemarks.setText(list.get(position).getQueryCategoryTitle());
            holder.queryNumber.setText(list.get(position).getQueryNumber());
            // Rebound each time the holder is bound, so the listener always belongs to the
            // holder's current position.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is saved under the key "QueryId" before the fragment is pushed, so it
                    // is already stored when the new screen starts.
                    MyPreferences.setPref(mActivity,"QueryId",list.get(position).getQueryId());
                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(list.get(position).getQueryId(),fromDate,toDate), 3);
                }
            });
            String dateTime = list.get(position).getQueryCreatedDateTime();
            // Collapses double spaces, but the result is not used; the parse below reads the
            // original string.
            dateTime = dateTime.replaceAll("  ", " ");
            // Input such as "Jan 05 2024 03:45PM" is shown as "05/01/2024 03:45 PM". The input
            // format reads English month and AM/PM names; the output uses the device's locale.
            SimpleDateFormat inFormat = new SimpleDateFormat("MMM dd yyyy hh:mma", Locale.ENGLISH);
            SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
            // On a parse failure the original date string is shown and the rest of the row is
            // still updated.
            String goal = list.get(position).getQueryCreatedDateTime();
            try {
                // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead
                // of failing. For example, "Jan 32 2024 03:45PM" is shown as "01/02/2024 03:45
                // PM".
                goal = outFormat.format(inFormat.parse(goal));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            holder.tvDateTime.setText(goal);
            // Both fields are trimmed before the check. If both are empty the line is hidden; if
            // only OrgTitle is empty, ClasDivOrDept is shown alone; otherwise the line is "Org -
            // X", which gives "Org - " when ClasDivOrDept is empty.
            if (list.get(position).getOrgTitle().trim().equalsIgnoreCase("") && list.get(position).getClasDivOrDept().trim().equalsIgnoreCase("")) {
                // Visibility is set in every branch because a recycled holder may still have the
                // line hidden from an earlier row.
                holder.txtOrgTitle.setVisibility(View.GONE);
            } else if (list.get(position).getOrgTitle().trim().equalsIgnoreCase("")) {
                holder.txtOrgTitle.setVisibility(View.VISIBLE);
                holder.txtOrgTitle.setText(list.get(position).getClasDivOrDept());
            } else {
                holder.txtOrgTitle.setVisibility(View.VISIBLE);
                holder.txtOrgTitle.setText(list.get(position).getOrgTitle() + " - " + list.get(position).getClasDivOrDept());
            }
            // A status of "Open" in any case is green and anything else is red. The color is set
            // on every bind because holders are reused.
            if (list.get(position).getQueryStatus().equalsIgnoreCase("Open")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_greenNew));
            } else {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
            holder.tvStatus.setText(list.get(position).getQueryStatus());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the seven row views that ButterKnife.bind fills from row_query_queue_list in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.tvRemarks)
        AppCompatTextView tvRemarks;

        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;

        @BindView(R.id.txtOrgTitle)
        AppCompatTextView txtOrgTitle;

        @BindView(R.id.queryNumber)
        AppCompatTextView queryNumber;

        public ViewHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);
        }
    }

}
