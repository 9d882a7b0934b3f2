/*
 * Shows each useful link's title and address text; addData swaps in a new list and redraws. A tap
 * reads the address again from the list, trims it and starts an ACTION_VIEW intent from
 * MainActivity for it. A null or blank address does nothing. When no installed app can handle the
 * address, the failure is logged and the tap has no effect.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.UsefulLinks;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per useful link (title and address); tapping a row opens the address in the browser.
 */
public class UsefulLinksAdapter extends RecyclerView.Adapter<UsefulLinksAdapter.ViewHolder> {

    MainActivity mActivity;
    List<UsefulLinks> list = new ArrayList<>();

    public UsefulLinksAdapter(MainActivity mActivity, List<UsefulLinks> lst) {
        this.list = lst;
        this.mActivity = mActivity;
    }

    /**
     * Replaces the list outright and redraws every row.
     */
    public void addData(List<UsefulLinks> lst) {
        this.list = lst;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_useful_links, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.actvTitle.setText(list.get(position).getTitle());
        // The address is shown as stored, untrimmed; only the tap trims it.
        holder.actvLink.setText(list.get(position).getLinkTag());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = list.get(position).getLinkTag();
                // Text made only of spaces counts as no link, so "  " is skipped; only the trimmed
                // text reaches Uri.parse.
                if (link != null && link.trim().length() > 0) {
                    try {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())));
                    } catch (ActivityNotFoundException e) {
                        // startActivity throws ActivityNotFoundException when nothing handles the
                        // intent; catching it keeps a bad or unsupported address from ending the
                        // app.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView actvTitle, actvLink;

        public ViewHolder(View itemView) {
            super(itemView);
            actvTitle = itemView.findViewById(R.id.actvTitle);
            actvLink = itemView.findViewById(R.id.actvLink);
        }
    }
}
