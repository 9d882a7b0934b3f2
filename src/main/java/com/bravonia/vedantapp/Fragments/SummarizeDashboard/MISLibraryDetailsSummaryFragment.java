/*
 * Shows a breakdown of counts for one library. The caller first passes the org group, library and
 * batch ids through setArgument, and when the view is created a single dashboard request is sent
 * with those ids. On success with a non-empty list, the rows are summed into a total and handed to
 * a nested RecyclerView adapter that shows each row's title and count. An empty list, a status
 * code other than 1, a network failure or an exception while starting the request all show the
 * no-data panel instead.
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
import com.bravonia.vedantapp.response.MISLibraryDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISLibraryDetailsSummaryFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout noDataFound;
    @BindView(R.id.txtTotalCount)
    AppCompatTextView txtTotalCount;
    private RecyclerView.LayoutManager layoutManager;
    int totalUserCount = 0;
    /**
     * These stay empty until setArgument runs, and the request uses whatever they hold when the
     * view is created.
     */
    String libraryId = "", orgGroupID = "", batchId = "";

    /**
     * Call this before the fragment's view is created, because onCreateView sends the request
     * using these ids. The org group id is the first parameter, but the library id is the second.
     */
    public void setArgument(String orgGroupID, String id, String batchId) {
        this.libraryId = id;
        this.batchId = batchId;
        this.orgGroupID = orgGroupID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_library_details_summary, container, false);
        ButterKnife.bind(this, v);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The response is delivered through the callback after onCreateView returns, so the layout
        // manager set below is already in place when the adapter is attached.
        getLibraryData();

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        return v;
    }

    /**
     * Re-applies the title, title bar and drawer state each time the hidden state changes, because
     * another screen may have changed them while this one was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("MIS Summary", 2);
    }

    /**
     * Connectivity is checked first. Without a connection, only a snackbar is shown and the panels
     * keep the visibility set by their layout. The progress indicator shown here is hidden again
     * in both callbacks.
     */
    private void getLibraryData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().mislibrarydashboardget(
                        orgGroupID, batchId, "2", libraryId,
                        new Callback<MISLibraryDashboardResponse>() {
                            @Override
                            public void success(MISLibraryDashboardResponse misLibraryDashboardResponse, Response response) {
                                // Any status code other than 1 is handled the same way as an empty
                                // result.
                                if (misLibraryDashboardResponse.StatusCode == 1) {
                                    if (misLibraryDashboardResponse.libraryDashBoardList.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        noDataFound.setVisibility(View.GONE);

                                        // Each row's Count arrives as a string, is parsed as an
                                        // int and is added to totalUserCount. For example, counts
                                        // "3" and "5" add 8 to the total shown in the header.
                                        for(int i=0; i<misLibraryDashboardResponse.libraryDashBoardList.size(); i++){
                                            totalUserCount+= Integer.parseInt(misLibraryDashboardResponse.libraryDashBoardList.get(i).Count);
                                        }
                                        txtTotalCount.setText(String.valueOf(totalUserCount));

                                        SecurityDshboardAdapter securityDshboardAdapter = new SecurityDshboardAdapter(misLibraryDashboardResponse.libraryDashBoardList);
                                        rvScrollable.setAdapter(securityDshboardAdapter);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        noDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    noDataFound.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();

                            }

                            @Override
                            public void failure(RetrofitError error) {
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the rows of one response; each row shows its Title as the status and its Count
     * as the number.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<MISLibraryDashboardResponse.LibraryDashBoardList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<MISLibraryDashboardResponse.LibraryDashBoardList> lists) {
            this.lists = lists;
        }

        @Override
        public SecurityDshboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SecurityDshboardAdapter.ViewHolder view = new SecurityDshboardAdapter.ViewHolder(
                    LayoutInflater.from(mActivity).inflate(R.layout.row_libray_detail_summary, parent, false));

            return view;
        }

        @Override
        public void onBindViewHolder(SecurityDshboardAdapter.ViewHolder holder, final int position) {
            holder.tvStatus.setText(lists.get(position).Title);
            // Count is set as a string, so it appears exactly as received.
            holder.tvCount.setText(lists.get(position).Count);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Row holder whose text views ButterKnife fills from the row layout on construction.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvStatus)
            AppCompatTextView tvStatus;
            @BindView(R.id.tvCount)
            AppCompatTextView tvCount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
