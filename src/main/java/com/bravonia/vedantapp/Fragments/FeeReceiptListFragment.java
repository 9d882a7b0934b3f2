/*
 * Lists the logged-in user's fee receipts in a vertical RecyclerView, or shows a no-data panel
 * instead. onViewCreated and every return from the hidden state call getFeeReceiptDetail. That
 * method uses the same endpoint as the detail screen with receipt id "0" and mode "FeeReceiptList"
 * and hands the returned list to FeeReceiptListAdapter. After each response or failure, exactly
 * one of the RecyclerView and the no-data panel is visible.
 */
package com.bravonia.vedantapp.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Adapter.FeeReceiptListAdapter;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeeReceiptDetailResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity instance supplies the title bar, drawer control, snackbar root and error handling.
 */
public class FeeReceiptListFragment extends BaseFragment {

    @BindView(R.id.rview_emp_pay_slip)
    RecyclerView rviewEmpPaySlip;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private String BASE_URL;
    private ProgressDialog progressDialog = null;
    MainActivity mActivity;
    Login_Response_Table userBean;
    FeeReceiptListAdapter mAdptr;

    public FeeReceiptListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout supplies the RecyclerView and the no-data panel bound above.
        View inflate = inflater.inflate(R.layout.frgmnt_emp_pay_slip, container, false);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Fee Receipt", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        userBean = Common_Methods.getLoginUser(mActivity);

        // The request is asynchronous and its callback runs after this method returns, so the
        // layout manager set below is in place before any adapter is attached.
        getFeeReceiptDetail();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity
                , LinearLayoutManager.VERTICAL, false);
        rviewEmpPaySlip.setLayoutManager(linearLayoutManager);

    }

    /**
     * Becoming visible again restores the title bar and reloads the list, so receipts added in the
     * meantime appear; drawerdisable is not called again here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Fee Receipt", 2);
            mActivity.hideTitleBar(false);
            getFeeReceiptDetail();

        }
    }

    /**
     * Without internet only a snackbar appears and the views keep their last state; an exception
     * while starting the request shows the no-data panel.
     */
    void getFeeReceiptDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                // Receipt id "0" with mode "FeeReceiptList" returns a response whose
                // mobileFeeReceiptList, not mobileFeeReceiptDetailsList, is read below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeReceiptDetail(userBean.getAcademicId(),"0", "FeeReceiptList", new Callback<FeeReceiptDetailResponse>() {
                    @Override
                    public void success(FeeReceiptDetailResponse empPaySlipResponse, Response response) {
                        methods.isProgressHide();
                        if (empPaySlipResponse.StatusCode == 1) {
                            if (empPaySlipResponse.mobileFeeReceiptList.size() > 0) {
                                llNoDataFound.setVisibility(View.GONE);
                                rviewEmpPaySlip.setVisibility(View.VISIBLE);
                                // Each reload builds a new adapter, so the list shows only the
                                // latest response.
                                mAdptr = new FeeReceiptListAdapter(mActivity, empPaySlipResponse.mobileFeeReceiptList);
                                rviewEmpPaySlip.setAdapter(mAdptr);
                            } else {
                                rviewEmpPaySlip.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A StatusCode other than 1 is shown the same way as an empty list.
                            rviewEmpPaySlip.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // After a failure the activity reports the error and the no-data panel
                        // replaces the list, so rows from an earlier load are not left on screen.
                        rviewEmpPaySlip.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            rviewEmpPaySlip.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

}
