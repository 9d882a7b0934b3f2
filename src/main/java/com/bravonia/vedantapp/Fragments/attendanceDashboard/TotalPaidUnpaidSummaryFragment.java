/*
 * Lists the people behind one receipt collection of the fee totals, each row showing a name with
 * class division, then paid and pending amounts and a parent contact number. setArgument supplies
 * the receipt collection, class, org group, host and header title and must run before the view is
 * created, since onCreateView shows title and getStudentList reads receiptCollectionList and the
 * ids. onCreateView finds the views, sets the activity's title and drawer state and starts the
 * request. The callback fills parallel row and click lists and hands them to showRows, which shows
 * either the list or the no-data view.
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
import com.bravonia.vedantapp.response.TotalFeesResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Students of one class behind a receipt collection of the fee totals, with their paid and
 * pending amounts. No binding class exists, so views are looked up by id.
 */
public class TotalPaidUnpaidSummaryFragment extends BaseFragment {

    /**
     * These four are set by findViewById in onCreateView and are null before it runs.
     */
    RecyclerView rvNonScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtHeader;

    Login_Response_Table userBean;
    /**
     * The collection chosen on the previous screen; its ReceiptBookId and CollectionGroupId go
     * into the request, so it must be non-null before getStudentList runs.
     */
    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList;
    /**
     * Defaults that stay in place when setArgument is never called; fromWhere and classId are
     * passed to the request unchanged.
     */
    String fromWhere = "", selectedId = "0", classId = "0", hostUrl = "", orgGroupId = "0", orgGroupName = "", subHeader = "", title = "";

    /**
     * Stores what onCreateView and getStudentList read later; it has to be called before the
     * fragment's view is created.
     */
    public void setArgument(String fromWhere, TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList, String selectedId, String classId, String hostUrl, String orgGroupId, String orgGroupName, String subHeader, String title) {
        this.fromWhere = fromWhere;
        this.receiptCollectionList = receiptCollectionList;
        this.selectedId = selectedId;
        this.classId = classId;
        this.hostUrl = hostUrl;
        this.orgGroupId = orgGroupId;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_paid_unpaid_summary, container, false);
        // A missing id leaves a field null, and the first use of that field below throws.
        rvNonScrollable = view.findViewById(R.id.rvNonScrollable);
        llAttendancboard = view.findViewById(R.id.llAttendancboard);
        llNoDataFound = view.findViewById(R.id.llNoDataFound);
        txtHeader = view.findViewById(R.id.txtHeader);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Dashboard", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The header shows title, not orgGroupName.
        txtHeader.setText(title);
        // Runs on every view creation, so a recreated view fetches the list again.
        getStudentList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show and only restores the title, title bar and drawer state; the
        // list is not refetched.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Dashboard", 2);
    }

    void getStudentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Arguments are positional and must match the declaration of getfeestatusorg in
                // the API interface; the fixed report name and the two "0" values are sent the
                // same way on every call. Retrofit 1 calls back on the main thread, so views can
                // be changed inside the callback.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", "", "", "FeeStatusPaid&UnpaidDetilsStudentWise", "YOUR_API_PASSWORD", orgGroupId, "0", "0", receiptCollectionList.ReceiptBookId, receiptCollectionList.CollectionGroupId,
                        fromWhere, classId, userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse apiResponse, Response response) {
                        methods.isProgressHide();
                        List<String[]> rows = new ArrayList<>();
                        List<View.OnClickListener> clicks = new ArrayList<>();
                        // Rows are built only when statusCode is 1 and the list is non-null; any
                        // other outcome shows the no-data view with no message.
                        if (apiResponse.statusCode == 1 && apiResponse.feeConsolidateLists != null) {
                            for (final FeesResponse.FeeConsolidateList item : apiResponse.feeConsolidateLists) {
                                // Example: name "Student1", division "5-A", paid 1200, pending 300
                                // and no contact number give "Student1 5-A" and "Paid 1200
                                // Pending 300  " with trailing spaces. Each listener is null, so
                                // rows are not tappable.
                                rows.add(new String[]{nullToEmpty(item.name) + " " + nullToEmpty(item.classDivision), "Paid " + item.paidAmount + "  Pending " + item.pendingAmount + "  " + nullToEmpty(item.parentContactNo)});
                                clicks.add(null);
                            }
                        }
                        showRows(rvNonScrollable, llAttendancboard, llNoDataFound, rows, clicks);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a failed request the error goes to the activity's errorType, the
                        // progress is hidden and the no-data view replaces the list.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while the request is being built is printed and treated like a failed
            // request, so the no-data view shows.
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
         * Index 0 of each array is the title and index 1 the detail; clicks must hold one entry
         * per row, null allowed.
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
            // The platform's two-line item layout provides the text1 and text2 views the holder
            // reads.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text1.setText(rows.get(position)[0]);
            holder.text2.setText(rows.get(position)[1]);
            // Passing null here also removes any listener a recycled row view still carries.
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
        // The content and no-data views are always switched in opposite directions; each call
        // installs a new adapter in place of the old one.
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
     * Keeps the word "null" out of row text when the server omits a field.
     */
    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
