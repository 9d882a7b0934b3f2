/*
 * Shows one homework item in two pager tabs: a CreateHomeWork page built from the item's
 * identifiers and dates, and a SubmittedHomeWork page for its classwork id. newInstance stores the
 * ten values in the arguments bundle, onViewCreated copies them into fields, and createTab passes
 * those fields to the page fragments. The fields must therefore be read before createTab runs.
 * curTab keeps the selected page index, and it is restored whenever the pager is rebuilt, which
 * also happens each time the fragment is shown again after being hidden.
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
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;

/**
 * emp Creation Create Homework Modules
 */
public class CreateHomeWorkMain extends BaseFragment {

    @BindView(R.id.tbHomework)
    TabLayout tbHomework;
    @BindView(R.id.vpHomework)
    ViewPager vpHomework;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private Login_Response_Table userBean;

    private long userId = 0;

    private int curTab = 0;

    /**
     * These empty-string defaults remain when the fragment has no arguments; a key missing from a
     * bundle that is present yields null instead.
     */
    String ClassId = "", ClassWorkDate = "", ClassworkId = "", DivisionId = "", SubjectId = "", classWorkStatuId = "", homeWorkStatuId = "", fromBatchDate = "", toBatchDate = "";
    boolean isSubmitHomework = false;

    public CreateHomeWorkMain() {
        // Required empty public constructor
    }

    /**
     * The keys here must match those onViewCreated reads; the two status ids are stored as
     * "ClassworkStatusId" and "HomeworkStatusId", not under their parameter names.
     */
    public static CreateHomeWorkMain newInstance(String classId, String classWorkDate, String classworkId, String divisionId, String subjectId, String classWorkStatuId, String homeWorkStatuId, boolean isSubmitHomework, String fromBatchDate, String toBatchDate) {
        CreateHomeWorkMain fragment = new CreateHomeWorkMain();
        Bundle args = new Bundle();
        args.putString("ClassId", classId);
        args.putString("ClassWorkDate", classWorkDate);
        args.putString("ClassworkId", classworkId);
        args.putString("DivisionId", divisionId);
        args.putString("SubjectId", subjectId);
        args.putString("ClassworkStatusId", classWorkStatuId);
        args.putString("HomeworkStatusId", homeWorkStatuId);
        args.putBoolean("IsSubmitHomework", isSubmitHomework);
        args.putString("fromBatchDate", fromBatchDate);
        args.putString("toBatchDate", toBatchDate);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.create_homework_main, container, false);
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

        // Must run before createTab, which hands these fields to CreateHomeWork and
        // SubmittedHomeWork.
        if (getArguments() != null) {
            ClassId = getArguments().getString("ClassId");
            ClassWorkDate = getArguments().getString("ClassWorkDate");
            ClassworkId = getArguments().getString("ClassworkId");
            DivisionId = getArguments().getString("DivisionId");
            SubjectId = getArguments().getString("SubjectId");
            classWorkStatuId = getArguments().getString("ClassworkStatusId");
            homeWorkStatuId = getArguments().getString("HomeworkStatusId");
            isSubmitHomework = getArguments().getBoolean("IsSubmitHomework");
            fromBatchDate = getArguments().getString("fromBatchDate");
            toBatchDate = getArguments().getString("toBatchDate");
        }

        // Long.parseLong throws NumberFormatException if the logged-in user's id is not a plain
        // decimal number.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // These labels are set before createTab links the tab bar to the pager, whose adapter
        // titles the pages "Details" and "Uploaded".
        tbHomework.addTab(tbHomework.newTab().setText("Details"));
        tbHomework.addTab(tbHomework.newTab().setText("Submitted HW"));
        tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the pager is rebuilt with fresh page fragments
        // from the same stored fields, and curTab brings back the page last selected.
        if (!hidden) {
            setHeader();
            userBean = Common_Methods.getLoginUser(mActivity);
            fm = getChildFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            tbHomework.addTab(tbHomework.newTab().setText("Details"));
            tbHomework.addTab(tbHomework.newTab().setText("Uploaded"));
            tbHomework.setTabGravity(TabLayout.GRAVITY_FILL);
            createTab();

        }
    }

    public void setHeader() {
        mActivity.setTitle("Homework", 2);
    }

    /**
     * Both pages are always added; an exception while adding is printed and swallowed, and the
     * pager still receives the adapter.
     */
    void createTab() {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        tbHomework.setupWithViewPager(vpHomework);

        // The last four arguments are fixed as false and three empty strings for this screen.
        CreateHomeWork one = CreateHomeWork.newInstance(ClassId, ClassWorkDate, ClassworkId, DivisionId, SubjectId, classWorkStatuId, homeWorkStatuId, isSubmitHomework, fromBatchDate, toBatchDate, false, "", "", "");

        SubmittedHomeWork two = new SubmittedHomeWork(ClassworkId);
        try {
            adapter.addFragment(one, "Details");
            adapter.addFragment(two, "Uploaded");
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpHomework.setAdapter(adapter);
        // Restores the page saved by the listener below, so a rebuild after hiding reopens the
        // "Uploaded" page (index 1) if it was shown last.
        vpHomework.setCurrentItem(curTab);

        vpHomework.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
