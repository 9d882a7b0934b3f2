/*
 * Finds the logged-in user's department and loads that department's staff. The department id comes
 * from the local profile tables: TeacherProfile when the login's source type id is "95", and
 * UserProfileResponse_Table otherwise. deptId stays "0" when no row or department is found. With
 * that id it asks the web API for the staff list and replaces this user's and batch's stored
 * MyStaff rows with the answer. Then it builds the two StaffListFragment tabs. The tabs are built
 * on each outcome (offline, success or failure), so the screen never stays empty of tabs.
 */
package com.bravonia.vedantapp.Fragments.Staff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyStaff;
import com.bravonia.vedantapp.response.MyStaff_Table;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * My staff: the staff of the user's department (/api/employee/mystafflist), kept in MyStaff and
 * shown as "Teaching" and "Non Teaching" tabs of StaffListFragment.
 */
public class StaffFragment extends BaseFragment {

    /**
     * Found in onCreateView and used only by setTabs, which attaches the adapter and links the
     * tabs to the pager.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Starts as "0" and is replaced only by a non-null department id from the profile tables; the
     * same value goes to the request and to both tabs.
     */
    String deptId = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The polls layout is reused here; it must keep the ids tab_layout and pager, or the views
        // stay null and setTabs fails.
        View view = inflater.inflate(R.layout.fragment_polls, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.pager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Staff", 2);
        mActivity.hideTitleBar(false);

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Both branches query by the login's UserId; only the table differs, so a user without a
        // profile row keeps deptId "0".
        if (login.getUserSourceTypeId().equalsIgnoreCase("95")) {
            TeacherProfile profile = SQLite.select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
            if (profile != null && profile.getDepartmentId() != null)
                deptId = profile.getDepartmentId();
        } else {
            UserProfileResponse_Table profile = SQLite.select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(login.getUserId())).querySingle();
            if (profile != null && profile.getDepartmentId() != null)
                deptId = profile.getDepartmentId();
        }
        // Runs only after deptId is settled, because the request and both tabs read it.
        getMyStaff();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment can be hidden and shown again without its view being rebuilt, so the title
        // and bar are set again on each show.
        if (!hidden) {
            mActivity.setTitle("My Staff", 2);
            mActivity.hideTitleBar(false);
        }
    }

    void setTabs() {
        // The request's callback can arrive after the view is gone; without a view there are no
        // tabs to fill and no child fragments to add.
        if (getView() == null) return;
        // A new adapter is made on each call and replaces the one set before.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Each tab gets its own type label and the same deptId.
        viewPagerAdapter.addFragment(StaffListFragment.newInstance("TEACHING", deptId), "Teaching");
        viewPagerAdapter.addFragment(StaffListFragment.newInstance("NON TEACHING", deptId), "Non Teaching");
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    void getMyStaff() {
        // Offline, no request is made and no stored rows are touched; the tabs are still built so
        // the screen has its layout.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setTabs();
            return;
        }
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The arguments are batch, org, deptId, a fixed "0", and the login's source id and source
        // type id.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getMyStaffList(login.getBatchId(), login.getOrgId(), deptId, "0",
                login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyStaff>>() {
                    @Override
                    public void success(List<MyStaff> staffList, Response response) {
                        methods.isProgressHide();
                        // The stored rows of this user and batch are deleted before the answer is
                        // saved, so they end up matching it exactly. For example, with 3 old rows
                        // and an answer of 2, only the 2 remain. Rows of other users or batches
                        // stay. A null answer still clears this user's rows.
                        new Delete().from(MyStaff.class).where(MyStaff_Table.UserId.eq(login.getUserId()))
                                .and(MyStaff_Table.BatchId.eq(login.getBatchId())).query();
                        if (staffList != null) {
                            for (int i = 0; i < staffList.size(); i++) {
                                // Each row is stamped with the login's org, batch and user,
                                // because the delete above finds the rows by user and batch on the
                                // next load.
                                staffList.get(i).setOrgId(login.getOrgId());
                                staffList.get(i).setBatchId(login.getBatchId());
                                staffList.get(i).setUserId(login.getUserId());
                                staffList.get(i).save();
                            }
                        }
                        setTabs();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // On failure the stored rows are left as they were, and the tabs are built
                        // over them.
                        mActivity.errorType(error);
                        setTabs();
                    }
                });
    }
}
