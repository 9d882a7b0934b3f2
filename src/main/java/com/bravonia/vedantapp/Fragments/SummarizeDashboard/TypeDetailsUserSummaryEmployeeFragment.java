/*
 * Shows a list of employee counts grouped by role or by department, plus their sum, fetched from a
 * dashboard web API. setArgument has to run before the view is created, because its ids, the
 * register flag and the host URL feed every request and every drill-down. The spinner selection (0
 * for role, 1 for department) triggers getSecurityDashboard, whose callback builds a fresh
 * SecurityDshboardAdapter and sets the total. Tapping a row's count opens DetailsSummaryFragment
 * filtered by that row's role or department id.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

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

public class TypeDetailsUserSummaryEmployeeFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;


    @BindView(R.id.llHeader)
    LinearLayout llHeader;

    @BindView(R.id.llFooter)
    LinearLayout llFooter;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.no_data_found)
    LinearLayout noDataFound;
    @BindView(R.id.tv_total_count)
    AppCompatTextView tvTotalCount;
    @BindView(R.id.tv_dept_or_role)
    AppCompatTextView tvDeptOrRole;
    @BindView(R.id.spnnr_detail_employee_summary)
    Spinner spinner;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Sum of the counts shown for the current reply; it is reset to 0 on each successful reply
     * before adding.
     */
    int totalUserCount = 0;
    String orgGroupId = "";
    /**
     * Compared with "Register" ignoring case: a match selects RegisteredUsers, and any other
     * value, including the default empty string, selects UnRegisteredUsers.
     */
    String registerOrNot = "";
    String batchId, sourceTypeId, divisionId;


    List<SecurityDashboardResponse.SecurityDashboardGetList> list = new ArrayList<>();
    ArrayList<String> spnnerList = new ArrayList<>();
    private ArrayAdapter spnnerAdptr;

    private String hostUrl = "";

    /**
     * Stores the request parameters and starts no fetch. The argument order differs from the field
     * order: the organisation id comes second and is stored as orgGroupId.
     */
    public void setArgument(String batchId,String oganisationId,String sourceTypeId, String divisionId, String registerOrNot, String hostUrl) {
        this.orgGroupId = oganisationId;
        this.sourceTypeId = sourceTypeId;
        this.divisionId = divisionId;
        this.registerOrNot = registerOrNot;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_employee_summary, container, false);
        ButterKnife.bind(this, view);
        // onHiddenChanged repeats these three activity calls on every visibility change.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The order of these two adds fixes the meaning of positions 0 and 1 used by the request,
        // the row binding and the click handler.
        spnnerList.add("Role");
        spnnerList.add("Department");

        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(spnnerAdptr);
        spinner.setSelection(0);

        // getSecurityDashboard is called only from this listener, so data loads only when the
        // spinner reports a selection; the header label follows the choice too.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner.setSelection(position);
                tvDeptOrRole.setText(spnnerList.get(position));
                getSecurityDashboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    /**
     * Binds one row per list entry and reads the spinner and registerOrNot at bind time, so each
     * row's label and count follow the current state.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {

        List<SecurityDashboardResponse.SecurityDashboardGetList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_detail_user_summary, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Position 0 (Role) shows RoleName; any other position shows DepatmentName.
            if (spinner.getSelectedItemPosition() == 0)
                holder.tvDivision.setText(lists.get(position).RoleName);
            else
                holder.tvDivision.setText(lists.get(position).DepatmentName);

            if (registerOrNot.equalsIgnoreCase("Register"))
                holder.tvTotalCount.setText(lists.get(position).RegisteredUsers);
            else
                holder.tvTotalCount.setText(lists.get(position).UnRegisteredUsers);


            // The listener captures this row's position and opens a detail screen filtered by that
            // row.
            holder.tvTotalCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinner.getSelectedItemPosition() == 0) {
                    DetailsSummaryFragment detailsSummaryFragment = new DetailsSummaryFragment();
                    // Role branch: the role id fills the eighth argument and the department slot
                    // is "0". getSelectedItemId equals the position for an ArrayAdapter, so 0 is
                    // passed here.
                    detailsSummaryFragment.setArgument(registerOrNot,batchId, orgGroupId,sourceTypeId, "0", "0", String.valueOf(spinner.getSelectedItemId()), lists.get(position).RoleId, "Employee", "0", hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(detailsSummaryFragment, 3);
                } else {
                    DetailsSummaryFragment detailsSummaryFragment = new DetailsSummaryFragment();
                    // Department branch: the department id fills the sixth argument, the role slot
                    // is "0", and the spinner position (1) goes seventh.
                    detailsSummaryFragment.setArgument(registerOrNot, batchId,orgGroupId,sourceTypeId, "0", lists.get(position).DepatmentId, String.valueOf(spinner.getSelectedItemPosition()), "0", "Employee", "0", hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(detailsSummaryFragment, 3);

                }
            }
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
     * Shows progress, clears list, and requests the summary for the stored batch, organisation,
     * source type and division, grouped by the spinner position. Without a connection it only
     * shows a snackbar.
     */
    private void getSecurityDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                list.clear();
                // Of the arguments after divisionId, only the spinner position changes from call
                // to call; the others are fixed literals.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getSecurityDashboard(batchId,"TypeDetailsUserSummary",  orgGroupId,sourceTypeId, divisionId
                        , String.valueOf(spinner.getSelectedItemPosition()), "0", "0", "0", "3", "0", new Callback<SecurityDashboardResponse>() {
                            @Override
                            public void success(SecurityDashboardResponse restApi, Response response) {
                                // StatusCode 1 counts as success; any other code hides the board
                                // and shows the no-data view.
                                if (restApi.StatusCode == 1) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    noDataFound.setVisibility(View.GONE);
                                    totalUserCount = 0;
                                    // Sums the column chosen by registerOrNot, parsing each
                                    // string. For example, RegisteredUsers "3" and "5" with
                                    // "Register" give 8. An empty list leaves the total at 0 and
                                    // gives an empty adapter.
                                    if (restApi.securityDashboardGetList.size() > 0) {
                                        for (int i = 0; i < restApi.securityDashboardGetList.size(); i++) {
                                            if (registerOrNot.equalsIgnoreCase("Register"))
                                                totalUserCount = totalUserCount + Integer.parseInt(restApi.securityDashboardGetList.get(i).RegisteredUsers);
                                            else
                                                totalUserCount = totalUserCount + Integer.parseInt(restApi.securityDashboardGetList.get(i).UnRegisteredUsers);
                                        }
                                    }
                                    // Every successful reply replaces the previous adapter with a
                                    // new one over the reply's list.
                                    SecurityDshboardAdapter adapter = new SecurityDshboardAdapter(restApi.securityDashboardGetList);
                                    rvScrollable.setAdapter(adapter);
                                    tvTotalCount.setText(String.valueOf(totalUserCount));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    noDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network or HTTP failure the activity reports the error and
                                // the no-data view replaces the board.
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
            // Any exception thrown while starting the request ends like a failed call: progress is
            // hidden and the no-data view is shown.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
        }
    }

}
