/*
 * Collects a circular's first details, checks them and passes them on as a map to the next step.
 * onViewCreated fills in defaults, makes a fresh circularId and starts two requests that fill the
 * type and assignee spinners; the backing lists keep the spinner order. On Next, the choices go
 * into the static fields that later steps read, and then the flow branches. A dashboard start
 * posts the listed ids as scopes and opens the last step. Otherwise an Employee assignee opens the
 * employee scope step, and any other assignee opens the general one. setArguments must run before
 * the view is created.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.circular_new.AssigneeListResponse;
import com.bravonia.vedantapp.response.circular_new.CircularTypeListResponse;
import com.bravonia.vedantapp.response.circular_new.CreateCircularsScopeResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of a new circular: title, remarks, type, start date, assignee (student, employee
 * or both) and an optional future publish time. It opens the scope step for the assignee; from a
 * dashboard list the scope is the listed ids and it goes straight to the last step. The later
 * steps read the temporary circular id and the choices from the static fields.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    /** "Student", "Employee" or "Both", as the assignee list names them. */
    public static String assignee = "";
    /** Temporary id the scopes and the circular are stored under until it is created. */
    public static String circularId = "";
    /** "fromDashboard" or "fromCircular": where the last step returns to. */
    public static String fromWhere = "";
    /**
     * True only when the chosen assignee's title is "Both", ignoring case. It is set at Next and
     * reset to false whenever the view is created, because a static value outlives the fragment.
     */
    public static boolean isBoth = false;
    /**
     * Copies the publish-in-future checkbox at Next. It is also reset on view creation, so a
     * previous circular's choice does not carry over.
     */
    public static boolean isPublishInFuture = false;
    /** dd/MM/yyyy */
    public static String publishDate = "";
    /** hh:mm a */
    public static String publishTime = "";

    /**
     * A file chosen for the circular; the last step lists these.
     */
    public static class AttachmentBean {
        private final String fileName;
        public Uri uri;

        public AttachmentBean(String fileName, Uri uri) {
            this.fileName = fileName;
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }
    }

    EditText etTitle;
    EditText etRemarks;
    Spinner spnCircularType;
    Spinner spnAssignee;
    AppCompatEditText acetStartDate;
    CheckBox chkPublishInFuture;
    LinearLayout llPublish;
    AppCompatEditText acetPublishDate;
    AppCompatEditText acetPublishTime;
    Button btnNext;

    /**
     * Empty unless setArguments supplies them. isWithinBatch compares the start date with them
     * only when both parse as dd/MM/yyyy.
     */
    private String batchFromDate = "";
    private String batchToDate = "";
    /**
     * Kept as given. addDashboardScope sends one scope per entry, and a null or empty list stops
     * it with a message.
     */
    private ArrayList<String> sourceIdList;
    /**
     * Compared, ignoring case, with each assignee title to preselect the spinner on a dashboard
     * start. It is never null after setArguments.
     */
    private String assigneeType = "";
    /**
     * Index i here matches spinner position i, because the spinner's names are built from this
     * list in order. Both lists are cleared and refilled on each response.
     */
    private final List<CircularTypeListResponse> circularTypeList = new ArrayList<>();
    private final List<AssigneeListResponse> assigneeList = new ArrayList<>();
    /**
     * Passed on to whichever next step opens. Nothing is added to it here, so it starts empty.
     */
    private final ArrayList<AttachmentBean> attachmentList = new ArrayList<>();

    /**
     * sourceIdList holds the students' or employees' ids of a dashboard list (assigneeType
     * "student" or "employee"); it is null when started from the circular screens.
     */
    public void setArguments(String fromDate, String toDate, ArrayList<String> sourceIdList, String fromWhere, String assigneeType) {
        this.batchFromDate = fromDate;
        this.batchToDate = toDate;
        this.sourceIdList = sourceIdList;
        // fromWhere is static, so this choice holds for every step of the flow until setArguments
        // runs again.
        AddCircularPrimaryFragment.fromWhere = fromWhere != null ? fromWhere : "";
        this.assigneeType = assigneeType != null ? assigneeType : "";
    }

    private boolean isFromDashboard() {
        // Any other value, including a null argument mapped to empty, means the circular-screens
        // path.
        return fromWhere.equalsIgnoreCase("fromDashboard");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up here, once per created view; listeners and data are attached in
        // onViewCreated.
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        etTitle = view.findViewById(R.id.etTitle);
        etRemarks = view.findViewById(R.id.etRemarks);
        spnCircularType = view.findViewById(R.id.spnCircularType);
        spnAssignee = view.findViewById(R.id.spnAssignee);
        acetStartDate = view.findViewById(R.id.acetStartDate);
        chkPublishInFuture = view.findViewById(R.id.chkPublishInFuture);
        llPublish = view.findViewById(R.id.llPublish);
        acetPublishDate = view.findViewById(R.id.acetPublishDate);
        acetPublishTime = view.findViewById(R.id.acetPublishTime);
        btnNext = view.findViewById(R.id.btnNext);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // A new id, such as "42_" followed by the current milliseconds, is made each time the view
        // is created, so scopes posted on an earlier visit stay under the old id.
        circularId = login.getUserId() + "_" + System.currentTimeMillis();
        // These statics survive from any earlier circular, so they are cleared before this one
        // starts.
        isBoth = false;
        isPublishInFuture = false;

        // Both dates default to today and the time to now, in the formats the static fields
        // document; the pickers replace them on tap.
        acetStartDate.setText(getCurrentDate());
        acetStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetStartDate);
            }
        });
        acetPublishDate.setText(getCurrentDate());
        acetPublishDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetPublishDate);
            }
        });
        acetPublishTime.setText(HH_COLON_MM_COLON_AMPM.format(new Date()));
        acetPublishTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimePicker(acetPublishTime);
            }
        });
        // Hidden until the checkbox is ticked. Unticking hides it again but keeps the picked
        // values, which Next then ignores.
        llPublish.setVisibility(View.GONE);
        chkPublishInFuture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llPublish.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // From a dashboard list the assignee follows the list.
        spnAssignee.setEnabled(!isFromDashboard());
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });

        // The two requests run independently. Until the matching list arrives, Next rejects the
        // empty spinner's position.
        getCircularTypeList();
        getAssigneeList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar each time the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
        }
    }

    void getCircularTypeList() {
        // When offline, the user is told once here; getAssigneeList then returns without a
        // message.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The org group id is parsed to a long, so a non-numeric value throws here before any
        // request is made.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                new Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse> list, Response response) {
                        // The list is cleared first, so a repeated call replaces the entries
                        // instead of appending; a null list leaves the spinner empty.
                        circularTypeList.clear();
                        if (list != null)
                            circularTypeList.addAll(list);
                        ArrayList<String> names = new ArrayList<>();
                        for (int i = 0; i < circularTypeList.size(); i++)
                            names.add(circularTypeList.get(i).title);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, names);
                        adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                        spnCircularType.setAdapter(adapter);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void getAssigneeList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity))
            return;
        WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
            @Override
            public void success(List<AssigneeListResponse> list, Response response) {
                assigneeList.clear();
                if (list != null)
                    assigneeList.addAll(list);
                ArrayList<String> names = new ArrayList<>();
                int selected = 0;
                for (int i = 0; i < assigneeList.size(); i++) {
                    names.add(assigneeList.get(i).title);
                    // On a dashboard start, the last title equal to assigneeType (ignoring case)
                    // is selected, and with no match the first entry stays selected. Example:
                    // titles Student, Employee, Both with assigneeType "employee" select position
                    // 1.
                    if (isFromDashboard() && assigneeList.get(i).title.equalsIgnoreCase(assigneeType))
                        selected = i;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.add_lesson_plan_row_item, names);
                adapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                spnAssignee.setAdapter(adapter);
                // setSelection is skipped for an empty list, where position 0 does not exist.
                if (names.size() > 0)
                    spnAssignee.setSelection(selected);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void onNextClicked() {
        // A position is -1 when nothing is selected, for example before a list loads; the checks
        // below compare positions with the list sizes.
        int typePosition = spnCircularType.getSelectedItemPosition();
        int assigneePosition = spnAssignee.getSelectedItemPosition();
        // Checks run in order and only the first failure is reported: title, circular type,
        // assignee, then the start date against the batch.
        if (etTitle.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (typePosition < 0 || typePosition >= circularTypeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select circular type");
        } else if (assigneePosition < 0 || assigneePosition >= assigneeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please select assignee");
        } else if (!isWithinBatch(acetStartDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please select a date within the batch");
        } else {
            AssigneeListResponse chosenAssignee = assigneeList.get(assigneePosition);
            CircularTypeListResponse chosenType = circularTypeList.get(typePosition);
            assignee = chosenAssignee.title;
            isBoth = assignee.equalsIgnoreCase("Both");
            isPublishInFuture = chkPublishInFuture.isChecked();
            // Without a future publish time, the circular is published at its start date and the
            // current time. For example, unticked with start date D gives publishDate D and
            // publishTime now, in hh:mm a.
            publishDate = isPublishInFuture ? acetPublishDate.getText().toString() : acetStartDate.getText().toString();
            publishTime = isPublishInFuture ? acetPublishTime.getText().toString() : HH_COLON_MM_COLON_AMPM.format(new Date());

            // The map is the payload passed between steps: title and remarks trimmed, the start
            // date as shown (dd/MM/yyyy), and both the id and title of the chosen type and
            // assignee.
            HashMap<String, Object> circularObj = new HashMap<>();
            circularObj.put("Title", etTitle.getText().toString().trim());
            circularObj.put("Remarks", etRemarks.getText().toString().trim());
            circularObj.put("CircularStartingDate", acetStartDate.getText().toString());
            circularObj.put("CircularTypeId", chosenType.id);
            circularObj.put("CircularTypeName", chosenType.title);
            circularObj.put("Assignee", assignee);
            circularObj.put("AssigneeId", chosenAssignee.assigneeId);

            // Dashboard starts skip the scope-choosing step because the scope is already the
            // listed ids. "Employee" (ignoring case) opens the employee step; Student, Both or any
            // other title opens AddCircularSecondaryFragment.
            if (isFromDashboard()) {
                addDashboardScope(circularObj);
            } else if (assignee.equalsIgnoreCase("Employee")) {
                AddCircularSecondaryEmployeeFragment fragment = new AddCircularSecondaryEmployeeFragment();
                fragment.setArguments(circularObj, attachmentList, assignee);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            } else {
                AddCircularSecondaryFragment fragment = new AddCircularSecondaryFragment();
                fragment.setArguments(circularObj, attachmentList, assignee);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        }
    }

    /**
     * The start date must lie in the batch when the batch dates came in the screen's dd/MM/yyyy
     * form; other forms are left to the server.
     */
    private boolean isWithinBatch(String date) {
        // The batch dates are parsed only to test their form; if either fails, any start date is
        // accepted.
        try {
            SDF_DD_SLASH_MM_SLASH_YYYY.parse(batchFromDate);
            SDF_DD_SLASH_MM_SLASH_YYYY.parse(batchToDate);
        } catch (Exception e) {
            return true;
        }
        // Two checks run through isValidFromAndToDates: batch start to date, then date to batch
        // end. Failing either rejects the date.
        return isValidFromAndToDates(batchFromDate, date) && isValidFromAndToDates(date, batchToDate);
    }

    /**
     * The ids of the dashboard list become the circular's scope (students by academic id, type
     * 2001, assignee 2; employees, type 95, assignee 3), then the last step opens.
     */
    private void addDashboardScope(final HashMap<String, Object> circularObj) {
        // Nothing is posted without ids; the message is shown and the user stays on this step.
        if (sourceIdList == null || sourceIdList.size() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Only an Employee assignee uses the employee codes below; Student, Both and any other
        // title use the student codes.
        boolean isEmployee = assignee.equalsIgnoreCase("Employee");
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        JsonArray requestArray = new JsonArray();
        // One scope object is built per listed id, all with the same TempCircularId, so they all
        // belong to this circularId.
        for (int i = 0; i < sourceIdList.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            // The login's ids are parsed for each entry; a non-numeric org group or user id throws
            // before the request is sent.
            jsonObject.addProperty("OrgGroupId", Long.parseLong(login.getOrgGroupId()));
            jsonObject.addProperty("SourceId", sourceIdList.get(i));
            jsonObject.addProperty("SourceTypeId", isEmployee ? 95 : 2001);
            jsonObject.addProperty("TempCircularId", circularId);
            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
            jsonObject.addProperty("UserId", Long.parseLong(login.getUserId()));
            jsonObject.addProperty("AssigneeToId", isEmployee ? 3 : 2);
            requestArray.add(jsonObject);
        }
        // The progress indicator is hidden in both callbacks, before the result is handled.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().createCircularScopev2(requestArray, new Callback<CreateCircularsScopeResponse>() {
            @Override
            public void success(CreateCircularsScopeResponse response, Response response2) {
                methods.isProgressHide();
                // Status 1 opens the last step with the same map and attachment list. Any other
                // status keeps the user here and shows the server's message.
                if (response.statusCode == 1) {
                    AddCircularTertiaryFragment fragment = new AddCircularTertiaryFragment();
                    fragment.setArguments(circularObj, attachmentList);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                } else {
                    methods.showSnackbar(mActivity.rl_main, response.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }
}
