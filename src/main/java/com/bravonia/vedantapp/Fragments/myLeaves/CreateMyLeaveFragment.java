/*
 * Builds and sends an employee leave request from a form. On open it fills the three dates with
 * today and loads the organisation's leave types into a spinner. Picking a type fetches the days
 * still available, and period or date changes rerun countLeave to keep the day count current.
 * Pressing create runs the checks in order, then uploads each picked file in turn tagged with
 * uniqueText, and only after the last one posts the leave as JSON with LeaveId 0. The progress
 * shown before the uploads is hidden only in the create call's callbacks, and a saved leave closes
 * the screen.
 */
package com.bravonia.vedantapp.Fragments.myLeaves;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CreateLeaveResponse;
import com.bravonia.vedantapp.response.GetLeaveTypeMaster;
import com.bravonia.vedantapp.response.LeaveReasonType;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The employee's own leave application: report date, leave period (a full day or more, or part of
 * one day between two times), leave type with the days still available, dates, reason and
 * attachments. Picked files are uploaded under the leave's unique text before the leave is sent.
 */
public class CreateMyLeaveFragment extends BaseFragment {

    @BindView(R.id.acetReportDate)
    AppCompatEditText acetReportDate;
    @BindView(R.id.acsLeavePeriod)
    AppCompatSpinner acsLeavePeriod;
    @BindView(R.id.acsLeaveType)
    AppCompatSpinner acsLeaveType;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.acetFromTime)
    AppCompatEditText acetFromTime;
    @BindView(R.id.acetToTime)
    AppCompatEditText acetToTime;
    @BindView(R.id.acetAvailableLeave)
    AppCompatEditText acetAvailableLeave;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acetNoOfLeave)
    AppCompatEditText acetNoOfLeave;
    @BindView(R.id.acetLeaveReason)
    AppCompatEditText acetLeaveReason;
    @BindView(R.id.cvAttachment)
    LinearLayout cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvTitleLeavePeriod)
    AppCompatTextView actvTitleLeavePeriod;
    @BindView(R.id.actvTitleLeaveType)
    AppCompatTextView actvTitleLeaveType;

    /**
     * Leave periods in spinner order; their ids are the position plus one. Periods 2 and 3 are
     * parts of one day and carry times, as the leave detail screen reads them.
     */
    final String[] LEAVE_PERIODS = {Constants.TAG_LEAVE_PERIOD_FULL, Constants.TAG_LEAVE_PERIOD_HALF, Constants.TAG_LEAVE_PERIOD_QUARTER};
    /**
     * Days per period, indexed by the period spinner position, so a half day counts 0.5 and a
     * quarter 0.25; it must keep the same length and order as LEAVE_PERIODS.
     */
    final double[] PERIOD_DAYS = {1, 0.5, 0.25};

    Login_Response_Table userBean;
    /**
     * Replaced by the server list when leave types load; type spinner positions index it directly,
     * so the list and the spinner's titles must always be set together.
     */
    List<GetLeaveTypeMaster> leaveTypeList = new ArrayList<>();
    /**
     * Local paths of the picked files, in the order they will be uploaded; the adapter below both
     * shows and removes entries of this list.
     */
    ArrayList<String> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * Set once per screen, for example 42_ followed by the current milliseconds for user 42; every
     * upload and the leave carry it, which ties the files to a leave that has no id yet.
     */
    String uniqueText = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("My Leave", 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        uniqueText = userBean.getUserId() + "_" + System.currentTimeMillis();

        // The adapter reads attachmentList directly, so it must exist before any file can be
        // picked and added.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        // All three dates start at today, so a one-day full leave needs no picking; the available
        // and count fields are filled by code only and cannot be typed in.
        acetReportDate.setText(getCurrentDate());
        acetFromDate.setText(getCurrentDate());
        acetToDate.setText(getCurrentDate());
        acetAvailableLeave.setEnabled(false);
        acetNoOfLeave.setEnabled(false);

        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, LEAVE_PERIODS);
        periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acsLeavePeriod.setAdapter(periodAdapter);
        acsLeavePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the full-day period; any later position is part of one day and
                // needs from and to times.
                boolean isPartOfDay = i > 0;
                llTime.setVisibility(isPartOfDay ? View.VISIBLE : View.GONE);
                // Part of a day ends on the day it starts.
                acetToDate.setEnabled(!isPartOfDay);
                // Copying the from date here keeps a part-day leave inside one day even before
                // countLeave runs.
                if (isPartOfDay)
                    acetToDate.setText(acetFromDate.getText().toString());
                // Recounts here as well as from the date watcher, because changing the period
                // alone alters the count.
                countLeave();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // One watcher shared by both date fields, so any date change recounts the days.
        TextWatcher dateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countLeave();
            }
        };
        acetFromDate.addTextChangedListener(dateWatcher);
        acetToDate.addTextChangedListener(dateWatcher);

        // Types load after the views are bound, since the reply fills the type spinner directly.
        getLeaveTypeList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after another screen covered it, so the title is put back.
        if (!hidden)
            mActivity.setTitle("My Leave", 2);
    }

    /**
     * Number of leave days: the days from the from date to the to date (both counted) for a full
     * day period, else the part of the one day.
     */
    void countLeave() {
        int period = acsLeavePeriod.getSelectedItemPosition();
        // For a part-day period the to date is forced to the from date. The equality test matters
        // because setText fires the date watcher, which calls this method again; the second call
        // finds the dates equal and stops there.
        if (period > 0) {
            if (!acetToDate.getText().toString().equals(acetFromDate.getText().toString()))
                acetToDate.setText(acetFromDate.getText().toString());
            // A quarter day, position 2, shows 0.25; a half day, position 1, shows 0.5.
            acetNoOfLeave.setText(String.valueOf(PERIOD_DAYS[period]));
            return;
        }
        try {
            Date from = SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetFromDate.getText().toString().trim());
            Date to = SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetToDate.getText().toString().trim());
            // Both ends are counted: a from date two days before the to date gives 2 + 1 = 3.
            // Rounding the day fraction keeps a 23 or 25 hour day, as around a clock change, from
            // losing or adding a day.
            long days = Math.round((to.getTime() - from.getTime()) / (24.0 * 60 * 60 * 1000)) + 1;
            // A to date before the from date gives 0 or less and leaves the field empty; one day
            // earlier gives -1 + 1 = 0.
            acetNoOfLeave.setText(days > 0 ? String.valueOf(days) : "");
        } catch (Exception e) {
            // An empty or unparseable date blanks the count instead of keeping a stale figure.
            acetNoOfLeave.setText("");
        }
    }

    void getLeaveTypeList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveTypeMaster(userBean.getOrgId(), new Callback<List<GetLeaveTypeMaster>>() {
            @Override
            public void success(List<GetLeaveTypeMaster> leaveTypes, Response response) {
                methods.isProgressHide();
                // A status other than 200 or a null body leaves the type spinner empty, which the
                // create checks later reject.
                if (response.getStatus() == 200 && leaveTypes != null) {
                    // The list is swapped in before the adapter is built, so spinner positions and
                    // list indexes match.
                    leaveTypeList = leaveTypes;
                    List<String> titles = new ArrayList<>();
                    for (int i = 0; i < leaveTypeList.size(); i++)
                        titles.add(leaveTypeList.get(i).LeaveTypeTitle);
                    ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, titles);
                    typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    acsLeaveType.setAdapter(typeAdapter);
                    acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Each type pick refreshes the available days shown for that type.
                            getAvailableLeave(leaveTypeList.get(i).LeaveTypeId);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Shows how many days of the chosen leave type the employee still has.
     */
    void getAvailableLeave(long leaveTypeId) {
        // Cleared first so a failed or offline lookup never leaves the previous type's figure,
        // which createLeave sends, on screen.
        acetAvailableLeave.setText("");
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_object().employeeAvilableLeave(userBean.getOrgId(), userBean.getBatchId(),
                String.valueOf(leaveTypeId), userBean.getUserSourceId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        // The field stays empty when the reply is null, lacks the key or holds a
                        // JSON null.
                        if (jsonObject != null && jsonObject.has(Constants.TAG_AVAILABLE_LEAVE) && !jsonObject.get(Constants.TAG_AVAILABLE_LEAVE).isJsonNull())
                            acetAvailableLeave.setText(jsonObject.get(Constants.TAG_AVAILABLE_LEAVE).getAsString());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    @OnClick(R.id.acetReportDate)
    public void onReportDateClicked(View view) {
        openDatePicker(acetReportDate);
    }

    @OnClick(R.id.acetFromTime)
    public void onFromTimeClicked(View view) {
        openTimePicker(acetFromTime);
    }

    @OnClick(R.id.acetToTime)
    public void onToTimeClicked(View view) {
        openTimePicker(acetToTime);
    }

    @OnClick(R.id.acetFromDate)
    public void onFromDateClicked(View view) {
        openDatePicker(acetFromDate);
    }

    @OnClick(R.id.acetToDate)
    public void onToDateClicked(View view) {
        // Only a full-day leave may span several days, so the to date picker opens only for
        // position 0; otherwise countLeave keeps the to date equal to the from date.
        if (acsLeavePeriod.getSelectedItemPosition() == 0)
            openDatePicker(acetToDate);
    }

    /**
     * Offers the school's leave reasons; the one picked fills the reason field, which can still be
     * typed in.
     */
    @OnClick(R.id.acibSearchReason)
    public void onSearchReasonClicked(View view) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(userBean.getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
            @Override
            public void success(final List<LeaveReasonType> reasons, Response response) {
                methods.isProgressHide();
                // A null or empty reason list ends with a snackbar and no dialog.
                if (reasons == null || reasons.size() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "No Data Found");
                    return;
                }
                String[] names = new String[reasons.size()];
                for (int i = 0; i < reasons.size(); i++)
                    names[i] = reasons.get(i).getLeaveReason();
                // Picking a reason replaces any text already in the field; typing afterwards is
                // still possible.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setTitle("Leave Reason")
                        .setItems(names, (dialog, which) -> acetLeaveReason.setText(names[which]))
                        .show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @OnClick(R.id.cvAttachment)
    public void selectAttachmentOption(View view) {
        showAttachmentChoices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty path means nothing usable came back, and the list is left unchanged.
        String path = pickedAttachmentPath(requestCode, resultCode, data);
        if (path.length() > 0) {
            attachmentList.add(path);
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.acbCreateLeave)
    public void onCreateLeaveClicked(View view) {
        boolean isPartOfDay = acsLeavePeriod.getSelectedItemPosition() > 0;
        // The type position must index leaveTypeList: an empty spinner reports -1 and a list that
        // never loaded has size 0, and createLeave relies on this check. Only the first failing
        // check is shown, one snackbar per press.
        if (acsLeaveType.getSelectedItemPosition() < 0 || acsLeaveType.getSelectedItemPosition() >= leaveTypeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select leave type");
        } else if (acetReportDate.getText().toString().trim().length() == 0
                || acetFromDate.getText().toString().trim().length() == 0 || acetToDate.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select dates");
        } else if (!isValidFromAndToDates(acetFromDate.getText().toString().trim(), acetToDate.getText().toString().trim())) {
            methods.showSnackbar(mActivity.rl_main, "To date must not be before from date");
        } else if (isPartOfDay && (acetFromTime.getText().toString().trim().length() == 0 || acetToTime.getText().toString().trim().length() == 0)) {
            methods.showSnackbar(mActivity.rl_main, "Please select times");
        } else if (acetLeaveReason.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter leave reason");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            methods.isProgressShow(mActivity);
            // The progress shown here stays up through every upload and is hidden only in
            // createLeave's callbacks.
            uploadAttachment(0);
        }
    }

    /**
     * Uploads the picked files one after the other, then sends the leave.
     */
    void uploadAttachment(final int index) {
        // Once the index passes the last file, or at once when none were picked, the leave itself
        // is sent.
        if (index >= attachmentList.size()) {
            createLeave();
            return;
        }
        // Each file goes with LeaveId 0 and the unique text. The callback asks for the next index,
        // so uploads run one at a time in list order.
        uploadAttachmentFile("/api/employee/uploadleaveattachment", attachmentList.get(index), new File(attachmentList.get(index)).getName(),
                "LeaveId", "0", uniqueText, () -> uploadAttachment(index + 1));
    }

    void createLeave() {
        boolean isPartOfDay = acsLeavePeriod.getSelectedItemPosition() > 0;
        JsonObject body = new JsonObject();
        body.addProperty("LeaveId", 0);
        body.addProperty(Constants.TAG_ORG_ID, userBean.getOrgId());
        body.addProperty("OrgGroupId", userBean.getOrgGroupId());
        body.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
        body.addProperty("BatchId", userBean.getBatchId());
        body.addProperty(Constants.TAG_USER_ID, userBean.getUserId());
        body.addProperty("UserSourceId", userBean.getUserSourceId());
        body.addProperty(Constants.TAG_REPORT_DATE, methods.convertDateFormat(acetReportDate.getText().toString().trim()));
        body.addProperty(Constants.TAG_FROM_DATE, methods.convertDateFormat(acetFromDate.getText().toString().trim()));
        body.addProperty(Constants.TAG_TO_DATE, methods.convertDateFormat(acetToDate.getText().toString().trim()));
        // Times are sent only for part-day periods; a full-day leave sends them empty even if the
        // hidden fields still hold text.
        body.addProperty(Constants.TAG_FROM_TIME, isPartOfDay ? acetFromTime.getText().toString().trim() : "");
        body.addProperty(Constants.TAG_TO_TIME, isPartOfDay ? acetToTime.getText().toString().trim() : "");
        // Safe to index here only because onCreateLeaveClicked checked the type position against
        // this list.
        body.addProperty("LeaveTypeId", leaveTypeList.get(acsLeaveType.getSelectedItemPosition()).LeaveTypeId);
        // Period ids are the spinner position plus one, so a half day sends 2.
        body.addProperty("LeavePeriodId", acsLeavePeriod.getSelectedItemPosition() + 1);
        body.addProperty(Constants.TAG_LEAVE_REASON, acetLeaveReason.getText().toString().trim());
        // The count and the available days are sent as the text on screen, which may be empty.
        body.addProperty(Constants.TAG_NO_OF_DAYS, acetNoOfLeave.getText().toString().trim());
        body.addProperty(Constants.TAG_AVAILABLE_LEAVE, acetAvailableLeave.getText().toString().trim());
        body.addProperty(Constants.TAG_UNIQUE_TEXT, uniqueText);
        WebApiClient.getInstance(mActivity).getWebApi_gson_object().createOrUpdateEmpLeave_Newv2(body, new Callback<CreateLeaveResponse>() {
            @Override
            public void success(CreateLeaveResponse createLeaveResponse, Response response) {
                methods.isProgressHide();
                // A statusId of "1" marks the leave as saved; any other value or a null reply
                // counts as not saved.
                final boolean isSaved = createLeaveResponse != null && "1".equals(createLeaveResponse.getStatusId());
                if (isSaved)
                    setActivityLog("Create", Constants.DASHBOARD_MY_LEAVE);
                // The server's status text is preferred, and the fixed wording is used only when
                // it is missing. The dialog cannot be cancelled, so only its OK button closes it.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setMessage(createLeaveResponse != null && createLeaveResponse.getStatusText() != null ? createLeaveResponse.getStatusText()
                                : (isSaved ? "Leave applied" : "Leave not applied"))
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only a saved leave closes the form; after a failure the filled
                                // form stays as it is.
                                if (isSaved)
                                    mActivity.onBackPressed();
                            }
                        }).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows reuse another screen's attachment row layout, which must contain the name and
            // remove views the holder looks up.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final String path = attachmentList.get(position);
            holder.actvAttachmentName.setText(new File(path).getName());
            holder.remove.setVisibility(View.VISIBLE);
            holder.remove.setOnClickListener(v -> {
                // Removal is by path, not by position, so with a file picked twice the first copy
                // is removed; the whole list is then redrawn.
                attachmentList.remove(path);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Holder views are looked up directly: no binding class is checked in for this holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvAttachmentName;
            AppCompatImageView remove;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                actvAttachmentName = itemView.findViewById(R.id.actvAttachmentName);
                remove = itemView.findViewById(R.id.remove);
            }
        }
    }
}
