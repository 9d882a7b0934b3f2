/*
 * Lists the logged-in user's bus routes for sending transport alerts, and opens a
 * TransportAlertFragment for the tapped route. Once the view exists, onViewCreated binds the
 * views, loads the login user, creates the Methods helper and the layout manager, and then calls
 * getBusRouteList, which needs userBean and methods to be set first. The routes come back through
 * a Retrofit callback that either fills a new RouteListAdapter or shows the no-data panel. The
 * progress indicator opened before the request is hidden on success, on failure, or when an
 * exception is caught.
 */
package com.bravonia.vedantapp.Fragments.Alert;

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
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.BusRouteListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportAlertMainFragment extends BaseFragment {
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    /**
     * Login user whose org group id, batch id and user id are sent with the route request.
     */
    Login_Response_Table userBean;
    /**
     * Replaced with a new adapter on each successful response that has at least one route.
     */
    RouteListAdapter routeListAdapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_transport_alert_main, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before rvCircular or llNoDataFound is used, here or in the request
        // callback.
        ButterKnife.bind(this, view);
        setTitle("Transport Alert");
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        // Must come after userBean and methods are set, because the request reads both.
        getBusRouteList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the login user again through common_methods; in the fragment lifecycle this runs
        // after onViewCreated has already set userBean.
        userBean = common_methods.getLoginUser(mActivity);
    }

    /**
     * Fetches the routes for the current user and shows either the list or the no-data panel,
     * based on the response.
     */
    void getBusRouteList()
    {
        try {
            // When offline, no request is made and no progress dialog is shown; only a snackbar
            // appears, and the list keeps whatever it showed before.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getsendalertbusroute(userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), userBean.getUserId(),
                                "YOUR_API_ACCESS_CODE", new Callback<BusRouteListResponse>() {
                                    @Override
                                    public void success(BusRouteListResponse busRouteListResponse, Response response) {
                                        // Only statusCode 1 counts as success; any other value
                                        // shows the no-data panel, the same as an empty list.
                                        if (busRouteListResponse.statusCode == 1) {
                                            // For example, 3 routes make the list visible with a
                                            // 3-row adapter, while 0 routes hide the list and show
                                            // the no-data panel.
                                            if (busRouteListResponse.sendAlertBusRouteOutLists.size()>0) {
                                                rvCircular.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvCircular.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);

                                                routeListAdapter = new RouteListAdapter(busRouteListResponse.sendAlertBusRouteOutLists);
                                                rvCircular.setAdapter(routeListAdapter);
                                            } else {
                                                rvCircular.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvCircular.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                        // Runs after every branch of a success response, so the
                                        // dialog never stays open after a reply.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // Error reporting is left to the activity's errorType.
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){methods.isProgressHide();e.printStackTrace();}
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is hidden and shown again, rather than recreated, gets its title back
        // here.
        if (!hidden) {
            setTitle("Transport Alert");
        }
    }

    /**
     * Adapter over the routes from one response, with one row per route.
     */
    class  RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ViewHolder>{
        List<BusRouteListResponse.SendAlertBusRouteOutList> sendAlertBusRouteOutLists=new ArrayList<>();

        public RouteListAdapter(List<BusRouteListResponse.SendAlertBusRouteOutList> sendAlertBusRouteOutLists) {
            // Keeps the given list object itself, so the empty ArrayList from the field
            // initializer is replaced.
            this.sendAlertBusRouteOutLists = sendAlertBusRouteOutLists;
        }

        @Override
        public RouteListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RouteListAdapter.ViewHolder viewHolder = new RouteListAdapter.ViewHolder(
                    LayoutInflater.from(mActivity).inflate(R.layout.row_transport_alert_route, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RouteListAdapter.ViewHolder holder, final int position) {
            // Each row shows the route name, transport name and student count of the item at this
            // position.
            holder.actvBustRouteName.setText(sendAlertBusRouteOutLists.get(position).BusRouteName);
            holder.actvTransportManageName.setText(sendAlertBusRouteOutLists.get(position).TransportName);
            holder.actvNoOfStudent.setText(sendAlertBusRouteOutLists.get(position).NoOfStudent);

            // A new listener is set on every bind, which replaces the one left from the row's
            // previous item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TransportAlertFragment transportAlertFragment = new TransportAlertFragment();
                    // The detail fragment receives the transport id and bus route id of the tapped
                    // route.
                    transportAlertFragment.setArguments(sendAlertBusRouteOutLists.get(position).TransportId,
                            sendAlertBusRouteOutLists.get(position).BusRouteId);
                    mActivity.pushFragmentDontIgnoreCurrent(transportAlertFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Size of the response list; an empty list never reaches here, because getBusRouteList
            // shows the no-data panel instead.
            return sendAlertBusRouteOutLists.size();
        }

        class ViewHolder extends  RecyclerView.ViewHolder{
            @BindView(R.id.actvTransportManageName)
            AppCompatTextView actvTransportManageName;
            @BindView(R.id.actvBustRouteName)
            AppCompatTextView actvBustRouteName;
            @BindView(R.id.actvNoOfStudent)
            AppCompatTextView actvNoOfStudent;
            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three text view fields from itemView by id.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
