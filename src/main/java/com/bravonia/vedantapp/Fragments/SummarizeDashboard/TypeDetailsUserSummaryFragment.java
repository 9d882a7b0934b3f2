/*
 * Shows a per-division list of registered or unregistered user counts, with their sum as a total,
 * and opens a detail screen when a division's count is tapped. setArgument must supply the
 * filters, mode and host before the view is created, because onCreateView binds the layout and
 * then calls getSecurityDashboard to send one request. The response either fills the recycler
 * through SecurityDshboardAdapter and sets the total text, or swaps in the no-data panel. The
 * adapter reads the fragment's registerOrNot, batchId, orgGroupID, sourceTypeId, count and hostUrl
 * fields directly.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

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
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.SecurityDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TypeDetailsUserSummaryFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;
    @BindView(R.id.tv_total_count)
    AppCompatTextView tvTotalCount;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * registerOrNot picks which count column is shown and summed. A case-insensitive match of
     * "Register" picks RegisteredUsers, and anything else picks UnRegisteredUsers.
     */
    String orgGroupID, sourceTypeId, divisionId, registerOrNot = "";
    int totalUserCount = 0;
    String orgGroupId = "";
    String batchId = "";
    List<SecurityDashboardResponse.SecurityDashboardGetList> list = new ArrayList<>();
    /**
     * Total passed in as text. It is sent with the dashboard request and handed on unchanged to
     * the detail screen.
     */
    String count = "0";
    private String hostUrl = "";



    /**
     * Must be called before the view is created, since the request reads these fields. total_count
     * is stored as count, and hosturl becomes the host for the dashboard client.
     */
    public void setArgument(String batchId, String orgGroupId, String sourceTypeId, String divisionId, String registerOrNot, String total_count, String hosturl) {
        this.orgGroupID = orgGroupId;
        this.sourceTypeId = sourceTypeId;
        this.divisionId = divisionId;
        this.registerOrNot = registerOrNot;
        this.batchId = batchId;
        count = total_count;
        hostUrl = hosturl;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_details_user_summary, container, false);
        // Binding must come before the layout-manager and request steps, which use rvScrollable
        // and the panels.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        getSecurityDashboard();

        return rootView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The hidden flag is not checked, so the title, title bar and drawer state are reapplied
        // on every hide or show.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);

    }

    /**
     * Renders one row per entry of the list it is given, reading the mode and filter fields from
     * the enclosing fragment at bind time.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<SecurityDashboardResponse.SecurityDashboardGetList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> lists) {
            this.lists = lists;
        }

        @Override
        public SecurityDshboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_detail_user_summary, parent, false);
            return new SecurityDshboardAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SecurityDshboardAdapter.ViewHolder holder, int i) {
            holder.tvDivision.setText(lists.get(i).ClassDivision);
            // Same mode test as the summing loop, so each row shows the column that went into the
            // total.
            if (registerOrNot.equalsIgnoreCase("Register")) {
                holder.tvTotalCount.setText(lists.get(i).RegisteredUsers);
            } else {
                holder.tvTotalCount.setText(lists.get(i).UnRegisteredUsers);
            }

            // The listener captures the bound position i. A tap opens DetailsSummaryFragment for
            // that row's DivisionId, with fixed "0" and "Student" arguments, pushed on top of this
            // fragment.
            holder.tvTotalCount.setOnClickListener(v -> {
                DetailsSummaryFragment fragment = new DetailsSummaryFragment();
                fragment.setArgument(registerOrNot, batchId, orgGroupID, sourceTypeId, lists.get(i).DivisionId, "0", "0", "0", "Student", count, hostUrl);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });


        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_total_count)
            AppCompatTextView tvTotalCount;
            @BindView(R.id.tv_division)
            AppCompatTextView tvDivision;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * With a connection, sends one request and shows progress until a callback runs. Without one,
     * it shows only a snackbar: no request is made and the panels stay as they are. An exception
     * while building or sending the request hides progress and shows the no-data panel.
     */
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                list.clear();
                // The request type "TypeDetailsUserSummary", with orgGroupID, sourceTypeId and
                // count, selects the data; the other "0" arguments are sent as given.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getSecurityDashboard("0", "TypeDetailsUserSummary", orgGroupID, sourceTypeId, "0", "0", "0", "0", "0", "0", count, new Callback<SecurityDashboardResponse>() {
                    @Override
                    public void success(SecurityDashboardResponse controlStatusGetRes, Response response) {
                        // Only StatusCode 1 counts as success. Any other code shows the no-data
                        // panel.
                        if (controlStatusGetRes.StatusCode == 1) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            no_data_found.setVisibility(View.GONE);

                            if (controlStatusGetRes.securityDashboardGetList.size() > 0) {
                                // Parses the selected column as int and adds it to totalUserCount.
                                // For example, in Register mode, rows with "12" and "8" add 20, so
                                // a fragment starting at 0 shows 20.
                                for (int k = 0; k < controlStatusGetRes.securityDashboardGetList.size(); k++) {
                                    if (registerOrNot.equalsIgnoreCase("Register")) {
                                        totalUserCount = totalUserCount + Integer.parseInt(controlStatusGetRes.securityDashboardGetList.get(k).RegisteredUsers);
                                    } else {
                                        totalUserCount = totalUserCount + Integer.parseInt(controlStatusGetRes.securityDashboardGetList.get(k).UnRegisteredUsers);
                                    }
                                }
                            }
                            SecurityDshboardAdapter securityDshboardAdapter = new SecurityDshboardAdapter(controlStatusGetRes.securityDashboardGetList);
                            rvScrollable.setAdapter(securityDshboardAdapter);
                            tvTotalCount.setText(String.valueOf(totalUserCount));

                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                        // Hidden in both status branches, clearing the indicator shown before the
                        // request.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The failure is reported through the activity before the no-data panel
                        // replaces the board.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}
