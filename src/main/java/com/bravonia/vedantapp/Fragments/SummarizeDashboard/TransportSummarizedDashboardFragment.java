/*
 * Builds the transport summary: a batch picker and, for the chosen batch, route and student counts
 * per organization together with grand totals. onCreateView loads the logged-in user and requests
 * the batch list. Its reply fills two index-aligned lists, and then the spinner listener is
 * attached. Each selection stores the batch id and calls getTransportDashboard, which adds up the
 * numeric count strings of every row into studentCount and routeCount, shows the totals and hands
 * the rows to the adapter. Tapping an organization name opens TransportRouteFragment for that
 * organization and batch.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.TransportDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Transport tab of the EIS summary. The spinner holds the org group batches; for the selected
 * batch one row per organization shows its route and student count, with the totals above, and
 * tapping an organization opens its routes.
 */
public class TransportSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llMainTransportDetails)
    LinearLayout llMainTransportDetails;
    @BindView(R.id.lltransportDetails)
    LinearLayout lltransportDetails;
    @BindView(R.id.rvTrasnportList)
    RecyclerView rvTrasnportList;
    @BindView(R.id.pdTransport)
    ProgressBar pdTransport;
    @BindView(R.id.tvTotalStudentCount)
    AppCompatTextView tvTotalStudentCount;
    @BindView(R.id.tvTotalRouteCount)
    AppCompatTextView tvTotalRouteCount;
    @BindView(R.id.no_data_found_transport_summary)
    LinearLayout no_data_found_transport_summary;

    /** Spinner titles and batch ids, index-aligned. */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Appended in step with spnnerList in the batch reply; the spinner position is the index into
     * this list.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Stays "0" until the spinner reports a selection; getTransportDashboard is called only from
     * that listener.
     */
    String selectedId = "0";
    /**
     * Running totals shared by the summing loop and the two total views. They are reset to zero
     * before each summation.
     */
    int studentCount = 0;
    int routeCount = 0;
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        // userBean must be set before getCommonOrgGroupList, which reads its org group id and user
        // id.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvTrasnportList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        getCommonOrgGroupList();
        return view;
    }

    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The shared helper's progress indicator covers the batch request; the dashboard
            // request uses the inline pdTransport bar.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // On a status other than 1 nothing is added, but the empty adapter and
                            // the listener are still attached, so no selection fires and no
                            // dashboard is requested.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            // Android reports the initial selection once the spinner lays out with
                            // a non-empty adapter, so the first batch loads without a tap; picking
                            // the same position again does not fire.
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position i indexes idList directly, which works because both
                                    // lists were appended in the same order.
                                    selectedId = idList.get(i);
                                    getTransportDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the spinner gets no adapter, so no batch can be picked
                            // and no dashboard is loaded.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Organization rows of the selected batch; the counts are numeric strings summed for the
     * totals.
     */
    private void getTransportDashboard() {
        // The try covers only building and enqueuing the call; the callbacks run later, outside
        // it.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTransport.setVisibility(View.VISIBLE);
                // The first two arguments are "0", the batch id goes third and the "OrgGroup"
                // label fourth.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard("0",
                        "0", selectedId, "OrgGroup", new Callback<TransportDashboardResponse>() {
                            @Override
                            public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                                pdTransport.setVisibility(View.GONE);
                                // Totals and rows are shown only for status 1 with a non-null,
                                // non-empty list; anything else shows the no-data panel.
                                if (transportDashboardResponse.StatusCode == 1
                                        && transportDashboardResponse.transportDashboardOrgGroupList != null
                                        && transportDashboardResponse.transportDashboardOrgGroupList.size() > 0) {
                                    // The reset is needed because these fields outlive a single
                                    // call. Without it, switching from a batch with 42 students to
                                    // one with 10 would show 52.
                                    studentCount = 0;
                                    routeCount = 0;
                                    for (int i = 0; i < transportDashboardResponse.transportDashboardOrgGroupList.size(); i++) {
                                        // Each count arrives as a string and is parsed. Rows with
                                        // StudentCount "12" and "30" and RouteCount "2" and "3"
                                        // give totals of 42 and 5. parseInt throws on a null or
                                        // non-numeric value, and this code runs in the callback,
                                        // outside the enclosing try.
                                        studentCount = studentCount + Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).StudentCount);
                                        routeCount = routeCount + Integer.parseInt(transportDashboardResponse.transportDashboardOrgGroupList.get(i).RouteCount);
                                    }
                                    // String.valueOf is required here, because setText(int) would
                                    // read the number as a string resource id.
                                    tvTotalStudentCount.setText(String.valueOf(studentCount));
                                    tvTotalRouteCount.setText(String.valueOf(routeCount));
                                    lltransportDetails.setVisibility(View.VISIBLE);
                                    llMainTransportDetails.setVisibility(View.VISIBLE);
                                    no_data_found_transport_summary.setVisibility(View.GONE);
                                    rvTrasnportList.setAdapter(new TransportDashboardAdapter(transportDashboardResponse.transportDashboardOrgGroupList));
                                } else {
                                    // lltransportDetails keeps its earlier visibility; hiding the
                                    // main panel removes both the totals and the list from view.
                                    llMainTransportDetails.setVisibility(View.GONE);
                                    no_data_found_transport_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdTransport.setVisibility(View.GONE);
                                llMainTransportDetails.setVisibility(View.GONE);
                                no_data_found_transport_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // When offline, the progress bar is not shown and the panels keep their previous
                // state.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTransport.setVisibility(View.GONE);
            llMainTransportDetails.setVisibility(View.GONE);
            no_data_found_transport_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws one row per organization in the reply. It keeps the response list itself and indexes
     * into it directly.
     */
    class TransportDashboardAdapter extends RecyclerView.Adapter<TransportDashboardAdapter.ViewHolder> {

        List<TransportDashboardResponse.TransportDashboardOrgGroupList> transportLists;

        TransportDashboardAdapter(List<TransportDashboardResponse.TransportDashboardOrgGroupList> transportLists) {
            this.transportLists = transportLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final TransportDashboardResponse.TransportDashboardOrgGroupList item = transportLists.get(position);
            holder.tvOrgGroup.setText(item.OrgName);
            // The counts are shown as the raw strings that were summed for the totals.
            holder.tvRouteCount.setText(item.RouteCount);
            holder.tvStudentCount.setText(item.StudentCount);
            // Only the name view is clickable, not the whole row as on the student screens.
            holder.tvOrgGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportRouteFragment fragment = new TransportRouteFragment();
                    // Passes the tapped row's Orgid, the current batch id and a host URL looked up
                    // from the login's org group id.
                    fragment.setArgument(item.Orgid, selectedId,
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    // The value 3 matches the push calls used by the other summary screens in this
                    // package.
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvOrgGroup;
            AppCompatTextView tvStudentCount;
            AppCompatTextView tvRouteCount;

            ViewHolder(View itemView) {
                super(itemView);
                tvOrgGroup = itemView.findViewById(R.id.tv_org_grp_name);
                tvStudentCount = itemView.findViewById(R.id.tv_stdnt_count);
                tvRouteCount = itemView.findViewById(R.id.tv_route_count);
            }
        }
    }
}
