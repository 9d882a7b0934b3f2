/*
 * Shows the logged-in user's events as a list that is always read from the local MyEventList
 * table, and uses the network only to refresh that table. onViewCreated attaches an empty adapter
 * and then calls getMyEvents. When offline, getMyEvents goes straight to the stored rows. When
 * online, it fetches the list, replaces this user's stored rows with the reply and reads them
 * back. Success, failure and offline all end in showStoredEvents, so the screen falls back to
 * cached rows whenever the fetch cannot complete.
 */
package com.bravonia.vedantapp.Fragments.MyEvents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.MyEventListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MyEventList;
import com.bravonia.vedantapp.response.MyEventList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The events this user takes part in (/api/activity/myeventlist), kept in MyEventList the same
 * way the calendar keeps them; a row opens MyEventDetailFragment.
 */
public class MyEventsListFragment extends BaseFragment {

    RecyclerView rvMyEvents;
    /**
     * Text shown in place of the list; showStoredEvents makes it visible only when the stored
     * query returns no rows.
     */
    AppCompatTextView llNoDataFound;
    MyEventListAdapter myEventListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_events, container, false);
        rvMyEvents = view.findViewById(R.id.rvMyEvents);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);
        rvMyEvents.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no rows; the only data it receives in this class comes through
        // showStoredEvents.
        myEventListAdapter = new MyEventListAdapter(mActivity, new ArrayList<MyEventList>());
        rvMyEvents.setAdapter(myEventListAdapter);
        getMyEvents();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide does not run onViewCreated again, so the title is
        // restored here each time it becomes visible.
        if (!hidden)
            mActivity.setTitle("My Events", 2);
    }

    void getMyEvents() {
        // Offline: show whatever was saved by an earlier successful fetch, then tell the user; no
        // request is made.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showStoredEvents();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Captured as final so the callback stamps and deletes rows with the same user fields that
        // were sent in the request.
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().myEventsList(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
            @Override
            public void success(List<MyEventList> response, Response response2) {
                methods.isProgressHide();
                // Clears this user's cached events, matched on all five keys, before the new rows
                // are saved, so events the server no longer returns do not remain; a null reply
                // therefore leaves the cache empty for this user.
                new Delete().from(MyEventList.class).where(MyEventList_Table.BatchId.eq(login.getBatchId())).and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                        .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId())).and(MyEventList_Table.UserId.eq(login.getUserId()))
                        .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                        .query();
                if (response != null) {
                    for (int i = 0; i < response.size(); i++) {
                        // Each row is stamped with the login's keys so the delete above and the
                        // select in showStoredEvents can match it on the next load.
                        response.get(i).setUserSourceId(login.getUserSourceId());
                        response.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                        response.get(i).setUserId(login.getUserId());
                        response.get(i).setBatchId(login.getBatchId());
                        response.get(i).setOrgId(login.getOrgId());
                        response.get(i).save();
                    }
                }
                // Reads back from the table rather than using the reply list, so the screen shows
                // exactly what is now cached.
                showStoredEvents();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // A failed request keeps the old cached rows and still shows them.
                showStoredEvents();
            }
        });
    }

    void showStoredEvents() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Matches only on BatchId and UserId, a subset of the five keys stamped on save.
        List<MyEventList> list = new Select().from(MyEventList.class)
                .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                .and(MyEventList_Table.UserId.eq(login.getUserId()))
                .queryList();
        myEventListAdapter.addData(list);
        // For example, 0 stored rows shows the no-data text and hides nothing else; 3 rows hide
        // it.
        llNoDataFound.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
