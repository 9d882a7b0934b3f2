/*
 * Decides what the assignment screen shows from a server configuration flag and a locally stored
 * permission row. When approval-based assignments are on and the user's permission row has update
 * set to 1, it shows Create and Queue tabs in a pager. In every other answered case it hides the
 * tabs and pager and puts an EmpAssignmentFragment in the frame. onViewCreated loads the user,
 * begins a child transaction and reads the permission row, then getConfigrationList fetches the
 * configuration. The pending transaction is committed later, inside the response callback.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAssignmentMainFragment extends BaseFragment {

private long userId = 0;
private Login_Response_Table userBean;
private AppPermission_Table permissionBeanForAssignmentQueue;
/**
 * Stays false unless the configuration item is found and parses as true, so a failed status or an
 * empty list leads to the single-fragment layout.
 */
private boolean listingconfigrationAssignmentQueue = false;
boolean isCreate = true;
boolean isQueue = false;

        @BindView(R.id.tbAssignment)
        TabLayout tbAssignment;

    @BindView(R.id.vpAssignment)
    ViewPager vpAssignment;
    private int curTab = 0;

    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    /**
     * Set before createTab runs because createTab reads it to decide whether the queue page is
     * added.
     */
    private boolean isPermissionForQueue = false;

public CreateAssignmentMainFragment() {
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
return inflater.inflate(R.layout.fragment_create_assignment_main, container, false);
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
super.onViewCreated(view, savedInstanceState);
ButterKnife.bind(this, view);

    mActivity.drawerdisable(true);

    userBean = Common_Methods.getLoginUser(mActivity);

    fm = getChildFragmentManager();

    // Begun now but committed only in the response callback, and only in the branches that show
    // EmpAssignmentFragment.
    fragmentTransaction = fm.beginTransaction();
    userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

    // querySingle yields null when no row matches this user and task id, and the callback treats
    // null the same as lacking update permission.
    permissionBeanForAssignmentQueue = new Select()
            .from(AppPermission_Table.class)
            .where(AppPermission_Table_Table.UserId.eq(userId))
            .and(AppPermission_Table_Table.TaskId.eq(30678L))
            .querySingle();

    getConfigrationList();

}

    /**
     * The try block catches errors raised while the request is set up, such as parseLong failing
     * on an org id. Errors thrown later inside the callback are outside it.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "API_SECRET_PLACEHOLDER",
                        userBean.getUserId(),
                        new Callback<ConfigrationList>() {
                    @Override
                    public void success(ConfigrationList configrationList, Response response) {
                        // The response can arrive after the fragment's view is destroyed;
                        // returning here avoids touching the bound views and committing the
                        // transaction.
                        if (getView() == null)
                            return;
                        // The list is searched only when statusCode is 1 and it is non-empty; the
                        // first entry with the matching key wins because of the break.
                        if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {
                            for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsAssignmentBasedOnApproval")) {
                                    // Boolean.parseBoolean gives true only for "true" in any
                                    // letter case; any other value, including null, leaves the
                                    // queue disabled.
                                    listingconfigrationAssignmentQueue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    break;
                                }
                            }
                        }

                        if(listingconfigrationAssignmentQueue){
                            if (permissionBeanForAssignmentQueue != null) {
                                // Only an update value of exactly 1 enables the queue; the tabs
                                // are added here, and createTab then builds the two pages.
                                if (permissionBeanForAssignmentQueue.getUpdate() == 1) {
                                    //Show Fragment
                                    isPermissionForQueue = true;
                                    tbAssignment.addTab(tbAssignment.newTab().setText(R.string.create));
                                    tbAssignment.addTab(tbAssignment.newTab().setText(R.string.queue));
                                    tbAssignment.setTabGravity(TabLayout.GRAVITY_FILL);
                                    createTab();
                                } else {
                                    tbAssignment.setVisibility(View.GONE);
                                    vpAssignment.setVisibility(View.GONE);

                                    fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                                    // commitAllowingStateLoss lets the callback commit even if the
                                    // fragment's state was already saved, which would make a plain
                                    // commit throw; the replacement may then not survive a state
                                    // restore.
                                    fragmentTransaction.commitAllowingStateLoss();
                                }
                            } else {
                                //Show Fragment By Default
                                tbAssignment.setVisibility(View.GONE);
                                vpAssignment.setVisibility(View.GONE);

                                fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                        }else {
                            tbAssignment.setVisibility(View.GONE);
                            vpAssignment.setVisibility(View.GONE);

                            fragmentTransaction.replace(R.id.frameLayout, new EmpAssignmentFragment());
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure neither the tabs nor the fallback fragment are set up; the
                        // layout stays as inflated.
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, the request is not sent, so the screen keeps its inflated layout with
                // nothing placed in it.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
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
        // Only the title is reset here; the pages are not rebuilt on re-show.
        setHeader();
        // The pages inside this screen are not hidden themselves: they are told it shows again, so they reload
        for (Fragment page : getChildFragmentManager().getFragments())
            page.onHiddenChanged(false);
        }
        }

public void setHeader() {
        mActivity.setTitle("Assignment", 2);
        }


    /**
     * Builds a new adapter each call; the Create page is always present and the Queue page only
     * when isPermissionForQueue is true.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbAssignment.setupWithViewPager(vpAssignment);

        EmpAssignmentFragment tab1 = new EmpAssignmentFragment();
        AssignmentQueueFragment tab2 = new AssignmentQueueFragment();



        try {
            adapter.addFragment(tab1, getString(R.string.create));
            if (isPermissionForQueue) {
                adapter.addFragment(tab2, getString(R.string.queue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        vpAssignment.setAdapter(adapter);
        // curTab is 0 on the first build, so the Create page opens first.
        vpAssignment.setCurrentItem(curTab);

        vpAssignment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
