/*
 * Lets the user choose the scope of a new group by drilling down spinners: organisation, then
 * department, then either classes and divisions leading to students or straight to employees.
 * Users whose permission row lacks the execute flag get a single class-division list leading to
 * students instead. Each specific spinner pick stores an id field and requests the next list;
 * arriving lists rebind a spinner and, while isAutomatic is set, replace the checkbox list in
 * rvOrganisation with a new SelectedOrgAdapter. Row 0 of every spinner and checkbox list is a
 * synthetic All entry, so row i maps to element i-1 of the matching response list. Next validates
 * and then creates the checked scope before the tertiary step opens; View opens that step
 * directly.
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

/**
 * Uses the inherited mActivity, methods and common_methods for the host activity, progress and
 * snackbar display, and the logged-in user's ids.
 */
public class CreateGroupSecondaryFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbView)
    AppCompatButton acbView;
    @BindView(R.id.radioEmployee)
    RadioButton radioEmployee;
    @BindView(R.id.radioStudent)
    RadioButton radioStudent;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Supplied by setArguments; when present, its "Assignee" entry decides whether the class and
     * division spinners are disabled, and the map is handed on unchanged to the tertiary fragment.
     */
    HashMap<String, Object> groupObj;
    /**
     * Picks the radio setup in onCreateView, compared case-insensitively: "Both", "Student", or
     * anything else, which is handled as employee-only.
     */
    private String assignee = "";
    /**
     * Replaced each time a new list is shown, so Next only ever reads the checks of the list
     * currently on screen.
     */
    private SelectedOrgAdapter adapter;
    /**
     * Kept from the latest responses so SelectedOrgAdapter.getSelectedList can map checked rows
     * back to source ids; each must match the rows of the adapter that was built from it.
     */
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    private int assigneeToId = 0;
    List<StudentListResponse.StudentList> studentsList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;

    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * Ids of the current picks, sent with the follow-up requests; choosing the All entry puts 0
     * back into the matching field.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    /**
     * When true, the next list to arrive also replaces the checkbox list. A specific spinner pick
     * sets it; filling the checkbox list or picking All clears it. Starting true lets the first
     * organisation list fill the checkbox list.
     */
    boolean isAutomatic = true;
    /**
     * Each records that a specific item is currently picked in that spinner, so choosing All
     * resets the lower spinners and the checkbox list only when it follows a specific pick, not on
     * every All selection.
     */
    boolean isAllDepartment = false, isAllClass = false, isAllDivision = false;

    // Div Class Role
    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    /**
     * Loaded in onCreateView from the local DBFlow table for the logged-in user; its execute flag
     * chooses between llAdmin and llWithOutAdmin.
     */
    private AppPermission_Table permissionBeanForCircularAdmin;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;
    @BindView(R.id.llClassDivision)
    LinearLayout llClassDivision;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    /**
     * Rows behind the class-division spinner and the "All Class - Division" checkbox list,
     * replaced by each class-division response.
     */
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    /**
     * Passed unchanged to the tertiary fragment together with isApprove.
     */
    String assigneeId = "";
    boolean isApprove = false;

    /**
     * Has to be called before the view is created: onCreateView calls assignee.equalsIgnoreCase,
     * so assignee must not be null, and openCreateGroupTertiaryFragment forwards the other three
     * values.
     */
    public void setArguments(HashMap<String, Object> groupObj, String assignee, boolean isApprove, String assigneeId) {
        this.groupObj = groupObj;
        this.assignee = assignee;
        this.isApprove = isApprove;
        this.assigneeId = assigneeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_group_secondary, container, false);
        // Binding must happen before any of the annotated views below are touched, or they are
        // still null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Group", 2);
        mActivity.hideTitleBar(false);
        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);

        // Div Class Role
        if (groupObj != null && groupObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
            acsClass.setEnabled(false);
            acsDivision.setEnabled(false);
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }

        Long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // Looks up this user's permission row for TaskId 30222 in the local DBFlow database;
        // querySingle yields null when no row matches, and that case is handled the same as a row
        // without execute.
        permissionBeanForCircularAdmin = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30222L))
                .querySingle();
        // Only an execute value of exactly 1 shows llAdmin; any other value, like a missing row,
        // shows llWithOutAdmin and starts the class-division request.
        if (permissionBeanForCircularAdmin != null) {
            if (permissionBeanForCircularAdmin.getExecute() == 1) { //show Admin else for teachers
                llAdmin.setVisibility(View.VISIBLE);
                llWithOutAdmin.setVisibility(View.GONE);
            } else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                // This request runs in addition to the organisation load below, so users on this
                // path trigger two requests when the view is created.
                getClassDivisionListForWithoutAdmin();
            }

        }else{
            llAdmin.setVisibility(View.GONE);
            llWithOutAdmin.setVisibility(View.VISIBLE);
            getClassDivisionListForWithoutAdmin();
        }
        // Div Class Role
        if (groupObj != null && groupObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
            acsClass.setEnabled(false);
            acsDivision.setEnabled(false);
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }


        // Every branch loads the organisation list; they differ only in which radio is checked and
        // whether the user may switch. The radios are checked before the listener below is
        // attached, so this initial check does not trigger a second load.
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
            // Any assignee other than Both or Student, including the empty default, checks the
            // employee radio and locks both radios.
            getOrganisationList();
            radioEmployee.setChecked(true);
            radioStudent.setEnabled(false);
            radioEmployee.setEnabled(false);
        }

        // Switching radios reloads organisations from scratch; class and division stay enabled
        // only for students because only students are reached through them.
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
    public void onClick(View view) {
        // Next submits the checked scope for validation; View skips scope creation and opens the
        // tertiary step directly.
        switch (view.getId()) {
            case R.id.acbNext:

                // This replaces the listener set in onCreateView; it still reloads the
                // organisation list and toggles the class and division spinners.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.radioStudent:
                                assigneeToId = 2;
                                getOrganisationList();
                                acsClass.setEnabled(true);
                                acsDivision.setEnabled(true);
                                break;
                            case R.id.radioEmployee:
                                assigneeToId = 3;
                                getOrganisationList();
                                acsClass.setEnabled(false);
                                acsDivision.setEnabled(false);
                                break;
                        }
                    }
                });

                // adapter is created only when a list first loads, so tapping Next before any list
                // has arrived is treated as an empty selection.
                if (adapter != null && adapter.getSelectedList().size() > 0) {
                    JsonArray requestArray = adapter.getSelectedList();
                    validateGroupScope(requestArray);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
                }
                break;
            case R.id.acbView:
                openCreateGroupTertiaryFragment();
                break;
        }
    }

    /**
     * Hands groupObj, isApprove and assigneeId to the next step before pushing it through the
     * activity; reached both from View and after a successful scope creation.
     */
    void openCreateGroupTertiaryFragment() {
        CreateGroupTertiaryFragment createGroupTertiaryFragment = new CreateGroupTertiaryFragment();
        createGroupTertiaryFragment.setArguments(groupObj,isApprove, assigneeId);
        mActivity.pushFragmentDontIgnoreCurrent(createGroupTertiaryFragment, 3);
    }

    /**
     * Requests the class-division pairs for the user's org group, org, batch and source id. On
     * statusCode 1 the result fills both the checkbox list and acsClassDivision; any other status
     * only hides the progress. Without a connection a snackbar is shown and nothing is sent.
     */
    void getClassDivisionListForWithoutAdmin() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(
                        Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()),
                        "YOUR_TOKEN_KEY",
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserSourceId()),
                        Long.parseLong(common_methods.getLoginUser(mActivity).getBatchId()),
                        new Callback<GetClassDivisionListResponse>() {
                            @Override
                            public void success(GetClassDivisionListResponse get_div_cls_res, Response response) {


                                if (get_div_cls_res.statusCode == 1) {
                                    // Row 0 is the synthetic All entry, so response element i
                                    // lands at row i+1 of both the spinner and the checkbox list.
                                    ArrayList<String> tempList = new ArrayList<>();
                                    tempList.add("All");
                                    classDivisionList = get_div_cls_res.classDivisionList;
                                    for (int i = 0; i < get_div_cls_res.classDivisionList.size(); i++) {
                                        tempList.add(get_div_cls_res.classDivisionList.get(i).sourceTitle);
                                    }
                                    // Unlike the organisation chain, this list fills the checkbox
                                    // list without checking isAutomatic, and doing so clears that
                                    // flag.
                                    getRecyclerViewFilled(tempList, "All Class - Division");

                                    // Binding the spinner after filling the checkbox list means
                                    // its listener is attached only once classDivisionList has
                                    // been stored.
                                    getClassDivisionSelectedWithOutAdmin(get_div_cls_res.classDivisionList, tempList);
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
            // An exception while building the request, for example Long.parseLong on a non-numeric
            // login field, is only printed; no error is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Choosing All shows the whole class-division list again; choosing row i loads the students of
     * element i-1, e.g. row 2 uses classDivisionList.get(1).sourceId as divId. isAutomatic is set
     * so the student list replaces the checkbox list when it arrives.
     */
    void getClassDivisionSelectedWithOutAdmin(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter<String> organisationAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        organisationAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(organisationAdapter);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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
     * Same request and handling as getClassDivisionListForWithoutAdmin, keyed by the chosen
     * orgSourceId instead of the org group and batch.
     */
    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionList(
                        orgSourceId,
                        Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()),
                        "YOUR_TOKEN_KEY",
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserSourceId()),
                        new Callback<GetClassDivisionListResponse>() {
                            @Override
                            public void success(GetClassDivisionListResponse get_div_cls_res, Response response) {


                                if (get_div_cls_res.statusCode == 1) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    tempList.add("All");
                                    classDivisionList = get_div_cls_res.classDivisionList;
                                    for (int i = 0; i < get_div_cls_res.classDivisionList.size(); i++) {
                                        tempList.add(get_div_cls_res.classDivisionList.get(i).sourceTitle);
                                    }
                                    getRecyclerViewFilled(tempList, "All Class - Division");

                                    getClassDivisionSelected(get_div_cls_res.classDivisionList, tempList);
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

    void getClassDivisionSelected(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter<String> organisationAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        organisationAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(organisationAdapter);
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
     * Loads the organisations of the user's org group. On HTTP 200 with a non-null body it stores
     * the list, builds the All-prefixed titles, refills the checkbox list only while isAutomatic
     * is set and always rebinds acsOrganisation. A null body or another status only hides the
     * progress.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),

                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponse, Response response) {


                                if (response.getStatus() == 200) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (organisationListResponse != null) {
                                        // Stored before the spinner is rebound so that
                                        // getSelectedList and the spinner listener index the same
                                        // list.
                                        organisationList = organisationListResponse;
                                        tempList.add("All");
                                        for (int i = 0; i < organisationListResponse.size(); i++) {
                                            tempList.add(organisationListResponse.get(i).sourceTitle);
                                        }
                                        if (isAutomatic) {
                                            getRecyclerViewFilled(tempList, "All Organisation");
                                        }


                                        getOrganisationSelected(organisationListResponse, tempList);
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
     * Picking All clears orgSourceId and every isAll flag, shows all organisations in the checkbox
     * list and collapses the department, class and division spinners to a lone All entry. Picking
     * row i stores element i-1's sourceId, e.g. row 1 takes organisationListResponse.get(0), and
     * loads that organisation's departments with isAutomatic set so they replace the checkbox
     * list.
     */
    void getOrganisationSelected(List<OrganisationListResponse> organisationListResponse, ArrayList<String> tempList) {
        ArrayAdapter<String> organisationAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        organisationAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(organisationAdapter);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    orgSourceId = 0;
                    // Cleared before getRecyclerViewFilled, which clears it anyway; either way a
                    // list arriving later does not overwrite the organisation checkboxes.
                    isAutomatic = false;
                    isAllDivision = false;
                    isAllClass = false;
                    isAllDepartment = false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    // One shared list of just All feeds all three lower spinners, so they show
                    // only All until a specific organisation is chosen.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add("All");
                    // Passing null is fine because the only row is All and the All branch of each
                    // listener never indexes the response list.
                    getDeparmentSelected(null, arrayList);
                    getClassSelected(null, arrayList);
                    getDivisionSelected(null, arrayList);
                } else {
                    orgSourceId = organisationListResponse.get(i - 1).sourceId;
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
     * Loads the departments of orgSourceId; success is handled as in getOrganisationList, with the
     * result bound to acsDepartment and stored in departmentList.
     */
    void getDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(
                        orgSourceId,
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<DepartmentListResponse>>() {
                            @Override
                            public void success(List<DepartmentListResponse> departmentListResponse, Response response) {


                                if (response.getStatus() == 200) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (departmentListResponse != null) {
                                        tempList.add("All");
                                        departmentList = departmentListResponse;
                                        for (int i = 0; i < departmentListResponse.size(); i++) {
                                            tempList.add(departmentListResponse.get(i).sourceTitle);
                                        }
                                        if (isAutomatic) {
                                            getRecyclerViewFilled(tempList, "All Department");
                                        }


                                        getDeparmentSelected(departmentListResponse, tempList);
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
     * Picking All resets anything only after a specific department was picked: departmentId goes
     * to 0, the checkbox list shows all departments, and class and division collapse to All. A
     * specific pick, e.g. row 2, stores departmentListResponse.get(1).sourceId, marks
     * isAllDepartment and continues to employees or classes.
     */
    void getDeparmentSelected(List<DepartmentListResponse> departmentListResponse, ArrayList<String> tempList) {
        ArrayAdapter<String> departmentAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        departmentAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(departmentAdapter);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");

                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add("All");
                        getClassSelected(null, arrayList);
                        getDivisionSelected(null, arrayList);
                    }

                    // Cleared even when nothing was reset, so a list still in flight from an
                    // earlier pick does not replace the checkbox list.
                    isAutomatic = false;
                } else {
                    departmentId = departmentListResponse.get(i - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    // An employee-only group always goes to employees; otherwise the student radio
                    // decides between the class list and the employee list.
                    if (groupObj != null && groupObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                        getEmployeelist();
                    } else {
                        if (radioStudent.isChecked()) {
                            getClassList();
                        } else {
                            getEmployeelist();
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the employees of the chosen org group, organisation and department. It fills no
     * spinner: while isAutomatic is set it builds a SelectedOrgAdapter tagged EmployeeList
     * directly and shows the no-data view when the response list is empty.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginData = common_methods.getLoginUser(mActivity);
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(
                        Long.parseLong(loginData.getOrgGroupId()),
                        orgSourceId,
                        departmentId,
                        "YOUR_TOKEN_KEY",
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                        new Callback<GetEmployeeListResponse>() {
                            @Override
                            public void success(GetEmployeeListResponse getEmployeeListResponse, Response response) {


                                // Any statusCode other than 1, or a null employee list, leaves the
                                // current checkbox list untouched and only hides the progress.
                                if (getEmployeeListResponse.statusCode == 1) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (getEmployeeListResponse.employeeLists != null) {
                                        tempList.add("All");
                                        employeeList = getEmployeeListResponse.employeeLists;
                                        for (int i = 0; i < employeeList.size(); i++)
                                            tempList.add(employeeList.get(i).sourceTitle);

                                        if (isAutomatic) {
                                            adapter = new SelectedOrgAdapter(tempList, "EmployeeList");
                                            rvOrganisation.setAdapter(adapter);
                                            // Cleared here by hand because this path bypasses
                                            // getRecyclerViewFilled, which normally clears the
                                            // flag.
                                            isAutomatic = false;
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
     * Loads the classes for orgSourceId and departmentId, stores them in classList and binds
     * acsClass; the checkbox list follows only while isAutomatic is set.
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getClassList(
                        orgSourceId,
                        departmentId,
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),

                        new Callback<List<GetClassListResponse>>() {
                            @Override
                            public void success(List<GetClassListResponse> getClassListResponse, Response response) {


                                if (response.getStatus() == 200) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (getClassListResponse != null) {
                                        tempList.add("All");
                                        classList = getClassListResponse;
                                        for (int i = 0; i < getClassListResponse.size(); i++) {
                                            tempList.add(getClassListResponse.get(i).sourceTitle);
                                        }
                                        if (isAutomatic) {
                                            getRecyclerViewFilled(tempList, "All Class");
                                        }


                                        getClassSelected(getClassListResponse, tempList);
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
     * Picking All always zeroes classId but resets the division spinner and the checkbox list only
     * after a specific class was picked. A specific pick, e.g. row 3, takes
     * getClassListResponse.get(2).sourceId, marks isAllClass and loads that class's divisions.
     */
    void getClassSelected(List<GetClassListResponse> getClassListResponse, ArrayList<String> tempList) {
        ArrayAdapter<String> departmentAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        departmentAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(departmentAdapter);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Class");
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add("All");
                        getDivisionSelected(null, arrayList);
                    }

                    isAutomatic = false;
                } else {
                    classId = getClassListResponse.get(i - 1).sourceId;
                    isAutomatic = true;
                    isAllClass = true;
                    getDivisionList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the divisions for orgSourceId and classId, stores them in divisionList and binds
     * acsDivision; the checkbox list follows only while isAutomatic is set.
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionList(
                        orgSourceId,
                        classId,
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),

                        new Callback<List<GetDivisionListResponse>>() {
                            @Override
                            public void success(List<GetDivisionListResponse> getDivisionListResponse, Response response) {


                                if (response.getStatus() == 200) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (getDivisionListResponse != null) {
                                        tempList.add("All");
                                        divisionList = getDivisionListResponse;
                                        for (int i = 0; i < getDivisionListResponse.size(); i++) {
                                            tempList.add(getDivisionListResponse.get(i).sourceTitle);
                                        }
                                        if (isAutomatic) {
                                            getRecyclerViewFilled(tempList, "All Division");
                                        }
                                        getDivisionSelected(getDivisionListResponse, tempList);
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
     * Each list shown through here gets a fresh adapter, so earlier checks are dropped, and from
     * tells getSelectedList which stored response list the rows came from. Clearing isAutomatic
     * keeps a later arriving list from overwriting what is shown until another specific pick sets
     * it again.
     */
    void getRecyclerViewFilled(ArrayList<String> tempList, String from) {
        adapter = new SelectedOrgAdapter(tempList, from);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;
        checkVisibilityForNoDataFound(tempList);
    }

    /**
     * tempList always starts with All, so a size of 1 means the response held no items: a list of
     * just All shows llNoDataFound, while All plus one title shows rvOrganisation.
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
     * Works one level below getClassSelected: All zeroes divId and, after a specific pick, shows
     * all divisions again; a specific pick, e.g. row 1, takes
     * getDivisionListResponse.get(0).sourceId and loads that division's students.
     */
    void getDivisionSelected(List<GetDivisionListResponse> getDivisionListResponse, ArrayList<String> tempList) {
        ArrayAdapter<String> divisionAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        divisionAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(divisionAdapter);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    divId = 0;
                    if (isAllDivision) {
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }

                    isAutomatic = false;
                } else {
                    divId = getDivisionListResponse.get(i - 1).sourceId;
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
     * Loads the students of divId within orgSourceId. Like employees, the result goes straight
     * into an adapter tagged StudentList, and only while isAutomatic is set; an empty list shows
     * the no-data view.
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentList(
                        divId,
                        orgSourceId,
                        "YOUR_TOKEN_KEY",
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                        new Callback<StudentListResponse>() {
                            @Override
                            public void success(StudentListResponse getStudentListResponse, Response response) {


                                if (getStudentListResponse.statusCode == 1) {
                                    ArrayList<String> tempList = new ArrayList<>();
                                    if (getStudentListResponse.studentList != null) {
                                        tempList.add("All");
                                        studentsList = getStudentListResponse.studentList;
                                        // Titles follow the order of studentsList, keeping row i
                                        // matched to element i-1 for getSelectedList.
                                        for (int i = 0; i < studentsList.size(); i++)
                                            tempList.add(studentsList.get(i).sourceTitle);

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
     * First of the two calls behind Next: the server checks the checked scope, and only statusCode
     * 1 leads to createGroupScope with the same array; any other status shows the server's
     * message. Progress is hidden before branching because createGroupScope shows its own.
     */
    void validateGroupScope(JsonArray requestArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().validateCircularScopev2(
                        requestArray,
                        new Callback<ValidateCircularsScopeResponse>() {
                            @Override
                            public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                                methods.isProgressHide();
                                if (validateCircularsScopeResponse.statusCode == 1) {
                                    createGroupScope(requestArray);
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
     * Adds IsObsolete false to each entry before sending; Gson returns the stored objects, so the
     * passed array itself is changed. statusCode 1 opens the tertiary step; anything else shows
     * the server's message and stays here.
     */
    void createGroupScope(JsonArray requestArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The cast holds for arrays from getSelectedList, which adds only JsonObject
                // entries.
                for (int i = 0; i < requestArray.size(); i++) {
                    JsonObject jsonObject = (JsonObject) requestArray.get(i);
                    jsonObject.addProperty("IsObsolete",false);
                }

                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_Header().createCircularScopev2(
                        requestArray,
                        new Callback<CreateCircularsScopeResponse>() {
                            @Override
                            public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                                methods.isProgressHide();
                                if (createCircularsScopeResponse.statusCode == 1) {
                                    openCreateGroupTertiaryFragment();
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
     * Checkbox list whose row 0 is an All row tied to the others: isSelected holds one flag per
     * row, checking row 0 sets or clears every row, and any other change recomputes row 0. from
     * tags the list's origin and picks both the row 0 label and the response list getSelectedList
     * reads ids from.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {
        List<String> list;
        String from = "";
        /**
         * Same length as list; it lives only as long as this adapter, so a new adapter starts with
         * no rows checked.
         */
        boolean[] isSelected;

        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * Builds one request object per checked row with the org group, source id and type,
         * CreateGroupPrimaryFragment.groupId, user id and AssigneeToId 2 when the student radio is
         * checked, else 3. A from value matching no tag adds no SourceId, and an exception while
         * building one row is printed and that row left out. Returns an empty array when nothing
         * is checked, which onClick turns into a snackbar.
         */
        public JsonArray getSelectedList() {
            JsonArray array = new JsonArray();
            if (isSelected[0] == true) {

                for (int i = 0; i < (isSelected.length - 1); i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject obj = new JsonObject();
                            obj.addProperty("OrgGroupId", Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                obj.addProperty("SourceId", organisationList.get(i).sourceId);
                                obj.addProperty("SourceTypeId", organisationList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                obj.addProperty("SourceId", departmentList.get(i).sourceId);
                                obj.addProperty("SourceTypeId", departmentList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                obj.addProperty("SourceId", divisionList.get(i).sourceId);
                                obj.addProperty("SourceTypeId", divisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                obj.addProperty("SourceId", classList.get(i).sourceId);
                                obj.addProperty("SourceTypeId", classList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                obj.addProperty("SourceId", studentsList.get(i).sourceId);
                                obj.addProperty("SourceTypeId", studentsList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                obj.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                obj.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                obj.addProperty("SourceId", employeeList.get(i).sourceId);
                                obj.addProperty("SourceTypeId", employeeList.get(i).sourceTypeId);
                            }
                            obj.addProperty("TempCircularId", CreateGroupPrimaryFragment.groupId);
                            obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            obj.addProperty("UserId", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()));

                            if (radioStudent.isChecked()){
                                obj.addProperty("AssigneeToId",2);
                            }else {
                                obj.addProperty("AssigneeToId",3);
                            }

                            array.add(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // With row 0 clear, row i maps to element i-1 of the list named by from, e.g.
                // checked rows 1 and 3 send elements 0 and 2; row 0 itself is skipped because its
                // flag is false here.
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject obj = new JsonObject();
                            obj.addProperty("OrgGroupId", Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                obj.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                obj.addProperty("SourceTypeId", organisationList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                obj.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                obj.addProperty("SourceTypeId", departmentList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                obj.addProperty("SourceId", divisionList.get(i - 1).sourceId);
                                obj.addProperty("SourceTypeId", divisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                obj.addProperty("SourceId", classList.get(i - 1).sourceId);
                                obj.addProperty("SourceTypeId", classList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                obj.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                obj.addProperty("SourceTypeId", studentsList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                obj.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                obj.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("EmployeeList")) {
                                obj.addProperty("SourceId", employeeList.get(i - 1).sourceId);
                                obj.addProperty("SourceTypeId", employeeList.get(i - 1).sourceTypeId);
                            }
                            obj.addProperty("TempCircularId", CreateGroupPrimaryFragment.groupId);
                            obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            obj.addProperty("UserId", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()));

                            // Read when the array is built, so it reflects the radio state at the
                            // moment Next is tapped.
                            if (radioStudent.isChecked()){
                                obj.addProperty("AssigneeToId",2);
                            }else {
                                obj.addProperty("AssigneeToId",3);
                            }

                            array.add(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return array;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_selected_org_for_group, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);

            return viewHolder;
        }

        /**
         * Row 0's text is replaced by a label chosen from from; a tag with no matching label keeps
         * the list's own text, which is All.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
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

            // Set on every bind because recycled holders keep the checked state of whatever row
            // they showed before.
            if (isSelected[position]) {
                holder.accbOrg.setChecked(true);
            } else {
                holder.accbOrg.setChecked(false);
            }

            // The listener uses this bind's position; notifyDataSetChanged after each click
            // rebinds every row, so each listener is refreshed. E.g. with rows All, A, B all
            // checked, clicking B clears B and row 0; clicking B again sets it, and
            // checkIfAllSelected sets row 0 back to true.
            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSelected[position] = !isSelected[position];
                    // Clicking row 0 copies its new value to every row, so one click checks or
                    // clears the whole list.
                    if (position == 0) {
                        for (int j = 0; j < isSelected.length; j++) {
                            if (isSelected[0]) {
                                isSelected[j] = true;
                            } else {
                                isSelected[j] = false;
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
         * Row 0 ends up true only if rows 1 onward are all checked; with no rows past row 0 the
         * loop never runs and row 0 becomes true.
         */
        void checkIfAllSelected() {
            boolean flag = true;
            for (int a = 1; a < isSelected.length; a++) {
                if (!isSelected[a]) {
                    flag = false;
                }
            }
            isSelected[0] = flag;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The two fields are filled through
         * CreateGroupSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding, which throws if
         * the row layout lacks either id.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @BindView(R.id.viewSeprator)
            View viewSeprator;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
