/*
 * Shows the students of one transport route as rows in a RecyclerView, fetched from a dashboard
 * web API. setArgument must be called before the view is created, because onCreateView sends the
 * request straight away using selectedId, orgGroupId, routeId and hostUrl. The Retrofit callback
 * either installs a new adapter over the returned student list or swaps to the no-data layout. A
 * failed call and an exception thrown while sending also end on the no-data layout. The inner
 * adapter fills one row per student and shows the column header only in the first row.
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

public class TransportStudentFragment extends BaseFragment {
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontal_scroll_view;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Empty until setArgument runs, while orgGroupId and routeId stay null until then.
     */
    String selectedId = "";
    String orgGroupId;
    String routeId;
    /**
     * Used as the base address when getInstanceForDashboard builds the client.
     */
    private String hostUrl = "";
    private TransportStudentAdapter transportStudentAdapter;
    @BindView(R.id.rvTransportStudent)
    RecyclerView rvTransportStudent;
    @BindView(R.id.llTransportStudent)
    LinearLayout llTransportStudent;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Only stores values; nothing is fetched here, so the call has to come before onCreateView to
     * affect the request.
     */
    public void setArgument(String paramValue,String orgGroupId,String routeId,String hostUrl) {
        selectedId = paramValue;
        this.orgGroupId = orgGroupId;
        this.routeId = routeId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transport_student, container, false);
        // Binding has to come before any use of rvTransportStudent or the two layouts, which are
        // null until then.
        ButterKnife.bind(this,rootView);

        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvTransportStudent.setLayoutManager(layoutManager);


        // A new request is sent on each view creation, and the list stays without an adapter until
        // the success callback sets one.
        getTransportDashboard();

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);
    }

    private void getTransportDashboard() {
        try {
            // Without a connection only a snackbar appears, and neither the progress indicator nor
            // the no-data layout is touched.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                // The query values go in the order route, org group, selected id, then the fixed
                // text "Student".
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        gettransportDashboard(routeId,orgGroupId,selectedId,"Student", new Callback<TransportDashboardResponse>() {
                    @Override
                    public void success(TransportDashboardResponse transportDashboardResponse, Response response) {
                        methods.isProgressHide();
                        // Any StatusCode other than 1 is handled exactly like an empty list: the
                        // list layout is hidden and the no-data layout shown.
                        if (transportDashboardResponse.StatusCode == 1) {
                            if (transportDashboardResponse.transportDashboardStudentList.size() > 0) {
                                llTransportStudent.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // Each successful response gets a fresh adapter bound to its own
                                // list, replacing any earlier adapter.
                                transportStudentAdapter = new TransportStudentAdapter(transportDashboardResponse.transportDashboardStudentList);
                                rvTransportStudent.setAdapter(transportStudentAdapter);
                            } else {
                                llTransportStudent.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llTransportStudent.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llTransportStudent.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
            llTransportStudent.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the list it is given by reference, so the rows reflect that list and getItemCount
     * follows its size.
     */
    class TransportStudentAdapter extends RecyclerView.Adapter<TransportStudentAdapter.ViewHolder> {
        List<TransportDashboardResponse.TransportDashboardStudentList> studentLists;

        public TransportStudentAdapter(List<TransportDashboardResponse.TransportDashboardStudentList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only for layout parameters.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_transport_student, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both branches are needed because holders are recycled: a holder first used at
            // position 0 and later reused at position 5 would otherwise keep its header visible.
            if(position==0){
                holder.llHeader.setVisibility(View.VISIBLE);
            }else{
                holder.llHeader.setVisibility(View.GONE);
            }
            // Each field is read by position from studentLists, so position must stay below
            // getItemCount.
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
            return studentLists.size();
        }

        /**
         * Holds the views of one row, looked up once so onBindViewHolder only sets text and
         * visibility.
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
                // Fills the annotated fields from itemView; a missing id in row_transport_student
                // makes construction fail.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
