/*
 * Shows the employee's own time sheet as swipeable tabbed pages: List and Calendar always, plus a
 * leading CheckIn page when the logged-in user's stored permission row for the check-in task has
 * Execute equal to 1. onViewCreated looks that row up in the local DBFlow table and keeps it in
 * permissionBeanForCheckIn. It then builds the tab strip and calls createTab, which applies the
 * same rule to fill the pager adapter and links the strip to the pager. curTab carries the
 * selected page index across rebuilds of the view.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.emp_timetable.EmployeeTimeSheetFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

public class EmployeeTimeSheetMainFragment extends BaseFragment{


    @BindView(R.id.tbTimesheet)
    TabLayout tbTimesheet;
    @BindView(R.id.vpTimesheet)
    ViewPager vpTimesheet;
    /**
     * Login user read in onViewCreated; its user id keys the permission lookup.
     */
    private Login_Response_Table userBean;
    /**
     * Index of the last selected page, 0 until a page changes. Indices shift by one depending on
     * whether CheckIn is present, so position 1 means List with check-in access and Calendar
     * without it.
     */
    private int curTab;
    /**
     * TaskId that the permission row is matched on, together with the user id.
     */
    private static final long CHECK_IN_TASK_ID = 30933;
    /**
     * Set in onViewCreated before createTab runs; createTab reads it instead of querying again, so
     * the tab strip and the pager pages follow the same row.
     */
    private AppPermission_Table permissionBeanForCheckIn;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.employeetimesheetmain, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("My Time Sheet");
        mActivity.drawerdisable(true);
        userBean=Common_Methods.getLoginUser(mActivity);

        // querySingle yields the matching row or null when the user has none. Long.valueOf throws
        // NumberFormatException if the stored user id is not numeric, and nothing here catches it.
        AppPermission_Table appPermission_table = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(CHECK_IN_TASK_ID)).querySingle();

        this.permissionBeanForCheckIn=appPermission_table;

        if(appPermission_table!=null)
        {
            int execute=appPermission_table.getExecute();
            // Only the exact value 1 unlocks the CheckIn tab; any other number, or a missing row,
            // gives the two-tab layout.
            if (execute==1)
            {
                tbTimesheet.addTab(tbTimesheet.newTab().setText("CheckIn"));
                tbTimesheet.addTab(tbTimesheet.newTab().setText("List"));
                tbTimesheet.addTab(tbTimesheet.newTab().setText("Calendar"));
            }
            else
            {
                tbTimesheet.addTab(tbTimesheet.newTab().setText("List"));
                tbTimesheet.addTab(tbTimesheet.newTab().setText("Calendar"));
            }
        } else
        {
            tbTimesheet.addTab(tbTimesheet.newTab().setText("List"));
            tbTimesheet.addTab(tbTimesheet.newTab().setText("Calendar"));
        }

        tbTimesheet.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Pages are added in the same order and with the same titles as the tabs, so tab i and page i
     * agree. setupWithViewPager ties tab clicks to page changes and page swipes to tab selection.
     */
    void createTab() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbTimesheet.setupWithViewPager(vpTimesheet);

        EmployeeTimeSheetFragment timeSheetFragment=new EmployeeTimeSheetFragment();
        CalendarFragmentNew calendarFragment=new CalendarFragmentNew();
        CheckInFragment checkInFragment=new CheckInFragment();
        // An exception while adding pages is printed, and the pager still gets whatever pages were
        // added before it.
        try
        {
            if(permissionBeanForCheckIn!=null)
            {
                if (permissionBeanForCheckIn.getExecute()==1)
                {
                    adapter.addFragment(checkInFragment, "CheckIn");
                    adapter.addFragment(timeSheetFragment, "List");
                    adapter.addFragment(calendarFragment, "Calendar");
                }
                else
                {
                    adapter.addFragment(timeSheetFragment, "List");
                    adapter.addFragment(calendarFragment, "Calendar");
                }
            } else
            {
                adapter.addFragment(timeSheetFragment, "List");
                adapter.addFragment(calendarFragment, "Calendar");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        vpTimesheet.setAdapter(adapter);
        // Reopens the page the user last had open; a new fragment instance starts at page 0.
        vpTimesheet.setCurrentItem(curTab);
        vpTimesheet.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the selection is recorded; the scroll callbacks are left empty.
                curTab = i;
            }

            @Override
            public void onPageScrollStateChanged( int i) {

            }
        });

    }
}
