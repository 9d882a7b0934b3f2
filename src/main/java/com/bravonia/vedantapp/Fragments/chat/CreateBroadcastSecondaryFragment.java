/*
 * Second step of creating a broadcast: the user narrows the audience, ticks entries in a checkbox
 * list, and Next turns the ticked rows into scope objects for the server. Admin users get
 * cascading organisation, department, class and division spinners; other users get one
 * class-division spinner. Each spinner choice stores its id in a field and starts a request, and
 * that request's response refills the next spinner. When isAutomatic is set, the same response
 * also replaces the checkbox list. The list's from tag names which cached response list its rows
 * map to, so getSelectedList can look up source ids. Next validates the scope on the server, then
 * creates it, then opens the tertiary fragment.
 */
package com.bravonia.vedantapp.Fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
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

public class CreateBroadcastSecondaryFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.llClassDivision)
    LinearLayout llClassDivision;
    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.acbView)
    AppCompatButton acbView;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * Broadcast data handed in through setArguments. Its "Assignee" entry decides whether the
     * class and division spinners are disabled. Whenever the map is non-null it must hold that
     * key, because toString() is called on the lookup result.
     */
    HashMap<String, Object> broadcastObj;
    /**
     * Set by setArguments. "Both" leaves both radio buttons usable and "Student" locks the choice
     * to student. Any other value, including the default empty string, locks the choice to
     * employee.
     */
    private String assignee = "";
    private String assigneeId = "";
    private int assigneeToId = 0;
    /**
     * Ids of the current organisation, department, class and division choice, where 0 means "All"
     * or nothing chosen. The fetch methods read these fields rather than taking parameters, so
     * each one must be set before its matching request starts.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    private SelectedOrgAdapter adapter;
    /**
     * Last lists returned by the server, kept so getSelectedList can map a ticked row back to its
     * source id. Row i of the checkbox list (after the "All" row) corresponds to entry i-1 of
     * whichever list matches the adapter's from tag.
     */
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    List<StudentListResponse.StudentList> studentsList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    /**
     * When true, the next list response also replaces the checkbox list. getRecyclerViewFilled and
     * the employee and student responses set it back to false. It starts true so that the first
     * organisation response fills the list.
     */
    boolean isAutomatic = true;
    /**
     * Record whether a specific department, class or division is chosen. A later report of index 0
     * ("All") then resets the lower spinners and the list only when it follows a real choice, not
     * when a freshly set adapter reports its first item.
     */
    boolean isAllDepartment = false, isAllClass = false, isAllDivision = false;
    /**
     * Permission row for the logged-in user and the task id queried in onCreateView. An execute
     * value of 1 selects the admin layout; a missing row or any other value selects the non-admin
     * layout.
     */
    private AppPermission_Table permissionBeanForCircularAdmin;


    /**
     * Must be called before the view is created, because onCreateView reads assignee and
     * broadcastObj. assignee must not be null, since equalsIgnoreCase is called on it.
     */
    public void setArguments(HashMap<String, Object> broadcastObj, String assignee, String assigneeId) {
        this.broadcastObj = broadcastObj;
        this.assignee = assignee;
        this.assigneeId = assigneeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_broadcast_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Broadcast", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);
        // An employee assignee disables class and division because employees are picked by
        // organisation and department only; see getDeparmentSelected. The same block runs again
        // after the permission check.
        if (broadcastObj != null) {
            if (broadcastObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                acsClass.setEnabled(false);
                acsDivision.setEnabled(false);
            } else {
                acsDepartment.setEnabled(true);
                acsClass.setEnabled(true);
                acsDivision.setEnabled(true);
            }
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }
        // The user id from the stored login is parsed as a long. A non-numeric value throws here,
        // and no try block surrounds this line in onCreateView.
        long userID = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Looks up this user's permission row for the given task id. querySingle returns null when
        // no row matches, and that case is handled like a non-admin.
        permissionBeanForCircularAdmin = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userID))
                .and(AppPermission_Table_Table.TaskId.eq((long) 30222))
                .querySingle();
        // Admins get the cascading spinners. Everyone else gets the single class-division spinner,
        // and its data is requested straight away.
        if (permissionBeanForCircularAdmin != null) {
            if (permissionBeanForCircularAdmin.getExecute() == 1) {
                llAdmin.setVisibility(View.VISIBLE);
                llWithOutAdmin.setVisibility(View.GONE);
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
        if (broadcastObj != null) {
            if (broadcastObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                acsClass.setEnabled(false);
                acsDivision.setEnabled(false);
            } else {
                acsDepartment.setEnabled(true);
                acsClass.setEnabled(true);
                acsDivision.setEnabled(true);
            }
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }

        // Every branch loads the organisation list. The branches differ only in which radio button
        // is preset and whether the user may switch between student and employee.
        if (assignee.equalsIgnoreCase("Both")) {
            getOrganisationList();
            radioStudent.setEnabled(true);
            radioEmployee.setEnabled(true);
        } else if (assignee.equalsIgnoreCase("Student")) {

            getOrganisationList();
            radioStudent.setChecked(true);
            radioStudent.setEnabled(false);
            radioEmployee.setEnabled(false);
        } else {
            getOrganisationList();
            radioEmployee.setChecked(true);
            radioStudent.setEnabled(false);
            radioEmployee.setEnabled(false);
        }
        // Switching between student and employee reloads the organisations and toggles class and
        // division, which apply only to students.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioEmployee.isChecked()) {
                    getOrganisationList();
                    acsClass.setEnabled(false);
                    acsDivision.setEnabled(false);
                } else {
                    getOrganisationList();
                    acsClass.setEnabled(true);
                    acsDivision.setEnabled(true);
                }
            }
        });
        acbNext.setOnClickListener(this);
        acbView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.acbNext:
                // Swaps in a new listener on every Next tap, replacing the one set in
                // onCreateView; it still reloads the organisation list on radio changes.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The listener stores 2 for student and 3 for employee, the same values
                        // getSelectedList writes as AssigneeToId.
                        if (checkedId == R.id.radioStudent) {
                            assigneeToId = 2;
                        } else if (checkedId == R.id.radioEmployee) {
                            assigneeToId = 3;
                        }
                        getOrganisationList();
                        acsClass.setEnabled(!radioEmployee.isChecked());
                        acsDivision.setEnabled(!radioEmployee.isChecked());
                    }
                });
                // getSelectedList is only called on an adapter that exists. An empty result means
                // no row was ticked, so no request is sent and the user sees a prompt instead.
                if (adapter != null && adapter.getSelectedList().size() > 0) {
                    validateBroadcastScope(adapter.getSelectedList());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
                }
                break;
            // View skips validation and scope creation and goes straight to the next step.
            case R.id.acbView:
                openCreateBroadcastTertiaryFragment();
                break;
        }
    }

    /**
     * Shared by the View button and by a successful createBroadcastScope. It passes the same
     * broadcast map and assignee id on to the tertiary fragment.
     */
    void openCreateBroadcastTertiaryFragment() {
        CreateBroadcastTertiaryFragment createBroadcastTertiaryFragment = new CreateBroadcastTertiaryFragment();
        createBroadcastTertiaryFragment.setArguments(broadcastObj, assigneeId);
        mActivity.pushFragmentDontIgnoreCurrent(createBroadcastTertiaryFragment, 3);
    }

    /**
     * Non-admin path. It requests the class-division list using the org group, organisation, user,
     * user source and batch ids, all parsed from the stored login. A parse failure lands in the
     * catch block below.
     */
    void getClassDivisionListForWithoutAdmin() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                                "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()),
                                new Callback<GetClassDivisionListResponse>() {
                                    @Override
                                    public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                        // Only status 1 builds the list. Any other status just
                                        // hides the progress indicator.
                                        if (getClassDivisionListResponse.statusCode == 1) {
                                            // Row 0 is the "All" entry, so row k of tempList maps
                                            // to classDivisionList entry k-1.
                                            ArrayList<String> tempList = new ArrayList<>();
                                            tempList.add("All");
                                            classDivisionList = getClassDivisionListResponse.classDivisionList;
                                            for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                                tempList.add(getClassDivisionListResponse.classDivisionList.get(i).sourceTitle);
                                            }
                                            // Unlike the other responses, this one fills the
                                            // checkbox list without checking isAutomatic.
                                            getRecyclerViewFilled(tempList, "All Class - Division");
                                            getClassDivisionSelectedWithOutAdmin(getClassDivisionListResponse.classDivisionList, tempList);
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Both failure paths hand the Retrofit error to the
                                        // activity and then hide the progress indicator, so a
                                        // failed request never leaves it showing.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Binds the class-division spinner. Choosing "All" shows every class-division again; choosing
     * an entry loads its students. For example, with entries [A, B], spinner index 2 sets divId to
     * B's sourceId.
     */
    void getClassDivisionSelectedWithOutAdmin(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter adapter2 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter2.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter2);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    divId = classDivisionList.get(i - 1).sourceId;
                    // Set so that the student response replaces the checkbox list.
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getDivisionList(orgSourceId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                                "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                                new Callback<GetClassDivisionListResponse>() {
                                    @Override
                                    public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                                        if (getClassDivisionListResponse.statusCode == 1) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            tempList.add("All");
                                            classDivisionList = getClassDivisionListResponse.classDivisionList;
                                            for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                                                tempList.add(getClassDivisionListResponse.classDivisionList.get(i).sourceTitle);
                                            }
                                            getRecyclerViewFilled(tempList, "All Class - Division");
                                            getClassDivisionSelected(getClassDivisionListResponse.classDivisionList, tempList);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    void getClassDivisionSelected(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter adapter2 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter2.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(adapter2);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    divId = classDivisionList.get(i - 1).sourceId;
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches organisations for the user's org group. The response refills the organisation
     * spinner and, only when isAutomatic is true, the checkbox list.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<OrganisationListResponse>>() {
                                    @Override
                                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                        // Only HTTP 200 with a non-null body rebuilds anything.
                                        // Progress is hidden in every success case.
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (organisationListResponses != null) {
                                                // Cached for getSelectedList, which maps "All
                                                // Organisation" rows back to these entries.
                                                organisationList = organisationListResponses;
                                                tempList.add("All");
                                                for (int i = 0; i < organisationListResponses.size(); i++) {
                                                    tempList.add(organisationListResponses.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Organisation");
                                                }
                                                getOrganisationSelected(organisationListResponses, tempList);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Binds the organisation spinner to tempList. A spinner index i greater than 0 refers to
     * orgList entry i-1, because tempList starts with "All".
     */
    void getOrganisationSelected(List<OrganisationListResponse> orgList, ArrayList<String> tempList) {
        ArrayAdapter adapter2 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter2.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(adapter2);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing "All" clears the organisation id and the department, class and division
                // flags, then shows every organisation. It also resets the three lower spinners to
                // a single "All" item.
                if (i == 0) {
                    orgSourceId = 0;
                    isAutomatic = false;
                    isAllDivision = false;
                    isAllClass = false;
                    isAllDepartment = false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    ArrayList<String> tempList1 = new ArrayList<>();
                    tempList1.add("All");
                    // Passing null lists is fine here. A one-item adapter can only report index 0,
                    // so the i-1 lookup in those listeners is never reached.
                    getDeparmentSelected(null, tempList1);
                    getClassSelected(null, tempList1);
                    getDivisionSelected(null, tempList1);
                } else {
                    orgSourceId = orgList.get(i - 1).sourceId;
                    // Set before the request so that the department response replaces the checkbox
                    // list.
                    isAutomatic = true;
                    getDepartmentList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Requires orgSourceId to be set. The response refills the department spinner and, when
     * isAutomatic is true, the checkbox list with the "All Department" tag.
     */
    void getDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getDepartmentList(orgSourceId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<DepartmentListResponse>>() {
                                    @Override
                                    public void success(List<DepartmentListResponse> departmentListResponses, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (departmentListResponses != null) {
                                                tempList.add("All");
                                                departmentList = departmentListResponses;
                                                for (int i = 0; i < departmentListResponses.size(); i++) {
                                                    tempList.add(departmentListResponses.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Department");
                                                }
                                                getDeparmentSelected(departmentListResponses, tempList);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Binds the department spinner. Picking a specific department loads either employees or
     * classes, depending on the broadcast's assignee and the student radio button.
     */
    void getDeparmentSelected(List<DepartmentListResponse> deptList, ArrayList<String> tempList) {
        ArrayAdapter adapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(adapter1);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    // Resets only when a department had been chosen before. Otherwise an index-0
                    // report leaves the list and the lower spinners alone.
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");
                        ArrayList<String> tempList1 = new ArrayList<>();
                        tempList1.add("All");
                        getClassSelected(null, tempList1);
                        getDivisionSelected(null, tempList1);
                    }
                    // Cleared on every "All" report, so a list response still in flight will not
                    // replace the list afterwards.
                    isAutomatic = false;
                } else {
                    departmentId = deptList.get(i - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    // An "employee" assignee in broadcastObj always loads employees. Otherwise the
                    // student radio button decides between classes and employees.
                    if (broadcastObj != null) {
                        if (broadcastObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                            getEmployeelist();
                        } else if (radioStudent.isChecked()) {
                            getClassList();
                        } else {
                            getEmployeelist();
                        }
                    } else if (radioStudent.isChecked()) {
                        getClassList();
                    } else {
                        getEmployeelist();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Requests employees for the org group, the chosen organisation and the chosen department,
     * where 0 means "All".
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getEmployeeList(Long.parseLong(login.getOrgGroupId()),
                                orgSourceId,
                                departmentId,
                                "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<GetEmployeeListResponse>() {
                                    @Override
                                    public void success(GetEmployeeListResponse getEmployeeListResponse, Response response) {
                                        // Only status 1 with a non-null employee list is used.
                                        // Anything else leaves the list as it was and hides the
                                        // progress indicator.
                                        if (getEmployeeListResponse.statusCode == 1) {
                                            List<String> tempList = new ArrayList<>();
                                            if (getEmployeeListResponse.employeeLists != null) {
                                                tempList.add("All");
                                                employeeList = getEmployeeListResponse.employeeLists;
                                                for (int i = 0; i < employeeList.size(); i++) {
                                                    tempList.add(employeeList.get(i).sourceTitle);
                                                }
                                                // Builds the adapter directly with the
                                                // "EmployeeList" tag. No label case in
                                                // onBindViewHolder matches that tag, so row 0 keeps
                                                // its text "All".
                                                if (isAutomatic) {
                                                    adapter = new SelectedOrgAdapter(tempList, "EmployeeList");
                                                    rvOrganisation.setAdapter(adapter);
                                                    isAutomatic = false;
                                                    // Checks the employee count rather than tempList,
                                                    // with the same outcome: zero employees gives a
                                                    // one-row tempList and shows the empty view.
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Requires orgSourceId and departmentId. The response refills the class spinner and, when
     * isAutomatic is true, the list with the "All Class" tag.
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getClassList(orgSourceId,
                                departmentId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<GetClassListResponse>>() {
                                    @Override
                                    public void success(List<GetClassListResponse> classListResponses, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (classListResponses != null) {
                                                tempList.add("All");
                                                classList = classListResponses;
                                                for (int i = 0; i < classListResponses.size(); i++) {
                                                    tempList.add(classListResponses.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Class");
                                                }
                                                getClassSelected(classListResponses, tempList);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Binds the class spinner. An index i greater than 0 stores entry i-1 of classListResponses as
     * classId and loads that class's divisions.
     */
    void getClassSelected(List<GetClassListResponse> classListResponses, ArrayList<String> tempList) {
        ArrayAdapter adapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(adapter1);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    // classId is cleared on every "All" report. The list and the division spinner
                    // are reset only when a class had been chosen before.
                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Class");
                        ArrayList<String> tempList1 = new ArrayList<>();
                        tempList1.add("All");
                        getDivisionSelected(null, tempList1);
                    }
                    isAutomatic = false;
                } else {
                    classId = classListResponses.get(i - 1).sourceId;
                    isAutomatic = true;
                    isAllClass = true;
                    // isAutomatic was set just above, so the division response will replace the
                    // checkbox list.
                    getDivisionList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Requires orgSourceId and classId. The response refills the division spinner and, when
     * isAutomatic is true, the list with the "All Division" tag.
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getDivisionList(orgSourceId,
                                classId,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<List<GetDivisionListResponse>>() {
                                    @Override
                                    public void success(List<GetDivisionListResponse> divListResponses, Response response) {
                                        if (response.getStatus() == 200) {
                                            ArrayList<String> tempList = new ArrayList<>();
                                            if (divListResponses != null) {
                                                tempList.add("All");
                                                divisionList = divListResponses;
                                                for (int i = 0; i < divListResponses.size(); i++) {
                                                    tempList.add(divListResponses.get(i).sourceTitle);
                                                }
                                                if (isAutomatic) {
                                                    getRecyclerViewFilled(tempList, "All Division");
                                                }
                                                getDivisionSelected(divListResponses, tempList);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Replaces the checkbox list with a fresh adapter, so all ticks are lost. It also clears
     * isAutomatic, so a later response will not overwrite this list unless the caller sets the
     * flag again.
     */
    void getRecyclerViewFilled(ArrayList<String> tempList, String s) {
        adapter = new SelectedOrgAdapter(tempList, s);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;
        checkVisibilityForNoDataFound(tempList);

    }

    /**
     * tempList always begins with "All", so a size of 1 means the server returned no entries. For
     * example, ["All"] shows the empty view and ["All", "X"] shows the list.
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
     * Binds the division spinner. An index i greater than 0 stores divList entry i-1 as divId and
     * loads that division's students.
     */
    void getDivisionSelected(List<GetDivisionListResponse> divList, ArrayList<String> tempList) {
        ArrayAdapter adapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(adapter1);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    divId = 0;
                    // As with department and class, the list is restored to all divisions only
                    // after a specific division had been picked.
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    divId = divList.get(i - 1).sourceId;
                    isAutomatic = true;
                    isAllDivision = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Requests students for divId and orgSourceId. The response replaces the checkbox list only
     * when isAutomatic is true, then clears the flag.
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getStudentList(divId,
                                orgSourceId,
                                "YOUR_TOKEN_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<StudentListResponse>() {
                                    @Override
                                    public void success(StudentListResponse getStudentListResponse, Response response) {
                                        // Only status 1 with a non-null student list is used. Any
                                        // other status just hides the progress indicator.
                                        if (getStudentListResponse.statusCode == 1) {
                                            List<String> tempList = new ArrayList<>();
                                            if (getStudentListResponse.studentList != null) {
                                                tempList.add("All");
                                                // Cached so that "StudentList" rows map back to
                                                // student source ids in getSelectedList.
                                                studentsList = getStudentListResponse.studentList;
                                                for (int i = 0; i < studentsList.size(); i++) {
                                                    tempList.add(studentsList.get(i).sourceTitle);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Checkbox list whose row 0 is always an "All" row, since every list built in this class
     * starts with "All". isSelected holds one flag per row, parallel to list. from labels row 0
     * and selects which cached list getSelectedList reads.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {

        List<String> list;
        boolean[] isSelected;
        String from = "";

        public SelectedOrgAdapter(List<String> org, String from) {
            list = org;
            this.from = from;
            // One flag per row, all starting unticked. The array length equals list.size() and is
            // at least 1 for every list built here.
            isSelected = new boolean[org.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * Turns ticked rows into scope objects. If row 0 is ticked, every row is ticked, which the
         * click handling enforces, so the first loop emits all backing entries: rows [All, A, B,
         * C] run i = 0..2 and emit entries 0, 1 and 2. Otherwise row i maps to entry i-1, so flags
         * [f, t, f, t] emit entries 0 and 2.
         */
        public JsonArray getSelectedList() {
            JsonArray finalSelectedJsonArray = new JsonArray();
            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        // A failure while building one object, such as a missing backing entry or
                        // an unparsable login id, is printed and that row is skipped. The other
                        // rows are still emitted.
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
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
                            }
                            else if (from.equalsIgnoreCase("All Class - Division")) {
                                jsonObject.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            }
                            else if (from.equalsIgnoreCase("EmployeeList")) {
                                jsonObject.addProperty("SourceId", employeeList.get(i).sourceId);
                                jsonObject.addProperty("SourceTypeId", employeeList.get(i).sourceTypeId);
                            }
                            // Each object carries the temporary broadcast id from the primary step
                            // and the user id. AssigneeToId is 2 when the student radio is checked
                            // and 3 otherwise.
                            jsonObject.addProperty("TempCircularId", CreateBroadcastPrimaryFragment.broadcastId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            if (radioStudent.isChecked()) {
                                jsonObject.addProperty("AssigneeToId", 2);
                            } else {
                                jsonObject.addProperty("AssigneeToId", 3);
                            }
                            finalSelectedJsonArray.add(jsonObject);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else {
                // Row 0 is unticked in this branch, so the i-1 lookups below only run for i of 1
                // or more and never read index -1.
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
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
                            jsonObject.addProperty("TempCircularId", CreateBroadcastPrimaryFragment.broadcastId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            if (radioStudent.isChecked()) {
                                jsonObject.addProperty("AssigneeToId", 2);
                            } else {
                                jsonObject.addProperty("AssigneeToId", 3);
                            }
                            finalSelectedJsonArray.add(jsonObject);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            return finalSelectedJsonArray;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Every row uses the same layout, a checkbox plus separator, bound through the
            // generated ViewHolder binding.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org_for_broadcast, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            viewHolder.accbOrg.setText(list.get(position));
            // Row 0 gets a label matching the list tag. Tags without a case keep the text from
            // list.
            if (position == 0) {
                if (from.equalsIgnoreCase("All Organisation")) {
                    viewHolder.accbOrg.setText("All Organisation");
                } else if (from.equalsIgnoreCase("All Department")) {
                    viewHolder.accbOrg.setText("All Department");
                } else if (from.equalsIgnoreCase("All Class")) {
                    viewHolder.accbOrg.setText("All Class");
                } else if (from.equalsIgnoreCase("All Division")) {
                    viewHolder.accbOrg.setText("All Division");
                } else if (from.equalsIgnoreCase("All Class - Division")) {
                    viewHolder.accbOrg.setText("All Class - Division");
                } else if (from.equalsIgnoreCase("StudentList")) {
                    viewHolder.accbOrg.setText("All Student");
                }
            }
            // The checkbox state is taken from isSelected on every bind, so recycled rows never
            // carry over another row's tick.
            if (isSelected[position]) {
                viewHolder.accbOrg.setChecked(true);
            } else {
                viewHolder.accbOrg.setChecked(false);
            }
            viewHolder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping row 0 sets every row to row 0's new state. Tapping any other row
                    // clears row 0, and checkIfAllSelected ticks it again if all other rows are
                    // ticked. For example, rows [All, A, B] with flags [f, t, f]: tapping B gives
                    // [f, t, t], then [t, t, t].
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
                    // The whole list is redrawn because a single tap can change row 0 and every
                    // other row.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Sets row 0 to true exactly when rows 1 to n-1 are all ticked. With only the "All" row
         * the loop does not run, so row 0 ends up ticked and getSelectedList then returns an empty
         * array.
         */
        void checkIfAllSelected() {
            boolean isData = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    isData = false;
                    break;
                }
            }
            isSelected[0] = isData;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Sends the scope objects to the server for validation. Only status 1 goes on to
     * createBroadcastScope with the same array; any other status shows the server's message.
     */
    void validateBroadcastScope(JsonArray finalArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_Header()
                        .validateCircularScopev2(finalArray,
                                new Callback<ValidateCircularsScopeResponse>() {
                                    @Override
                                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                                        methods.isProgressHide();
                                        if (validateCircularsScopeResponse.statusCode == 1) {
                                            createBroadcastScope(finalArray);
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Adds IsObsolete false to each object in place, so the array that passed validation is the
     * one created. Status 1 then opens the next step.
     */
    void createBroadcastScope(JsonArray finalArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                for (int i = 0; i < finalArray.size(); i++) {
                    finalArray.get(i).getAsJsonObject().addProperty("IsObsolete", false);
                }
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity)
                        .getWebApi_Header()
                        .createCircularScopev2(finalArray,
                                new Callback<CreateCircularsScopeResponse>() {
                                    @Override
                                    public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                                        // Progress is hidden before the status is examined, so it
                                        // is gone whether navigation or a message follows.
                                        methods.isProgressHide();
                                        if (createCircularsScopeResponse.statusCode == 1) {
                                            openCreateBroadcastTertiaryFragment();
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
