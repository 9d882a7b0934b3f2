/*
 * Shows a two-tab task screen, To Me and By Me, where each tab is a child fragment filtered by the
 * selected organisation id. onCreateView binds the views, builds the permission object, starts the
 * organisation fetch, wires the header add button and builds the tabs. When the fetch succeeds it
 * fills the spinner with a synthetic All entry followed by the server's organisations.
 * Preselecting the user's organisation, or any later pick, updates selectedOrgId and rebuilds the
 * tabs through createTab. A floating menu toggled by animateFAB reloads the current tab by status
 * or opens the create-task screen, which is gated by the create permission.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignTaskFragment extends BaseFragment {


    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;

    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    /**
     * Replaced on every createTab call, so the status handlers always reach the instances in the
     * current pager.
     */
    AssignToMeFragment assignToMeFragment;
    AssignByMeFragment assignByMeFragment;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    /**
     * The first three codes are passed to loadToMeTasks or loadByMeTasks by the status menu
     * handlers.
     */
    final int STATUS_PENDING = 1, STATUS_COMPLETED = 2, STATUS_CLOSED = 3, STATUS_DEFAULT = 4;
    Animation fab_open;
    boolean isFabOpen = false;
    /**
     * Index of the visible tab: 0 is To Me and 1 is By Me, matching the order the tabs are added.
     * The page listener in createTab updates it, and createTab restores it after rebuilding the
     * pager.
     */
    int curTab = 0;

    /**
     * These two lists run in parallel, so spinner position i names the organisation at index i in
     * both.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Stays 0 until an organisation is chosen, and the synthetic All entry also carries 0. It is
     * sent as a string to CreateTaskFragment and as a long to both child tabs.
     */
    private long selectedOrgId=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_assign_task, container, false);
        ButterKnife.bind(this, rootView);
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_toMe));
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_byMe));
        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);

        // The permission object is built for DASHBOARD_ASSIGN_TASK, the same id the dashboard
        // check below looks for.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_ASSIGN_TASK));

        getOrganisationList();
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Show the add button only when the task menu is in the user's dashboard
        java.util.List<com.bravonia.vedantapp.response.DashBoardResponse_Table> tableList = new Select()
                .from(com.bravonia.vedantapp.response.DashBoardResponse_Table.class)
                .where(com.bravonia.vedantapp.response.DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        // The button is only ever made visible here, never hidden. A user without the dashboard id
        // keeps whatever visibility the activity already set.
        for (int i = 0; i < tableList.size(); i++) {
            if (tableList.get(i).getId().equals(Constants.DASHBOARD_ASSIGN_TASK)) {
                mActivity.ib_add.setVisibility(View.VISIBLE);
                break;
            }
        }
        mActivity.ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility only reflects the dashboard menu. Creating still needs a non-null
                // permission object whose create flag is 1; otherwise the permission dialog is
                // shown.
                if (permissionBean != null&&permissionBean.getCreate() == 1) {
                    CreateTaskFragment createTaskFragment = new CreateTaskFragment();
                    createTaskFragment.setArguments(String.valueOf(selectedOrgId));
                    mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
                } else
                    showAppPermissionDialog();

            }
        });
        assignToMeFragment = new AssignToMeFragment();
        assignByMeFragment = new AssignByMeFragment();
        createTab();
        return rootView;
    }

    /**
     * Fetches the organisations for the login user's group and user id, then sets up the spinner.
     * Without a connection it only shows a snackbar, so the spinner stays empty and selectedOrgId
     * stays 0. Any exception, for example a non-numeric id in Long.parseLong, is caught and
     * printed.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(
                                Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> serverResponse, Response response) {
                                        // A success callback with any other status leaves both
                                        // lists and the spinner as they were, and only hides the
                                        // progress indicator.
                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();
                                            // The All entry is inserted at position 0, so server
                                            // items shift by one. For example, server ids 7 and 9
                                            // become positions 1 and 2.
                                            OrganisationListResponse o = new OrganisationListResponse();
                                            o.sourceId = 0L;
                                            o.sourceTitle = "All";
                                            o.sourceTypeId = 0L;
                                            o.sourceTypeTitle = "All";
                                            organisationListResponseArrayList.add(o);
                                            organisationListResponseArrayList.addAll(serverResponse);
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            }
                                            ArrayAdapter<String> orgListAdapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                            orgListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            sp_org.setAdapter(orgListAdapter);
                                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Position i indexes
                                                    // organisationListResponseArrayList directly because
                                                    // the adapter was built from orgNameList in the same
                                                    // order. For example, picking position 2 in the list
                                                    // above sets selectedOrgId to 9.
                                                    selectedOrgId=organisationListResponseArrayList.get(i).sourceId;
                                                    createTab();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                            // Preselect the logged-in user's organisation
                                            Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                // The numeric id is compared as text with the login
                                                // user's org id. An org id of "9" matches
                                                // String.valueOf(9L) at position 2. Every match
                                                // rebuilds the tabs, so with duplicate ids the last
                                                // match wins.
                                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equalsIgnoreCase(loginUser.getOrgId())) {
                                                    sp_org.setSelection(i);
                                                    selectedOrgId=organisationListResponseArrayList.get(i).sourceId;
                                                   createTab();
                                                }
                                            }
                                        }
                                        // Runs for every status, so the indicator shown before the
                                        // request is hidden even when the status is not 200.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError e) {
                                        // The activity's errorType handles the failure before the
                                        // indicator is hidden.
                                        mActivity.errorType(e);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every menu handler calls animateFAB first, so choosing any item also closes the menu that
     * was open.
     */
    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        animateFAB();
        // Same gate and arguments as the header add button in onCreateView.
        if (permissionBean != null&&permissionBean.getCreate() == 1) {
            CreateTaskFragment createTaskFragment = new CreateTaskFragment();
            createTaskFragment.setArguments(String.valueOf(selectedOrgId));
            mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
        } else
            showAppPermissionDialog();
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        // curTab decides which child reloads. Closed, completed and pending share this pattern,
        // differing only in the status code.
        if (curTab == 0) {
            assignToMeFragment.loadToMeTasks(STATUS_CLOSED);
        } else {
            assignByMeFragment.loadByMeTasks(STATUS_CLOSED);
        }
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        if (curTab == 0) {
            assignToMeFragment.loadToMeTasks(STATUS_COMPLETED);
        } else {
            assignByMeFragment.loadByMeTasks(STATUS_COMPLETED);
        }
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        if (curTab == 0) {
            assignToMeFragment.loadToMeTasks(STATUS_PENDING);
        } else {
            assignByMeFragment.loadByMeTasks(STATUS_PENDING);
        }
    }

    /**
     * Toggles the menu state and whether its items can be clicked. The open branch shows llMenuMain
     * and llBlure and starts the slide-in animation; the close branch hides them.
     */
    void animateFAB() {
        // The clickable flags track visibility, so hidden menu items cannot receive clicks while
        // the menu is closed.
        if (isFabOpen) {
            llMenuMain.setVisibility(View.GONE);
            llBlure.setVisibility(View.GONE);

            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);

            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * Tapping the overlay behind the open menu toggles it, which closes it.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rebuilding when the fragment is shown again re-sets the activity title and gives the
        // tabs fresh child fragments for the current organisation.
        if (!hidden)
            createTab();
    }

    /**
     * Each call creates a new adapter and two new child fragments carrying selectedOrgId. The old
     * tab contents are therefore dropped rather than refreshed.
     */
    void createTab() {
        mActivity.setTitle("My Task", 2, false, true, false, false, false, false,false,"");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        assignToMeFragment = new AssignToMeFragment();
        assignToMeFragment.setArguments(selectedOrgId);
        assignByMeFragment = new AssignByMeFragment();
        assignByMeFragment.setArguments(selectedOrgId);
        try {

            adapter.addFragment(assignToMeFragment, getString(R.string.actv_toMe));
            adapter.addFragment(assignByMeFragment, getString(R.string.actv_byMe));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(adapter);
        // curTab is applied before the TabLayout is attached, so the rebuilt pager opens on the
        // tab the user was last on.
        vpAssign.setCurrentItem(curTab);
        tbAssign.setupWithViewPager(vpAssign);
        // setOnPageChangeListener keeps a single listener, so each rebuild replaces the earlier
        // one instead of adding another.
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
