/*
 * Hosts a three-page tabbed screen whose pages are a lecture list, a lecture history and an
 * attendance view, each a child fragment. onCreateView inflates the view and binds its fields,
 * then onViewCreated sets the title, adds the three tabs and calls createTab to build the pager.
 * Whenever the fragment is shown again after being hidden, the title is set again and the pager is
 * rebuilt with new child fragments, and curTab carries the last selected page across these
 * rebuilds.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;

public class StudentMainFragment extends BaseFragment {

    @BindView(R.id.tbLecture)
    TabLayout tbLecture;
    @BindView(R.id.vpLecture)
    ViewPager vpLecture;
    /**
     * Index of the page last selected in the pager, updated by the page listener and restored
     * after each rebuild; starts at the first page.
     */
    int curTab = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_main, container, false);
        // Fills tbLecture and vpLecture, which onViewCreated and createTab use.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        tbLecture.addTab(tbLecture.newTab().setText(R.string.actv_lecturelist));
        tbLecture.addTab(tbLecture.newTab().setText(R.string.actv_lecturehistory));
        tbLecture.addTab(tbLecture.newTab().setText(R.string.actv_myattendance));
        tbLecture.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to shown triggers a refresh; any exception during the rebuild is logged
        // and swallowed, so the visibility change still completes.
        if (!hidden) {
            try {
                setHeader();
                createTab();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        super.onHiddenChanged(hidden);
    }

    public void setHeader() {
        mActivity.setTitle("Online Learning", 2);
    }

    void createTab() {
        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbLecture.setupWithViewPager(vpLecture);
        StudentLectureListFragment studentLectureListFragment = new StudentLectureListFragment();
        StudentLectureHistoryFragment studentLectureHistoryFragment = new StudentLectureHistoryFragment();
        StudentAttendanceFragment studentAttendanceFragment = new StudentAttendanceFragment();
        try {
            adapter.addFragment(studentLectureListFragment, getString(R.string.actv_lecturelist));
            adapter.addFragment(studentLectureHistoryFragment, getString(R.string.actv_lecturehistory));
            adapter.addFragment(studentAttendanceFragment, getString(R.string.actv_myattendance));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpLecture.setAdapter(adapter);
        // Returns to the saved page: if the user was on attendance (index 2) before the fragment
        // was hidden, the rebuilt pager opens on index 2.
        vpLecture.setCurrentItem(curTab);
        vpLecture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                curTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
