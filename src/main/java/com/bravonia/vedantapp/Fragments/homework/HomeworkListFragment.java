/*
 * Shows the locally stored homework rows for one start date as a vertical list, or an empty-state
 * layout when nothing matches. The date comes from the fragment arguments and from
 * "HomeWorkClassWork" local broadcasts, which are received only between onAttach and onDetach.
 * Each broadcast runs a DBFlow query on Homework_Final_Table and hands the rows to
 * HomeworkAdapter. The views and the adapter exist only after onViewCreated, so loadData and
 * initComponent both check or fill in whichever parts are missing.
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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.HomeworkAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.response.Homework_Final_Table;
import com.bravonia.vedantapp.response.Homework_Final_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListFragment extends BaseFragment {


    /**
     * The key "date" is also the extra name that br reads, so the arguments and the broadcasts
     * both write the same value into mParam1.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    HomeworkAdapter homeworkAdapter;
    /**
     * Starts as an empty list so that initComponent always gives the adapter a non-null list. Each
     * loadData replaces this reference with its query result.
     */
    List<Homework_Final_Table> hwDataTable = new ArrayList<>();
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private String mParam1, mParam2;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Each "HomeWorkClassWork" broadcast takes its "date" extra as the new mParam1 and reloads the
     * list for that date.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            mParam1 = extras.getString("date");
            loadData(mParam1);
        }
    };

    public HomeworkListFragment() {

    }

    /**
     * Both values go into the arguments Bundle, which Android keeps when it recreates the
     * fragment; onCreate reads them back.
     */
    public static HomeworkListFragment newInstance(String param1, String param2) {
        HomeworkListFragment fragment = new HomeworkListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment is built with the empty constructor, and then
        // mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_list, container,
                false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before initComponent, which uses rvHomeWork straight away.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    /**
     * The receiver is registered on attach and removed on detach, so broadcasts can arrive before
     * onViewCreated has bound the views. loadData then only keeps the rows, which initComponent
     * hands to the adapter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver(br,
                new IntentFilter("HomeWorkClassWork"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(br);
    }

    /**
     * The layout manager is a vertical, non-reversed list. setHasFixedSize tells RecyclerView that
     * changes to the items do not change the size of the view itself.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Keeps rows whose HomeWork is not empty and whose WorkStartDate is equal to the given text.
     * The date must therefore be in the same string format as the stored column to match.
     */
    private void loadData(String date) {
        hwDataTable = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.UserId.eq(""))
                .and(Homework_Final_Table_Table.HomeWork.notEq(""))
                .and(Homework_Final_Table_Table.WorkStartDate.eq(date)).queryList();
        if (rvHomeWork == null) {
            return;
        }


        if (hwDataTable != null) {
            // homeworkAdapter is normally already set by initComponent; this branch covers a load
            // that runs before an adapter exists.
            if (homeworkAdapter == null) {
                homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
                rvHomeWork.setAdapter(homeworkAdapter);
            } else {
                // When an adapter already exists, the new rows are handed to it through addData,
                // and no new adapter is set on the list.
                homeworkAdapter.addData(hwDataTable);
            }

            // Only one of the two views is visible at a time. For example, 0 rows shows
            // llNoDataFound and hides the list, while 3 rows hides llNoDataFound and shows the
            // list.
            llNoDataFound.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
            rvHomeWork.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // A null result is shown the same way as an empty one.
            llNoDataFound.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }


}
