/*
 * The form's mode is decided before the view exists by which setArguments overload ran. A new task
 * starts with getCurrentDate's value, while an edited one is filled from the passed values and
 * fetches its saved attachments. A person is found through a chain of id lookups that sends one
 * request at a time; one id fills the name field and several ids end in a dialog that lists every
 * result. Saving validates the form, uploads each newly picked file in turn, and calls createTask
 * only after the last upload succeeds. The organisation spinner, through selectedOrgId, supplies
 * the organisation for lookups, uploads and the save.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DeleteTaskAttachmentResponse;
import com.bravonia.vedantapp.response.GetTaskAttachmentResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.Student_Response;
import com.bravonia.vedantapp.response.UploadTaskAttachmentResponse;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;
import com.bravonia.vedantapp.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.vedantapp.response.myTask.GetEmployeeSearchResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates a task for a student or an employee (one id, or several ids separated by commas) or
 * edits one opened from the by-me list; picked files are uploaded under the task's unique text
 * before the task itself is saved.
 */
public class CreateTaskFragment extends BaseFragment {

    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @BindView(R.id.actvIdCode)
    AppCompatTextView actvIdCode;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;
    @BindView(R.id.llCompClose)
    LinearLayout llCompClose;
    @BindView(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetCodeNoMultiple)
    AppCompatEditText acetCodeNoMultiple;
    @BindView(R.id.llMultipleIdTeacher)
    LinearLayout llMultipleIdTeacher;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;

    /**
     * Source type ids of the person a task is assigned to.
     */
    final String SOURCE_TYPE_STUDENT = "2003", SOURCE_TYPE_EMPLOYEE = "95";

    /**
     * "0" means the task list showed all organisations; getOrganisationList then preselects the
     * user's own organisation.
     */
    String orgId = "0";
    boolean isEdit = false;
    String assignedToName = "";
    String assignedToCode = "";
    /**
     * Set by found after a single lookup, and reset to "0" when the person type changes or the
     * lookup finds nobody.
     */
    String assignedToSourceId = "0";
    /**
     * A new task starts as an employee task, so the employee radio button is checked first.
     */
    String assignedToSourceTypeId = SOURCE_TYPE_EMPLOYEE;
    /**
     * Stays 0 for a new task; an edit carries the stored task id, and the upload, create,
     * attachment-list and delete calls all send it.
     */
    long assignTaskId = 0;
    String startDate = "";
    String dueDate = "";
    String remark = "";
    boolean isClosed = false, isCompleted = false;

    Login_Response_Table userBean;
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    /**
     * Holds saved attachments (from getAttachmentList) and picked ones (from onActivityResult)
     * together, marked apart by isNew.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * Ties the uploaded files to the task; made once per screen.
     */
    String uniqueText = "";

    /**
     * A new task for the organisation chosen in the task list ("0" for all).
     */
    public void setArguments(String orgId) {
        this.orgId = orgId;
    }

