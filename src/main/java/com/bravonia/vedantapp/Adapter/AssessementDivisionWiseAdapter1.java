/*
 * Shows one row per AssessmentList entry on a division-wise assessment dashboard: counts for five
 * score bands, their sum, and a tinted circle behind the two lowest band counts that grows
 * stronger as the count rises. The constructor stores the list and the filter values that are
 * later passed on. onCreateViewHolder gets the MainActivity instance, and onBindViewHolder uses it
 * for resources and navigation, so a holder has to be created before any bind. Tapping a band cell
 * opens AssessementDetailsFragment for that row and band. Counts arrive as strings and go through
 * Integer.parseInt, so a null or non-numeric count throws NumberFormatException while the row is
 * bound.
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

import com.bravonia.vedantapp.Fragments.attendanceDashboard.AssessementDetailsFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

public class AssessementDivisionWiseAdapter1 extends RecyclerView.Adapter<AssessementDivisionWiseAdapter1.ViewHolder> {

    /**
     * Stays null until the first onCreateViewHolder call. Every bind and click handler reads it.
     */
    MainActivity mActivity;
    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
    private Login_Response_Table userBean;
    /**
     * These defaults are always replaced by the constructor. They are passed unchanged to every
     * details screen opened from this list.
     */
    String selectedId = "0";
    String examId = "0";
    String selectedOrgId = "0";
    String hostUrl = "0";
    boolean isCount;

    public AssessementDivisionWiseAdapter1(String hostUrl, List<AssessmentDashboardResponse.AssessmentList> assessmentLists,
                                           Login_Response_Table userBean, String selectedId, String examId, String selectedOrgId, boolean isCount) {
        this.hostUrl = hostUrl;
        this.assessmentLists = assessmentLists;
        this.userBean = userBean;
        this.selectedId = selectedId;
        this.examId = examId;
        this.selectedOrgId = selectedOrgId;
        this.isCount = isCount;

    }

    @NonNull
    @Override
    public AssessementDivisionWiseAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The activity is taken from its static instance here instead of from parent's context.
        // The inflater and all later resource lookups use it.
        mActivity = MainActivity.getInstance();
        return new AssessementDivisionWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AssessementDivisionWiseAdapter1.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only the first row shows the header block, so the column titles appear once at the top
        // of the list.
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
        } else {
            holder.llHeader.setVisibility(View.GONE);
        }
        // Hides the divider under the last row. This branch never sets it back to VISIBLE.
        if (position == assessmentLists.size() - 1) {
            holder.vHideShow.setVisibility(View.GONE);
        }
        AssessmentDashboardResponse.AssessmentList row = assessmentLists.get(position);

        // Colour steps for the below-40 count: 30 or more gives red, 20 or more light red, 10 or
        // more lighter, 1 or more lightest, each with white text. For example, "25" fails the
        // first test and passes the second, so it gets circle_dot_red_light. The string is parsed
        // again in each test.
        if (Integer.parseInt(row.Below_40) > 30 || Integer.parseInt(row.Below_40) == 30) {
            holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else if (Integer.parseInt(row.Below_40) > 20 || Integer.parseInt(row.Below_40) == 20) {
            holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else if (Integer.parseInt(row.Below_40) > 10 || Integer.parseInt(row.Below_40) == 10) {
            holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else {
            if (Integer.parseInt(row.Below_40) > 0) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                // A count of zero or less gets no circle, and its text uses colorClickable because
                // white text would have no backing shape.
                holder.txtFiveOne.setBackgroundDrawable(null);
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            }
        }
        // Same steps as the below-40 cell, applied to the 61–70 count on txSixOne.
        if (Integer.parseInt(row.R61_70) > 30 || Integer.parseInt(row.R61_70) == 30) {
            holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else if (Integer.parseInt(row.R61_70) > 20 || Integer.parseInt(row.R61_70) == 20) {
            holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else if (Integer.parseInt(row.R61_70) > 10 || Integer.parseInt(row.R61_70) == 10) {
            holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        } else {
            if (Integer.parseInt(row.R61_70) > 0) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.txSixOne.setBackgroundDrawable(null);
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            }
        }

        // Adds exactly these five band counts. For example, "4", "3", "2", "1" and "0" give 10,
        // which is shown as the row total.
        int total = Integer.parseInt(row.R91_100)
                + Integer.parseInt(row.R81_90)
                + Integer.parseInt(row.R71_80)
                + Integer.parseInt(row.R61_70)
                + Integer.parseInt(row.Below_40);
        holder.txtTotalCount.setText(String.valueOf(total));

        // The band cells show the strings as received. Only the total is computed.
        holder.txtNineHund.setText(row.R91_100);
        holder.txtEightyNine.setText(row.R81_90);
        holder.txtSevenOne.setText(row.R71_80);
        holder.txSixOne.setText(row.R61_70);
        holder.txtFiveOne.setText(row.Below_40);

        // Each band cell opens the details screen with the row's class, division, employee and
        // subject ids and a band code. The codes are "1" for 91–100, then "2", "3" and "4" for the
        // next bands, and "5" for below 40. "21" is the same for every cell. The lambda keeps the
        // bound position and reads assessmentLists again when tapped, so it uses whatever entry is
        // at that index at click time. The user id is also read at click time.
        holder.txtNineHund.setOnClickListener(view -> {
            AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
            assessementDetailsFragment.setArgument(hostUrl, selectedId,
                    assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                    assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                    "1", "21", selectedOrgId, examId, userBean.getUserId());
            mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
        });
        // Band code "2", for the 81–90 cell.
        holder.txtEightyNine.setOnClickListener(view -> {
            AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
            assessementDetailsFragment.setArgument(hostUrl, selectedId,
                    assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                    assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                    "2", "21", selectedOrgId, examId, userBean.getUserId());
            mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
        });
        // Band code "3", for the 71–80 cell.
        holder.txtSevenOne.setOnClickListener(view -> {
            AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
            assessementDetailsFragment.setArgument(hostUrl, selectedId,
                    assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                    assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                    "3", "21", selectedOrgId, examId, userBean.getUserId());
            mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
        });
        // Band code "4", for the 61–70 cell.
        holder.txSixOne.setOnClickListener(view -> {
            AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
            assessementDetailsFragment.setArgument(hostUrl, selectedId,
                    assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                    assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                    "4", "21", selectedOrgId, examId, userBean.getUserId());
            mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
        });
        // Band code "5", for the below-40 cell.
        holder.txtFiveOne.setOnClickListener(view -> {
            AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
            assessementDetailsFragment.setArgument(hostUrl, selectedId,
                    assessmentLists.get(position).ClassId, assessmentLists.get(position).DivisionId,
                    assessmentLists.get(position).EmployeeId, assessmentLists.get(position).SubjectId,
                    "5", "21", selectedOrgId, examId, userBean.getUserId());
            mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry. A null list throws here.
        return assessmentLists.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and are null before that runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vHideShow)
        View vHideShow;

        @BindView(R.id.llHeader)
        LinearLayout llHeader;

        @BindView(R.id.txtTotalCount)
        AppCompatTextView txtTotalCount;
        @BindView(R.id.txtNineHund)
        AppCompatTextView txtNineHund;
        @BindView(R.id.txtEightyNine)
        AppCompatTextView txtEightyNine;
        @BindView(R.id.txtSevenOne)
        AppCompatTextView txtSevenOne;
        @BindView(R.id.txSixOne)
        AppCompatTextView txSixOne;
        @BindView(R.id.txtFiveOne)
        AppCompatTextView txtFiveOne;

        public ViewHolder(View itemView) {
            super(itemView);
            // Resolves every @BindView id inside itemView. A layout missing one of these ids fails
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
