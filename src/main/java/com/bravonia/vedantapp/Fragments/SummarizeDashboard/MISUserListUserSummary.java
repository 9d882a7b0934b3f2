/*
 * Shows a per-user list for one batch and user source type, which the caller supplies through
 * setArgument before the view is created. onCreateView binds the views, sets the heading from the
 * source type and fires one summary request. The Retrofit callback either hands the returned rows
 * to the inner adapter or swaps the list container for the no-data layout. The adapter's holder
 * gets its three text views from ButterKnife, and each row writes Id, ContactNo and Name into
 * them.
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
import com.bravonia.vedantapp.response.MISUSerSummaryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISUserListUserSummary extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * orgId, roleId, divisionId, Filter and usersourcetypeid start empty and batchId starts null;
     * they keep these values if setArgument is never called.
     */
    String orgId = "";
    String roleId = "";
    String divisionId = "";
    String batchId;
    String Filter = "";
    private String usersourcetypeid = "";

    /**
     * Must run before the view is created, because onCreateView reads usersourcetypeid for the
     * heading and getSecurityDashboard sends all six values; a later call does not reload anything
     * already shown.
     */
    public void setArgument(String orgId, String batchId, String usersourcetypeid, String Filter, String roleId, String divisionId) {
        this.orgId = orgId;
        this.batchId = batchId;
        this.usersourcetypeid = usersourcetypeid;
        this.Filter = Filter;
        this.roleId = roleId;
        this.divisionId = divisionId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_userlist_user_summary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // user source type "95" is the employee list, anything else the student list
        if (usersourcetypeid.equalsIgnoreCase("95")) {
            txtTitle.setText("Employee Detail Summary");
        } else {
            txtTitle.setText("Student Detail Summary");

        }
        // A vertical, non-reversed linear layout is set before the request starts, so rows can be
        // drawn as soon as the callback attaches the adapter.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        getSecurityDashboard();
        return view;
    }

    /**
     * Runs on every hide and show and resets the title bar, drawer and title each time, so the bar
     * matches this screen whenever it comes back into view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
    }

    /**
     * Sends the request only when a connection is present; otherwise a snackbar appears and the
     * views and progress dialog are left untouched. The arguments go in this order: batchId, the
     * fixed values "4", "0", "0", then orgId, usersourcetypeid, Filter, divisionId and roleId.
     */
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .misusersummaryget(batchId, "4", "0",
                                "0", orgId, usersourcetypeid, Filter, divisionId, roleId, new Callback<MISUSerSummaryResponse>() {
                                    @Override
                                    public void success(MISUSerSummaryResponse misUSerSummaryResponse, Response response) {
                                        // Only StatusCode 1 with at least one row shows the list;
                                        // a different code or an empty list falls to the no-data
                                        // layout, and the progress dialog is hidden after either
                                        // path.
                                        if (misUSerSummaryResponse.StatusCode == 1) {
                                            if (misUSerSummaryResponse.misUserSummaryLists.size() > 0) {
                                                llAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                SecurityDshboardAdapter securityDshboardAdapter = new SecurityDshboardAdapter(misUSerSummaryResponse.misUserSummaryLists);
                                                rvScrollable.setAdapter(securityDshboardAdapter);
                                            } else {
                                                llAttendancboard.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llAttendancboard.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On a network or HTTP failure the activity reports the
                                        // error, then the no-data layout replaces the list.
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

    /**
     * Holds the list reference it is given and renders one row per entry.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<MISUSerSummaryResponse.MISUserSummaryList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<MISUSerSummaryResponse.MISUserSummaryList> studentLists) {
            this.lists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_type_mis_user_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row writes Id into the tv_type view, ContactNo into tv_contact and Name into
            // tv_count.
            MISUSerSummaryResponse.MISUserSummaryList Securitydata = lists.get(position);
            holder.tvType.setText(Securitydata.Id);
            holder.tv_contact.setText(Securitydata.ContactNo);
            holder.tvUserCount.setText(Securitydata.Name);


        }

        @Override
        public int getItemCount() {
            return lists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_contact)
            AppCompatTextView tv_contact;
            @BindView(R.id.tv_type)
            AppCompatTextView tvType;
            @BindView(R.id.tv_count)
            AppCompatTextView tvUserCount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);


            }
        }
    }
}
