/*
 * Shows the logged-in user's closed polls in a vertical RecyclerView, or a no-data panel when
 * there are none. onCreateView inflates and binds the layout, and onViewCreated sets up the list
 * and adapter. loadData then fills them from the local PollList table once the activity is
 * created, and again whenever a local "OpenPoll" broadcast arrives. The receiver is registered in
 * onAttach and removed in onDetach, so refreshes arrive only while the fragment is attached.
 */
package com.bravonia.vedantapp.Fragments.Poll;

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
import com.bravonia.vedantapp.Adapter.PollListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.PollList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClosedPollFragment extends BaseFragment {
    /**
     * Argument keys for newInstance; onCreate reads the values back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.rvHomeWork)
    RecyclerView rvClosed;

    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;


    /**
     * Built in initComponent over pollDataTableList with false as its last argument, where the
     * open-poll screen passes true.
     */
    PollListAdapter pollAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty so that the adapter built in initComponent has a list before the first query;
     * loadData later replaces this reference with each query result.
     */
    List<PollList> pollDataTableList = new ArrayList<>();

    public ClosedPollFragment() {
    }

    public static ClosedPollFragment newInstance(String param1, String param2) {
        ClosedPollFragment fragment = new ClosedPollFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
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
        View view = inflater.inflate(R.layout.fragment_homework_list, container, false);
        // Binding here fills rvClosed and NoData, which every later step reads, including
        // loadData.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setRecyclerItemDecorater(rvClosed);
        initComponent();
    }

    public void initComponent() {
        rvClosed.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvClosed.setLayoutManager(layoutManager);
        pollAdapter = new PollListAdapter(mActivity, pollDataTableList,false);
        rvClosed.setAdapter(pollAdapter);
    }

    /**
     * Reloads on any broadcast that matches the filter given in onAttach; the intent's contents
     * are not read.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver((br), new IntentFilter("OpenPoll"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Mirrors the registration in onAttach, so the same receiver instance is removed.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load. It runs after onViewCreated, so the adapter from initComponent already
        // exists and the addData branch is taken.
        loadData();
    }

    private void loadData() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);


        // Keeps only rows that match the current user's UserId and BatchId and whose IsOpen flag
        // is false.
        pollDataTableList = new Select().from(PollList.class)
                .where(PollList_Table.UserId.eq(user.getUserId()))
                .and(PollList_Table.BatchId.eq(user.getBatchId()))
                .and(PollList_Table.IsOpen.eq(false)).queryList();


        // Sorts newest first by poll id, compared as Long: ids 3, 7 and 5 end up as 7, 5, 3.
        Collections.sort(pollDataTableList, new Comparator<PollList>() {
            @Override
            public int compare(PollList p1, PollList p2) {
                return Long.valueOf(p2.getPollId()).compareTo(Long.valueOf(p1.getPollId()));
            }
        });

        if (pollDataTableList != null) {
            if (pollDataTableList.size() > 0) {
                // A new adapter is built only when none exists; otherwise the fresh list is passed
                // to addData.
                if (pollAdapter == null) {
                    pollAdapter = new PollListAdapter(mActivity, pollDataTableList, false);
                    rvClosed.setAdapter(pollAdapter);
                } else {
                    pollAdapter.addData(pollDataTableList);
                }
                rvClosed.setVisibility(View.VISIBLE);
                NoData.setVisibility(View.GONE);
            } else {
                rvClosed.setVisibility(View.GONE);
                NoData.setVisibility(View.VISIBLE);
            }
        } else {
            rvClosed.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }

    }
}
