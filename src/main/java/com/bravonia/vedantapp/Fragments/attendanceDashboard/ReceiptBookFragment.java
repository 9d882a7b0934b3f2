/*
 * Shows receipt-book totals for one collection group. A caller first fills in the date range,
 * organisation, selected group row, mode, host and group name with setArgument; onCreateView then
 * binds the views and starts a single dashboard request. When the reply has status 1 and a
 * non-empty list, the list goes into an inner adapter. Each row shows a book and a count or
 * amount, chosen by the same mode string that set the title. Tapping a row's number opens a detail
 * fragment with the same arguments plus that row's label. A failure, an empty list or an exception
 * while starting the request hides the list and shows the no-data panel.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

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

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.FeesResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    FeesResponse.FeeConsolidateList feeConsolidation ;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * These start as empty strings, so the equalsIgnoreCase checks don't throw if setArgument was
     * never called; an empty fromWhere falls into the cancel-amount branch.
     */
    String fromWhere="",selectedId="",fromDate="",toDate="";
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * This must run before the view is created, because onCreateView and getReceiptBook read these
     * values; feeConsolidation supplies the orgGroupId that scopes the request.
     */
    public void setArgument(String fromdate, String todate, String orgId, FeesResponse.FeeConsolidateList feeConsolidation, String fromWhere,String hostUrl,String orgGroupName) {
        this.fromDate=fromdate;
        this.toDate=todate;
        this.feeConsolidation=feeConsolidation;
        this.fromWhere=fromWhere;
        this.selectedId=orgId;
        this.hostUrl=hostUrl;
        this.orgGroupName=orgGroupName;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_receipt_book, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Receipt Book - Collection Group", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The list is vertical and not reversed, so rows appear top to bottom in list order.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        txtHeader.setText(orgGroupName);
        // When offline, no request is made and neither panel's visibility is changed; only a
        // snackbar appears.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Every branch loads the same data, and the mode only sets the title here; the adapter
            // reads it again to pick the column. Matching ignores case, and any value other than
            // the first two shows "Cancel Amount".
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Count");
            }else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Amount");
            }else{
                getReceiptBook();
                txtTitle.setText("Cancel Amount");
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Receipt Book - Collection Group", 2);
    }

    /**
     * Connectivity is checked again, so a direct call also stops with a snackbar when offline. The
     * progress indicator shown before the request is hidden on success, on failure and in the
     * catch.
     */
    void getReceiptBook() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Sends the selected organisation id, the date range, the selected group's
                // orgGroupId and the logged-in user's source id and source type id to the
                // dashboard host; the reply arrives later in the callback.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", fromDate, toDate, "ReceiptBookCollectionGroup", "YOUR_API_PASSWORD", feeConsolidation.orgGroupId, "0", "0", "0", "0", "0", "0", loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(), "1",
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse generalResponse, Response response) {
                                methods.isProgressHide();
                                // Only a status of 1 with at least one entry fills the list; any
                                // other status, or an empty list, shows the no-data panel.
                                if (generalResponse.statusCode == 1) {
                                    if (generalResponse.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // A new adapter is built for each reply instead of
                                        // updating the previous one.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(generalResponse.feeConsolidateLists);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity handles the error first; then the progress
                                // indicator and the panels are reset as in the empty case.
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
            // This block covers only exceptions thrown while setting up the request, such as a
            // null feeConsolidation; success and failure run later, outside it.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the list it is given by reference. It is only constructed once a reply holds at least
     * one entry.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> feeConsolidations;

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> feeConsolidations) {
            this.feeConsolidations = feeConsolidations;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList feeConsolidation = feeConsolidations.get(position);

            // The label is receiptBookName, trimmed, when receiptCollection is null; any other
            // value shows receiptCollection alone.
            if (feeConsolidation.receiptCollection==null){
                holder.txtReceiptBook.setText(feeConsolidation.receiptBookName.trim());

            }else{
                holder.txtReceiptBook.setText(feeConsolidation.receiptCollection.trim());

            }
            // This is the same three-way choice as the title: receiptCount is shown as it is,
            // while the two amount modes pass their value through numDifferentiation first.
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                holder.txtCount.setText(feeConsolidation.receiptCount);

            }else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                holder.txtCount.setText(numDifferentiation(feeConsolidation.receiptAmount));

            }else{
                holder.txtCount.setText(numDifferentiation(feeConsolidation.cancelAmount));

            }
            // The listener is set again on every bind, so a recycled holder opens the row it now
            // shows. The detail fragment gets this row and the label currently in txtReceiptBook,
            // trimmed.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookDetailFragment receiptBookDetailFragment = new ReceiptBookDetailFragment();
                    receiptBookDetailFragment.setArgument(fromDate, toDate, selectedId, feeConsolidation, fromWhere,hostUrl,orgGroupName,holder.txtReceiptBook.getText().toString().trim());
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookDetailFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return feeConsolidations.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, so they are ready by the
         * time onBindViewHolder runs.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtReceiptBook)
            AppCompatTextView txtReceiptBook;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
