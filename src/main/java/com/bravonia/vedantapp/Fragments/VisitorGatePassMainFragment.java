/*
 * Hosts the visitor gate pass screen. It shows either a tabbed pager or a single embedded pass
 * fragment, depending on the user's permission row for one task id. onViewCreated, and
 * onHiddenChanged when the fragment is shown again, each begin a child-fragment transaction, query
 * that row and call setUI. setUI either builds the pager through createTab, when the update flag
 * is 1, or hides the tabs and pager and commits the pass fragment into frameLayout. The
 * transaction must be started before setUI, because the fallback branch commits it. curTab keeps
 * the selected page across rebuilds of the pager.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

public class VisitorGatePassMainFragment extends BaseFragment {
    @BindView(R.id.vpVisitorGatePass)
    ViewPager vpVisitorGatePass;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.tbVisitorGatePass)
    TabLayout tbVisitorGatePass;


    /**
     * Numeric login user id, parsed on each setup and used as the permission query key.
     */
    private long userId = 0;
    /**
     * Last selected pager page; written by the page listener and reapplied when createTab rebuilds
     * the adapter.
     */
    private int curTab = 0;
    private AppPermission_Table permissionBeanForQueue;
    /**
     * Set true only inside setUI. onViewCreated reads it for the title before setUI runs, so on
     * first view creation the short title form is chosen.
     */
    private boolean isPermissionForQueue = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visitor_gate_pass_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        if (!isPermissionForQueue) {
            mActivity.setTitle("Visitor Gate Pass", 2);
        } else {
            mActivity.setTitle("Visitor Gate Pass", 2, true, true, false, false, false, false, false, "");
        }

        fm = this.getChildFragmentManager();

        fragmentTransaction = fm.beginTransaction();

        // Long.parseLong throws NumberFormatException when the stored user id is not numeric.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        permissionBeanForQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30951"))).querySingle();

        setUI();
    }

    private void setUI() {
        // The pager path needs a row with update flag 1. A missing row and any other flag value
        // both take the identical single-fragment path.
        if (permissionBeanForQueue != null) {
            if (permissionBeanForQueue.getUpdate() == 1) {
                isPermissionForQueue = true;
                // setupWithViewPager in createTab rebuilds the tab strip from the adapter's page
                // titles, so the tabs shown end up labelled by those titles.
                tbVisitorGatePass.addTab(tbVisitorGatePass.newTab().setText(R.string.circular));
                tbVisitorGatePass.addTab(tbVisitorGatePass.newTab().setText(R.string.queue));
                tbVisitorGatePass.setTabGravity(TabLayout.GRAVITY_FILL);

                createTab();
            } else {
                tbVisitorGatePass.setVisibility(View.GONE);
                vpVisitorGatePass.setVisibility(View.GONE);
                // The pass fragment is placed through the child fragment manager into frameLayout;
                // commit schedules it, and it is not applied at once.
                fragmentTransaction.replace(R.id.frameLayout, new VisitorGetPassFragment());
                fragmentTransaction.commit();
            }
        } else {
            tbVisitorGatePass.setVisibility(View.GONE);
            vpVisitorGatePass.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new VisitorGetPassFragment());
            fragmentTransaction.commit();
        }
    }

    /**
     * When shown again, it sets the title and reruns the whole permission check. A new transaction
     * is begun because an already committed one cannot be committed again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            mActivity.drawerdisable(true);

            fm = this.getChildFragmentManager();
            fragmentTransaction = fm.beginTransaction();

            userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            permissionBeanForQueue = new Select().from(AppPermission_Table.class)
                    .where(AppPermission_Table_Table.UserId.eq(userId))
                    .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30951"))).querySingle();
            setUI();
        }
    }

    /**
     * A new adapter and new page fragments are created on every call. The queue page is added only
     * when isPermissionForQueue is true, which setUI ensures before calling here, so two pages
     * result.
     */
    void createTab() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        tbVisitorGatePass.setupWithViewPager(vpVisitorGatePass);

        VisitorGetPassFragment viewPass = new VisitorGetPassFragment();
        VisitorGatePassQueueFragment gatePassQueue = new VisitorGatePassQueueFragment();
        try {
            viewPagerAdapter.addFragment(viewPass, getString(R.string.view));
            if (isPermissionForQueue) {
                viewPagerAdapter.addFragment(gatePassQueue, getString(R.string.queue));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpVisitorGatePass.setAdapter(viewPagerAdapter);
        // Restores the page the user last had open, or page 0 on the first build.
        vpVisitorGatePass.setCurrentItem(curTab);
        vpVisitorGatePass.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection matters here; the scroll callbacks are left empty.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
