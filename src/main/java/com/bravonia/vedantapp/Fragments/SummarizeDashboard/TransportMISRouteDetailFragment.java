/*
 * Shows the details of one bus route: a header with route, vehicle, driver and conductor data, and
 * a list of entries that each carry a route name, pickup time and drop time. onCreate takes the
 * shared MainActivity and setArgument supplies the ids. onCreateView then binds the views,
 * prepares the RecyclerView and sends one request with those ids. The asynchronous callback
 * switches between the header and list on one side and a no-data placeholder on the other, and
 * hands the detail list to the nested TransportRouteAdapter. setArgument must be called before the
 * view is created, because the request reads the ids at that point.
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

public class TransportMISRouteDetailFragment extends BaseFragment {
    /**
     * Taken from MainActivity.getInstance() in onCreate rather than from the fragment's host; it
     * is used for titles, row inflation, snackbars and the request client.
     */
    MainActivity mActivity;
    private Login_Response_Table userBean;

    private RecyclerView.LayoutManager lMngr;
    /**
     * These ids, together with busRouteId, stay null until setArgument runs, and they are sent
     * unchanged in the request.
     */
    String commonGroupId, orgGroupId;

    /**
     * The bound fields have package access because the binding class assigns them directly, so
     * making them private would break binding. llSubHeader and llHeader are bound to ids whose
     * names differ from their field names.
     */
    @BindView(R.id.llTransportRouteDetail)
    LinearLayout llSubHeader;

    @BindView(R.id.rvTrasnportRouteDetail)
    RecyclerView rvTrasnportRouteDetail;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.llHeaderTransportRouteDetail)
    LinearLayout llHeader;

    @BindView(R.id.tvRouteName)
    AppCompatTextView tvRouteName;

    @BindView(R.id.tvVehicleName)
    AppCompatTextView tvVehicleName;

    @BindView(R.id.tvVehicleNumber)
    AppCompatTextView tvVehicleNumber;

    @BindView(R.id.tvDriverName)
    AppCompatTextView tvDriverName;

    @BindView(R.id.tvDriverCntctNumber)
    AppCompatTextView tvDriverCntctNumber;

    @BindView(R.id.tvConductorName)
    AppCompatTextView tvConductorName;

    @BindView(R.id.tvConductorCntctNumber)
    AppCompatTextView tvConductorCntctNumber;

    int studentCount = 0;

    private String busRouteId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transport_route_detail, container, false);
        // Binding has to come before any use of the fields below. It fills every @BindView field
        // from rootView and throws if a view is missing.
        ButterKnife.bind(this,rootView);

        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The layout is vertical and not reversed. The adapter is attached only later, from the
        // network callback, so the list stays empty until a response arrives.
        lMngr = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvTrasnportRouteDetail.setLayoutManager(lMngr);

        // This runs on every view creation, so coming back to this fragment from the back stack
        // sends the request again.
        getTransportDashboard();

        return rootView;
    }

    /**
     * Only stores the ids for the next request and does not send one. Values set after
     * onCreateView has run take effect the next time the view is created.
     */
    public void setArgument(String commonGroupId, String orgGroupId, String busRouteId) {
        this.commonGroupId = commonGroupId;
        this.orgGroupId = orgGroupId;
        this.busRouteId = busRouteId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so mActivity is already set when the view is built
        // and the request starts.
        mActivity = MainActivity.getInstance();
        common_methods = new Common_Methods(mActivity);
    }

    private void getTransportDashboard() {
        try {
            // With no connection, only a snackbar is shown. The progress indicator never starts
            // and the views keep their current visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // The ids are passed in the order busRouteId, orgGroupId, commonGroupId, followed
                // by the fixed string "BusRoute". The result arrives later in success or failure,
                // not before this method returns.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard(busRouteId, orgGroupId, commonGroupId, "BusRoute", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        // A StatusCode other than 1 is handled like an empty result: the header is
                        // hidden and the placeholder is shown.
                        if (transportDashboardResponse.StatusCode == 1) {
                            methods.isProgressHide();

                            // Header fields come only from the first element of
                            // transportDashboardBusRouteList. For example, with a list of three
                            // routes, the header shows the driver and vehicle of entry 0 and
                            // ignores the other two.
                            if (transportDashboardResponse.transportDashboardBusRouteList.size() > 0) {
                                studentCount = 0;
                                llHeader.setVisibility(View.VISIBLE);
                                llSubHeader.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);

                                tvConductorCntctNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).ConductorNo);
                                tvConductorName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).ConductorName);
                                tvDriverName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).DriverName);
                                tvDriverCntctNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).DriverNo);
                                tvRouteName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).Route);
                                tvVehicleNumber.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).RegistrationNumber);
                                tvVehicleName.setText(transportDashboardResponse.transportDashboardBusRouteList.get(0).Vehicle);

                                // When the detail list is empty no adapter is set, so the header
                                // shows above an empty list and the placeholder stays hidden.
                                if (transportDashboardResponse.transportDashboardBusRouteDetailList.size() > 0) {
                                    TransportRouteAdapter mAdapter = new TransportRouteAdapter(transportDashboardResponse.transportDashboardBusRouteDetailList);
                                    rvTrasnportRouteDetail.setAdapter(mAdapter);
                                }

                            } else {
                                llHeader.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }else {
                            llHeader.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        // Runs on every path through success, so the progress indicator is hidden
                        // whether or not data came back.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Error reporting is left to the activity; this callback only hides the
                        // progress indicator and shows the no-data state.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llHeader.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llHeader.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    class TransportRouteAdapter extends RecyclerView.Adapter<TransportRouteAdapter.ViewHolder> {

        /**
         * Held by reference, not copied: every bind reads from it, and getItemCount returns its
         * size.
         */
        List<TransportDashboardResponse.TransportDashboardBusRouteDetailList> transportLists;

        public TransportRouteAdapter(List<TransportDashboardResponse.TransportDashboardBusRouteDetailList> transportLists) {
            this.transportLists = transportLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with the parent so it gets layout parameters, but it is not
            // attached, because RecyclerView attaches rows itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_route_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int i) {

            holder.tvBusRouteList.setText(transportLists.get(i).Route);
            holder.tvPickupTime.setText(transportLists.get(i).PickupTime);
            holder.tvDropTime.setText(transportLists.get(i).DropTime);
        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvBusRouteList)
            AppCompatTextView tvBusRouteList;

            @BindView(R.id.tvPickupTime)
            AppCompatTextView tvPickupTime;

            @BindView(R.id.tvDropTime)
            AppCompatTextView tvDropTime;

            public ViewHolder(View view) {
                super(view);
                // Binding in the constructor means a recycled holder keeps its views, and
                // onBindViewHolder only replaces their text.
                ButterKnife.bind(this, view);
            }
        }
    }
}
