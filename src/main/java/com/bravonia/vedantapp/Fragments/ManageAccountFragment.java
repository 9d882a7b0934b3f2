/*
 * Lists the accounts of every user stored locally as not logged out, merging teacher profiles and
 * student profiles into one vertical list. An add-account button is shown only when the current
 * user's permission row for one task allows execute. onCreateView inflates and binds;
 * onViewCreated sets the header, the recycler layout and the button's visibility and click
 * handler. onActivityCreated then calls loadData, which builds ManageAccData rows and installs a
 * new ManageAccountsAdapter that is given this fragment. fabAddAcc and mAdapter are static, so
 * they hold whichever instance assigned them last and are shared by all instances.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.ManageAccountsAdapter;
import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table_Table;
import com.bravonia.vedantapp.response.ManageAccData;
import com.bravonia.vedantapp.response.TeacherProfile;
import com.bravonia.vedantapp.response.TeacherProfile_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table;
import com.bravonia.vedantapp.response.UserProfileResponse_Table_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class ManageAccountFragment extends BaseFragment {

    /**
     * Static: reassigned on each onCreateView, so it refers to the most recently created view.
     */
    public static FloatingActionButton fabAddAcc;
    public static ManageAccountsAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private Login_Response_Table userBean;
    private AppPermission_Table permissionBeanForManageAccount;
    /**
     * Raw student profiles (list) and teacher profiles (listT) feed listA, the merged rows shown
     * by the adapter.
     */
    List<UserProfileResponse_Table> list = new ArrayList<>();
    List<TeacherProfile> listT = new ArrayList<>();
    List<ManageAccData> listA = new ArrayList<>();
    @BindView(R.id.rv_accounts)
    RecyclerView rv_accounts;

    public static ManageAccountFragment newInstance() {
        return new ManageAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_account, container, false);
        // Looked up directly because fabAddAcc is static; rv_accounts is filled by
        // ButterKnife.bind on the next line.
        fabAddAcc = view.findViewById(R.id.fabAddAcc);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        rv_accounts.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_accounts.setLayoutManager(layoutManager);

        userBean = Common_Methods.getLoginUser(mActivity);
        // The user id string is converted with Long.valueOf, which throws NumberFormatException if
        // it is not numeric. querySingle gives null when no permission row exists.
        permissionBeanForManageAccount = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(30862L))
                .querySingle();
        // The button is shown only when execute equals 1; a missing row and any other execute
        // value both hide it.
        if (permissionBeanForManageAccount != null) {
            if (permissionBeanForManageAccount.getExecute() == 1) {
                fabAddAcc.setVisibility(View.VISIBLE);
            } else {
                fabAddAcc.setVisibility(View.GONE);
            }
        } else {
            fabAddAcc.setVisibility(View.GONE);
        }

        fabAddAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 2);
            }
        });
    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Manage Accounts", 1);
    }

    /**
     * Collects the user ids of all sessions not marked logged out, skipping "0", and loads the
     * student and teacher profiles for those ids. Every teacher row is added before any student
     * row. Fields that do not apply to a kind of account are set to "".
     */
    public void loadData() {
        List<Login_Response_Table> loginData = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .queryList();
        List<String> userId = new ArrayList<>();
        for (Login_Response_Table aa : loginData) {
            if (!aa.getUserId().equals("0")) {
                userId.add(aa.getUserId());
            }
        }
        list = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.in(userId))
                .queryList();
        listT = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.in(userId))
                .queryList();

            // listA is cleared because it is appended to, while list and listT are replaced by
            // fresh query results; without the clear, a reload would duplicate every account.
            listA.clear();
            for (int k = 0; k< listT.size(); k++){
                // A failure while mapping one profile is logged, and only that row is skipped.
                try {
                    ManageAccData m = new ManageAccData();
                    m.setName(listT.get(k).getEmployeeName());
                    m.setPhoto(listT.get(k).getEmployeePhoto());
                    m.setUserId(listT.get(k).getUserId());
                    m.setDept(listT.get(k).getEmployeeDepartment());
                    m.setSchoolName(listT.get(k).getOrgTitle());
                    // Teachers have no division or id number, so both are blank.
                    m.setDivision("");
                    m.setEmpCode(listT.get(k).getEmployeeCode());
                    m.setIdNo("");
                    listA.add(m);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            for (int i = 0; i < list.size(); i++) {
                try {
                    ManageAccData a = new ManageAccData();
                    // Students are shown by first name only, with department and employee code
                    // left blank.
                    a.setName(list.get(i).getFirstName());
                    a.setPhoto(list.get(i).getStudentPhoto());
                    a.setUserId(list.get(i).getUserId());
                    a.setDept("");
                    a.setSchoolName(list.get(i).getOrgTitle());
                    a.setDivision(list.get(i).getClassDiv());
                    a.setEmpCode("");
                    a.setIdNo(list.get(i).getCode());
                    listA.add(a);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        // A new adapter replaces the static mAdapter on each load.
        mAdapter = new ManageAccountsAdapter(mActivity, listA, this);
        rv_accounts.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so rv_accounts is already bound and has its
        // layout manager when loadData sets the adapter.
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title on both hide and show.
        setHeader();
    }
}
