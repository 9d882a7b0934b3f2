/*
 * Shows two swipeable pages, a lecture list and a lecture history, under a tab strip. onCreateView
 * inflates the layout and binds the tab strip and pager fields. onViewCreated then sets the title,
 * adds the two tab labels and builds the pager through createTab. Whenever the fragment is shown
 * again after being hidden, onHiddenChanged resets the title and rebuilds the pager with new page
 * fragments. Only curTab carries over between rebuilds, because the page listener keeps it equal
 * to the selected page.
 */
package com.bravonia.vedantapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;

public class AdminMainFragment extends BaseFragment {
    @BindView(R.id.tbLecture)
    TabLayout tbLecture;
    @BindView(R.id.vpLecture)
    ViewPager vpLecture;
    /**
     * Index of the last selected page: 0 for the list and 1 for the history, following the order
     * createTab adds them. Only onPageSelected changes it.
     */
    private int curTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_main, container, false);
        // Must run before onViewCreated uses tbLecture or vpLecture, which stay null until this
        // binding fills them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        tbLecture.addTab(tbLecture.newTab().setText(R.string.actv_lecturelist));
        tbLecture.addTab(tbLecture.newTab().setText(R.string.actv_lecturehistory));
        tbLecture.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rebuilds only when the fragment becomes visible. An exception from the rebuild is
        // printed, not thrown.
        if (!hidden) {
            try {
                setHeader();

                createTab();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    public void setHeader() {
        mActivity.setTitle("Online Learning", 2);

    }
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Links the tab strip to the pager, so tapping a tab changes the page and swiping changes
        // the selected tab.
        tbLecture.setupWithViewPager(vpLecture);
        AdminLectureListFragment adminLectureListFragment = new AdminLectureListFragment();
        AdminLectureHistoryFragment adminLectureHistoryFragment = new AdminLectureHistoryFragment();

        try {
            adapter.addFragment(adminLectureListFragment, getString(R.string.actv_lecturelist));
            adapter.addFragment(adminLectureHistoryFragment, getString(R.string.actv_lecturehistory));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpLecture.setAdapter(adapter);
        // Restores the saved page. If the user was on history (curTab 1) before the fragment was
        // hidden, the rebuilt pager opens on history again.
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
