/*
 * Shows a table of user counts per source type with registered and not-registered totals, and
 * opens a detail screen when a count is tapped. setArgument has to run before the view is created,
 * because onCreateView binds the views, sets up a vertical list and at once requests the summary
 * with the stored group id and host URL. The response rows feed both the header totals, summed
 * here, and the inner adapter. The adapter shows each row and, on a tap, pushes a student or
 * employee detail fragment. That fragment carries the batch id, the group id, the row's type and
 * division ids, and a register flag.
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
import com.bravonia.vedantapp.response.SecurityDashboardResponse.SecurityDashboardGetList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TypeWiseUserSummary extends BaseFragment {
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
    @BindView(R.id.tv_user_count)
    AppCompatTextView tvUserCount;
    @BindView(R.id.tv_app_registered)
    AppCompatTextView tvAppRegistered;
    @BindView(R.id.tv_not_registered)
    AppCompatTextView tvAppNotRegistered;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * These are running sums over the response rows. They are reset to zero on each successful
     * response before summing, so a repeated fetch does not add onto old totals.
     */
    int totalUserCount = 0;
    int totalRegisteredUser = 0;
    int totalUnRegisteredUser = 0;

    String batchId;
    String orgGroupId = "";
    /**
     * This list is cleared before each request; the adapter is built from the response's own list
     * rather than this one.
     */
    List<SecurityDashboardGetList> list = new ArrayList<>();
    /**
     * Base address handed to the dashboard API client and forwarded to each detail fragment; it
     * stays empty until setArgument runs.
     */
    private String hostUrl="";

    /**
     * Stores the values the request and the detail screens need; call it before the fragment's
     * view is created, as onCreateView reads them straight away.
     */
    public void setArgument(String orgGroupId, String batchId, String hostUrl) {
        this.orgGroupId = orgGroupId;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
    }

    /**
     * Requests the type-wise summary and fills the screen from it, or shows the no-data panel.
     * With no connection it only shows a snackbar and leaves both panels as they are.
     */
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden again in the success and failure
                // callbacks and in the catch block.
                methods.isProgressShow(mActivity);
                TypeWiseUserSummary.this.list.clear();
                // The request names the report and passes the group id, with the remaining
                // arguments fixed at "0". The callback runs later, so the surrounding try covers
                // only building and sending the call, not the handling of the response.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                        .getSecurityDashboard("0", "TypeWiseUserSummary", orgGroupId, "0", "0", "0", "0", "0", "0", "0", "0", new Callback<SecurityDashboardResponse>() {
                            @Override
                            public void success(SecurityDashboardResponse mData, Response response) {
                                // A status code of 1 shows the list panel and hides the empty
                                // panel; any other code does the reverse.
                                if (mData.StatusCode == 1) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    // Sum the per-type counts for the header totals
                                    totalUserCount = 0;
                                    totalRegisteredUser = 0;
                                    totalUnRegisteredUser = 0;
                                    // Each count must parse as a decimal integer, or parseInt
                                    // throws. Example: rows with UserCount "10" and "5" give a
                                    // total of 15; the registered and unregistered counts are
                                    // summed the same way.
                                    if (mData.securityDashboardGetList.size() > 0) {
                                        for (int i = 0; i < mData.securityDashboardGetList.size(); i++) {
                                            totalUserCount = totalUserCount + Integer.parseInt(mData.securityDashboardGetList.get(i).UserCount);
                                            totalRegisteredUser = totalRegisteredUser + Integer.parseInt(mData.securityDashboardGetList.get(i).RegisteredUsers);
                                            totalUnRegisteredUser = totalUnRegisteredUser + Integer.parseInt(mData.securityDashboardGetList.get(i).UnRegisteredUsers);
                                        }
                                    }
                                    // A new adapter is set on each response, so the list shows
                                    // exactly the rows just received; with an empty list the
                                    // header totals stay at 0.
                                    SecurityDshboardAdapter adapter = new SecurityDshboardAdapter(mData.securityDashboardGetList);
                                    rvScrollable.setAdapter(adapter);
                                    tvAppRegistered.setText(String.valueOf(totalRegisteredUser));
                                    tvUserCount.setText(String.valueOf(totalUserCount));
                                    tvAppNotRegistered.setText(String.valueOf(totalUnRegisteredUser));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Lets the activity report the network error, then hides progress
                                // and shows the empty panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
                // Returning here skips the no-connection snackbar below once the request has been
                // sent.
                return;
            }
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_type_wise_user_summary, container, false);
        // Views must be bound before the layout manager is set and the request starts, as both use
        // bound fields.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        this.layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        this.rvScrollable.setLayoutManager(this.layoutManager);
        // This runs on each view creation, so when the fragment's view is rebuilt the data is
        // fetched again.
        getSecurityDashboard();
        return rootView;
    }

    /**
     * Each time the hidden state changes, in either direction, this reapplies the same title bar,
     * drawer and title settings as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * Shows one row per source type with its three counts. The list passed in is held by
     * reference, not copied.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<SecurityDashboardGetList> lists = new ArrayList<>();

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_type)
            AppCompatTextView tvType;
            @BindView(R.id.tv_user_count)
            AppCompatTextView tvUserCount;
            @BindView(R.id.tv_app_registered)
            AppCompatTextView tvAppRegsitered;
            @BindView(R.id.tv_app_not_registered)
            AppCompatTextView tvAppNotRegistered;

            /**
             * Binding in the constructor means each holder finds its four text views once, when
             * its row is inflated.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public SecurityDshboardAdapter(List<SecurityDashboardGetList> lists) {
            this.lists = lists;
        }

        @Override
        public SecurityDshboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row against the parent without attaching it, because RecyclerView adds
            // the view itself.
            return new SecurityDshboardAdapter.ViewHolder(LayoutInflater.from(TypeWiseUserSummary.this.mActivity).inflate(R.layout.row_type_wise_user_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(SecurityDshboardAdapter.ViewHolder holder, final int position) {
            // The counts are shown as the strings received, with no parsing.
            holder.tvType.setText(this.lists.get(position).SourceType);
            holder.tvUserCount.setText(this.lists.get(position).UserCount);
            holder.tvAppRegsitered.setText(this.lists.get(position).RegisteredUsers);
            holder.tvAppNotRegistered.setText(this.lists.get(position).UnRegisteredUsers);
            // Student and Employee rows, matched regardless of case, show both counts in the
            // clickable colour; all other types use dark gray. The colour is set on every bind
            // because holders are reused across rows.
            if (this.lists.get(position).SourceType.equalsIgnoreCase("Student")) {
                holder.tvAppRegsitered.setTextColor(TypeWiseUserSummary.this.getLifecycleActivity().getResources().getColor(R.color.colorClickable));
                holder.tvAppNotRegistered.setTextColor(TypeWiseUserSummary.this.getLifecycleActivity().getResources().getColor(R.color.colorClickable));
            } else if (this.lists.get(position).SourceType.equalsIgnoreCase("Employee")) {
                holder.tvAppRegsitered.setTextColor(TypeWiseUserSummary.this.getLifecycleActivity().getResources().getColor(R.color.colorClickable));
                holder.tvAppNotRegistered.setTextColor(TypeWiseUserSummary.this.getLifecycleActivity().getResources().getColor(R.color.colorClickable));
            } else {
                holder.tvAppRegsitered.setTextColor(TypeWiseUserSummary.this.getLifecycleActivity().getResources().getColor(R.color.dark_gray));
                holder.tvAppNotRegistered.setTextColor(TypeWiseUserSummary.this.getLifecycleActivity().getResources().getColor(R.color.dark_gray));
            }
            // Tapping the registered count opens a detail list for the row's type: Student opens
            // the student fragment with "Register" and "1", and Employee opens the employee
            // fragment with "Register". Other types do nothing. The type is trimmed before
            // matching, and the listener uses the position given at bind time.
            holder.tvAppRegsitered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SecurityDshboardAdapter.this.lists.get(position).SourceType.trim().equalsIgnoreCase("Student")) {
                        TypeDetailsUserSummaryFragment typeDetailsUserSummaryFragment = new TypeDetailsUserSummaryFragment();
                        typeDetailsUserSummaryFragment.setArgument(batchId, orgGroupId, SecurityDshboardAdapter.this.lists.get(position).SourceTypeId, SecurityDshboardAdapter.this.lists.get(position).DivisionId, "Register", "1",hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(typeDetailsUserSummaryFragment, 3);
                    } else if (SecurityDshboardAdapter.this.lists.get(position).SourceType.trim().equalsIgnoreCase("Employee")) {
                        TypeDetailsUserSummaryEmployeeFragment typeDetailsUserSummaryFragment = new TypeDetailsUserSummaryEmployeeFragment();
                        typeDetailsUserSummaryFragment.setArgument(batchId, orgGroupId, SecurityDshboardAdapter.this.lists.get(position).SourceTypeId, SecurityDshboardAdapter.this.lists.get(position).DivisionId, "Register",hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(typeDetailsUserSummaryFragment, 3);
                    }
                }
            });
            // Same routing as the registered count, but passing "NotRegister", plus "2" for
            // students.
            holder.tvAppNotRegistered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SecurityDshboardAdapter.this.lists.get(position).SourceType.trim().equalsIgnoreCase("Student")) {
                        TypeDetailsUserSummaryFragment typeDetailsUserSummaryFragment = new TypeDetailsUserSummaryFragment();
                        typeDetailsUserSummaryFragment.setArgument(batchId, orgGroupId, lists.get(position).SourceTypeId, SecurityDshboardAdapter.this.lists.get(position).DivisionId, "NotRegister", "2",hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(typeDetailsUserSummaryFragment, 3);
                    } else if (SecurityDshboardAdapter.this.lists.get(position).SourceType.trim().equalsIgnoreCase("Employee")) {
                        TypeDetailsUserSummaryEmployeeFragment typeDetailsUserSummaryFragment = new TypeDetailsUserSummaryEmployeeFragment();
                        typeDetailsUserSummaryFragment.setArgument(TypeWiseUserSummary.this.batchId, TypeWiseUserSummary.this.orgGroupId, SecurityDshboardAdapter.this.lists.get(position).SourceTypeId, SecurityDshboardAdapter.this.lists.get(position).DivisionId, "NotRegister",hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(typeDetailsUserSummaryFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count equals the size of the list received from the response.
            return this.lists.size();
        }
    }
}
