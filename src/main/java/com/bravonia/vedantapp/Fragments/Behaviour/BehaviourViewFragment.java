/*
 * Shows the logged-in user's behaviour records as a vertical list, refreshing the local
 * Behaviour_Table from the server first. onViewCreated sets up the list and calls
 * get_Behaviour_Category. On success, the user's stored rows are deleted and replaced by the
 * server's list; on failure or with no connection, the stored rows are shown as they are. Either
 * way, setCategoryDataFromTable reads the rows for the user and batch in descending id order.
 * setAdapter then shows them, or the no-data layout when there are none.
 */
package com.bravonia.vedantapp.Fragments.Behaviour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.BehaviourListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Behaviour_Table;
import com.bravonia.vedantapp.response.Behaviour_Table_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourViewFragment extends BaseFragment {


    @BindView(R.id.rv_behaviour_list)
    RecyclerView rv_behaviour_list;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    LinearLayoutManager layoutManager = null;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set in onViewCreated before get_Behaviour_Category runs. Both the callbacks and
     * setCategoryDataFromTable read it.
     */
    Login_Response_Table login_response_table;

    public BehaviourViewFragment() {
        // Required empty public constructor
    }

    public static BehaviourViewFragment newInstance() {
        BehaviourViewFragment fragment = new BehaviourViewFragment();
        return fragment;
    }

    /**
     * The two strings are stored under ARG_PARAM1 and ARG_PARAM2 and read back into mParam1 and
     * mParam2 in onCreate.
     */
    public static BehaviourViewFragment newInstance(String param1, String param2) {
        BehaviourViewFragment fragment = new BehaviourViewFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_behaviour_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRecyclerItemDecorater(rv_behaviour_list);
        mActivity.setTitle("Behaviour", 2);

        /*To set Recyclerview vertical list*/
        rv_behaviour_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_behaviour_list.setLayoutManager(layoutManager);
        login_response_table = Common_Methods.getLoginUser(mActivity);
        // The login record's user source id and batch id are the request's two parameters.
        get_Behaviour_Category(login_response_table.getUserSourceId(), login_response_table.getOrgGroupBatchId());
    }

    //todo Api Call for Get Behaviour category
    public void get_Behaviour_Category(String userSourceId, String OrgGroupBatchId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourCategory(userSourceId, OrgGroupBatchId,
                        new Callback<List<Behaviour_Table>>() {
                            @Override
                            public void success(List<Behaviour_Table> behaviour_tables, Response response) {
                                // Only rows stored under this user's id are found and deleted, so
                                // cached rows of other users stay in the table.
                                List<Behaviour_Table> tableList = new Select()
                                        .from(Behaviour_Table.class)
                                        .where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId()))
                                        .queryList();

                                boolean isDelete = tableList != null && tableList.size() > 0;
                                if (isDelete) {
                                    new Delete().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).query();
                                }
                                String user_id = login_response_table.getUserId();

                                // Each server row is copied into a new Behaviour_Table with six of
                                // its fields, stamped with the login user id and batch id, and
                                // saved.
                                for (int i = 0; i < behaviour_tables.size(); i++) {
                                    Behaviour_Table table = new Behaviour_Table();
                                    table.setBehaviourId(behaviour_tables.get(i).getBehaviourId());
                                    table.setBehaviourDate(behaviour_tables.get(i).getBehaviourDate());
                                    table.setBehaviourIndicatorTitle(behaviour_tables.get(i).getBehaviourIndicatorTitle());
                                    table.setBehaviourRemark(behaviour_tables.get(i).getBehaviourRemark());
                                    table.setBehaviourTitle(behaviour_tables.get(i).getBehaviourTitle());
                                    table.setBehaviourTypeTitle(behaviour_tables.get(i).getBehaviourTypeTitle());
                                    table.setLogin_UserId(user_id);
                                    // setCategoryDataFromTable filters on this batch id. A user
                                    // whose login record has batch 7 sees only rows saved with
                                    // batch 7.
                                    table.setBatchId(login_response_table.getBatchId());
                                    table.save();
                                }
                                // The list is re-read from the table rather than bound from the
                                // response, so the online and offline paths show the same filter
                                // and order.
                                setCategoryDataFromTable();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // On failure, the rows saved by an earlier successful load are
                                // still shown.
                                setCategoryDataFromTable();
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Offline, no request is made and the stored rows are shown as they are.
                setCategoryDataFromTable();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void setCategoryDataFromTable() {

        // Rows must match both the login user id and the batch id. orderBy with false sorts by
        // BehaviourId descending, so the highest id comes first.
        List<Behaviour_Table> List = new Select()
                .from(Behaviour_Table.class)
                .where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId()))
                .and(Behaviour_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                .orderBy(Behaviour_Table_Table.BehaviourId, false)
                .queryList();
        System.out.println("Behaviour list >>>>" + List.size());
        setAdapter(List);
    }

    //todo set adapter for display data
    public void setAdapter(List<Behaviour_Table> List) {
        // A new adapter is built on every call and replaces the previous one.
        BehaviourListAdapter adapter = new BehaviourListAdapter(mActivity, List);
        rv_behaviour_list.setAdapter(adapter);

        // Only the no-data layout's visibility changes. The RecyclerView stays visible even when
        // the list is empty.
        if (List.size() == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.GONE);
        }
    }

}
