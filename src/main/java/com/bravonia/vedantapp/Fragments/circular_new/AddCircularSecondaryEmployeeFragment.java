/*
 * Second step of adding a circular: the user picks the scope the circular goes to (organisations,
 * departments, employees, class-divisions or students), and the fragment validates and creates
 * that scope on the server before opening the third step. onCreateView and onHiddenChanged read a
 * local permission row to choose between two paths: the admin path (getCircularPermission, then
 * the organisation chain or the class-division list) and the non-admin class-division path. Each
 * list response fills a spinner and, while isAutomatic is true, replaces the checkbox list held by
 * SelectedOrgAdapter. Spinner choices store ids and fetch the next level, and Next sends the
 * ticked rows through validateCircularScope and createCircularScope.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import static com.bravonia.vedantapp.Utils.Common_Methods.getLoginUser;
import static com.bravonia.vedantapp.Utils.ConnectionUtil.isInternetAvailable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.circular_new.CircularPermissionResponse;
import com.bravonia.vedantapp.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.vedantapp.response.circular_new.DepartmentListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetClassListResponse;
import com.bravonia.vedantapp.response.circular_new.GetDivisionListResponse;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;
import com.bravonia.vedantapp.response.circular_new.StudentListResponse;
import com.bravonia.vedantapp.response.circular_new.ValidateCircularsScopeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods from BaseFragment. setArguments must run before the view is created,
 * because onCreateView already reads circularObj and assignee.
 */
public class AddCircularSecondaryEmployeeFragment extends BaseFragment {

    /**
     * Sent as the token argument of every header-based request and as TokenKey in each scope
     * object built by getSelectedList.
     */
    private static final String KEY = "YOUR_TOKEN_KEY";

