/*
 * Shows a library dashboard filtered by batch. When the view is created, it loads the batch list
 * for the logged-in user's org group into a spinner. Each spinner selection stores the chosen
 * batch id and requests the library rows for that batch. The rows feed a nested adapter that shows
 * each library's title and count, and tapping a count opens the detail summary fragment for that
 * library, org group and batch. An empty list, a status code other than 1, a failed request or an
 * exception while starting it shows the no-data panel.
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
import com.bravonia.vedantapp.response.MISLibraryDashboardResponse;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISLibrarySummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.llMainLibraryDetails)
    LinearLayout llMainLibraryDetails;
    @BindView(R.id.lllibraryDetails)
    LinearLayout lllibraryDetails;
    @BindView(R.id.llNoDataFound)
    LinearLayout no_data_found_library_summary;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.rvLibraryList)
    RecyclerView rvLibraryList;
    @BindView(R.id.pdLibrary)
    ProgressBar pdLibrary;
    /**
     * The logged-in user, read in onCreateView; its org group id and user id feed both requests.
     */
    private Login_Response_Table userBean;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Batch id of the current spinner selection. It stays "0" until the first selection arrives,
     * and it is passed to the detail fragment when a count is tapped.
     */
    String selectedId = "0";
    /**
     * spnnerList and idList get one entry each per batch, in the same loop, so index i in one
     * matches index i in the other.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Set in onCreate from MainActivity.getInstance() and used for the title, requests, error
     * handling and navigation.
     */
    MainActivity mActivity;
    private RecyclerView.LayoutManager layoutManagerForLibrarySummary;
    private LibraryDashboardAdapter libraraySummaryDashboardAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mis_library_summarized_dashboard, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForLibrarySummary = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvLibraryList.setLayoutManager(layoutManagerForLibrarySummary);

        getCommonOrgGroupList();

        return v;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS Summary", 2);
    }

    /**
     * Runs before onCreateView, so mActivity, methods and common_methods are ready when the view
     * code uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }

    /**
     * Without a connection, only a snackbar shows and the spinner never gets an adapter or
     * listener, so no dashboard request is made.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(
                    userBean.getOrgGroupId(), "YOUR_API_PASSWORD",
                    userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse commonOrgGroupBatchListResponse, Response response) {

                            // The progress indicator is hidden before the status check, so it is
                            // dismissed on every successful response.
                            methods.isProgressHide();
                            if (commonOrgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < commonOrgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            // The adapter is built even when the status code is not 1; in that
                            // case the spinner is given an empty list.
                            spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            spnnr.setSelection(0);
                            // Once the listener is attached, the spinner reports its initial
                            // selection, so the first batch's dashboard loads without user action.
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position indexes idList, which holds the id for the
                                    // title at the same index in spnnerList.
                                    selectedId = idList.get(position);
                                    getLibraryDashboard();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Uses the inline progress bar rather than the progress dialog, and every outcome path below
     * hides it again.
     */
    private void getLibraryDashboard() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdLibrary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().mislibrarydashboardget(
                        userBean.getOrgGroupId(), selectedId, "1", "",
                        new Callback<MISLibraryDashboardResponse>() {
                            @Override
                            public void success(MISLibraryDashboardResponse misLibraryDashboardResponse, Response response) {
                                if (misLibraryDashboardResponse.StatusCode == 1) {
                                    if (misLibraryDashboardResponse.libraryDashBoardList.size() > 0) {
                                        llMainLibraryDetails.setVisibility(View.VISIBLE);
                                        no_data_found_library_summary.setVisibility(View.GONE);

                                        // Each successful load replaces the adapter, so the list
                                        // shows only the most recently selected batch.
                                        libraraySummaryDashboardAdapter = new LibraryDashboardAdapter(misLibraryDashboardResponse.libraryDashBoardList);
                                        rvLibraryList.setAdapter(libraraySummaryDashboardAdapter);
                                        pdLibrary.setVisibility(View.GONE);
                                    } else {
                                        pdLibrary.setVisibility(View.GONE);
                                        llMainLibraryDetails.setVisibility(View.GONE);
                                        no_data_found_library_summary.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdLibrary.setVisibility(View.GONE);
                                    llMainLibraryDetails.setVisibility(View.GONE);
                                    no_data_found_library_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdLibrary.setVisibility(View.GONE);
                                llMainLibraryDetails.setVisibility(View.GONE);
                                no_data_found_library_summary.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdLibrary.setVisibility(View.GONE);
            llMainLibraryDetails.setVisibility(View.GONE);
            no_data_found_library_summary.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Adapter over the library rows of one response. It keeps the list reference it is given, and
     * each row shows the library title and its count.
     */
    class LibraryDashboardAdapter extends RecyclerView.Adapter<LibraryDashboardAdapter.ViewHolder> {
        List<MISLibraryDashboardResponse.LibraryDashBoardList> transportLists;

        public LibraryDashboardAdapter(List<MISLibraryDashboardResponse.LibraryDashBoardList> transportLists) {
            this.transportLists = transportLists;
        }

        @Override
        public LibraryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LibraryDashboardAdapter.ViewHolder view = new LibraryDashboardAdapter.ViewHolder(
                    LayoutInflater.from(mActivity).inflate(R.layout.row_library_dashboard, parent, false));

            return view;
        }

        @Override
        public void onBindViewHolder(LibraryDashboardAdapter.ViewHolder holder, final int position) {
            holder.tvOrgGroup.setText(transportLists.get(position).Title);
            holder.tvBookCount.setText(transportLists.get(position).Count);

            // A listener is set on every bind, so a tap uses the library id at the position
            // captured when the row was bound.
            holder.tvBookCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISLibraryDetailsSummaryFragment misLibraryDetailsSummaryFragment = new MISLibraryDetailsSummaryFragment();
                    // Passes the org group id, the tapped row's LibraryId and the current batch id
                    // in the order setArgument expects. This happens before the push, so the new
                    // fragment's onCreateView requests data for them.
                    misLibraryDetailsSummaryFragment.setArgument(userBean.getOrgGroupId(),transportLists.get(position).LibraryId, selectedId);
                    mActivity.pushFragmentDontIgnoreCurrent(misLibraryDetailsSummaryFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        /**
         * Row holder whose text views ButterKnife fills from the row layout on construction.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_org_grp_name)
            AppCompatTextView tvOrgGroup;
            @BindView(R.id.tvBookCount)
            AppCompatTextView tvBookCount;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
