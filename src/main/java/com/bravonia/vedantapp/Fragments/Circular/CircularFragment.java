/*
 * Shows the logged-in user's circulars in a RecyclerView, fetched from a web API and cached in a
 * local DBFlow table keyed by user id and batch id. onActivityCreated registers a local receiver
 * for "BR_Cir", sets up the list and calls loadCirculars. The receiver and every fetch outcome
 * re-read the cache through loadDataFromDb and redraw through setData, and the circularDataTable
 * field carries the list between those two steps. When rows are cached, only circulars newer than
 * the highest cached id are requested; when none are, the user's cached rows are cleared and a
 * full list is stored. Offline or on failure, the cached rows are shown.
 */
package com.bravonia.vedantapp.Fragments.Circular;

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

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.CircularAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CircularData_Table;
import com.bravonia.vedantapp.response.CircularData_Table_Table;
import com.bravonia.vedantapp.response.DashBoard_Data;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on mActivity and methods from BaseFragment for the title bar, progress dialog, snackbar
 * and error handling.
 */
public class CircularFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    private RecyclerView.LayoutManager layoutManager;
    CircularAdapter circularAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Starts empty so initComponent can hand it to the adapter before any load; later it is
     * replaced, not appended to, by loadDataFromDb and by the server response.
     */
    List<CircularData_Table> circularDataTable = new ArrayList<>();
    List<DashBoard_Data> list;

    public CircularFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings go into the arguments Bundle so they survive the fragment being re-created;
     * onCreate reads them back.
     */
    public static CircularFragment newInstance(String param1, String param2) {
        CircularFragment fragment = new CircularFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before rv_circular or llNoDataFound are used; initComponent and setData only
        // run later, from onActivityCreated onwards.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular" ,2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the receiver stops redrawing once
        // the fragment is gone.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Cir"));
        // initComponent sets the layout manager and first adapter before loadCirculars can reach
        // setData.
        initComponent();
        loadCirculars();

    }

    /**
     * A "BR_Cir" broadcast only re-reads the cache and redraws; it makes no network call.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
             loadDataFromDb();
             setData();
        }
    };

    /**
     * Loads the cached rows for the current user id and batch id into circularDataTable, highest
     * circular id first. Batch id goes through Long.parseLong, so a non-numeric value throws
     * NumberFormatException. With no login user, the field keeps whatever it held before.
     */
    void loadDataFromDb(){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            circularDataTable = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId()))).queryList();
            if (circularDataTable != null && circularDataTable.size() > 0) {
                Collections.sort(circularDataTable, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table u1, CircularData_Table u2) {
                        // Ids compare as numbers, with u2 first for descending order: "9", "12",
                        // "10" sort to 12, 10, 9, whereas string order would put "9" first.
                        return Long.valueOf(u2.getCircularId()).compareTo(Long.valueOf(u1.getCircularId()));
                    }
                });
            }
        }
    }

    /**
     * Online, it shows a progress dialog, reads the cache to pick the request id, calls the API,
     * stores the reply and redraws from the cache; offline, it only redraws from the cache.
     */
    public void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            // As in loadDataFromDb, a missing login user leaves the list as it is and only
            // redraws it.
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            if (login_response_table == null) {
                methods.isProgressHide();
                setData();
                return;
            }
            // Same query as loadDataFromDb, but kept in a local list so the shown list is not
            // touched until the response arrives.
            List<CircularData_Table> circularDataTableList = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login_response_table.getBatchId()))).queryList();
            Collections.sort(circularDataTableList, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table u1, CircularData_Table u2) {
                    return Long.valueOf(u2.getCircularId()).compareTo(Long.valueOf(u1.getCircularId()));
                }
            });

            // The newest stored circular id is sent so only newer ones are fetched; "0" means a full reload
            String circularIDVal = "0";
            if (circularDataTableList != null && circularDataTableList.size() > 0) {
                // After the descending sort, element 0 has the highest id, e.g. cached ids 12, 10,
                // 9 give "12".
                long circuId = Long.parseLong(circularDataTableList.get(0).getCircularId());
                circularIDVal = String.valueOf(circuId);
            }

            Login_Response_Table login = login_response_table;

            // Copied into a final local so the anonymous Callback can capture it.
            String finalCircularIDVal = circularIDVal;
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getCircularList(login.getOrgGroupBatchId(), finalCircularIDVal, login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularDataTables, Response response) {
                            if (circularDataTables != null) {
                                // Holds the raw response only briefly; loadDataFromDb below
                                // normally replaces it with the full cached list.
                                circularDataTable = circularDataTables;
                            }
                            if (finalCircularIDVal.equals("0")) {
                                // On a full reload the user's cached rows for this batch are
                                // deleted before the new ones are saved, so circulars no longer
                                // returned drop out; with a non-zero id, new rows are added to the
                                // existing cache.
                                new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();
                            }
                            if (circularDataTables != null) {
                                for (int i = 0; i < circularDataTables.size(); i++) {
                                    // Each response item is copied into a fresh row that is
                                    // stamped with this user id and batch id and marked unread
                                    // (read = 0) before saving.
                                    CircularData_Table circularData_table = new CircularData_Table();
                                    circularData_table.setUserId(login.getUserId());
                                    circularData_table.setCircularId(circularDataTables.get(i).getCircularId());
                                    circularData_table.setCreatedUserName(circularDataTables.get(i).getCreatedUserName());
                                    circularData_table.setHighlightColor(circularDataTables.get(i).getHighlightColor());
                                    circularData_table.setRemark(circularDataTables.get(i).getRemark());
                                    circularData_table.setStartDate(circularDataTables.get(i).getStartDate());
                                    circularData_table.setTitle(circularDataTables.get(i).getTitle());
                                    circularData_table.setAttachmentCount(circularDataTables.get(i).getAttachmentCount());
                                    circularData_table.setCircularType(circularDataTables.get(i).getCircularType());
                                    circularData_table.setBatchId(Long.parseLong(login_response_table.getBatchId()));
                                    circularData_table.setRead(0);
                                    circularData_table.save();
                                }
                            }

                            // Redrawing from the cache instead of the response means an
                            // incremental fetch still shows old and new circulars together,
                            // sorted.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // After the error is reported, the cached rows are still shown.
                            mActivity.errorType(error);
                            loadDataFromDb();
                            setData();
                        }
                    });
        } else {
            // Without a connection, the cached rows are shown and no request is made.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Creates the adapter on first use, otherwise passes the list to addData. A non-empty list
     * shows the RecyclerView; an empty or null one shows llNoDataFound instead.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }
            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                llNoDataFound.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        // Vertical and not reversed, so the first item (the highest circular id) sits at the top.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            mActivity.setTitle("Circular" ,2);
            mActivity.hideTitleBar(false);
        }
    }

}
