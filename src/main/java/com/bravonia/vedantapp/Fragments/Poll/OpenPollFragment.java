/*
 * Lists the logged-in user's open polls, newest first, in a vertical RecyclerView, and swaps in a
 * no-data panel when the list is empty. The layout is inflated and bound in onCreateView, and the
 * adapter is attached in onViewCreated. loadData queries the local PollList table in
 * onActivityCreated, and again each time a local "OpenPoll" broadcast arrives while the fragment
 * is attached. Registering in onAttach and unregistering in onDetach ties the receiver to that
 * attachment.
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

public class OpenPollFragment extends BaseFragment {

    /**
     * Keys for the two string arguments that newInstance stores and onCreate copies into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.rvHomeWork)
    RecyclerView rvPoll;

    @BindView(R.id.llNoDataFound)
    LinearLayout NoData;

    /**
     * Created with true as its last argument, which separates it from the closed-poll list that
     * passes false.
     */
    PollListAdapter pollAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty so the adapter has a list at setup; each loadData call replaces the reference
     * with the query result.
     */
    List<PollList> pollDataTableList = new ArrayList<>();

    public OpenPollFragment() {
    }

    public static OpenPollFragment newInstance(String param1, String param2) {
        OpenPollFragment fragment = new OpenPollFragment();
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
        // Fills rvPoll and NoData, which loadData needs before any refresh can update the screen.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setRecyclerItemDecorater(rvPoll);
        initComponent();
    }

    public void initComponent() {

        rvPoll.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvPoll.setLayoutManager(layoutManager);
        pollAdapter = new PollListAdapter(mActivity, pollDataTableList, true);
        rvPoll.setAdapter(pollAdapter);
    }

    /**
     * Any matching broadcast triggers a full reload; no extras are read from the intent.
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
        // Removes the receiver registered in onAttach.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so pollAdapter is already set and this first load goes through
        // addData.
        loadData();
    }

    private void loadData() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);


        // Filters on the current user's UserId and BatchId, keeping only rows with IsOpen true.
        pollDataTableList = new Select().from(PollList.class)
                .where(PollList_Table.UserId.eq(user.getUserId()))
                .and(PollList_Table.BatchId.eq(user.getBatchId()))
                .and(PollList_Table.IsOpen.eq(true)).queryList();


        // Highest poll id first, compared as Long: ids 12, 40 and 25 become 40, 25, 12.
        Collections.sort(pollDataTableList, new Comparator<PollList>() {
            @Override
            public int compare(PollList p1, PollList p2) {
                return Long.valueOf(p2.getPollId()).compareTo(Long.valueOf(p1.getPollId()));
            }
        });

        if (pollDataTableList != null) {
            if (pollDataTableList.size() > 0) {
                // Builds an adapter only if none exists; otherwise the new rows go to addData.
                if (pollAdapter == null) {
                    pollAdapter = new PollListAdapter(mActivity, pollDataTableList, true);
                    rvPoll.setAdapter(pollAdapter);
                } else {
                    pollAdapter.addData(pollDataTableList);
                }
                rvPoll.setVisibility(View.VISIBLE);
                NoData.setVisibility(View.GONE);
            } else {
                // An empty result leaves the adapter as it was and just hides the list behind the
                // no-data panel.
                rvPoll.setVisibility(View.GONE);
                NoData.setVisibility(View.VISIBLE);
            }
        } else {
            rvPoll.setVisibility(View.GONE);
            NoData.setVisibility(View.VISIBLE);
        }


    }
}
