/*
 * Drives one assignment form: the arguments decide whether it creates or edits, and in edit mode
 * the stored EmployeeAssignmentList row, when found, pre-fills title, remark, subject and dates.
 * Subject, class and divisions are picked through chained dialogs, each backed by a network call,
 * and changing the subject drops the class and divisions. Saving validates the form, uploads the
 * picked files one at a time, then posts a single JSON body. The server's StatusId decides whether
 * the screen closes, and delete follows the same path.
 */
package com.bravonia.vedantapp.Fragments.Assignment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentSubjectList;
import com.bravonia.vedantapp.response.CWHWSearchResponse;
import com.bravonia.vedantapp.response.EmployeeAssignmentList;
import com.bravonia.vedantapp.response.EmployeeAssignmentList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates or edits an assignment (/api/communication/createassignmentv4): title, remark,
 * subject, the class divisions it goes to, start and due dates and whether students upload a
 * document. A saved assignment can be deleted and its status viewed. Picked files are uploaded
 * under the assignment's unique text before the assignment is saved.
 */
public class CreateAssignment extends BaseFragment {

    TextView tvEndDate;
    AppCompatTextView tvStartDate;
    EditText etAsgTitle;
    EditText etAsgRemark;
    LinearLayout llEndDate;
    LinearLayout llStartDate;
    AppCompatCheckBox acbAssignmentUpload;
    LinearLayout llAttachment;
    LinearLayout llAttFiles;
    AppCompatTextView btn_submit;
    AppCompatTextView btn_view;
    AppCompatTextView btn_delete;
    AppCompatTextView btnSubject;
    AppCompatTextView btnScope;

    /**
     * Empty, null or "0" mean a new assignment (see isNew); any other value is the id that is
     * edited, deleted or viewed.
     */
    private String assignmentId = "";
    /**
     * Fallback start date, used when the stored row is missing or has no assigned date.
     */
    private String assignedDate = "";
    /**
     * Only the initial state of the document-upload box; the box's checked state, not this field,
     * is what gets sent.
     */
    private boolean isAssignmentDocumentUpload = false;
    /**
     * Empty means no subject yet; createHomeWork and selectScope both refuse to go on while it is
     * empty.
     */
    private String selectedSubjectId = "";
    /**
     * Set only when divisions are confirmed in selectDivisions, so it stays empty while editing
     * unless the scope is picked again.
     */
    private String selectedClassId = "";
    /**
     * Final, so the same list is cleared and refilled; it may stay empty while editing, because
     * the scope is only required for a new assignment.
     */
    private final List<String> selectedDivisionIds = new ArrayList<>();
    /** Dates as shown, dd/MM/yyyy; converted when sent. */
    private String startDate = "";
    /**
     * Empty until picked for a new assignment; createHomeWork refuses to save while either date is
     * empty.
     */
    private String endDate = "";
    /**
     * Parses and formats the shown dates; the pattern also lets serverDate tell whether a value is
     * still in shown form.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Absolute paths in pick order; the same file picked twice is listed and uploaded twice.
     */
    private final ArrayList<String> attachmentList = new ArrayList<>();
    /** Ties the uploaded files to the assignment of every division; made once per screen. */
    private String uniqueText = "";

