/*
 * Hosts two swipeable pages, a Calendar page and an Events page, under a two-tab strip. After the
 * views are bound, tabs are added and createTab builds a pager adapter with fresh child fragments,
 * links the tab strip to the pager and restores the page held in curTab. The same steps run again
 * each time the fragment is shown after being hidden. A page listener keeps curTab current, so the
 * rebuild reopens the last page viewed.
 */
package com.bravonia.vedantapp.Fragments.Calendar;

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
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;

public class Calender_fragment_new extends BaseFragment {
    @BindView(R.id.tbCalendar)
    TabLayout tbCalendar;
    @BindView(R.id.vpCalendar)
    ViewPager vpCalendar;
    /**
     * Index of the page last reached in the pager. It starts at the Calendar page and, being a
     * field, outlives each rebuild in createTab.
     */
    private int curTab = 0;
    private Login_Response_Table userBean;

    public Calender_fragment_new() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.custom_calender_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        tbCalendar.addTab(tbCalendar.newTab().setText(R.string.calendar));
        tbCalendar.addTab(tbCalendar.newTab().setText(R.string.events));
        tbCalendar.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tabs and pages are rebuilt only when the fragment becomes visible again; hiding it
        // changes nothing here.
        if (!hidden) {
            tbCalendar.addTab(tbCalendar.newTab().setText(R.string.calendar));
            tbCalendar.addTab(tbCalendar.newTab().setText(R.string.events));
            tbCalendar.setTabGravity(TabLayout.GRAVITY_FILL);
            createTab();
        }
    }

    public void setHeader() {
        mActivity.setTitle("Calendar", 2);


    }

    /**
     * Each call builds a new adapter, given the child fragment manager, with new Calender_fragment
     * and YearlyViewFragment instances.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbCalendar.setupWithViewPager(vpCalendar);

        Calender_fragment upcomingEvents = new Calender_fragment();
        YearlyViewFragment yearlyView = new YearlyViewFragment();

        try {
            // The order of these calls sets the page indices. Index 0 is Calender_fragment under
            // the calendar title and index 1 is YearlyViewFragment under the events title,
            // matching the order of the tabs added earlier.
            adapter.addFragment(upcomingEvents, getString(R.string.calendar));
            adapter.addFragment(yearlyView, getString(R.string.events));

        } catch (Exception e) {
            e.printStackTrace();
        }

        vpCalendar.setAdapter(adapter);
        vpCalendar.setCurrentItem(curTab);
        vpCalendar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
                // During a drag, pos is the page at the left edge, so curTab can change before a
                // swipe completes.
                curTab = pos;
            }

            @Override
            public void onPageSelected(int pos) {
                curTab = pos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
