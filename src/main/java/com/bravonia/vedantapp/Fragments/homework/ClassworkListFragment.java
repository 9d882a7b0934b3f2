/*
 * Shows a vertical list of classwork rows for one date, read from the local DBFlow table of
 * Homework_Final_Table records. The view first builds the RecyclerView over an empty list. After
 * that, rows arrive only through a local broadcast with action "HomeWorkClassWork", whose "date"
 * extra drives the query in loadData. The receiver stays registered from attach to detach, so a
 * broadcast can come before the view exists; that is why loadData checks both the adapter and the
 * RecyclerView for null.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.ClassworkAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class ClassworkListFragment extends BaseFragment {
    /**
     * Key under which newInstance stores the date argument; it is the same name as the extra the
     * broadcast receiver reads.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Starts empty so initComponent can hand the adapter a non-null list; loadData replaces this
     * reference with each query result.
     */
    List<Homework_Final_Table> hwDataTable = new ArrayList<Homework_Final_Table>();
    ClassworkAdapter homeworkAdapter;

    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    private RecyclerView.LayoutManager layoutManager;
    private String mParam1;
    private String mParam2;

    public ClassworkListFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments bundle so they survive the system re-creating the
     * fragment; onCreate reads them back.
     */
    public static ClassworkListFragment newInstance(String param1, String param2) {
        ClassworkListFragment fragment = new ClassworkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which dereferences rvHomeWork.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    /**
     * The broadcast intent must carry extras, otherwise getExtras() returns null and the getString
     * call throws; the date string received becomes the exact match value for WorkStartDate.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mParam1 = intent.getExtras().getString("date");
            loadData(mParam1);
        }
    };
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering on attach rather than on view creation lets dates arrive while the view is
        // not yet built; onDetach must unregister this same receiver instance.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver( br, new IntentFilter("HomeWorkClassWork") );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(br);
    }

    /**
     * Runs once the view is bound; the fixed-size flag tells RecyclerView that adapter changes do
     * not alter its own dimensions.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Matches rows whose WorkStartDate equals date exactly as a string and whose ClassWork is not
     * empty, further filtered on UserId. If an adapter exists, the new list goes to its addData;
     * otherwise a new adapter is built and attached only when rvHomeWork is bound. Example: a
     * broadcast before onViewCreated creates an adapter here while rvHomeWork is null, and
     * initComponent later replaces it with a new adapter over the same list.
     */
    private void loadData(String date){
        hwDataTable = new Select().
                from(Homework_Final_Table.class).
                where(Homework_Final_Table_Table.
                        UserId.
                        eq(""))
                .and(Homework_Final_Table_Table.ClassWork.notEq(""))
                .and(Homework_Final_Table_Table.WorkStartDate.eq(date)).queryList();
        if (hwDataTable != null) {
            if(homeworkAdapter == null) {
                homeworkAdapter = new ClassworkAdapter(mActivity, hwDataTable);
                if (rvHomeWork != null)
                    rvHomeWork.setAdapter(homeworkAdapter);
            } else
                homeworkAdapter.addData(hwDataTable);
        }
    }
}
