/*
 * Shows BlogList items in a RecyclerView, inflating each row from row_blogs into a ViewHolder
 * whose views ButterKnife injects. Binding a row sets the trimmed title, the time elapsed from the
 * blog's creation date to today, and the author name rendered from HTML, and hides the
 * description. Tapping a row stores the blog id in preferences and pushes a BlogDetailFragment for
 * that id onto the MainActivity. addData swaps in a whole new list and redraws every row.
 */
package com.bravonia.vedantapp.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.Blog.BlogDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.MyPreferences;
import com.bravonia.vedantapp.response.BlogList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.ViewHolder> {
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Holds the list passed in, not a copy; a null list makes getItemCount throw.
     */
    List<BlogList> list = new ArrayList<>();

    public BlogListAdapter(MainActivity mActivity, List<BlogList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the caller's list by reference; notifyDataSetChanged rebinds every visible row rather
     * than only the changed ones.
     */
    public void addData(List<BlogList> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blogs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any exception here, such as a null title or an unparsable date, is only printed and
        // stops binding the rest of this row.
        try {
            holder.actvTitle.setText(list.get(position).getTitle().trim());
            Date date1 = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(list.get(position).getBlogCreatedDateTime());
            Calendar c = Calendar.getInstance();
            // Today is formatted and parsed back with the same pattern so date2 keeps only the
            // fields that pattern holds, matching how date1 was read.
            String formattedDate = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime());
            Date date2 = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(formattedDate);
            String difference = BaseFragment.getTimelapse(date1, date2);
            holder.actvDateLapsed.setText(difference);
            holder.actvDesc.setVisibility(View.GONE);
            // Both branches set visibility because holders are recycled; a null or empty name must
            // hide an author left over from an earlier row.
            if (isNotNullOrEmpty(list.get(position).getBlogCreatedUserName())) {
                holder.actvCreatedBy.setVisibility(View.VISIBLE);
                holder.actvCreatedBy.setText(Html.fromHtml(list.get(position).getBlogCreatedUserName()));
            } else {
                holder.actvCreatedBy.setVisibility(View.GONE);
            }
            // The listener captures the position given to this bind, and reads the list entry at
            // that index when tapped.
            holder.llNewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyPreferences.setPref(mActivity, "BlogId", list.get(position).getBlogId());
                    mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(list.get(position).getBlogId()), 3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * True only for a non-null string of length one or more; a string of spaces counts as
     * non-empty.
     */
    boolean isNotNullOrEmpty(String data) {
        if (data == null) {
            return false;
        } else {
            if (data.length() > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its constructor hands the row view to ButterKnife, which fills the annotated fields by id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llNewMain)
        LinearLayout llNewMain;
        @BindView(R.id.actvTitle)
        AppCompatTextView actvTitle;
        @BindView(R.id.actvDateLapsed)
        AppCompatTextView actvDateLapsed;
        @BindView(R.id.actvDesc)
        AppCompatTextView actvDesc;
        @BindView(R.id.actvCreatedBy)
        AppCompatTextView actvCreatedBy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
