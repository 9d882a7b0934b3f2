/*
 * Shows one row per expense entry (type, date and amount) in a RecyclerView, and opens a dialog
 * with the entry's remarks when its type text is tapped. The owning fragment passes its own list
 * in. The adapter keeps that same list object rather than a copy, so changes the fragment makes to
 * it appear here once rows are rebound. Rows are inflated from row_expense_detail_frgmnt and bound
 * through ButterKnife in ViewHolder.
 */
package com.bravonia.vedantapp.Adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.FeeExpenseListResponse;

import java.util.ArrayList;

public class ExpenseDetailFragmentAdapter extends RecyclerView.Adapter<ExpenseDetailFragmentAdapter.ViewHolder> {

    public boolean isGrid = false;
    MainActivity mActivity;
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    public static String id;

    /**
     * Keeps the caller's list by reference; getItemCount and onBindViewHolder read it directly, so
     * it must not be null.
     */
    public ExpenseDetailFragmentAdapter(MainActivity activity, ArrayList<FeeExpenseListResponse.FeeExpenseList> mCategoryList) {
        list = mCategoryList;
        this.mActivity = activity;
    }

    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in a new list and redraws every row; after this the previous list object is no longer
     * read.
     */
    public void addData(ArrayList<FeeExpenseListResponse.FeeExpenseList> mCategoryList) {
        this.list = mCategoryList;
        notifyDataSetChanged();
    }

    @Override
    public ExpenseDetailFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_expense_detail_frgmnt, parent, false);
        ExpenseDetailFragmentAdapter.ViewHolder viewHolder = new ExpenseDetailFragmentAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExpenseDetailFragmentAdapter.ViewHolder holder, int position) {

        // A recycled holder has its texts and its click listener replaced here, so nothing from
        // the row it showed before carries over.
        holder.tvExpenseType.setText(list.get(position).FeeExpenseType);
        holder.tvExpenseAmount.setText(list.get(position).ExpenseAmount);
        holder.tvExpenseDate.setText(list.get(position).ExpenseDate);


        holder.tvExpenseType.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog uses the activity as its context and shows the remark of the entry
                // this row was bound to; Ok only dismisses it.
                AlertDialog.Builder  builder = new AlertDialog.Builder(mActivity);
                builder.setMessage(list.get(position).ExpenseRemarks).setTitle("Remark");
                // Add the buttons
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                        dialog.dismiss();

                    }
                });


                AlertDialog dialog = builder.create();

                dialog.show();
            }
        });



    }

    /**
     * The row count follows the shared list's current size; for example, three entries give three
     * rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_expense_type)
        TextView tvExpenseType;
        @BindView(R.id.tv_expense_date)
        TextView tvExpenseDate;
        @BindView(R.id.tv_expense_amount)
        TextView tvExpenseAmount;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
