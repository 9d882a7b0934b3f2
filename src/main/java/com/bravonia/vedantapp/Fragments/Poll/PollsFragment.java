/*
 * Hosts an "Open" tab and a "Closed" tab over a ViewPager and refreshes the stored poll list
 * behind them. onViewCreated builds the pager on the child fragment manager, links the TabLayout
 * to it and calls loadPolls. loadPolls replaces this user's PollList rows with the server reply
 * and then sends the local "OpenPoll" broadcast. This fragment passes the tabs no poll data
 * itself; it only writes the PollList table and signals through that broadcast.
 */
package com.bravonia.vedantapp.Fragments.Poll;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.ViewPagerAdapter;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PollList;
import com.bravonia.vedantapp.response.PollList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hosts the "Open" and "Closed" poll lists as tabs over a ViewPager; the user's polls are fetched
 * again (/api/communication/polllist) and the lists reload on the "OpenPoll" broadcast.
 */
public class PollsFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;

    public PollsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings as fragment arguments; the tab fragments below are created through
     * their own newInstance with empty strings.
     */
    public static PollsFragment newInstance(String param1, String param2) {
        PollsFragment fragment = new PollsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_polls, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Poll", 2);
        mActivity.hideTitleBar(false);

        // The child fragment manager ties the two tab fragments' lifecycle to this fragment rather
        // than to the activity.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(OpenPollFragment.newInstance("", ""), "Open");
        viewPagerAdapter.addFragment(ClosedPollFragment.newInstance("", ""), "Closed");
        viewPager.setAdapter(viewPagerAdapter);
        // The tab labels come from the titles passed to addFragment, in the order added: "Open",
        // then "Closed".
        tabLayout.setupWithViewPager(viewPager);
        loadPolls();
    }

    void loadPolls() {
        // Unlike the list screens, the offline path here loads nothing and sends no broadcast; the
        // tabs keep whatever they already show.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // Sends the org group batch id, user id and source type id of the logged-in user.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
            @Override
            public void success(List<PollList> pollList, Response response) {
                methods.isProgressHide();
                // Deletes by UserId alone, so all of this user's stored polls are removed before
                // the reply is saved, whatever their batch.
                new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();
                if (pollList != null) {
                    for (int i = 0; i < pollList.size(); i++) {
                        // Stamping UserId and BatchId lets later deletes and readers of PollList
                        // find these rows for this user.
                        pollList.get(i).setUserId(login.getUserId());
                        pollList.get(i).setBatchId(login.getBatchId());
                        pollList.get(i).save();
                    }
                }
                // Sent only after every row is saved, so a receiver that reads PollList sees the
                // new rows; it is also sent when the reply is null and the table holds none for
                // this user.
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("OpenPoll"));
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // On failure the stored polls are left as they were and no broadcast is sent.
                mActivity.errorType(error);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both the title and the visible title bar are restored, since another screen may have
        // changed them while this one was hidden.
        if (!hidden) {
            mActivity.setTitle("Poll", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