    /**
     * A task of the by-me list opened for editing.
     */
    public void setArguments(String orgId, boolean isEdit, String assignedToName, String assignedToCode,
                             String assignedToSourceId, String assignedToSourceTypeId, long assignTaskId,
                             String startDate, String dueDate, String remark, boolean isClosed, boolean isCompleted) {
        // Must run before onCreateView, which reads these fields to fill the form; the dates
        // arrive in the stored form that displayDate converts.
        this.orgId = orgId;
        this.isEdit = isEdit;
        this.assignedToName = assignedToName;
        this.assignedToCode = assignedToCode;
        this.assignedToSourceId = assignedToSourceId;
        this.assignedToSourceTypeId = assignedToSourceTypeId;
        this.assignTaskId = assignTaskId;
        this.startDate = startDate;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_task, container, false);
        // Binding comes first because every @BindView field below is null until it runs.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(isEdit ? "Edit Task" : "Create Task", 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        // A user id of 57 gives "57_" followed by the current millisecond count, so each opening
        // of the screen gets its own upload key.
        uniqueText = userBean.getUserId() + "_" + System.currentTimeMillis();

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        if (isEdit) {
            // The closed and completed boxes are shown only in edit mode, and createTask sends
            // them as true only when editing.
            acetStartDate.setText(displayDate(startDate));
            acetDueDate.setText(displayDate(dueDate));
            acetRemark.setText(remark);
            acetIdNo.setText(assignedToCode);
            acetName.setText(assignedToName);
            accbIsClosed.setChecked(isClosed);
            accbIsCompleted.setChecked(isCompleted);
            llCompClose.setVisibility(View.VISIBLE);
            // One task goes to one person once saved, so the several-ids form is for new tasks only.
            cbIdMultiple.setVisibility(View.GONE);
            // Saved attachments are fetched only for an existing task.
            getAttachmentList();
        } else {
            acetStartDate.setText(getCurrentDate());
            llCompClose.setVisibility(View.GONE);
        }
        // The radio button is set before the change listener is attached below, so this first
        // check does not wipe the id and name filled in edit mode.
        if (SOURCE_TYPE_STUDENT.equals(assignedToSourceTypeId))
            acrbStudent.setChecked(true);
        else
            acrbEmployee.setChecked(true);
        showIdViews();

        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A name looked up for one person type does not belong to the other, so the id,
                // name and source id are cleared on every switch.
                assignedToSourceTypeId = acrbStudent.isChecked() ? SOURCE_TYPE_STUDENT : SOURCE_TYPE_EMPLOYEE;
                acetIdNo.setText("");
                acetName.setText("");
                assignedToSourceId = "0";
                showIdViews();
            }
        });
        // Toggling the several-ids box only changes which id row is visible; typed text is kept.
        cbIdMultiple.setOnCheckedChangeListener((buttonView, isChecked) -> showIdViews());
        llAttachment.setOnClickListener(v -> selectAttachmentOption());

        // Requested on every view creation; the spinner stays empty until the response arrives.
        getOrganisationList();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mActivity.setTitle(isEdit ? "Edit Task" : "Create Task", 2);
    }

    /**
     * Shows the single id row, or the several-ids row of the chosen person type.
     */
    void showIdViews() {
        boolean isStudent = acrbStudent.isChecked();
        actvIdCode.setText(isStudent ? "Id No" : "Employee Code");
        if (cbIdMultiple.isChecked()) {
            llSingleId.setVisibility(View.GONE);
            // Students and employees have separate several-ids rows, each with its own text field
            // and search button.
            llMultipleId.setVisibility(isStudent ? View.VISIBLE : View.GONE);
            llMultipleIdTeacher.setVisibility(isStudent ? View.GONE : View.VISIBLE);
        } else {
            llSingleId.setVisibility(View.VISIBLE);
            llMultipleId.setVisibility(View.GONE);
            llMultipleIdTeacher.setVisibility(View.GONE);
        }
    }

    /**
     * Dates of a stored task come as yyyy-MM-dd (a time part is dropped); they are shown as
     * dd/MM/yyyy like the picker writes them.
     */
    String displayDate(String date) {
        if (date == null)
            return "";
        // A yyyy-MM-ddTHH:mm:ss value is cut to its first ten characters before conversion.
        if (date.length() >= 10 && date.charAt(4) == '-')
            return methods.convertDateFormatToDisplay(date.substring(0, 10));
        // Any other text, such as a value already in display form, is returned unchanged.
        return date;
    }

    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getOrganisationList(
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> serverResponse, Response response) {
                                        methods.isProgressHide();
                                        if (response.getStatus() == 200 && serverResponse != null) {
                                            // Clearing first stops a repeated load from doubling
                                            // the entries.
                                            organisationListResponseArrayList.clear();
                                            organisationListResponseArrayList.addAll(serverResponse);
                                            ArrayList<String> orgNameList = new ArrayList<>();
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++)
                                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                            ArrayAdapter<String> orgListAdapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, orgNameList);
                                            orgListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            sp_org.setAdapter(orgListAdapter);
                                            // The organisation of the list ("0" is all) or else the
                                            // user's own is chosen first.
                                            String wanted = (orgId == null || orgId.equals("0")) ? userBean.getOrgId() : orgId;
                                            // No break: the last matching entry wins, and if
                                            // nothing matches the spinner keeps the adapter's
                                            // first entry.
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                if (String.valueOf(organisationListResponseArrayList.get(i).sourceId).equals(wanted))
                                                    sp_org.setSelection(i);
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError e) {
                                        mActivity.errorType(e);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // A non-numeric org group or user id makes Long.parseLong throw here, so no request is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * Falls back to the user's own organisation while the list is empty or not yet loaded;
     * getSelectedItemPosition gives -1 when nothing is selected. With three entries and position
     * 1, the result is the second entry's sourceId.
     */
    long selectedOrgId() {
        int position = sp_org.getSelectedItemPosition();
        if (position >= 0 && position < organisationListResponseArrayList.size())
            return organisationListResponseArrayList.get(position).sourceId;
        return Long.parseLong(userBean.getOrgId());
    }

    @OnClick(R.id.acetStartDate)
    public void onStartDateClicked(View view) {
        openDatePicker(acetStartDate);
    }

    @OnClick(R.id.acetDueDate)
    public void onDueDateClicked(View view) {
        openDatePicker(acetDueDate);
    }

    /**
     * Looks up the one id typed and shows the name found.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        final String idNo = acetIdNo.getText().toString().trim();
        if (idNo.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, acrbStudent.isChecked() ? "Please enter id no" : "Please enter employee code");
            return;
        }
        hideKeyboard();
        final ArrayList<String> ids = new ArrayList<>();
        ids.add(idNo);
        // A single id still goes through the lookup chain, as a one-element list with isSingle
        // set.
        searchIds(ids, 0, acrbStudent.isChecked(), new StringBuilder(), true);
    }

    @OnClick(R.id.acibMultiSearchIdStudent)
    public void acibMultiSearchIdStudent(View view) {
        searchMultiple(acetIdNoMultiple.getText().toString(), true);
    }

    @OnClick(R.id.acibMultiSearchId)
    public void acibMultiSearchId(View view) {
        searchMultiple(acetCodeNoMultiple.getText().toString(), false);
    }

    /**
     * Looks up every comma separated id and lists the names found.
     */
    void searchMultiple(String text, boolean isStudent) {
        ArrayList<String> ids = splitIds(text);
        if (ids.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, isStudent ? "Please enter id no" : "Please enter employee code");
            return;
        }
        hideKeyboard();
        searchIds(ids, 0, isStudent, new StringBuilder(), false);
    }

    /**
     * Blank pieces are skipped and each id is trimmed, so " 12, ,34," becomes ["12", "34"].
     */
    ArrayList<String> splitIds(String text) {
        ArrayList<String> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            if (id.trim().length() > 0)
                ids.add(id.trim());
        }
        return ids;
    }

    /**
     * Looks the ids up one after the other; with isSingle the name found fills the name field,
     * otherwise all results are shown together at the end.
     */
    void searchIds(final ArrayList<String> ids, final int index, final boolean isStudent, final StringBuilder result, final boolean isSingle) {
        // Past the last id the chain ends: the progress indicator is hidden and, for several ids,
        // the collected lines are shown at once.
        if (index >= ids.size()) {
            methods.isProgressHide();
            if (!isSingle)
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setTitle(isStudent ? "Students" : "Employees")
                        .setMessage(result.toString())
                        .setPositiveButton("Ok", (dialog, which) -> dialog.dismiss())
                        .show();
            return;
        }
        // The connection is checked again before each lookup in the chain.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The progress indicator is shown only at the first lookup; the end of the chain or a
        // failure hides it.
        if (index == 0)
            methods.isProgressShow(mActivity);
        final String idNo = ids.get(index);
        if (isStudent) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentInfoSearch(userBean.getBatchId(), idNo, String.valueOf(selectedOrgId()),
                    new Callback<Student_Response>() {
                        @Override
                        public void success(Student_Response student, Response response) {
                            String name = student != null ? student.getStudentName() : null;
                            found(idNo, name, student != null ? String.valueOf(student.getStudentId()) : "0", result, isSingle);
                            // The next lookup starts only from this success callback, so requests
                            // never overlap and result lines keep the order the ids were typed.
                            searchIds(ids, index + 1, isStudent, result, isSingle);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failure stops the chain, and results gathered so far are not
                            // shown.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Employee lookups post a JSON body of the selected organisation and the typed code;
            // student lookups send the batch id instead.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("OrgId", selectedOrgId());
            jsonObject.addProperty("UserIdNo", idNo);
            WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(jsonObject,
                    new Callback<GetEmployeeSearchResponse>() {
                        @Override
                        public void success(GetEmployeeSearchResponse employee, Response response) {
                            String name = employee != null ? employee.name : null;
                            found(idNo, name, employee != null ? String.valueOf(employee.userSourceId) : "0", result, isSingle);
                            searchIds(ids, index + 1, isStudent, result, isSingle);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
    }

    /**
     * For ids 12 and 34, where only 12 is known, the several-ids text becomes "12 : <name>\n34 :
     * Not found\n".
     */
    void found(String idNo, String name, String sourceId, StringBuilder result, boolean isSingle) {
        if (isSingle) {
            if (name == null || name.length() == 0) {
                acetName.setText("");
                assignedToSourceId = "0";
                methods.showSnackbar(mActivity.rl_main, "No detail available with this id : " + idNo);
            } else {
                acetName.setText(name);
                assignedToSourceId = sourceId;
            }
        } else {
            result.append(idNo).append(" : ").append(name == null || name.length() == 0 ? "Not found" : name).append("\n");
        }
    }

    @OnClick(R.id.cvSave)
    public void onSaveClicked(View view) {
        String start = acetStartDate.getText().toString().trim();
        String due = acetDueDate.getText().toString().trim();
        boolean isMulti = cbIdMultiple.isChecked();
        // In several-ids mode the text comes from whichever multiple row belongs to the checked
        // person type.
        String code = isMulti ? (acrbStudent.isChecked() ? acetIdNoMultiple.getText().toString() : acetCodeNoMultiple.getText().toString())
                : acetIdNo.getText().toString().trim();
        if (isMulti)
            code = android.text.TextUtils.join(",", splitIds(code));
        // Checks run in order, and only the first failing one shows a message.
        if (start.length() == 0 || due.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select dates");
        } else if (!isValidFromAndToDates(start, due)) {
            methods.showSnackbar(mActivity.rl_main, "Due date must not be before start date");
        } else if (code.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, acrbStudent.isChecked() ? "Please enter id no" : "Please enter employee code");
        } else if (!isMulti && acetName.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please search the id first");
        } else if (acetRemark.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter remark");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            // The normalised code is what createTask sends as the assignee.
            assignedToCode = code;
            methods.isProgressShow(mActivity);
            // The progress indicator shown here is hidden by createTask's callbacks or by an
            // upload failure.
            uploadAttachment(0, isMulti);
        }
    }

    /**
     * Sends the names of the files picked on this screen one after the other (the declared call
     * carries no file part), then saves the task.
     */
    void uploadAttachment(final int index, final boolean isMulti) {
        int next = index;
        // Saved attachments are skipped: with [saved, new, new] and index 0, the first upload is
        // entry 1.
        while (next < attachmentList.size() && !attachmentList.get(next).isNew())
            next++;
        if (next >= attachmentList.size()) {
            createTask(isMulti);
            return;
        }
        final int position = next;
        final AttachmentBean attachment = attachmentList.get(position);
        WebApiClient.getInstance(mActivity).getWebApi_gson().uploadtaskattachment(assignTaskId, uniqueText, userBean.getOrgGroupId(),
                userBean.getUserId(), "", userBean.getOrgGroupBatchId(), attachment.getFileName(), String.valueOf(selectedOrgId()),
                new Callback<UploadTaskAttachmentResponse>() {
                    @Override
                    public void success(UploadTaskAttachmentResponse uploadResponse, Response response) {
                        // A file is marked as sent once it succeeds, so pressing save again after
                        // a later failure does not send it twice.
                        attachment.setNew(false);
                        uploadAttachment(position + 1, isMulti);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed upload stops the chain before createTask, so no task is saved;
                        // the form stays open for another try.
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, "Attachment " + attachment.getFileName() + " could not be uploaded");
                    }
                });
    }

    void createTask(boolean isMulti) {
        WebApiClient.getInstance(mActivity).getWebApi_gson().createAssignTaskv3(
                assignTaskId,
                assignedToCode,
                Long.parseLong(acrbStudent.isChecked() ? SOURCE_TYPE_STUDENT : SOURCE_TYPE_EMPLOYEE),
                methods.convertDateFormat(acetDueDate.getText().toString().trim()),
                isEdit && accbIsClosed.isChecked(),
                isEdit && accbIsCompleted.isChecked(),
                Long.parseLong(userBean.getOrgGroupId()),
                selectedOrgId(),
                acetRemark.getText().toString().trim(),
                methods.convertDateFormat(acetStartDate.getText().toString().trim()),
                Long.parseLong(userBean.getUserId()),
                isMulti,
                userBean.getBatchId(),
                uniqueText,
                userBean.getOrgGroupBatchId(),
                new Callback<CreateAssigneeTaskResponse>() {
                    @Override
                    public void success(CreateAssigneeTaskResponse createResponse, Response response) {
                        methods.isProgressHide();
                        // Only statusId "1" counts as saved; the activity log is written only
                        // then.
                        final boolean isSaved = createResponse != null && "1".equals(createResponse.statusId);
                        if (isSaved)
                            setActivityLog(isEdit ? "Update" : "Create", Constants.DASHBOARD_ASSIGN_TASK);
                        // The server's status text is shown when present; otherwise a local
                        // message chosen by isSaved.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setCancelable(false)
                                .setMessage(createResponse != null && createResponse.statusText != null ? createResponse.statusText
                                        : (isSaved ? "Task saved" : "Task not saved"))
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The screen closes only after a successful save, so a
                                        // failed one keeps the form for correction.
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

    /**
     * Attachments already saved with the task being edited.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().gettaskattachment(assignTaskId,
                    userBean.getOrgGroupId(),
                    userBean.getOrgId(),
                    userBean.getOrgGroupBatchId(),
                    new Callback<List<GetTaskAttachmentResponse>>() {
                        @Override
                        public void success(List<GetTaskAttachmentResponse> attachList, Response response) {
                            // Entries are appended as saved (isNew false), so uploadAttachment
                            // skips them and tapping a row opens them.
                            if (attachList != null) {
                                for (int i = 0; i < attachList.size(); i++) {
                                    AttachmentBean attachment = new AttachmentBean();
                                    attachment.setFileName(attachList.get(i).filename);
                                    attachment.setUri(attachList.get(i).filepath);
                                    attachment.setNew(false);
                                    attachmentList.add(attachment);
                                }
                            }
                            attachmentAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    void deleteAttachment(final AttachmentBean attachment) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The delete body is a JSON array holding one object for this attachment.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("TaskId", assignTaskId);
        jsonObject.addProperty("FileName", attachment.getFileName());
        jsonObject.addProperty("FilePath", attachment.getUri());
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", userBean.getOrgId());
        jsonObject.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
        jsonArray.add(jsonObject);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_object().deletetaskattachment(jsonArray, new Callback<DeleteTaskAttachmentResponse>() {
            @Override
            public void success(DeleteTaskAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                // The row is removed locally only when statusCode is 1; otherwise the server
                // message, if any, is shown.
                if (deleteResponse != null && deleteResponse.statusCode == 1) {
                    attachmentList.remove(attachment);
                    attachmentAdapter.notifyDataSetChanged();
                } else if (deleteResponse != null && deleteResponse.message != null)
                    methods.showSnackbar(mActivity.rl_main, deleteResponse.message);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void selectAttachmentOption() {
        // The choice dialog comes from the base fragment, and its result arrives in
        // onActivityResult.
        showAttachmentChoices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = pickedAttachmentPath(requestCode, resultCode, data);
        // An empty path means nothing was picked, and the list is left unchanged.
        if (path.length() > 0) {
            AttachmentBean attachment = new AttachmentBean();
            attachment.setUri(path);
            // The displayed and uploaded name is the last segment of the picked path.
            attachment.setFileName(new File(path).getName());
            attachment.setNew(true);
            attachmentList.add(attachment);
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AttachmentBean attachment = attachmentList.get(position);
            holder.actvAttachmentName.setText(attachment.getFileName());
            // Every row can be removed, whether picked or saved.
            holder.remove.setVisibility(View.VISIBLE);
            holder.llAttachment.setOnClickListener(v -> {
                // Only saved attachments open on tap, since a picked one is just a local path not
                // yet uploaded.
                if (!attachment.isNew())
                    openOrDownloadFile(attachment.getUri(), "Task");
            });
            holder.remove.setOnClickListener(v -> {
                // A picked file was never sent, so it is dropped locally; a saved one needs
                // confirmation and a server delete first.
                if (attachment.isNew()) {
                    attachmentList.remove(attachment);
                    notifyDataSetChanged();
                } else
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage("Are you sure you want to delete?")
                            .setPositiveButton("Yes", (dialog, which) -> {
                                dialog.dismiss();
                                deleteAttachment(attachment);
                            })
                            .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                            .show();
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * A picked file (isNew, uri is its path) or a saved one (uri is its address on the host).
     */
    class AttachmentBean {
        String uri;
        String fileName;
        boolean isNew;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
}