    /**
     * Pass "0" or an empty id for a new assignment; the keys written here are the ones onCreate
     * reads back.
     */
    public static CreateAssignment newInstance(String assignmentId, String assignedDate, boolean isAssignmentDocumentUpload) {
        CreateAssignment fragment = new CreateAssignment();
        Bundle args = new Bundle();
        args.putString("AssignmentId", assignmentId);
        args.putString("AssignedDate", assignedDate);
        args.putBoolean("isAssignmentDocumentUpload", isAssignmentDocumentUpload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stand: an empty id, so the form opens as new, with the
        // upload box unchecked.
        if (getArguments() != null) {
            assignmentId = getArguments().getString("AssignmentId", "");
            assignedDate = getArguments().getString("AssignedDate", "");
            isAssignmentDocumentUpload = getArguments().getBoolean("isAssignmentDocumentUpload");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_assignment, container, false);
        // Binding has to finish before onViewCreated, which writes to the view fields straight
        // away.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * For example "0" and "" open the create form, while "125" opens edit mode with the view and
     * delete buttons shown.
     */
    private boolean isNew() {
        return assignmentId == null || assignmentId.length() == 0 || assignmentId.equals("0");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);

        // The user id plus the current millisecond clock, such as "57_" followed by the clock
        // value; it is rebuilt whenever the view is created, so the uploads and the save that
        // follow must happen within one view lifetime to share it.
        uniqueText = Common_Methods.getLoginUser(mActivity).getUserId() + "_" + System.currentTimeMillis();
        // When the upload option is off the box is hidden, yet setChecked still runs, so the value
        // from the arguments is what saveAssignment sends.
        acbAssignmentUpload.setVisibility(BravoniaApplication.IsAssignmentDocumentUploadRequired ? View.VISIBLE : View.GONE);
        acbAssignmentUpload.setChecked(isAssignmentDocumentUpload);
        btn_view.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        btn_delete.setVisibility(isNew() ? View.GONE : View.VISIBLE);

        if (!isNew()) {
            // The row must match both the assignment and the logged-in user; querySingle gives
            // null when no such row is stored locally.
            EmployeeAssignmentList assignment = new Select().from(EmployeeAssignmentList.class)
                    .where(EmployeeAssignmentList_Table.AssignmentId.eq(assignmentId))
                    .and(EmployeeAssignmentList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            if (assignment != null) {
                etAsgTitle.setText(assignment.getTitle());
                etAsgRemark.setText(assignment.getRemark());
                selectedSubjectId = assignment.getSubjectId() != null ? assignment.getSubjectId() : "";
                btnSubject.setText(assignment.getSubjectTitle());
                // Stored dates may not be in the shown pattern; serverDate later sends such values
                // unchanged, and pickDate opens at today for them.
                startDate = assignment.getAssignedDate() != null ? assignment.getAssignedDate() : assignedDate;
                endDate = assignment.getDueDate() != null ? assignment.getDueDate() : "";
            } else {
                startDate = assignedDate;
            }
            // The divisions are not loaded for an existing assignment, so the scope shows
            // "Unchanged" and may be left empty on save.
            btnScope.setText("Unchanged");
        } else {
            // A new assignment starts on the date getCurrentDate returns and has no due date until
            // one is picked.
            startDate = getCurrentDate();
        }
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title when it is shown again after another fragment set its own.
        if (!hidden)
            mActivity.setTitle("Assignment", 2);
    }

    /**
     * Opens the picker at the date currently shown for that field, or at today when the field is
     * empty or does not parse; a parse failure is only logged.
     */
    private void pickDate(final boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        try {
            String shown = isStart ? startDate : endDate;
            if (shown.length() > 0)
                calendar.setTime(sdf.parse(shown));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so the value goes in
                // unchanged; the time of day stays at now, but only the date part is formatted.
                picked.set(year, month, dayOfMonth);
                if (isStart) {
                    startDate = sdf.format(picked.getTime());
                    tvStartDate.setText(startDate);
                } else {
                    endDate = sdf.format(picked.getTime());
                    tvEndDate.setText(endDate);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void startDateDialog() {
        pickDate(true);
    }

    public void DateDialog() {
        pickDate(false);
    }

    public void selectAttachmentOption() {
        showAttachmentChoices();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty path adds nothing, so a cancelled or unusable pick leaves both the list and the
        // shown rows as they were.
        String path = pickedAttachmentPath(requestCode, resultCode, data);
        if (path.length() > 0) {
            attachmentList.add(path);
            // Each file gets a plain row showing its name only, added in step with attachmentList
            // so the shown rows match the files that will be uploaded.
            TextView name = new TextView(mActivity);
            name.setText(new File(path).getName());
            llAttFiles.addView(name);
        }
    }

    /**
     * Picks the subject among the teacher's assignment subjects.
     */
    public void selectSubject() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // Subjects are listed for the login's OrgId and UserSourceId; an empty list ends with a
        // snackbar and leaves the current subject as it was.
        WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(login.getOrgId(), login.getUserSourceId(), new Callback<List<AssignmentSubjectList>>() {
            @Override
            public void success(final List<AssignmentSubjectList> subjects, Response response) {
                methods.isProgressHide();
                if (subjects == null || subjects.size() == 0) {
                    methods.showSnackbar(mActivity.rl_main, "No Data Found");
                    return;
                }
                String[] names = new String[subjects.size()];
                for (int i = 0; i < subjects.size(); i++)
                    names[i] = subjects.get(i).getSubjectTitle();
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setTitle("Subject")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectedSubjectId = subjects.get(which).getSubjectId();
                                btnSubject.setText(subjects.get(which).getSubjectTitle());
                                // Class and divisions depend on the subject, so a new choice
                                // clears them and the scope text, while the title, remark and
                                // dates are kept.
                                selectedClassId = "";
                                selectedDivisionIds.clear();
                                btnScope.setText("");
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
     * Picks the class, then its divisions, that get the assignment; the lists come from the
     * teacher's drop-down call for the chosen subject.
     */
    public void selectScope() {
        // Checked before the network test, so an offline user without a subject still sees the
        // subject prompt first.
        if (selectedSubjectId.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select subject");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // Called with class id "0" to get the classes for the subject; selectDivisions repeats the
        // same call with the chosen ClassId to get that class's divisions.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0", login.getUserSourceId(), "1",
                login.getOrgGroupId(), login.getOrgId(), selectedSubjectId, "<API_KEY>", login.getUserId(), "0", new Callback<CWHWSearchResponse>() {
                    @Override
                    public void success(final CWHWSearchResponse classResponse, Response response) {
                        methods.isProgressHide();
                        // A null or empty class list ends the flow with a snackbar and leaves any
                        // earlier scope in place.
                        if (classResponse.classLists == null || classResponse.classLists.size() == 0) {
                            methods.showSnackbar(mActivity.rl_main, "No Data Found");
                            return;
                        }
                        String[] classNames = new String[classResponse.classLists.size()];
                        for (int i = 0; i < classNames.length; i++)
                            classNames[i] = classResponse.classLists.get(i).ClassTitle;
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setTitle("Class")
                                .setItems(classNames, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        selectDivisions(classResponse.classLists.get(which));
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

    private void selectDivisions(final CWHWSearchResponse.ClassList classList) {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2(classList.ClassId, login.getUserSourceId(), "1",
                login.getOrgGroupId(), login.getOrgId(), selectedSubjectId, "<API_KEY>", login.getUserId(), "0", new Callback<CWHWSearchResponse>() {
                    @Override
                    public void success(final CWHWSearchResponse divisionResponse, Response response) {
                        methods.isProgressHide();
                        if (divisionResponse.divisionLists == null || divisionResponse.divisionLists.size() == 0) {
                            methods.showSnackbar(mActivity.rl_main, "No Data Found");
                            return;
                        }
                        final int size = divisionResponse.divisionLists.size();
                        String[] names = new String[size];
                        // All boxes start unchecked each time the dialog opens, so earlier picks
                        // are not shown again and must be ticked anew.
                        final boolean[] checked = new boolean[size];
                        for (int i = 0; i < size; i++)
                            names[i] = divisionResponse.divisionLists.get(i).DivisionTitle;
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setTitle(classList.ClassTitle)
                                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                        checked[which] = isChecked;
                                    }
                                })
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Ok replaces the whole selection; closing the dialog any
                                        // other way keeps the previous class and divisions.
                                        selectedClassId = classList.ClassId;
                                        selectedDivisionIds.clear();
                                        // With class "VII" and divisions A and C ticked the scope
                                        // reads "VII A C"; with none ticked the text is cleared,
                                        // though selectedClassId is still set.
                                        StringBuilder scope = new StringBuilder(classList.ClassTitle);
                                        for (int i = 0; i < size; i++) {
                                            if (checked[i]) {
                                                selectedDivisionIds.add(divisionResponse.divisionLists.get(i).DivisionId);
                                                scope.append(" ").append(divisionResponse.divisionLists.get(i).DivisionTitle);
                                            }
                                        }
                                        btnScope.setText(selectedDivisionIds.size() > 0 ? scope.toString() : "");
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
     * Saves the assignment; the name follows the bound click method of the form.
     */
    public void createHomeWork() {
        // Checks run in order and only the first failure is shown: title, subject, scope for a new
        // assignment, both dates, then connection.
        String title = etAsgTitle.getText().toString().trim();
        if (title.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (selectedSubjectId.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select subject");
        } else if (isNew() && selectedDivisionIds.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select scope");
        } else if (startDate.length() == 0 || endDate.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select dates");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            // The progress indicator stays up through every upload and is hidden in
            // saveAssignment's callbacks.
            methods.isProgressShow(mActivity);
            uploadAttachment(0, title);
        }
    }

    /**
     * Uploads the picked files one after the other, then saves the assignment.
     */
    private void uploadAttachment(final int index, final String title) {
        // Recursion over the index: the next upload starts from the completion callback of the one
        // before, so files go one at a time in list order; with three files the calls run for 0, 1
        // and 2, and index 3 saves. An empty list saves at once.
        if (index >= attachmentList.size()) {
            saveAssignment(title);
            return;
        }
        // The uniqueText sent with each file is the same one put into the save body as UniqueText;
        // for a new assignment the files go under id "0".
        uploadAttachmentFile("/api/communication/uploadassignmentattachment", attachmentList.get(index), new File(attachmentList.get(index)).getName(),
                "AssignmentId", isNew() ? "0" : assignmentId, uniqueText, () -> uploadAttachment(index + 1, title));
    }

    /**
     * Chooses by trying the shown pattern: a value that parses goes through convertDateFormat, and
     * anything else is passed on untouched.
     */
    private String serverDate(String date) {
        try {
            sdf.parse(date);
            return methods.convertDateFormat(date);
        } catch (Exception e) {
            // A date kept from the stored row is already in the server's form.
            return date;
        }
    }

    private void saveAssignment(String title) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        JsonObject body = new JsonObject();
        // Edits post the stored id and new assignments post "0", the same value the uploads used.
        body.addProperty("AssignmentId", isNew() ? "0" : assignmentId);
        body.addProperty("Title", title);
        body.addProperty("Remark", etAsgRemark.getText().toString().trim());
        body.addProperty("SubjectId", selectedSubjectId);
        body.addProperty("AssignedDate", serverDate(startDate));
        body.addProperty("DueDate", serverDate(endDate));
        body.addProperty("IsAssignmentDocumentUpload", acbAssignmentUpload.isChecked());
        body.addProperty("ClassId", selectedClassId);
        // One object per chosen division, for example [{"DivisionId":"4"},{"DivisionId":"7"}]; an
        // unchanged scope on edit sends an empty array together with an empty ClassId.
        JsonArray scope = new JsonArray();
        for (int i = 0; i < selectedDivisionIds.size(); i++) {
            JsonObject division = new JsonObject();
            division.addProperty("DivisionId", selectedDivisionIds.get(i));
            scope.add(division);
        }
        body.add("AssignmentScopeList", scope);
        body.addProperty("OrgId", login.getOrgId());
        body.addProperty("OrgGroupId", login.getOrgGroupId());
        body.addProperty("OrgGroupBatchId", login.getOrgGroupBatchId());
        body.addProperty("BatchId", login.getBatchId());
        // The employee is identified by the login's source id, the same id the subject and
        // drop-down calls used.
        body.addProperty("EmployeeId", login.getUserSourceId());
        body.addProperty("UserId", login.getUserId());
        body.addProperty("UniqueText", uniqueText);
        // Retrofit 1 delivers both callbacks on the main thread, so they can hide the progress
        // indicator and open dialogs directly.
        WebApiClient.getInstance(mActivity).getWebApi_gson().createassignmentv4(body, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                showStatus(jsonObject, "Save");
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Status "1" or "11" closes the screen, as on the delete of CreateAssignmentMain.
     */
    private void showStatus(final JsonObject jsonObject, final String activity) {
        // A missing or JSON-null StatusText or StatusId becomes an empty string, so a null body
        // shows an empty message and keeps the screen open.
        String message = jsonObject != null && jsonObject.has("StatusText") && !jsonObject.get("StatusText").isJsonNull()
                ? jsonObject.get("StatusText").getAsString() : "";
        final String statusId = jsonObject != null && jsonObject.has("StatusId") && !jsonObject.get("StatusId").isJsonNull()
                ? jsonObject.get("StatusId").getAsString() : "";
        // The dialog cannot be cancelled, so the user has to tap OK; any other status leaves the
        // form filled for another try.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (statusId.equals("1") || statusId.equals("11")) {
                            // The activity log records "Save" or "Delete" under the
                            // create-assignment dashboard key before going back.
                            setActivityLog(activity, Constants.DASHBOARD_CREATE_ASSIGNMENT);
                            mActivity.onBackPressed();
                        }
                    }
                }).show();
    }

    public void viewAssignment() {
        mActivity.pushFragmentDontIgnoreCurrent(ViewAssignmentStatusFragment.newInstance(assignmentId), 3);
    }

    /**
     * The delete button is shown only for a saved assignment, so assignmentId is a real id here;
     * the confirmation comes before the connection check.
     */
    public void deleteClassWork() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Are you sure you want to delete?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            return;
                        }
                        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                        methods.isProgressShow(mActivity);
                        // Deletion sends the id with the login's OrgId, OrgGroupBatchId and
                        // OrgGroupId, and the reply goes through showStatus just like a save.
                        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteassignmentv2(assignmentId, login.getOrgId(),
                                login.getOrgGroupBatchId(), login.getOrgGroupId(), new Callback<JsonObject>() {
                                    @Override
                                    public void success(JsonObject jsonObject, Response response) {
                                        methods.isProgressHide();
                                        showStatus(jsonObject, "Delete");
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                    }
                })
                .setNegativeButton("No", null).show();
    }
}
