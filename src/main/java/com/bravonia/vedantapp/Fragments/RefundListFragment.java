/*
 * Shows the signed-in user's fee refund entries in a vertical list, or a no-data panel instead.
 * Views are bound when the layout is inflated. Then onViewCreated sets up the activity's title
 * bar, reads the login user and starts an asynchronous request keyed by that user's academic id.
 * The request's outcome decides which of the heading, the list and the no-data panel are visible.
 * Only a successful response with at least one entry shows the list; every other outcome shows the
 * panel.
 */
package com.bravonia.vedantapp.Fragments;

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

import com.bravonia.vedantapp.Adapter.RefundListAdapter;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeeRefundResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RefundListFragment extends BaseFragment {
    /**
     * Taken from MainActivity.getInstance() in onViewCreated and used as the context and for the
     * title, error and snackbar handling.
     */
    MainActivity mActivity;
    RefundListAdapter mAdptr;
    Login_Response_Table userBean;

    @BindView(R.id.rview_emp_pay_slip)
    RecyclerView rviewEmpPaySlip;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtRefund)
    AppCompatTextView txtRefund;

    public RefundListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frgmnt_refund, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Refund", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Must be set before getRefundDetails runs, because the request reads its academic id.
        userBean = Common_Methods.getLoginUser(mActivity);

        getRefundDetails();

        // The request callback runs later on the main thread, so this manager is attached before
        // the adapter arrives, even though the request starts first.
        LinearLayoutManager mgr = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rviewEmpPaySlip.setLayoutManager(mgr);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A fragment that is hidden and shown again is not recreated, so the title and bar
        // settings are applied again here; the list is not reloaded.
        if (!hidden) {
            mActivity.setTitle("Refund", 2);
            mActivity.hideTitleBar(false);
        }
    }

    void getRefundDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden first thing in both the success and
                // the failure callback.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getmobilefeerefunddetails(userBean.getAcademicId(), new Callback<FeeRefundResponse>() {
                    @Override
                    public void success(FeeRefundResponse response, Response response2) {
                        methods.isProgressHide();

                        // Any StatusCode other than 1 is handled the same as an empty list: the
                        // heading and list are hidden and the no-data panel is shown.
                        if (response.StatusCode == 1) {
                            if (response.mobileFeeRefundLists.size() > 0) {
                                txtRefund.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                rviewEmpPaySlip.setVisibility(View.VISIBLE);

                                // A new adapter is built on each load from the returned list.
                                mAdptr = new RefundListAdapter(mActivity, response.mobileFeeRefundLists);
                                rviewEmpPaySlip.setAdapter(mAdptr);
                            } else {
                                txtRefund.setVisibility(View.GONE);
                                rviewEmpPaySlip.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            txtRefund.setVisibility(View.GONE);
                            rviewEmpPaySlip.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Error reporting is left to the activity; the fragment only switches to
                        // the no-data panel.
                        mActivity.errorType(error);
                        txtRefund.setVisibility(View.GONE);
                        rviewEmpPaySlip.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // When offline, no request is made and the views keep whatever visibility they
                // had.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Catches exceptions thrown while starting the request, such as while building the
            // client. Exceptions inside the callbacks happen later and do not reach this handler.
            ex.printStackTrace();
            txtRefund.setVisibility(View.GONE);
            rviewEmpPaySlip.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }
}