    @BindView(R.id.rldepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.rlClass)
    RelativeLayout rlClass;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.rlDivision)
    RelativeLayout rlDivision;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.txtAssign)
    AppCompatTextView txtAssign;
    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.rlClassDivision)
    RelativeLayout rlClassDivision;
    @BindView(R.id.llClassDivision)
    LinearLayout llClassDivision;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatTextView acbNext;
    @BindView(R.id.acbView)
    AppCompatTextView acbView;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    /**
     * orgSourceId, departmentId, classId and divId hold the current spinner choices. 0 means the
     * All row or no choice yet, and the requests send that 0 as it is.
     */
    long orgSourceId = 0;
    long departmentId = 0;
    long classId = 0;
    long divId = 0;
    /**
     * Set true just before a request whose result should become the checkbox list. The first fill
     * sets it false again, so later refills of that level's spinner leave the checkboxes alone
     * until a new choice sets it once more.
     */
    boolean isAutomatic = true;
    /**
     * Source lists from the latest responses. getSelectedList maps ticked rows back to them by
     * index, so the list read for the adapter's key must be the one its rows were built from.
     */
    HashMap<String, Object> circularObj;
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList;
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetDivisionListResponse> divisionList;
    List<GetClassListResponse> classList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;
    List<StudentListResponse.StudentList> studentsList;
    /**
     * Each flag is set when a concrete entry is picked in the matching spinner. Picking that
     * spinner's All row rebuilds the checkbox list and resets the lower spinners only while the
     * flag is set, so a position 0 report before any concrete pick changes nothing.
     */
    boolean isAllOrganisation = false;
    boolean isAllDepartment = false;
    boolean isAllClass = false;
    boolean isAllDivision = false;
    SelectedOrgAdapter adapter;
    /**
     * Local permission row for the current user and task id 30222. It is null when no row exists,
     * and both null and any getExecute() value other than 1 lead to the non-admin layout.
     */
    private AppPermission_Table permissionBeanForCircularAdmin;
    private String assignee = "";
    private String subassignee = "";
    private int assigneeToId = 0;

    /**
     * Keeps the values in plain fields rather than in the fragment's Bundle. circularObj and
     * attachmentList are passed unchanged to the third step.
     */
    public void setArguments(HashMap<String, Object> circularObj, ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList, String assignee) {
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
        this.assignee = assignee;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtAssign.setText("Assign Employee");
        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);
        long userId = Long.parseLong(getLoginUser(mActivity).getUserId());
        // DBFlow query. querySingle returns null when no row matches, which falls through to the
        // non-admin branch below.
        permissionBeanForCircularAdmin = new Select().
                from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq((userId))).
                and(AppPermission_Table_Table.TaskId.eq((long) 30222)).querySingle();
        // Execute 1 shows llAdmin and asks the server which path is allowed. Any other value hides
        // it and loads class-divisions directly for the user's batch.
        if (permissionBeanForCircularAdmin != null) {
            if (permissionBeanForCircularAdmin.getExecute() == 1) {
                llAdmin.setVisibility(View.VISIBLE);
                llWithOutAdmin.setVisibility(View.GONE);
                getCircularPermission();
            } else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                getClassDivisionListForWithoutAdmin();
            }
        } else {
            llAdmin.setVisibility(View.GONE);
            llWithOutAdmin.setVisibility(View.VISIBLE);
            getClassDivisionListForWithoutAdmin();
        }
        // Only an existing circular assigned to "Employee", compared without case, disables the
        // class and division spinners. Because assignee starts as an empty string, a fragment
        // without setArguments takes the else branch.
        if (circularObj != null && assignee.equalsIgnoreCase("Employee")) {
            acsClass.setEnabled(false);
            acsDivision.setEnabled(false);
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
            isAutomatic = true;
            if (permissionBeanForCircularAdmin != null) {
                if (permissionBeanForCircularAdmin.getExecute() == 1) {
                    llAdmin.setVisibility(View.VISIBLE);
                    llWithOutAdmin.setVisibility(View.GONE);
                    getCircularPermission();
                } else {
                    llAdmin.setVisibility(View.GONE);
                    llWithOutAdmin.setVisibility(View.VISIBLE);
                    getClassDivisionListForWithoutAdmin();
                }
            } else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                getClassDivisionListForWithoutAdmin();
            }
        }
    }

    @OnClick(R.id.acbNext)
    public void onNextClicked(View view) {
        // adapter is only set after a list response has arrived, so a tap before that is treated
        // as no selection.
        if (adapter != null && adapter.getSelectedList().size() > 0) {
            // getSelectedList builds a new JsonArray on each call. createCircularScope later
            // changes that same array in place.
            validateCircularScope(adapter.getSelectedList());
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
        }
    }

    /**
     * Opens the third step directly, without validating or creating any scope.
     */
    @OnClick(R.id.acbView)
    public void onViewClicked(View view) {
        openAddCircularTertiaryFragment();
    }

    /**
     * Passes the unchanged circularObj and attachmentList to the third step and pushes it through
     * the activity with the argument 3.
     */
    void openAddCircularTertiaryFragment() {
        AddCircularTertiaryFragment addCircularThirdFragment = new AddCircularTertiaryFragment();
        addCircularThirdFragment.setArguments(circularObj,
                attachmentList);
        mActivity.pushFragmentDontIgnoreCurrent(addCircularThirdFragment, 3);
    }

    /**
     * Asks the server which scope path the user may use. Both callbacks hide the progress
     * indicator shown here. Without a connection only a snackbar appears and the layout stays as
     * it was.
     */
    void getCircularPermission() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getCircularPermission(Long.parseLong(getLoginUser(mActivity).getOrgGroupId()),
                                KEY,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                new Callback<CircularPermissionResponse>() {
                                    @Override
                                    public void success(CircularPermissionResponse circularPermissionResponse, Response response) {
                                        // statusCode 1 means the server answered normally. Any
                                        // other code hides the main layout and shows the
                                        // not-authorised label.
                                        if (circularPermissionResponse.statusCode == 1) {
                                            // allowCreate alone loads organisations,
                                            // circularAdminExecute alone loads class-divisions,
                                            // and neither shows the not-authorised label. With
                                            // both true, the fourth branch loads organisations but
                                            // leaves llMain and the label in their current state.
                                            if (circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                                llMain.setVisibility(View.VISIBLE);
                                                actvNotAuthorise.setVisibility(View.GONE);
                                                rlDepartment.setVisibility(View.VISIBLE);
                                                rlClass.setVisibility(View.VISIBLE);
                                                rlDivision.setVisibility(View.VISIBLE);
                                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                                getOrganisationList();
                                            } else if (circularPermissionResponse.circularAdminExecute && !circularPermissionResponse.allowCreate) {
                                                llMain.setVisibility(View.VISIBLE);
                                                actvNotAuthorise.setVisibility(View.GONE);
                                                rlDepartment.setVisibility(View.GONE);
                                                rlClass.setVisibility(View.GONE);
                                                rlDivision.setVisibility(View.GONE);
                                                // The organisation spinner is reused for
                                                // class-divisions on this path, so only its label
                                                // changes.
                                                actvOrganisationLabel.setText(R.string.actv_classDivision);
                                                getClassDivisionList();
                                            } else if (!circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                                llMain.setVisibility(View.GONE);
                                                actvNotAuthorise.setVisibility(View.VISIBLE);
                                            } else if (circularPermissionResponse.allowCreate) {
                                                rlDepartment.setVisibility(View.VISIBLE);
                                                rlClass.setVisibility(View.VISIBLE);
                                                rlDivision.setVisibility(View.VISIBLE);
                                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                                getOrganisationList();
                                            } else if (circularPermissionResponse.circularAdminExecute) {
                                                llMain.setVisibility(View.VISIBLE);
                                                actvNotAuthorise.setVisibility(View.GONE);
                                                rlDepartment.setVisibility(View.GONE);
                                                rlClass.setVisibility(View.GONE);
                                                rlDivision.setVisibility(View.GONE);
                                                actvOrganisationLabel.setText(R.string.actv_classDivision);
                                                getClassDivisionList();
                                            } else {
                                                llMain.setVisibility(View.GONE);
                                                actvNotAuthorise.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llMain.setVisibility(View.GONE);
                                            actvNotAuthorise.setVisibility(View.VISIBLE);
                                        }
                                        // Hidden after the branch so that the follow-up request in
                                        // getOrganisationList or getClassDivisionList can show its
                                        // own indicator again.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Failures go to the activity's error handler. The
                                        // indicator is hidden here as well, so it never stays up
                                        // after a failed call.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Non-admin path: loads the class-divisions for the user's org group, organisation, user
     * source and batch. It fills the checkbox list with them and wires acsClassDivision to drill
     * into students.
     */
    void getClassDivisionListForWithoutAdmin() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getDivisionListv2(Long.parseLong(getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(getLoginUser(mActivity).getOrgId()),
                                KEY,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                Long.parseLong(getLoginUser(mActivity).getUserSourceId()),
                                Long.parseLong(getLoginUser(mActivity).getBatchId()),
                                new Callback<GetClassDivisionListResponse>() {
                                    @Override
                                    public void success(GetClassDivisionListResponse baseResponse, Response response) {
                                        if (baseResponse.statusCode == 1) {
                                            // tempList starts with All, so spinner and checkbox
                                            // index i+1 maps to classDivisionList.get(i). For
                                            // example, divisions A and B give [All, A, B], and
                                            // position 2 reads B.
                                            ArrayList<String> tempList = new ArrayList<>();
                                            tempList.add("All");
                                            // Stored before the adapter is built, so
                                            // getSelectedList under the key "All Class - Division"
                                            // reads these entries.
                                            classDivisionList = baseResponse.classDivisionList;
                                            for (int i = 0; i < baseResponse.classDivisionList.size(); i++) {
                                                tempList.add(baseResponse.classDivisionList.get(i).sourceTitle);
                                            }
                                            // Fills the checkboxes whatever isAutomatic holds, and
                                            // getRecyclerViewFilled then clears isAutomatic.
                                            getRecyclerViewFilled(tempList, "All Class - Division");
                                            getClassDivisionSelectedWithOutAdmin(baseResponse.classDivisionList, tempList);
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Position 0 shows every class-division as checkboxes again. Any other position stores the
     * chosen entry's sourceId in divId and loads its students, with isAutomatic set so that the
     * student list replaces the checkboxes.
     */
    void getClassDivisionSelectedWithOutAdmin(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(aa);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    // position - 1 skips the leading All row, so position 1 reads
                    // classDivisionList.get(0).
                    divId = classDivisionList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Admin class-division path. It sends whatever orgSourceId holds (0 until an organisation is
     * picked) together with the user's org, user id and source id, and it feeds acsOrganisation
     * rather than a separate spinner.
     */
    void getClassDivisionList() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getDivisionList(orgSourceId,
                                Long.parseLong(getLoginUser(mActivity).getOrgId()),
                                KEY,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                Long.parseLong(getLoginUser(mActivity).getUserSourceId()),
                                new Callback<GetClassDivisionListResponse>() {
                                    @Override
                                    public void success(GetClassDivisionListResponse baseResponse, Response response) {
                                        // On success it builds the same All-prefixed list as the
                                        // non-admin path and fills the checkboxes unconditionally.
                                        if (baseResponse.statusCode == 1) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            tempList.add("All");
                                            classDivisionList = baseResponse.classDivisionList;
                                            for (int i = 0; i < baseResponse.classDivisionList.size(); i++) {
                                                tempList.add(baseResponse.classDivisionList.get(i).sourceTitle);
                                            }
                                            getRecyclerViewFilled(tempList, "All Class - Division");
                                            getClassDivisionSelected(baseResponse.classDivisionList, tempList);
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Same behaviour as the non-admin version but on acsOrganisation, whose adapter and listener
     * replace any organisation ones set before.
     */
    void getClassDivisionSelected(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(aa);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    divId = classDivisionList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Uses the client without headers and checks HTTP status 200 instead of a statusCode field. A
     * null body leaves the spinner and checkboxes unchanged.
     */
    void getOrganisationList() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> baseResponse, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (baseResponse != null) {
                                                organisationList = baseResponse;
                                                tempList.add("All");
                                                for (int i = 0; i < baseResponse.size(); i++) {
                                                    tempList.add(baseResponse.get(i).sourceTitle);
                                                }
                                                // The spinner is always refilled, but the checkboxes
                                                // show organisations only while isAutomatic is set,
                                                // as it is on first load and after onHiddenChanged.
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Organisation");
                                                }
                                                getOrganisationSelected(baseResponse, tempList);
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Builds the organisation spinner. Position 0 resets the chain below it. Any other position
     * fixes orgSourceId and starts the department request.
     */
    void getOrganisationSelected(List<OrganisationListResponse> orgList, ArrayList<String> tempList) {
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(aa);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    orgSourceId = 0;
                    isAutomatic=false;
                    // All clears orgSourceId and every isAll flag. It shows all organisations as
                    // checkboxes and gives the department, class and division spinners only an All
                    // entry with null source lists, so no concrete entry can be picked there until
                    // an organisation is chosen.
                    isAllDepartment = isAllClass = isAllDepartment = isAllDivision = false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    ArrayList<String> employeeTempList = new ArrayList<>();
                    employeeTempList.add("All");
                    getDeparmentSelected(null, employeeTempList);
                    getClassSelected(null, employeeTempList);
                    getDivisionSelected(null, employeeTempList);
                } else {
                    // position - 1 skips All. isAutomatic is set so that the department response
                    // replaces the organisation checkboxes.
                    orgSourceId = orgList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getDepartmentList();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the departments of orgSourceId. Like the organisation request, it checks HTTP 200,
     * always fills acsDepartment and replaces the checkboxes only while isAutomatic is set.
     */
    void getDepartmentList() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getDepartmentList(orgSourceId,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                new Callback<List<DepartmentListResponse>>() {
                                    @Override
                                    public void success(List<DepartmentListResponse> baseResponse, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (baseResponse != null) {
                                                tempList.add("All");
                                                // Stored before the adapter is built, so rows under
                                                // the key "All Department" map back to these
                                                // entries.
                                                departmentList = baseResponse;
                                                for (int i = 0; i < baseResponse.size(); i++) {
                                                    tempList.add(baseResponse.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Department");
                                                }
                                                getDeparmentSelected(baseResponse, tempList);
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Position 0 acts only after a concrete department was chosen. It then clears departmentId and
     * the class and division flags, shows all departments and reduces the class and division
     * spinners to a single All entry. isAutomatic is cleared in either case.
     */
    void getDeparmentSelected(List<DepartmentListResponse> deptList, ArrayList<String> tempList) {
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(aa);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");
                        ArrayList<String> employeeTempList = new ArrayList<>();
                        employeeTempList.add("All");
                        getClassSelected(null, employeeTempList);
                        getDivisionSelected(null, employeeTempList);
                    }
                    isAutomatic = false;
                } else {
                    // A concrete department sets departmentId and isAutomatic, so the employee
                    // response becomes the checkbox list. Both branches of the assignee check call
                    // getEmployeelist.
                    departmentId = deptList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    if (circularObj != null && circularObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                        getEmployeelist();
                    } else {
                        getEmployeelist();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads employees for orgSourceId and departmentId. Unlike the list methods that use
     * getRecyclerViewFilled, it builds the adapter itself with the key EmployeeList.
     * onBindViewHolder has no header for that key, so row 0 keeps the list's plain All text.
     */
    void getEmployeelist() {
        try {
            if (isInternetAvailable(mActivity)) {
                Login_Response_Table loginUser = getLoginUser(mActivity);
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getEmployeeList(Long.parseLong(loginUser.getOrgGroupId()),
                                orgSourceId,
                                departmentId,
                                KEY,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                new Callback<GetEmployeeListResponse>() {
                                    @Override
                                    public void success(GetEmployeeListResponse baseResponse, Response response) {
                                        // Only statusCode 1 with a non-null employeeLists changes
                                        // anything. Otherwise only the progress indicator is
                                        // hidden.
                                        if (baseResponse.statusCode == 1) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (baseResponse.employeeLists != null) {
                                                tempList.add("All");
                                                employeeList = baseResponse.employeeLists;
                                                for (int i = 0; i < employeeList.size(); i++) {
                                                    tempList.add(employeeList.get(i).sourceTitle);
                                                }
                                                // Without isAutomatic the employee entries are
                                                // stored but not shown, which leaves the current
                                                // checkboxes and their ticks in place.
                                                if (isAutomatic) {
                                                    adapter = new SelectedOrgAdapter(tempList, "EmployeeList");
                                                    rvOrganisation.setAdapter(adapter);
                                                    // Cleared after the first build, so repeated
                                                    // responses do not wipe the user's ticks until a new
                                                    // choice sets the flag again.
                                                    isAutomatic = false;
                                                    // Emptiness is judged on employeeList, which has no
                                                    // All row. This matches the tempList size > 1 test
                                                    // in checkVisibilityForNoDataFound.
                                                    if (employeeList.size() > 0) {
                                                        llNoDataFound.setVisibility(View.GONE);
                                                        rvOrganisation.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llNoDataFound.setVisibility(View.VISIBLE);
                                                        rvOrganisation.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Loads the classes for orgSourceId and departmentId and fills acsClass. Picking a class then
     * loads its divisions.
     */
    void getClassList() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getClassList(orgSourceId,
                                departmentId,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                new Callback<List<GetClassListResponse>>() {
                                    @Override
                                    public void success(List<GetClassListResponse> baseResponse, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (baseResponse != null) {
                                                tempList.add("All");
                                                classList = baseResponse;
                                                for (int i = 0; i < baseResponse.size(); i++) {
                                                    tempList.add(baseResponse.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Class");
                                                }
                                                getClassSelected(baseResponse, tempList);
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * classId is cleared on every position 0 report. Only after a concrete class was chosen does
     * position 0 also clear the division flag, show all classes and reset the division spinner to
     * a single All entry.
     */
    void getClassSelected(List<GetClassListResponse> classList, ArrayList<String> tempList) {
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(aa);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Class");
                        ArrayList<String> employeeTempList = new ArrayList<>();
                        employeeTempList.add("All");
                        getDivisionSelected(null, employeeTempList);
                    }
                    isAutomatic = false;
                } else {
                    // A concrete class sets isAllClass, so a later All pick rebuilds the list.
                    // getDivisionList then fills acsDivision with that class's divisions.
                    classId = classList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllClass = true;
                    getDivisionList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Calls a getDivisionList with arguments different from the one in getClassDivisionList:
     * orgSourceId and classId. The result is a plain list checked by HTTP status.
     */
    void getDivisionList() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getDivisionList(orgSourceId,
                                classId,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                new Callback<List<GetDivisionListResponse>>() {
                                    @Override
                                    public void success(List<GetDivisionListResponse> baseResponse, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (baseResponse != null) {
                                                tempList.add("All");
                                                // Stored so that rows under the key "All Division"
                                                // map back to these entries.
                                                divisionList = baseResponse;
                                                for (int i = 0; i < baseResponse.size(); i++) {
                                                    tempList.add(baseResponse.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Division");
                                                }
                                                getDivisionSelected(baseResponse, tempList);
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Replaces the checkbox adapter, so earlier ticks are lost. from becomes the adapter key,
     * which decides the row 0 header and the source list getSelectedList reads. isAutomatic is
     * cleared so that the next spinner refill does not replace this list again.
     */
    void getRecyclerViewFilled(ArrayList<String> tempList, String from) {
        adapter = new SelectedOrgAdapter(tempList, from);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;
        checkVisibilityForNoDataFound(tempList);
        
    }

    /**
     * tempList always starts with All, so a size of 1 means the response had no entries. For
     * example, [All] shows llNoDataFound, while [All, A] shows the list.
     */
    void checkVisibilityForNoDataFound(ArrayList<String> tempList) {
        if (tempList.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }

    /**
     * Division spinner for the class path. Position 0 after a concrete division clears divId and
     * shows all divisions. A concrete division sets divId and isAutomatic and loads its students.
     */
    void getDivisionSelected(List<GetDivisionListResponse> divList, ArrayList<String> tempList) {
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(aa);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    divId = divList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same shape as getDivisionSelected, but it reads sourceId from employee entries into divId
     * and calls getEmployeelist for a concrete pick.
     */
    void getDivisionSelectedForEmployee(List<GetEmployeeListResponse.EmployeeList> divList, ArrayList<String> tempList) {
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        aa.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(aa);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    divId = divList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getEmployeelist();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Loads the students of divId within orgSourceId. Like getEmployeelist, it builds the adapter
     * itself, with the key StudentList, whose row 0 reads All Student.
     */
    void getStudentsList() {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentList(divId,
                                orgSourceId,
                                KEY,
                                Long.parseLong(getLoginUser(mActivity).getUserId()),
                                new Callback<StudentListResponse>() {
                                    @Override
                                    public void success(StudentListResponse baseResponse, Response response) {
                                        // Only statusCode 1 with a non-null studentList changes
                                        // the view. Students replace the checkboxes only while
                                        // isAutomatic is set.
                                        if (baseResponse.statusCode == 1) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (baseResponse.studentList != null) {
                                                tempList.add("All");
                                                studentsList = baseResponse.studentList;
                                                for (int i = 0; i < studentsList.size(); i++) {
                                                    tempList.add(baseResponse.studentList.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    adapter = new SelectedOrgAdapter(tempList, "StudentList");
                                                    rvOrganisation.setAdapter(adapter);
                                                    isAutomatic = false;
                                                    if (studentsList.size() > 0) {
                                                        llNoDataFound.setVisibility(View.GONE);
                                                        rvOrganisation.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llNoDataFound.setVisibility(View.VISIBLE);
                                                        rvOrganisation.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * First call after Next: the server checks the scope array. Status 1 continues to
     * createCircularScope with the same array. Any other status shows the server's message and
     * keeps the user on this step.
     */
    void validateCircularScope(final JsonArray requestArray) {
        try {
            if (isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_Header()
                        .validateCircularScopev2(
                                requestArray,
                                new Callback<ValidateCircularsScopeResponse>() {
                                    @Override
                                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                                        // Hidden before branching, so createCircularScope can show
                                        // its own indicator.
                                        methods.isProgressHide();
                                        if (validateCircularsScopeResponse.statusCode == 1) {
                                            createCircularScope(requestArray);
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, validateCircularsScopeResponse.message);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Marks every object with IsObsolete false in place and then creates the scope on the server.
     * Status 1 opens the third step; any other status shows the server's message.
     */
    void createCircularScope(final JsonArray requestArray) {
        try {
            if (isInternetAvailable(mActivity)) {
                // The cast holds because getSelectedList adds only JsonObject entries.
                for (int i = 0; i < requestArray.size(); i++) {
                    JsonObject jsonObject = (JsonObject) requestArray.get(i);
                    jsonObject.addProperty("IsObsolete", false);
                }
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_Header()
                        .createCircularScopev2(
                                requestArray,
                                new Callback<CreateCircularsScopeResponse>() {
                                    @Override
                                    public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                                        methods.isProgressHide();
                                        if (createCircularsScopeResponse.statusCode == 1) {
                                            openAddCircularTertiaryFragment();
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, createCircularsScopeResponse.message);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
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
     * Checkbox list whose row 0 is the All entry and whose rows 1..n mirror the source list.
     * isSelected holds one tick flag per row, and after each click row 0 is true exactly when
     * every other row is ticked.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {

        List<String> list;
        boolean[] isSelected;
        /**
         * from is one of the keys this fragment passes: All Organisation, All Department, All
         * Class, All Division, All Class - Division, EmployeeList or StudentList. It picks the row
         * 0 text and the source list in getSelectedList.
         */
        String from = "";

        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            // Sized from the list when the adapter is built, so every row index used later must
            // stay below that size. Every row starts unticked.
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Text comes from the list first. Row 0 is then overwritten with a header for each
            // known key except EmployeeList.
            holder.accbOrg.setText(list.get(position));
            if (position == 0) {
                if (from.equalsIgnoreCase("All Organisation")) {
                    holder.accbOrg.setText("All Organisation");
                } else if (from.equalsIgnoreCase("All Department")) {
                    holder.accbOrg.setText("All Department");
                } else if (from.equalsIgnoreCase("All Class")) {
                    holder.accbOrg.setText("All Class");
                } else if (from.equalsIgnoreCase("All Division")) {
                    holder.accbOrg.setText("All Division");
                } else if (from.equalsIgnoreCase("All Class - Division")) {
                    holder.accbOrg.setText("All Class - Division");
                } else if (from.equalsIgnoreCase("StudentList")) {
                    holder.accbOrg.setText("All Student");
                }
            }
            if (position == getItemCount() - 1) {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            } else {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            }

            // Tick state is applied again on every bind, because rows are recycled and a reused
            // checkbox would otherwise keep another row's state.
            if (isSelected[position]) {
                holder.accbOrg.setChecked(true);
            } else {
                holder.accbOrg.setChecked(false);
            }
            // The listener captures position from this bind. notifyDataSetChanged below rebinds
            // every visible row, so the listeners keep current positions.
            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ticking row 0 copies its new state to every row. Ticking any other row
                    // clears row 0, and checkIfAllSelected then sets it again if rows 1..n are all
                    // ticked. With three items, ticking 1, 2 and 3 ticks row 0, and unticking 2
                    // clears it.
                    isSelected[position] = !isSelected[position];
                    if (position == 0) {
                        for (int i = 0; i < isSelected.length; i++) {
                            if (isSelected[0]) {
                                isSelected[i] = true;
                            } else {
                                isSelected[i] = false;
                            }
                        }
                    } else {
                        isSelected[0] = false;
                    }
                    checkIfAllSelected();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Recomputes row 0 from rows 1..n. With no items the loop does nothing, so row 0 ends up
         * ticked.
         */
        void checkIfAllSelected() {
            boolean isAllSelected = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    isAllSelected = false;
                    break;
                }
            }
            isSelected[0] = isAllSelected;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Its fields are filled by the matching ViewHolder_ViewBinding through ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Builds one request object per ticked source entry. Each holds the org group, the source
         * id and type taken from the list chosen by from, the temporary circular id, the token,
         * the user id and AssigneeToId 3. A failure while building one object is printed and only
         * that object is left out.
         */
        public JsonArray getSelectedList() {
            JsonArray finalRequestArray = new JsonArray();
            // Row 0 is ticked only when every row is, so row i maps straight to source entry i for
            // i from 0 to length-2, covering each entry once. For example, three organisations
            // give isSelected of length 4 and read indexes 0, 1 and 2. An empty list returns an
            // empty array, so Next shows the snackbar.
            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(getLoginUser(mActivity).getOrgGroupId()));
                            // A key matched by no branch leaves SourceId and SourceTypeId out of
                            // the object.
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", employeeList.get(i).sourceTypeId);
                            }
                            // TempCircularId links each object to the circular started by the
                            // first step through its static circularId.
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", KEY);
                            jsonObject.addProperty("UserId", Long.parseLong(getLoginUser(mActivity).getUserId()));
                            jsonObject.addProperty("AssigneeToId", 3);
                            finalRequestArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Row 0 is false here and is skipped, and row i maps to source entry i-1. For
                // example, ticking only row 2 of the organisation list sends
                // organisationList.get(1).
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                jsonObject.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", organisationList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                jsonObject.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", departmentList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                jsonObject.addProperty("SourceId", divisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", divisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                jsonObject.addProperty("SourceId", classList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                jsonObject.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", studentsList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i - 1).sourceId);
                                jsonObject.addProperty("SourceTypeId", employeeList.get(i - 1).sourceTypeId);
                            }
                            // The fields match the row 0 branch; only the order in which
                            // properties are added differs.
                            jsonObject.addProperty("AssigneeToId", 3);
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", KEY);
                            jsonObject.addProperty("UserId", Long.parseLong(getLoginUser(mActivity).getUserId()));
                            finalRequestArray.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return finalRequestArray;
        }

    }
}
