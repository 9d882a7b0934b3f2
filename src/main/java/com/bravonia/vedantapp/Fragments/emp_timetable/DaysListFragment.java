/*
 * Shows one day's lecture list in a RecyclerView. The caller hands in the list through
 * setArgument, onCreateView inflates the layout, binds the views and attaches an inner adapter,
 * and that adapter reads the fragment's timeTableList each time a row is counted or bound. The
 * list is read in place, not copied, so it must be set before the view is built or before the
 * RecyclerView next asks for rows. The title is set when the view is created and again whenever
 * the fragment is shown or hidden.
 */
package com.bravonia.vedantapp.Fragments.emp_timetable;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {
    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;
    ArrayList<DayWiseTimeTable> timeTableList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Stores the reference only and does not tell the adapter to refresh, so a list set after rows
     * are drawn shows up only when the RecyclerView next rebinds.
     */
    public void setArgument(ArrayList<DayWiseTimeTable> timeTableArrayList) {
        this.timeTableList = timeTableArrayList;
    }

    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, v);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        // With a fixed size, changes to the items do not make the RecyclerView measure itself
        // again.
        rv_timetable1.setHasFixedSize(true);
        rv_timetable1.setAdapter(new TimeTableAdaptor());
        setTitle(R.string.header_emptimetable);
        userBean = Common_Methods.getLoginUser(mActivity);
        setRecyclerItemDecorater(rv_timetable1);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // inflate the layout
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // The empty-string prefix turns lectureNumber, whatever its type, into a String
                // before it reaches setText.
                holder.actvexamName.setText("" + timeTableList.get(position).lectureNumber);

                String lectureSchedule2 = timeTableList.get(position).lactureName;
                // lactureName is parsed as HTML, so any tags in it are rendered as styling rather
                // than shown as text.
                holder.actvLectSchedule.setText(Html.fromHtml(lectureSchedule2));


            } catch (Exception e) {
                // Any exception while binding is printed, and the row keeps whatever the recycled
                // holder showed before.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the fragment can be shown before setArgument is
            // called.
            return timeTableList == null ? 0 : timeTableList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @BindView(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;
            @BindView(R.id.llTeacher)
            LinearLayout llTeacher;
            @BindView(R.id.actvLectTeacherName)
            AppCompatTextView actvLectTeacherName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_emptimetable);
    }
}
