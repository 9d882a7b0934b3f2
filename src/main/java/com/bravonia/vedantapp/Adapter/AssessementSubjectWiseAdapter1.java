/*
 * Fills a RecyclerView list with one row per assessment entry, showing five score-band counts
 * taken from AssessmentDashboardResponse.AssessmentList. onCreateViewHolder inflates
 * row_assessement_child and fetches the shared MainActivity, and onBindViewHolder then uses that
 * activity for colours, drawables and navigation. Tapping any count cell builds an
 * AssessementDetailsFragment from the ids given to the constructor, adds the row's employee and
 * subject and a cell code, and pushes it through the activity.
 */
package com.bravonia.vedantapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class AssessementSubjectWiseAdapter1 extends RecyclerView.Adapter<AssessementSubjectWiseAdapter1.ViewHolder> {



    /**
     * Set only in onCreateViewHolder; onBindViewHolder and the click listeners read it, which
     * works because RecyclerView creates a holder before it binds one.
     */
    MainActivity mActivity;

    String selectedId="0";
    String examId="0";
    private String classId="0",divisionId="0";
    private String selectedOrgId="0";
    private String hostUrl="";


    List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
    private Login_Response_Table userBean;

    private  boolean isCount ;

    /**
     * Keeps the caller's list by reference, so the item count and the click handlers see any later
     * changes the caller makes to it.
     */
    public AssessementSubjectWiseAdapter1(String hostUrl, List<AssessmentDashboardResponse.AssessmentList> assessmentLists,
                                          Login_Response_Table userBean, String selectedId, String examId, String classId,
                                          String divisionId, String selectedOrgId, boolean isCount) {

        this.hostUrl = hostUrl;
        this.assessmentLists = assessmentLists;
        this.userBean = userBean;
        this.selectedId = selectedId;
        this.examId = examId;
        this.classId = classId;
        this.divisionId = divisionId;
        this.selectedOrgId = selectedOrgId;
        this.isCount = isCount;
    }

    @Override
    public AssessementSubjectWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mActivity = MainActivity.getInstance();

        AssessementSubjectWiseAdapter1.ViewHolder viewHolder = new AssessementSubjectWiseAdapter1.ViewHolder((LayoutInflater.from(mActivity).
                inflate(R.layout.row_assessement_child, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AssessementSubjectWiseAdapter1.ViewHolder holder, final int position) {


        // Rows are recycled, so both branches must set the visibility: the header shows only on
        // the first row, and the divider view is hidden only on the last row.
        if (position == 0) {
            holder.llHeader.setVisibility(View.VISIBLE);
        }
        else{
            holder.llHeader.setVisibility(View.GONE);
        }
        if (position == (assessmentLists.size()-1)){
            holder.vHideShow.setVisibility(View.GONE);
        }
        else{
            holder.vHideShow.setVisibility(View.VISIBLE);
        }


        AssessmentDashboardResponse.AssessmentList assessmentList = assessmentLists.get(position);

        // Colours the Below_40 count by thresholds tested from the top, so the first match wins:
        // 30 or more gives circle_dot_red, 20 to 29 circle_dot_red_light, 10 to 19
        // circle_dot_red_lighter and 1 to 9 circle_dot_red_lightest, each with white text. For
        // example "25" fails the first test and gets the light red. The value is parsed again in
        // each test, so null or non-numeric text throws NumberFormatException.
        if(Integer.parseInt(assessmentList.Below_40)>30 ||Integer.parseInt(assessmentList.Below_40)==30 ){
            holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));

        }
        else if(Integer.parseInt(assessmentList.Below_40)>20 ||Integer.parseInt(assessmentList.Below_40)==20 ) {
            holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        }
        else if(Integer.parseInt(assessmentList.Below_40)>10 ||Integer.parseInt(assessmentList.Below_40)==10 ) {
            holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        }
        else if(Integer.parseInt(assessmentList.Below_40)>0){
            holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        }else {
            // Zero or a negative count removes the background and uses colorClickable. The reset
            // is needed because a recycled holder may still carry an earlier row's coloured
            // circle.
            holder.txtFiveOne.setBackgroundDrawable(null);
            holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
        }
        // R61_70 uses the same bands and drawables as Below_40, so a count of 10 gets
        // circle_dot_red_lighter with white text.
        if(Integer.parseInt(assessmentList.R61_70)>30 ||Integer.parseInt(assessmentList.R61_70)==30 ){
            holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));

        }
        else if(Integer.parseInt(assessmentList.R61_70)>20 ||Integer.parseInt(assessmentList.R61_70)==20 ) {
            holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        }
        else if(Integer.parseInt(assessmentList.R61_70)>10 ||Integer.parseInt(assessmentList.R61_70)==10 ) {
            holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        }
        else if(Integer.parseInt(assessmentList.R61_70)>0){
            holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
        }else {
            holder.txSixOne.setBackgroundDrawable(null);
            holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
        }

        // Only the Below_40 and R61_70 cells are colour-coded. The other three cells just show
        // their count text as received.
        holder.txtNineHund.setText(assessmentList.R91_100);
        holder.txtEightyNine.setText(assessmentList.R81_90);
        holder.txtSevenOne.setText(assessmentList.R71_80);
        holder.txSixOne.setText(assessmentList.R61_70);
        holder.txtFiveOne.setText(assessmentList.Below_40);

        // Each of the five cells opens the details screen for this row's EmployeeId and SubjectId.
        // The cells pass codes "1" (txtNineHund) through "5" (txtFiveOne), along with the fixed
        // "31" and the stored ids. The listener reads assessmentLists at the position captured at
        // bind time, so that index must still exist when the tap arrives.
        holder.txtNineHund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment menuFragment = new AssessementDetailsFragment();
                menuFragment.setArgument(hostUrl,selectedId,classId,divisionId,
                        assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"1",
                        "31",selectedOrgId,examId,userBean.getUserId());
                // pushFragmentDontIgnoreCurrent receives 3 in all five handlers, so every cell
                // navigates the same way and differs only in its code argument.
                mActivity.pushFragmentDontIgnoreCurrent(menuFragment,3);

            }
        });
        holder.txtEightyNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment menuFragment = new AssessementDetailsFragment();
                menuFragment.setArgument(hostUrl,selectedId,classId,divisionId,
                        assessmentLists.get(position).EmployeeId,assessmentLists.get(position).SubjectId,"2","31",selectedOrgId,
                        examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(menuFragment,3);
            }
        });
        holder.txtSevenOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment menuFragment = new AssessementDetailsFragment();
                menuFragment.setArgument(hostUrl,selectedId,classId,divisionId,assessmentLists
                        .get(position).EmployeeId,assessmentLists.get(position).SubjectId,"3","31"
                        ,selectedOrgId,examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(menuFragment,3);
            }
        });
        holder.txSixOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment menuFragment = new AssessementDetailsFragment();
                menuFragment.setArgument(hostUrl,selectedId,classId,divisionId,assessmentLists.get(position)
                        .EmployeeId,assessmentLists.get(position).SubjectId,"4","31",selectedOrgId,
                        examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(menuFragment,3);
            }
        });
        holder.txtFiveOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssessementDetailsFragment menuFragment = new AssessementDetailsFragment();
                menuFragment.setArgument(hostUrl,selectedId,classId,divisionId,assessmentLists.get(position)
                        .EmployeeId,assessmentLists.get(position).SubjectId,"5","31",selectedOrgId,
                        examId,userBean.getUserId());
                mActivity.pushFragmentDontIgnoreCurrent(menuFragment,3);
            }
        });


    }

    /**
     * One row per list entry. An empty list shows nothing, and so shows no header either, since
     * the header belongs to row 0.
     */
    @Override
    public int getItemCount() {
        return assessmentLists.size();
    }


    /**
     * Holds the views of one row. The fields are not private, so the generated
     * AssessementSubjectWiseAdapter1$ViewHolder_ViewBinding can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llHeader)
        LinearLayout llHeader;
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
        @BindView(R.id.vHideShow)
        View vHideShow;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView right away, so every field is set before
            // onBindViewHolder first touches the holder.
            ButterKnife.bind(this, itemView);

        }

    }
}
