/*
 * Builds an MIS dashboard screen whose tabs are shown or hidden according to the logged-in user's
 * rows in the local DBFlow table AppPermission_Table. onCreateView inflates the layout, binds the
 * tab views and loads one permission row per task id for the user. It then walks the tab groups in
 * a fixed order (fees, admission, staff, student, task) and hides each tab whose row is missing or
 * whose Read flag is not 1. The first tab that passes is highlighted and its dashboard fragment is
 * placed into the child container frameLayout, with isFirstButton recording that this has
 * happened. Click listeners then let the user switch tabs, each one restyling all seven tabs and
 * replacing the child fragment, while the host activity's title bar, drawer and title are set at
 * creation and again on every hidden-state change.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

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
import com.bravonia.vedantapp.Fragments.attendanceDashboard.StaffMISDashboardNew;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

/**
 * The tab views exist only after ButterKnife.bind runs in onCreateView, so all permission handling
 * and listener wiring happens inside that method rather than at construction.
 */
public class MISMainDashboard extends BaseFragment {
    // set once the first permitted tab has been selected and its dashboard shown
    boolean isFirstButton = false;
    /**
     * Injected by ButterKnife.bind in onCreateView and null before that call. Its visibility is
     * driven by the 30507 row or, when no such row exists, the 30573 row.
     */
    @BindView(R.id.btnAdmissionForm)
    AppCompatTextView btnAdmissionForm;
    /**
     * The permission code never sets this tab's visibility, so whether it appears depends only on
     * the inflated layout; clicking it loads the same dashboard as btnAdmissionForm.
     */
    @BindView(R.id.btnAdmissionInquiry)
    AppCompatTextView btnAdmissionInquiry;
    /**
     * The permission code never sets this tab's visibility either, so it shows or hides purely as
     * the layout defines; clicking it loads the same dashboard as btnFees.
     */
    @BindView(R.id.btnFeesReceipt)
    AppCompatTextView btnFeesReceipt;
    /**
     * Shown when the 30501 row grants read access, or, only when no 30501 row exists at all, when
     * the 30502 row does.
     */
    @BindView(R.id.btnFees)
    AppCompatTextView btnFees;
    /**
     * Governed by the 30506 row alone, with no fallback row.
     */
    @BindView(R.id.btnStaff)
    AppCompatTextView btnStaff;

    Login_Response_Table userBean;
    /**
     * Each holds the single row for this user and one task id, or null when no row matches; a null
     * row hides its tab just as a Read value other than 1 does. permissionBeanForReciept,
     * permissionBeanForAdmissionInquiry and permissionBeanForTaskCWHW are only consulted as
     * fallbacks when the primary row for their tab is absent.
     */
    AppPermission_Table permissionBeanForReciept, permissionBeanForFee, permissionBeanForAdmissionInquiry,
            permissionBeanForAttendance, permissionBeanForTask,
            permissionBeanForTaskCWHW, permissionBeanForAdmission, permissionBeanForStaff;

