/*
 * Shows one bus route's crew and vehicle details above a list of its stops with pickup and drop
 * times. setArgument must run before the view is created. onCreate takes the activity instance,
 * and onCreateView binds the views and sends a "BusRoute" request through a client built for
 * hostUrl. The first bus-route entry in the response fills the header text views, and a non-empty
 * detail list feeds TransportRouteAdapter. Non-success codes, empty results, failures and
 * synchronous exceptions show the no-data panel instead.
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportRouteDetailFragment extends BaseFragment {
    @BindView(R.id.tvConductorName)
    AppCompatTextView tvConductorName;
    @BindView(R.id.tvConductorCntctNumber)
    AppCompatTextView tvConductorCntctNumber;
    @BindView(R.id.tvDriverName)
    AppCompatTextView tvDriverName;
    @BindView(R.id.tvDriverCntctNumber)
    AppCompatTextView tvDriverCntctNumber;
    @BindView(R.id.tvRouteName)
    AppCompatTextView tvRouteName;
    @BindView(R.id.tvVehicleNumber)
    AppCompatTextView tvVehicleNumber;
    @BindView(R.id.tvVehicleName)
    AppCompatTextView tvVehicleName;
    @BindView(R.id.rvTrasnportRouteDetail)
    RecyclerView rvTrasnportRouteDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found;
    /**
     * llHeader holds the crew and vehicle block, and llSubHeader holds the list section.
     */
    @BindView(R.id.llHeaderTransportRouteDetail)
    LinearLayout llHeader;
    @BindView(R.id.llTransportRouteDetail)
    LinearLayout llSubHeader;


    private RecyclerView.LayoutManager lMngr;
    private String busRouteId;

    private Login_Response_Table userBean;

    String commonGroupId, orgGroupId;

    int studentCount = 0;

    /**
     * This field hides the mActivity inherited from BaseFragment. Code in this class therefore
     * uses the instance assigned in onCreate.
     */
    MainActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_transport_route_detail, container, false);
        ButterKnife.bind(this, rootview);
        // Depends on onCreate having already set mActivity. The fragment lifecycle calls onCreate
        // before onCreateView.
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        lMngr = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvTrasnportRouteDetail.setLayoutManager(lMngr);
        getTransportDashboard();
        return rootview;
    }


    /**
     * Stays an empty string until setArgument supplies the host passed to getInstanceForDashboard.
     */
    private String hostUrl = "";

    /**
     * The argument order is common group, org group, bus route, then host. The request later
     * passes them on as busRouteId, orgGroupId, commonGroupId.
     */
    public void setArgument(String commonGrpId, String orgGroupId, String busRouteId,String hostUrl) {
        commonGroupId = commonGrpId;
        this.orgGroupId = orgGroupId;
        this.busRouteId = busRouteId;
        this.hostUrl = hostUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the activity from MainActivity.getInstance rather than from the fragment's attach
        // callback.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
    }

    private void getTransportDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Unlike the student screen, the client here is built for the given hostUrl, and
                // the request type is "BusRoute".
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().gettransportDashboard(busRouteId,
                        orgGroupId, commonGroupId, "BusRoute", new Callback<TransportDashboardResponse>() {
                            @Override
                            public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                                // Progress is hidden here on success and again after all branches,
                                // so the final call also covers the non-success path.
                                if (transportDashboardResponse.StatusCode == 1) {
                                    methods.isProgressHide();
                                    if(transportDashboardResponse.transportDashboardBusRouteList.size() > 0) {
                                        studentCount = 0;
                                        llHeader.setVisibility(View.VISIBLE);
                                        llSubHeader.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // All header fields come from the first bus-route entry
                                        // only. Any further entries are not shown.
                                        tvConductorCntctNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).ConductorNo);
                                        tvConductorName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).ConductorName);
                                        tvDriverName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).DriverName);
                                        tvDriverCntctNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).DriverNo);
                                        tvRouteName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).Route);
                                        tvVehicleNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).RegistrationNumber);
                                        tvVehicleName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).Vehicle);

                                        // When the detail list is empty, no adapter is attached,
                                        // yet the header block stays visible.
                                        if(transportDashboardResponse.transportDashboardBusRouteDetailList.size() > 0) {
                                            TransportRouteAdapter transportRouteAdapter = new TransportRouteAdapter(transportDashboardResponse.transportDashboardBusRouteDetailList);

                                            rvTrasnportRouteDetail.setAdapter(transportRouteAdapter);
                                        }
                                    }
                                    else {
                                        // Only llHeader is hidden here. llSubHeader keeps whatever
                                        // visibility it had before.
                                        llHeader.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llHeader.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error goes to the activity before the progress indicator is
                                // hidden and the no-data panel is shown.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llHeader.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // When offline, no request is made and the visibility of the panels is left as it
                // was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llHeader.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    //.................<<< Adapter >>>......................................
    class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.ViewHolder> {
        /**
         * Holds the detail list from the response and renders each entry as one row with route,
         * pickup time and drop time.
         */
        List<TransportDashboardResponse.TransportDashboardBusRouteDetailList> transportLists;

        public TransportRouteAdapter(List<TransportDashboardResponse.TransportDashboardBusRouteDetailList> mList) {
            transportLists = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row reads the Route, PickupTime and DropTime fields of its own entry.
            holder.tvBusRouteList.setText(transportLists.get(position).Route);
            holder.tvPickupTime.setText(transportLists.get(position).PickupTime);
            holder.tvDropTime.setText(transportLists.get(position).DropTime);
        }

        @Override
        public int getItemCount() {
            // The row count equals the size of the detail list, which is non-empty whenever this
            // adapter is attached.
            return transportLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvBusRouteList)
            AppCompatTextView tvBusRouteList;
            @BindView(R.id.tvPickupTime)
            AppCompatTextView tvPickupTime;
            @BindView(R.id.tvDropTime)
            AppCompatTextView tvDropTime;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three annotated text views from the inflated
                // row_transport_route_detail view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
