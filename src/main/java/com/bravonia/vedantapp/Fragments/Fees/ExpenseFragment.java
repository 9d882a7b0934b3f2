/*
 * Lets the user pick an expense head from a spinner, then shows that head's entries together with
 * the opening and closing balances, total expense and paid amount. onViewCreated loads the login
 * user, sets up the list and requests the heads, passing "0" and "1". A successful response fills
 * the parallel title and feeMasterLists lists and gives the spinner its adapter. Each spinner
 * selection maps its position back to feeMasterLists to get a head id, then calls
 * getFeeExpenseListDetails. That method passes "2" and either fills a new
 * ExpenseDetailFragmentAdapter or shows the no-data panel.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeeExpenseListResponse;
import com.bravonia.vedantapp.response.Fees;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExpenseFragment extends BaseFragment {

    @BindView(R.id.spnExpense)
    AppCompatSpinner spnExpense;
    @BindView(R.id.rView_expense_detail)
    RecyclerView rView_expense_detail;
    @BindView(R.id.tv_opening_bal)
    AppCompatTextView tvOpeningBal;
    @BindView(R.id.tvTotalExpense)
    AppCompatTextView tvTotalExpense;
    @BindView(R.id.tvPaidAmount)
    AppCompatTextView tvPaidAmount;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tv_closing_bal)
    AppCompatTextView tvClosingBal;


    /**
     * Spinner labels: index i holds the title of feeMasterLists.get(i), which lets the selection
     * listener turn a spinner position into a head.
     */
    ArrayList<String> title = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Replaced by a new adapter on each non-empty detail response.
     */
    com.bravonia.vedantapp.Adapter.ExpenseDetailFragmentAdapter mAdptr;

    String id;
    /**
     * Id of the head last chosen in the spinner, read from feeMasterLists at the selected
     * position.
     */
    private String selectedid;
    /**
     * Read once in onViewCreated; both request methods dereference it, so neither may run before
     * that.
     */
    private Login_Response_Table userBean;

    /**
     * Cleared and refilled on each master load, so a repeat load does not duplicate heads in
     * the spinner.
     */
    ArrayList<FeeExpenseListResponse.FeeMasterList> feeMasterLists = new ArrayList<>();

    List<Fees> feesDataTableList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Shared with the adapter by reference, and cleared before each refill so that entries from
     * one head never mix with another's.
     */
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static ExpenseFragment newInstance() {
        ExpenseFragment fragment = new ExpenseFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here, before onViewCreated runs, gives that method non-null views to configure.
        View view = inflater.inflate(R.layout.fragment_expense, container, false);

        ButterKnife.bind(this, view);


        return view;
    }


    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Expense", 2);
        mActivity.hideTitleBar(false);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rView_expense_detail.setLayoutManager(layoutManager);


        // Must come before getFeeExpenseList, whose request reads the user's academic, org-group
        // and user ids.
        userBean = Common_Methods.getLoginUser(mActivity);

        // The heads load asynchronously, so the listener below is in place before the callback
        // fills the spinner; Retrofit posts its callbacks to the main thread later.
        getFeeExpenseList();


        // Once the heads load sets the spinner's adapter, the spinner reports its first item as
        // selected, so the first head's details load without a tap; each later pick reloads for
        // the new head.
        spnExpense.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long arg3)
            {

                // The position indexes feeMasterLists because it was filled in the same order as
                // the titles; for example, picking the third title yields
                // feeMasterLists.get(2).Id.
                selectedid = feeMasterLists.get(position).Id;

                getFeeExpenseListDetails(selectedid);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches one head's entries and totals. A status of 1 with a non-empty list shows the rows. A
     * null or empty list, any other status, a request failure or an exception shows the no-data
     * panel instead. Without a connection only a snackbar appears, and the previous content stays.
     */
    public void getFeeExpenseListDetails(String feeId) {
        try {

            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    // The head id comes from the caller, and "2" is passed where the heads load
                    // passes "1".
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getFeeExpenseList(
                            userBean.getAcademicId(),
                            feeId,
                            userBean.getOrgGroupId(),
                            "API_PASSWORD_PLACEHOLDER",
                            "2",
                            userBean.getUserId(),
                            new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    if (feeExpenseListResponse.StatusCode == 1) {

                                        // Balances and totals are set as soon as the status is 1,
                                        // even when the entry list then proves empty.
                                        tvOpeningBal.setText(feeExpenseListResponse.OpeningBalance);
                                        tvClosingBal.setText(feeExpenseListResponse.ClosingBalance);
                                        tvPaidAmount.setText(feeExpenseListResponse.PaidAmount);
                                        tvTotalExpense.setText(feeExpenseListResponse.TotalExpenseAmount);

                                        if (feeExpenseListResponse.feeExpenseList!=null) {
                                            if (feeExpenseListResponse.feeExpenseList.size() > 0) {
                                                // show only the entries of the selected expense head
                                                list.clear();
                                                for (int i = 0; i < feeExpenseListResponse.feeExpenseList.size(); i++) {
                                                    list.add(feeExpenseListResponse.feeExpenseList.get(i));
                                                }
                                                // A new adapter over the same list object replaces
                                                // the old one, so the view rebuilds every row.
                                                mAdptr = new com.bravonia.vedantapp.Adapter.ExpenseDetailFragmentAdapter(mActivity, list);
                                                rView_expense_detail.setAdapter(mAdptr);
                                                llNoDataFound.setVisibility(View.GONE);
                                                rView_expense_detail.setVisibility(View.VISIBLE);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rView_expense_detail.setVisibility(View.GONE);
                                            }
                                        }else {
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                            rView_expense_detail.setVisibility(View.GONE);
                                        }

                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rView_expense_detail.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    // A failure shows the no-data panel, which also hides rows
                                    // left from an earlier head.
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rView_expense_detail.setVisibility(View.GONE);
                                }
                            });

                } catch (Exception e) {
                    // An exception thrown while building or sending the request switches to the
                    // panel, the same as a failed request.
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rView_expense_detail.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            llNoDataFound.setVisibility(View.VISIBLE);
            rView_expense_detail.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Loading starts in onViewCreated instead, so nothing is needed here beyond the base call.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Loads the heads for the spinner, passing "0" as the head id along with "1". On status 1 it
     * refills the titles and feeMasterLists together and gives the spinner a new ArrayAdapter; any
     * other status leaves the spinner as it was.
     */
    public void getFeeExpenseList() {
        try {

            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getFeeExpenseList(
                            userBean.getAcademicId(),
                            "0",
                            userBean.getOrgGroupId(),
                            "API_PASSWORD_PLACEHOLDER",
                            "1",
                            userBean.getUserId(),

                            new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    // Progress is hidden first, so it does not stay on screen when
                                    // a late response is dropped here.
                                    if (getLifecycleActivity() == null) {
                                        return;
                                    }
                                    if (feeExpenseListResponse.StatusCode == 1) {


                                        title.clear();
                                        feeMasterLists.clear();
                                        // Titles are copied in response order and then the same
                                        // list is added whole, which keeps both lists
                                        // index-aligned; for example, two heads give titles 0 and
                                        // 1, matching feeMasterLists 0 and 1.
                                        for (int i = 0; i < feeExpenseListResponse.feeMasterList.size(); i++) {
                                            title.add(feeExpenseListResponse.feeMasterList.get(i).Title);
                                        }

                                        feeMasterLists.addAll(feeExpenseListResponse.feeMasterList);

                                        // getLifecycleActivity() was checked above, so the
                                        // fragment is still attached here.
                                        ArrayAdapter adapter = new ArrayAdapter<String>(getLifecycleActivity(), android.R.layout.simple_spinner_item, title);
                                        // The open dropdown uses the platform's dropdown row,
                                        // while the closed spinner uses the simple item row.
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnExpense.setAdapter(adapter);


                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    methods.isProgressHide();
                                    // On failure the spinner keeps any heads from an earlier load.
                                    mActivity.errorType(error);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again sets the title to "Fee" rather than "Expense"; hiding it
        // changes nothing.
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }

    }
}
