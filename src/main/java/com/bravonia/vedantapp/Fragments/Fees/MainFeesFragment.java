/*
 * Shows the fee dashboard for the logged-in user. It has a menu of fee entries filtered by the
 * user's stored dashboard rows and a permission, fixed cards that open fee screens, and total,
 * paid, due and exemption amounts. onViewCreated builds the menu, wires the cards, then calls
 * getConfigrationList. Server settings from that call decide whether amounts are hidden and fill
 * fessDisplayMe. On success, server failure or a thrown exception, getConfigrationList calls
 * loadFees, which fetches fee rows, sums them and sets the amount views. fessDisplayMe is the only
 * state carried from the first request into the second, so the order of the two calls matters.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.FeesDashBoardAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.FeeReceiptListFragment;
import com.bravonia.vedantapp.Fragments.documnetupload.DocumentUploadListFragment;
import com.bravonia.vedantapp.Fragments.payment.PaymentMainFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.FeesDashboardModel;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myLeave.ConfigrationList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainFeesFragment extends BaseFragment {


    @BindView(R.id.feesdetails)
    CardView feesdetails;
    /**
     * The four amount views are shown or hidden first by the hide setting in getConfigrationList
     * and then again by the summed amounts in loadFees.
     */
    @BindView(R.id.txtTotalFees)
    AppCompatTextView txtTotalFees;
    @BindView(R.id.txtPaidFees)
    AppCompatTextView txtPaidFees;
    @BindView(R.id.txtExpenstionFees)
    AppCompatTextView txtExpenstionFees;
    @BindView(R.id.txtTotalDueFees)
    AppCompatTextView txtTotalDueFees;
    @BindView(R.id.payonline)
    CardView payonline;
    @BindView(R.id.viewreceipt)
    CardView viewreceipt;
    @BindView(R.id.feesinvoice)
    CardView feesinvoice;
    /**
     * Shows the filtered entries of feesDashboardDisplay in a vertical list.
     */
    @BindView(R.id.rvMainFeesList)
    androidx.recyclerview.widget.RecyclerView rvMainFeesList;
    /**
     * Login user read once in onViewCreated; getConfigrationList takes its org group, org and user
     * ids from it.
     */
    private Login_Response_Table login;
    FeesDashBoardAdapter feesDashBoardAdapter;
    /**
     * Full set of seven menu entries, filled by index in onViewCreated; position 3 must stay
     * Expense Details because the permission check adds that position directly.
     */
    List<FeesDashboardModel> feesDashboardModels = new ArrayList<>();
    /**
     * Entries actually shown, a subset of feesDashboardModels in dashboard-row order; the adapter
     * is built on this list.
     */
    List<FeesDashboardModel> feesDashboardDisplay = new ArrayList<>();
    @BindView(R.id.expensedetails)
    CardView expensedetails;
    /**
     * Value of the Fee.DisplayMyFee setting, empty until getConfigrationList receives one, and
     * sent as the second argument of getMyfee in loadFees.
     */
    private String fessDisplayMe = "";



    /**
     * Creates the fragment with no arguments; all of its data is loaded in onViewCreated.
     */
    public static MainFeesFragment newInstance() {
        MainFeesFragment fees = new MainFeesFragment();
        return fees;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fees_main, container, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every later step in this method touches the bound views.
        ButterKnife.bind(this, view);

        mActivity.drawerdisable(true);

        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);


        login = Common_Methods.getLoginUser(mActivity);

        // Locally stored dashboard rows for the current user id; their ids decide which entries
        // appear. With no rows the menu stays empty unless the permission check below adds an
        // entry.
        List<DashBoardResponse_Table> responseTables = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
        rvMainFeesList.setLayoutManager(mLayoutManager);


        // Each entry pairs an id, compared with dashboard row ids, with a label and an icon; the
        // first entry uses a literal id, not a Constants value.
        feesDashboardModels.add(0, new FeesDashboardModel("20565", "Fee Details", R.drawable.ic_fees_icon));
        feesDashboardModels.add(1, new FeesDashboardModel(Constants.DASHBOARD_PAYMENT, "Pay Online", R.drawable.ic_viewreceipticon));
        feesDashboardModels.add(2, new FeesDashboardModel(Constants.FEERECEIPT_ID, "View Receipt", R.drawable.ic_expensefeesicon));
        feesDashboardModels.add(3, new FeesDashboardModel(Constants.DASHBOARD_FEESEXPENSE, "Expense Details", R.drawable.ic_paymenticon));
        feesDashboardModels.add(4, new FeesDashboardModel(Constants.DOCUMENT_LIST, "Fees Invoice", R.drawable.ic_fee_invoice));
        feesDashboardModels.add(5, new FeesDashboardModel(Constants.DASHBOARD_REFUND, "Refund Details", R.drawable.ic_refund));
        feesDashboardModels.add(6, new FeesDashboardModel(Constants.DASHBOARD_MYDEPOSITE, "My Deposit", R.drawable.ic_deposit));

        // Cleared before filling so the display holds only entries matched in this pass.
        feesDashboardDisplay.clear();

        // Runs before the permissionBean check below, with the user id and the expense item id
        // both parsed as long; a non-numeric user id throws NumberFormatException here.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_FEESEXPENSE));

        // show only the menu items present in the user's dashboard
        for (int i = 0; i < responseTables.size(); i++) {

            for (int j = 0; j < feesDashboardModels.size(); j++) {

                // Display order follows the dashboard rows, not this list: rows with the payment
                // id then the receipt id give Pay Online, then View Receipt. A repeated row id
                // adds its entry again.
                if (responseTables.get(i).getId().equals(feesDashboardModels.get(j).getItem_id())) {

                    feesDashboardDisplay.add(feesDashboardModels.get(j));
                }


            }
        }

        // expense details also appear when the user has read permission on it
        if (permissionBean != null) {
            // A read value of exactly 1 appends Expense Details at the end, even if a dashboard
            // row already added it, so it can then appear twice.
            if (permissionBean.getRead() == 1) {

                feesDashboardDisplay.add(feesDashboardModels.get(3));
            }
        }


        // The adapter is created only after the filtered list is complete.
        feesDashBoardAdapter = new FeesDashBoardAdapter(mActivity, feesDashboardDisplay);
        rvMainFeesList.setAdapter(feesDashBoardAdapter);


        // The fixed cards each push a new fragment instance through pushFragmentDontIgnoreCurrent
        // with the same second argument, 3, whatever the filtered menu holds.
        feesdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);
            }
        });

        feesinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mActivity.pushFragmentDontIgnoreCurrent(new DocumentUploadListFragment(), 3);
            }
        });
        payonline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);
            }
        });
        viewreceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mActivity.pushFragmentDontIgnoreCurrent(new FeeReceiptListFragment(), 3);


            }
        });


        expensedetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.pushFragmentDontIgnoreCurrent(ExpenseFragment.newInstance(), 3);
            }
        });

        // Starts the two-step load; loadFees is reached from inside this call, not from here.
        getConfigrationList();


    }

    /**
     * Fetches organisation settings for the login user and ends by calling loadFees on success,
     * server failure, or an exception while sending the request. When offline it only shows a
     * snackbar, so loadFees does not run and the amount views keep their layout state.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                // The org group and org ids are parsed as long; a non-numeric value throws
                // NumberFormatException, and the outer catch then calls loadFees directly.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        configurationlist(Long.parseLong(login.getOrgGroupId()), Long.parseLong(login.getOrgId())
                                , "YOUR_API_PASSWORD", login.getUserId(), new Callback<ConfigrationList>() {
                            @Override
                            public void success(ConfigrationList loginResponse, Response response) {
                                methods.isProgressHide();

                                // Settings are applied only when statusCode is 1 and the list is
                                // non-empty; otherwise the loop is skipped and loadFees still
                                // runs.
                                if (loginResponse.statusCode == 1) {
                                    if (loginResponse.myTimeTableList.size() > 0) {

                                        for (int i = 0; i < loginResponse.myTimeTableList.size(); i++) {

                                            // Hide key, matched ignoring case: a value of "true"
                                            // in any case hides the four amount views, while any
                                            // other value or null shows them. A later row with the
                                            // same key overrides an earlier one.
                                            if (loginResponse.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsMyFeeHideAmount")) {

                                                if (loginResponse.myTimeTableList.get(i).ItemValue != null) {

                                                    boolean isHide = false;
                                                    if (loginResponse.myTimeTableList.get(i).ItemValue.equalsIgnoreCase("true")) {
                                                        isHide = true;
                                                    }

                                                    if (isHide == true) {
                                                        txtTotalDueFees.setVisibility(View.GONE);
                                                        txtTotalFees.setVisibility(View.GONE);
                                                        txtPaidFees.setVisibility(View.GONE);
                                                        txtExpenstionFees.setVisibility(View.GONE);
                                                    } else {
                                                        txtTotalDueFees.setVisibility(View.VISIBLE);
                                                        txtTotalFees.setVisibility(View.VISIBLE);
                                                        txtPaidFees.setVisibility(View.VISIBLE);
                                                        txtExpenstionFees.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    txtTotalDueFees.setVisibility(View.VISIBLE);
                                                    txtTotalFees.setVisibility(View.VISIBLE);
                                                    txtPaidFees.setVisibility(View.VISIBLE);
                                                    txtExpenstionFees.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            // A null value keeps the previous fessDisplayMe, which
                                            // starts empty.
                                            if (loginResponse.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee")) {
                                                if (loginResponse.myTimeTableList.get(i).ItemValue != null) {
                                                    fessDisplayMe = loginResponse.myTimeTableList.get(i).ItemValue;
                                                }
                                            }

                                        }
                                    }
                                }

                                // The exemption view then follows the application flag, overriding
                                // whatever the hide setting did to it above.
                                if (BravoniaApplication.IsShowExemptionAmountMobileSide) {
                                    txtExpenstionFees.setVisibility(View.VISIBLE);
                                } else {
                                    txtExpenstionFees.setVisibility(View.GONE);
                                }

                                // loadFees, when its request succeeds, sets every amount view's
                                // visibility again from the fetched totals, so the settings above
                                // hold only until then.
                                loadFees();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                // Failure still loads fees, with fessDisplayMe at whatever value
                                // it already held, empty on first load.
                                loadFees();
                            }
                        });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            e.printStackTrace();
            loadFees();
        }
    }

    /**
     * Fetches the user's fee rows by batch, fessDisplayMe, org group and user source id, then
     * shows four totals. Offline it shows a snackbar instead; on request failure the amount views
     * are left as they were.
     */
    public void loadFees() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getMyfee(loginResponseTable.getBatchId(),
                            fessDisplayMe, loginResponseTable.getOrgGroupId(), loginResponseTable.getUserSourceId(),
                            new Callback<List<Fees>>() {
                                @Override
                                public void success(List<Fees> feesList, Response response) {
                                    float totalfess = 0;
                                    float dueamount = 0;
                                    float paidamoun = 0;
                                    float exemptionfees = 0;
                                    // A null or empty list leaves every sum at 0, which hides all
                                    // four amount views below. Each amount string is parsed as
                                    // float and added, so rows of 1000 and 500.5 give a total of
                                    // 1500.5.
                                    if (feesList != null && feesList.size() > 0) {
                                        for (int i = 0; i < feesList.size(); i++) {
                                            totalfess = totalfess + Float.parseFloat(feesList.get(i).getAmount());
                                            dueamount = dueamount + Float.parseFloat(feesList.get(i).getPendingAmount());
                                            paidamoun = paidamoun + Float.parseFloat(feesList.get(i).getPaidAmount());
                                            exemptionfees = exemptionfees + Float.parseFloat(feesList.get(i).getExemptionAmount());
                                        }
                                    }

                                    // "%.0f" rounds to a whole number in the default locale, so a
                                    // due sum of 1500.5 is shown as 1501.
                                    String due = String.format("%.0f", dueamount);
                                    String totl;

                                    // With the application flag set, the shown total includes
                                    // exemptions: amounts summing to 1500 with 200 exemption show
                                    // "Total Fees : 1700". The visibility test below still checks
                                    // totalfess without exemptions.
                                    if (BravoniaApplication.IsShowExemptionAmountMobileSide) {
                                        totl = String.format("%.0f", totalfess + exemptionfees);
                                    } else {
                                        totl = String.format("%.0f", totalfess);
                                    }

                                    String paid = String.format("%.0f", paidamoun);

                                    String exemption = String.format("%.0f", exemptionfees);
                                    // Each amount view is shown only for a strictly positive sum;
                                    // zero or a negative sum hides it.
                                    if (dueamount > 0) {
                                        txtTotalDueFees.setVisibility(View.VISIBLE);
                                        txtTotalDueFees.setText("Due Fees : " + due);
                                    } else {
                                        txtTotalDueFees.setVisibility(View.GONE);
                                    }
                                    if (totalfess > 0) {
                                        txtTotalFees.setVisibility(View.VISIBLE);
                                        txtTotalFees.setText("Total Fees : " + totl);
                                    } else {
                                        txtTotalFees.setVisibility(View.GONE);
                                    }

                                    if (paidamoun > 0) {
                                        txtPaidFees.setVisibility(View.VISIBLE);
                                        txtPaidFees.setText("Paid Fees : " + paid);
                                    } else {
                                        txtPaidFees.setVisibility(View.GONE);
                                    }

                                    // Exemption is shown only when its sum is positive and the
                                    // application flag is also set.
                                    if (exemptionfees > 0) {
                                        if (BravoniaApplication.IsShowExemptionAmountMobileSide) {
                                            txtExpenstionFees.setVisibility(View.VISIBLE);
                                            txtExpenstionFees.setText("Exemption Fees : " + exemption);
                                        } else {
                                            txtExpenstionFees.setVisibility(View.GONE);
                                        }
                                    } else {
                                        txtExpenstionFees.setVisibility(View.GONE);
                                    }

                                    // The progress indicator is hidden only after all views are
                                    // updated.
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

            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Showing a hidden fragment does not recreate its view, so onViewCreated does not run again;
     * the title and title bar are restored here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);

        }
    }
}
