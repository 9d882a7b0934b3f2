/*
 * Fills a batch spinner from the org group batch list of the logged-in user, then loads a
 * book-count dashboard for whichever batch is selected and lists it. Control runs through
 * onCreateView, getCommonOrgGroupList, the spinner's selection listener and then
 * getLibraryDashboard, which reads the shared selectedId field set by that listener. The nested
 * adapter renders each title with its count, and tapping a count pushes a
 * LibraryDetailsSummaryFragment for that row's org group and the selected batch. A failed or empty
 * batch load leaves the spinner without entries, so no dashboard request is ever made.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LibraryDashboardResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Library tab of the EIS summary. The spinner holds the org group batches; for the selected batch
 * the book counts are listed by title, and tapping a count opens the library details.
 */
public class LibrarySummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llMainLibraryDetails)
    LinearLayout llMainLibraryDetails;
    @BindView(R.id.lllibraryDetails)
    LinearLayout lllibraryDetails;
    @BindView(R.id.rvLibraryList)
    RecyclerView rvLibraryList;
    @BindView(R.id.pdLibrary)
    ProgressBar pdLibrary;
    @BindView(R.id.no_data_found_library_summary)
    LinearLayout no_data_found_library_summary;

    /** Spinner titles and batch ids, index-aligned. */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Batch id sent with the dashboard request; it starts at "0" and is replaced by the selection
     * listener before the first request is sent.
     */
    String selectedId = "0";
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_library_summarized_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLibraryList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The batch list must arrive before any dashboard can load, because the dashboard request
        // is only started from the spinner listener installed in its callback.
        getCommonOrgGroupList();
        return view;
    }

    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // This load uses the shared blocking progress from methods, while the dashboard load
            // uses the pdLibrary bar in the layout.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                // Titles and ids are appended in the same loop, so index i of the
                                // spinner always maps to idList.get(i); neither list is cleared
                                // first.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                            }
                            // The adapter and listener are installed even when statusCode is not
                            // 1; in that case the spinner is empty and no selection ever fires.
                            ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            // Android reports the initial selection of position 0 once the adapter
                            // has items, so the first batch's dashboard loads without the user
                            // touching the spinner.
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Example: with batches A (id "5") and B (id "9"), choosing
                                    // index 1 sets selectedId to "9" and reloads the list for B.
                                    selectedId = idList.get(i);
                                    getLibraryDashboard();
                                }

                                // With nothing selected, selectedId and the shown list stay as
                                // they were.
                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Progress is hidden before errorType runs; no spinner adapter is set
                            // on this path.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // When offline, neither the spinner nor the dashboard is loaded, and nothing here
            // retries later.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Book counts of the selected batch, type "Book".
     */
    private void getLibraryDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdLibrary.setVisibility(View.VISIBLE);
                // selectedId is read here, at request time, so each request sends the id chosen
                // last.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getlibrarydashBoard("0",
                        selectedId, "Book", new Callback<LibraryDashboardResponse>() {
                            @Override
                            public void success(LibraryDashboardResponse libraryDashboardResponse, Response response) {
                                pdLibrary.setVisibility(View.GONE);
                                // The acceptance rule is StatusCode 1 with at least one entry; an
                                // empty or null list shows the no-data panel.
                                if (libraryDashboardResponse.StatusCode == 1
                                        && libraryDashboardResponse.libraryDashBoardList != null
                                        && libraryDashboardResponse.libraryDashBoardList.size() > 0) {
                                    llMainLibraryDetails.setVisibility(View.VISIBLE);
                                    lllibraryDetails.setVisibility(View.VISIBLE);
                                    no_data_found_library_summary.setVisibility(View.GONE);
                                    // Each successful load replaces the previous adapter, so rows
                                    // from an earlier batch do not stay in the list.
                                    rvLibraryList.setAdapter(new LibraryDashboardAdapter(libraryDashboardResponse.libraryDashBoardList));
                                } else {
                                    llMainLibraryDetails.setVisibility(View.GONE);
                                    no_data_found_library_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failure hides the list container and shows no-data; the old
                                // adapter stays attached but hidden until a later success replaces
                                // it.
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
            // Only exceptions raised on this thread while building the request reach here; they
            // end in the same no-data state as a failed call.
            e.printStackTrace();
            pdLibrary.setVisibility(View.GONE);
            llMainLibraryDetails.setVisibility(View.GONE);
            no_data_found_library_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the dashboard rows it was given. The list is non-null and non-empty because the
     * adapter is only built after the check in success.
     */
    class LibraryDashboardAdapter extends RecyclerView.Adapter<LibraryDashboardAdapter.ViewHolder> {

        List<LibraryDashboardResponse.LibraryDashBoardList> libraryLists;

        LibraryDashboardAdapter(List<LibraryDashboardResponse.LibraryDashBoardList> libraryLists) {
            this.libraryLists = libraryLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_library_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final LibraryDashboardResponse.LibraryDashBoardList item = libraryLists.get(position);
            holder.tvOrgGroup.setText(item.Title);
            holder.tvBookCount.setText(item.Count);
            // Only the count is clickable, not the whole row.
            holder.tvBookCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LibraryDetailsSummaryFragment fragment = new LibraryDetailsSummaryFragment();
                    // selectedId is read when the count is tapped, not when the row was bound; the
                    // row's own org group id comes from the response entry.
                    fragment.setArgument(item.OrgGroupId, selectedId,
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return libraryLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView tvOrgGroup;
            AppCompatTextView tvBookCount;

            /**
             * Row views are found once per holder; tv_org_grp_name backs the title text.
             */
            ViewHolder(View itemView) {
                super(itemView);
                tvOrgGroup = itemView.findViewById(R.id.tv_org_grp_name);
                tvBookCount = itemView.findViewById(R.id.tvBookCount);
            }
        }
    }
}
