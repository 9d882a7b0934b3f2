/*
 * Runs the second step of creating a circular, where the user picks the recipients: organisations,
 * departments, classes, divisions, class-divisions, students or employees. A locally stored
 * permission row picks the layout. Admins get a server permission check that leads either to the
 * organisation, department, class, division chain or to a class-division list. Others get the
 * class-division list for their batch. Each spinner choice fetches the next level and can rebuild
 * the SelectedOrgAdapter checkbox list, and the shared isAutomatic flag decides that. Next turns
 * the checked rows into JSON, then validates and creates them on the server.
 */
package com.bravonia.vedantapp.Fragments.circular_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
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
 * setArguments must be called before the view is created, because onCreateView reads assignee and
 * circularObj. Every request shows the progress indicator and hides it in both success and
 * failure.
 */
public class AddCircularSecondaryFragment extends BaseFragment {


    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.rldepartment)
    RelativeLayout rldeapartment;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.txtAssign)
    AppCompatTextView txtAssign;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    @BindView(R.id.llAdmin)
    LinearLayout llAdmin;
    @BindView(R.id.rlClass)
    RelativeLayout rlClass;
    @BindView(R.id.rlDivision)
    RelativeLayout rlDivision;
    @BindView(R.id.llWithOutAdmin)
    LinearLayout llWithOutAdmin;
    @BindView(R.id.rlClassDivision)
    RelativeLayout rlClassDivision;
    @BindView(R.id.acsClassDivision)
    AppCompatSpinner acsClassDivision;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.llClassDivision)
    LinearLayout llClassDivision;
    @BindView(R.id.acbNext)
    AppCompatTextView acbNext;
    @BindView(R.id.acbView)
    AppCompatTextView acbView;

    /**
     * Cached lists, each holding the latest response of its level. getSelectedList maps checked
     * row positions back into whichever list matches the adapter's tag, so each list must stay
     * aligned with the rows built from it, where row 0 is "All" and row k+1 is entry k.
     */
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetDivisionListResponse> divisionList;
    List<GetEmployeeListResponse.EmployeeList> employeeList;
    List<StudentListResponse.StudentList> studentsList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    /**
     * Ids of the current spinner choices, with 0 meaning "All" or nothing picked yet. They are
     * sent as filters with the next level's request.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    /**
     * When true, the next list response replaces the checkbox list. getRecyclerViewFilled and the
     * student and employee loaders set it back to false once they rebuild the list. Choosing "All"
     * in a spinner also sets it to false, so a later response does not overwrite what the user
     * sees.
     */
    boolean isAutomatic = true;
    /**
     * The current checkbox list. Each rebuild creates a new adapter, so checks made on the old
     * list are lost.
     */
    SelectedOrgAdapter adapter;
    HashMap<String, Object> circularObj;
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList;

    /**
     * Each flag turns true once a specific item is picked in its spinner. The position-0 handlers
     * use them so that going back to "All" resets the lower spinners only after a specific choice,
     * not every time position 0 is reported.
     */
    boolean isAllOrganisation = false;
    boolean isAllDepartment = false;
    boolean isAllClass = false;
    boolean isAllDivision = false;
    /**
     * Local permission row for this user. An execute value of 1 selects the admin layout, and a
     * missing row is treated like a non-admin.
     */
    private AppPermission_Table permissionBeanForCircularAdmin;
    private String assignee = "";
    private int assigneeToId = 0;


    /**
     * An overload that takes plain objects rather than a Bundle. The map and list are stored as
     * given and passed on unchanged to the later steps.
     */
    public void setArguments(HashMap<String, Object> circularObj, ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList, String assignee)
    {
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
        this.assignee = assignee;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);

        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtAssign.setText("Assign Student");

        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);


        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns null when no permission row exists for this user and task id. The
        // null case below falls back to the non-admin layout.
        permissionBeanForCircularAdmin = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq((long)30222))
                .querySingle();

        // With "Both", employees get their own scope step after this one, so the button that skips
        // straight to the next step is hidden.
        if (assignee.equalsIgnoreCase("Both")) {
            acbView.setVisibility(View.GONE);
        } else {
            acbView.setVisibility(View.VISIBLE);
        }

        // Picks the layout and starts the first load. Admins go through the server permission
        // check; everyone else loads the class-division list for their batch.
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
        }else {
            llAdmin.setVisibility(View.GONE);
            llWithOutAdmin.setVisibility(View.VISIBLE);
            getClassDivisionListForWithoutAdmin();
        }

        // For an employee circular, the class and division spinners are locked. A department
        // choice then loads employees instead of classes (see getDeparmentSelected).
        if (circularObj!=null&&circularObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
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
        // Runs again whenever the fragment is shown after being hidden. Setting isAutomatic first
        // lets the reloaded first list replace the checkbox list, which drops any earlier checks.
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
            }else {
                llAdmin.setVisibility(View.GONE);
                llWithOutAdmin.setVisibility(View.VISIBLE);
                getClassDivisionListForWithoutAdmin();
            }

        }
    }

    @OnClick(R.id.acbNext)
    public void onNextClicked(View view) {
        // getSelectedList reads the adapter, which exists only once one of the list loads has
        // created it; before that, adapter is null and nothing counts as selected.
        if (adapter != null && adapter.getSelectedList().size() > 0) {
            // getSelectedList builds a new array on each call. The same array is validated here
            // and, if accepted, reused for creation.
            validateCircularScope(adapter.getSelectedList());
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Select Atleast One Scope");
        }
    }

    @OnClick(R.id.acbView)
    public void onViewClicked(View view) {
        openAddCircularTertiaryFragment();
    }

    /**
     * The next step gets the same circular map and attachment list that this step received.
     */
    void openAddCircularTertiaryFragment() {
        AddCircularTertiaryFragment fragment = new AddCircularTertiaryFragment();
        fragment.setArguments(circularObj, attachmentList);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * Asks the server what this user may target and chooses the matching layout. A statusCode
     * other than 1 is shown as not authorised.
     */
    void getCircularPermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularPermission(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<CircularPermissionResponse>() {
                    @Override
                    public void success(CircularPermissionResponse circularPermissionResponse, Response response) {
                        if (circularPermissionResponse.statusCode == 1) {
                            // Create permission only: shows the department, class and division
                            // rows and starts the organisation chain.
                            if (circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);
                                rldeapartment.setVisibility(View.VISIBLE);
                                rlClass.setVisibility(View.VISIBLE);
                                rlDivision.setVisibility(View.VISIBLE);
                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                getOrganisationList();
                            } else if (circularPermissionResponse.circularAdminExecute && !circularPermissionResponse.allowCreate) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);
                                rldeapartment.setVisibility(View.GONE);
                                rlClass.setVisibility(View.GONE);
                                rlDivision.setVisibility(View.GONE);
                                actvOrganisationLabel.setText(R.string.actv_classDivision);
                                getClassDivisionList();
                            } else if (!circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.GONE);
                                actvNotAuthorise.setVisibility(View.VISIBLE);
                            } else if (circularPermissionResponse.allowCreate) {
                                rldeapartment.setVisibility(View.VISIBLE);
                                rlClass.setVisibility(View.VISIBLE);
                                rlDivision.setVisibility(View.VISIBLE);
                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                getOrganisationList();
                            } else if (circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);
                                rldeapartment.setVisibility(View.GONE);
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

                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // errorType is left to report the failure; the screen content is not
                        // changed.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // Without a connection no request is made and the progress indicator is never
                // shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-admin path: loads the class-divisions for the user's org group, org, user, source and
     * batch ids. The full list is shown as checkboxes and the same names fill the class-division
     * spinner.
     */
    void getClassDivisionListForWithoutAdmin() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(common_methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(common_methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                    @Override
                    public void success(GetClassDivisionListResponse classDivisionListResponse, Response response) {
                        if (classDivisionListResponse.statusCode == 1) {
                            // Index 0 is "All" and entry k goes at k+1. Every spinner handler and
                            // getSelectedList relies on this one-row offset.
                            ArrayList<String> list = new ArrayList<>();
                            list.add("All");
                            classDivisionList = classDivisionListResponse.classDivisionList;
                            for (int i = 0; i < classDivisionListResponse.classDivisionList.size(); i++) {
                                list.add(classDivisionListResponse.classDivisionList.get(i).sourceTitle);
                            }

                            // Unlike the cascade loaders, this rebuild is not gated by
                            // isAutomatic, so every successful load replaces the checkbox list.
                            getRecyclerViewFilled(list, "All Class - Division");
                            getClassDivisionSelectedWithOutAdmin(classDivisionListResponse.classDivisionList, list);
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
     * Fills the class-division spinner. Position 0 shows every class-division again. Position p
     * above 0 maps to entry p-1: position 2, for example, takes the second class-division's
     * sourceId.
     */
    void getClassDivisionSelectedWithOutAdmin(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList1, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(adapter1);
        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    // isAutomatic is set so the student response replaces the class-division
                    // checkboxes with that class-division's students.
                    divId = classDivisionList1.get(position - 1).sourceId;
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
     * Admin class-division path. It filters by orgSourceId, which is 0 unless an organisation was
     * chosen earlier, plus the user's org, user and source ids. On success it behaves like the
     * non-admin loader.
     */
    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionList(orgSourceId, Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(common_methods.getLoginUser(mActivity).getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                    @Override
                    public void success(GetClassDivisionListResponse classDivisionListResponse, Response response) {
                        if (classDivisionListResponse.statusCode == 1) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add("All");
                            classDivisionList = classDivisionListResponse.classDivisionList;
                            for (int i = 0; i < classDivisionListResponse.classDivisionList.size(); i++) {
                                list.add(classDivisionListResponse.classDivisionList.get(i).sourceTitle);
                            }

                            getRecyclerViewFilled(list, "All Class - Division");
                            getClassDivisionSelected(classDivisionListResponse.classDivisionList, list);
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
     * Same handling as the non-admin class-division spinner, but installed on the organisation
     * spinner, which this layout relabels for class-divisions.
     */
    void getClassDivisionSelected(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList1, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(adapter1);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    divId = classDivisionList1.get(position - 1).sourceId;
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
     * Loads organisations for the user's org group. Success here means HTTP 200, not a statusCode
     * field, and a null body leaves the screen unchanged.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                        if (response.getStatus() == 200) {

                            ArrayList<String> list = new ArrayList<>();

                            if (organisationListResponses != null) {
                                organisationList = organisationListResponses;
                                list.add("All");
                                for (int i = 0; i < organisationListResponses.size(); i++) {
                                    list.add(organisationListResponses.get(i).sourceTitle);
                                }

                                // The checkbox list is replaced only while isAutomatic is set. The
                                // spinner is refilled either way.
                                if (isAutomatic) {
                                    getRecyclerViewFilled(list, "All Organisation");
                                }

                                getOrganisationSelected(organisationListResponses, list);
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
     * Fills the organisation spinner. Its choice either resets the whole chain or loads the
     * departments of one organisation.
     */
    void getOrganisationSelected(List<OrganisationListResponse> orgList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(adapter1);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // "All" clears the organisation filter and the isAll flags and shows every
                    // organisation. It also resets the department, class and division spinners to
                    // a single "All" entry. The source lists passed are null, which is harmless:
                    // with one entry only position 0 can be chosen, and that path never reads the
                    // list.
                    orgSourceId = 0;
                    isAutomatic = false;
                    isAllDivision = false;
                    isAllClass = false;
                    isAllDepartment = false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    ArrayList<String> list = new ArrayList<>();
                    list.add("All");
                    getDeparmentSelected(null, list);
                    getClassSelected(null, list);
                    getDivisionSelected(null, list);
                } else {
                    // Example: choosing position 3 stores orgList[2].sourceId. The department
                    // response for that organisation then replaces the checkbox list, because
                    // isAutomatic is true.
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
     * Loads the departments of orgSourceId. It follows the organisation loader: HTTP 200, a
     * null-body guard, a rebuild gated by isAutomatic, and a spinner that is always refilled.
     */
    void getDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(orgSourceId, Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<List<DepartmentListResponse>>() {
                    @Override
                    public void success(List<DepartmentListResponse> departmentListResponses, Response response) {
                        if (response.getStatus() == 200) {

                            ArrayList<String> list = new ArrayList<>();

                            if (departmentListResponses != null) {
                                list.add("All");
                                departmentList = departmentListResponses;
                                for (int i = 0; i < departmentListResponses.size(); i++) {
                                    list.add(departmentListResponses.get(i).sourceTitle);
                                }
                                if (isAutomatic) {
                                    getRecyclerViewFilled(list, "All Department");
                                }

                                getDeparmentSelected(departmentListResponses, list);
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
     * Fills the department spinner. Position p above 0 maps to deptList[p-1], and the circular's
     * Assignee decides whether employees or classes load next.
     */
    void getDeparmentSelected(List<DepartmentListResponse> deptList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(adapter1);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Only when coming back from a specific department: this shows every
                    // department again, clears departmentId, and resets the class and division
                    // spinners to "All".
                    if (isAllDepartment) {
                        isAllDepartment = false;
                        isAllClass = false;
                        isAllDivision = false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");
                        ArrayList<String> list = new ArrayList<>();
                        list.add("All");
                        getClassSelected(null, list);
                        getDivisionSelected(null, list);
                    }
                    // Set even when the guard above is skipped, so a list response still in flight
                    // does not replace what is shown.
                    isAutomatic = false;
                } else {
                    departmentId = deptList.get(position - 1).sourceId;
                    isAutomatic = true;
                    isAllDepartment = true;
                    // Employee circulars skip the class and division levels and list the
                    // department's employees directly.
                    if (circularObj!=null&&circularObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
                        getEmployeelist();
                    } else {
                        getClassList();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads employees filtered by org group, orgSourceId and departmentId. It builds the adapter
     * directly with the "EmployeeList" tag. The bind code has no row-0 label for that tag, so row
     * 0 shows its text "All".
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(login_response_table.getOrgGroupId()), orgSourceId, departmentId, "YOUR_TOKEN_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse employeeListResponses, Response response) {
                        if (employeeListResponses.statusCode == 1) {

                            ArrayList<String> list = new ArrayList<>();

                            if (employeeListResponses.employeeLists != null) {
                                list.add("All");
                                employeeList = employeeListResponses.employeeLists;
                                for (int i = 0; i < employeeList.size(); i++) {
                                    list.add(employeeList.get(i).sourceTitle);
                                }
                                if (isAutomatic) {
                                    adapter = new SelectedOrgAdapter(list, "EmployeeList");
                                    rvOrganisation.setAdapter(adapter);
                                    isAutomatic = false;
                                    // employeeList.size() > 0 here means the same as list.size() >
                                    // 1 in checkVisibilityForNoDataFound, because the "All" row is
                                    // extra.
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
     * Loads the classes of orgSourceId and departmentId. The rebuild is gated by isAutomatic and
     * the class spinner is always refilled.
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getClassList(orgSourceId, departmentId, Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<List<GetClassListResponse>>() {
                    @Override
                    public void success(List<GetClassListResponse> classListResponses, Response response) {
                        if (response.getStatus() == 200) {

                            ArrayList<String> list = new ArrayList<>();

                            if (classListResponses != null) {
                                list.add("All");
                                classList = classListResponses;
                                for (int i = 0; i < classListResponses.size(); i++) {
                                    list.add(classListResponses.get(i).sourceTitle);
                                }

                                if (isAutomatic) {
                                    getRecyclerViewFilled(list, "All Class");
                                }

                                getClassSelected(classListResponses, list);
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
     * Fills the class spinner. classId is cleared on every position-0 report. The list is rebuilt
     * and the division spinner reset only when coming back from a specific class.
     */
    void getClassSelected(List<GetClassListResponse> classListResponses, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(adapter1);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {

                    classId = 0;
                    if (isAllClass) {
                        isAllClass = false;
                        isAllDivision = false;
                        getRecyclerViewFilled(tempList, "All Class");
                        ArrayList<String> list = new ArrayList<>();
                        list.add("All");
                        getDivisionSelected(null, list);
                    }
                    isAutomatic = false;
                } else {
                    // Position p above 0 maps to classListResponses[p-1]. The divisions of that
                    // class load next, and isAutomatic is set so they replace the list.
                    classId = classListResponses.get(position - 1).sourceId;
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
     * Loads the divisions of orgSourceId and classId, with the same success and rebuild rules as
     * the class loader.
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionList(orgSourceId, classId, Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<List<GetDivisionListResponse>>() {
                    @Override
                    public void success(List<GetDivisionListResponse> divisionListResponses, Response response) {
                        if (response.getStatus() == 200) {

                            ArrayList<String> list = new ArrayList<>();

                            if (divisionListResponses != null) {
                                list.add("All");
                                divisionList = divisionListResponses;
                                for (int i = 0; i < divisionListResponses.size(); i++) {
                                    list.add(divisionListResponses.get(i).sourceTitle);
                                }

                                if (isAutomatic) {
                                    getRecyclerViewFilled(list, "All Division");
                                }

                                getDivisionSelected(divisionListResponses, list);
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
     * Replaces the checkbox list, which drops all checks, and tags it with from. The tag picks
     * both the row-0 label and the cached list that getSelectedList reads.
     */
    void getRecyclerViewFilled(ArrayList<String> list, String from) {
        adapter = new SelectedOrgAdapter(list, from);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;

        checkVisibilityForNoDataFound(list);
    }

    void checkVisibilityForNoDataFound(ArrayList<String> list) {
        // Row 0 is always "All", so real data needs more than one row. For example, ["All"] shows
        // the no-data panel, while ["All","X"] shows the list.
        if (list.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the division spinner. Position p above 0 stores divList[p-1].sourceId in divId and
     * loads that division's students. Position 0 clears divId and shows all divisions again, but
     * only when coming back from a specific division.
     */
    void getDivisionSelected(List<GetDivisionListResponse> divList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(adapter1);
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
     * Division spinner variant that takes employee entries. Position p above 0 stores
     * divList[p-1].sourceId in divId and reloads the employee list with isAutomatic set.
     */
    void getDivisionSelectedForEmployee(List<GetEmployeeListResponse.EmployeeList> divList, ArrayList<String> tempList) {
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(adapter1);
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
     * Loads students filtered by divId and orgSourceId and builds the adapter directly with the
     * "StudentList" tag. Row 0 of that list is labelled "All Student".
     */
    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentList(divId, orgSourceId, "YOUR_TOKEN_KEY", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<StudentListResponse>() {
                    @Override
                    public void success(StudentListResponse studentListResponse, Response response) {
                        if (studentListResponse.statusCode == 1) {

                            ArrayList<String> list = new ArrayList<>();

                            if (studentListResponse.studentList != null) {
                                list.add("All");
                                studentsList = studentListResponse.studentList;
                                for (int i = 0; i < studentsList.size(); i++) {
                                    list.add(studentsList.get(i).sourceTitle);
                                }
                                if (isAutomatic) {
                                    adapter = new SelectedOrgAdapter(list, "StudentList");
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
     * Sends the checked scope to the server for validation. Progress is hidden before acting, so
     * createCircularScope can show its own. Only statusCode 1 goes on to creation; any other
     * status shows the server's message.
     */
    void validateCircularScope(JsonArray requestArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_Header().validateCircularScopev2(requestArray, new Callback<ValidateCircularsScopeResponse>() {
                    @Override
                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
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
     * Creates the validated scope on the server. On success it opens the employee scope step when
     * the assignee is "Both", and the next step otherwise.
     */
    void createCircularScope(JsonArray requestArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Adds IsObsolete=false to each object in place. The cast holds because
                // getSelectedList adds only JsonObjects.
                for (int f=0; f<requestArray.size(); f++) {
                    JsonObject jsonObject = (JsonObject) requestArray.get(f);
                    jsonObject.addProperty("IsObsolete", false);
                }

                methods.isProgressShow(getLifecycleActivity());

                WebApiClient.getInstance(mActivity).getWebApi_Header().createCircularScopev2(requestArray, new Callback<CreateCircularsScopeResponse>() {
                    @Override
                    public void success(CreateCircularsScopeResponse createCircularsScopeResponse, Response response) {
                        methods.isProgressHide();

                        if (createCircularsScopeResponse.statusCode == 1) {
                            // The employee step gets the same circular and attachments with the
                            // assignee "Employee".
                            if (assignee.equalsIgnoreCase("Both")) {
                                AddCircularSecondaryEmployeeFragment fragment1 = new AddCircularSecondaryEmployeeFragment();
                                fragment1.setArguments(circularObj, attachmentList, "Employee");
                                mActivity.pushFragmentDontIgnoreCurrent(fragment1, 3);
                            } else {
                                openAddCircularTertiaryFragment();
                            }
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
     * Checkbox list over names where row 0 is "All". isSelected holds one flag per row. The from
     * tag chooses both the row-0 label and the cached source list that getSelectedList maps rows
     * into.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {
        List<String> list;
        String from = "";
        boolean[] isSelected;

        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            // All rows start unchecked. The array length equals the row count, which is one more
            // than the number of source entries.
            this.isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * Turns the checked rows into one request object each. Every object carries the org group,
         * the source id and type from the tagged cached list, the temporary circular id, the
         * token, the user id and a fixed AssigneeToId. A tag that matches no branch adds the
         * common fields only.
         */
        public JsonArray getSelectedList() {
            JsonArray selectedList = new JsonArray();
            // Row 0 is checked only when every row is checked (the click logic keeps that rule).
            // The loop covers the first length-1 flags and maps flag i to source entry i, so each
            // entry is sent once. For example, three entries give flags 0 to 2 and entries 0 to 2.
            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        // A failure on one row, such as a parse error, is printed and only that
                        // row is left out of the array.
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()));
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
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()));
                            jsonObject.addProperty("AssigneeToId", 2);

                            selectedList.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Row 0 is unchecked here, so a checked row i maps to source entry i-1. For
                // example, checked rows 2 and 4 send entries 1 and 3.
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("OrgGroupId", Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()));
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
                            jsonObject.addProperty("AssigneeToId", 2);
                            jsonObject.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            jsonObject.addProperty("UserId", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()));

                            selectedList.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return selectedList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            // Each row shows its name. Row 0 is then relabelled from the tag, so the "All" entry
            // reads as "All Division", "All Student" and so on.
            viewHolder.accbOrg.setText(list.get(i));

            if (i == 0) {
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

            if (i == getItemCount() - 1) {
                viewHolder.viewSeprator.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewSeprator.setVisibility(View.VISIBLE);
            }

            // Both cases are set explicitly because recycled holders keep the state they last
            // showed.
            if (isSelected[i]) {
                viewHolder.accbOrg.setChecked(true);
            } else {
                viewHolder.accbOrg.setChecked(false);
            }

            viewHolder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. Toggling row 0 sets or clears every
                    // row. Toggling any other row clears row 0, and then checkIfAllSelected may
                    // set it again. notifyDataSetChanged rebinds all rows so the checkboxes match
                    // the flags.
                    isSelected[i] = !isSelected[i];

                    if (i == 0) {
                        for (int k = 0; k < isSelected.length; k++) {
                            if (isSelected[0]) {
                                isSelected[k] = true;
                            } else {
                                isSelected[k] = false;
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
         * Sets row 0 to true only if every other row is checked. For example, with rows All, A, B,
         * C, checking A, B and C makes row 0 true. With only the "All" row there is nothing to
         * check, so row 0 ends up checked.
         */
        void checkIfAllSelected() {
            boolean ifAllTrue = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    ifAllTrue = false;
                    break;
                }
            }

            isSelected[0] = ifAllTrue;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife fills these fields through the generated binding class, which looks up the
         * checkbox and the separator in the row view.
         */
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
}
