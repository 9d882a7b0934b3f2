/*
 * Shows a filterable queue of circulars, lets the user approve or reject each one, and opens a
 * detail screen when a row is tapped. Once the activity exists, the recycler is set up and the
 * date range defaults to the last month. The assignee and circular type lists are then fetched in
 * parallel, and the type reply picks the first type and triggers the first queue load. The filter
 * fields assigneeId, circularTypeId, statusId, fromDate, toDate and title are shared state: the
 * search dialog writes them and loadCircularsQueue reads all of them on each request. Approving or
 * rejecting a row posts the new status and reloads with the same filter.
 */
package com.bravonia.vedantapp.Fragments.Circular;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.Fragments.circular_new.CircularQueueDetailFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CircularApproveRejectResponse;
import com.bravonia.vedantapp.response.CircularQueueResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.CircularTypeListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularQueueFragment extends BaseFragment{
    CircularAdapter circularAdapter;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Sent as the assignee filter. It stays 1 until an assignee list with at least one entry
     * arrives, which replaces it with the first assignee's id.
     */
    public long assigneeId=1;
    /**
     * Sent as the circular type filter. It is set to the first type's id when the type list
     * arrives, just before the first load.
     */
    public long circularTypeId=0;
    String fromDate = "", toDate = "", title = "";
    /**
     * Status filter code: 0 is all, 549 pending, 550 approved and 551 rejected, matching the
     * dialog's spinner mapping and the codes the row buttons send.
     */
    long statusId = 549;
    /**
     * assiList and tempAssigneeList are kept in the same order, as are cirTypeList and
     * tempCircularTypeList, so a spinner position built from a title list indexes the matching
     * response entry.
     */
    List<AssigneeListResponse> assiList = new ArrayList<>();
    ArrayList<String> tempAssigneeList = new ArrayList<>();
    ArrayList<String> tempCircularTypeList = new ArrayList<>();
    List<CircularTypeListResponse> cirTypeList=new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound in onViewCreated, not here, so fields annotated with BindView are null
        // until then.
        View view = inflater.inflate(R.layout.fragment_circular_queue, container, false);
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of the bound fields, which onActivityCreated relies on.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular",2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is attached before any request starts, so the list can show rows as
        // soon as the first load sets an adapter.
        initComponent();
        // Both dates come from BaseFragment helpers, and the label shows them as "from-to", the
        // same form that Apply writes later.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtTagName.setText("");
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The filter card is the visible way into the search dialog; the floating button is
        // hidden, though its click handler still opens the same dialog.
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        // Both requests run at once with no ordering between them. Only the type reply starts a
        // load, so if the assignee reply arrives second, the first load still uses the default
        // assigneeId.
        getAssignee();
        getCircularTypeList();

    }

    /**
     * Fetches the assignee list with an empty argument. On success the titles feed the dialog's
     * assignee spinner and the first entry becomes the default assignee.
     */
    void getAssignee() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("",new Callback<List<AssigneeListResponse>>() {
                    @Override
                    public void success(List<AssigneeListResponse> assiList, Response response) {
                        // A non-200 reply leaves the previous list and assigneeId untouched. A
                        // null or empty list still replaces assiList and clears the titles, but
                        // assigneeId keeps its old value.
                        if (response.getStatus() == 200) {
                            CircularQueueFragment.this.assiList=assiList;
                            tempAssigneeList.clear();
                            if(assiList !=null && !assiList.isEmpty()){
                                assigneeId=CircularQueueFragment.this.assiList.get(0).assigneeId;
                                for (int i = 0; i < assiList.size(); i++) {
                                    tempAssigneeList.add(assiList.get(i).title);
                                }
                            }
                        }
                    }

                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    void getCircularTypeList(){

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Long.parseLong on the org group id runs before the request is sent. A
                // non-numeric id therefore throws here and lands in the catch below, with no
                // request and no snackbar.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity). getOrgGroupId()),new Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse>  cirTypeList, Response response) {
                        // An empty type list keeps the old type and titles and triggers no load,
                        // so the queue has no adapter until a later action loads it.
                        if (response.getStatus() == 200 && cirTypeList.size()>0) {
                            CircularQueueFragment.this.cirTypeList = cirTypeList;
                            circularTypeId=CircularQueueFragment.this.cirTypeList.get(0).id;
                            tempCircularTypeList.clear();
                            Log.e("TAG---","" + circularTypeId);
                            for (int i = 0; i < cirTypeList.size(); i++) {
                                tempCircularTypeList.add(cirTypeList.get(i).title);

                            }
                            // The only automatic load on opening. It runs after circularTypeId is
                            // set, so the first request carries a type id taken from the server
                            // reply.
                            loadCircularsQueue();

                        }
                    }

                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Still wired to the floating button, which onActivityCreated hides.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a new dialog on each call. Its fields and spinners are prefilled from the current
     * filter.
     */
    void openSearchDialog() {
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_circular_queue);
        // The width wraps the content while the height fills the screen. The transparent
        // background replaces the default dialog frame.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatEditText acetName = (AppCompatEditText) filterDialog.findViewById(R.id.acetName);
        AppCompatEditText acetFromDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from typing into the date fields; openDatePicker fills
        // a field when it is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = (AppCompatButton) filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) filterDialog.findViewById(R.id.acbApply);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        final AppCompatSpinner acsAssignId = (AppCompatSpinner) filterDialog.findViewById(R.id.acsAssignId);
        final AppCompatSpinner acsCircularTypeListId = (AppCompatSpinner) filterDialog.findViewById(R.id.acsCircularTypeListId);

        final AppCompatSpinner acsStatus = (AppCompatSpinner) filterDialog.findViewById(R.id.acsStatus);
        ArrayAdapter aa = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        //Setting the ArrayAdapter data on the Spinner
        acsCircularTypeListId.setAdapter(aa);
        // Selects the spinner position whose type id equals the current filter. For example, with
        // type ids 7 and 9 and circularTypeId 9, position 1 is selected. If no id matches, the
        // spinner stays on position 0.
        for (int i = 0; i < cirTypeList.size(); i++) {
            if (cirTypeList.get(i).id == circularTypeId) acsCircularTypeListId.setSelection(i);
        }
        ArrayAdapter aa2 = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        aa2.setDropDownViewResource(R.layout.row_paytype_spinner);
        //Setting the ArrayAdapter data on the Spinner
        acsAssignId.setAdapter(aa2);
        // assiList can be null after a reply with a null body, so the loop guards against it. With
        // no match, the first assignee stays selected.
        for (int i = 0; assiList != null && i < assiList.size(); i++) {
            if (assiList.get(i).assigneeId == assigneeId) acsAssignId.setSelection(i);
        }

        ArrayList<String> statusList = new ArrayList<>();
        statusList.add("- All -");
        statusList.add("Pending");
        statusList.add("Approved");
        statusList.add("Rejected");
        ArrayAdapter statusAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        // The spinner opens on the status applied before (549 "Pending" by default).
        acsStatus.setSelection(statusId == 0 ? 0 : statusId == 550 ? 2 : statusId == 551 ? 3 : 1);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        // The choice is written to statusId at once, not on Apply, so a status picked before
        // Cancel still applies to the next load. Any statusId other than 0, 550 or 551 opens the
        // spinner on Pending.
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0)
                    statusId = 0;
                else if (i == 1)
                    statusId = 549;
                else if (i == 2)
                    statusId = 550;
                else if (i == 3)
                    statusId = 551;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read before any validation, so they change the filter even when validation fails
                // and the dialog stays open. An empty spinner keeps the current value.
                if (assiList != null && acsAssignId.getSelectedItemPosition() >= 0)
                    assigneeId=assiList.get(acsAssignId.getSelectedItemPosition()).assigneeId;
                // cirTypeList is replaced only together with tempCircularTypeList and only by a
                // non-empty reply, so a selected position always has a matching entry.
                if (acsCircularTypeListId.getSelectedItemPosition() >= 0)
                    circularTypeId=cirTypeList.get(acsCircularTypeListId.getSelectedItemPosition()).id;
                // A non-empty name is enough on its own: the dates are taken as entered, with no
                // range check, even if one of them is empty.
                if (acetName.getText().toString().trim().length() > 0) {
                    filterDialog.dismiss();
                    title = acetName.getText().toString().trim();
                    txtTagName.setText(title);
                    txtTagName.setVisibility(View.VISIBLE);
                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();
                    txtFromDateToDate.setText(fromDate + "-" + toDate);
                    loadCircularsQueue();

                } else {
                    // Without a name, both dates are required and must pass isValidFromAndToDates.
                    // Otherwise a toast is shown and the dialog stays open.
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0 ) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            filterDialog.dismiss();
                            title = acetName.getText().toString().trim();
                            // This branch is reached only with an empty trimmed name, so title is
                            // always the empty string here and the tag label is hidden.
                            if (title.equalsIgnoreCase("")) {
                                txtTagName.setVisibility(View.GONE);
                            } else {
                                txtTagName.setVisibility(View.VISIBLE);
                                txtTagName.setText(title);
                            }
                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();
                            txtFromDateToDate.setText(fromDate + "-" + toDate);
                            loadCircularsQueue();
                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Cancel closes the dialog without touching the dates, title, assignee or type.
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();

    }

    /**
     * status is the code to set: "550" from a row's Approve and "551" from its Reject. On
     * statusCode 1 the queue reloads with the current filter, so the row shows its new state. Any
     * other code shows the server's message and leaves the list as it is. The progress indicator
     * is hidden on both success and failure.
     */
    public void setapproveandrejectstatus(String status, String circularId) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

            methods.isProgressShow(mActivity);
            Login_Response_Table loginResp = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().setCircularApprovedRejected(circularId, status, loginResp.getUserId(), new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse circularResp, Response response) {
                    methods.isProgressHide();
                    if (circularResp.statusCode == 1) {
                        loadCircularsQueue();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, circularResp.message);
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends every filter field in one request. The dates go through methods.convertDateFormat,
     * while assignee, type and status are sent as decimal strings. A statusCode of 1 with rows
     * replaces the adapter with a new one over the returned list. No rows, or any other code,
     * hides the list and shows the no-data view. Without a connection only a snackbar appears and
     * the screen keeps its previous state.
     */
    public void loadCircularsQueue() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginResp = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getCircularQueueSearchv2(String.valueOf(assigneeId),"0",String.valueOf(circularTypeId),loginResp.getUserId(),methods.convertDateFormat(fromDate),loginResp.getOrgGroupBatchId(),loginResp.getUserSourceId(),String.valueOf(statusId),"0",title,methods.convertDateFormat(toDate),new Callback<CircularQueueResponse>() {
                @Override
                public void success(CircularQueueResponse circularResp, Response response) {
                    if (circularResp.statusCode == 1) {
                        if (circularResp.circularQueueSearchLists.size() > 0) {
                            rv_circular.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            circularAdapter = new CircularAdapter(mActivity, circularResp.circularQueueSearchLists);
                            rv_circular.setAdapter(circularAdapter);
                        } else {
                            rv_circular.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rv_circular.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                    // The progress indicator is hidden after the views are updated; the failure
                    // path hides it before reporting the error.
                    methods.isProgressHide();

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Gives the list a vertical linear layout. It is called once, from onActivityCreated, before
     * any adapter is set.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);

        rv_circular.setLayoutManager(layoutManager);
    }

    /**
     * Hide and show do not rerun onViewCreated, so the title and title bar set there are restored
     * here each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular",2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * An inner, non-static class, so rows can call the fragment's setapproveandrejectstatus and
     * getResources. Its own mActivity field shadows the fragment's and is used to push the detail
     * screen.
     */
    public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {


        List<CircularQueueResponse.CircularQueueSearchList> list = new ArrayList<>();
        public boolean isGrid = false;
        MainActivity mActivity;


        public CircularAdapter(MainActivity mActivity, List<CircularQueueResponse.CircularQueueSearchList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(final int position)
        {
            // There is a single row type; the default implementation returns 0 for every position.
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public CircularAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular_queue, parent, false);
            // The holder binds its views in its constructor through ButterKnife, so every holder
            // has all eight views set before onBindViewHolder runs.
            CircularAdapter.ViewHolder vh = new CircularAdapter.ViewHolder(v);
            return vh;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvTitle)
            AppCompatTextView tvTitle;
            @BindView(R.id.txtRemark)
            AppCompatTextView tvRemarks;
            @BindView(R.id.tvDateTime)
            AppCompatTextView tvDateTime;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.tvAssignee)
            AppCompatTextView tvAssignee;
            @BindView(R.id.tvCreatedBy)
            AppCompatTextView tvCreatedBy;
            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;
            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        @Override
        public void onBindViewHolder(CircularAdapter.ViewHolder holder, final int position) {
            try {
                holder.tvTitle.setText(list.get(position).Title);
                holder.tvRemarks.setText(list.get(position).Remark);
                holder.tvDateTime.setText(list.get(position).StartDate);
                holder.txtStatus.setText(list.get(position).Status);
                holder.tvAssignee.setText(list.get(position).Assignee);
                holder.tvCreatedBy.setText(list.get(position).CreatedUserName);
                if (list.get(position).Status.equalsIgnoreCase("Pending")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.VISIBLE);

                } else if (list.get(position).Status.equalsIgnoreCase("Approved")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));

                    holder.actvApprove.setVisibility(View.GONE);
                    holder.actvReject.setVisibility(View.VISIBLE);
                } else {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.GONE);
                }
                holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 550 is the approved code and 551 below is the rejected code, the same
                        // values statusId uses for those filters.
                        setapproveandrejectstatus("550", list.get(position).CircularId);
                    }
                });
                holder.actvReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setapproveandrejectstatus("551", list.get(position).CircularId);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the detail screen for the tapped row's item through the adapter's
                        // own mActivity field.
                        CircularQueueDetailFragment fragment = new CircularQueueDetailFragment();
                        fragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // Counts the list passed in by loadCircularsQueue, which is non-empty whenever this
            // adapter is created.
            return list.size();
        }


    }
}
