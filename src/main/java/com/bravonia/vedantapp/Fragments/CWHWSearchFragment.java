/*
 * Runs a cascading filter screen for classwork and homework search, with two modes chosen by radio
 * buttons. In teacher-wise mode the spinners fill in the order teacher, organization, subject,
 * class, division; in organization-wise mode the order is organization, teacher, subject, class,
 * division. Each level loads from the same drop-down endpoint. Each selection listener either
 * loads the next level or, for id "0", resets every lower level to a lone "--All--" entry through
 * a setDefault method. The subject, class and division spinners, their lists and their selected
 * ids are shared by both modes, and the search card sends them with a date range.
 */
package com.bravonia.vedantapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.CWHWSearchListFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.CWHWSearchDataResponse;
import com.bravonia.vedantapp.response.CWHWSearchResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Keeps, for every spinner, a model list and a parallel name list whose positions must match,
 * because each listener turns a spinner position back into an id by indexing the model list.
 */
public class CWHWSearchFragment extends BaseFragment {
    @BindView(R.id.llOrgWise)
    LinearLayout llOrgWise;
    @BindView(R.id.llTeacherWise)
    LinearLayout llTeacherWise;
    /**
     * Set from MainActivity.getInstance() in onViewCreated rather than from the host; every
     * snackbar, progress dialog, navigation and title call goes through it, so it must be set
     * before any listener or callback runs.
     */
    MainActivity mActivity;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.cvSearch)
    CardView cvSearch;


    @BindView(R.id.spnTeacherList)
    Spinner spnTeacherList;
    @BindView(R.id.spnTeacherListForOrg)
    Spinner spnTeacherListForOrg;
    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.spnDivision)
    Spinner spnDivision;
    @BindView(R.id.spnClass)
    Spinner spnClass;
    @BindView(R.id.spnOrgList)
    Spinner spnOrgList;
    @BindView(R.id.spnOrgListForOrg)
    Spinner spnOrgListForOrg;
    @BindView(R.id.radioTeacher)
    RadioButton radioTeacher;
    @BindView(R.id.radioOrganization)
    RadioButton radioOrganization;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Model lists behind the spinners; when present, the synthetic "--All--" entry with id "0"
     * sits at index 0, and listeners read element i of these lists to turn a position into an id.
     */
    ArrayList<CWHWSearchResponse.ClassList> classListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.TeacherList> teacherListArrayList = new ArrayList<>();
    /**
     * The ForOrg lists serve organization-wise mode only, the unsuffixed teacher and organization
     * lists serve teacher-wise mode, and the subject, class and division lists serve both.
     */
    ArrayList<CWHWSearchResponse.TeacherList> teacherListArrayListForOrg = new ArrayList<>();
    ArrayList<CWHWSearchResponse.DivisionList> divisionListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.SubjectList> subjectListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.OrganizationList> organizationListArrayList = new ArrayList<>();
    ArrayList<CWHWSearchResponse.OrganizationList> organizationListArrayListForOrg = new ArrayList<>();

    /**
     * Display strings handed to the ArrayAdapters; each is rebuilt from its model list in the same
     * order right after both are cleared, so spinner position i names model element i.
     */
    ArrayList<String> classNameList = new ArrayList<>();
    ArrayList<String> teacherNameList = new ArrayList<>();
    ArrayList<String> teacherNameListForOrg = new ArrayList<>();
    ArrayList<String> divisionNameList = new ArrayList<>();
    ArrayList<String> subjectNameList = new ArrayList<>();
    ArrayList<String> orgnizationNameList = new ArrayList<>();
    ArrayList<String> orgnizationNameListForOrg = new ArrayList<>();

    /**
     * Every selected id starts at "0", the same id the "--All--" entries carry, so a search sent
     * before any selection passes "0" for each filter.
     */
    private String selectedTeacherId = "0";
    private String selectedTeacherIdForOrg = "0";
    private String selectedOrgnizationId = "0";
    private String selectedOrgnizationIdForOrg = "0";
    /**
     * These three are shared by both modes and change only inside spinner listeners; the
     * setDefault methods reset the spinners but leave these values as they were.
     */
    private String selectedSubjectId = "0";
    private String selectedClassId = "0";
    private String selectedDivisionId = "0";
    /**
     * Login user, read once in onViewCreated; its source type id decides, together with the
     * permission row, whether teacher lists get an "--All--" entry.
     */
    Login_Response_Table userBean;
    /**
     * Local permission row matched on the current user and a fixed task id; it stays null when no
     * row matches, and then no teacher "--All--" entry is added.
     */
    AppPermission_Table permissionBeanForTeacher;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills every @BindView field from this layout, so the spinners, radios
        // and date fields are usable only after this call.
        View view = inflater.inflate(R.layout.fragment_cwhw, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before onActivityCreated, so mActivity is already set when that method sets
        // the title.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        // DBFlow's querySingle returns the first row matching both the user id and the task id, or
        // null when none matches.
        permissionBeanForTeacher = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30249L))).querySingle();

        // The teacher load is asynchronous, while the default fill runs at once. The organization,
        // subject, division and class spinners therefore show "--All--" before the server answers.
        // This pair matches the teacher-wise branch of the radio listener below.
        callTeacherList();
        setDefaultDataForTeacher();

        // Switching modes swaps which container is visible and restarts that mode's chain from its
        // first level; the setDefault call in each branch also resets the shared subject, class
        // and division spinners.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radioTeacher) {
                    llTeacherWise.setVisibility(View.VISIBLE);
                    llOrgWise.setVisibility(View.GONE);
                    callTeacherList();
                    setDefaultDataForTeacher();
                } else if (checkedId == R.id.radioOrganization) {
                    llTeacherWise.setVisibility(View.GONE);
                    llOrgWise.setVisibility(View.VISIBLE);
                    // Organization-wise mode starts at the organization list rather than at
                    // teachers, and its reset leaves spnOrgListForOrg for the load to fill.
                    callOrganizationListForOrg();
                    setDefaultDataFororganizationForOrg();
                }
            }
        });


        // Each date field passes itself to the base class's openDatePicker; the search later reads
        // the dates back only as the fields' text.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        // The search checks only that the from date and then the to date are non-empty; date order
        // is not checked here, and every other filter may stay at "0".
        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acetFromDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select From Date");
                } else if (acetToDate.getText().toString().equalsIgnoreCase("")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select To Date");
                } else {
                    callSearchDataList();
                }
            }
        });
    }

    /**
     * Builds and sends the search. The teacher and organization ids come from whichever mode is
     * checked, while subject, class and division come from the shared fields. Both dates are run
     * through methods.convertDateFormat before sending.
     */
    void callSearchDataList() {
        String TeacherId;
        String OrgnizationId;
        // Only radioTeacher is tested, so any state where it is unchecked uses the
        // organization-wise ids.
        if (radioTeacher.isChecked()) {
            TeacherId = selectedTeacherId;
            OrgnizationId=selectedOrgnizationId;
        }else {
            TeacherId = selectedTeacherIdForOrg;
            OrgnizationId=selectedOrgnizationIdForOrg;
        }
        // With no connection nothing is sent and only a snackbar appears; the same guard opens
        // every network method in this class.
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            // The values go in this fixed order: class, division, teacher, from date, the login
            // user's org group batch id, organization, subject, to date, then the key and the user
            // id.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassWorkHomeWorkSearch(selectedClassId, selectedDivisionId, TeacherId, methods.convertDateFormat(acetFromDate.getText().toString()), Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), OrgnizationId, selectedSubjectId, methods.convertDateFormat(acetToDate.getText().toString()), "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<CWHWSearchDataResponse>() {
                @Override
                public void success(CWHWSearchDataResponse searchDataResponse, Response response) {
                    // Progress is hidden before the view check, so the dialog is dismissed even
                    // when the fragment's view is already gone.
                    methods.isProgressHide();
                    // The response can arrive after the view was destroyed; the bound views would
                    // then be unusable, so the callback stops here.
                    if (getView() == null)
                        return;
                    // Only statusCode 1 opens the results; any other code shows the generic error
                    // string, whatever lists came back.
                    if (searchDataResponse.statusCode == 1) {
                        CWHWSearchListFragment fragment = new CWHWSearchListFragment();
                        fragment.setArguments(searchDataResponse.classWorkHomeWorkSearchLists);
                        // The returned search lists become the arguments of the result fragment.
                        // If this fragment is hidden rather than removed while that fragment
                        // shows, onHiddenChanged restores the title when the user comes back.
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Network and HTTP failures go to the activity's errorType for reporting,
                    // after the progress dialog is closed.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Second level of organization-wise mode: loads teachers for the organization chosen in
     * spnOrgListForOrg. It sends call type "2" and that organization id, with class, subject and
     * the last argument all "0".
     */
    void callTeacherListForOrg() {
        //callType 1-from teacher 2-Organization
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0", Common_Methods.getLoginUser(mActivity).getUserSourceId(), "2", Common_Methods.getLoginUser(mActivity).getOrgGroupId(), selectedOrgnizationIdForOrg, "0", "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), "0", new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse searchResponse, Response response) {
                    methods.isProgressHide();
                    if (getView() == null)
                        return;
                    // Both lists are cleared first, so a repeated load replaces the previous
                    // teachers instead of appending to them.
                    teacherListArrayListForOrg.clear();
                    teacherNameListForOrg.clear();

                    // An "--All--" teacher with id "0" is added only when the user's source type
                    // id is "95" and the permission row exists with read equal to 1. Otherwise
                    // position 0 is the first teacher from the server, so a real teacher is the
                    // default.
                    if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        if (permissionBeanForTeacher != null)
                            if (permissionBeanForTeacher.getRead() == 1) {
                                CWHWSearchResponse.TeacherList teacherList = new CWHWSearchResponse.TeacherList();
                                teacherList.EmployeeId = "0";
                                teacherList.EmployeeTitle = "--All--";
                                teacherListArrayListForOrg.add(teacherList);
                            }
                    }
                    // size() is called directly on the response list, so the server must always
                    // return a non-null teacher list.
                    if (searchResponse.teacherLists.size() > 0) {
                        teacherListArrayListForOrg.addAll(searchResponse.teacherLists);
                    }
                    for (int i = 0; i < teacherListArrayListForOrg.size(); i++) {
                        teacherNameListForOrg.add(teacherListArrayListForOrg.get(i).EmployeeTitle);
                    }
                    // Every spinner here uses add_lesson_plan_row_item for the closed row and
                    // spinner_rows_addlessonplan for the dropdown rows.
                    ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, teacherNameListForOrg);
                    subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnTeacherListForOrg.setAdapter(subAdap);
                    // Each load attaches a new listener; it reads teacherListArrayListForOrg at
                    // selection time, so it sees whatever that list holds then.
                    spnTeacherListForOrg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedTeacherIdForOrg = teacherListArrayListForOrg.get(i).EmployeeId;
                            // Teacher "0" resets subject, division and class to "--All--" without
                            // a request; a real teacher loads subjects for this teacher and the
                            // organization already chosen above.
                            if(selectedTeacherIdForOrg.equalsIgnoreCase("0")){
                                setDefaultDataForTeacherForOrganization();
                            }else {
                                callSubjectList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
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
     * First level of teacher-wise mode: asks for teachers with call type "1" and the user's own
     * org id. It passes the login user's source id in the second argument, where later calls pass
     * the selected teacher id, and sends class and subject as "0".
     */
    void callTeacherList() {
        //callType 1-from teacher 2-Organization
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0", Common_Methods.getLoginUser(mActivity).getUserSourceId(), "1", Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getOrgId(), "0", "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), "0", new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse searchResponse, Response response) {
                    methods.isProgressHide();
                    if (getView() == null)
                        return;
                    // Clearing before refilling keeps the model and name lists the same length
                    // after every reload.
                    teacherListArrayList.clear();
                    teacherNameList.clear();

                    // Same "--All--" rule as the organization-wise teacher list: source type "95"
                    // plus a permission row with read equal to 1.
                    if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
                        if (permissionBeanForTeacher != null)
                            if (permissionBeanForTeacher.getRead() == 1) {
                                CWHWSearchResponse.TeacherList teacherList = new CWHWSearchResponse.TeacherList();
                                teacherList.EmployeeId = "0";
                                teacherList.EmployeeTitle = "--All--";
                                teacherListArrayList.add(teacherList);
                            }
                    }
                    if (searchResponse.teacherLists.size() > 0) {
                        teacherListArrayList.addAll(searchResponse.teacherLists);
                    }
                    for (int i = 0; i < teacherListArrayList.size(); i++) {
                        teacherNameList.add(teacherListArrayList.get(i).EmployeeTitle);
                    }
                    ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, teacherNameList);
                    subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnTeacherList.setAdapter(subAdap);
                    spnTeacherList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Example: with the "--All--" entry present, position 0 gives id "0",
                            // the organization lists are cleared and every lower teacher-wise
                            // spinner is reset. Position 1 gives the first server teacher's id and
                            // calls callOrganizationList for that teacher.
                            selectedTeacherId = teacherListArrayList.get(i).EmployeeId;
                            if(selectedTeacherId.equalsIgnoreCase("0")){
                                orgnizationNameList.clear();
                                organizationListArrayList.clear();
                                setDefaultDataForTeacher();
                            }else {
                                callOrganizationList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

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
     * First level of organization-wise mode: call type "2" with the user's own org id. Unlike the
     * other drop-down calls, it passes the user's source id as the last argument instead of "0".
     */
    void callOrganizationListForOrg() {
        //callType 1-from teacher 2-Organization
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0", Common_Methods.getLoginUser(mActivity).getUserSourceId(), "2", Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getOrgId(), "0", "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), Common_Methods.getLoginUser(mActivity).getUserSourceId(), new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse searchResponse, Response response) {
                    methods.isProgressHide();
                    if (getView() == null)
                        return;
                    organizationListArrayListForOrg.clear();
                    orgnizationNameListForOrg.clear();
                    // The "--All--" organization is always inserted first here, unlike the teacher
                    // entry, so position 0 always maps to id "0".
                    CWHWSearchResponse.OrganizationList organizationList = new CWHWSearchResponse.OrganizationList();
                    organizationList.OrgId = "0";
                    organizationList.OrganizationTitle = "--All--";
                    organizationListArrayListForOrg.add(organizationList);
                    // The response's OrganizationList is read without a null check, so it must be
                    // present even when empty.
                    if (searchResponse.OrganizationList.size() > 0) {
                        organizationListArrayListForOrg.addAll(searchResponse.OrganizationList);
                    }

                    for (int i = 0; i < organizationListArrayListForOrg.size(); i++) {
                        orgnizationNameListForOrg.add(organizationListArrayListForOrg.get(i).OrganizationTitle);
                    }
                    ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, orgnizationNameListForOrg);
                    subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnOrgListForOrg.setAdapter(subAdap);
                    spnOrgListForOrg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedOrgnizationIdForOrg = organizationListArrayListForOrg.get(i).OrgId;
                            // Organization "0" clears the organization-wise teacher lists and
                            // resets teacher, subject, division and class to "--All--"; a real
                            // organization loads that organization's teachers.
                            if(selectedOrgnizationIdForOrg.equalsIgnoreCase("0")){
                                teacherNameListForOrg.clear();
                                teacherListArrayListForOrg.clear();
                                setDefaultDataFororganizationForOrg();
                            }else {
                                callTeacherListForOrg();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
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
     * Second level of teacher-wise mode: loads organizations for the selected teacher. It passes
     * selectedTeacherId as the second argument, with call type "1" and the login user's org id.
     */
    void callOrganizationList() {
        //callType 1-from teacher 2-Organization
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0", selectedTeacherId, "1", Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getOrgId(), "0", "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), "0", new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse searchResponse, Response response) {
                    methods.isProgressHide();
                    if (getView() == null)
                        return;
                    // Replaces, not appends, the teacher-wise organization entries so positions
                    // line up with the new response.
                    organizationListArrayList.clear();
                    orgnizationNameList.clear();
                    CWHWSearchResponse.OrganizationList organizationList = new CWHWSearchResponse.OrganizationList();
                    organizationList.OrgId = "0";
                    organizationList.OrganizationTitle = "--All--";
                    organizationListArrayList.add(organizationList);
                    if (searchResponse.OrganizationList.size() > 0) {
                        organizationListArrayList.addAll(searchResponse.OrganizationList);
                    }

                    for (int i = 0; i < organizationListArrayList.size(); i++) {
                        orgnizationNameList.add(organizationListArrayList.get(i).OrganizationTitle);
                    }
                    ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, orgnizationNameList);
                    subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnOrgList.setAdapter(subAdap);
                    spnOrgList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Organization "0" clears the subject lists and resets subject,
                            // division and class; a real id loads subjects for the chosen teacher
                            // and organization.
                            selectedOrgnizationId = organizationListArrayList.get(i).OrgId;
                            if(selectedOrgnizationId.equalsIgnoreCase("0")){
                                subjectNameList.clear();
                                subjectListArrayList.clear();
                                setDefaultDataFromOrganization();
                            }else {
                                callSubjectList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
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
     * Shared third level: it reads the teacher and organization of whichever mode is checked, so
     * that mode's earlier listeners must already have set them. Class and subject are sent as "0".
     */
    void callSubjectList() {
        String organizationId;
        String TeacherId;
        String CallType;
        //callType 1-from teacher 2-Organization
        if (radioTeacher.isChecked()) {
            organizationId = selectedOrgnizationId;
            TeacherId = selectedTeacherId;
            CallType = "1";
        } else {
            organizationId = selectedOrgnizationIdForOrg;
            TeacherId = selectedTeacherIdForOrg;
            CallType = "2";
        }
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0", TeacherId, CallType, Common_Methods.getLoginUser(mActivity).getOrgGroupId(), organizationId, "0", "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), "0", new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse searchResponse, Response response) {
                    methods.isProgressHide();
                    if (getView() == null)
                        return;
                    subjectListArrayList.clear();
                    subjectNameList.clear();
                    // Subjects always start with "--All--", so position 0 maps to subject id "0".
                    CWHWSearchResponse.SubjectList subjectList = new CWHWSearchResponse.SubjectList();
                    subjectList.SubjectId = "0";
                    subjectList.SubjectName = "--All--";
                    subjectListArrayList.add(subjectList);
                    if (searchResponse.subjectLists.size() > 0) {
                        subjectListArrayList.addAll(searchResponse.subjectLists);
                    }

                    for (int i = 0; i < subjectListArrayList.size(); i++) {
                        subjectNameList.add(subjectListArrayList.get(i).SubjectName);
                    }
                    ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
                    subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnSubject.setAdapter(subAdap);
                    spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedSubjectId = subjectListArrayList.get(i).SubjectId;
                            // Subject "0" clears the class lists and resets class and division; a
                            // real subject loads classes filtered by it.
                            if(selectedSubjectId.equalsIgnoreCase("0")){
                                classNameList.clear();
                                classListArrayList.clear();
                                setDefaultDataFromClass();
                            }else {
                                callClassList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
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
     * Fourth level: uses the same mode-based teacher, organization and call type as
     * callSubjectList. It adds selectedSubjectId as the sixth argument, so the subject listener
     * must already have stored it.
     */
    void callClassList() {
        String organizationId;
        String TeacherId;
        String CallType;
        //callType 1-from teacher 2-Organization
        if (radioTeacher.isChecked()) {
            organizationId = selectedOrgnizationId;
            TeacherId = selectedTeacherId;
            CallType = "1";
        } else {
            organizationId = selectedOrgnizationIdForOrg;
            TeacherId = selectedTeacherIdForOrg;
            CallType = "2";
        }
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2("0", TeacherId, CallType, Common_Methods.getLoginUser(mActivity).getOrgGroupId(), organizationId, selectedSubjectId, "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), "0", new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse searchResponse, Response response) {
                    methods.isProgressHide();
                    if (getView() == null)
                        return;
                    // Clearing keeps class positions aligned with the latest response only.
                    classListArrayList.clear();
                    classNameList.clear();
                    CWHWSearchResponse.ClassList classList = new CWHWSearchResponse.ClassList();
                    classList.ClassId = "0";
                    classList.ClassTitle = "--All--";
                    classListArrayList.add(classList);
                    if (searchResponse.classLists.size() > 0) {
                        classListArrayList.addAll(searchResponse.classLists);
                    }

                    for (int i = 0; i < classListArrayList.size(); i++) {
                        classNameList.add(classListArrayList.get(i).ClassTitle);
                    }
                    ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, classNameList);
                    subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnClass.setAdapter(subAdap);
                    spnClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedClassId = classListArrayList.get(i).ClassId;
                            // Class "0" resets only the division spinner; a real class loads that
                            // class's divisions.
                            if(selectedClassId.equalsIgnoreCase("0")){
                                divisionNameList.clear();
                                divisionListArrayList.clear();
                                setDefaultDataFromDivision();
                            }else {
                                calldivisionList();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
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
     * Last level: builds on callClassList's values and adds selectedClassId as the first argument.
     */
    void calldivisionList() {
        String organizationId;
        String TeacherId;
        String CallType;
        //callType 1-from teacher 2-Organization
        if (radioTeacher.isChecked()) {
            // In teacher-wise mode an organization of "0" is replaced by the login user's org id.
            // For example, with "--All--" organizations and a login org id of 12, the call sends
            // 12. Organization-wise mode sends its organization id as it is, "0" included.
            organizationId = selectedOrgnizationId.equalsIgnoreCase("0")?Common_Methods.getLoginUser(mActivity).getOrgId():selectedOrgnizationId;
            TeacherId = selectedTeacherId;
            CallType = "1";
        } else {
            organizationId = selectedOrgnizationIdForOrg;
            TeacherId = selectedTeacherIdForOrg;
            CallType = "2";
        }
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().ClassworkHomeworkDropDownListv2(selectedClassId, TeacherId, CallType, Common_Methods.getLoginUser(mActivity).getOrgGroupId(), organizationId, selectedSubjectId, "<API_KEY>", Common_Methods.getLoginUser(mActivity).getUserId(), "0", new Callback<CWHWSearchResponse>() {
                @Override
                public void success(CWHWSearchResponse searchResponse, Response response) {
                    methods.isProgressHide();
                    if (getView() == null)
                        return;
                    // Division entries are rebuilt from scratch so "--All--" stays at index 0.
                    divisionListArrayList.clear();
                    divisionNameList.clear();
                    CWHWSearchResponse.DivisionList divisionList = new CWHWSearchResponse.DivisionList();
                    divisionList.DivisionId = "0";
                    divisionList.DivisionTitle = "--All--";
                    divisionListArrayList.add(divisionList);

                    if (searchResponse.divisionLists.size() > 0) {
                        divisionListArrayList.addAll(searchResponse.divisionLists);
                    }
                    for (int i = 0; i < divisionListArrayList.size(); i++) {
                        divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
                    }
                    ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
                    subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                    spnDivision.setAdapter(subAdap);
                    // Division has no lower level, so its listener only records the id used by the
                    // search.
                    spnDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            selectedDivisionId = divisionListArrayList.get(i).DivisionId;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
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
     * Resets organization-wise mode below the organization spinner. Teacher, subject, division and
     * class each get a lone "--All--" entry with id "0". The teacher entry is added here without
     * the permission check used by the teacher loads, and spnOrgListForOrg is left as it is.
     */
    public void setDefaultDataFororganizationForOrg(){
        teacherListArrayListForOrg.clear();
        teacherNameListForOrg.clear();
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();




        // Each block rebuilds a model list and its name list together and sets a new adapter.
        // Spinner.setAdapter keeps any listener attached by an earlier load, and those listeners
        // read these same model lists, so position 0 now maps to "0".
        CWHWSearchResponse.TeacherList teacherList = new CWHWSearchResponse.TeacherList();
        teacherList.EmployeeId = "0";
        teacherList.EmployeeTitle = "--All--";
        teacherListArrayListForOrg.add(teacherList);
        for (int i = 0; i < teacherListArrayListForOrg.size(); i++) {
            teacherNameListForOrg.add(teacherListArrayListForOrg.get(i).EmployeeTitle);
        }
        ArrayAdapter<String> subAdap = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, teacherNameListForOrg);
        subAdap.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnTeacherListForOrg.setAdapter(subAdap);

        // Subject, division and class get the same single-entry rebuild as the teacher spinner
        // above.
        CWHWSearchResponse.SubjectList subjectList = new CWHWSearchResponse.SubjectList();
        subjectList.SubjectId = "0";
        subjectList.SubjectName = "--All--";
        subjectListArrayList.add(subjectList);

        for (int i = 0; i < subjectListArrayList.size(); i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }
        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectAdapter);



        CWHWSearchResponse.DivisionList divisionList = new CWHWSearchResponse.DivisionList();
        divisionList.DivisionId = "0";
        divisionList.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionList);
        for (int i = 0; i < divisionListArrayList.size(); i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> subAdap5 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        subAdap5.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(subAdap5);

        CWHWSearchResponse.ClassList classList = new CWHWSearchResponse.ClassList();
        classList.ClassId = "0";
        classList.ClassTitle = "--All--";
        classListArrayList.add(classList);

        for (int i = 0; i < classListArrayList.size(); i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> subAdap1 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        subAdap1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(subAdap1);

    }
    /**
     * Used when the organization-wise teacher is "--All--". It resets subject, division and class
     * only, leaving both organization-wise spinners untouched.
     */
    public void setDefaultDataForTeacherForOrganization(){
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();

        // Each model list is refilled with just "--All--" before its name list is copied, so both
        // hold exactly one element.
        CWHWSearchResponse.SubjectList subjectList = new CWHWSearchResponse.SubjectList();
        subjectList.SubjectId = "0";
        subjectList.SubjectName = "--All--";
        subjectListArrayList.add(subjectList);

        for (int i = 0; i < subjectListArrayList.size(); i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }
        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectAdapter);



        CWHWSearchResponse.DivisionList divisionList = new CWHWSearchResponse.DivisionList();
        divisionList.DivisionId = "0";
        divisionList.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionList);
        for (int i = 0; i < divisionListArrayList.size(); i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> subAdap5 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        subAdap5.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(subAdap5);

        CWHWSearchResponse.ClassList classList = new CWHWSearchResponse.ClassList();
        classList.ClassId = "0";
        classList.ClassTitle = "--All--";
        classListArrayList.add(classList);

        for (int i = 0; i < classListArrayList.size(); i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> subAdap1 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        subAdap1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(subAdap1);

    }

    /**
     * Resets teacher-wise mode below the teacher spinner: organization, subject, division and
     * class each become a lone "--All--". It runs at start-up, on switching to teacher-wise mode
     * and when teacher "0" is chosen.
     */
    public void setDefaultDataForTeacher() {
        organizationListArrayList.clear();
        orgnizationNameList.clear();
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();




        // The organization block comes first because organization is the level directly under
        // teacher in this mode.
        CWHWSearchResponse.OrganizationList organizationList = new CWHWSearchResponse.OrganizationList();
        organizationList.OrgId = "0";
        organizationList.OrganizationTitle = "--All--";
        organizationListArrayList.add(organizationList);
        for (int i = 0; i < organizationListArrayList.size(); i++) {
            orgnizationNameList.add(organizationListArrayList.get(i).OrganizationTitle);
        }
        ArrayAdapter<String> subAdap5 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, orgnizationNameList);
        subAdap5.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnOrgList.setAdapter(subAdap5);


        // The shared subject, division and class spinners get the same reset here as in the
        // organization-wise default.
        CWHWSearchResponse.SubjectList subjectList = new CWHWSearchResponse.SubjectList();
        subjectList.SubjectId = "0";
        subjectList.SubjectName = "--All--";
        subjectListArrayList.add(subjectList);

        for (int i = 0; i < subjectListArrayList.size(); i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }
        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectAdapter);



        CWHWSearchResponse.DivisionList divisionList = new CWHWSearchResponse.DivisionList();
        divisionList.DivisionId = "0";
        divisionList.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionList);
        for (int i = 0; i < divisionListArrayList.size(); i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> divisionAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        divisionAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(divisionAdapter);

        CWHWSearchResponse.ClassList classList = new CWHWSearchResponse.ClassList();
        classList.ClassId = "0";
        classList.ClassTitle = "--All--";
        classListArrayList.add(classList);

        for (int i = 0; i < classListArrayList.size(); i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> subAdap1 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        subAdap1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(subAdap1);


    }
    /**
     * Used when the teacher-wise organization is "--All--". It resets the shared subject, division
     * and class spinners, doing the same work as setDefaultDataForTeacherForOrganization.
     */
    public void setDefaultDataFromOrganization(){
        subjectNameList.clear();
        subjectListArrayList.clear();
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();

        // Subject is rebuilt first, then division, then class.
        CWHWSearchResponse.SubjectList subjectList = new CWHWSearchResponse.SubjectList();
        subjectList.SubjectId = "0";
        subjectList.SubjectName = "--All--";
        subjectListArrayList.add(subjectList);

        for (int i = 0; i < subjectListArrayList.size(); i++) {
            subjectNameList.add(subjectListArrayList.get(i).SubjectName);
        }
        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, subjectNameList);
        subjectAdapter.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnSubject.setAdapter(subjectAdapter);



        CWHWSearchResponse.DivisionList divisionList = new CWHWSearchResponse.DivisionList();
        divisionList.DivisionId = "0";
        divisionList.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionList);
        for (int i = 0; i < divisionListArrayList.size(); i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> subAdap5 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        subAdap5.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(subAdap5);

        CWHWSearchResponse.ClassList classList = new CWHWSearchResponse.ClassList();
        classList.ClassId = "0";
        classList.ClassTitle = "--All--";
        classListArrayList.add(classList);

        for (int i = 0; i < classListArrayList.size(); i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> subAdap1 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        subAdap1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(subAdap1);


    }
    /**
     * Used when subject is "--All--". It resets division and class and leaves the subject spinner
     * as chosen.
     */
    public void setDefaultDataFromClass(){
        divisionNameList.clear();
        divisionListArrayList.clear();
        classNameList.clear();
        classListArrayList.clear();


        CWHWSearchResponse.DivisionList divisionList = new CWHWSearchResponse.DivisionList();
        divisionList.DivisionId = "0";
        divisionList.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionList);
        for (int i = 0; i < divisionListArrayList.size(); i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> subAdap5 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        subAdap5.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(subAdap5);

        // The class spinner gets a single "--All--" entry, so its listener maps position 0 to
        // class id "0".
        CWHWSearchResponse.ClassList classList = new CWHWSearchResponse.ClassList();
        classList.ClassId = "0";
        classList.ClassTitle = "--All--";
        classListArrayList.add(classList);

        for (int i = 0; i < classListArrayList.size(); i++) {
            classNameList.add(classListArrayList.get(i).ClassTitle);
        }

        ArrayAdapter<String> subAdap1 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, classNameList);
        subAdap1.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnClass.setAdapter(subAdap1);



    }
    /**
     * Used when class is "--All--"; only the division spinner is rebuilt, so subject and class
     * keep their current choices.
     */
    public void setDefaultDataFromDivision(){
        divisionNameList.clear();
        divisionListArrayList.clear();


        CWHWSearchResponse.DivisionList divisionList = new CWHWSearchResponse.DivisionList();
        divisionList.DivisionId = "0";
        divisionList.DivisionTitle = "--All--";
        divisionListArrayList.add(divisionList);
        for (int i = 0; i < divisionListArrayList.size(); i++) {
            divisionNameList.add(divisionListArrayList.get(i).DivisionTitle);
        }
        ArrayAdapter<String> subAdap5 = new ArrayAdapter<>(getLifecycleActivity(), R.layout.add_lesson_plan_row_item, divisionNameList);
        subAdap5.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
        spnDivision.setAdapter(subAdap5);

    }

    /**
     * Runs on each hide and show; only the transition to visible restores the title and the title
     * bar, with 2 passed through unchanged to setTitle.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Classwork/Homework Search", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Sets the title on first creation; onHiddenChanged covers later returns to this screen.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Classwork/Homework Search", 2);
        mActivity.hideTitleBar(false);
    }
}
