/*
 * Shows an organization's fee amounts split by division. After setArgument supplies the chosen
 * summary row, ids and header, onCreateView binds the views, reads the logged-in user and active
 * batch, and sends the consolidated fee status request. Response rows are grouped by division name
 * in a sorted map, and each group becomes a section. The outer adapter draws one card per section,
 * and each card's nested list uses the inner adapter to show pending, total and paid amounts. A
 * response, failure or exception leaves exactly one of the content panel and the no-data panel
 * visible.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Batch_List_Response;
import com.bravonia.vedantapp.response.Batch_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.MISFeeStatusResponse;
import com.bravonia.vedantapp.response.SectionModelForFeesStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesStatusOrgDetailFragment extends BaseFragment {
    //region Declaration
    String fromWhere = "";
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Maps each division name to that division's rows. As a TreeMap it iterates in the natural
     * string order of the names, which fixes the section order on screen.
     */
    TreeMap<String, List<MISFeeStatusResponse.ConsolidateFeeStatusOutList>> hashmap = new TreeMap<String, List<MISFeeStatusResponse.ConsolidateFeeStatusOutList>>();
    List<String> titleList = new ArrayList<String>();
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private RecyclerView.LayoutManager layoutManager;
    private Login_Response_Table userBean;
    String selectedId = "";
    /**
     * The summary row chosen before this screen. Its OrgId, ReceiptBookId, FeeId and FeeHeadId
     * narrow the request, so it must be set before getFeesStatusDetails runs.
     */
    MISFeeStatusResponse.ConsolidateFeeStatusOutList consolidateFeeStatusOutList;
    String orgGroupId = "";
    String classId = "";
    private Batch_List_Response batchBean;
    private String fromDateBatch, toDateBatch, endYear, startYear;
    private int selectedYear;
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private String Header = "";
    /**
     * Sent as the second request argument; selectedId goes first.
     */
    private String type = "";

    //endregion

    public void setArgument(String from, MISFeeStatusResponse.ConsolidateFeeStatusOutList consolidateFeeStatusOutList, String selectedId, String Header, String type) {
        // Only stores the values and fetches nothing. Calling this after the view exists therefore
        // leaves the current list unchanged.
        fromWhere = from;
        this.consolidateFeeStatusOutList = consolidateFeeStatusOutList;
        this.selectedId = selectedId;
        this.Header = Header;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fee_status_org_detail, container, false);
        // Binding has to come before any use of txtTitle, rvScrollable or the panels, which stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtTitle.setText(Header);
        // Reads the batch before the request and keeps its derived years and date bounds in
        // fields.
        setBatch();
        mActivity.setTitle("Organization Amount", 2);
        // The request completes asynchronously, so the layout manager set below is in place before
        // the callback sets an adapter.
        getFeesStatusDetails();
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayout.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        return view;
    }

    void setBatch() {
        // Takes the logged-in user's active batch row. querySingle yields null when no row
        // matches, and then the batch fields keep their initial values: null strings and year 0.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            // startYear and endYear are the text before the first hyphen of each date, and
            // selectedYear parses startYear as an int. Both dates must therefore begin with a
            // numeric year followed by a hyphen.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);
            // Keeps only the part before the first 'T', dropping any time-of-day suffix. A date
            // without a 'T' is kept whole.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Organization Amount", 2);
    }

    void getFeesStatusDetails() {

        try {
            // With no connection only a snackbar appears: no progress is shown and both panels
            // keep their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getconsolidatefeestatusdashboard(selectedId,
                        type, "API_KEY_PLACEHOLDER", userBean.getUserId(),
                        userBean.getOrgGroupId(), consolidateFeeStatusOutList.OrgId, consolidateFeeStatusOutList.ReceiptBookId, consolidateFeeStatusOutList.FeeId, consolidateFeeStatusOutList.FeeHeadId, new Callback<MISFeeStatusResponse>() {
                            @Override
                            public void success(MISFeeStatusResponse request, Response response) {
                                methods.isProgressHide();
                                // The circular list is emptied on every delivered response,
                                // whatever its statusCode.
                                studentListForCircular.clear();
                                // Only statusCode 1 counts as success. Any other value, like an
                                // empty list, shows the no-data panel.
                                if (request.statusCode == 1) {

                                    if (request.consolidateFeeStatusOutLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Emptying the map first keeps rows from an earlier
                                        // response out of the new sections.
                                        hashmap.clear();
                                        // group the rows by division name
                                        for (int i = 0; i < request.consolidateFeeStatusOutLists.size(); i++) {
                                            // Example: rows for divisions B, A, B give group A
                                            // with one row and group B with two. Within each
                                            // group, rows stay in response order.
                                            if (hashmap.containsKey(request.consolidateFeeStatusOutLists.get(i).DivisionName)) {
                                                hashmap.get(request.consolidateFeeStatusOutLists.get(i).DivisionName).add(request.consolidateFeeStatusOutLists.get(i));
                                            } else {
                                                List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> data = new ArrayList<>();

                                                data.add(request.consolidateFeeStatusOutLists.get(i));

                                                hashmap.put(request.consolidateFeeStatusOutLists.get(i).DivisionName, data);
                                            }
                                        }
                                        List<SectionModelForFeesStatus> allSampleData = new ArrayList<SectionModelForFeesStatus>();
                                        // Entries come out in key order, so in the example above
                                        // the list holds section A and then section B.
                                        for (Map.Entry<String, List<MISFeeStatusResponse.ConsolidateFeeStatusOutList>> entry : hashmap.entrySet()) {
                                            allSampleData.add(new SectionModelForFeesStatus(entry.getKey(), entry.getValue()));
                                        }
                                        // A new outer adapter replaces any earlier one, so the
                                        // screen shows only this response's sections.
                                        FeePaidDetailAdapter feePaidDetailAdapter = new FeePaidDetailAdapter(allSampleData);
                                        rvScrollable.setAdapter(feePaidDetailAdapter);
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
            // Exceptions thrown while starting the request end up here, such as reading fields of
            // a null consolidateFeeStatusOutList. Errors raised later inside the callback do not
            // pass through this catch.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner adapter: one row per fee record of a single division, showing its pending, total and
     * paid amounts.
     */
    class FeePaidDetailAdapterForSecondRview extends RecyclerView.Adapter<FeePaidDetailAdapterForSecondRview.ViewHolder> {
        List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> contentList = new ArrayList<>();

        public FeePaidDetailAdapterForSecondRview(List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> contentList) {
            this.contentList = contentList;
        }

        @Override
        public FeePaidDetailAdapterForSecondRview.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeePaidDetailAdapterForSecondRview.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_org_status, parent, false));
        }

        @Override
        public void onBindViewHolder(FeePaidDetailAdapterForSecondRview.ViewHolder holder, int position) {
            // Each amount goes through numDifferentiation before display, and each of the three
            // amount fields feeds its own text view.
            holder.actvPending.setText(numDifferentiation(contentList.get(position).PendingAmount));
            holder.actvTotal.setText(numDifferentiation(contentList.get(position).TotalAmount));
            holder.actvPaid.setText(numDifferentiation(contentList.get(position).PaidAmount));
        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvPaid)
            AppCompatTextView actvPaid;
            @BindView(R.id.actvTotal)
            AppCompatTextView actvTotal;
            @BindView(R.id.actvPending)
            AppCompatTextView actvPending;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Outer adapter: one card per division section, with the section label as the heading and a
     * nested vertical list of that division's rows.
     */
    class FeePaidDetailAdapter extends RecyclerView.Adapter<FeePaidDetailAdapter.ViewHolder> {
        List<SectionModelForFeesStatus> contentList = new ArrayList<>();

        public FeePaidDetailAdapter(List<SectionModelForFeesStatus> contentList) {
            this.contentList = contentList;
        }

        @Override
        public FeePaidDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeePaidDetailAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_unpaid_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(FeePaidDetailAdapter.ViewHolder holder, int position) {
            holder.actvClass.setText(contentList.get(position).getSectionLabel());

            // Holders are recycled across positions, so every bind gives the nested list a new
            // layout manager and a new inner adapter for this position's rows. This replaces
            // whichever division the reused card showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayout.VERTICAL, false);
            holder.rViewPaidUnpaid.setLayoutManager(linearLayoutManager);


            FeePaidDetailAdapterForSecondRview feePaidDetailAdapterForSecondRview = new FeePaidDetailAdapterForSecondRview(contentList.get(position).getItemArrayList());
            holder.rViewPaidUnpaid.setAdapter(feePaidDetailAdapterForSecondRview);
        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.rViewPaidUnpaid)
            RecyclerView rViewPaidUnpaid;

            public ViewHolder(View view) {
                super(view);
                // ButterKnife fills actvClass and rViewPaidUnpaid here, so both ids must exist in
                // the row layout.
                ButterKnife.bind(this, view);
            }
        }
    }
}
