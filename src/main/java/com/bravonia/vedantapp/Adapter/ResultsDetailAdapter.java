/*
 * Shows one row per subject of a single exam result: the subject code, then the maximum and
 * obtained marks, then the grade. The marks and the grade each depend on a string flag of the
 * record compared with "true" ignoring case. So "TRUE" shows the values, while null, "false" or
 * any other text shows "-". addData replaces the whole list and redraws.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.ResultsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per subject of a result: the marks (maximum and obtained) when IsSubjectMark is true and
 * the grade when IsSubjectGrade is true, else "-".
 */
public class ResultsDetailAdapter extends RecyclerView.Adapter<ResultsDetailAdapter.ViewHolder> {

    MainActivity mActivity;
    List<ResultsDetail> list = new ArrayList<>();

    public ResultsDetailAdapter(MainActivity mActivity, List<ResultsDetail> lst) {
        this.list = lst;
        this.mActivity = mActivity;
    }

    /**
     * Swaps in the new list as a whole; every row is rebound.
     */
    public void addData(List<ResultsDetail> lst) {
        this.list = lst;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_results_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultsDetail detail = list.get(position);
        holder.tvSubject.setText(detail.getSubjectCode());
        // Calling equalsIgnoreCase on the literal turns a null flag into false instead of
        // throwing; this one flag controls both mark columns.
        boolean showMark = "true".equalsIgnoreCase(detail.getIsSubjectMark());
        holder.tvMaximum.setText(showMark ? detail.getMaximum() : "-");
        holder.tvObtain.setText(showMark ? detail.getObtain() : "-");
        // The grade depends only on its own flag; for example, IsSubjectMark "True" with
        // IsSubjectGrade "false" shows both marks and "-" for the grade.
        holder.tvGrade.setText("true".equalsIgnoreCase(detail.getIsSubjectGrade()) ? detail.getSubjectGrade() : "-");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvSubject, tvMaximum, tvObtain, tvGrade;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvMaximum = itemView.findViewById(R.id.tvMaximum);
            tvObtain = itemView.findViewById(R.id.tvObtain);
            tvGrade = itemView.findViewById(R.id.tvGrade);
        }
    }
}
