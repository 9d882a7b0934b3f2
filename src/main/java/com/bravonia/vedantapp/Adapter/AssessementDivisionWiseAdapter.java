/*
 * Lists class divisions from an assessment dashboard, one row_assessment_header row per
 * AssessmentList entry, and opens a subject-wise result screen for the tapped division. The
 * constructor stores the host URL, selected id, exam id, organisation id and count flag. On a tap,
 * these go unchanged, together with the row's DivisionId, to
 * ResultAssesmentSubjectWiseDashboard.setArguments. The activity is taken from
 * MainActivity.getInstance in onCreateViewHolder, so binding and clicks rely on at least one
 * holder having been created first.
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

import com.bravonia.vedantapp.Fragments.attendanceDashboard.ResultAssesmentSubjectWiseDashboard;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;

import java.util.List;

public class AssessementDivisionWiseAdapter extends RecyclerView.Adapter<AssessementDivisionWiseAdapter.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder call; the click handlers read it when tapped.
     */
    MainActivity mActivity;
    private boolean isCount;
    /**
     * The "0" defaults are always overwritten, because the only constructor assigns every one of
     * these fields.
     */
    private String hostUrl = "", selectedId = "0", examId = "0", selectedOrgId = "0";
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

    public AssessementDivisionWiseAdapter(String hostUrl, List<AssessmentDashboardResponse.AssessmentList> lst, String selectedId,
                                          String examId, String selectedOrgId, boolean isCount) {
        this.hostUrl = hostUrl;
        this.assessmentLists = lst;
        this.selectedId = selectedId;
        this.examId = examId;
        this.selectedOrgId = selectedOrgId;
        this.isCount = isCount;
    }

    @Override
    public AssessementDivisionWiseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fetched again for every new holder and used as the inflater context in place of the
        // parent's context.
        mActivity = MainActivity.getInstance();
        View listItem = LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_header, parent, false);

        return new AssessementDivisionWiseAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull AssessementDivisionWiseAdapter.ViewHolder holder, int position) {
        // Only the first row shows the header block, so the list reads as one table under a single
        // header; both branches set visibility because holders are recycled.
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
        } else {
            holder.llHeader.setVisibility(View.GONE);
        }
        final AssessmentDashboardResponse.AssessmentList assessment = assessmentLists.get(position);

        holder.txtHeaderValue.setText(assessment.ClassDivisionName);
        // The same fixed label is set on every row; only the value text changes.
        holder.txtHeaderName.setText("Division");
        holder.txtHeaderValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultAssesmentSubjectWiseDashboard fragment = new ResultAssesmentSubjectWiseDashboard();
                // The fourth argument is the literal "0" and the fifth is this row's DivisionId,
                // captured through the final local so the click uses the item bound at that time.
                fragment.setArguments(hostUrl, selectedId, examId, "0", assessment.DivisionId, selectedOrgId, isCount);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the constructor's list reference directly; a null list makes this throw.
        return assessmentLists.size();
    }

    /**
     * Static holder whose three fields are filled by ButterKnife.bind in its constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
