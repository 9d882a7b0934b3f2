/*
 * Shows a library summary screen. On view creation it requests dashboard data for the org group
 * and batch from the host given through setArgument, then fills a list of title and count rows and
 * shows the sum of all counts. The request runs through WebApiClient with a Retrofit callback;
 * success or failure switches between the list container and a no-data view, and each callback
 * path hides the progress indicator shown before the call. setArgument has to be called before the
 * view is created, since getLibraryData reads its three values at that point.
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
import com.bravonia.vedantapp.response.LibraryDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LibraryDetailsSummaryFragment extends BaseFragment {
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout noDataFound;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.txtTotalCount)
    AppCompatTextView txtTotalCount;


    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    /**
     * Reset before each successful load sums the counts.
     */
    int totalUserCount = 0;

    /**
     * Sent with each dashboard request; both stay empty strings unless setArgument is called
     * first.
     */
    String orgGroupID = "", batchId = "";

    /**
     * Passed to WebApiClient.getInstanceForDashboard to choose the server the request goes to.
     */
    private String hostUrl = "";

    private RecyclerView.LayoutManager layoutManager;

    public void setArgument(String orgGroupID, String batchId, String hostUrl) {
        this.orgGroupID = orgGroupID;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_library_details_summary, container, false);
        ButterKnife.bind(this, v);


        // The same title, title bar and drawer settings are applied again in onHiddenChanged, so
        // the screen looks the same after it is shown again.
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        getLibraryData();
        ///list details

        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        return v;
    }

    /**
     * Runs when the fragment is hidden and when it is shown, re-applying the title, title bar and
     * drawer state each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("EIS Summary", 2);

    }

    /**
     * Holds the response list by reference and shows one row per entry, with its Title and Count
     * strings.
     */
    class SecurityDshboardAdapter extends RecyclerView.Adapter<SecurityDshboardAdapter.ViewHolder> {
        List<LibraryDashboardResponse.LibraryDashBoardList> lists = new ArrayList<>();

        public SecurityDshboardAdapter(List<LibraryDashboardResponse.LibraryDashBoardList> lists) {
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_libray_detail_summary, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {

            viewHolder.tvStatus.setText(lists.get(i).Title);
            viewHolder.tvCount.setText(lists.get(i).Count);

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvStatus)
            AppCompatTextView tvStatus;
            @BindView(R.id.tvCount)
            AppCompatTextView tvCount;


            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Without a connection, only a snackbar is shown and no request is made; the list and no-data
     * views keep their current visibility.
     */
    private void getLibraryData() {
        // Show Progress
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                // Shown before the request; the success callback, the failure callback and the
                // catch block each hide it.
                methods.isProgressShow(mActivity);
                String api = "BookDetails";
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getlibrarydashBoard(orgGroupID, batchId, api, new Callback<LibraryDashboardResponse>() {
                    @Override
                    public void success(LibraryDashboardResponse res, Response response) {


                        // A StatusCode other than 1 is handled like an empty list: the list
                        // container is hidden and the no-data view is shown.
                        if (res.StatusCode == 1) {
                            if (res.libraryDashBoardList.size() > 0) {

                                llAttendancboard.setVisibility(View.VISIBLE);
                                noDataFound.setVisibility(View.GONE);
                                totalUserCount = 0;
                                for (int i = 0; i < res.libraryDashBoardList.size(); i++) {
                                    // Each Count is a numeric string; for counts "3", "5" and "12"
                                    // the loop sums 3 + 5 + 12 = 20, which txtTotalCount then
                                    // shows.
                                    totalUserCount += Integer.parseInt(res.libraryDashBoardList.get(i).Count);
                                }
                                txtTotalCount.setText(String.valueOf(totalUserCount));
                                // Each successful load builds a new adapter over the response
                                // list, replacing any previous one.
                                SecurityDshboardAdapter placesAdapter = new SecurityDshboardAdapter(res.libraryDashBoardList);
                                rvScrollable.setAdapter(placesAdapter);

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

                    // A failed request hands the error to the activity, hides the progress and
                    // shows the no-data view.
                    @Override
                    public void failure(RetrofitError error) {
                        // Release progress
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
            // Covers exceptions thrown while checking the connection and starting the request, and
            // resets the screen to the no-data state.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            noDataFound.setVisibility(View.VISIBLE);
        }

    }

}
