/*
 * Shows homework entries as cards in a RecyclerView, one row per Homework_Final_Table record in
 * the list given to the constructor or addData. Binding fills in the subject, teacher and due
 * date, tints unread cards grey and shows a pin when the entry has attachments. Tapping a card
 * reloads the record for the logged-in user from the database and marks it read if needed. It then
 * stores the entry's ClassworkId in preferences and opens HomeworkDetailFragment through
 * MainActivity. ButterKnife fills each ViewHolder's views once, when the holder is created.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

    List<Homework_Final_Table> list = new ArrayList<>();
    MainActivity mActivity;

    public boolean isGrid = false;

    public HomeworkAdapter(MainActivity mActivity, List<Homework_Final_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference rather than copying the items, so later changes the caller makes
     * to that list show here; the full refresh redraws every row.
     */
    public void addData(List<Homework_Final_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false);
        return new HomeworkAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final HomeworkAdapter.ViewHolder holder, final int position) {
        // Any exception while binding, such as a null subject, teacher or date string, is caught
        // and printed, and the rest of the row is left as it was.
        try {


            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvTeacherName.setText(list.get(position).getTeacherName().trim());





            // A blank or empty end date hides the whole date row; otherwise the trimmed date is
            // shown after a "Due Date: " prefix.
            if (!list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
                holder.llDateTime.setVisibility(View.VISIBLE);
                holder.tvDateTime.setText("Due Date: " + (list.get(position).getWorkEndDate().trim()));
            } else {
                holder.llDateTime.setVisibility(View.GONE);
            }

            // A read value of 1 gives a white card; any other value, including 0, gives the
            // greyed_out colour.
            if (list.get(position).getRead() == 1) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.greyed_out));
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is fetched again by ClassworkId and the logged-in user's id, so
                    // the read flag is set on the stored row that belongs to this user.
                    Homework_Final_Table note = new Select().from(Homework_Final_Table.class)
                            .where(Homework_Final_Table_Table.ClassworkId.eq(list.get(position).getClassworkId()))
                            .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();
                    // Only an unread record is saved and swapped into the list. The refresh then
                    // repaints this card white.
                    if (note.getRead() == 0) {
                        note.setRead(1);
                        note.save();
                        list.set(position, note);
                        notifyDataSetChanged();
                    }
                    // The ClassworkId is stored under the preference key ClassworkId before the
                    // detail fragment is pushed with that id and the entry's isSubmitHomework
                    // flag.
                    MyPreferences.setPref(mActivity, "ClassworkId", list.get(position).getClassworkId());
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId(), list.get(position).isSubmitHomework()), 3);
                }
            });

            // AttachmentCount is a string: null, blank or "0" give 0, and anything else is parsed,
            // so "2" gives 2 and shows the pin. Text that is not a number throws, is caught below,
            // and leaves rlPin as it was.
            int attachments = (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount().trim().length() > 0 && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) ?
                    Integer.parseInt(list.get(position).getAttachmentCount()) : 0;

            if (attachments > 0) {
                holder.rlPin.setVisibility(View.VISIBLE);
            } else {
                holder.rlPin.setVisibility(View.GONE);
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
     * Holds the six views of row_homework; its field names and ids must match the ones the binding
     * class fills.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hwSubject)
        TextView hwSubject;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;
        @BindView(R.id.llDateTime)
        LinearLayout llDateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView once per holder, so onBindViewHolder only
            // updates their contents.
            ButterKnife.bind(this, itemView);
        }
    }

}
