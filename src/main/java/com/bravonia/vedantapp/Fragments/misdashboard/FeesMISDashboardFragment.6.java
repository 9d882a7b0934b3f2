package com.bravonia.vedantapp.Fragments.misdashboard;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TotalFeesResponse;

import java.text.ParseException;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/*
 * MIS dashboard for fees: loads the fee receipt list and the fee totals, and fills
 * one dynamic layout per receipt collection with its amounts, counts and click handlers.
 */
public class FeesMISDashboardFragment extends BaseFragment {

    private FeesStatusMISAdapter feesStatusMISAdapter;
    private ReceiptAdapter receiptAdapter;
    private Login_Response_Table userBean;

    SharedPreferences.Editor preferences;
    String selectedId = "0";

    private String fromDate = "";
    private String toDate = "";

    private String serverDate ="";
    private String serverToDate ="";

    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.no_data_found_receipt)
    LinearLayout no_data_found_receipt;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    /**
     * Loads the receipt list for the dates shown in the two date views and the selected id. Both
     * "no data" and failure end with the progress bar hidden and the no-data view visible.
     */
    private void getReceiptList(boolean fromWhere,String receiptType){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                serverDate  = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate  = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // Dates are read from the two text views as dd/MM/yyyy and sent as yyyy-MM-dd, so
                // 05/03/2024 goes out as 2024-03-05. If either text does not parse, the
                // ParseException lands in the outer catch, the call is never made and the no-data
                // view is shown.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", serverDate, serverToDate, "ReceiptOrganization", "API_PASSWORD_PLACEHOLDER", userBean.getOrgGroupId(), "0", "0", "0", "0", "0","0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(),receiptType,new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        // Any status code other than 1 is treated the same as an empty list. The
                        // progress bar is hidden and the no-data view is shown.
                        if(feesResponse.statusCode == 1L){
                            if(feesResponse.feeConsolidateLists.size() >0){
                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                no_data_found_receipt.setVisibility(View.GONE);
                                // The response is cached only when the spinner is on its first
                                // entry and fromWhere is false. Requests for other spinner
                                // positions, or ones made with fromWhere true, never overwrite the
                                // cached receipt list.
                                if(spnnr.getSelectedItemPosition() == 0 && !fromWhere) {
                                    String result = new Gson().toJson(feesResponse);
                                    // The cache key combines the user id with a fixed suffix, so
                                    // each user on the device keeps a separate cached receipt
                                    // list.
                                    preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE", result);
                                    preferences.commit();
                                }
                                receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                rvReceiptList.setAdapter(receiptAdapter);
                                pdReceipt.setVisibility(View.GONE);
                            }
                            else {
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            pdReceipt.setVisibility(View.GONE);
                            llMainReceiptdetails.setVisibility(View.GONE);
                            no_data_found_receipt.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdReceipt.setVisibility(View.GONE);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        no_data_found_receipt.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Loads the fee totals for recType and rebuilds the dynamic layouts, one per receipt
     * collection. This uses a fresh login user read here rather than the userBean field.
     */
    void getFeesTotalCount(String recType){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "API_PASSWORD_PLACEHOLDER", userBean.getOrgGroupId(), userBean.getUserId(), recType, new Callback<TotalFeesResponse>() {
                    @Override
                    public void success(TotalFeesResponse totalFeesResponse, Response response) {
                        try {
                            if (totalFeesResponse.feeConsolidateAPIList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                String result = new Gson().toJson(totalFeesResponse);
                                // Unlike the receipt cache, this key also starts with selectedId,
                                // so totals are cached separately for each selected id and user.
                                preferences.putString(selectedId + userBean.getUserId()+"FEESMISRESPONSE", result);
                                preferences.commit();
                                feesStatusMISAdapter = new FeesStatusMISAdapter(totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Old dynamic views are cleared before inflating new ones. Without
                                // this, each reload would append a duplicate set of layouts.
                                dynamicLayout.removeAllViews();
                                // one dynamic layout per receipt collection of the first fee head
                                for(int i=0;i<totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size();i++){
                                    View view1 = getLayoutInflater().inflate(R.layout.dyanamiclayout,null);
                                    dynamicLayout.addView(view1);
                                    setDataToDyanicLayout(view1,i,totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                }
                                pdFees.setVisibility(View.GONE);
                            } else {
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                                pdFees.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                        pdFees.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
            pdFees.setVisibility(View.GONE);
        }
    }
    /**
     * Fills one inflated layout for the receipt collection at the given position. Labels, counts
     * and dates come from the first fee head; the amounts are summed over all fee heads.
     */
    private void setDataToDyanicLayout(View view, final int position, final ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {
        RecyclerView rvScrollable = (RecyclerView)view.findViewById(R.id.rvScrollable);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(),LinearLayoutManager.VERTICAL,false));
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position,feeConsolidateLists);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
        double txtTotal=0;
        double txtPaid =0;
        double txtPending = 0;

        AppCompatTextView txtReceipttype  = (AppCompatTextView)view.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount  = (AppCompatTextView)view.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount  = (AppCompatTextView)view.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount  = (AppCompatTextView)view.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount  = (AppCompatTextView)view.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount  = (AppCompatTextView)view.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount  = (AppCompatTextView)view.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev  = (AppCompatTextView)view.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate  = (AppCompatTextView)view.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending  = (AppCompatTextView)view.findViewById(R.id.txtSixMonthPending);

        // sum the amounts of this receipt collection over all fee heads
        for(int i=0;i<feeConsolidateLists.size();i++){
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            txtTotal = txtTotal+ receiptCollectionList.TotalAmount;
            txtPending = txtPending + receiptCollectionList.PendingAmount;
            txtPaid = txtPaid+receiptCollectionList.PaidAmount;
        }
        txtTotalAmount.setText(numDifferentiation((txtTotal)));
        txtPaidAmount.setText(numDifferentiation(((txtPaid))));
        txtPendingAmount.setText(numDifferentiation(((txtPending))));

        // The total, paid and pending listeners differ only in the mode string passed on:
        // "fromTotal", "fromPaid" or "fromPending". A change to one usually belongs in all three.
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                // The name is split on "-" into rcp and mCollection. Neither value is passed
                // anywhere below, so only the full receiptCollection string affects the
                // navigation.
                String[] rcpCollection = receiptCollection.split("-");
                String rcp = rcpCollection[0].trim().toString();
                String mCollection="";
                for(int i=1;i<rcpCollection.length;i++){
                    mCollection =mCollection+ rcpCollection[i].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                for(int i=0;i<feeConsolidateLists.size();i++){
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    // Only the first fee head whose collection name matches (ignoring case) and
                    // whose CollectionGroupId or ReceiptBookId is longer than one character opens
                    // the list; break stops after one push. If none qualifies, the click does
                    // nothing.
                    if(receiptCollectionList.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if(receiptCollectionList.CollectionGroupId.length()>1 || receiptCollectionList.ReceiptBookId.length() >1){
                            // The matching fee head's collection entry is passed on, but the title
                            // argument always comes from the first fee head.
                            totalPaidUnpaidListFragment.setArgument(selectedId,"fromTotal",userBean.getOrgGroupId(),feeConsolidateLists.get(i).receiptCollectionLists.get(position),Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] rcpCollection = receiptCollection.split("-");
                String rcp = rcpCollection[0].trim().toString();
                String mCollection="";
                for(int i=1;i<rcpCollection.length;i++){
                    mCollection =mCollection+ rcpCollection[i].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                for(int i=0;i<feeConsolidateLists.size();i++){

                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if(receiptCollectionList.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if(receiptCollectionList.CollectionGroupId.length()>1 || receiptCollectionList.ReceiptBookId.length() >1){
                            totalPaidUnpaidListFragment.setArgument(selectedId,"fromPaid",userBean.getOrgGroupId(),feeConsolidateLists.get(i).receiptCollectionLists.get(position),Common_Methods.getHostUrl(mActivity,Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String receiptCollection = feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] rcpCollection = receiptCollection.split("-");
                String rcp = rcpCollection[0].trim().toString();
                String mCollection="";
                for(int i=1;i<rcpCollection.length;i++){
                    mCollection =mCollection+ rcpCollection[i].trim().toString();
                }
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                for(int i=0;i<feeConsolidateLists.size();i++){
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
                    if (receiptCollectionList.ReceiptCollection.equalsIgnoreCase(receiptCollection)) {
                        if(receiptCollectionList.CollectionGroupId.length()>1 || receiptCollectionList.ReceiptBookId.length() >1) {
                            totalPaidUnpaidListFragment.setArgument(selectedId, "fromPending", userBean.getOrgGroupId(), feeConsolidateLists.get(i).receiptCollectionLists.get(position), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)),"",feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
                            mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));
        // Integer percentage of paid students, truncated toward zero. For example, 7 paid of 9
        // gives 700/9 = 77 %. If TotalStudentCount is zero, the division throws, provided the
        // counts are integer types.
        txtAvgRev.setText(String.valueOf((feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount*100L)/feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount) +" %");
        txtReceipttype.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);
        String lastRecDate = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;
        try {
            // The server date has the form yyyy-MM-dd'T'HH:mm:ss and is shown as dd/MM/yyyy. If
            // parsing fails, the raw server string is shown unchanged.
            lastRecDate =  SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(lastRecDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtLastRecDate.setText(lastRecDate);
        // LastPendingCount is passed straight to setText. If it is an int, it is taken as a string
        // resource id, not as text.
        txtSixMonthPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);

    }
}
