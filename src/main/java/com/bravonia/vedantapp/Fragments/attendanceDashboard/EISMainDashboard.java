/*
 * Shows a tabbed dashboard whose tabs appear only when the current user has a matching permission
 * row in the local DBFlow AppPermission_Table. Only one child fragment at a time sits in
 * R.id.frameLayout. onCreateView first reads the permission rows into fields, then calls
 * getMappingOrgList. That method refreshes the app-wide org-group mapping and then calls initView
 * on every outcome. initView uses the stored rows to show or hide tabs and to open the first
 * permitted one, using isFirstButton as a flag shared across its blocks. Click handlers then move
 * the highlight and swap the child fragment.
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
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetOrgMappingResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods and common_methods are used here without being declared in this class, so
 * they come from BaseFragment.
 */
public class EISMainDashboard extends BaseFragment
{
    /**
     * ButterKnife fills these tab views in onCreateView, so they stay null until bind runs.
     * initView and every click handler need that to have happened.
     */
    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    @BindView(R.id.btnResult)
    AppCompatTextView btnResult;
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;

    /**
     * The login user row, read once when the view is created.
     */
    Login_Response_Table userBean;
    /**
     * Each permission field is the single row for this user and one task id, or null when there is
     * no such row. initView treats a null row the same as having no read access.
     */
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForAttendance;
    AppPermission_Table permissionBeanForResult;
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForTaskCWHW;
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;
    AppPermission_Table permissionBeanForAdmissionSummary;
    AppPermission_Table permissionBeanForStaff;

    /**
     * The first permitted block in initView sets this to true when it selects its tab. Later
     * blocks see true and show their tab unselected. Nothing in the shown code resets it, so a
     * second initView call on the same instance opens no tab.
     */
    boolean isFirstButton = false;

    /**
     * Binds the tab views and loads every permission row for the current user. It then starts the
     * org-mapping request, whose every outcome ends in initView while the view is still there, and
     * wires the tab click handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_eis_main_dashboard, container, false);
        // Binding must come before getMappingOrgList, because in the offline and exception paths
        // initView runs before onCreateView returns.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        // Long.parseLong throws NumberFormatException when the stored id is not a valid long, for
        // example "12a". Nothing here catches it, so view creation would fail.
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        // querySingle returns one matching row or null. For user 42 this lookup filters on UserId
        // = 42 AND TaskId = 30502. This row only gates btnFees when the row loaded next,
        // permissionBeanForFee, is null.
        permissionBeanForReciept = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30502L))
                .querySingle();

        // initView checks this row first for btnFees and falls back to permissionBeanForReciept
        // only when it is null.
        permissionBeanForFee = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30501L))
                .querySingle();

        // This row, not a row of its own, decides whether btnStudent is shown.
        permissionBeanForAttendance = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30505L))
                .querySingle();

        // Gates btnResult in initView.
        permissionBeanForResult = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30504L))
                .querySingle();

        // Checked first for btnTask; permissionBeanForTaskCWHW is used only when this is null.
        permissionBeanForTask = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30508L))
                .querySingle();

        // Fallback row for btnTask.
        permissionBeanForTaskCWHW = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30607L))
                .querySingle();

        // This row and the next two form one chain for btnAdmissionForm. The first non-null row
        // among Admission, AdmissionInquiry and AdmissionSummary decides, in that order.
        permissionBeanForAdmission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30507L))
                .querySingle();

        permissionBeanForAdmissionInquiry = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30573L))
                .querySingle();

        permissionBeanForAdmissionSummary = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30930L))
                .querySingle();

        // Gates btnStaff in initView.
        permissionBeanForStaff = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30506L))
                .querySingle();

        // The permission lookups above must finish before this call, because getMappingOrgList
        // ends in initView, which reads those fields. In the offline branch initView runs before
        // onCreateView returns.
        getMappingOrgList();

        // The same three activity calls are repeated in onHiddenChanged, so the title and drawer
        // state come back when this fragment is shown again.
        mActivity.setTitle("EIS Dashboard",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        // All seven handlers follow one pattern: the clicked tab gets bottom_line_white and white
        // text, the other six get no background and color_tab_not_selected, and then the child
        // fragment is replaced. Adding a tab means editing every handler.
        btnFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnResult.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                // The child fragment manager nests the content inside this fragment. replace
                // removes whatever sits in frameLayout first, and a new instance is made on every
                // click, so tapping the selected tab again rebuilds its content.
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new FeesEISDashboard());
                // Plain commit is used here, while initView uses commitAllowingStateLoss. commit
                // throws IllegalStateException if it runs after the state has been saved, which
                // commitAllowingStateLoss does not.
                fragmentTransaction.commit();
            }
        });

        // The same pattern, opening AdmissionFormEISDashboard. This tab is shown when any row in
        // the Admission, AdmissionInquiry or AdmissionSummary chain grants read.
        btnAdmissionForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnResult.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new AdmissionFormEISDashboard());
                fragmentTransaction.commit();
            }
        });

        // initView never changes btnAdmissionInquiry's visibility, so only the layout decides
        // whether this tab can be seen and clicked.
        btnAdmissionInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                btnAdmissionInquiry.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnResult.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new AdmissionInquiryEISDashboard());
                fragmentTransaction.commit();
            }
        });

        // Reachable only when permissionBeanForStaff grants read.
        btnStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnResult.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new StaffEISDashboard());
                fragmentTransaction.commit();
            }
        });

        // btnStudent is gated by permissionBeanForAttendance (task 30505), so this tab follows
        // that row.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnResult.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new StudentEISDashboard());
                fragmentTransaction.commit();
            }
        });

        // Reachable only when permissionBeanForResult grants read.
        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                btnResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);

                btnResult.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new ResultEISDashboard());
                fragmentTransaction.commit();
            }
        });

        // Shown when either permissionBeanForTask or, if that is null, permissionBeanForTaskCWHW
        // grants read.
        btnTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnResult.setBackgroundDrawable(null);

                btnTask.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnResult.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,new TaskEISDashboard());
                fragmentTransaction.commit();
            }
        });

        // Returning here does not mean the tabs are laid out: when online, initView runs later
        // from the Retrofit callback.
        return view;
    }

    /**
     * Sets each tab's visibility from the stored permission rows, in fixed order: Fees,
     * AdmissionForm, Staff, Student, Result, Task. The first tab found readable is selected, and
     * its fragment is loaded. For example, with the Fee and Reciept rows null, Admission read = 1
     * and Staff read = 1, the Fees tab is hidden, AdmissionForm is highlighted and
     * AdmissionFormEISDashboard is loaded, and Staff is shown unselected. Reordering the blocks
     * changes which tab opens first.
     */
    public void initView()
    {
        // Only the first non-null row in a chain is checked. If the Fee row exists with read 0,
        // btnFees is hidden even when the Reciept row has read 1.
        if(permissionBeanForFee !=null)
        {
            // Only a read value of exactly 1 grants the tab; any other value, such as 0 or 2,
            // hides it.
            if(permissionBeanForFee.getRead()==1)
            {
                btnFees.setVisibility(View.VISIBLE);
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new FeesEISDashboard());
                    // commitAllowingStateLoss lets this run from a network callback without
                    // throwing if the activity's state has already been saved. The cost is that
                    // this transaction may be lost on restore.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnFees.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                // GONE takes the tab out of the layout, so the remaining visible tabs close up the
                // space.
                btnFees.setVisibility(View.GONE);
            }
        }
        else if(permissionBeanForReciept !=null)
        {
            if(permissionBeanForReciept.getRead()==1)
            {
                btnFees.setVisibility(View.VISIBLE);
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new FeesEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnFees.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnFees.setVisibility(View.GONE);
            }
        }
        else
        {
            // Neither row exists, so this user has no Fees tab.
            btnFees.setVisibility(View.GONE);
        }

