/*
 * Shows one RecyclerView row per class and subject entry, each with subject, organisation and
 * division text plus a Create or Created badge. The activity, the list and a pair of batch date
 * strings come in through the constructor, and addData can swap in a new list. Tapping a row
 * pushes a homework screen on the activity. A global application flag picks which of two screens
 * opens, and the entry's ids, status ids and submit flag are passed along with the stored batch
 * dates.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.homework.CreateHomeWork;
import com.bravonia.vedantapp.Fragments.homework.CreateHomeWorkMain;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.response.EmpClassworkList;

import java.util.ArrayList;
import java.util.List;

public class EmpHomeworkAdapter extends RecyclerView.Adapter<EmpHomeworkAdapter.ViewHolder> {

    public boolean isGrid = false;

    /**
     * Holds the caller's list reference itself, as the constructor and addData assign it directly;
     * it must not be null, since getItemCount reads its size.
     */
    List<EmpClassworkList> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * Kept only to be handed unchanged to whichever homework screen a row opens.
     */
    String fromBatchDate = "", toBatchDate = "";

    public EmpHomeworkAdapter(MainActivity mActivity, List<EmpClassworkList> list, String fromBatchDate, String toBatchDate) {
        this.list = list;
        this.mActivity = mActivity;
        this.fromBatchDate = fromBatchDate;
        this.toBatchDate = toBatchDate;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list and redraws every row through notifyDataSetChanged, so there is no
     * per-item change animation.
     */
    public void addData(List<EmpClassworkList> list_) {
        list = list_;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_emp_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // A null name is shown as empty text.
            holder.hwSubject.setText(trimOrEmpty(list.get(position).getSubjectName()));
            holder.tvOrgName.setText(trimOrEmpty(list.get(position).getOrgTitle()));
            holder.tvDivName.setText(trimOrEmpty(list.get(position).getClassDivisionName()));

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The screen is chosen at tap time. When IsClassworkHomeworkSubmitAssignment
                    // is set, CreateHomeWorkMain opens. Otherwise CreateHomeWork opens with the
                    // same values followed by false and three empty strings.
                    if (BravoniaApplication.IsClassworkHomeworkSubmitAssignment) {
                        mActivity.pushFragmentDontIgnoreCurrent(CreateHomeWorkMain.newInstance(list.get(position).getClassId(), list.get(position).getWorkStartDate(), list.get(position).getClassworkId(), list.get(position).getDivisionId(), list.get(position).getSubjectId(), list.get(position).getClassworkStatusId(), list.get(position).getHomeWorkStatusId(), list.get(position).isSubmitHomework(), fromBatchDate, toBatchDate), 3);
                    } else {
                        CreateHomeWork createHomeWorks = CreateHomeWork.newInstance(list.get(position).getClassId(), list.get(position).getWorkStartDate(), list.get(position).getClassworkId(), list.get(position).getDivisionId(), list.get(position).getSubjectId(), list.get(position).getClassworkStatusId(), list.get(position).getHomeWorkStatusId(), list.get(position).isSubmitHomework(), fromBatchDate, toBatchDate, false, "", "", "");
                        mActivity.pushFragmentDontIgnoreCurrent(createHomeWorks, 3);
                    }

                }
            });

            // A classwork id equal to "0", ignoring case, gets the primary-colour Create badge
            // with an arrow and black text. Any other id gets Created with a tick and white text.
            // A null id throws here and is caught below, so the badge keeps the look it had from
            // the holder's previous row.
            if (list.get(position).getClassworkId().equalsIgnoreCase("0")) {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.round_corner_colorprimary));
                holder.acivCreate.setImageResource(R.drawable.ic_arrow_pointing_to_right_white);
                holder.tvCreate.setText("Create");
                holder.tvCreate.setTextColor(mActivity.getResources().getColor(R.color.colorTextBlack));
            } else {
                holder.llCreate.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.bg_round_rect_primary_color));
                holder.acivCreate.setImageResource(R.drawable.ic_done_white_24dp);
                holder.tvCreate.setText("Created");
                holder.tvCreate.setTextColor(mActivity.getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            // Any exception while binding is only printed; views set before the failing step keep
            // their new values, the rest keep the old ones.
            e.printStackTrace();
        }
    }

    /**
     * Used for the three text fields; for example "  Maths " becomes "Maths", and null becomes "".
     */
    private static String trimOrEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class, which needs every id to exist in row_homework_emp_new.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hwSubject)
        AppCompatTextView hwSubject;
        @BindView(R.id.tvDivName)
        AppCompatTextView tvDivName;
        @BindView(R.id.tvOrgName)
        AppCompatTextView tvOrgName;
        @BindView(R.id.tvCreate)
        AppCompatTextView tvCreate;
        @BindView(R.id.acivCreate)
        AppCompatImageView acivCreate;
        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.llCreate)
        LinearLayout llCreate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
