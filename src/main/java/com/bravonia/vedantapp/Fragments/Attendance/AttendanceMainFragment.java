/*
 * Hosts the attendance screen as two swipeable tabs: position 0 shows AttendanceFragment under
 * "Monthly" and position 1 shows AttendanceListFragment under "Yearly". After the views are bound,
 * onViewCreated attaches a ViewPagerAdapter built on the child fragment manager, selects the first
 * page, and links the TabLayout to the pager so the tab labels come from getPageTitle.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;

import java.util.Objects;

public class AttendanceMainFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ViewPagerAdapter viewPagerAdapter;

    public AttendanceMainFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attendance_main_fragment, container, false);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);
        // Using the child fragment manager keeps the page fragments nested inside this fragment,
        // so they follow its lifecycle.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);

        // Called after the adapter is set, because setupWithViewPager builds one tab for each page
        // the adapter reports.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Only sets the activity title; onViewCreated here does not set it.
     */
    public void setHeader() {
        mActivity.setTitle("Attendance", 2);


    }

    /**
     * Declared static so it holds no reference to the outer fragment; FragmentStatePagerAdapter
     * may destroy off-screen pages and restore them from saved state.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = null;
            // Each call makes a new page fragment, so a page rebuilt after being destroyed starts
            // fresh apart from any state the adapter restores.
            switch (i) {
                case 0:
                    fragment = new AttendanceFragment();
                    break;
                case 1:
                    fragment = new AttendanceListFragment();
                    break;
            }
            // Any position other than 0 or 1 leaves fragment null, and requireNonNull then throws
            // NullPointerException.
            return Objects.requireNonNull(fragment);
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle; for example, returning 3 would
            // make the pager ask for position 2 and crash in getItem.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Monthly";
                case 1:
                    return "Yearly";
            }
            // Positions outside 0 and 1 get no title.
            return null;
        }
    }

}