        // This three-row chain decides btnAdmissionForm. Every branch that grants read opens the
        // same AdmissionFormEISDashboard.
        if(permissionBeanForAdmission !=null)
        {
            if(permissionBeanForAdmission.getRead()==1)
            {
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                    btnAdmissionForm.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new AdmissionFormEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }
        else if(permissionBeanForAdmissionInquiry !=null)
        {
            if(permissionBeanForAdmissionInquiry !=null)
            {
                if(permissionBeanForAdmissionInquiry.getRead()==1)
                {
                    if(!isFirstButton)
                    {
                        isFirstButton = true;
                        btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                        btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                        btnAdmissionForm.setVisibility(View.VISIBLE);

                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout,new AdmissionFormEISDashboard());
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                    else
                    {
                        btnAdmissionForm.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    btnAdmissionForm.setVisibility(View.GONE);
                }
            }
            else
            {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }
        else if(permissionBeanForAdmissionSummary !=null)
        {
            if(permissionBeanForAdmissionSummary.getRead()==1)
            {
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                    btnAdmissionForm.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new AdmissionFormEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnAdmissionForm.setVisibility(View.GONE);
            }
        }
        else
        {
            // No row in the chain exists, so the AdmissionForm tab is hidden.
            btnAdmissionForm.setVisibility(View.GONE);
        }

        // Staff has no fallback row, so a null permissionBeanForStaff hides the tab.
        if(permissionBeanForStaff !=null)
        {
            if(permissionBeanForStaff.getRead()==1)
            {
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStaff.setTextColor(getResources().getColor(R.color.white));
                    btnStaff.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new StaffEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    // This clears the background so that only the tab chosen first carries
                    // bottom_line_white.
                    btnStaff.setBackgroundDrawable(null);
                    btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnStaff.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnStaff.setVisibility(View.GONE);
            }
        }
        else
        {
            btnStaff.setVisibility(View.GONE);
        }

        // The attendance row controls btnStudent and decides whether StudentEISDashboard can be
        // opened first.
        if(permissionBeanForAttendance !=null)
        {
            if(permissionBeanForAttendance.getRead()==1)
            {
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.white));
                    btnStudent.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new StudentEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnStudent.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnStudent.setVisibility(View.GONE);
            }
        }
        else
        {
            btnStudent.setVisibility(View.GONE);
        }

        // The Result tab has a single row; null or read other than 1 hides it.
        if(permissionBeanForResult !=null)
        {
            if(permissionBeanForResult.getRead()==1)
            {
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnResult.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnResult.setTextColor(getResources().getColor(R.color.white));
                    btnResult.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new ResultEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnResult.setBackgroundDrawable(null);
                    btnResult.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnResult.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnResult.setVisibility(View.GONE);
            }
        }
        else
        {
            btnResult.setVisibility(View.GONE);
        }

        // The last block, so Task is opened first only when no earlier tab is readable.
        if(permissionBeanForTask !=null)
        {
            if(permissionBeanForTask.getRead()==1)
            {
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new TaskEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnTask.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnTask.setVisibility(View.GONE);
            }
        }
        else if(permissionBeanForTaskCWHW !=null)
        {
            if(permissionBeanForTaskCWHW.getRead()==1)
            {
                if(!isFirstButton)
                {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayout,new TaskEISDashboard());
                    fragmentTransaction.commitAllowingStateLoss();
                }
                else
                {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnTask.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                btnTask.setVisibility(View.GONE);
            }
        }
        else
        {
            btnTask.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the org-group mapping for the logged-in user's org group and refreshes the global
     * mapping list and isDynamicUrl. It then calls initView: on success, Retrofit failure, a
     * thrown exception, or no connection, unless the view is gone when the reply comes. Tabs are
     * therefore laid out whatever the network result.
     */
    void getMappingOrgList()
    {
        // When there is a connection, the request is started and initView waits for its callback.
        // Otherwise the offline branch lays out the tabs at once.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity()))
        {
            // Every exit from this method or its callbacks hides the progress shown here.
            methods.isProgressShow(mActivity);
            try
            {
                // The login user is read again to get the org group id that the request sends.
                Login_Response_Table table = common_methods.getLoginUser(mActivity);
                // The Retrofit 1 callback style makes this call asynchronous. On Android, Retrofit
                // 1 delivers success and failure on the main thread, so the callbacks can touch
                // views directly.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getOrgGroupMappingGet(table.getOrgGroupId(),"YOUR_API_PASSWORD","3",new Callback<GetOrgMappingResponse>() {
                    @Override
                    public void success(GetOrgMappingResponse appPermissionResponse, Response response)
                    {
                        methods.isProgressHide();
                        // Clearing before the status check means a non-success or empty reply
                        // leaves the list empty, not stale. For example, 5 old entries plus a
                        // reply with StatusCode 0 gives an empty list and isDynamicUrl false.
                        BravoniaApplication.orgGroupMappingGetLists.clear();
                        // Only StatusCode 1 counts as success; any other code sets isDynamicUrl to
                        // false.
                        if(appPermissionResponse.StatusCode == 1)
                        {
                            // isDynamicUrl is true only when the reply has at least one mapping
                            // entry, and the list then holds exactly those entries.
                            if(appPermissionResponse.OrgGroupMappingGetList.size()>0)
                            {
                                BravoniaApplication.isDynamicUrl = true;
                                BravoniaApplication.orgGroupMappingGetLists.addAll(appPermissionResponse.OrgGroupMappingGetList);
                            }
                            else
                            {
                                BravoniaApplication.isDynamicUrl = false;
                            }
                        }
                        else
                        {
                            BravoniaApplication.isDynamicUrl = false;
                        }
                        // getView is null once this fragment's view has been destroyed. Returning
                        // skips initView, which would otherwise change destroyed tab views and
                        // commit a child transaction.
                        if (getView() == null)
                            return;
                        initView();
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        // On failure, orgGroupMappingGetLists and isDynamicUrl keep whatever they
                        // held before, unlike the success path, which always resets them.
                        methods.isProgressHide();
                        methods.isProgressHide();
                        if (getView() == null)
                            return;
                        initView();
                    }
                });
            }
            catch (Exception e)
            {
                methods.isProgressHide();
                e.printStackTrace();
                initView();
            }
        }
        else {
            // No progress was shown on this path, and the mapping state is left untouched. The
            // snackbar is attached to mActivity.rl_main, and the tabs are still laid out from the
            // local permission rows.
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            initView();
        }
    }


    /**
     * This runs on every hide or show of this fragment, whatever the value of hidden. It reapplies
     * the title, title bar and drawer state that onCreateView first set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Dashboard",2);
    }
}
