/*
 * Shows the students behind one fee summary row from the MIS dashboard, for a paid, pending or
 * total amount, grouped by division. The caller passes the row, the ids and the mode through
 * setArgument before the view exists. onCreateView then binds the views, reads the active batch
 * dates from the local database and starts the fee detail request. Its callback groups the
 * returned rows by DivisionName into sections for FeePaidDetailAdapter, and each of its rows hosts
 * a nested FeePaidDetailAdapterForSecondRview listing the students. The collected SourceIds and
 * the batch dates go to the circular screen when the icon is tapped.
 */
package com.bravonia.vedantapp.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularPrimaryFragment;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesStatusDetailFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The summary row whose OrgId, ReceiptBookId, FeeId and FeeHeadId select the detail rows. If
     * it is null, the request throws inside the try in getFeesStatusDetails, which then shows the
     * no-data panel.
     */
    MISFeeStatusResponse.ConsolidateFeeStatusOutList consolidateFeeStatusOutList;
    /**
     * Maps each division name to its rows. It is reused across responses and cleared before each
     * regrouping, so sections from an earlier reply don't carry over.
     */
    HashMap<String, List<MISFeeStatusResponse.ConsolidateFeeStatusOutList>> hashmap = new HashMap<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Compared case-insensitively with "fromPaid" and "fromPending". Any other value, including
     * the empty default, means total amount, for both the title and the amount column.
     */
    String fromWhere = "";
    String selectedId = "";
    String orgGroupId = "";
    String classId = "";
    private Batch_List_Response batchBean;
    private int selectedYear;
    /**
     * Batch date strings filled by setBatch; they stay null when the user has no active batch.
     */
    private String fromDateBatch, toDateBatch, startYear, endYear;
    /**
     * SourceId of every row in the last successful response, in response order with duplicates
     * kept. It is empty until a reply arrives, so tapping the icon earlier sends an empty list.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private Login_Response_Table userBean;
    private String Header = "";
    private String type = "";

    /**
     * Must be called before the fragment's view is created, since onCreateView reads fromWhere and
     * Header and starts the request with these values.
     */
    public void setArgument(String fromWhere, MISFeeStatusResponse.ConsolidateFeeStatusOutList consolidateFeeStatusOutList, String selectedId, String header, String type) {
        this.fromWhere = fromWhere;
        this.consolidateFeeStatusOutList = consolidateFeeStatusOutList;
        this.selectedId = selectedId;
        this.Header = header;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fee_status_detail, container, false);
        // Binding comes first because every later step touches bound views.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtTitle.setText(Header);
        // Runs before the click listener can fire, so the batch dates it passes are already set.
        setBatch();
        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            mActivity.setTitle("Paid Amount", 2);
        } else if (fromWhere.equalsIgnoreCase("fromPending")) {
            mActivity.setTitle("Pending Amount", 2);
        } else {
            mActivity.setTitle("Total Amount", 2);
        }
        // The Retrofit callback arrives later on the main thread, so the layout manager below is
        // in place before the callback sets the adapter.
        getFeesStatusDetails();
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                // Passes the active batch range and the students of the last response to the
                // circular composer, which is pushed over this fragment.
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return view;
    }

    /**
     * Loads the logged-in user's active batch from the local database. startYear and endYear are
     * the text before the first '-' of each date, and selectedYear is startYear parsed as an int.
     * fromDateBatch and toDateBatch keep only the part before 'T', so a timestamp becomes a plain
     * date. A date without '-' makes substring throw, and a non-numeric year makes parseInt throw.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();
        if (batchBean != null) {
            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];
        }
    }

    /**
     * Reapplies the title bar, drawer and title on each visibility change, since a fragment pushed
     * on top, such as the circular composer, can change them. It runs for both hiding and showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            mActivity.setTitle("Paid Amount", 2);
        } else if (fromWhere.equalsIgnoreCase("fromPending")) {
            mActivity.setTitle("Pending Amount", 2);
        } else {
            mActivity.setTitle("Total Amount", 2);
        }
    }

    /**
     * Fetches the detail rows for the summary row and renders them. Offline it only shows a
     * snackbar and leaves both panels as they were. Any exception thrown while building the
     * request hides the progress and shows the no-data panel.
     */
    void getFeesStatusDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getconsolidatefeestatusdashboard(selectedId, type, "ORG_TOKEN_PLACEHOLDER", userBean.getUserId(), userBean.getOrgGroupId(), consolidateFeeStatusOutList.OrgId, consolidateFeeStatusOutList.ReceiptBookId, consolidateFeeStatusOutList.FeeId, consolidateFeeStatusOutList.FeeHeadId, new Callback<MISFeeStatusResponse>() {
                    @Override
                    public void success(MISFeeStatusResponse response, Response response1) {
                        methods.isProgressHide();
                        // Cleared before the status check, so a reply with a status other than 1,
                        // or with no rows, leaves the circular list empty.
                        studentListForCircular.clear();
                        // Only statusCode 1 with at least one row shows the board; every other
                        // outcome shows the no-data panel.
                        if (response.statusCode == 1) {
                            if (response.consolidateFeeStatusOutLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                hashmap.clear();
                                for (int i = 0; i < response.consolidateFeeStatusOutLists.size(); i++) {
                                    studentListForCircular.add(response.consolidateFeeStatusOutLists.get(i).SourceId);
                                }
                                // group the entries by division name
                                for (int i = 0; i < response.consolidateFeeStatusOutLists.size(); i++) {
                                    // Example: rows with divisions A, B, A give {A: [row1, row3],
                                    // B: [row2]}, which makes two sections. Within a division,
                                    // rows keep their response order.
                                    if (hashmap.containsKey(response.consolidateFeeStatusOutLists.get(i).DivisionName)) {
                                        List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> list = hashmap.get(response.consolidateFeeStatusOutLists.get(i).DivisionName);
                                        list.add(response.consolidateFeeStatusOutLists.get(i));
                                    } else {
                                        ArrayList<MISFeeStatusResponse.ConsolidateFeeStatusOutList> list = new ArrayList<>();
                                        list.add(response.consolidateFeeStatusOutLists.get(i));
                                        hashmap.put(response.consolidateFeeStatusOutLists.get(i).DivisionName, list);
                                    }
                                }
                                ArrayList<SectionModelForFeesStatus> result = new ArrayList<>();
                                // HashMap iteration order is unspecified, so sections need not
                                // appear in the order their divisions first occur in the response.
                                Iterator<Map.Entry<String, List<MISFeeStatusResponse.ConsolidateFeeStatusOutList>>> iter = hashmap.entrySet().iterator();
                                while (iter.hasNext()) {
                                    Map.Entry<String, List<MISFeeStatusResponse.ConsolidateFeeStatusOutList>> entry = iter.next();
                                    result.add(new SectionModelForFeesStatus(entry.getKey(), entry.getValue()));
                                }
                                // A new adapter replaces the old one on every successful reply.
                                FeePaidDetailAdapter adapter = new FeePaidDetailAdapter(result);
                                rvScrollable.setAdapter(adapter);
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outer list: one row per division, showing its label and a nested list of that division's
     * students.
     */
    class FeePaidDetailAdapter extends RecyclerView.Adapter<FeePaidDetailAdapter.ViewHolder> {
        List<SectionModelForFeesStatus> contentList = new ArrayList<>();

        public FeePaidDetailAdapter(List<SectionModelForFeesStatus> contentList) {
            this.contentList = contentList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_unpaid_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvClass.setText(contentList.get(position).getSectionLabel());

            // A LayoutManager can be attached to only one RecyclerView, so each bind creates its
            // own, together with a fresh nested adapter for that section's rows.
            LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false);
            holder.rViewPaidUnpaid.setLayoutManager(layoutManager);
            FeePaidDetailAdapterForSecondRview adapter = new FeePaidDetailAdapterForSecondRview(contentList.get(position).getItemArrayList());
            holder.rViewPaidUnpaid.setAdapter(adapter);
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the row's class label and nested list into this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Inner list: one row per student, showing code, name, parent contact and the amount chosen by
     * fromWhere.
     */
    class FeePaidDetailAdapterForSecondRview extends RecyclerView.Adapter<FeePaidDetailAdapterForSecondRview.ViewHolder> {
        List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> contentList = new ArrayList<>();

        public FeePaidDetailAdapterForSecondRview(List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> contentList) {
            this.contentList = contentList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_unpaid_summary2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Uses the same fromWhere test as the title, so the column shown matches the heading:
            // PaidAmount, PendingAmount, or TotalAmount for any other value. The text shown is
            // whatever numDifferentiation returns for that amount.
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                holder.actvAmount.setText(numDifferentiation(contentList.get(position).PaidAmount));
            } else if (fromWhere.equalsIgnoreCase("fromPending")) {
                holder.actvAmount.setText(numDifferentiation(contentList.get(position).PendingAmount));
            } else {
                holder.actvAmount.setText(numDifferentiation(contentList.get(position).TotalAmount));
            }
            holder.actvCode.setText(contentList.get(position).Code);
            holder.actvName.setText(contentList.get(position).Name);
            holder.actvContact.setText(contentList.get(position).ParentContactNo);
        }

        @Override
        public int getItemCount() {
            return contentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvContact)
            AppCompatTextView actvContact;
            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the four text views of the student row into this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
