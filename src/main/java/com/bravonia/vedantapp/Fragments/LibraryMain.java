/*
 * Hosts the library section as two swipeable tabs: the book log and the book reservation screen.
 * onViewCreated sets up the activity's title bar and attaches a ViewPagerAdapter built on the
 * child fragment manager, so the pages belong to this fragment. It then links the tab strip to the
 * pager, so the tab labels come from getPageTitle.
 */
package com.bravonia.vedantapp.Fragments;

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
import com.bravonia.vedantapp.R;

import java.util.Objects;

public class LibraryMain extends BaseFragment {

    @BindView(R.id.viewPagerLibrary)
    public ViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabs;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_main, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Library",2);
        mActivity.hideTitleBar(false);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        // Called after setAdapter so that the tab strip can read the page count and titles from
        // the adapter.
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Positions run from 0 to getCount() - 1, that is 0 and 1. Page 0 is LibraryListFragment and
     * page 1 is ReserveBookFragment, and each getItem call creates a new fragment instance.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {


        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;

            if(position == 0)
                fragment = new LibraryListFragment();
            else if (position == 1)
                fragment =  new ReserveBookFragment();

            // Any position other than 0 or 1 leaves fragment null, and requireNonNull turns that
            // into a NullPointerException.
            return Objects.requireNonNull(fragment);
        }


        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            if (position == 0) {
                title = "Book Log";
            } else if (position == 1) {
                title = "Reserve Book";
            }
            return title;
        }
    }
}
