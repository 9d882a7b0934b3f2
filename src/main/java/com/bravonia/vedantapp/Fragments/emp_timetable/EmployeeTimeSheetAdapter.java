/*
 * Turns a list of timesheet entries into colored cards, one row per entry. Each row's card
 * background and status text share one color, chosen from the entry's PresentStatus code. Each of
 * the row's eight text views gets a grey label followed by the entry's raw value, and the whole
 * string is parsed as HTML. The adapter keeps the list and activity passed to its constructor and
 * reads the list in place on every count and bind.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.EmployeeTimeSheetResponse;

import java.util.ArrayList;
import java.util.List;

public class EmployeeTimeSheetAdapter extends RecyclerView.Adapter<EmployeeTimeSheetAdapter.ViewHolder> {
    public boolean isGrid = false;
    /**
     * The constructor replaces this initial empty list with its argument, which must be non-null
     * because getItemCount calls size() on it directly.
     */
    List<EmployeeTimeSheetResponse.MyTimeSheetList> list = new ArrayList<>();
    /**
     * Used only to look up color resources while binding.
     */
    MainActivity mActivity;


    public EmployeeTimeSheetAdapter(MainActivity activity, List<EmployeeTimeSheetResponse.MyTimeSheetList> list) {
        this.list = list;
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the default keeps a single view type, so viewType in onCreateViewHolder is
        // always the same and every row uses one layout.
        return super.getItemViewType(position);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public EmployeeTimeSheetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_employee_timesheet, parent, false);
        // Inflating with parent.getContext() and attachToRoot false lets the RecyclerView add the
        // view itself while still applying the parent's layout params.
        EmployeeTimeSheetAdapter.ViewHolder holder = new EmployeeTimeSheetAdapter.ViewHolder(itemLayout);
        return holder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(EmployeeTimeSheetAdapter.ViewHolder holder, final int position) {
        try {

            // A code must match the whole string, ignoring case, so "hd" picks color_Halfday and
            // "H" never catches "HD". A null PresentStatus throws here, the catch below handles
            // it, and the row keeps the recycled holder's earlier colors and text.
            if (list.get(position).PresentStatus.equalsIgnoreCase("A")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.absent_colour));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.absent_colour));

            } else if (list.get(position).PresentStatus.equalsIgnoreCase("P")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.present_colour));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.present_colour));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("HD")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_Halfday));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_Halfday));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("E")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_errorcase));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_errorcase));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("H")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_Holiday));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_Holiday));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("XX")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_xx));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_xx));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("W")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_week_off));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_week_off));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("LH")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_lh));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_lh));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("PH")) {
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ph));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ph));
            } else if (list.get(position).PresentStatus.equalsIgnoreCase("PW")) {
                // PW shares color_ph with PH, so rows with these two codes look the same on
                // screen.
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ph));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ph));
            } else {
                // Any code not listed above, such as an empty string, falls through to blue, so
                // each row with a non-null status gets some color.
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.blue));
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.blue));
            }
            // Each label sits in a grey font tag with the value appended after it. With a FirstIn
            // of "09:15", the In Time row shows a grey "In Time: " and then "09:15" in the default
            // color. A null value is joined as the text "null", and any markup inside a value is
            // rendered rather than shown.
            holder.txtDate.setText(Html.fromHtml("<font color=#666666>Date: </font>" + list.get(position).AttendanceDate));

            holder.txtInTime.setText(Html.fromHtml("<font color=#666666>In Time: </font>" + list.get(position).FirstIn));

            holder.txtOutTime.setText(Html.fromHtml("<font color=#666666>Out Time: </font>" + list.get(position).LastOut));

            // The label keeps its grey font tag, while the raw code after it takes the color that
            // setTextColor applied above.
            holder.txtStatus.setText(Html.fromHtml("<font color=#666666>Status: </font>" + list.get(position).PresentStatus));

            holder.txtOverTime.setText(Html.fromHtml("<font color=#666666>Over Time: </font>" + list.get(position).OverTime));

            holder.txtDuration.setText(Html.fromHtml("<font color=#666666>Duration: </font>" + list.get(position).Duration));

            holder.txtEarlyBy.setText(Html.fromHtml("<font color=#666666>Early By: </font>" + list.get(position).Earlyby));

            holder.txtLateBy.setText(Html.fromHtml("<font color=#666666>Late By: </font>" + list.get(position).LateBy));

        } catch (Exception e) {
            // A failure is printed and binding stops at the failing step, so later views may still
            // show a recycled row's text.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the nine views of one row, and the constructor's ButterKnife.bind fills all nine
     * fields before onBindViewHolder can use them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDate)
        AppCompatTextView txtDate;
        @BindView(R.id.txtInTime)
        AppCompatTextView txtInTime;

        @BindView(R.id.txtOutTime)
        AppCompatTextView txtOutTime;

        @BindView(R.id.txtStatus)
        AppCompatTextView txtStatus;

        @BindView(R.id.txtDuration)
        AppCompatTextView txtDuration;

        @BindView(R.id.txtOverTime)
        AppCompatTextView txtOverTime;

        @BindView(R.id.txtEarlyBy)
        AppCompatTextView txtEarlyBy;

        @BindView(R.id.txtLateBy)
        AppCompatTextView txtLateBy;

        @BindView(R.id.cardView)
        CardView cardView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
