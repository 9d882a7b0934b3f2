/*
 * Fetches leave records that match a LeaveSearchRequest and lists them in a vertical RecyclerView,
 * showing a no-data panel when the result is empty. In onCreate the request is read from the
 * fragment arguments and the logged-in user from common_methods. onViewCreated then binds the
 * views, sets the title and layout manager, and starts the search. The web call runs through
 * WebApiClient behind a progress indicator that both callbacks hide, and only an HTTP 200 result
 * reaches setAdapter.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Adapter.LeaveListingSearchListAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.LeaveListResponse;
import com.bravonia.vedantapp.response.LeaveSearchRequest;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingFragment_Old extends BaseFragment {

    /**
     * Argument key under which newInstance stores the search request and onCreate reads it back.
     */
    private static final String Leave_Request="Leave_Request";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rv_leave_list)
    RecyclerView rv_leave_list;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Assigned in onViewCreated, before the search starts.
     */
    LinearLayoutManager layoutManager=null;
    LeaveSearchRequest leaveSearchRequest=null;
    Login_Response_Table login_response_table=null;

    private String mParam1;
    private String mParam2;

    public LeaveListingFragment_Old() {
        // Required empty public constructor
    }
    /**
     * The request travels as a Serializable argument, so the fragment can be rebuilt from its
     * arguments after recreation.
     */
    public static LeaveListingFragment_Old newInstance(LeaveSearchRequest request) {
        LeaveListingFragment_Old fragment = new LeaveListingFragment_Old();
        Bundle args = new Bundle();
        args.putSerializable(Leave_Request,request);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if(getArguments().containsKey(Leave_Request)){
                // If the key is absent, leaveSearchRequest keeps its initial null.
                leaveSearchRequest=(LeaveSearchRequest) getArguments().getSerializable(Leave_Request);
            }
        }

        // The user's org group batch id is sent with every search, so it has to be loaded here,
        // before onViewCreated calls get_Leave_Search.
        login_response_table = common_methods.getLoginUser(mActivity);
    }
    public void setHeader(){
        mActivity.setTitle(getString(R.string.leave_listing),2);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because rv_leave_list and llNoDataFound stay null until
        // ButterKnife fills them from the inflated layout.
        ButterKnife.bind(this, view);
        setHeader();
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself.
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rv_leave_list.setLayoutManager(layoutManager);

        get_Leave_Search(leaveSearchRequest);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_list, container, false);
    }


    public void get_Leave_Search(LeaveSearchRequest leave_request){
        try {
            // With no connection, only a snackbar is shown; no progress indicator is started, so
            // none needs hiding.
            if (ConnectionUtil.isInternetAvailable (mActivity)) {
                methods.isProgressShow (mActivity);

                // Arguments follow the order of the web API method's parameters. The org group
                // batch id comes from the logged-in user and all the other values come from the
                // request.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveLISTSearchList(leave_request.getOrgId(), leave_request.getBatchId(), leave_request.getUserSourceId(), leave_request.getLeaveTypeId(), leave_request.getFromDate(), leave_request.getToDate(), login_response_table.getOrgGroupBatchId(), leave_request.getEmployeeCode(),leave_request.getEmployeeName(), new Callback<List<LeaveListResponse>>() {
                    @Override
                    public void success (List<LeaveListResponse> listResponse, Response response) {
                        // Retrofit delivers this callback on the main thread, so the adapter can
                        // be set directly. A success with any other status leaves the list
                        // unchanged but still hides the progress.
                        if(response.getStatus()==200){
                            setAdapter(listResponse);
                        }
                        methods.isProgressHide ();

                    }

                    @Override
                    public void failure (RetrofitError error) {
                        // Progress is hidden first, then the activity reports the error.
                        methods.isProgressHide ();
                        mActivity.errorType (error);
                    }
                });
            } else {
                methods.showSnackbar (mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception thrown while starting the call is only printed.
            e.printStackTrace ();
        }
    }
    public void setAdapter(List<LeaveListResponse> leave_list){
        // Each call installs a new adapter, which replaces the previous one.
        LeaveListingSearchListAdapter adapter = new LeaveListingSearchListAdapter(mActivity, leave_list);
        rv_leave_list.setAdapter(adapter);

        // For example, an empty result of 0 items still installs the adapter but makes the no-data
        // panel visible, while 3 items hide it.
        if(leave_list.size()==0){
            llNoDataFound.setVisibility(View.VISIBLE);
        }else{
            llNoDataFound.setVisibility(View.GONE);
        }
    }
}
