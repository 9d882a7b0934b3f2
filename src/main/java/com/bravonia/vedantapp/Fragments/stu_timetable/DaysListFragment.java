/*
 * Shows a list of timetable entries in a RecyclerView, each row holding an id and an
 * HTML-formatted lecture text. The caller hands over the list through setArgument. The adapter
 * reads timeTableList every time it counts or binds rows, so the list should be set before the
 * view is built, and a null list shows no rows. The fragment and row views are wired by
 * ButterKnife bindings.
 */
package com.bravonia.vedantapp.Fragments.stu_timetable;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.studentTimeTable.StudentTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {
    Login_Response_Table userBean;
    ArrayList<StudentTimeTable> timeTableList;
    int position;
    String tempMonday;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rv_timetable1)
    RecyclerView rv_timetable1;

    /**
     * Keeps the caller's list by reference; later changes to that list show up only when the
     * adapter rebinds.
     */
    public void setArgument(ArrayList<StudentTimeTable> timeTableList) {
        this.timeTableList = timeTableList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, view);
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not trigger a relayout of the list itself.
        rv_timetable1.setHasFixedSize(true);
        rv_timetable1.setAdapter(new TimeTableAdaptor());
        setTitle(R.string.header_stutimetable);
        userBean = Common_Methods.getLoginUser(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_stutimetable);
    }

    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // Prefixing "" turns the id into text whatever its type; a null object would show
                // as the word null.
                holder.actvexamName.setText("" + timeTableList.get(position).getLectId());
                String lecture = timeTableList.get(position).getLectName();
                // The lecture name is parsed as HTML, so its tags become styling in the row.
                holder.actvLectSchedule.setText(Html.fromHtml(lecture));
            } catch (Exception e) {
                // A failing row is only logged; because holders are reused, that row may keep text
                // from an earlier entry.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
