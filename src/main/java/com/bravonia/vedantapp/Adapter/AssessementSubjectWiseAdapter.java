/*
 * Shows one row per AssessmentList entry, each with the label "Subject" and that entry's
 * SubjectName. It draws from the same kind of list as the division-wise adapter. The first row
 * shows the header block, and the last row hides its divider. The MainActivity instance is fetched
 * in onCreateViewHolder and then used in onBindViewHolder for the text colour, so a holder has to
 * be created before any bind. Rows have no click handling.
 */
package com.bravonia.vedantapp.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;

import java.util.List;

public class AssessementSubjectWiseAdapter extends RecyclerView.Adapter<AssessementSubjectWiseAdapter.ViewHolder> {

    MainActivity mActivity;
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
    String hostUrl = "";

    public AssessementSubjectWiseAdapter(String hostUrl, List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {
        this.hostUrl = hostUrl;
        this.assessmentLists = assessmentLists;
    }

    @NonNull
    @Override
    public AssessementSubjectWiseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every bind reads this field for resources, so it must be set before the first
        // onBindViewHolder.
        mActivity = MainActivity.getInstance();

        return new AssessementSubjectWiseAdapter.ViewHolder(LayoutInflater.from(mActivity).
                inflate(R.layout.row_assessment_header, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull AssessementSubjectWiseAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
        } else {
            holder.llHeader.setVisibility(View.GONE);
        }
        // Hides the divider under the last row only. Nothing here makes it visible again.
        if (position == assessmentLists.size() - 1) {
            holder.vHideShow.setVisibility(View.GONE);
        }
        AssessmentDashboardResponse.AssessmentList assessmentList = assessmentLists.get(position);

        holder.txtHeaderValue.setText(assessmentList.SubjectName);
        // Every row gets the same fixed label. Only the value text changes with the entry.
        holder.txtHeaderName.setText("Subject");
        holder.txtHeaderValue.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));

    }

    @Override
    public int getItemCount() {
        return assessmentLists.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter that created it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vHideShow)
        View vHideShow;

        @BindView(R.id.llHeader)
        LinearLayout llHeader;

        @BindView(R.id.txtHeaderName)
        AppCompatTextView txtHeaderName;
        @BindView(R.id.txtHeaderValue)
        AppCompatTextView txtHeaderValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
