/*
 * Shows a three-part summary dashboard for an organisation group that the user picks from a
 * spinner. onCreate takes the shared MainActivity and builds the helper objects; onCreateView then
 * binds the views, reads the logged-in user, gives each of the three lists a vertical layout and
 * asks the server for the group list. When that list arrives it fills the spinner. Each selection
 * stores the chosen id in selectedId and fires three independent requests: user summary, transport
 * and library. Each request drives only its own progress bar, list and no-data panel, and tapping
 * a row opens a detail fragment that is given the row's id and selectedId.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravonia.vedantapp.response.LibraryDashboardResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.SecurityDashboardResponse;
import com.bravonia.vedantapp.response.TransportDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SummarizedDashboardFragment extends BaseFragment{

    /**
     * Taken from MainActivity.getInstance() in onCreate; onCreateView, the requests and the
     * adapters all use it, so it must be set before the view is built.
     */
    MainActivity mActivity;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Built fresh on every group-list response, over spnnerList.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Spinner titles, kept index-aligned with idList: position i in the spinner always maps to
     * idList.get(i), because both lists are cleared and filled in the same loop.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Id of the group chosen in the spinner, "0" until the first selection. All three dashboard
     * requests send it, and the row click handlers read it when the tap happens, not when the row
     * was bound.
     */
    String selectedId="0";

    private RecyclerView.LayoutManager layoutManagerForUserSummary,layoutManagerForLibrarySummary;
    private LinearLayoutManager layoutManagerForTransport;

    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.rvTrasnportList)
    RecyclerView rvTrasnportList;
    @BindView(R.id.rvLibraryList)
    RecyclerView rvLibraryList;

    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llMainTransportDetails)
    LinearLayout llMainTransportDetails;
    @BindView(R.id.llMainLibraryDetails)
    LinearLayout llMainLibraryDetails;

    @BindView(R.id.lllibraryDetails)
    LinearLayout lllibraryDetails;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.lltransportDetails)
    LinearLayout lltransportDetails;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.no_data_found_transport_summary)
    LinearLayout no_data_found_transport_summary;
    @BindView(R.id.no_data_found_library_summary)
    LinearLayout no_data_found_library_summary;

    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.pdTransport)
    ProgressBar pdTransport;
    @BindView(R.id.pdLibrary)
    ProgressBar pdLibrary;
    @BindView(R.id.tvTotalStudentCount)
    AppCompatTextView tvTotalStudentCount;
    @BindView(R.id.tvTotalRouteCount)
    AppCompatTextView tvTotalRouteCount;


    /**
     * Logged-in user, loaded in onCreateView; it supplies the org group id and the user id for the
     * group-list request.
     */
    private Login_Response_Table userBean;

    /**
     * Each adapter is replaced by a new one on every successful, non-empty response rather than
     * being updated in place.
     */
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private TransportDashboardAdapter transportSummaryDashboardAdapter;
    private LibraryDashboardAdapter libraraySummaryDashboardAdapter;

    /**
     * Running totals for the transport section. They are reset to zero before each sum, so picking
     * another group does not add to the old totals.
     */
    int studentCount = 0;
    int routeCount = 0;

    public SummarizedDashboardFragment() {
        // Required empty public constructor
    }


    /**
     * Inflates the layout, binds the annotated views and sets up the title bar and the three
     * lists. Only the group-list request starts here; the dashboards load once the spinner reports
     * a selection.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_summarized_dashboard, container, false);

        // Binding has to come first, because every annotated view below is null until it runs.
        ButterKnife.bind(this,rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.header_summarizedboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own manager, since a layout manager can serve only one
        // RecyclerView.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForTransport = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvTrasnportList.setLayoutManager(layoutManagerForTransport);

        layoutManagerForLibrarySummary = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvLibraryList.setLayoutManager(layoutManagerForLibrarySummary);


        // Needs userBean, which is set above, for the org group id and the user id.
        getCommonOrgGroupList();
        return  rootView;
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so mActivity and the helpers used for
     * the progress dialog and the snackbar are ready when the view is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }


    /**
     * Loads the user-summary section for selectedId. The request is sent with the scope
     * "Organization" and fixed values for the other arguments. A success with StatusCode 1 and at
     * least one row shows the list; a non-1 status, an empty list, a network failure or an
     * exception while sending all fall back to the same state: progress hidden, section hidden and
     * the no-data panel shown.
     */
    private void getSecurityDashboard() {
        try {
            // With no connection, only a snackbar is shown; the progress bar and any earlier list
            // stay as they were.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSecurityDashboard(selectedId,"Organization",
                        "0","0","0","0","0",
                        "0","API_SECRET_PLACEHOLDER","0","0", new retrofit.Callback<SecurityDashboardResponse>() {
                            @Override
                            public void success(SecurityDashboardResponse studentDashboardResponse, Response response) {
                                // Any status other than 1 is handled the same way as an empty
                                // list.
                                if (studentDashboardResponse.StatusCode == 1) {

                                    if (studentDashboardResponse.securityDashboardGetList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // For example, three returned rows give a new adapter with
                                        // getItemCount 3, and that adapter replaces whatever the
                                        // list showed for the previous group.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentDashboardResponse.securityDashboardGetList);
                                        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                        pdUserSummary.setVisibility(View.GONE);
                                    } else {
                                        pdUserSummary.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    pdUserSummary.setVisibility(View.GONE);
                                    llMainSecuritydetails.setVisibility(View.GONE);
                                    no_data_found_user_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the organisation groups for the logged-in user and rebuilds the spinner from them.
     * If statusCode is not 1, spnnerList and idList keep their earlier contents (empty on first
     * load), and the spinner is still rebuilt from them.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The screen-wide progress dialog is shown here and hidden in both success and
            // failure.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_SECRET_PLACEHOLDER",userBean.getUserId(), new retrofit.Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        spnnerList.clear();
                        idList.clear();
                        // The order of the response is kept. For example, the rows [A with Id "5",
                        // B with Id "9"] give spnnerList [A, B] and idList ["5", "9"], so
                        // selecting position 1 sets selectedId to "9".
                        for (int i=0;i<orgGroupBatchListResponse.commonOrgGroupBatchList.size();i++){
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                    }

                    spnnerAdptr = new ArrayAdapter<>(mActivity, com.bravonia.vedantapp.R.layout.spinner_item, spnnerList);
                    spnnerAdptr.setDropDownViewResource(com.bravonia.vedantapp.R.layout.support_simple_spinner_dropdown_item);
                    spnnr.setAdapter(spnnerAdptr);
                    // The spinner reports its selection to the listener once it is laid out, so
                    // the first group's dashboards load without a tap. An empty list gives no
                    // selection, and then no dashboard request is made.
                    spnnr.setSelection(0);

                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Valid because spnnerList, which backs the spinner, and idList always
                            // hold the same number of entries in the same order.
                            selectedId = idList.get(i);

                           //User Summary Details
                            getSecurityDashboard();

                            //Transport Summary Details
                            getTransportDashboard();

                            //Library Summary Details
                            getLibraryDashboard();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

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
     * Loads the transport section for selectedId with the scope "OrgGroup". A non-empty success
     * fills the list and writes the summed student and route totals into the header views; every
     * other outcome hides the section and shows its no-data panel.
     */
    private void getTransportDashboard() {
        try {
            Log.e("TAG--",selectedId );
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTransport.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettransportDashboard("0",
                        "0",selectedId,"OrgGroup", new retrofit.Callback<TransportDashboardResponse>() {
                            @Override
                            public void success(TransportDashboardResponse studentDashboardResponse, Response response) {
                                if (studentDashboardResponse.StatusCode == 1) {

                                    if (studentDashboardResponse.transportDashboardOrgGroupList.size() > 0) {
                                        studentCount = 0;
                                        routeCount = 0;
                                        lltransportDetails.setVisibility(View.VISIBLE);
                                        llMainTransportDetails.setVisibility(View.VISIBLE);
                                        no_data_found_transport_summary.setVisibility(View.GONE);
                                        // Each row carries its counts as strings, which are parsed
                                        // and added up. For example, rows with StudentCount "12"
                                        // and "8" and RouteCount "3" and "2" give the totals 20
                                        // and 5.
                                        for (int i = 0; i < studentDashboardResponse.transportDashboardOrgGroupList.size(); i++) {
                                            studentCount = studentCount + Integer.parseInt(studentDashboardResponse.transportDashboardOrgGroupList.get(i).StudentCount);
                                            routeCount = routeCount + Integer.parseInt(studentDashboardResponse.transportDashboardOrgGroupList.get(i).RouteCount);
                                        }
                                        // The totals are written before the adapter is set, so the
                                        // header and the rows come from the same response.
                                        tvTotalStudentCount.setText(String.valueOf(studentCount));
                                        tvTotalRouteCount.setText(String.valueOf(routeCount));

                                  transportSummaryDashboardAdapter = new TransportDashboardAdapter(studentDashboardResponse.transportDashboardOrgGroupList);
                                        rvTrasnportList.setAdapter(transportSummaryDashboardAdapter);
                                        pdTransport.setVisibility(View.GONE);
                                    } else {
                                        pdTransport.setVisibility(View.GONE);
                                        llMainTransportDetails.setVisibility(View.GONE);
                                        no_data_found_transport_summary.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    pdTransport.setVisibility(View.GONE);
                                    llMainTransportDetails.setVisibility(View.GONE);
                                    no_data_found_transport_summary.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdTransport.setVisibility(View.GONE);
                                llMainTransportDetails.setVisibility(View.GONE);
                                no_data_found_transport_summary.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTransport.setVisibility(View.GONE);
            llMainTransportDetails.setVisibility(View.GONE);
            no_data_found_transport_summary.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Loads the library section for selectedId with the type "Book". A non-empty success shows one
     * row per entry; a non-1 status, an empty list, a failure or an exception while sending all
     * hide the section and show its no-data panel.
     */
    private void getLibraryDashboard() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdLibrary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getlibrarydashBoard("0",
                        selectedId,"Book", new retrofit.Callback<LibraryDashboardResponse>() {
                            @Override
                            public void success(LibraryDashboardResponse libraraySummaryDashboardResponse, Response response) {
                                if (libraraySummaryDashboardResponse.StatusCode == 1) {

                                    if (libraraySummaryDashboardResponse.libraryDashBoardList.size() > 0) {
                                        llMainLibraryDetails.setVisibility(View.VISIBLE);
                                        no_data_found_library_summary.setVisibility(View.GONE);
                                        libraraySummaryDashboardAdapter = new LibraryDashboardAdapter(libraraySummaryDashboardResponse.libraryDashBoardList);
                                        rvLibraryList.setAdapter(libraraySummaryDashboardAdapter);
                                        pdLibrary.setVisibility(View.GONE);
                                    } else {
                                        pdLibrary.setVisibility(View.GONE);
                                        llMainLibraryDetails.setVisibility(View.GONE);
                                        no_data_found_library_summary.setVisibility(View.VISIBLE);
                                    }
                                }else {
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
     * Shows one row per user-summary entry, with the organisation name and its user count. It
     * keeps the list it is given, and getItemCount reads that list's size.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<SecurityDashboardResponse.SecurityDashboardGetList> studentLists;

        public UserSummaryDashboardAdapter(List<SecurityDashboardResponse.SecurityDashboardGetList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_user_summary_list, parent, false));
        }

        /**
         * The entry is captured per bind, so a tap on the row opens the entry that was bound last
         * into this holder.
         */
        @Override
        public void onBindViewHolder(@NonNull UserSummaryDashboardAdapter.ViewHolder holder, int position) {

            SecurityDashboardResponse.SecurityDashboardGetList classListItem = studentLists.get(position);
            holder.txtOrgName.setText(classListItem.OrgGroupName);
            holder.txtCount.setText(classListItem.UserCount);



            // The tap opens TypeWiseUserSummary with three values: the entry's OrgGroupId, the
            // current selectedId, and the host URL looked up for the logged-in user's org group.
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TypeWiseUserSummary summarizedDashboardFragment = new TypeWiseUserSummary();
                    summarizedDashboardFragment.setArgument(classListItem.OrgGroupId,selectedId,
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(summarizedDashboardFragment, 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * The ButterKnife.bind call fills txtOrgName and txtCount through the matching ViewBinding
         * class; both ids must exist in the row_user_summary_list layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;



            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }


        }


    }


    /**
     * Shows one row per transport entry, with the organisation name, route count and student
     * count. Tapping the name opens TransportRouteFragment for that organisation.
     */
    class TransportDashboardAdapter extends RecyclerView.Adapter<TransportDashboardAdapter.ViewHolder> {

        List<TransportDashboardResponse.TransportDashboardOrgGroupList> transportLists;

        public TransportDashboardAdapter(List<TransportDashboardResponse.TransportDashboardOrgGroupList> transportLists) {
            this.transportLists = transportLists;
        }

        @NonNull
        @Override
        public TransportDashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transport_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TransportDashboardAdapter.ViewHolder holder, int position) {

            holder.tvOrgGroup.setText(transportLists.get(position).OrgName);
            holder.tvRouteCount.setText(transportLists.get(position).RouteCount);
            holder.tvStudentCount.setText(transportLists.get(position).StudentCount);

            holder.tvOrgGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransportRouteFragment summarizedDashboardFragment = new TransportRouteFragment();
                    // The row is looked up again in transportLists when the tap happens, using the
                    // position captured at bind time, and its Orgid is passed along with the
                    // current selectedId and host URL.
                    summarizedDashboardFragment.setArgument(transportLists.get(position).Orgid,selectedId,Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(summarizedDashboardFragment, 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        /**
         * The ButterKnife.bind call fills all three text fields; their ids must be present in the
         * row_transport_dashboard layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_org_grp_name)
            AppCompatTextView tvOrgGroup;
            @BindView(R.id.tv_stdnt_count)
            AppCompatTextView tvStudentCount;
            @BindView(R.id.tv_route_count)
            AppCompatTextView tvRouteCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

        }
    }
    /**
     * Shows one row per library entry, with its Title and Count; despite the field name, the list
     * holds library rows. Only the count view reacts to taps.
     */
    class LibraryDashboardAdapter extends RecyclerView.Adapter<LibraryDashboardAdapter.ViewHolder> {

        List<LibraryDashboardResponse.LibraryDashBoardList> transportLists;

        public LibraryDashboardAdapter(List<LibraryDashboardResponse.LibraryDashBoardList> transportLists) {
            this.transportLists = transportLists;
        }

        @NonNull
        @Override
        public LibraryDashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_library_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LibraryDashboardAdapter.ViewHolder holder, int position) {

            holder.tvOrgGroup.setText(transportLists.get(position).Title);
            holder.tvBookCount.setText(transportLists.get(position).Count);
            holder.tvBookCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LibraryDetailsSummaryFragment summarizedDashboardFragment = new LibraryDetailsSummaryFragment();
                    // The detail screen receives the entry's OrgGroupId, the selectedId current at
                    // tap time, and the host URL for the logged-in user's org group.
                    summarizedDashboardFragment.setArgument(transportLists.get(position).OrgGroupId,selectedId,Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(summarizedDashboardFragment, 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return transportLists.size();
        }

        /**
         * The ButterKnife.bind call fills tvOrgGroup and tvBookCount; both ids must exist in the
         * row_library_dashboard layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_org_grp_name)
            AppCompatTextView tvOrgGroup;
            @BindView(R.id.tvBookCount)
            AppCompatTextView tvBookCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

        }
    }
}
