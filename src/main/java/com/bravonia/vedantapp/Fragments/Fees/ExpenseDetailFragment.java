/*
 * Shows the entries and the opening and closing balances for one expense selection on a screen of
 * its own. Once the view exists, onViewCreated sets up the toolbar and a vertical list layout.
 * Then onActivityCreated requests the expense list from the web API, using the logged-in user's
 * academic and org-group ids and the static id held by ExpenseFragmentAdapter. When the status
 * code is 1, the callback fills the balances and hands the collected entries to a new
 * ExpenseDetailFragmentAdapter; on failure, error handling passes to the activity.
 */
package com.bravonia.vedantapp.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Adapter.ExpenseFragmentAdapter;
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

public class ExpenseDetailFragment extends BaseFragment {

    @BindView(R.id.rView_expense_detail)
    RecyclerView rView;
    @BindView(R.id.tv_opening_bal)
    TextView tvOpeningBal;
    @BindView(R.id.tv_closing_bal)
    TextView tvClosingBal;

    /**
     * Built afresh in each successful callback, over this fragment's own list.
     */
    com.bravonia.vedantapp.Adapter.ExpenseDetailFragmentAdapter mAdptr;

    String id;

    List<Fees> feesDataTableList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the entries given to the adapter; each successful callback appends the response's
     * entries to it.
     */
    ArrayList<FeeExpenseListResponse.FeeExpenseList> list = new ArrayList<>();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");


    public static ExpenseDetailFragment newInstance() {
        ExpenseDetailFragment fragment = new ExpenseDetailFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind here, before onViewCreated uses rView, and the layout must contain
        // all three bound ids.
        View view = inflater.inflate(R.layout.fragment_expense_detail, container, false);

        ButterKnife.bind(this, view);


        return view;
    }

    public void setArgument(String id) {
        this.id = id;

    }


    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.drawerdisable(true);
        mActivity.setTitle("Expense Detail", 2);
        mActivity.hideTitleBar(false);

        // The list needs a layout manager before an adapter can lay out rows; setting it here,
        // before onActivityCreated starts the request, leaves the callback only an adapter to
        // attach.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rView.setLayoutManager(layoutManager);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated in the fragment lifecycle, so the bound views and the layout
        // manager already exist when the request starts.
        getFeeExpenseList();
    }


    public void getFeeExpenseList() {
        try {

            // Without a connection, no request is made and a snackbar asks the user to check the
            // connection.
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                    // Retrofit reports success or failure through the callback on the main thread,
                    // so both paths can hide the progress shown above and touch views directly.
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getFeeExpenseList(
                            userBean.getAcademicId(),
                            ExpenseFragmentAdapter.id,
                            userBean.getOrgGroupId(),
                            "API_PASSWORD_PLACEHOLDER",
                            "2",
                            userBean.getUserId(),
                            new Callback<FeeExpenseListResponse>() {
                                @Override
                                public void success(FeeExpenseListResponse feeExpenseListResponse, Response response) {
                                    methods.isProgressHide();
                                    // Any other status code leaves the screen as it was, with the
                                    // progress hidden and no adapter set.
                                    if (feeExpenseListResponse.StatusCode == 1) {

                                        tvOpeningBal.setText("Opening Balance : " + feeExpenseListResponse.OpeningBalance);
                                        tvClosingBal.setText("Closing Balance : " + feeExpenseListResponse.ClosingBalance);


                                        // Entries are appended in the order the response lists
                                        // them.
                                        for (int i = 0; i < feeExpenseListResponse.feeExpenseList.size(); i++) {
                                            list.add(feeExpenseListResponse.feeExpenseList.get(i));
                                        }


                                        mAdptr = new com.bravonia.vedantapp.Adapter.ExpenseDetailFragmentAdapter(mActivity, list);
                                        rView.setAdapter(mAdptr);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    methods.isProgressHide();
                                    // Error handling is left to the activity's errorType.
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
        // The toolbar is reset only when the fragment becomes visible again; hiding it changes
        // nothing.
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }

    }
}
