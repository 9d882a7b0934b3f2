/*
 * Shows a list fetched by another screen. setArguments must be called before the view is created,
 * because onCreateView turns the stored list into rows at once. Each category becomes a two-line
 * row with its name and its male, female and total counts, and no row is clickable. showRows then
 * chooses between the list and the no-data view. DatewiseFragment holds its own copies of
 * RowAdapter, showRows and nullToEmpty.
 */
package com.bravonia.vedantapp.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import com.bravonia.vedantapp.response.categorywisestrength.CategorywiseStrengthResponse;

/**
 * Category-wise strength of one class division: male, female and total per category.
 */
public class CategoryDetailFragment extends BaseFragment {

    RecyclerView rvNonScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtHeader;

    Login_Response_Table userBean;
    /**
     * These defaults give an empty header and the no-data view if setArguments was never called.
     */
    String classDivision = "";
    List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> categorywiseStrengthList = new ArrayList<>();

    /**
     * Overloads Fragment's setArguments with plain fields; nothing is written to the fragment's
     * arguments Bundle, so the values exist only in this instance.
     */
    public void setArguments(String classDivision, List<CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList> categorywiseStrengthList) {
        this.classDivision = classDivision;
        this.categorywiseStrengthList = categorywiseStrengthList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_detail, container, false);
        rvNonScrollable = view.findViewById(R.id.rvNonScrollable);
        llAttendancboard = view.findViewById(R.id.llAttendancboard);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        txtHeader = view.findViewById(R.id.txtHeader);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Categorywise Strength", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        txtHeader.setText(classDivision);
        List<String[]> rows = new ArrayList<>();
        List<View.OnClickListener> clicks = new ArrayList<>();
        for (CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList item : categorywiseStrengthList) {
            // Total is taken from the item, not added here; for example male 10, female 12 and
            // total 22 shows "Male 10  Female 12  Total 22".
            rows.add(new String[]{nullToEmpty(item.category), "Male " + item.male + "  Female " + item.female + "  Total " + item.total});
            // A null listener for each row keeps clicks the same length as rows, because
            // onBindViewHolder reads both lists by position.
            clicks.add(null);
        }
        showRows(rvNonScrollable, llAttendancboard, llNoDataFound, rows, clicks);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so the title and bars are also set as the screen is hidden.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Categorywise Strength", 2);
    }

    /**
     * Plain two-line rows: a title line and a detail line. A row given a click listener opens
     * the next level when tapped.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
        /**
         * Parallel lists: index i of clicks belongs to row i, and both must have the same length.
         */
        List<String[]> rows;
        List<View.OnClickListener> clicks;

        RowAdapter(List<String[]> rows, List<View.OnClickListener> clicks) {
            this.rows = rows;
            this.clicks = clicks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform two-line item layout supplies the text1 and text2 views.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Set on every bind because holders are reused; a null listener clears one left over
            // from an earlier row.
            holder.itemView.setOnClickListener(clicks.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            ViewHolder(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }
        }
    }

    /**
     * Shows the rows in the list, or the no-data view when there are none.
     */
    void showRows(RecyclerView recyclerView, View content, View noData, List<String[]> rows, List<View.OnClickListener> clicks) {
        // With no rows the list is hidden and the adapter is not replaced, so an earlier adapter
        // stays attached but out of sight.
        if (rows.size() > 0) {
            content.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            recyclerView.setAdapter(new RowAdapter(rows, clicks));
        } else {
            content.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used so a missing category shows as blank text instead of "null".
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