    /**
     * Driven by the row in permissionBeanForAttendance (task id 30505).
     */
    @BindView(R.id.btnStudent)
    AppCompatTextView btnStudent;
    /**
     * Driven by the 30508 row, or by the 30607 row when no 30508 row exists.
     */
    @BindView(R.id.btnTask)
    AppCompatTextView btnTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the returned view is handed back to the fragment machinery,
        // which adds it to the container itself.
        View convertview = inflater.inflate(R.layout.fragment_mis_main_dashboard, container, false);
        ButterKnife.bind(this, convertview);
        // Reset on every view creation because the fragment object can outlive its view; if the
        // view is rebuilt while the field is still true from the previous pass, no tab would be
        // highlighted and no dashboard loaded.
        isFirstButton = false;
        userBean= Common_Methods.getLoginUser(mActivity);
        // Long.parseLong throws NumberFormatException when the stored user id is null, empty or
        // not a plain decimal that fits in a long, so view creation fails for such a login record.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Eight separate queries, each filtered on this user and one task id, each returning a
        // single row or null. If several rows share the same user and task id, only one of them is
        // looked at, so the Read flags of the others have no effect here.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();
        permissionBeanForFee = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30505L)).querySingle();
        permissionBeanForTask = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();
        permissionBeanForTaskCWHW = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();
        permissionBeanForStaff = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30506L)).querySingle();

        // The 30501 row wins whenever it exists and the 30502 row is read only when there is no
        // 30501 row. Example: rows (30501, Read 0) and (30502, Read 1) take the path to the GONE
        // branch below, so no fees tab appears despite the readable 30502 row.
        if (permissionBeanForFee != null) {
            // Only exactly 1 grants access; 0, 2 or any other value hides the tab.
            if (permissionBeanForFee.getRead()==1) {
                btnFees.setVisibility(View.VISIBLE);
                // Fees is the first group checked and isFirstButton is false on entry, so whenever
                // this tab is readable it becomes the selected tab and FeesMISDashboardFragment is
                // the initial dashboard.
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);
                    // commit schedules the replace on the child fragment manager rather than
                    // running it at once, so the dashboard is attached after onCreateView has
                    // returned the view.
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                    ft1.commit();
                } else {

                    btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnFees.setVisibility(View.VISIBLE);
                }
            } else {
                btnFees.setVisibility(View.GONE);


            }
        } else if (permissionBeanForReciept != null) {
            // Reached only when the 30501 row is missing; a readable 30502 row yields the same
            // fees tab and the same dashboard as the branch above.
            if (permissionBeanForReciept.getRead()==1) {
                btnFees.setVisibility(View.VISIBLE);
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnFees.setTextColor(getResources().getColor(R.color.white));
                    btnFees.setVisibility(View.VISIBLE);
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                    ft1.commit();
                } else {

                    btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnFees.setVisibility(View.VISIBLE);
                }
            } else {
                btnFees.setVisibility(View.GONE);


            }
        } else {
            btnFees.setVisibility(View.GONE);
        }

        // Same pattern as fees: the 30507 row decides when present, otherwise the 30573 row.
        // Because it is checked after fees, admission becomes the initial tab only if fees did not
        // pass, e.g. no 30501 or 30502 rows but a 30507 row with Read 1 selects this tab and loads
        // AdmissionMISDashboardFragment.
        if (permissionBeanForAdmission != null) {
            if (permissionBeanForAdmission.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                    ft1.commit();
                } else {
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            } else {
                btnAdmissionForm.setVisibility(View.GONE);


            }

        } else if (permissionBeanForAdmissionInquiry != null) {
            // Reached only when the 30507 row is missing; the 30573 row controls the same
            // btnAdmissionForm tab, not btnAdmissionInquiry.
            if (permissionBeanForAdmissionInquiry.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                    ft1.commit();
                } else {
                    btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnAdmissionForm.setVisibility(View.VISIBLE);
                }
            } else {
                btnAdmissionForm.setVisibility(View.GONE);


            }
        } else {
            btnAdmissionForm.setVisibility(View.GONE);
        }

        // Staff has a single row and no fallback; it is selected first only when neither fees nor
        // admission passed.
        if (permissionBeanForStaff != null) {
            if (permissionBeanForStaff.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStaff.setTextColor(getResources().getColor(R.color.white));
                    btnStaff.setVisibility(View.VISIBLE);
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new StaffMISDashboardNew());
                    ft1.commit();
                } else {
                    // Unlike the fees and admission branches, the staff, student and task branches
                    // also clear the background, so any underline the layout gives these tabs is
                    // removed when they are not selected.
                    btnStaff.setBackgroundDrawable(null);
                    btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnStaff.setVisibility(View.VISIBLE);
                }
            } else {
                btnStaff.setVisibility(View.GONE);


            }
        } else {
            btnStaff.setVisibility(View.GONE);
        }

        // The student tab follows the attendance row for 30505 and loads StudentMISDashboardNew
        // when it is the first readable group.
        if (permissionBeanForAttendance != null) {
            if (permissionBeanForAttendance.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.white));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new StudentMISDashboardNew());
                    ft1.commit();
                } else {
                    btnStudent.setBackgroundDrawable(null);
                    btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnStudent.setVisibility(View.VISIBLE);
                }
            } else {
                btnStudent.setVisibility(View.GONE);


            }
        } else {
            btnStudent.setVisibility(View.GONE);
        }

        // Task is the last group, so it is the initial tab only when none of the other four groups
        // passed. The 30508 row decides when present, otherwise the 30607 row, and both load
        // TaskMISDashboardFragment.
        if (permissionBeanForTask != null) {
            if (permissionBeanForTask.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                    ft1.commit();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnTask.setVisibility(View.VISIBLE);
                }
            } else {
                btnTask.setVisibility(View.GONE);


            }
        } else if (permissionBeanForTaskCWHW != null) {
            if (permissionBeanForTaskCWHW.getRead()==1) {
                if (!isFirstButton) {
                    isFirstButton = true;
                    btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTask.setTextColor(getResources().getColor(R.color.white));
                    btnTask.setVisibility(View.VISIBLE);
                    FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                    ft1.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                    ft1.commit();
                } else {
                    btnTask.setBackgroundDrawable(null);
                    btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnTask.setVisibility(View.VISIBLE);
                }
            } else {
                btnTask.setVisibility(View.GONE);


            }
        } else {
            // If no group passed, isFirstButton stays false and frameLayout receives no child
            // fragment until a tab that is still visible is clicked.
            btnTask.setVisibility(View.GONE);
        }

        // These three host-activity calls are repeated in onHiddenChanged, so showing this
        // fragment again restores the same title, title-bar state and drawer state.
        mActivity.setTitle("MIS Dashboard", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Every tab listener follows one pattern: underline and white text on the clicked tab, no
        // background and the not-selected colour on the other six, then a fresh dashboard replaces
        // whatever sits in frameLayout. Tapping the already selected tab therefore rebuilds its
        // dashboard from scratch. Listeners do not recheck permissions; a tab set to GONE cannot
        // be tapped, so gating comes only from the visibility set above.
        btnFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnFees.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnFees.setTextColor(getResources().getColor(R.color.white));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                // The replace is not added to the back stack, so Back does not step through
                // previously chosen tabs.
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                ft1.commit();
            }

        });
        // Styles this tab as selected but loads the same FeesMISDashboardFragment as btnFees, so
        // both tabs show the same dashboard.
        btnFeesReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFeesReceipt.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.frameLayout, new FeesMISDashboardFragment());
                ft1.commit();
            }
        });
        // Loads AdmissionMISDashboardFragment, the same class the initial selection uses for the
        // admission group.
        btnAdmissionForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionForm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                ft1.commit();
            }
        });
        // Shares AdmissionMISDashboardFragment with btnAdmissionForm; only the highlighted tab
        // differs.
        btnAdmissionInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAdmissionInquiry.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.frameLayout, new AdmissionMISDashboardFragment());
                ft1.commit();
            }
        });
        // Loads StaffMISDashboardNew, the dashboard from the attendanceDashboard package, matching
        // the initial staff selection.
        btnStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStaff.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnStaff.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.frameLayout, new StaffMISDashboardNew());
                ft1.commit();
            }
        });
        // Loads StudentMISDashboardNew, matching the initial selection for the attendance-driven
        // tab.
        btnStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnTask.setBackgroundDrawable(null);
                btnStudent.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTask.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.frameLayout, new StudentMISDashboardNew());
                ft1.commit();
            }
        });
        // Loads TaskMISDashboardFragment, the same dashboard used whether access came from the
        // 30508 row or the 30607 row.
        btnTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTask.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnFees.setBackgroundDrawable(null);
                btnFeesReceipt.setBackgroundDrawable(null);
                btnAdmissionForm.setBackgroundDrawable(null);
                btnAdmissionInquiry.setBackgroundDrawable(null);
                btnStaff.setBackgroundDrawable(null);
                btnStudent.setBackgroundDrawable(null);
                btnTask.setTextColor(getResources().getColor(R.color.white));
                btnFees.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnFeesReceipt.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionForm.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnAdmissionInquiry.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStaff.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.frameLayout, new TaskMISDashboardFragment());
                ft1.commit();
            }
        });
        // Listeners capture the bound tab fields, so they keep working only as long as this view
        // is the one on screen; a rebuilt view gets a fresh set from the next onCreateView.
        return convertview;


    }
    /**
     * Runs on both hide and show because the hidden flag is not checked, reapplying the same
     * title, title-bar and drawer settings as onCreateView, only with the title set last.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Dashboard", 2);
    }
}
