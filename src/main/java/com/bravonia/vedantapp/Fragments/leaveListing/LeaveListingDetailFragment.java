/*
 * Shows one leave request that is handed over through setArguments. A user with create permission
 * can approve or reject it, and the screen lists its attachments and, on request, the employee's
 * leave history. onCreateView copies leaveBean into the labels and sets colours and button
 * visibility from the status text. It then starts the attachment request at once, while the
 * history request waits for a tap on actvHistory. Both lists are filled inside Retrofit callbacks
 * with the two adapters defined here. A successful approve or reject changes leaveBean in place
 * and redraws the status views without reloading.
 */
package com.bravonia.vedantapp.Fragments.leaveListing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.ApproveRejectedRequestResponse;
import com.bravonia.vedantapp.response.LeaveAttachmentResponse;
import com.bravonia.vedantapp.response.LeaveListResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment extends BaseFragment {

    /**
     * The bound views are set by ButterKnife.bind in onCreateView. They must not be touched before
     * that call.
     */
    @BindView(R.id.actvEmployeeCode)
    AppCompatTextView actvEmployeeCode;
    @BindView(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvNoOfLeave)
    AppCompatTextView actvNoOfLeave;
    @BindView(R.id.actvReportDate)
    AppCompatTextView actvReportDate;
    @BindView(R.id.actvLeaveType)
    AppCompatTextView actvLeaveType;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvApprove)
    AppCompatTextView actvApprove;
    @BindView(R.id.actvReject)
    AppCompatTextView actvReject;
    @BindView(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;
    @BindView(R.id.llLeaveRemark)
    LinearLayout llLeaveRemark;
    @BindView(R.id.acetLeaveRemark)
    AppCompatEditText acetLeaveRemark;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;
    @BindView(R.id.actvActionBy)
    AppCompatTextView actvActionBy;
    @BindView(R.id.cvLeaveRemark)
    LinearLayout cvLeaveRemark;
    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;
    @BindView(R.id.rv_leave_history)
    RecyclerView rv_leave_history;
    @BindView(R.id.actvHistory)
    AppCompatTextView actvHistory;
    @BindView(R.id.llApprovedCount)
    LinearLayout llApprovedCount;
    @BindView(R.id.actvApproveCount)
    AppCompatTextView actvApproveCount;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * The request being shown. Every request reads from it, and a successful approve or reject
     * writes status, status id and remark back into this same object.
     */
    LeaveListResponse leaveBean;
    /**
     * The logged-in user, loaded in onCreateView. Its ids are passed through Long.parseLong in the
     * requests, so they must be numeric strings.
     */
    Login_Response_Table userBean;
    /**
     * Status ids sent to leaveApprovedReject. They are also stored as text in leaveBean: approving
     * stores "550", rejecting stores "551".
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;
    /**
     * Sent only as the employee filter of the history request. It stays empty until setArguments
     * runs.
     */
    String employeeCode = "";
    /**
     * Shared by every attachment row and both click targets in a row. Once any permission request
     * has been made, a later refusal for which the system shows no rationale opens the settings
     * dialog instead of asking again.
     */
    private boolean storagePermissionAsked = false;

    /**
     * Keeps references, not copies. It must be called before the view is created, because
     * onCreateView reads leaveBean straight away and would fail on null.
     */
    public void setArguments(LeaveListResponse leaveListResponse, String empCode) {
        leaveBean = leaveListResponse;
        employeeCode = empCode;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_list_detail_new, container, false);
        ButterKnife.bind(this, view);
        // userBean must be loaded before the permission setup and before any request below, since
        // all of them read its ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("Leave Details", 2);
        // The attachment list gets its layout manager here, before the adapter arrives in the
        // request callback.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Permissions are looked up for this user and the leave listing screen. The approve and
        // reject handlers check permissionBean later.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong(Constants.DASHBOARD_LEAVE_LISTING));


        actvEmployeeCode.setText(leaveBean.getEmployeeCode());
        actvEmployeeName.setText(leaveBean.getEmployeeName());
        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());
        actvActionBy.setText(leaveBean.getActionByEmployee());

        // Period ids "2" and "3" show the from and to time rows. Any other id hides them.
        if (leaveBean.getLeavePeriodId().equals("2") || leaveBean.getLeavePeriodId().equals("3")) {
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        } else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }

        // The status is matched without regard to case. A status other than pending, approved or
        // rejected leaves colours, remark views and buttons exactly as the layout set them.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
            // A pending request shows the remark input card and hides the stored remark, which has
            // nothing to show yet.
            cvLeaveRemark.setVisibility(View.VISIBLE);
            llLeaveRemark.setVisibility(View.GONE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_online));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            actvApprove.setVisibility(View.GONE);
            actvReject.setVisibility(View.VISIBLE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            actvApprove.setVisibility(View.VISIBLE);
            actvReject.setVisibility(View.GONE);
        }


        // Attachments load as soon as the view exists. History is fetched only when actvHistory is
        // tapped, and each tap sends a new request and builds a new adapter.
        getAttachmentList();
        LinearLayoutManager myHistoryManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_leave_history.setLayoutManager(myHistoryManager);

        actvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyHistoryList();
            }
        });

        return view;
    }


    void getMyHistoryList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Only the user id, the org group batch id and employeeCode carry values. Every
                // other filter argument is 0 or an empty string. A non-numeric id makes
                // Long.parseLong throw before the request is sent, and the catch below only prints
                // it.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveListing(0L,
                        0L,
                        0L,
                        Long.parseLong(userBean.getUserId()),
                        0L,
                        "",
                        "",
                        Long.parseLong(userBean.getOrgGroupBatchId()),
                        employeeCode,
                        "",
                        0L,
                        0
                        , new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(List<LeaveListResponse> historyResponseList, Response response) {
                                // Any non-200 status, or an empty list, hides the list and the
                                // approved counter and shows the no-data view.
                                if (response.getStatus() == 200) {
                                    if (historyResponseList.size() > 0) {
                                        rv_leave_history.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        llApprovedCount.setVisibility(View.VISIBLE);
                                        MyHistoryListAdapter myHistoryListAdapter = new MyHistoryListAdapter(historyResponseList);
                                        rv_leave_history.setAdapter(myHistoryListAdapter);

                                        // Counts approved entries without regard to case. For
                                        // example, statuses Approved, Pending and approved give 2.
                                        int approveCount = 0;
                                        for (int i = 0; i < historyResponseList.size(); i++) {
                                            if (historyResponseList.get(i).getStatus().equalsIgnoreCase("approved")) {
                                                approveCount++;
                                            }
                                        }
                                        actvApproveCount.setText(String.valueOf(approveCount));
                                    } else {
                                        llApprovedCount.setVisibility(View.GONE);
                                        rv_leave_history.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llApprovedCount.setVisibility(View.GONE);
                                    rv_leave_history.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // The progress indicator is hidden on every success path, whether
                                // or not data came back.
                                methods.isProgressHide();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the history entries returned by getMyHistoryList. It keeps the list it is given and
     * reads it by position on every bind.
     */
    public class MyHistoryListAdapter extends RecyclerView.Adapter<MyHistoryListAdapter.ViewHolder> {
        List<LeaveListResponse> historyResponseList;

        public MyHistoryListAdapter(List<LeaveListResponse> historyResponseList) {
            this.historyResponseList = historyResponseList;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_history, viewGroup, false));
        }

        /**
         * Each row gets dates, count, type and status text from the entry at position i.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.histFromDate.setText(historyResponseList.get(i).getFromDate());
            viewHolder.histToDate.setText(historyResponseList.get(i).getToDate());
            viewHolder.histReportDate.setText(historyResponseList.get(i).getReportDate());
            viewHolder.histNoOfLeave.setText(historyResponseList.get(i).getNoOfLeave());
            viewHolder.histLeaveType.setText(historyResponseList.get(i).getLeaveType());
            viewHolder.histStatus.setText(historyResponseList.get(i).getStatus());
            // Only pending, approved and rejected set a status colour. Any other status keeps
            // whatever colour the recycled row view already had.
            if (historyResponseList.get(i).getStatus().equalsIgnoreCase("pending")) {
                viewHolder.histStatus.setTextColor(getResources().getColor(R.color.color_pending));
            } else if (historyResponseList.get(i).getStatus().equalsIgnoreCase("approved")) {
                viewHolder.histStatus.setTextColor(getResources().getColor(R.color.color_online));
            } else if (historyResponseList.get(i).getStatus().equalsIgnoreCase("rejected")) {
                viewHolder.histStatus.setTextColor(getResources().getColor(R.color.color_offline));
            }

        }

        @Override
        public int getItemCount() {
            return historyResponseList.size();
        }

        /**
         * Fields are bound in the constructor, so they are ready before onBindViewHolder uses
         * them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_leave_history)
            LinearLayout ll_leave_history;
            @BindView(R.id.histReportDate)
            AppCompatTextView histReportDate;
            @BindView(R.id.histNoOfLeave)
            AppCompatTextView histNoOfLeave;
            @BindView(R.id.histLeaveType)
            AppCompatTextView histLeaveType;
            @BindView(R.id.histFromDate)
            AppCompatTextView histFromDate;
            @BindView(R.id.histToDate)
            AppCompatTextView histToDate;
            @BindView(R.id.histStatus)
            AppCompatTextView histStatus;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Approving needs a loaded permission with create flag 1. Otherwise, including when
     * permissionBean is still null, showAppPermissionDialog runs and nothing is sent.
     * onAbortClicked applies the same check for rejecting.
     */
    @OnClick(R.id.actvApprove)
    public void onApprovedClicked(View view) {
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            setApprovedOrRejected(STATUS_APPROVED);
        } else {
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.actvReject)
    public void onAbortClicked(View view) {
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            setApprovedOrRejected(STATUS_REJECTED);
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * Sends the decision for leaveBean with the given status id. On success it updates leaveBean
     * and the screen in place. The remark sent is the input text trimmed.
     */
    void setApprovedOrRejected(long statusId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The ids and leave type id must parse as longs, and the number of leave as a double,
            // for example "1.5". Both dates are reformatted by convertDateFormat before sending.
            // The employee id is turned into a string first so it can be parsed whatever its type.
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(Long.parseLong(userBean.getBatchId()),
                    methods.convertDateFormat(leaveBean.getFromDate()),
                    Long.parseLong(leaveBean.getLeaveId()),
                    acetLeaveRemark.getText().toString().trim(),
                    leaveBean.getLeaveType(),
                    Long.parseLong((leaveBean.getLeaveTypeId())),
                    Double.parseDouble(leaveBean.getNoOfLeave()),
                    Long.parseLong(userBean.getOrgId())
                    , statusId
                    , methods.convertDateFormat(leaveBean.getToDate())
                    , Long.parseLong(leaveBean.getEmployeeId() + "")
                    , Long.parseLong(userBean.getUserSourceId()),
                    new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse approvedRejectedBean, Response response) {
                            // Only HTTP 200 reaches the server's own status check. Any other code
                            // just shows the status text in a snackbar.
                            if (response.getStatus() == 200) {
                                // A server status id of "1" means the change took effect. Any
                                // other value leaves leaveBean and the views untouched, but the
                                // dialog below still shows the server's message.
                                if (approvedRejectedBean.getStatusId().equals("1")) {
                                    if (statusId == STATUS_APPROVED) {
                                        // The status text, the activity log entry and the status
                                        // id are set together, so leaveBean stays consistent with
                                        // the buttons shown. Approving leaves only reject visible,
                                        // and rejecting does the reverse.
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved", Constants.DASHBOARD_LEAVE_LISTING);
                                        leaveBean.setStatusId(statusId + "");
                                        actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                                        actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                                        actvApprove.setVisibility(View.GONE);
                                        actvReject.setVisibility(View.VISIBLE);

                                    } else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected", Constants.DASHBOARD_LEAVE_LISTING);
                                        leaveBean.setStatusId(statusId + "");
                                        actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                                        actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                                        actvApprove.setVisibility(View.VISIBLE);
                                        actvReject.setVisibility(View.GONE);
                                    }
                                    // The stored remark is read again from the input before it is
                                    // cleared. The input must therefore be emptied only after this
                                    // copy is made.
                                    leaveBean.setLeaveRemark(acetLeaveRemark.getText().toString());
                                    actvLeaveRemark.setText(leaveBean.getLeaveRemark());
                                    acetLeaveRemark.setText("");
                                    actvStatus.setText(leaveBean.getStatus());
                                }

                                // Shown for every 200 response, success or not, with the server's
                                // status text.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(approvedRejectedBean.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();

                            } else {
                                methods.showSnackbar(mActivity.rl_main, approvedRejectedBean.getStatusText());
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Fetches the attachments for leaveBean's leave id with the user's org ids, passing an empty
     * third argument. It fills rvAttachment with an AttachmentEditAdapter.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentListv2(userBean.getOrgGroupId(),
                    leaveBean.getLeaveId() + "",
                    "",
                    userBean.getOrgGroupBatchId(),
                    userBean.getOrgId(), new Callback<List<LeaveAttachmentResponse>>() {
                        @Override
                        public void success(List<LeaveAttachmentResponse> leaveAttachmentResponseList, Response response) {
                            try {
                                // The progress indicator is hidden before the list is read. An
                                // empty list leaves the attachment list and title with their
                                // current visibility.
                                methods.isProgressHide();
                                if (leaveAttachmentResponseList.size() > 0) {
                                    rvAttachment.setVisibility(View.VISIBLE);
                                    actvAttachmentTitle.setVisibility(View.VISIBLE);
                                    AttachmentEditAdapter attachmentEditAdapter = new AttachmentEditAdapter(leaveAttachmentResponseList);
                                    rvAttachment.setAdapter(attachmentEditAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
     * Rows for the leave's attachments. Each row shows whether a local copy exists and opens or
     * downloads the file when tapped.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        /**
         * Removes the entry from the list the adapter shares with its caller and redraws every
         * row. Position must be within 0 to size-1, or List.remove throws.
         */
        public void delete(int position) {

            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public AttachmentEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final AttachmentEditAdapter.ViewHolder holder, final int position) {

            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());
            // On Android 10 (API 29) and later, the folder is the public Downloads directory plus
            // app name, user id and "Leave". Earlier versions use the external storage root
            // instead. For example, with user id 12 and file a.pdf, the file checked is
            // .../Download/<app name>/12/Leave/a.pdf.
            String url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + ("Leave") :
                    Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + ("Leave");
            File file = new File(url + "/" + leaveAttachmentResponseList.get(position).getFullFileName());

            // An existing local file gets the view icon, and a missing one gets the download icon.
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The position is captured when the row is bound and used later on click. The row and
            // the icon button below run the same three-way logic, so a change to one must be
            // copied to the other.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both storage permissions must already be granted to go ahead. The
                    // attachment's server path and the "Leave" folder name go to
                    // openOrDownloadFile. The icon switches to view right away, without checking
                    // the result.
                    if (Nammu.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && Nammu.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

                    } else if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Reached once a request has been made and the system no longer shows a
                        // rationale. The only way forward is the app's settings page, opened by
                        // "Grant".
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Opens the system details page for this app's package,
                                        // where permissions can be granted by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        // The flag is set before asking, so the next refused tap can reach the
                        // settings dialog. Only write permission is requested, although both are
                        // checked above.
                        storagePermissionAsked = true;
                        Nammu.askForPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                            // Both callbacks do nothing. After a grant, the user must tap again to
                            // open or download the file.
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionRefused() {

                            }
                        });
                    }

                }
            });





            // Same flow as the row click above, bound to the icon button so tapping the icon acts
            // the same way.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Nammu.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && Nammu.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

                    } else if (storagePermissionAsked && !Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Alert !!");
                        builder.setCancelable(false);
                        builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        storagePermissionAsked = true;
                        Nammu.askForPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {
                            }

                            @Override
                            public void permissionRefused() {
                            }
                        });
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return leaveAttachmentResponseList.size();
        }

        /**
         * Views are bound in the constructor and stay bound for the life of the holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
