/*
 * Shows, for a batch picked in a spinner, its transport routes grouped by transport name with
 * student counts. onCreate takes the MainActivity instance and helper objects, then onCreateView
 * binds the views and requests the org group's batch list, which fills the spinner titles and a
 * parallel list of ids. Picking a spinner row stores its id in selectedId and requests the
 * transport dashboard; its entries are grouped by Transport into transportHashMap and shown by
 * TransportRouteAdapter, one row per name with a summed student count and a nested
 * SecondTransportRouteAdapter listing that name's routes. Tapping a route's name or count opens a
 * detail fragment for its BusRouteID.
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
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.TransportDashboardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISTransportSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @BindView(R.id.rvTrasnportRoute)
    RecyclerView rvTrasnportRoute;

    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found;

    /**
     * selectedId is the batch id sent with each dashboard request and read again by route clicks;
     * it stays "0" until the spinner reports a selection.
     */
    String orgGroupId, commonGroupId, selectedId = "0";
    MainActivity mActivity;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Filled together from the same batch entries, so spinner position i maps to idList.get(i).
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private TransportRouteAdapter transportRouteAdapter;

    int studentCount = 0, routeCount = 0;
    /**
     * Rebuilt on each successful dashboard load and passed to TransportRouteAdapter as the same
     * objects, not copies.
     */
    List<String> transportName = new ArrayList<>();
    HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_transport_summarized, container, false);
        // Fills spnnr, rvTrasnportRoute and no_data_found, which the lines below and the request
        // callbacks use.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvTrasnportRoute.setLayoutManager(layoutManagerForUserSummary);
        // Starts the load chain: the batch list fills the spinner, and the spinner selection
        // triggers the dashboard request.
        getCommonOrgGroupList();
        return view;
    }

    /**
     * Runs before onCreateView, which needs mActivity; methods and common_methods are fields
     * inherited from BaseFragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Sets the title again on every hidden-state change, whether the fragment is being hidden
        // or shown.
        mActivity.setTitle("MIS Summary", 2);
    }

    private void getCommonOrgGroupList() {
        // Without a connection no request is sent, only a snackbar is shown, and the spinner gets
        // no adapter or listener.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    // When statusCode is not 1 nothing is added, but the adapter and listener
                    // below are still attached, over whatever the lists already hold.
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                    }
                    spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                    spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spnnr.setAdapter(spnnerAdptr);
                    spnnr.setSelection(0);
                    // Picking row i stores idList.get(i) and reloads the dashboard; because the
                    // listener is attached after setSelection(0), the spinner reports row 0 once
                    // it is laid out, which makes the first load.
                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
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
                    // On failure the spinner stays without an adapter and the error is passed to
                    // the activity to report.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    private void getTransportDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                // Sends the current selectedId with the org group id; each spinner change starts a
                // new request of its own.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard("0", userBean.getOrgGroupId(), selectedId, "Transport", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        // The route list is shown only when StatusCode is 1 and there is at least
                        // one entry; any other answer, a failed request or an exception shows the
                        // no-data layout instead.
                        if (transportDashboardResponse.StatusCode == 1) {
                            if (transportDashboardResponse.transportDashboardTransportDetailList.size() > 0) {
                                rvTrasnportRoute.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // Clearing first keeps the previous batch's names and groups out
                                // of this result.
                                transportHashMap.clear();
                                transportName.clear();
                                for (int k = 0; k < transportDashboardResponse.transportDashboardTransportDetailList.size(); k++) {
                                    transportName.add(transportDashboardResponse.transportDashboardTransportDetailList.get(k).Transport);
                                }

                                // The HashSet drops repeated names, so row order follows its
                                // iteration order rather than the response; for example Transport
                                // values A, B, A leave the two names A and B in unspecified order.
                                Set<String> uniqueTransportName = new HashSet<String>(transportName);
                                transportName.clear();
                                transportName.addAll(uniqueTransportName);

                                // group the routes by their transport name
                                for (int j = 0; j < transportDashboardResponse.transportDashboardTransportDetailList.size(); j++) {
                                    try {
                                        String key = transportDashboardResponse.transportDashboardTransportDetailList.get(j).Transport;
                                        // Entries are appended in response order under their
                                        // Transport key; for example e0(A), e1(B), e2(A) give A ->
                                        // [e0, e2] and B -> [e1].
                                        if (transportHashMap.containsKey(key))
                                            transportHashMap.get(key).add(transportDashboardResponse.transportDashboardTransportDetailList.get(j));
                                        else {
                                            List<TransportDashboardResponse.TransportDashboardTransportDetailList> valueList = new ArrayList<>();
                                            valueList.add(transportDashboardResponse.transportDashboardTransportDetailList.get(j));
                                            transportHashMap.put(key, valueList);
                                        }
                                    } catch (Exception e) {
                                        // An entry that throws is logged and skipped, and grouping
                                        // goes on with the rest.
                                        e.printStackTrace();
                                    }
                                }
                                // The map's keys and transportName are the same distinct Transport
                                // values, so the adapter's item count matches the name list it
                                // indexes by position.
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
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        rvTrasnportRoute.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Only exceptions raised while starting the request reach this block; the callbacks
            // run later and are outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            rvTrasnportRoute.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.ViewHolder> {

        HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashmap = new HashMap<>();
        List<TransportDashboardResponse.TransportDashboardTransportDetailList> transportList = new ArrayList<>();
        List<String> list = new ArrayList<>();

        /**
         * Keeps the references it is given, so the fragment clearing its map or name list on the
         * next load changes what this adapter reads until the new adapter replaces it.
         */
        public TransportRouteAdapter(HashMap<String, List<TransportDashboardResponse.TransportDashboardTransportDetailList>> transportHashmap, List<TransportDashboardResponse.TransportDashboardTransportDetailList> transportList, List<String> list){
            this.transportHashmap = transportHashmap;
            this.transportList = transportList;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each bind gives the nested recycler view a new vertical layout manager and, further
            // down, a new adapter for this row's group.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            holder.rvTrasnportRoute.setLayoutManager(layoutManager);
            holder.txtTitle.setText(list.get(position));

            // Adds up the group's StudentCount strings parsed as ints; for example "12" and "8"
            // show 20, and a value that is not a plain integer makes parseInt throw while the row
            // is bound.
            int sum = 0;
            for (int j = 0; j < transportHashmap.get(list.get(position)).size(); j++) {
                sum = sum + Integer.parseInt(transportHashmap.get(list.get(position)).get(j).StudentCount);
            }

            holder.tv_total_count.setText(String.valueOf(sum));
            SecondTransportRouteAdapter secondTransportRouteAdapter = new SecondTransportRouteAdapter((transportHashmap.get(list.get(position))));
            holder.rvTrasnportRoute.setAdapter(secondTransportRouteAdapter);
        }

        @Override
        public int getItemCount() {
            // Same as list.size(), since both hold the distinct transport names of the current
            // load.
            return transportHashmap.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;

            @BindView(R.id.tv_total_count)
            AppCompatTextView tv_total_count;

            @BindView(R.id.llMainTransportRoute)
            LinearLayout llMainTransportRoute;

            @BindView(R.id.llSubTransportRoute)
            LinearLayout llSubTransportRoute;

            @BindView(R.id.rvTrasnportRoute)
            RecyclerView rvTrasnportRoute;

            @BindView(R.id.llFooter)
            LinearLayout llFooter;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the fields above through the matching ViewHolder_ViewBinding class, which
                // throws if the row layout lacks one of these ids.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class SecondTransportRouteAdapter extends RecyclerView.Adapter<SecondTransportRouteAdapter.ViewHolder> {

        List<TransportDashboardResponse.TransportDashboardTransportDetailList> valueList = new ArrayList<>();

        /**
         * Holds the entries of one transport group, in response order, as the list object taken
         * from the map.
         */
        public SecondTransportRouteAdapter(List<TransportDashboardResponse.TransportDashboardTransportDetailList> valueList){
            this.valueList = valueList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route_second_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.tvRouteName.setText(valueList.get(position).Route);
            // Shows StudentCount as its raw string; only the outer row parses and sums it.
            holder.tvCount.setText(valueList.get(position).StudentCount);

            // Both handlers read valueList.get(position) with the position fixed when the row was
            // bound, while selectedId and the org group id are read at the moment of the tap.
            holder.tvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportMISStudentFragment transportMISStudentFragment = new TransportMISStudentFragment();
                    // Opens the student list for the current batch, the user's org group and this
                    // route's BusRouteID.
                    transportMISStudentFragment.setArgument(selectedId, userBean.getOrgGroupId(), valueList.get(position).BusRouteID);
                    mActivity.pushFragmentDontIgnoreCurrent(transportMISStudentFragment, 3);
                }
            });

            holder.tvRouteName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportMISRouteDetailFragment transportMISRouteDetailFragment = new TransportMISRouteDetailFragment();
                    // Tapping the route name opens the route detail with the same three arguments
                    // as the count tap.
                    transportMISRouteDetailFragment.setArgument(selectedId, userBean.getOrgGroupId(), valueList.get(position).BusRouteID);
                    mActivity.pushFragmentDontIgnoreCurrent(transportMISRouteDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return valueList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_route_name)
            AppCompatTextView tvRouteName;

            @BindView(R.id.tv_count)
            AppCompatTextView tvCount;
            public ViewHolder(View itemView) {
                super(itemView);
                // Binds tvRouteName and tvCount through the matching ViewHolder_ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
