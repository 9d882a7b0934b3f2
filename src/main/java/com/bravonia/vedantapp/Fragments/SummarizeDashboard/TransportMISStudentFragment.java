/*
 * Loads the students for one transport dashboard filter and lists them in a RecyclerView. The
 * caller must call setArgument before the view is created, because onCreateView binds the views,
 * sets the title bar and then sends the request with the stored ids. The Retrofit callback either
 * attaches a TransportStudentAdapter or hides the list and shows the no-data panel. Failures and
 * synchronously thrown exceptions end in the same no-data state. The adapter renders one row per
 * entry and shows the column header only on the first row.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.bravonia.vedantapp.response.TransportDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransportMISStudentFragment extends BaseFragment {
    @BindView(R.id.rvTransportStudent)
    RecyclerView rvTransportStudent;
    @BindView(R.id.llTransportStudent)
    LinearLayout llTransportStudent;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontal_scroll_view;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private RecyclerView.LayoutManager layoutManager;

    private TransportStudentAdapter transportStudentAdapter;

    /**
     * selectedId starts as an empty string, while orgGroupId and routeId stay null until
     * setArgument runs.
     */
    String selectedId = "", orgGroupId, routeId;

    /**
     * Only stores the three filter values. A request that has already been sent is not repeated,
     * so call this before the fragment's view is created.
     */
    public void setArgument(String id, String orgGroup, String RouteId) {
        selectedId = id;
        orgGroupId = orgGroup;
        routeId = RouteId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_transport_student, container, false);
        // Binding must happen before any annotated field is touched, because every later step in
        // this method and in the callbacks uses these views.
        ButterKnife.bind(this, rootview);

        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // A vertical, non-reversed list. It is set before the request so that the adapter attached
        // later already has a layout manager.
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvTransportStudent.setLayoutManager(layoutManager);
        getTransportDashboard();
        return rootview;
    }

    /**
     * Runs on both hide and show, and each time it re-applies the same title, title-bar and drawer
     * state that onCreateView sets.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
    }

    private void getTransportDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                // Sends routeId, orgGroupId and selectedId with the fixed type "Student". The
                // route detail screen calls the same endpoint with "BusRoute" and reads different
                // lists from the response.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard(routeId, orgGroupId, selectedId, "Student", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        // The progress indicator is hidden before the result is checked, so it
                        // goes away on every success path.
                        methods.isProgressHide();
                        // Only StatusCode 1 is treated as success. Any other code shows the
                        // no-data panel.
                        if (transportDashboardResponse.StatusCode == 1) {
                            if(transportDashboardResponse.transportDashboardStudentList.size() > 0) {
                                llTransportStudent.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // A new adapter is built for each successful response and replaces
                                // any adapter that was attached before.
                                transportStudentAdapter = new TransportStudentAdapter(transportDashboardResponse.transportDashboardStudentList);
                                rvTransportStudent.setAdapter(transportStudentAdapter);
                            }
                            else {
                                llTransportStudent.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llTransportStudent.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error is passed to the activity first, and then the same no-data
                        // state as an empty result is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llTransportStudent.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // When offline, no request is sent and no progress is shown. The list and no-data
                // panels keep the visibility they already had.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llTransportStudent.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the list reference it was given and renders each entry as one row.
     */
    class TransportStudentAdapter extends RecyclerView.Adapter<TransportStudentAdapter.ViewHolder> {

        List<TransportDashboardResponse.TransportDashboardStudentList> studentLists;

        public TransportStudentAdapter(List<TransportDashboardResponse.TransportDashboardStudentList> mList) {
            studentLists = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_student, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Both branches are needed because holders are recycled. A holder that first showed
            // row 0 would otherwise keep its header on when it is reused for a later row.
            if(position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            // Each text view takes the matching field of the entry at this position.
            holder.tvOrgGroup.setText(studentLists.get(position).OrgName);
            holder.tvClass.setText(studentLists.get(position).Class);
            holder.tvCntct.setText(studentLists.get(position).Contact);
            holder.tvStdnt.setText(studentLists.get(position).StudentName);
            holder.tvId.setText(studentLists.get(position).id);
            holder.tvPickupTime.setText(studentLists.get(position).PickupTime);
            holder.tvDropTime.setText(studentLists.get(position).DropTime);
        }

        @Override
        public int getItemCount() {
            // The row count is the list size, so an empty list shows no rows.
            return studentLists.size();
        }


        /**
         * ButterKnife.bind in the constructor fills these fields from the inflated
         * row_transport_student view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_orggroup)
            AppCompatTextView tvOrgGroup;
            @BindView(R.id.tv_class)
            AppCompatTextView tvClass;
            @BindView(R.id.tv_cntct)
            AppCompatTextView tvCntct;
            @BindView(R.id.tv_stdnt)
            AppCompatTextView tvStdnt;
            @BindView(R.id.tv_id_trnsprt_stdnt)
            AppCompatTextView tvId;
            @BindView(R.id.tv_pickup_time)
            AppCompatTextView tvPickupTime;
            @BindView(R.id.tv_drop_time)
            AppCompatTextView tvDropTime;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
