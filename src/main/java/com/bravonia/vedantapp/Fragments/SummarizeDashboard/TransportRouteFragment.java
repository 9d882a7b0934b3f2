/*
 * Shows a transport summary grouped by transport type. Once the view is built, one dashboard
 * request is sent using the ids and host set through setArgument. Its entries are grouped into a
 * map from Transport value to entries, and a deduplicated name list orders the groups.
 * TransportRouteAdapter renders one row per group with the summed student count and a nested list,
 * and SecondTransportRouteAdapter renders each route of a group, opening a student or route-detail
 * screen on tap. setArgument must be called before the view is created, since the request reads
 * those fields.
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
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.TransportDashboardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportRouteFragment extends BaseFragment {
    @BindView(R.id.rvTrasnportRoute)
    RecyclerView rvTrasnportRoute;
    /**
     * Taken from MainActivity.getInstance() in onCreate, which runs before onCreateView, so it is
     * set by the time view setup and the request use it.
     */
    MainActivity mActivity;

    @BindView(R.id.no_data_found)
    LinearLayout no_data_found;
    /**
     * Set through setArgument and sent as request parameters; they are also handed on, with
     * hostUrl, to the screens opened from a route row.
     */
    String orgGroupId, commonGroupId;

    private TransportRouteAdapter transportRouteAdapter;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private Login_Response_Table userBean;
    /**
     * Distinct Transport values from the latest response, in HashSet iteration order; position i
     * of the outer list shows group transportName.get(i).
     */
    List<String> transportName = new ArrayList<>();
    /**
     * Maps each Transport value to its entries in response order; it is filled together with
     * transportName and shared with the adapter, so both are rebuilt on the same load.
     */
    HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashMap = new HashMap<>();

    /**
     * Host passed to WebApiClient; it stays empty unless setArgument supplies one.
     */
    private String hostUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_transport_route, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvTrasnportRoute.setLayoutManager(layoutManagerForUserSummary);
        // Loads on every view creation; because the name list and map are fields, each load
        // clears them before refilling.
        getTransportDashboard();

        return view;
    }

    /**
     * Stores the group ids and host the next request uses; call it before the fragment's view is
     * created, since onCreateView starts the request.
     */
    public void setArgument(String orgGroupId, String commonGroupId, String hostUrl) {
        this.orgGroupId = orgGroupId;
        this.commonGroupId = commonGroupId;
        this.hostUrl = hostUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Requests the transport dashboard for orgGroupId and commonGroupId and fills the list when it
     * answers. With no connection it only shows a snackbar, so isProgressShow is not called and
     * the views are left as they are. The call returns at once, and success or failure runs later
     * and calls isProgressHide. An exception thrown while starting the request calls
     * isProgressHide and shows the no-data layout.
     */
    private void getTransportDashboard() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                // Asynchronous: the Callback runs when the response arrives, after
                // getTransportDashboard has returned.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().gettransportDashboard("0", orgGroupId, commonGroupId, "Transport", new
                        Callback<TransportDashboardResponse>() {
                            @Override
                            public void success(TransportDashboardResponse transportDashboardResponse, Response response) {

                                // The list is shown only when StatusCode is 1 and at least one
                                // entry came back; a non-1 status or an empty list both show the
                                // no-data layout.
                                if (transportDashboardResponse.StatusCode == 1) {
                                    if (transportDashboardResponse.transportDashboardTransportDetailList.size() > 0) {
                                        rvTrasnportRoute.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        transportName.clear();
                                        transportHashMap.clear();
                                        for (int i = 0; i < transportDashboardResponse.transportDashboardTransportDetailList.size(); i++) {
                                            transportName.add(transportDashboardResponse.transportDashboardTransportDetailList.get(i).Transport);
                                        }
                                        // Deduplicates through a HashSet: for entries with
                                        // Transport values Bus, Van, Bus, the list becomes two
                                        // names, Bus and Van, in whatever order the set iterates
                                        // rather than response order.
                                        HashSet<String> hashset = new HashSet<String>(transportName);
                                        transportName.clear();
                                        transportName.addAll(hashset);

                                        // Groups entries by Transport, appending to an existing
                                        // list or starting a new one; for example, entries A(Bus),
                                        // B(Van), C(Bus) give Bus to [A, C] and Van to [B]. An
                                        // exception on one entry is printed and that entry is left
                                        // out while the loop goes on.
                                        for (int i = 0; i < transportDashboardResponse.transportDashboardTransportDetailList.size(); i++) {
                                            try {
                                                String transport = transportDashboardResponse.transportDashboardTransportDetailList.get(i).Transport;
                                                if (transportHashMap.containsKey(transport)) {
                                                    List<TransportDashboardResponse.TransportDashboardTransportDetailList> value = transportHashMap.get(transport);
                                                    value.add(transportDashboardResponse.transportDashboardTransportDetailList.get(i));
                                                } else {
                                                    List<TransportDashboardResponse.TransportDashboardTransportDetailList> value = new ArrayList<>();
                                                    value.add(transportDashboardResponse.transportDashboardTransportDetailList.get(i));
                                                    transportHashMap.put(transport, value);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // A new adapter is built on each successful load from the
                                        // same field map and list, so the RecyclerView shows the
                                        // latest grouping.
                                        transportRouteAdapter = new TransportRouteAdapter(transportHashMap, transportDashboardResponse.transportDashboardTransportDetailList, transportName);
                                        rvTrasnportRoute.setAdapter(transportRouteAdapter);
                                    } else {
                                        no_data_found.setVisibility(View.VISIBLE);
                                        rvTrasnportRoute.setVisibility(View.GONE);
                                    }
                                } else {
                                    rvTrasnportRoute.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }

                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the activity reports the error, isProgressHide runs,
                                // and the no-data layout replaces the list.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                rvTrasnportRoute.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Reached only if starting the request throws; exceptions inside the callbacks run
            // later and are not caught here.
            ex.printStackTrace();
            methods.isProgressHide();
            rvTrasnportRoute.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outer adapter with one row per transport group, keyed through the name list into the shared
     * map, each row holding the group total and a nested route list.
     */
    class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.ViewHolder> {

        HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashmap = new HashMap<>();
        List<TransportDashboardResponse.TransportDashboardTransportDetailList> transportList = new ArrayList<>();
        List<String> list = new ArrayList<>();

        public TransportRouteAdapter(HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashMap, List<TransportDashboardResponse.TransportDashboardTransportDetailList> transportDashboardResponse, List<String> transportName) {
            this.transportHashmap = transportHashMap;
            this.transportList = transportDashboardResponse;
            this.list = transportName;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route, parent, false));
        }

        /**
         * Sums StudentCount over the group's entries and binds a fresh nested adapter; for
         * example, Bus with route counts "10" and "7" shows 17 in tv_total_count. Each
         * StudentCount must parse as an int, or Integer.parseInt throws NumberFormatException
         * during binding.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // A recycled holder may have shown another group, so its nested list gets a new layout
            // manager and, below, a new adapter on every bind.
            LinearLayoutManager layoutManagerForBatchList = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            holder.rvTrasnportRoute.setLayoutManager(layoutManagerForBatchList);
            holder.txtTitle.setText(list.get(position));
            int count = 0;
            for (int i = 0; i < transportHashmap.get(list.get(position)).size(); i++) {
                count = count + Integer.parseInt(transportHashmap.get(list.get(position)).get(i).StudentCount);
            }
            holder.tv_total_count.setText(String.valueOf(count));
            SecondTransportRouteAdapter secondTransportRouteAdapter = new SecondTransportRouteAdapter(transportHashmap.get(list.get(position)));
            holder.rvTrasnportRoute.setAdapter(secondTransportRouteAdapter);
        }

        @Override
        public int getItemCount() {
            // Counts keys in the map; every key also appears in the name list, so each position is
            // a valid index into it.
            return transportHashmap.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMainTransportRoute)
            LinearLayout llMainTransportRoute;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.tv_total_count)
            AppCompatTextView tv_total_count;
            @BindView(R.id.llSubTransportRoute)
            LinearLayout llSubTransportRoute;
            @BindView(R.id.rvTrasnportRoute)
            RecyclerView rvTrasnportRoute;
            @BindView(R.id.llFooter)
            LinearLayout llFooter;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Inner adapter that lists one group's entries, each row showing Route and StudentCount, with
     * taps opening screens for that entry's BusRouteID.
     */
    class SecondTransportRouteAdapter extends RecyclerView.Adapter<SecondTransportRouteAdapter.ViewHolder> {
        List<TransportDashboardResponse.TransportDashboardTransportDetailList> valueList = new ArrayList<>();

        public SecondTransportRouteAdapter(List<TransportDashboardResponse.TransportDashboardTransportDetailList> valueList) {
            this.valueList = valueList;
        }

        @Override
        public SecondTransportRouteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SecondTransportRouteAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route_second_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // StudentCount is shown as the raw string here, while the outer row parses and sums
            // the same values.
            holder.tvRouteName.setText(valueList.get(position).Route);
            holder.tvCount.setText(valueList.get(position).StudentCount);
            // Tapping the count opens TransportStudentFragment for this entry's BusRouteID, and
            // tapping the route name below opens TransportRouteDetailFragment; both receive the
            // same ids and host and are pushed through pushFragmentDontIgnoreCurrent with 3.
            holder.tvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportStudentFragment transportStudentFragment = new TransportStudentFragment();
                    transportStudentFragment.setArgument(commonGroupId, orgGroupId, valueList.get(position).BusRouteID, hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(transportStudentFragment, 3);
                }
            });

            holder.tvRouteName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TransportRouteDetailFragment transportRouteDetailFragment = new TransportRouteDetailFragment();
                    transportRouteDetailFragment.setArgument(commonGroupId, orgGroupId, valueList.get(position).BusRouteID, hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(transportRouteDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return valueList.size();
        }

        /**
         * Holds the route name and count views of one inner row, bound from
         * row_transport_route_second_layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_route_name)
            AppCompatTextView tvRouteName;
            @BindView(R.id.tv_count)
            AppCompatTextView tvCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
