/*
 * Shows the logged-in user's outstanding fees from a local DBFlow table and refreshes them from
 * the server. After the views are bound, onActivityCreated calls getConfigrationList. Its
 * callback, whether it succeeds or fails, stores two configuration values and then runs loadData
 * to draw the cached rows and loadFees to fetch fresh ones. loadFees replaces the user's stored
 * rows and calls loadData again, so a successful fetch draws the list twice. configrationCheck
 * goes to the adapter and fessDisplayMe to the fee request, so both must be set before those two
 * calls.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.Fees_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PendingFeesFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    PendingFeesAdapter activityAdapter;
    @BindView(R.id.fab_new1)
    FloatingActionButton fab_new1;
    private Login_Response_Table login;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Rows handed to the adapter. Each loadData call clears and refills this same list object,
     * then passes it to a new adapter.
     */
    List<Fees> feesDataTableList = new ArrayList<>();
    /**
     * Parses EndDate strings in day/month/year form for sorting. If either date of a pair fails to
     * parse, the comparator treats the pair as equal.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Value of the "Fee.IsMyFeeHideAmount" configuration item, passed to PendingFeesAdapter. It
     * stays "false" when the item is absent, and is reset to "false" when the item's value is
     * null.
     */
    private String configrationCheck = "false";

    /**
     * Value of the "Fee.DisplayMyFee" configuration item, sent as a parameter of getMyfee. It
     * stays empty when the item is absent or null.
     */
    private String fessDisplayMe = "";
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    @BindView(R.id.tv_expense)
    AppCompatTextView tv_expense;

    public PendingFeesFragment() {
        // Required empty public constructor
    }


    public static PendingFeesFragment newInstance() {
        PendingFeesFragment fragment = new PendingFeesFragment();
        return fragment;
    }

    /**
     * Stores the two strings in the fragment's argument Bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static PendingFeesFragment newInstance(String param1, String param2) {
        PendingFeesFragment fragment = new PendingFeesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.pending_fee_fragment, container, false);
        // Fills the @BindView fields through PendingFeesFragment_ViewBinding. Those fields are
        // null until this runs, and the listeners set in onViewCreated rely on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);
        // Cached for getConfigrationList and loadData. loadFees reads the login user again on its
        // own.
        login = Common_Methods.getLoginUser(mActivity);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);



        // The expense text and fab_new1 act the same way: each hides both views and then pushes
        // ExpenseFragment.
        tv_expense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fab_new1.setVisibility(View.GONE);
                tv_expense.setVisibility(View.GONE);
                mActivity.pushFragmentIgnoreCurrent(ExpenseFragment.newInstance(), 3);
            }
        });
        fab_new1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fab_new1.setVisibility(View.GONE);
                tv_expense.setVisibility(View.GONE);
                mActivity.pushFragmentIgnoreCurrent(ExpenseFragment.newInstance(), 3);
            }
        });
        // Loads the user's permission record for the fee/expense dashboard entry. Long.parseLong
        // throws NumberFormatException if the user id is not numeric.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),Long.parseLong(Constants.DASHBOARD_FEESEXPENSE));
        if (permissionBean != null && permissionBean.getRead() == 1) {
            fabSearch.setVisibility(View.GONE);
        }
        else {
            fabSearch.setVisibility(View.GONE);
        }
        // Shows or hides fab_new1 and tv_expense together, keyed on fab_new1's current visibility,
        // so the two always change as a pair.
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fab_new1.getVisibility()==View.VISIBLE){
                    fab_new1.setVisibility(View.GONE);
                    tv_expense.setVisibility(View.GONE);
                }
                else {
                    fab_new1.setVisibility(View.VISIBLE);
                    tv_expense.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bound views and the cached login already exist when
        // loading starts.
        getConfigrationList();
    }

    void getConfigrationList() {
        try {
            // Without a connection only a snackbar appears. Neither loadData nor loadFees runs, so
            // cached rows are not drawn in that case.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(login.getOrgGroupId()), Long.parseLong(login.getOrgId()),
                        "<API_PASSWORD>", login.getUserId(), new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList timeTableConfig, Response response) {
                                methods.isProgressHide();
                                // The configuration items are applied only when statusCode is 1.
                                // Any other code keeps the defaults and still goes on to load the
                                // fees.
                                if (timeTableConfig.statusCode == 1) {
                                    if (timeTableConfig.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < timeTableConfig.myTimeTableList.size(); i++) {
                                            // Keys are matched case-insensitively. If a key occurs
                                            // more than once, the last matching item decides the
                                            // value.
                                            if(timeTableConfig.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsMyFeeHideAmount")){
                                                    if(timeTableConfig.myTimeTableList.get(i).ItemValue!=null) {
                                                        configrationCheck = timeTableConfig.myTimeTableList.get(i).ItemValue;
                                                    }
                                                    else
                                                    {
                                                        configrationCheck = "false";
                                                    }
                                            }
                                            if(timeTableConfig.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee")){
                                                if(timeTableConfig.myTimeTableList.get(i).ItemValue!=null) {
                                                    fessDisplayMe = timeTableConfig.myTimeTableList.get(i).ItemValue;
                                                }
                                            }

                                        }

                                    }
                                }
                                // loadData draws the cached rows first. loadFees then uses the
                                // fessDisplayMe value just set.
                                loadData();
                                loadFees();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                loadData();
                                loadFees();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            loadData();
            loadFees();
        }
    }


    /**
     * Reads the user's "Unpaid" rows and then the "To Pay" rows, each ordered by idVal descending,
     * and joins them. It then sorts the whole list by EndDate, earliest first. Collections.sort is
     * stable, so rows with the same date keep the Unpaid-first, idVal-descending order. It does
     * nothing when login is null.
     */
    private void loadData() {

        if (login != null) {
            List<Fees> feesSubmitted = new ArrayList<>();
            List<Fees> feesPending = new ArrayList<>();
            feesDataTableList.clear();

            feesPending = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(Fees.class)
                    .where(Fees_Table.UserId.eq(login.getUserId()))
                    .and(Fees_Table.Status.eq("Unpaid")).orderBy(Fees_Table.idVal, false).queryList();

            feesSubmitted = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(Fees.class)
                    .where(Fees_Table.UserId.eq(login.getUserId()))
                    .and(Fees_Table.Status.eq("To Pay")).orderBy(Fees_Table.idVal, false).queryList();



            feesDataTableList.addAll(feesPending);
            feesDataTableList.addAll(feesSubmitted);
            if (feesDataTableList != null) {

                // Earliest end date first
                Collections.sort(feesDataTableList, new Comparator<Fees>() {
                    @Override
                    public int compare(Fees o1, Fees o2) {
                        try {
                            return sdf.parse(o1.getEndDate()).compareTo(sdf.parse(o2.getEndDate()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });

                if (feesDataTableList.size() > 0) {
                    llNoDataFound.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // A new adapter is built on every load, with the configrationCheck value
                    // current at that moment.
                    activityAdapter = new PendingFeesAdapter(mActivity, feesDataTableList, configrationCheck);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    // Shown when neither status query returns a row, including after a successful
                    // fetch that returned an empty list.
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }

            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the fee list using the batch id, org group id, source id and fessDisplayMe. On
     * success it deletes every stored Fees row for this user, saves one new row for each returned
     * item, and calls loadData to redraw. On failure the stored rows are left unchanged.
     */
    public void loadFees() {

        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getMyfee(login.getBatchId(),fessDisplayMe, login.getOrgGroupId(), login.getUserSourceId(),  new Callback<List<Fees>>() {
                        @Override
                        public void success(List<Fees> homeMyNewConfigurationList, Response response) {
                            // delete the fees previously stored for this user
                            new com.raizlabs.android.dbflow.sql.language.Delete()
                                    .from(Fees.class)
                                    .where(Fees_Table.UserId.eq(login.getUserId())).query();

                            // Each server item is copied into a new Fees row with UserId taken
                            // from login, because loadData filters rows by UserId. Only the fields
                            // copied here are stored.
                            for (int i = 0; i < homeMyNewConfigurationList.size(); i++) {
                                Fees notice = new Fees();
                                notice.setUserId(login.getUserId());
                                notice.setFeeName(homeMyNewConfigurationList.get(i).getFeeName());
                                notice.setAmount(homeMyNewConfigurationList.get(i).getAmount());
                                notice.setEndDate(homeMyNewConfigurationList.get(i).getEndDate());
                                notice.setPendingAmount(homeMyNewConfigurationList.get(i).getPendingAmount());
                                notice.setStartDate(homeMyNewConfigurationList.get(i).getStartDate());
                                notice.setStatus(homeMyNewConfigurationList.get(i).getStatus());
                                notice.setFeeDuration(homeMyNewConfigurationList.get(i).getFeeDuration());
                                notice.save();
                            }
                            // Redraws from the rows just saved before the progress indicator is
                            // hidden.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, the list keeps whatever loadData last drew.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
