/*
 * Shows exam schedules in two swipeable tabs, date-wise and class-wise, in a TabLayout tied to a
 * ViewPager. createTab builds a new adapter with fresh page fragments each time it runs, both from
 * onCreateView and whenever the fragment is shown again. curTab carries the selected page across
 * those rebuilds.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.R;

public class TeacherExamSechduleFragment extends BaseFragment {
    ExamScheduleDatewiseFragment examScheduleDatewiseFragment ;
    ExamScheduleClasswiseFragment examScheduleClasswiseFragment ;
    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;
    /**
     * Index of the last selected page, with 0 being Date Wise; the page listener writes it and
     * each rebuild restores it.
     */
    int curTab  = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_sechdule, container, false);
        ButterKnife.bind(this, view);
        tbAssign.addTab(tbAssign.newTab().setText("Date Wise"));
        tbAssign.addTab(tbAssign.newTab().setText("Class Wise"));
        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            createTab();
        }
    }

    void createTab(){
        setTitle("Exam Schedule");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Tying the tab strip to the pager makes its tabs follow the pager's adapter, so the two
        // tabs added in onCreateView are replaced by those the adapter provides once it is set
        // below.
        tbAssign.setupWithViewPager(vpAssign);
        examScheduleDatewiseFragment = new ExamScheduleDatewiseFragment();
        examScheduleClasswiseFragment = new ExamScheduleClasswiseFragment();
        try {
            adapter.addFragment(examScheduleDatewiseFragment, "Date Wise");
            adapter.addFragment(examScheduleClasswiseFragment, "Class Wise");
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(adapter);
        vpAssign.setCurrentItem(curTab);
        // This setter keeps a single listener, so repeated rebuilds replace the previous one
        // rather than adding more.
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
