/*
 * Shows birthdays for one chosen day, split into Students and Staff tabs that each host a
 * BirthdayListFragment. The date label tvDate holds the chosen day: the arrows, the picker and
 * every query parse it back with displayDateFormat. Each date change runs loadCirculars, which
 * fetches that day's birthdays for the login's organisation and batch and replaces the matching
 * cached BirthdayResponse rows. It then sends a local broadcast whose action is the selected tab's
 * user type. The list fragment registered for that action reloads its rows from the local
 * database, so the broadcast is also sent when offline or when the request fails, which shows
 * cached rows.
 */
package com.bravonia.vedantapp.Fragments.Birthday;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.BirthdayResponse;
import com.bravonia.vedantapp.response.BirthdayResponse_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BirthdayFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tvDate)
    TextView tvDate;
    private String mParam1;
    private String mParam2;
    private AppPermission_Table permissionBeanForStudent, permissionBeanForTeacher;
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManager;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Format of the date label. Every read of the chosen day parses the label back through this
     * format, so text in any other format makes those parses throw, and the surrounding catch
     * blocks only log it.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Day and month with a trailing slash and no year, so the 5th of March gives "05/03/". It is
     * used as a LIKE prefix to match stored dates of birth in any year.
     */
    SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd/MM/");

    public BirthdayFragment() {

    }

    public static BirthdayFragment newInstance() {
        BirthdayFragment fragment = new BirthdayFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_birthday, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Opens a date picker seeded from the day currently in the label; picking a day rewrites the
     * label and reloads. If the label fails to parse, the exception is thrown before the dialog is
     * built, so no picker appears.
     */
    public void DateDialog() {
        try {
            final DatePickerDialog.OnDateSetListener odsl = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    Calendar c = Calendar.getInstance();
                    // The picker reports a zero-based month, which is what Calendar.set expects,
                    // so no adjustment is needed.
                    c.set(year, month, day);
                    tvDate.setText(displayDateFormat.format(c.getTime()));

                    loadCirculars();
                }
            };
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, odsl,
                    startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                    startDate.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Birthdays", 2);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Today's date must be in the label before onActivityCreated runs, because that method
        // parses the label to build the first list fragments.
        tvDate.setText(displayDateFormat.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The login's user id is parsed as a long to match the permission rows; a non-numeric id
        // throws NumberFormatException here.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Looks up the two permission rows for this user that gate the Students and Staff tabs;
        // querySingle yields null when no row matches.
        permissionBeanForStudent = new Select().from
                (AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq
                (userId)).and(AppPermission_Table_Table.TaskId.eq(30550L)).querySingle();
        permissionBeanForTeacher = new Select().from
                (AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq
                (userId)).and(AppPermission_Table_Table.TaskId.eq(30551L)).querySingle();
        // Tabs and pager pages are added in the same order below, so a tab's position equals its
        // page index, which onTabSelected relies on when it calls setCurrentItem.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        try {
            // When both rows exist, each tab is added only if its read flag is 1; if neither flag
            // is 1, nothing is added but the pager stays visible. When exactly one row exists,
            // only that tab can appear. Only when both rows are missing are the tabs and pager
            // hidden and the date controls disabled.
            if (permissionBeanForStudent != null && permissionBeanForTeacher != null) {
                if (permissionBeanForStudent.getRead() == 1) {
                    tabLayout.addTab(tabLayout.newTab().setText("Students"));
                    // Each list fragment receives the current day as a day/month prefix plus its
                    // user type, and that user type is also the broadcast action its receiver
                    // listens for.
                    viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("student", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString()))), "Students");
                }
                if (permissionBeanForTeacher.getRead() == 1) {
                    tabLayout.addTab(tabLayout.newTab().setText("Staff"));
                    viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("employee", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString()))), "Staff");
                }
            } else if (permissionBeanForStudent != null) {
                if (permissionBeanForStudent.getRead() == 1) {
                    tabLayout.addTab(tabLayout.newTab().setText("Students"));
                    viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("student", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString()))), "Students");
                }

            } else if (permissionBeanForTeacher != null) {
                if (permissionBeanForTeacher.getRead() == 1) {
                    tabLayout.addTab(tabLayout.newTab().setText("Staff"));
                    viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("employee", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString()))), "Staff");
                }
            } else {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                tvDate.setEnabled(false);
                ibNext.setEnabled(false);
                ibPrevious.setEnabled(false);
            }


            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter is attached only after all pages are added, so the page count is fixed from
        // here on.
        viewPager.setAdapter(viewPagerAdapter);


        // Swiping the pager moves the tab indicator, and the tab listener below moves the pager in
        // the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                //Filter Data on tab selection
                try {
                    // The selected tab's title decides the action: Staff sends "employee", any
                    // other tab "student".
                    Intent intent = new Intent(selectedUserType()); // same action as the filter the list fragment registered its receiver with
                    intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                    intent.putExtra("typeOfUser", selectedUserType());
                    // Only the list fragment whose receiver was registered for this user type
                    // reloads. The other tab's fragment keeps its rows until its own tab is
                    // selected and this broadcast reaches it.
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs the first fetch after the tabs are set up, because its broadcast reads the selected
        // tab to pick the action.
        loadCirculars();
    }


    /**
     * Refreshes the cached birthdays for the label's day from the server and then tells the
     * matching list to reload. Without a connection it skips the request, still broadcasts so that
     * cached rows are shown, and shows a snackbar.
     */
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    String orgId = login.getOrgId();
                    String batchId = login.getBatchId();
                    // getDate returns the day of the month and getMonth is zero-based, hence the
                    // +1. For the 5th of March the request carries "5" and "3", without leading
                    // zeros and without the year.
                    String currentDate = "" + displayDateFormat.parse(tvDate.getText().toString()).getDate();
                    String currentMonth = "" + (displayDateFormat.parse(tvDate.getText().toString()).getMonth() + 1);
                    WebApiClient.getInstance(getLifecycleActivity())
                            .getWebApi_gson().getBirthdayList(batchId, orgId, currentDate, currentMonth,
                            "true", "true", new Callback<List<BirthdayResponse>>() {
                                @Override
                                public void success(List<BirthdayResponse> ahgData, Response response) {

                                    try {
                                        // Deletes only the rows for this organisation and batch
                                        // whose date of birth starts with the day/month prefix.
                                        // Cached entries for other days survive, and fetching the
                                        // same day again does not duplicate rows. A failed delete
                                        // is only logged, and the inserts still run.
                                        new Delete().from(BirthdayResponse.class).where(BirthdayResponse_Table.OrgId.eq(login.getOrgId())).
                                                and(BirthdayResponse_Table.BatchId.eq(login.getBatchId())).and(BirthdayResponse_Table.DateOfBirth.like(dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())) + "%")).query();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Copies only the listed fields into new rows tagged with the
                                    // login's organisation and batch, which the list query filters
                                    // on. Each save has its own catch, so one failing row does not
                                    // stop the rest.
                                    for (int i = 0; i < ahgData.size(); i++) {
                                        try {


                                            BirthdayResponse settingTable = new BirthdayResponse();
                                            settingTable.setBatchId(login.getBatchId());
                                            settingTable.setOrgId(login.getOrgId());
                                            settingTable.setName(ahgData.get(i).getName());
                                            settingTable.setCategoryName(ahgData.get(i).getCategoryName());
                                            settingTable.setPhoto(ahgData.get(i).getPhoto());
                                            settingTable.setClassName(ahgData.get(i).getClassName());
                                            settingTable.setDateOfBirth(ahgData.get(i).getDateOfBirth());
                                            settingTable.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The broadcast is sent after the saves, so the receiving list
                                    // reads the new rows.
                                    try {
                                        Intent intent = new Intent(selectedUserType()); // same action as the filter the list fragment registered its receiver with
                                        intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                                        intent.putExtra("typeOfUser", selectedUserType());
                                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    methods.isProgressHide();
                                }


                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the error is reported and the list is still told
                                    // to reload, so it shows whatever is cached for that day.
                                    mActivity.errorType(error);
                                    try {
                                        Intent intent = new Intent(selectedUserType()); // same action as the filter the list fragment registered its receiver with
                                        intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                                        intent.putExtra("typeOfUser", selectedUserType());
                                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Intent intent = new Intent(selectedUserType()); // same action as the filter the list fragment registered its receiver with
                    intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                    intent.putExtra("typeOfUser", selectedUserType());
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibPrevious:
                    setNextDate(0);
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    break;
                case R.id.tvDate:
                    DateDialog();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the label by one day: 1 means forward, any other value means back. Calendar.add rolls
     * across month and year ends, so one day back from the 1st of March gives the last day of
     * February.
     */
    void setNextDate(int index) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DATE, index == 1 ? 1 : -1);

            java.util.Date incrementedDate = new java.util.Date(calendar.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(incrementedDate));
            loadCirculars();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String selectedUserType() {
        // With no tab selected, getSelectedTabPosition yields -1, getTabAt returns null, and the
        // type falls back to "student".
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        return tab != null && "Staff".equals(String.valueOf(tab.getText())) ? "employee" : "student";
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position; addFragment
     * appends to both, so they always have the same length.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Birthdays", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
