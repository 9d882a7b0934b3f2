/*
 * Shows one bus route's transport attendance for a chosen day as three swipeable pages, In, Out
 * and Fee, under a date bar with previous and next arrows. The route id, name and student count
 * come in through setArguments and survive recreation through the saved-state bundle. The selected
 * date exists only as text in tvDate. The arrows and the date picker parse that text, change it,
 * and then call setViewPagerData, which builds fresh page fragments carrying the route values. The
 * In and Out pages also receive the date string, but the Fee page does not.
 */
package com.bravonia.vedantapp.Fragments.transport;

import android.app.DatePickerDialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.InFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.OutFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.TransportPendingFeeFragment;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransportDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tlTransport)
    TabLayout tlTransport;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * sdfDisplay is the only format this class reads or writes: tvDate is written with it and
     * parsed back with it, so tvDate's text must stay in this form or the arrows and the picker
     * fail to parse it.
     */
    SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdfApi = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.vpTransport)
    ViewPager vpTransport;
    private RecyclerView.LayoutManager layoutManager;

    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String orgId = "";
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";
    String classDivistionName = "";
    String busRouteId;
    String busRouteName;
    String noOfStudents;
    List<BusRouteListStudentResponse.BusRouteStudentList> hwDataTable = new ArrayList<>();
    List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();
    public MainActivity mActivity;

    ViewPagerAdapter viewPagerAdapter;

    /**
     * This is not Fragment.setArguments(Bundle): it stores the route id, name and count in plain
     * fields, which onSaveInstanceState writes out and onCreate reads back. Call it before the
     * view is created, since onViewCreated hands these fields straight to the pages.
     */
    public void setArguments(String id, String name, String countDay) {
        busRouteId = id;
        busRouteName = name;
        noOfStudents = countDay;
    }

    Login_Response_Table lr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            busRouteId = savedInstanceState.getString("busRouteId");
            busRouteName = savedInstanceState.getString("busRouteName");
            noOfStudents = savedInstanceState.getString("noOfStudents");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("busRouteId", busRouteId);
        outState.putString("busRouteName", busRouteName);
        outState.putString("noOfStudents", noOfStudents);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Opens a date picker seeded from the date currently in tvDate; if that text cannot be parsed,
     * the exception is printed and no dialog appears.
     */
    public void DateDialog() {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so the picked month can be
                // passed straight to calendar.set.
                calendar.set(year, month, dayOfMonth);
                tvDate.setText(sdfDisplay.format(calendar.getTime()));
                RepeatCount = "";
                // Rebuilds the pages so that In and Out are created with the newly picked date.
                setViewPagerData();

                if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                    SubjectId.equalsIgnoreCase("");
                }
            }
        };

        try {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The activity comes from MainActivity's static accessor; the title and drawer calls go
        // through this reference, and DateDialog uses it as the dialog context.
        mActivity = MainActivity.getInstance();
        mActivity.drawerdisable(true);
        mActivity.setTitle("Transport Attendance List", 2);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        lr = Common_Methods.getLoginUser(mActivity);
        // Starts on today's date; from here on, this text is the only record of the selected day.
        tvDate.setText(sdfDisplay.format(new Date()));
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);

        setViewPagerData();

    }

    /**
     * Creates new In, Out and Fee fragments on every call, so a date change reaches the pages by
     * replacing them rather than by updating the existing ones.
     */
    private void setViewPagerData() {


        InFragment inFragment = new InFragment();
        inFragment.setArgument(busRouteId, busRouteName, noOfStudents,tvDate.getText().toString());

        TransportPendingFeeFragment transportPendingFeeFragment = new TransportPendingFeeFragment();
        transportPendingFeeFragment.setArgument(busRouteId, busRouteName, noOfStudents);

        // setupWithViewPager below removes these tabs and recreates them from the adapter's page
        // titles, so the titles passed to addFragment are what the user sees.
        tlTransport.addTab(tlTransport.newTab().setText("In"));
        tlTransport.addTab(tlTransport.newTab().setText("Out"));
        tlTransport.addTab(tlTransport.newTab().setText("Fee"));
        tlTransport.setTabGravity(TabLayout.GRAVITY_FILL);


        OutFragment outFragment = new OutFragment();
        outFragment.setArgument(busRouteId, busRouteName, noOfStudents,tvDate.getText().toString());

        // Uses getChildFragmentManager, not the activity's fragment manager, so the pages belong
        // to this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Adapter order sets page order: position 0 is In, 1 is Out and 2 is Fee, and the tab
        // listener below relies on the same positions.
        viewPagerAdapter.addFragment(inFragment, "In");
        viewPagerAdapter.addFragment(outFragment, "Out");
        viewPagerAdapter.addFragment(transportPendingFeeFragment, "Fee");

        vpTransport.setAdapter(viewPagerAdapter);
        vpTransport.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlTransport));
        tlTransport.setupWithViewPager(vpTransport);


        // Selecting a tab moves the pager to the same index; together with the page-change
        // listener, this keeps tab and page in step in both directions.
        tlTransport.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpTransport.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Holds prebuilt page fragments with a parallel list of titles; addFragment appends to both
     * lists together, so index i in one always belongs to index i in the other.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onClick(View view) {
        try {
            // Each arrow first shifts tvDate by one day and then rebuilds the pages. setNextDate
            // catches its own parse errors, so on a bad date the pages are still rebuilt with the
            // unchanged text.
            switch (view.getId()) {

                case R.id.ibPrevious:
                    setNextDate(0);
                    setViewPagerData();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    setViewPagerData();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Moves the displayed date one day forward when nextPrevious is 1 and one day back for any
     * other value. Calendar.add handles month and year rollover, so stepping forward from a
     * month's last day lands on day 1 of the next month.
     */
    void setNextDate(int nextPrevious) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdfDisplay.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DATE, nextPrevious == 1 ? 1 : -1);
            Date date = new Date(calendar.getTimeInMillis());
            tvDate.setText(sdfDisplay.format(date));

            RepeatCount = "";

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When a fragment transaction shows this fragment again, restores the title and title bar that
     * another screen may have changed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Transport Attendance List", 2);
            mActivity.hideTitleBar(false);
        }
    }

    private int countforOut = 0;

}
