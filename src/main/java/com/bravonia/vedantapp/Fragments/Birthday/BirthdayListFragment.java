/*
 * Shows one user type's birthdays for one day, read from the local BirthdayResponse cache that
 * BirthdayFragment fills. The type and a day/month prefix arrive as arguments, and the type also
 * names the local broadcast action the fragment listens for between onAttach and onDetach. Each
 * broadcast replaces both values from its extras and reruns the query. The query result decides
 * whether the list or the no-data view is shown.
 */
package com.bravonia.vedantapp.Fragments.Birthday;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.BirthdayListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.BirthdayResponse;
import com.bravonia.vedantapp.response.BirthdayResponse_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "dateofbirth";
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    private String typeOfUser;
    private String dateofbirth;
    private RecyclerView.LayoutManager layoutManager;
    BirthdayListAdapter homeworkAdapter;
    /**
     * Starts empty so initComponent can attach an adapter before any query runs; loadData later
     * swaps in a new list and a new adapter rather than changing this one.
     */
    List<BirthdayResponse> hwDataTable = new ArrayList<>();

    public BirthdayListFragment() {
        // Required empty public constructor
    }


    public static BirthdayListFragment newInstance(String typeOfUser, String dateofbirth) {
        BirthdayListFragment fragment = new BirthdayListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, typeOfUser);
        args.putString(ARG_PARAM2, dateofbirth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_PARAM1);
            dateofbirth = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_homework_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        initComponent();
    }


    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments are read here as well as in onCreate because onAttach runs first and needs
        // the type as the receiver's filter action.
        typeOfUser = getArguments().getString(ARG_PARAM1);
        dateofbirth = getArguments().getString(ARG_PARAM2);
        LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver(br,
                new IntentFilter(typeOfUser));
    }

    /**
     * Both extras default to empty strings when missing. An empty type maps to the Employee
     * category in loadData, and an empty date turns the LIKE pattern into "%", which matches every
     * day.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // extract our message from intent
            dateofbirth = intent.getExtras().getString("dateofbirth", "");
            typeOfUser = intent.getExtras().getString("typeOfUser", "");

            loadData();
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has bound and set up the list, so the first query can show its
        // result right away.
        loadData();
    }

    /**
     * Filters cached rows by the login's organisation and batch and by a date of birth starting
     * with the day/month prefix. It keeps the category "Student" when the type equals "student"
     * ignoring case, and "Employee" otherwise, in ascending idVal order. With no login, nothing on
     * screen changes.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            hwDataTable = new Select().from(BirthdayResponse.class)
                    .where(BirthdayResponse_Table.OrgId.eq(login.getOrgId())).and(BirthdayResponse_Table.BatchId.eq(login.getBatchId())).and(BirthdayResponse_Table.DateOfBirth.like(dateofbirth + "%")).
                            and(BirthdayResponse_Table.CategoryName.eq(typeOfUser.equalsIgnoreCase("student") ? "Student" : "Employee")).orderBy(BirthdayResponse_Table.idVal, true)
                    .queryList();
            if (hwDataTable != null) {
                // A non-empty result gets a new adapter and makes the list visible; an empty one
                // hides the list and shows the no-data layout.
                if (hwDataTable.size() > 0) {
                    homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                    rvHomeWork.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                } else {
                    rvHomeWork.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                rvHomeWork.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        }
    }
}
