/*
 * Shows a strip of up to five summary tabs (employee, student, user, transport, library) and swaps
 * a matching child fragment into frameLayout. On view creation it reads one permission row per tab
 * for the logged-in user from the local DBFlow table. It hides each tab that has no row or a read
 * flag other than 1. The first permitted tab, in fixed order, is selected and its fragment is
 * committed. Click listeners then move the white underline and white text to the pressed tab and
 * replace the child fragment. onHiddenChanged reapplies the host activity's title, title bar and
 * drawer state.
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
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.EmployeeSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.LibrarySummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.StudentSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.TransportSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.UserSummarizedDashboardFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

public class EISSummaryDashboard extends BaseFragment {
    Login_Response_Table userBean;

    /**
     * Bound by ButterKnife.bind in onCreateView. These fields are null before that call and again
     * after the binding's unbind clears them.
     */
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
    /**
     * Set by the first permitted tab during onCreateView. Later permitted tabs then take the
     * unselected branch, so at most one tab is drawn selected and at most one child fragment is
     * committed at creation.
     */
    boolean isFirstButton=false;
    /**
     * One permission row per tab. Each is null when the user has no row for that task id, and each
     * is only read while the view is being created.
     */
    AppPermission_Table permissionBeanForEmployee;
    AppPermission_Table permissionBeanForStudent;
    AppPermission_Table permissionBeanForUser;
    AppPermission_Table permissionBeanForTransport;
    AppPermission_Table permissionBeanForLibrary;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflated without attaching to container, because the fragment manager adds the returned
       // view itself.
       View  view = inflater.inflate(R.layout.fragment_eis_summary_dashboard, container, false);

        // Must run before any btn field is touched, otherwise those fields are still null.
        ButterKnife.bind(this, view);

        // userBean keeps the login record as a field, while the id below comes from a second call
        // to getLoginUser.
        userBean = Common_Methods.getLoginUser(mActivity);

        // The user id is held as text on the login record. parseLong throws NumberFormatException
        // if it is not a plain decimal number, which would stop view creation here.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns a matching row or null, so a missing permission row reaches the null
        // checks below rather than throwing. The five queries differ only in the task id constant.
        permissionBeanForEmployee = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30703L))
                .querySingle();

        permissionBeanForStudent = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30706L))
                .querySingle();

        permissionBeanForUser = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30540L))
                .querySingle();

        permissionBeanForTransport = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30542L))
                .querySingle();

        permissionBeanForLibrary = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30541L))
                .querySingle();

        // A tab is visible only with both a row and read equal to exactly 1; any other value hides
        // it. The blocks run in the fixed order Employee, Student, User, Transport, Library, so
        // the first visible one becomes the selected tab. Example: with no employee row, student
        // read 1 and user read 1, Student is selected with its fragment loaded, User is shown
        // unselected, and Transport and Library depend on their own rows.
        if (permissionBeanForEmployee != null) {
            if (permissionBeanForEmployee.getRead()==1) {
                btnEmployee.setVisibility(View.VISIBLE);
                // Only the first permitted tab reaches this branch. It receives the white
                // underline and white text, and its summary fragment is committed into
                // frameLayout.
                if(!isFirstButton)
                {
                    isFirstButton=true;
                    // The bottom_line_white drawable plus white text mark the selected tab, and
                    // color_tab_not_selected marks the rest. The click listeners use the same
                    // pair.
                    btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnEmployee.setTextColor(getResources().getColor(R.color.white));
                    btnEmployee.setVisibility(View.VISIBLE);
                    // The child fragment manager scopes the summary fragment to this fragment, so
                    // it is managed and removed together with it.
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new EmployeeSummarizedDashboardFragment());
                    ft.commit();
                }
                else{
                    btnEmployee.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnEmployee.setVisibility(View.VISIBLE);
                }
            } else {
                btnEmployee.setVisibility(View.GONE);
            }
        } else {
            btnEmployee.setVisibility(View.GONE);
        }

        // Same rules as the employee block. The unselected branch here also clears the background
        // drawable.
        if (permissionBeanForStudent != null) {
            if (permissionBeanForStudent.getRead()==1) {

                if(!isFirstButton)
                {
                    isFirstButton=true;
                    btnStudent.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnStudent.setTextColor(getResources().getColor(R.color.white));
                    btnStudent.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new StudentSummarizedDashboardFragment());
                    ft.commit();
                }
                else{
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

        if (permissionBeanForUser != null) {
            if (permissionBeanForUser.getRead()==1) {
                if(!isFirstButton)
                {
                    isFirstButton=true;
                    btnUser.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnUser.setTextColor(getResources().getColor(R.color.white));
                    btnUser.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new UserSummarizedDashboardFragment());
                    ft.commit();
                }
                else{
                    btnUser.setBackgroundDrawable(null);
                    btnUser.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnUser.setVisibility(View.VISIBLE);
                }

            }
            else {
                btnUser.setVisibility(View.GONE);
            }
        }else{
            btnUser.setVisibility(View.GONE);
        }

        // Same pattern, keyed on the transport permission row.
        if (permissionBeanForTransport != null) {
            if (permissionBeanForTransport.getRead()==1) {
                if(!isFirstButton)
                {
                    isFirstButton=true;
                    btnTransport.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnTransport.setTextColor(getResources().getColor(R.color.white));
                    btnTransport.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new TransportSummarizedDashboardFragment());
                    ft.commit();
                }
                else{
                    btnTransport.setBackgroundDrawable(null);
                    btnTransport.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnTransport.setVisibility(View.VISIBLE);
                }

            }
            else {
                btnTransport.setVisibility(View.GONE);
            }
        }else{
            btnTransport.setVisibility(View.GONE);
        }

        // Library is last in order, so it becomes selected only when none of the four tabs above
        // was permitted.
        if (permissionBeanForLibrary != null) {
            if (permissionBeanForLibrary.getRead()==1) {
                if(!isFirstButton)
                {
                    isFirstButton=true;
                    btnLibrary.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                    btnLibrary.setTextColor(getResources().getColor(R.color.white));
                    btnLibrary.setVisibility(View.VISIBLE);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new LibrarySummarizedDashboardFragment());
                    ft.commit();
                }
                else{
                    btnLibrary.setBackgroundDrawable(null);
                    btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                    btnLibrary.setVisibility(View.VISIBLE);
                }

            }
            else {
                btnLibrary.setVisibility(View.GONE);
            }
        }else{
            btnLibrary.setVisibility(View.GONE);
        }

        // Reached whether or not any tab was selected. When none was, all five buttons are gone
        // and frameLayout holds no child fragment. The title bar is shown and the drawer disabled
        // on every view creation.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each listener makes its own button the only selected tab by resetting the background and
        // colour of all five buttons. It then replaces the child fragment with a new instance, so
        // tapping the current tab again rebuilds its fragment. Listeners are attached to hidden
        // buttons too, but a GONE view receives no clicks.
        btnEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnEmployee.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                btnStudent.setBackgroundDrawable(null);
                btnUser.setBackgroundDrawable(null);
                btnTransport.setBackgroundDrawable(null);
                btnLibrary.setBackgroundDrawable(null);
                // Colours are reset on all five buttons, visible or not, so hidden buttons also
                // end up in the unselected colour.
                btnEmployee.setTextColor(getResources().getColor(R.color.white));
                btnStudent.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnUser.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnTransport.setTextColor(getResources().getColor(R.color.color_tab_not_selected));
                btnLibrary.setTextColor(getResources().getColor(R.color.color_tab_not_selected));

                // replace removes whatever summary fragment is in frameLayout before adding the
                // new one. commit schedules the change instead of applying it immediately.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new EmployeeSummarizedDashboardFragment());
                ft.commit();
            }
        });

        // Mirrors the employee listener, with Student as the selected tab and
        // StudentSummarizedDashboardFragment as the content.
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

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new StudentSummarizedDashboardFragment());
                ft.commit();
            }
        });

        // Mirrors the employee listener, with User selected and UserSummarizedDashboardFragment
        // loaded.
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

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new UserSummarizedDashboardFragment());
                ft.commit();
            }
        });

        // Mirrors the employee listener, with Transport selected and
        // TransportSummarizedDashboardFragment loaded.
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

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new TransportSummarizedDashboardFragment());
                ft.commit();
            }
        });

        // Mirrors the employee listener, with Library selected and
        // LibrarySummarizedDashboardFragment loaded.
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

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout, new LibrarySummarizedDashboardFragment());
                ft.commit();
            }
        });
        // The returned view is the one ButterKnife bound, so the listeners above stay on the
        // buttons actually displayed.
        return view;
    }

    /**
     * Runs when this fragment is shown or hidden through a fragment transaction. The title,
     * title-bar and drawer calls run for both values of hidden, so the same state is applied on
     * hide as on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }
}
