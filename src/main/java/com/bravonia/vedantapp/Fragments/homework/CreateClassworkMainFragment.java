/*
 * Shows the "Homework" screen in one of two forms: a tab bar with a create page and a queue page,
 * or a single EmpHomeworkFragment placed in R.id.frameLayout. Tabs appear only when the
 * BravoniaApplication flag listingconfigrationClassworkQueue is set and the logged-in user has an
 * AppPermission_Table row for task 30664 whose update value is 1. Every other case hides the tabs
 * and pager. onViewCreated looks up the permission once, and onHiddenChanged repeats the same
 * choice with that cached row each time the fragment is shown again. createTab builds the pager
 * and restores the last selected page from curTab.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

public class CreateClassworkMainFragment extends BaseFragment {

    @BindView(R.id.tbHomework)
    TabLayout tbHomework;
    @BindView(R.id.vpHomework)
    ViewPager vpHomework;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;

    /**
     * Parsed from the logged-in user's id string; used only as the key of the permission query.
     */
    private long userId = 0;

    /**
     * Index of the page the user last selected; createTab restores it whenever it rebuilds the
     * pager.
     */
    private int curTab = 0;
    private AppPermission_Table permissionBeanForClassWorkQueue;
    /**
     * Set once the queue permission is confirmed; createTab adds the queue page only when this is
     * true.
     */
    private boolean isPermissionForQueue = false;

    public CreateClassworkMainFragment() {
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
        return inflater.inflate(R.layout.fragment_create_classwork_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        // Long.parseLong throws NumberFormatException if the user id is not a plain decimal
        // number, which stops the screen setup here.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // 30664 is the task id of the classwork queue permission
        permissionBeanForClassWorkQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30664L))
                .querySingle();

        // querySingle returns null when no row exists for this user and task, which leads to the
        // single-screen fallback. A row whose update is 0 also falls back; only an update value of
        // 1 shows the tabs.
        if (BravoniaApplication.listingconfigrationClassworkQueue) {
            if (permissionBeanForClassWorkQueue != null) {
                // The tabs are added before createTab links the tab bar to the pager.
                if (permissionBeanForClassWorkQueue.getUpdate() == 1) {
                    isPermissionForQueue = true;
                    tbHomework.addTab(tbHomework.newTab().setText(R.string.homework));
                    tbHomework.addTab(tbHomework.newTab().setText(R.string.queue));
                    tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);
                    createTab();
                } else {
                    // Hiding both views leaves R.id.frameLayout as the visible area for the
                    // replacement fragment.
                    tbHomework.setVisibility(View.GONE);
                    vpHomework.setVisibility(View.GONE);
                    fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                    fragmentTransaction.commit();
                }
            } else {
                tbHomework.setVisibility(View.GONE);
                vpHomework.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                fragmentTransaction.commit();
            }
        } else {
            tbHomework.setVisibility(View.GONE);
            vpHomework.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * A fresh child transaction is begun here because the one from onViewCreated may already be
     * committed, and a FragmentTransaction can be committed only once. The permission row is not
     * queried again, so a change made while the fragment was hidden shows only after its view is
     * re-created.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fm = null;
            fragmentTransaction=null;
            fm = getChildFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            setHeader();
            if (BravoniaApplication.listingconfigrationClassworkQueue) {
                if (permissionBeanForClassWorkQueue != null) {
                    if (permissionBeanForClassWorkQueue.getUpdate() == 1) {
                        isPermissionForQueue = true;
                        tbHomework.addTab(tbHomework.newTab().setText(R.string.homework));
                        tbHomework.addTab(tbHomework.newTab().setText(R.string.queue));
                        tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);
                        createTab();
                    } else {
                        tbHomework.setVisibility(View.GONE);
                        vpHomework.setVisibility(View.GONE);
                        fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                        fragmentTransaction.commit();
                    }
                } else {
                    tbHomework.setVisibility(View.GONE);
                    vpHomework.setVisibility(View.GONE);
                    fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                    fragmentTransaction.commit();
                }
            } else {
                tbHomework.setVisibility(View.GONE);
                vpHomework.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.frameLayout, new EmpHomeworkFragment());
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Called from both onViewCreated and onHiddenChanged, so the activity title is set again each
     * time this fragment becomes visible.
     */
    public void setHeader() {
        mActivity.setTitle("Homework",2);
    }
     /**
      * Each call builds a new ViewPagerAdapter on the child fragment manager with new fragment
      * instances. Page 0 is EmpHomeworkFragment, titled R.string.create. Page 1, added only with
      * the queue permission, is HomeworkQueueFragment. An exception while adding pages is printed
      * and swallowed, and the pager still gets the adapter with whatever pages were added.
      */
     void createTab(){

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Links the tab bar and pager so that picking a tab changes the page and swiping changes
        // the selected tab.
        tbHomework.setupWithViewPager(vpHomework);

        EmpHomeworkFragment one = new EmpHomeworkFragment();

        HomeworkQueueFragment two = new HomeworkQueueFragment();

        try {
            adapter.addFragment(one, getString(R.string.create));
            if (isPermissionForQueue)
                adapter.addFragment(two, getString(R.string.queue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpHomework.setAdapter(adapter);
        // Restores the saved page: if the queue page (index 1) was selected before the fragment
        // was hidden, showing it again reopens page 1.
        vpHomework.setCurrentItem(curTab);

        vpHomework.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is tracked; the other two callbacks are required by the
                // interface and do nothing.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
