/*
 * Lists organizations with their total, registered and not-registered user counts for one batch
 * and source type. setArgument stores the sub-group, batch and source type ids before the view is
 * built. onCreateView sets up the list and calls getSecurityDashboard, which requests the summary
 * and shows either the rows or the no-data panel. Tapping a row's registered or not-registered
 * count opens MISTypeWiseDetailUserSummary for that row's organization, with "Registered" or
 * "NotRegistered" as its filter.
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

public class MISTypeWiseUserSummary extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    /**
     * Has the same field name as the detail screen, but here it binds to the llNoDataFound id.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found;
    /**
     * Sent in the fourth request slot, while the organization slot is "0".
     */
    String orgSubGroupId = "";
    String batchId;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Passed to the detail screen unchanged, so its role or class/division choice follows this
     * value.
     */
    private String usersourcetypeid = "";

    /**
     * Must be called before onCreateView, because the request started there reads all three
     * fields.
     */
    public void setArgument(String org_sub_group_id, String batchId, String org_sourcetype_id) {
        this.orgSubGroupId = org_sub_group_id;
        this.batchId = batchId;
        usersourcetypeid = org_sourcetype_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_type_wise_user_summary, container, false);
        ButterKnife.bind(this, view);
        // Runs on every view creation, and onHiddenChanged applies the same three calls again when
        // the fragment is shown.
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        getSecurityDashboard();
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
    }

    private void getSecurityDashboard() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Sends "2" as the second argument where the detail screen sends "3", and sends
                // "0" in the filter slot, so no filter is applied here.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        misusersummaryget(batchId, "2", "0", orgSubGroupId,
                                "0", usersourcetypeid, "0", "0","0",
                        new Callback<MISUSerSummaryResponse>() {
                            @Override
                            public void success(MISUSerSummaryResponse attendanceSummary, Response response) {
                                // A StatusCode other than 1 is shown the same way as an empty
                                // result.
                                if (attendanceSummary.StatusCode == 1) {
                                    if (attendanceSummary.misUserSummaryLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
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
                                // The spinner is hidden only after the panels are set, on both
                                // success branches.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Errors are passed to the activity's errorType before the spinner
                                // is hidden and the no-data panel is shown.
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
     * Wraps the response list as given, and reads batchId and usersourcetypeid from the fragment
     * when a count is tapped.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<MISUSerSummaryResponse.MISUserSummaryList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<MISUSerSummaryResponse.MISUserSummaryList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_type_wise_user_summary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The organization name fills the first column, next to the three count columns.
            holder.tvType.setText(lists.get(position).Organization);
            holder.tvUserCount.setText(lists.get(position).Users);
            holder.tvAppRegsitered.setText(lists.get(position).Registered);
            holder.tvAppNotRegistered.setText(lists.get(position).NotRegistered);
            // Only the registered and not-registered counts are coloured and clickable; the user
            // total is not.
            holder.tvAppRegsitered.setTextColor(getLifecycleActivity().getResources().getColor(R.color.colorClickable));
            holder.tvAppNotRegistered.setTextColor(getLifecycleActivity().getResources().getColor(R.color.colorClickable));
            // Passes the row's OrgId, this screen's batchId and source type, and "Registered",
            // which the detail screen stores as its filter.
            holder.tvAppRegsitered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISTypeWiseDetailUserSummary typeWiseDetailUserSummary = new MISTypeWiseDetailUserSummary();
                    typeWiseDetailUserSummary.setArgument(lists.get(position).OrgId, batchId,
                            usersourcetypeid, "Registered");
                    mActivity.pushFragmentDontIgnoreCurrent(typeWiseDetailUserSummary, 3);
                }
            });

            // The same as the registered listener, except that it sends "NotRegistered" as the
            // filter.
            holder.tvAppNotRegistered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISTypeWiseDetailUserSummary typeWiseDetailUserSummary = new MISTypeWiseDetailUserSummary();
                    typeWiseDetailUserSummary.setArgument(lists.get(position).OrgId, batchId,
                            usersourcetypeid, "NotRegistered");
                    mActivity.pushFragmentDontIgnoreCurrent(typeWiseDetailUserSummary, 3);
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
            @BindView(R.id.tv_user_count)
            AppCompatTextView tvUserCount;
            @BindView(R.id.tv_app_registered)
            AppCompatTextView tvAppRegsitered;
            @BindView(R.id.tv_app_not_registered)
            AppCompatTextView tvAppNotRegistered;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
