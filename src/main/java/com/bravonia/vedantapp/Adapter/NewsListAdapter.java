/*
 * Lists news items in row_news rows showing the title, creation time and creator name. Tapping a
 * row saves the news id under the preference key "NewsId" and pushes a NewsDetailFragment for that
 * id onto MainActivity. The list is held by reference, and addData replaces it wholesale and
 * redraws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.News.NewsDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.NewsList;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter  extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    List<NewsList> list=new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid=false;
    public NewsListAdapter(MainActivity mActivity, List<NewsList> list) {
        this.list=list;
        this.mActivity=mActivity;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * Swaps in the new list, not an append, and rebinds every row.
     */
    public void addData(List<NewsList> events) {
        this.list=events;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // A null title shows as empty and others are trimmed. A null date also shows as empty.
            // The creator name is set as it comes.
            holder.blogTitle.setText(list.get(position).getTitle() == null ? "" : list.get(position).getTitle().trim());
            holder.tvDateTime.setText(list.get(position).getNewsCreatedDateTime() != null ? list.get(position).getNewsCreatedDateTime() : "");
            holder.blogcreatedBy.setText(list.get(position).getNewsCreatedUserName());

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is saved to preferences before the fragment is pushed, with the same
                    // id passed as its argument.
                    MyPreferences.setPref(mActivity, "NewsId", list.get(position).getNewsId());
                    mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(list.get(position).getNewsId() ), 3);
                }
            });

        }catch (Exception e){
            // A failure here leaves a recycled row partly showing the previous item's text, and
            // the click listener may be unset.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMain)
        LinearLayout llMain;

        @BindView(R.id.blogTitle)
        AppCompatTextView blogTitle;

        @BindView(R.id.tvDateTime)
        AppCompatTextView tvDateTime;

        @BindView(R.id.blogcreatedBy)
        AppCompatTextView blogcreatedBy;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
