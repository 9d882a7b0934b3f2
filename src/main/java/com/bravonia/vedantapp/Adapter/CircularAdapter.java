/*
 * Lists circular records in a RecyclerView, shading each card by read state, tinting a top strip
 * with the record's highlight color and showing its attachment count. The list comes from the
 * caller through the constructor or addData, or from loadDataFromDb, which reads the local DBFlow
 * table for the logged-in user. Tapping a row reloads that circular from the database, marks and
 * saves it as read if it was unread, then stores its id in preferences and opens a
 * CircularDetailFragment on the MainActivity.
 */
package com.bravonia.vedantapp.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.Circular.CircularDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.HexValidator;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.CircularAttachments_Table_Table;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {
    MainActivity mActivity;
    public boolean isGrid = false;
    List<CircularData_Table> list = new ArrayList<>();

    public CircularAdapter(MainActivity mActivity, List<CircularData_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Filters to the logged-in user's id and orders by CircularId with ascending set to false, so
     * higher ids appear first, then rebinds through addData.
     */
    void loadDataFromDb() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        list = new Select()
                .from(CircularData_Table.class)
                .where(CircularData_Table_Table.UserId.eq(user.getUserId()))
                .orderBy(CircularData_Table_Table.CircularId, false)
                .queryList();
        addData(list);
    }

    public void addData(List<CircularData_Table> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An exception anywhere below, such as a null title or creator name, is only printed and
        // leaves the remaining views of this row unbound.
        try {

            // A read value of 1 gives a white card and any other value grey; both branches set a
            // color because holders are recycled.
            if (list.get(position).getRead() == 1) {
                holder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.cardView.setCardBackgroundColor(Color.parseColor("#E0E0E0"));
            }
            holder.tvTitle.setText(list.get(position).getTitle().trim());
            holder.actvCreatedBy.setText(list.get(position).getCreatedUserName().trim());
            try {
                // A missing leading hash is added before validation, so a stored ff0000 is checked
                // as #ff0000. Null, blank or rejected values, and any parse failure, fall back to
                // 0, a fully transparent background.
                if (list.get(position).getHighlightColor() != null) {
                    String color = "";

                    if (list.get(position).getHighlightColor().trim().length() > 0) {

                        color = list.get(position).getHighlightColor().trim();

                        if (!color.startsWith("#")) {
                            color = "#" + color;
                        }
                        HexValidator mHexValidator = new HexValidator();
                        if (mHexValidator.validate(color)) {
                            holder.rlTopColor.setBackgroundColor(Color.parseColor(color));
                        } else {
                            holder.rlTopColor.setBackgroundColor(0);
                        }
                    } else {
                        holder.rlTopColor.setBackgroundColor(0);
                    }
                } else {
                    holder.rlTopColor.setBackgroundColor(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
                holder.rlTopColor.setBackgroundColor(0);
            }

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.llMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    // The record is read again from the database by CircularId rather than taken
                    // from the list; if no row matches, the tap only repaints llMain and opens
                    // nothing.
                    CircularData_Table attachment = new Select().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(list.get(position).getCircularId()))
                            .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();
                    if (attachment != null) {
                        // Only an unread record (0) is written; the saved instance replaces the
                        // list entry and every row rebinds, so this card turns white.
                        if (attachment.getRead() == 0) {
                            attachment.setRead(1);
                            attachment.save();
                            list.set(position, attachment);
                            notifyDataSetChanged();
                        }
                        MyPreferences.setPref(mActivity, "CircularId", list.get(position).getCircularId());
                        mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(list.get(position).getCircularId()), 3);
                    }

                }
            });
            holder.tvDateTime.setText(list.get(position).getStartDate());
            int count;
            // Null, or text that trims to 0, counts as zero. Other text goes to parseInt
            // untrimmed, so 2 shows 2 files, while text that is not a plain integer throws to the
            // outer catch.
            if (list.get(position).getAttachmentCount() == null || list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                count = 0;
            } else {
                count = Integer.parseInt(list.get(position).getAttachmentCount());
            }
            if (count > 0) {
                holder.llAttachment.setVisibility(View.VISIBLE);
                holder.actvAttachmentCount.setText(count + " files");
            } else {
                holder.llAttachment.setVisibility(View.GONE);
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
     * Fields are filled by ButterKnife from the inflated row_circular view when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.actvCreatedBy)
        AppCompatTextView actvCreatedBy;
        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
        @BindView(R.id.rlTopColor)
        RelativeLayout rlTopColor;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;
        @BindView(R.id.actvAttachmentCount)
        AppCompatTextView actvAttachmentCount;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
