/*
 * Shows a list of users for one dashboard filter, limited to either registered or unregistered
 * users. The host passes the filter values through setArgument() before the view is built.
 * onCreateView() binds the views, picks the title from the employee flag and starts
 * getSecurityDashboard(), which sends the filters to the dashboard API. On a successful response
 * it copies the matching rows into securityDashboardGetLists. A nested adapter shows that list as
 * id, name and contact per row, while llAttendancboard and noDataFound are switched so the list
 * appears when rows pass the filter and the empty-state panel appears otherwise, including on
 * failure.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.SecurityDashboardResponse;
import com.bravonia.vedantapp.response.SecurityDashboardResponse.SecurityDashboardGetList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DetailsSummaryFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Organisation group sent with the request; it is only set through setArgument() and stays
     * null otherwise.
     */
    String orgGroupID;
    int totalUserCount = 0;
    String orgGroupId = "";
    /**
     * "Register" in any letter case keeps rows whose RegisteredUsers is "1"; any other value,
     * including this empty default, keeps rows whose UnRegisteredUsers is "1".
     */
    String registerOrNot = "";
    List<SecurityDashboardGetList> list = new ArrayList<>();
    /**
     * Filtered rows given to the adapter; the adapter holds this same list object, so clearing it
     * on a later response also empties the adapter's data.
     */
    List<SecurityDashboardGetList> securityDashboardGetLists = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    LinearLayout noDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Only "Employee" in any letter case selects the employee title; anything else, including the
     * empty default, selects the student title.
     */
    String employeeOrNot = "";
    String batchId = "";
    /**
     * Forwarded unchanged as the last filter argument of the dashboard request.
     */
    String count = "";
    /**
     * Base host handed to WebApiClient.getInstanceForDashboard for the request.
     */
    private String hostUrl = "";

    /**
     * Must run before the view is created, because onCreateView() reads employeeOrNot and
     * immediately sends the request with these values.
     */
    public void setArgument(String registerOrNot, String batchId,
                            String orgGroupID, String sourceTypeId,
                            String divisionId, String deptId, String deptRole,
                            String roleId, String employeeOrNot, String count, String hostURL) {
        this.orgGroupID = orgGroupID;
        this.batchId = batchId;
        this.sourceTypeId = sourceTypeId;
        this.divisionId = divisionId;
        this.deptId = deptId;
        DeptRole = deptRole;
        this.roleId = roleId;
        this.employeeOrNot = employeeOrNot;
        this.registerOrNot = registerOrNot;
        this.count = count;
        this.hostUrl = hostURL;
    }

    String sourceTypeId;
    String divisionId;
    String deptId;
    String DeptRole;
    String roleId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_summary, container, false);
        ButterKnife.bind(this, view);
        if (employeeOrNot.equalsIgnoreCase("Employee")) {
            txtTitle.setText("Employee Detail Summary");
        } else {
            txtTitle.setText("Student Detail Summary");
        }
        // These title, title-bar and drawer settings are applied again in onHiddenChanged, so the
        // fragment restores them after being hidden and shown.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The call returns once the request is queued; the adapter is attached later from the
        // callback, after the layout manager below is in place.
        getSecurityDashboard();
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        return view;
    }

    /**
     * Runs on both hide and show and reapplies the title, visible title bar and disabled drawer
     * each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * Without a connection it only shows a snackbar and leaves both containers as they were.
     * Otherwise it shows a progress indicator and queues the request; the success path, the
     * failure path and the catch block each hide the indicator again.
     */
    private void getSecurityDashboard() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                list.clear();
                // Retrofit matches these arguments to the API method's parameters by position, so
                // the order of the filter values must follow that interface.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getSecurityDashboard("0", "DetailsUserSummary", orgGroupID, sourceTypeId, divisionId, DeptRole, deptId, roleId, "YOUR_API_PASSWORD", "3", count, new Callback<SecurityDashboardResponse>() {
                    @Override
                    public void success(SecurityDashboardResponse response, Response response2) {
                        // Only StatusCode 1 counts as success; any other code shows the
                        // empty-state panel.
                        if (response.StatusCode == 1) {
                            // Emptied on every successful response so rows from an earlier request
                            // do not pile up.
                            securityDashboardGetLists.clear();
                            if (response.securityDashboardGetList.size() > 0) {
                                // Keep only the entries matching the requested registration state
                                for (int i = 0; i < response.securityDashboardGetList.size(); i++) {
                                    // For registerOrNot "register", a row with RegisteredUsers "1"
                                    // is kept and one with "0" is dropped; in the other branch
                                    // only UnRegisteredUsers is checked.
                                    if (registerOrNot.equalsIgnoreCase("Register")) {
                                        if (response.securityDashboardGetList.get(i).RegisteredUsers.equalsIgnoreCase("1")) {
                                            securityDashboardGetLists.add(response.securityDashboardGetList.get(i));
                                        }
                                    } else {
                                        if (response.securityDashboardGetList.get(i).UnRegisteredUsers.equalsIgnoreCase("1")) {
                                            securityDashboardGetLists.add(response.securityDashboardGetList.get(i));
                                        }
                                    }

                                }
                            }
                            // A new adapter is built for each response. If no row passed the
                            // filter, or the response list was empty, the empty-state panel is
                            // shown instead.
                            if (securityDashboardGetLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                noDataFound.setVisibility(View.GONE);
                                SecurityDshboardAdapter securityNonActiveDshboardAdapter = new SecurityDshboardAdapter(securityDashboardGetLists);
                                rvScrollable.setAdapter(securityNonActiveDshboardAdapter);
                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                noDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            noDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Passes the Retrofit error to the host activity before the list is
                        // hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each row shows one entry's Id, Name and Contact; the item count is the list size, so an
     * empty list shows no rows.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {

        List<SecurityDashboardGetList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<SecurityDashboardGetList> lists) {
            this.lists = lists;
        }

        @NonNull
        @Override
        public SecurityDshboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for layout parameters but not attached, because
            // RecyclerView attaches the row itself.
            return new SecurityDshboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_detail_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SecurityDshboardAdapter.ViewHolder holder, int position) {
            holder.tvId.setText(lists.get(position).Id);
            holder.tvName.setText(lists.get(position).Name);
            // tvCount displays the entry's Contact value.
            holder.tvCount.setText(lists.get(position).Contact);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor and stay null until that
         * call.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_count)
            AppCompatTextView tvCount;
            @BindView(R.id.tv_name)
            AppCompatTextView tvName;
            @BindView(R.id.tv_id)
            AppCompatTextView tvId;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
