/*
 * Lists employee assignments as cards showing subject, title, due date and an attachment pin.
 * Tapping a card opens one of two assignment screens, chosen by the global flag
 * BravoniaApplication.IsAssignmentDocumentUploadRequired. onBindViewHolder and the click listener
 * both read the shared list, and addData replaces that list and redraws every row. Any exception
 * thrown while binding is only logged.
 */
package com.bravonia.vedantapp.Adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignment;
import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignmentMain;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.response.EmployeeAssignmentList;

import java.util.List;

public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {


    MainActivity mActivity;
    List<EmployeeAssignmentList> list;
    public boolean isGrid = false;

    public EmpAssignmentAdapter(MainActivity mActivity, List<EmployeeAssignmentList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Replaces the list reference rather than copying it, then does a full redraw without diffing.
     */
    public void addData(List<EmployeeAssignmentList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_homework_emp, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {

            // Subject and title are trimmed; a null getter result throws, the exception is caught
            // below, and the row stays partly filled.
            holder.hwSubject.setText(list.get(position).getSubjectTitle().trim());
            holder.tvOrgName.setText(list.get(position).getTitle().trim());

            // Html.fromHtml draws the "Due Date : " label in colour #233D63, followed by the
            // trimmed date in the default text colour.
            holder.tvDivName.setText(Html.fromHtml("<font color=#233D63>Due Date : </font>  " + list.get(position).getDueDate().trim()));

            holder.cardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The flag is read when the card is tapped, not when it is bound, so a change
                    // to it affects rows that are already on screen.
                    if (BravoniaApplication.IsAssignmentDocumentUploadRequired) {
                        // Both screens receive the same three values: assignment id, assigned date
                        // and the item's upload flag, plus the same second argument, 3.
                        mActivity.pushFragmentDontIgnoreCurrent(CreateAssignmentMain.newInstance(list.get(position).getAssignmentId(), list.get(position).getAssignedDate(), list.get(position).isAssignmentDocumentUpload()), 3);
                    } else {
                        mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance(list.get(position).getAssignmentId(), list.get(position).getAssignedDate(), list.get(position).isAssignmentDocumentUpload()), 3);
                    }

                }
            });
            // The attachment count is a string; both "" and "0" mean no attachments. For example,
            // "2" shows the pin and hides tvCreate.
            if (!list.get(position).getAttachmentCount().equalsIgnoreCase("") && !list.get(position).getAttachmentCount().equalsIgnoreCase("0")) {
                holder.rlPin.setVisibility(View.VISIBLE);
                holder.tvCreate.setVisibility(View.GONE);
                holder.iv_pin.setImageResource(R.drawable.attach);


            } else {
                holder.rlPin.setVisibility(View.GONE);
                // Both branches set the same attach icon; in this branch it is hidden anyway
                // because rlPin is GONE.
                holder.iv_pin.setImageResource(R.drawable.attach);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        TextView hwSubject;
        @BindView(R.id.tvDivName)
        TextView tvDivName;
        @BindView(R.id.tvOrgName)
        TextView tvOrgName;
        @BindView(R.id.tvCreate)
        TextView tvCreate;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.iv_pin)
        ImageView iv_pin;
        @BindView(R.id.rlPin)
        RelativeLayout rlPin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the current list directly, so the list must not be null before the first layout.
        return list.size();
    }
}
