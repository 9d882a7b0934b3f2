/*
 * Hosts two child pages under a tab strip: one for making a payment and one listing past
 * transactions. onCreateView only inflates the layout and finds the tab strip and the pager.
 * onViewCreated sets the screen's title and bars, builds the adapter, and links the tabs to the
 * pager, which takes the tab titles from the adapter. onHiddenChanged restores the title and bar
 * when the screen shows again.
 */
package com.bravonia.vedantapp.Fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;

/**
 * Online fee payment (tile 20717): "Pay Online" (PaymentPrimaryFragment, the start of the pay
 * chain) and "Transactions" (TransacationListFragment) as tabs.
 */
public class PaymentMainFragment extends BaseFragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the polls tab layout, which supplies the tab_layout and pager views.
        View view = inflater.inflate(R.layout.fragment_polls, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.pager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new PaymentPrimaryFragment(), "Pay Online");
        viewPagerAdapter.addFragment(new TransacationListFragment(), "Transactions");
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }
}
