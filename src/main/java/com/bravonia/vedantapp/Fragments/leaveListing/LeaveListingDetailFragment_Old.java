/*
 * Shows one leave request read-only and lets the viewer approve or reject it with a remark.
 * newInstance stores the LeaveListResponse as a Serializable argument, onCreate restores it and
 * creates a LeaveStatus, and onViewCreated binds the views, fills them through setData and sets
 * the title. A click on approve or reject checks the remark, picks a status id from LeaveStatus
 * and calls getApproveRejectLeave. That method posts the decision and, on an HTTP 200 reply, trims
 * the back stack and navigates back.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ApproveRejectedRequestResponse;
import com.bravonia.vedantapp.response.LeaveListResponse;
import com.bravonia.vedantapp.response.LeaveStatus;
import com.bravonia.vedantapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment_Old extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.btn_report_date)
    Button btn_report_date;
    @BindView(R.id.btn_leave_period)
    Button btn_leave_period;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_available_leave)
    Button btn_available_leave;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btn_no_of_leave)
    Button btn_no_of_leave;
    @BindView(R.id.btn_approved)
    Button btn_approved;
    @BindView(R.id.btn_rejected)
    Button btn_rejected;
    @BindView(R.id.edt_remark_value)
    EditText edt_remark_value;
    /**
     * Created fresh in onCreate. onClick reads its status list by position: index 1 for approve
     * and index 2 for reject.
     */
    LeaveStatus leaveStatus = null;


    /**
     * Stays null when the arguments lack "LEAVE_RESPONSE"; setData then leaves the form blank and
     * attaches no click listeners.
     */
    private LeaveListResponse leave_response = null;


    /**
     * The leave record is passed as a Serializable under "LEAVE_RESPONSE" so it survives recreation.
     */
    public static LeaveListingDetailFragment_Old newInstance(LeaveListResponse leaveResponse) {
        LeaveListingDetailFragment_Old fragment = new LeaveListingDetailFragment_Old();
        Bundle args = new Bundle();
        args.putSerializable("LEAVE_RESPONSE", leaveResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("LEAVE_RESPONSE")) {
                leave_response = (LeaveListResponse) getArguments().getSerializable("LEAVE_RESPONSE");
            }
        }
        leaveStatus = new LeaveStatus();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // setData runs after binding because it writes into the bound views; leave_response was
        // already restored in onCreate.
        setData(leave_response);
        setHeader();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the activity title whenever this fragment is shown again after being hidden,
        // which happens with show/hide transactions rather than replacement.
        if (!hidden) {
            setHeader();
        }
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_approved) {
            // An empty or invalid remark blocks the request and shows a snackbar instead; the same
            // check guards the reject branch.
            if (Methods.isValidString(edt_remark_value.getText().toString())) {
                getApproveRejectLeave(leaveStatus.getLeaveStatus().get(1).getLeave_status_id());
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
            }
        } else if (id == R.id.btn_rejected) {
            if (Methods.isValidString(edt_remark_value.getText().toString())) {
                getApproveRejectLeave(leaveStatus.getLeaveStatus().get(2).getLeave_status_id());
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
            }
        }
    }

    /**
     * statusId comes from LeaveStatus. The request also carries the logged-in user's org, batch
     * and user source ids, the leave id and the current remark text.
     */
    public void getApproveRejectLeave(String statusId) {
        try {
            Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
            if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getLeaveApproveReject(lr.getOrgId(), lr.getBatchId(), leave_response.getLeaveId(), edt_remark_value.getText().toString(),
                            statusId, lr.getUserSourceId(),
                            new Callback<ApproveRejectedRequestResponse>() {
                                @Override
                                public void success(ApproveRejectedRequestResponse authenticationResponse, Response response) {
                                    methods.isProgressHide();
                                    // Only HTTP 200 navigates away; any other success status just
                                    // hides the progress and leaves the form as it is.
                                    if (response.getStatus() == 200) {
                                        // Asks the activity to clear the back stack relative to
                                        // LeaveListingFragment_Old, then goes back one step.
                                        mActivity.clearBackStackUpToMyLeave(LeaveListingFragment_Old.class);
                                        mActivity.onBackPressed();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    public void setData(LeaveListResponse leaveResponse) {

        if (leaveResponse != null) {
            edt_id_no.setText(leaveResponse.getEmployeeCode());
            edt_id_no.setEnabled(false);
            edt_name.setText(leaveResponse.getEmployeeCode());
            edt_name.setEnabled(false);
            // The remark field is prefilled but left enabled, since its text is sent with the
            // decision; the other fields are shown disabled.
            edt_remark_value.setText(leaveResponse.getLeaveRemark());
            btn_report_date.setText(leaveResponse.getReportDate());
            btn_report_date.setEnabled(false);
            btn_leave_period.setText(leaveResponse.getLeavePeriod());
            btn_leave_period.setEnabled(false);
            btnLeaveType.setText(leaveResponse.getLeaveType());
            btnLeaveType.setEnabled(false);
            btnFromDate.setText(leaveResponse.getFromDate());
            btnFromDate.setEnabled(false);
            btnToDate.setText(leaveResponse.getToDate());
            btnToDate.setEnabled(false);
            btn_no_of_leave.setText(leaveResponse.getNoOfLeave());
            btn_no_of_leave.setEnabled(false);
            // Listeners are attached here rather than in onViewCreated, so the buttons respond
            // only once a record has been displayed.
            btn_approved.setOnClickListener(this);
            btn_rejected.setOnClickListener(this);
        }
    }
}
