/*
 * Lists the receipts of one receipt book of an org group within a date range. The org group and
 * receipt book ids come from the FeesResponse row handed to setArgument. setArgument must run
 * before the view is created, because onCreateView writes the org group and book names into the
 * header and starts getReceiptList at once. Each receipt becomes a row with its number and name
 * above its class division and amount. Rows go through showRows into RowAdapter. An empty result,
 * a failed call or a thrown exception switches to the no-data view.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Receipts of one receipt book of an org group between two dates. No binding class exists, so
 * views are looked up by id.
 */
public class ReceiptBookDetailFragment extends BaseFragment {

    RecyclerView rvNonScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtHeader;

    Login_Response_Table userBean;
    /**
     * Supplies orgGroupId and receiptBookId to the request. Nothing else in it is read here.
     */
    FeesResponse.FeeConsolidateList item;
    /**
     * Defaults stay in place until setArgument runs. Empty dates are sent to the server as empty
     * strings.
     */
    String fromDate = "", toDate = "", selectedId = "0", fromWhere = "", hostUrl = "", orgGroupName = "", receiptBookName = "";

    /**
     * Stores the values only. fromDate and toDate are passed to the server unchanged, so callers
     * must supply them in the form the server expects.
     */
    public void setArgument(String fromDate, String toDate, String selectedId, FeesResponse.FeeConsolidateList item, String fromWhere, String hostUrl, String orgGroupName, String receiptBookName) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.selectedId = selectedId;
        this.item = item;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.receiptBookName = receiptBookName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_book_detail, container, false);
        rvNonScrollable = view.findViewById(R.id.rvNonScrollable);
        llAttendancboard = view.findViewById(R.id.llAttendancboard);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        txtHeader = view.findViewById(R.id.txtHeader);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Receipt Book - Receipts", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Example: orgGroupName "North" and receiptBookName "Book A" give the header "North / Book
        // A".
        txtHeader.setText(orgGroupName + " / " + receiptBookName);
        getReceiptList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Receipt Book - Receipts", 2);
    }

    void getReceiptList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress is hidden again on success, on failure and in the catch.
                methods.isProgressShow(mActivity);
                // Uses the same getfeestatusorg call as PaidUnpaidMainListFragment, but names the
                // receipt book report and fills both date slots. It puts item.receiptBookId in the
                // tenth slot and sends "0" in the twelfth slot, which that screen uses for its 1/2
                // mode.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", fromDate, toDate, "ReceiptBookCollectionDetail", "YOUR_API_PASSWORD", item.orgGroupId, "0", "0", item.receiptBookId, "0",
                        "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse apiResponse, Response response) {
                        methods.isProgressHide();
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        // A status other than 1, or a null list, leaves rows empty, and showRows
                        // shows the no-data view.
                        if (apiResponse.statusCode == 1 && apiResponse.feeConsolidateLists != null) {
                            // The loop variable shadows the field item, so inside this loop item
                            // refers to a receipt from the response.
                            for (final FeesResponse.FeeConsolidateList item : apiResponse.feeConsolidateLists) {
                                // Example: receiptNumber "15", name null, classDivision "5-A" and
                                // receiptAmount 250 give "15  " above "5-A  250".
                                rows.add(new String[]{nullToEmpty(item.receiptNumber) + "  " + nullToEmpty(item.name), nullToEmpty(item.classDivision) + "  " + item.receiptAmount});
                                // The null listener keeps clicks index-aligned with rows, and
                                // receipts are not tappable.
                                clicks.add(null);
                            }
                        }
                        showRows(rvNonScrollable, llAttendancboard, llNoDataFound, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // Hiding the list keeps rows from an earlier load from staying on screen
                        // after a failure.
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // With no connection nothing is sent, and both views keep their current
                // visibility.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions while the request is built, for example from a null item, end here and
            // show the no-data view.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain two-line rows: a title line and a detail line. A row given a click listener opens
     * the next level when tapped.
     */
    class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
        /**
         * Each entry holds a row's first line at index 0 and its second line at index 1.
         */
        List<String[]> rows;
        List<View.OnClickListener> clicks;

        RowAdapter(List<String[]> rows, List<View.OnClickListener> clicks) {
            this.rows = rows;
            this.clicks = clicks;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the platform two-line item, whose text1 and text2 views the ViewHolder
            // looks up.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Set on every bind, even to null, so a recycled view loses the listener of its
            // previous row.
            holder.itemView.setOnClickListener(clicks.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            ViewHolder(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }
        }
    }

    /**
     * Shows the rows in the list, or the no-data view when there are none.
     */
    void showRows(RecyclerView recyclerView, View content, View noData, List<String[]> rows, List<View.OnClickListener> clicks) {
        // Only a non-empty result installs a new adapter. An empty one only toggles visibility.
        if (rows.size() > 0) {
            content.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            recyclerView.setAdapter(new RowAdapter(rows, clicks));
        } else {
            content.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for text fields of each receipt so that a missing value shows as an empty string.
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
