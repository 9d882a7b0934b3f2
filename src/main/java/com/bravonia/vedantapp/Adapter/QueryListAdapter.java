/*
 * Shows query records in a RecyclerView, one row_query_list row per record, and opens a query's
 * detail screen when its row is tapped. The list passed to the constructor or to addData is used
 * directly and replaced as a whole. Binding sets the title weight from whether the user has viewed
 * the query, colors the status by whether it is open, and fills in the date, category and number
 * text. A tap reloads the record from the local database for the logged-in user, marks it viewed
 * and saves it if needed, then pushes the detail fragment.
 */
package com.bravonia.vedantapp.Adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.Query.QueryDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.QueryListResponse_Table;
import com.bravonia.vedantapp.response.QueryListResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class QueryListAdapter extends RecyclerView.Adapter<QueryListAdapter.ViewHolder> {
    /**
     * Overwritten by the constructor, so this empty list is never shown; the adapter keeps the
     * caller's list object itself.
     */
    List<QueryListResponse_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;


    public QueryListAdapter(MainActivity mActivity, List<QueryListResponse_Table> mList) {
        list = mList;
        this.mActivity = mActivity;

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the new list and redraws every row, since no per-item change notifications are
     * sent.
     */
    public void addData(List<QueryListResponse_Table> mList) {
        list = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QueryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_query_list, parent, false);
        QueryListAdapter.ViewHolder viewHolder = new QueryListAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final QueryListAdapter.ViewHolder holder, final int position) {
        // Any exception, such as a null field on the record, is caught and printed. The rest of
        // that row then keeps what the recycled view last showed.
        try {
            // Only the exact string "true" counts as viewed, so unread queries get a bold title
            // and viewed ones a normal title. The typeface is set in both branches because holders
            // are reused across positions.
            if (list.get(position).getIsUserView().equals("true")) {
                holder.tvTitle.setTypeface(null, Typeface.NORMAL);
            } else {
                holder.tvTitle.setTypeface(null, Typeface.BOLD);
            }
            // A title made only of whitespace is shown as empty text rather than as the raw
            // spaces.
            if (list.get(position).getTitle().trim().length() > 0) {
                holder.tvTitle.setText(list.get(position).getTitle());
            } else {
                holder.tvTitle.setText("");
            }
            // A status of "Open" in any letter case gets the online colors. Every other status,
            // including an unexpected one, gets the offline colors.
            if (list.get(position).getStatusMaster().equalsIgnoreCase("Open")) {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_online));
                holder.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_light));
            } else {
                holder.tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_offline));
                holder.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_light));
            }
            holder.tvStatus.setText(list.get(position).getStatusMaster());
            String dateTime=list.get(position).getCreatedDateTime();
            holder.tvDateTime.setText(dateTime);
            holder.tvRemarks.setText(list.get(position).getQueryCategoryMaster());
            holder.queryNumber.setText(list.get(position).getQueryNumber());
            // A new listener is set on each bind, replacing the one left by the position this
            // holder showed before.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.llMain.setBackgroundColor(Color.WHITE);
                    // Looks up the stored copy of this query for the logged-in user, so the viewed
                    // flag is written to the database and not only to the in-memory list.
                    QueryListResponse_Table dataResponse = new Select().from(QueryListResponse_Table.class)
                            .where(QueryListResponse_Table_Table.QueryId.eq(list.get(position).getQueryId()))
                            .and(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();
                    // The record is saved only on the first open. The list entry is then replaced
                    // by the saved record and all rows are redrawn, so this title turns from bold
                    // to normal.
                    if (!dataResponse.getIsUserView().equals("true")) {
                        dataResponse.setIsUserView("true");
                        dataResponse.save();
                        list.set(position, dataResponse);
                        notifyDataSetChanged();

                    }
                    mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(list.get(position).getQueryId()), 3);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the six row views. ButterKnife.bind fills them in the constructor, and each id must
     * exist in row_query_list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.tvRemarks)
        AppCompatTextView tvRemarks;

        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;

        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;

        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.queryNumber)
        AppCompatTextView queryNumber;

        public ViewHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);
        }
    }

}
