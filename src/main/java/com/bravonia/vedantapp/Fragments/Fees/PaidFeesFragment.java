/*
 * Shows the logged-in user's paid fees from the local Fees table at once, then refreshes that
 * table from the server. onViewCreated draws the cached rows, then getConfigrationList reads two
 * settings: whether amounts are hidden, and a display value passed to the fee request. Whether
 * that call succeeds or fails, it goes on to loadFees. loadFees replaces every stored fee row of
 * this user with the server's list and calls loadData again, which queries only the Paid rows.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.Fees_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The "Fees Paid" tab of FeesFragment: this user's fees with status "Paid", fetched the same way
 * as PendingFeesFragment (configuration first, then /api/fee/myfee) and kept in the Fees table.
 */
public class PaidFeesFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView rv_circular;
    View llNoDataFound;
    FeesAdapter feesAdapter;
    private Login_Response_Table login;
    /**
     * Holds "false" until the configuration supplies a value for Fee.IsMyFeeHideAmount, and is
     * handed to FeesAdapter as a string.
     */
    private String configrationCheck = "false";
    /**
     * Value of Fee.DisplayMyFee, sent as a parameter of getMyfee; it stays empty when the setting
     * is absent or its value is null.
     */
    private String fessDisplayMe = "";

    public PaidFeesFragment() {
        // Required empty public constructor
    }

    public static PaidFeesFragment newInstance(String param1, String param2) {
        PaidFeesFragment fragment = new PaidFeesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the pending-fee layout, so the ids below come from that layout.
        View view = inflater.inflate(R.layout.pending_fee_fragment, container, false);
        rv_circular = view.findViewById(R.id.rv_circular);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        // The expense shortcuts belong to the due-fee tab.
        view.findViewById(R.id.fabSearch).setVisibility(View.GONE);
        view.findViewById(R.id.fab_new1).setVisibility(View.GONE);
        view.findViewById(R.id.tv_expense).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        login = Common_Methods.getLoginUser(mActivity);
        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Cached rows appear before the network answers. They are drawn with whatever
        // configrationCheck holds at that moment, which is its default on first load.
        loadData();
        getConfigrationList();
    }

    void getConfigrationList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The org group and org ids are parsed to long, so a non-numeric id stored for the login
        // throws NumberFormatException here.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(login.getOrgGroupId()), Long.parseLong(login.getOrgId()),
                "<API_PASSWORD>", login.getUserId(), new Callback<ConfigrationList>() {
                    @Override
                    public void success(ConfigrationList config, Response response) {
                        methods.isProgressHide();
                        if (config.statusCode == 1) {
                            // Walks every configuration item, so if a key appears more than once
                            // the last one wins. A null value for Fee.IsMyFeeHideAmount resets the
                            // check to "false", while a null Fee.DisplayMyFee leaves the previous
                            // value.
                            for (int i = 0; i < config.myTimeTableList.size(); i++) {
                                if (config.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsMyFeeHideAmount"))
                                    configrationCheck = config.myTimeTableList.get(i).ItemValue != null ? config.myTimeTableList.get(i).ItemValue : "false";
                                if (config.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee") && config.myTimeTableList.get(i).ItemValue != null)
                                    fessDisplayMe = config.myTimeTableList.get(i).ItemValue;
                            }
                        }
                        // The fee request needs fessDisplayMe, so it is made only once the
                        // configuration call has ended.
                        loadFees();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // On failure the defaults are kept and the fees are still loaded.
                        loadFees();
                    }
                });
    }

    void loadData() {
        // This user's rows whose Status equals "Paid", newest first by idVal.
        List<Fees> paidFees = new com.raizlabs.android.dbflow.sql.language.Select()
                .from(Fees.class)
                .where(Fees_Table.UserId.eq(login.getUserId()))
                .and(Fees_Table.Status.eq("Paid")).orderBy(Fees_Table.idVal, false).queryList();
        if (paidFees.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_circular.setVisibility(View.VISIBLE);
            // A new adapter is built on each load, so it picks up the current configrationCheck.
            feesAdapter = new FeesAdapter(mActivity, paidFees, configrationCheck);
            rv_circular.setAdapter(feesAdapter);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    void loadFees() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getMyfee(login.getBatchId(), fessDisplayMe, login.getOrgGroupId(), login.getUserSourceId(), new Callback<List<Fees>>() {
            @Override
            public void success(List<Fees> feesList, Response response) {
                // All of this user's rows are deleted, not only the paid ones, because the
                // response carries fees of every status.
                new com.raizlabs.android.dbflow.sql.language.Delete()
                        .from(Fees.class)
                        .where(Fees_Table.UserId.eq(login.getUserId())).query();
                // Only the listed fields are copied into each new row; UserId comes from the
                // login, not from the response.
                for (int i = 0; i < feesList.size(); i++) {
                    Fees fee = new Fees();
                    fee.setUserId(login.getUserId());
                    fee.setFeeName(feesList.get(i).getFeeName());
                    fee.setAmount(feesList.get(i).getAmount());
                    fee.setEndDate(feesList.get(i).getEndDate());
                    fee.setPendingAmount(feesList.get(i).getPendingAmount());
                    fee.setStartDate(feesList.get(i).getStartDate());
                    fee.setStatus(feesList.get(i).getStatus());
                    fee.setFeeDuration(feesList.get(i).getFeeDuration());
                    fee.save();
                }
                // Re-querying the table rather than using the response keeps the screen filtered
                // to Paid rows.
                loadData();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
