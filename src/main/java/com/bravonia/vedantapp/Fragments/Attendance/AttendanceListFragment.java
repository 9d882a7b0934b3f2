/*
 * Shows the logged-in user's monthly attendance records as a vertical list, read from a local
 * DBFlow table. After the layout is inflated, onViewCreated binds rv_attendance, sets the activity
 * title and bars, and then runs initComponent. initComponent fits a layout manager to the list and
 * calls loadDataFromDb, which queries the rows for the current user and attaches an
 * AttendanceListAdapter only when there is at least one row.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.AttendanceListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table_Table;

import java.util.List;

public class AttendanceListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;

    public AttendanceListFragment() {
    }

    public static AttendanceListFragment newInstance(String param1, String param2) {
        AttendanceListFragment fragment = new AttendanceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before initComponent, because rv_attendance stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        initComponent();
    }

    public void initComponent() {

        // Tells the RecyclerView its size does not depend on the adapter's contents, so it can
        // skip re-measuring when items change.
        rv_attendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);

        loadDataFromDb();
    }
    /**
     * Runs a synchronous query on the calling thread, here the UI thread, filtering rows whose
     * Login_UserId equals the current login user's id.
     */
    void loadDataFromDb() {
        List<StudentAttendanceMonth_Table> listOfStudentAttendanceMonth = new Select().from(StudentAttendanceMonth_Table.class)
                .where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        // When the query returns null or no rows, no adapter is set, so the list stays empty and
        // no placeholder is shown.
        if (listOfStudentAttendanceMonth != null && listOfStudentAttendanceMonth.size() > 0) {
            AttendanceListAdapter attendanceListAdapter = new AttendanceListAdapter(mActivity, listOfStudentAttendanceMonth);
            rv_attendance.setAdapter(attendanceListAdapter);
        }
    }

    /**
     * When the fragment is shown again after being hidden, onViewCreated does not run, so the
     * title and title bar are restored here; the data is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            mActivity.setTitle("Attendance",2);
            mActivity.hideTitleBar(false);
        }
    }
}
