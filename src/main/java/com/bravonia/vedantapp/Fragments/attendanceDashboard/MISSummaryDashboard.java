/*
 * Shows a tab strip of up to five summary dashboards (employee, student, user, transport, library)
 * and hosts the selected one in frameLayout. onCreateView binds the views, reads the logged-in
 * user's permission rows from the local DBFlow table and hides each tab whose row is missing or
 * has read not equal to 1. It then walks the tabs in a fixed order: the first readable tab is
 * underlined, coloured white and has its dashboard loaded as a child fragment. Every click
 * listener restyles all five tabs and swaps in a fresh dashboard. onHiddenChanged reapplies the
 * title bar, drawer and title settings whenever the fragment is shown or hidden.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISEmployeeSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISLibrarySummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISTransportSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISUserSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.StudentMISSummarizedDashboardFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

public class MISSummaryDashboard extends BaseFragment {
    @BindView(R.id.btnEmployee)
    AppCompatTextView btnEmployee;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnUser)
    AppCompatTextView btnUser;
    @BindView(R.id.btnTransport)
    AppCompatTextView btnTransport;
    @BindView(R.id.btnLibrary)
    AppCompatTextView btnLibrary;

    Login_Response_Table userBean;
    /**
     * Each permission field is the single matching row for the user and one task, or null when
     * querySingle finds no row. A null row hides the tab just like a row with read other than 1.
     */
    AppPermission_Table permissionBeanForEmployee;
    AppPermission_Table permissionBeanForStudent;
    AppPermission_Table permissionBeanForUser;
    AppPermission_Table permissionBeanForTransport;
    AppPermission_Table permissionBeanForLibrary;
    /**
     * Set to true by whichever readable tab is reached first, so exactly one tab gets the default
     * underline and loads its dashboard. Any later readable tab is shown in the not-selected
     * style.
     */
    boolean isFirstButton=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_eis_summary_dashboard, container, false);
        // Must run before any btn field is touched, since the fields are filled by
        // MISSummaryDashboard_ViewBinding. The returned Unbinder is not kept, so unbind is never
        // called from here.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The stored user id is a string; an id that is not a valid number makes parseLong throw a
        // NumberFormatException and view creation fails.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Permission rows of the login user for each summary report task
        permissionBeanForEmployee=new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userId)))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30703L)))
                .querySingle();

        // Each query filters on both UserId and TaskId, so a row saved for another user or task
        // never enables a tab.
        permissionBeanForStudent=new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userId)))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30706L)))
                .querySingle();

        permissionBeanForUser=new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userId)))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30540L)))
                .querySingle();

        permissionBeanForTransport=new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userId)))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30542L)))
                .querySingle();

        permissionBeanForLibrary=new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userId)))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30541L)))
                .querySingle();

        // Employee is checked first. When its row is readable it always claims the default
        // selection, because isFirstButton is still false at this point.
        if (permissionBeanForEmployee != null) {
            if (permissionBeanForEmployee.getRead() == 1) {
                btnEmployee.setVisibility(View.VISIBLE);
                // The order of these five blocks decides the default tab. For example, if employee
                // has read 0, student has read 1 and user has read 1, then employee is hidden,
                // student is underlined and StudentMISSummarizedDashboardFragment is loaded, and
                // user is visible in the not-selected colour.
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnEmployee.setTextColor(getResources().getColor(R.color.white));
                    btnEmployee.setVisibility(View.VISIBLE);
                    // The child fragment manager nests the dashboard inside this fragment's
                    // frameLayout, so it is removed together with this fragment. commit is
                    // asynchronous, so the child appears after the current transaction queue runs.
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISEmployeeSummarizedDashboardFragment());
                    fragmentTransaction.commit();

                } else {
                    btnEmployee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnEmployee.setVisibility(View.VISIBLE);
                }
            } else {
                btnEmployee.setVisibility(View.GONE);
            }
        } else {
            btnEmployee.setVisibility(View.GONE);
        }

        // Same three-way rule as employee: no row or read other than 1 hides the tab, the first
        // readable tab becomes the default, and any other readable tab is shown unselected.
        if (permissionBeanForStudent!=null){
            if (permissionBeanForStudent.getRead() == 1){
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.white));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new StudentMISSummarizedDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    // The background is cleared so that only the default tab carries the
                    // bottom_line_white underline.
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnStudent.setVisibility(View.VISIBLE);
                }
            }else {
                btnStudent.setVisibility(View.GONE);
            }}else {
            btnStudent.setVisibility(View.GONE);
        }
        // The user tab can become the default only when neither employee nor student is readable.
        if (permissionBeanForUser!=null){
            if (permissionBeanForUser.getRead() == 1){
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnUser.setTextColor(getResources().getColor(R.color.white));
                    btnUser.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISUserSummarizedDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    btnUser.setBackgroundDrawable(null);
                    btnUser.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnUser.setVisibility(View.VISIBLE);
                }
            }else {
                btnUser.setVisibility(View.GONE);
            }}else {
            btnUser.setVisibility(View.GONE);
        }
        // The transport tab becomes the default only when the three tabs checked before it are all
        // hidden.
        if (permissionBeanForTransport!=null){
            if (permissionBeanForTransport.getRead() == 1){
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTransport.setTextColor(getResources().getColor(R.color.white));
                    btnTransport.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISTransportSummarizedDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    btnTransport.setBackgroundDrawable(null);
                    btnTransport.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnTransport.setVisibility(View.VISIBLE);
                }
            }else {
                btnTransport.setVisibility(View.GONE);
            }}else {
            btnTransport.setVisibility(View.GONE);
        }
        // Library is checked last, so it is the default only when it is the sole readable tab. If
        // no tab is readable, all five are GONE and frameLayout stays empty.
        if (permissionBeanForLibrary!=null){
            if (permissionBeanForLibrary.getRead() == 1){
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnLibrary.setTextColor(getResources().getColor(R.color.white));
                    btnLibrary.setVisibility(View.VISIBLE);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout, new MISLibrarySummarizedDashboardFragment());
                    fragmentTransaction.commit();
                } else {
                    btnLibrary.setBackgroundDrawable(null);
                    btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnLibrary.setVisibility(View.VISIBLE);
                }
            }else {
                btnLibrary.setVisibility(View.GONE);
            }}else {
            btnLibrary.setVisibility(View.GONE);
        }
        // These settings are applied again in onHiddenChanged, because another screen may change
        // the shared activity's title bar and drawer while this fragment is hidden.
        mActivity.setTitle("MIS Summary",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each of the five listeners follows the same pattern: underline and white text on the
        // clicked tab, no background and the not-selected colour on the other four, then replace
        // frameLayout with a new dashboard instance. Tapping the already selected tab therefore
        // reloads its dashboard from scratch.
        btnEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);

                btnEmployee.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnUser.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTransport.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                // replace removes the previous dashboard. The transaction is not added to the back
                // stack, so Back does not return to the previous tab.
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISEmployeeSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // The student listener resets the other four tabs before loading
        // StudentMISSummarizedDashboardFragment, so only one tab is highlighted at a time.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnEmployee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnUser.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTransport.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new StudentMISSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });

        // The user listener follows the same reset-then-replace order as the employee and student
        // listeners.
        btnUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnUser.setTextColor(getResources().getColor(R.color.white));
                btnEmployee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTransport.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISUserSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });

        // The transport listener clears the underline on employee, student, user and library
        // before highlighting itself.
        btnTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                btnTransport.setTextColor(getResources().getColor(R.color.white));
                btnEmployee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnUser.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISTransportSummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // The library listener is the last of the five. Because each listener resets every other
        // tab, the highlight stays correct whatever order the user taps in.
        btnLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnEmployee.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setTextColor(getResources().getColor(R.color.white));
                btnEmployee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnUser.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTransport.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new MISLibrarySummarizedDashboardFragment());
                fragmentTransaction.commit();
            }
        });
        // Hidden tabs keep their listeners, but a GONE view receives no clicks, so only permitted
        // dashboards can be opened.
        return view;
    }

    /**
     * The hidden flag is not checked, so the title bar, drawer and title are reset both when the
     * fragment is hidden and when it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary",2);
    }

}
