/*
 * Shows a breakdown of user counts for one organization, by role or by class/division, with their
 * sum as a total. The caller stores the organization, batch, source type and filter through
 * setArgument before the view is built. onCreateView then picks the column header, sets up the
 * list and calls getSecurityDashboard. That method requests the summary and either fills
 * SecurityDshboardAdapter or shows the no-data panel. Tapping a row's count opens
 * MISUserListUserSummary with the same four values plus that row's role or division id.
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

public class MISTypeWiseDetailUserSummary extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    /**
     * Sent as the fifth request argument and passed on unchanged when a row count is tapped.
     */
    String orgId = "";
    /**
     * Holds setArgument's fourth argument, which MISTypeWiseUserSummary fills with "Registered" or
     * "NotRegistered". It goes out as the seventh request argument and is forwarded to the next
     * screen.
     */
    String Filter = "";
    /**
     * Stays null until setArgument runs, and is then sent as the first request argument.
     */
    String batchId;
    /**
     * Reset to zero before each sum, so a later response does not add to an earlier total.
     */
    int totalCount = 0;
    @BindView(R.id.txtTotalCount)
    AppCompatTextView txtTotalCount;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Compared with "95" in three places to choose between role data and class/division data. Left
     * as "", it always takes the class/division branch.
     */
    private String usersourcetypeid = "";

    /**
     * Only stores values. It must run before onCreateView, because the header choice and the
     * request both read these fields there.
     */
    public void setArgument(String orgId, String batchId, String org_sourcetype_id, String total_count) {
        this.orgId = orgId;
        this.batchId = batchId;
        usersourcetypeid = org_sourcetype_id;
        Filter = total_count;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_type_wise_detail_user_summary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Uses the same test as onBindViewHolder, so the header always names the column that the
        // rows fill.
        if (usersourcetypeid.equalsIgnoreCase("95")) {
            txtHeader.setText("Role");
        } else {
            txtHeader.setText("Class/Division");
        }

        // The layout manager is set before the request starts, so the adapter can be attached as
        // soon as success runs.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        getSecurityDashboard();
        return view;
    }

    private void getSecurityDashboard() {

        try {
            // With no connection only a snackbar appears: the progress indicator is not started
            // and both panels keep the visibility set in the layout.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        misusersummaryget(batchId, "3", "0", "0",
                                orgId, usersourcetypeid, Filter, "0", "0",
                        new Callback<MISUSerSummaryResponse>() {
                            @Override
                            public void success(MISUSerSummaryResponse attendanceSummary, Response response) {
                                // A StatusCode other than 1 is handled the same as an empty list:
                                // the no-data panel is shown.
                                if (attendanceSummary.StatusCode == 1) {
                                    if (attendanceSummary.misUserSummaryLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        totalCount = 0;
                                        for (int i = 0; i < attendanceSummary.misUserSummaryLists.size(); i++) {
                                            // Each Count is text parsed with Integer.parseInt, so
                                            // it must hold a plain decimal number. For rows with
                                            // Count "4" and "7", the total shown is 11.
                                            totalCount = totalCount + Integer.parseInt(attendanceSummary.misUserSummaryLists.get(i).Count);

                                        }
                                        txtTotalCount.setText(String.valueOf(totalCount));

                                        // A new adapter is built for every response and wraps the
                                        // response list directly.
                                        SecurityDshboardAdapter adapter = new SecurityDshboardAdapter(attendanceSummary.misUserSummaryLists);
                                        rvScrollable.setAdapter(adapter);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                                // Progress is hidden on every success path, after the panels have
                                // been updated.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the error is first passed to the activity's
                                // errorType, then the spinner is hidden and the no-data panel is
                                // shown.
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
     * Runs on both hide and show and reapplies the title, title bar and drawer state, which
     * restores them when the pushed list screen is popped.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
    }

    /**
     * Reads the fragment's usersourcetypeid, orgId, batchId and Filter each time a row is bound or
     * tapped, rather than copying them.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<MISUSerSummaryResponse.MISUserSummaryList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<MISUSerSummaryResponse.MISUserSummaryList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_type_wise_detail_user_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (usersourcetypeid.equalsIgnoreCase("95")) {
                holder.tvType.setText(lists.get(position).Role);
            } else {
                holder.tvType.setText(lists.get(position).ClassDivision);
            }
            holder.tvUserCount.setText(lists.get(position).Count);

            // The colour marks the count as the tappable part of the row.
            holder.tvUserCount.setTextColor(getLifecycleActivity().getResources().getColor(R.color.colorClickable));
            holder.tvUserCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISUserListUserSummary summary = new MISUserListUserSummary();
                    // The branch decides which id carries a value. The role case sends RoleId with
                    // "0" for the division, and the other case sends "0" with DivisionId.
                    if (usersourcetypeid.equalsIgnoreCase("95")) {
                        summary.setArgument(orgId,
                                batchId, usersourcetypeid,
                                Filter, lists.get(position).RoleId, "0");
                    } else {
                        summary.setArgument(orgId,
                                batchId, usersourcetypeid,
                                Filter, "0", lists.get(position).DivisionId);
                    }

                    mActivity.pushFragmentDontIgnoreCurrent(summary, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_type)
            AppCompatTextView tvType;
            @BindView(R.id.tv_count)
            AppCompatTextView tvUserCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
