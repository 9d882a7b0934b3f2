/*
 * Shows the fee screen as two tabs, due fees and paid fees, with each page a child fragment inside
 * a ViewPager. onCreateView inflates the layout and binds the tab bar and pager. onViewCreated
 * then sets up the host activity's title bar, adds the tabs, fills the pager adapter in the same
 * order and links the two widgets, so swiping changes the tab and tapping a tab changes the page.
 * When the fragment is shown again after being hidden, the title settings are reapplied.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;

public class FeesFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ViewPagerAdapter viewPagerAdapter;

    @BindView(R.id.tlFees)
    TabLayout tlFees;
    @BindView(R.id.vpFees)
    ViewPager vpFees;

    private RecyclerView.LayoutManager layoutManager;

    public FeesFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so no Bundle is attached to the fragment.
     */
    public static FeesFragment newInstance() {
        FeesFragment fragment = new FeesFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView;

        rootView = inflater.inflate(R.layout.fragment_fees, container, false);



        // Fills tlFees and vpFees from rootView, and onViewCreated depends on this having run
        // first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);

        // Tab and page are matched only by index, so this order must match the order pages are
        // added to the adapter below.
        tlFees.addTab(tlFees.newTab().setText("Due Fees"));
        tlFees.addTab(tlFees.newTab().setText("Fees Paid"));

        tlFees.setTabGravity(TabLayout.GRAVITY_FILL);


        // Pages are managed by this fragment's child manager, not the activity's fragment manager.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        PendingFeesFragment dueFees = com.bravonia.vedantapp.Fragments.Fees.PendingFeesFragment.newInstance("", "");
        PaidFeesFragment paidFees = PaidFeesFragment.newInstance("", "");

        viewPagerAdapter.addFragment(dueFees, "Due Fees");
        viewPagerAdapter.addFragment(paidFees, "Fees Paid");

        vpFees.setAdapter(viewPagerAdapter);
        // Swiping the pager moves the tab selection to the same index.
        vpFees.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlFees));
        tlFees.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tapping a tab moves the pager to that tab's index, the reverse of the page
                // listener above.
                vpFees.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing do not rerun onViewCreated, so the title and bar are restored here
        // whenever the fragment becomes visible. The drawer call is not repeated.
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
