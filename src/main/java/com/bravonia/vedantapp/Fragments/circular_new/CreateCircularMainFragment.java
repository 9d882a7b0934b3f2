/*
 * Shows the circular screen, choosing between a two-tab pager (create and queue) and a single
 * embedded CircularDesignNewFragment. On view creation it loads the login user and a locally
 * stored permission row for task id 30585, begins a child fragment transaction, and then requests
 * the server configuration list. The success callback decides the layout and commits that
 * transaction, so a fresh transaction has to be begun before every call to getConfigrationList.
 * The whole setup runs again each time the fragment is unhidden.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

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
import com.bravonia.vedantapp.Fragments.Circular.CircularQueueFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateCircularMainFragment extends BaseFragment {
    /**
     * Child fragment manager; it is reassigned on every setup so that transactions target this
     * fragment's own children.
     */
    FragmentManager fm;


    /**
     * Begun in onViewCreated or onHiddenChanged and committed later inside the configuration
     * callback; a committed transaction cannot be reused, which is why each setup begins a new
     * one.
     */
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.tbCircular)
    TabLayout tbCircular;
    @BindView(R.id.vpCircular)
    ViewPager vpCircular;

    private long userId = 0;
    /**
     * Set only when the configuration item "Communication.IsCircularBasedOnApproval" parses as
     * true; Boolean.parseBoolean ignores case and gives false for anything else, including null.
     */
    private boolean listingconfigrationCircularQueue = false;
    /**
     * Permission row for the user and task 30585, or null when no row exists, which leads to the
     * single-fragment layout.
     */
    private AppPermission_Table permissionBeanForCircularQueue;
    private Login_Response_Table userBean;
    boolean isCreate = true;
    boolean isQueue = false;
    /**
     * Index of the last selected pager page, kept so that createTab can reopen the same page after
     * a reload.
     */
    private int curTab = 0;
    /**
     * Becomes true only in the success callback, when both the configuration flag and the update
     * permission allow the queue.
     */
    private boolean isPermissionForQueue = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_circular_main, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        // On first creation the flag is still false because only the later callback sets it, so
        // the plain "Circular" title is used.
        mActivity.drawerdisable(true);
        if (!isPermissionForQueue)
            mActivity.setTitle("Circular", 2);
        else
            mActivity.setTitle(getString(R.string.create_circular), 2, true, true, false, false, false, false, false, "");


        userBean = Common_Methods.getLoginUser(mActivity);
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();

        // Long.parseLong throws NumberFormatException for a non-numeric user id, and nothing in
        // this method catches it.
        this.userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first matching row or null; the callback checks for null before
        // reading getUpdate.
        permissionBeanForCircularQueue = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30585L)).querySingle();


        getConfigrationList();
    }

    /**
     * Fetches configuration only when online. Any exception thrown while building the request,
     * such as a failed parse of the org ids, is caught and printed, and no layout is shown.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "YOUR_SUBSCRIPTION_KEY", userBean.getUserId(), new Callback<ConfigrationList>() {

                    @Override
                    public void success(ConfigrationList configrationList, Response response) {
                        // The callback can arrive after the view is destroyed, and the bound tab
                        // and pager views would then be stale, so the result is dropped.
                        if (getView() == null)
                            return;
                        // Scanning happens only for statusCode 1 with a non-empty list; the first
                        // item whose key matches (ignoring case) sets the flag, and break skips
                        // the rest.
                        if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {
                            for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsCircularBasedOnApproval")) {
                                    listingconfigrationCircularQueue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    break;
                                }
                            }
                        }

                        // Three outcomes: the flag is true and the permission row has update 1,
                        // which gives tabs; the flag is true but the row is missing or update is
                        // not 1, which gives the single fragment; the flag is false, which also
                        // gives the single fragment. For example, an ItemValue of "TRUE" with
                        // update 0 takes the middle branch.
                        if (listingconfigrationCircularQueue) {
                            if (permissionBeanForCircularQueue != null) {
                                if (permissionBeanForCircularQueue.getUpdate() == 1) {
                                    // Must be set before createTab, because that method adds the
                                    // queue page only when this flag is true.
                                    isPermissionForQueue = true;
                                    tbCircular.addTab(tbCircular.newTab().setText(R.string.circular));
                                    tbCircular.addTab(tbCircular.newTab().setText(R.string.queue));
                                    // TabLayout.setupWithViewPager in createTab repopulates the
                                    // tabs from the adapter's page titles once the adapter is set.
                                    tbCircular.setTabGravity(TabLayout.GRAVITY_FILL);
                                    createTab();
                                } else {

                                    tbCircular.setVisibility(View.GONE);
                                    vpCircular.setVisibility(View.GONE);
                                    // This commit runs inside an async callback, possibly after
                                    // the fragment state has been saved.
                                    fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                                    fragmentTransaction.commitAllowingStateLoss();
                                }
                            } else {

                                tbCircular.setVisibility(View.GONE);
                                vpCircular.setVisibility(View.GONE);
                                fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                                fragmentTransaction.commitAllowingStateLoss();
                            }

                        } else {
                            tbCircular.setVisibility(View.GONE);
                            vpCircular.setVisibility(View.GONE);
                            fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                            fragmentTransaction.commitAllowingStateLoss();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Error reporting goes to the activity; no tabs or fragment are shown on
                        // failure.
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, no request is made, so the content area stays empty until the fragment
                // is shown again.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            mActivity.drawerdisable(true);


            userBean = Common_Methods.getLoginUser(mActivity);
            fm = getChildFragmentManager();
            fragmentTransaction = fm.beginTransaction();

            this.userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
            permissionBeanForCircularQueue = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30585L)).querySingle();


            getConfigrationList();
        }
    }

    /**
     * Builds a pager adapter on the child fragment manager. The create page is always added, and
     * the queue page only when isPermissionForQueue is true; the tab path sets it just before
     * calling, so both pages appear.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbCircular.setupWithViewPager(vpCircular);
        CircularDesignNewFragment circularDesignFragment = new CircularDesignNewFragment();
        CircularQueueFragment circularQueueFragment = new CircularQueueFragment();
        try {
            adapter.addFragment(circularDesignFragment, getString(R.string.create));
            if (isPermissionForQueue)
                adapter.addFragment(circularQueueFragment, getString(R.string.queue));

        } catch (Exception e) {
            e.printStackTrace();
        }
        vpCircular.setAdapter(adapter);

        // Restores the previously selected page; for example, with curTab 1 after a reload the
        // pager opens on the queue page.
        vpCircular.setCurrentItem(curTab);
        vpCircular.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the selection so that it survives the next createTab call.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
