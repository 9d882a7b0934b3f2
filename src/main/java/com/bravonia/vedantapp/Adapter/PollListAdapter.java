/*
 * Lists polls in row_polls cards showing the title and creation time. Tapping a card saves the
 * poll id under the preference key "ActivityId" and pushes a PollDetailFragment for that id. The
 * isFromOpen flag given at construction is forwarded to every detail fragment opened from this
 * list.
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

import com.bravonia.vedantapp.Fragments.Poll.PollDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.PollList;

import java.util.ArrayList;
import java.util.List;

public class PollListAdapter extends RecyclerView.Adapter<PollListAdapter.ViewHolder> {
    List<PollList> list=new ArrayList<>();
    MainActivity mActivity;
    /**
     * Fixed once by the constructor and passed unchanged to each PollDetailFragment.newInstance.
     */
    boolean isFromOpen = false;

    public boolean isGrid=false;
    public PollListAdapter(MainActivity mActivity, List<PollList> list,boolean isFromOpen) {
        this.list=list;
        this.mActivity=mActivity;
        this.isFromOpen=isFromOpen;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void addData(List<PollList> events) {
        this.list=events;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_polls, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // There is no null check here. A null title or date throws, the catch below prints it,
            // and the card gets no new click listener.
            holder.tvTitle.setText(list.get(position).getPollTitle().trim());

            holder.tvFromDateTime.setText(list.get(position).getPollCreatedDateTime().trim());
            holder.cvMain.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The poll id is stored before the push, with the same id passed to the
                    // fragment.
                    MyPreferences.setPref(mActivity,"ActivityId",list.get(position).getPollId());
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(list.get(position).getPollId(), isFromOpen), 3);
                }
            });
        }catch (Exception e){
            // The exception is printed, and the row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvFromDateTime)
        TextView tvFromDateTime;

        @BindView(R.id.cvMain)
        CardView cvMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
