/*
 * Drives an exam-result summary screen with class-wise, division-wise and teacher-wise views of
 * counts in five score bands, plus a bar chart for the first two views. Loading runs as a chain of
 * Retrofit callbacks. The batch list fills spnnr, whose selection loads exam types into
 * spnResultTerms and then organisations into spnOrgnization, whose selection requests the active
 * view. The mode flags, isCount and the selected batch, organisation, employee and exam-type
 * position are shared fields that each request reads when it runs. Every table pairs a fixed left
 * RecyclerView of names with a scrollable right one of figures, both built from the same list so
 * rows match by index.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.bravonia.vedantapp.Adapter.AssessementDivisionWiseAdapter;
import com.bravonia.vedantapp.Adapter.AssessementDivisionWiseAdapter1;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssessmentDashboardResponse;
import com.bravonia.vedantapp.response.ExamTypeResponse;
import com.bravonia.vedantapp.response.Get_Organization_List_Response_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.SectionModelForAssessement;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponsev2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment that holds all of the dashboard's state. The row adapters are inner classes, so their
 * click handlers read the outer fields (hostUrl, selectedId, selectedOrgId and the exam-type
 * spinner) at the moment of the tap, not when the row was bound.
 */
public class ResultAssesmentDashboard extends BaseFragment {

    @BindView(R.id.txtDivisionWise)
    AppCompatTextView txtDivisionWise;
    @BindView(R.id.txtClassWise)
    AppCompatTextView txtClassWise;
    @BindView(R.id.txtTeacherWise)
    AppCompatTextView txtTeacherWise;
    /**
     * MPAndroidChart bar chart shared by the class and division views; each non-empty load of
     * either view replaces its data and redraws it.
     */
    @BindView(R.id.chart)
    BarChart chart;

    /**
     * Tapping this restarts the loading chain from the batch list, and the spinner callbacks carry
     * it on to exam types, organisations and the active view.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;

    @BindView(R.id.llDivisionWise)
    LinearLayout llDivisionWise;
    @BindView(R.id.llTeacherWise)
    LinearLayout llTeacherWise;

    @BindView(R.id.rvScrollableDivisionWise)
    RecyclerView rvScrollableDivisionWise;
    @BindView(R.id.rvNonScrollableDivisionWise)
    RecyclerView rvNonScrollableDivisionWise;

    @BindView(R.id.rvScrollableTeacherWise)
    RecyclerView rvScrollableTeacherWise;
    @BindView(R.id.rvNonScrollableTeacherWise)
    RecyclerView rvNonScrollableTeacherWise;

    @BindView(R.id.rvScrollableClassWise)
    RecyclerView rvScrollableClassWise;
    @BindView(R.id.rvNonScrollableClassWise)
    RecyclerView rvNonScrollableClassWise;

    @BindView(R.id.spnOrgnization)
    AppCompatSpinner spnOrgnization;

    /**
     * Exam type picker. Its selected position indexes examTypeAdapter.examTypeLists in every
     * summary request and in every details link, so that list and this spinner must stay in step.
     */
    @BindView(R.id.spnResultTerms)
    AppCompatSpinner spnResultTerms;

    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;

    /**
     * Id of the selected batch. It starts as "0", can be preset by setArguments, and is matched
     * against response ids to choose the initial spnnr row. Each selection replaces it with
     * idList.get(position), and every summary request sends it as its first argument.
     */
    String selectedId = "0";
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    SharedPreferences.Editor preferences;
    ArrayAdapter<String> spnnerAdptr;

    /**
     * Batch titles shown in spnnr; idList below holds their ids at the same index, so a spinner
     * position maps straight to an id. Both are cleared and refilled together in
     * getCommonOrgGroupList.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    SharedPreferences pref;
    ArrayList<String> idList = new ArrayList<>();
    @BindView(R.id.llSubjectDashboard)
    LinearLayout llSubjectDashboard;
    private ClassWiseAdapter classAdapter;
    private ClassAdapter1 classAdapter1;
    /**
     * View-mode flags. Each tab handler sets exactly one of them to true, and the class view is
     * active at start. The spinner and checkbox listeners test them in the order class, division,
     * teacher.
     */
    boolean isClassWise = true;
    boolean isDivisionWise = false;
    boolean isTeacerWise = false;
    @BindView(R.id.llClassWise)
    LinearLayout llClassWise;
    @BindView(R.id.rvScrollableSubjectWise)
    RecyclerView rvScrollableSubjectWise;
    @BindView(R.id.rvNonScrollableSubjectWise)
    RecyclerView rvNonScrollableSubjectWise;
    @BindView(R.id.llClassDashboard)
    LinearLayout llClassDashboard;
    @BindView(R.id.llTeacherDashboard)
    LinearLayout llTeacherDashboard;
    @BindView(R.id.llDivisionDashboard)
    LinearLayout llDivisionDashboard;
    /**
     * Parallel to orgNameList. Index 0 is the "-Select-" placeholder with id "0", and position i
     * of spnOrgnization maps to element i here.
     */
    ArrayList<Get_Organization_List_Response_Table> organisationListResponseArrayList = new ArrayList<>();
    /**
     * Parallel to deptList. Index 0 is a "---Select---" placeholder with sourceId 0, and position
     * i of spnEmployee maps to element i here.
     */
    ArrayList<GetEmployeeListResponsev2.EmployeeListv2> employeeListArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    ArrayList<String> deptList = new ArrayList<>();
    @BindView(R.id.rlEmp)
    RelativeLayout rlEmp;
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;
    @BindView(R.id.nestedsvClassWise)
    NestedScrollView nestedsvClassWise;
    @BindView(R.id.nestedsvDivisionWise)
    NestedScrollView nestedsvDivisionWise;
    @BindView(R.id.nestedsvSubjectWise)
    NestedScrollView nestedsvSubjectWise;
    @BindView(R.id.nestedsvTeacherWise)
    NestedScrollView nestedsvTeacherWise;
    @BindView(R.id.pdTeacherWise)
    ProgressBar pdTeacherWise;
    @BindView(R.id.pdClassWise)
    ProgressBar pdClassWise;
    @BindView(R.id.pdDivisionWise)
    ProgressBar pdDivisionWise;
    @BindView(R.id.pdSubjectWise)
    ProgressBar pdSubjectWise;
    @BindView(R.id.no_data_found_ClassWise)
    LinearLayout no_data_found_ClassWise;
    @BindView(R.id.no_data_found_DivisionWise)
    LinearLayout no_data_found_DivisionWise;
    @BindView(R.id.no_data_found_SubjectWise)
    LinearLayout no_data_found_SubjectWise;
    @BindView(R.id.no_data_found_teacherWise)
    LinearLayout no_data_found_teacherWise;
    @BindView(R.id.no_data_found_result)
    LinearLayout no_data_found_result;
    /**
     * Container for the custom chart legend rows; it is emptied and refilled on each non-empty
     * class or division load.
     */
    @BindView(R.id.llGrapgicalView)
    LinearLayout llGrapgicalView;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Count/percentage toggle. It is disabled in teacher mode while the employee placeholder is
     * selected and re-enabled by the class and division tabs.
     */
    @BindView(R.id.acbPercentageWise)
    AppCompatCheckBox acbPercentageWise;
    /**
     * true shows counts and false shows percentages. The checkbox sets it to the opposite of its
     * checked state, and it is passed as the last flag of each getAssessmentv2 call and into the
     * table adapters.
     */
    private boolean isCount = true;
    private final int k = 0;
    /**
     * Copies of the last non-empty class-wise and division-wise responses. They are used to build
     * the chart datasets and the legend rows.
     */
    ArrayList<AssessmentDashboardResponse.AssessmentList> classWiseArrayList = new ArrayList<>();
    ArrayList<AssessmentDashboardResponse.AssessmentList> divisionWiseArrayList = new ArrayList<>();
    /**
     * Set once in onCreateView; the later refreshes update the on-screen text in
     * txtLastUpdatedDate but not this field.
     */
    private String strLastUpdatedTime = "";
    private Login_Response_Table userBean;
    private AssessementDivisionWiseAdapter assessementDivisionWiseAdapter;
    /**
     * Null until getExamType succeeds with a non-empty list. The summary requests and the click
     * handlers index its examTypeLists by the current spnResultTerms position to get the exam type
     * id, so they depend on that load having happened.
     */
    private ExamTypeAdapter examTypeAdapter;
    private String hostUrl = "";
    /**
     * Organisation id from spnOrgnization. It is 0 until that spinner's listener runs, and it is
     * also 0 when the "-Select-" row is chosen.
     */
    private long selectedOrgId = 0;
    /**
     * sourceId of the employee picked in spnEmployee. It is set only for positions above 0, so
     * choosing the placeholder keeps the previous pick.
     */
    private long selectedEmployeeId = 0;
    /**
     * Group id sent with the batch list, exam type and organisation list requests.
     */
    private String orgGroupId = "0";
    private AssessementDivisionWiseAdapter1 assessementDivisionWiseAdapter1;
    /**
     * Exam type id to preselect. Each exam type Id is compared with it as a string, ignoring case.
     */
    private String spinnerId;
    /**
     * Parsed once in onCreateView and sent as a number to every getAssessmentv2 call.
     */
    private long userId;

    /**
     * Stores the launch parameters in plain fields, not in a Bundle. Call it before the view is
     * created, because onCreateView immediately requests the batch list with orgGroupId and
     * hostUrl. hostUrl is passed to every WebApiClient.getInstanceForDashboard call and to the
     * detail fragments.
     */
    public void setArguments(String id, String selectedId, String hostUrl, String spinnerId) {
        this.orgGroupId = id;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.spinnerId = spinnerId;
    }

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is touched, because every @BindView
        // field is null until then.
        View view = inflater.inflate(R.layout.fragment_result_assessement_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);

        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        getLifecycleActivity();
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // The login user id must be a decimal string; Long.parseLong throws NumberFormatException
        // otherwise, and this line has no surrounding try.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The pattern gives day/month/year and 24-hour time. The same pattern is used again when
        // the batch list arrives and when a batch is picked.
        String strDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(strDate);
        strLastUpdatedTime = strDate;

        // Starts the loading chain. Retrofit delivers its callbacks later on the main thread, so
        // the layout managers set below are in place before any callback attaches an adapter.
        getCommonOrgGroupList();


        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView does not allow
        // one layout manager to be attached to two views.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableClassWise.setLayoutManager(linearLayoutManager);
        rvNonScrollableClassWise.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager_division_wise1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager_division_wise2 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableDivisionWise.setLayoutManager(linearLayoutManager_division_wise1);
        rvNonScrollableDivisionWise.setLayoutManager(linearLayoutManager_division_wise2);

        LinearLayoutManager linearLayoutManagerSubjectWise1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManagerSubjectWise2 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableSubjectWise.setLayoutManager(linearLayoutManagerSubjectWise1);
        rvNonScrollableSubjectWise.setLayoutManager(linearLayoutManagerSubjectWise2);

        LinearLayoutManager linearLayoutManagerTeacherWise1 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManagerTeacherWise2 = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableTeacherWise.setLayoutManager(linearLayoutManagerTeacherWise1);
        rvNonScrollableTeacherWise.setLayoutManager(linearLayoutManagerTeacherWise2);
        ivRefresh.setOnClickListener(v -> {
            getCommonOrgGroupList();
        });

        // Shows the chart and legend area, hides the employee picker and switches the flags to
        // class mode. It recolours the tabs so the chosen one is colorPrimary with white text,
        // then fetches the class-wise summary with the current isCount.
        txtClassWise.setOnClickListener(view1 -> {
            llGrapgicalView.setVisibility(View.VISIBLE);
            chart.setVisibility(View.VISIBLE);
            spnEmployee.setVisibility(View.GONE);
            rlEmp.setVisibility(View.GONE);
            isClassWise = true;
            isDivisionWise = false;
            isTeacerWise = false;
            llClassWise.setVisibility(View.VISIBLE);
            llDivisionWise.setVisibility(View.GONE);
            llTeacherWise.setVisibility(View.GONE);

            txtClassWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            txtClassWise.setTextColor(getResources().getColor(R.color.white));
            txtDivisionWise.setBackgroundColor(getResources().getColor(R.color.white));
            txtDivisionWise.setTextColor(getResources().getColor(R.color.colorTextGray));
            txtTeacherWise.setBackgroundColor(getResources().getColor(R.color.white));
            txtTeacherWise.setTextColor(getResources().getColor(R.color.colorTextGray));

            getResultSummaryClassWise(isCount);
            // Re-enables the count/percentage toggle, which the teacher view disables while no
            // employee is picked.
            acbPercentageWise.setEnabled(true);
        });

        // Same as the class tab but for division mode. The chart area stays visible because the
        // division view also builds a chart.
        txtDivisionWise.setOnClickListener(view12 -> {
            llGrapgicalView.setVisibility(View.VISIBLE);
            chart.setVisibility(View.VISIBLE);

            spnEmployee.setVisibility(View.GONE);
            rlEmp.setVisibility(View.GONE);
            isClassWise = false;
            isDivisionWise = true;
            isTeacerWise = false;
            llClassWise.setVisibility(View.GONE);
            llDivisionWise.setVisibility(View.VISIBLE);
            llTeacherWise.setVisibility(View.GONE);
            txtDivisionWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            txtDivisionWise.setTextColor(getResources().getColor(R.color.white));

            txtClassWise.setBackgroundColor(getResources().getColor(R.color.white));
            txtClassWise.setTextColor(getResources().getColor(R.color.colorTextGray));
            txtTeacherWise.setBackgroundColor(getResources().getColor(R.color.white));
            txtTeacherWise.setTextColor(getResources().getColor(R.color.colorTextGray));


            getResultSummaryDivisionWise(isCount);
            acbPercentageWise.setEnabled(true);
        });


        // Hides the chart area, since no chart is built for teachers, and shows the employee
        // picker. It fetches the employee list instead of the summary; the teacher summary loads
        // when a real employee is chosen in spnEmployee.
        txtTeacherWise.setOnClickListener(view13 -> {
            llGrapgicalView.setVisibility(View.GONE);
            chart.setVisibility(View.GONE);
            spnEmployee.setVisibility(View.VISIBLE);
            rlEmp.setVisibility(View.VISIBLE);
            isClassWise = false;
            isDivisionWise = false;
            isTeacerWise = true;
            llClassWise.setVisibility(View.GONE);
            llDivisionWise.setVisibility(View.GONE);
            llTeacherWise.setVisibility(View.VISIBLE);
            txtTeacherWise.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            txtTeacherWise.setTextColor(getResources().getColor(R.color.white));

            txtClassWise.setBackgroundColor(getResources().getColor(R.color.white));
            txtClassWise.setTextColor(getResources().getColor(R.color.colorTextGray));
            txtDivisionWise.setBackgroundColor(getResources().getColor(R.color.white));
            txtDivisionWise.setTextColor(getResources().getColor(R.color.colorTextGray));

            getEmployeelist(isCount);


        });

        // Changing the exam type re-runs the active view. In teacher mode it reloads the employee
        // list, which gives spnEmployee a new adapter.
        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                if (isClassWise) {
                    getResultSummaryClassWise(isCount);
                } else if (isDivisionWise) {
                    getResultSummaryDivisionWise(isCount);
                } else if (isTeacerWise) {
                    getEmployeelist(isCount);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // isMakeCount is the checked state, so checked means percentages (isCount false). Both
        // branches call the same methods. In teacher mode the summary is fetched directly for the
        // current selectedEmployeeId, without reloading employees.
        acbPercentageWise.setOnCheckedChangeListener((compoundButton, isMakeCount) -> {
                    isCount = !isMakeCount;
                    if (compoundButton.isChecked()) {
                        //PERCENTAGE
                        if (isClassWise) {
                            getResultSummaryClassWise(isCount);
                        } else if (isDivisionWise) {
                            getResultSummaryDivisionWise(isCount);
                        } else if (isTeacerWise) {
                            getResultSummaryTeacherWise(isCount);
                        }

                    } else {
                        //COUNT
                        if (isClassWise) {
                            getResultSummaryClassWise(isCount);
                        } else if (isDivisionWise) {
                            getResultSummaryDivisionWise(isCount);
                        } else if (isTeacerWise) {
                            getResultSummaryTeacherWise(isCount);
                        }

                    }
                }
        );
        return view;
    }


    /**
     * Loads the employees for the logged-in user's organisation group and organisation, taken from
     * the login record and not from selectedOrgId, and rebuilds spnEmployee with a placeholder
     * first.
     */
    void getEmployeelist(boolean isCount) {
        try {
            // Without a connection a snackbar is shown and the spinner is left unchanged.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                // A blocking progress indicator is shown here and hidden at the end of both
                // callbacks.
                methods.isProgressShow(getLifecycleActivity());
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getEmployeeListv2("1", Long.parseLong(loginResponseTable.getOrgGroupId()),
                                Long.parseLong(loginResponseTable.getOrgId()), 0, "YOUR_API_KEY",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<GetEmployeeListResponsev2>() {
                                    @Override
                                    public void success(GetEmployeeListResponsev2 getEmployeeListResponse, Response response) {
                                        // On a statusCode other than 1, or a null employeeLists,
                                        // the spinner keeps its old adapter and only the progress
                                        // indicator is hidden.
                                        if (getEmployeeListResponse.statusCode == 1) {
                                            if (getEmployeeListResponse.employeeLists != null) {
                                                deptList.clear();
                                                employeeListArrayList.clear();
                                                // Placeholder row at index 0, so no real employee is
                                                // selected by default. The listener below treats
                                                // position 0 as nothing chosen.
                                                GetEmployeeListResponsev2.EmployeeListv2 employeeList = new GetEmployeeListResponsev2.EmployeeListv2();
                                                employeeList.sourceId = 0;
                                                employeeList.sourceTitle = "---Select---";
                                                employeeList.sourceTypeId = "0";
                                                employeeList.sourceTypeTitle = "--Select---";
                                                employeeListArrayList.add(employeeList);
                                                employeeListArrayList.addAll(getEmployeeListResponse.employeeLists);
                                                // The placeholder makes the list non-empty, so this
                                                // branch runs whenever employeeLists is non-null.
                                                // Example: three employees give a deptList of four
                                                // titles, with the placeholder first.
                                                if (employeeListArrayList.size() > 0) {
                                                    for (int i = 0; i < employeeListArrayList.size(); i++) {
                                                        deptList.add(employeeListArrayList.get(i).sourceTitle);

                                                    }
                                                    ArrayAdapter<String> spnSubjArry = new ArrayAdapter<>(getLifecycleActivity(), R.layout.spinner_rows_dashboard, deptList);
                                                    spnSubjArry.setDropDownViewResource(R.layout.spinner_rows_dashboard);

                                                    spnEmployee.setAdapter(spnSubjArry);
                                                    spnEmployee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                            // Position 0 is the placeholder: it hides the
                                                            // teacher table, shows the no-data layout and, in
                                                            // teacher mode, disables the toggle. Any other
                                                            // position stores that employee's sourceId and
                                                            // fetches the teacher-wise summary.
                                                            if (i > 0) {
                                                                selectedEmployeeId = employeeListArrayList.get(i).sourceId;
                                                                // The qualified name reads the field, because the
                                                                // method parameter isCount would otherwise shadow
                                                                // it. This makes the toggle state at the moment of
                                                                // selection the one that is used.
                                                                getResultSummaryTeacherWise(ResultAssesmentDashboard.this.isCount);
                                                                if (isTeacerWise) {
                                                                    acbPercentageWise.setEnabled(true);
                                                                }

                                                            } else {
                                                                pdTeacherWise.setVisibility(View.GONE);
                                                                llTeacherDashboard.setVisibility(View.GONE);
                                                                no_data_found_teacherWise.setVisibility(View.VISIBLE);
                                                                if (isTeacerWise) {
                                                                    acbPercentageWise.setEnabled(false);
                                                                }

                                                            }
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                                        }
                                                    });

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

            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First link of the loading chain. It fetches batches for orgGroupId, fills spnnr and attaches
     * the listener that goes on to the exam types. No progress indicator is shown before this
     * call.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity))
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                    getCommonOrgGroupBatchList(orgGroupId, "YOUR_API_KEY", userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponse>() {
                                @Override
                                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                                    // Both lists are cleared only when statusCode is 1. A non-1
                                    // status therefore leaves them as they were, with the spinner
                                    // still holding its old adapter.
                                    if (orgGroupBatchListResponse.statusCode == 1) {
                                        // Both lists are refilled in the same loop below, so
                                        // titles and ids stay aligned by index.
                                        idList.clear();
                                        spnnerList.clear();
                                        // Defaults to the first row when no id matches selectedId.
                                        // The loop keeps the last match, so with duplicate ids the
                                        // later row wins. Example: ids "3", "7", "9" and
                                        // selectedId "7" give position 1.
                                        int spnnerPosition = 0;

                                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                            // The comparison ignores case. Id must be non-null, or
                                            // equalsIgnoreCase throws inside this callback.
                                            if (orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id.equalsIgnoreCase(selectedId)) {
                                                spnnerPosition = i;
                                            }
                                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                        }
                                        String strDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                        txtLastUpdatedDate.setText(strDate);

                                        // A new adapter is built on each refresh over spnnerList,
                                        // the same list object that was cleared and refilled
                                        // above.
                                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                        spnnr.setAdapter(spnnerAdptr);
                                        // The selection is set before the listener is attached.
                                        // Android's Spinner reports the selection to its listener
                                        // after layout, so the listener still runs for
                                        // spnnerPosition without a tap, and that starts the next
                                        // request.
                                        spnnr.setSelection(spnnerPosition);
                                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                String strDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                                txtLastUpdatedDate.setText(strDate);
                                                // idList is indexed by the same position as
                                                // spnnerList, so this gives the id of the chosen
                                                // title.
                                                selectedId = idList.get(position);
                                                // Exam types are reloaded on every batch change, and
                                                // that callback goes on to load the organisations.
                                                getExamType();
                                                llOverallResult.setVisibility(View.VISIBLE);

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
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
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Second link. It fetches exam types, replaces the spnResultTerms adapter, preselects the
     * entry for spinnerId, then loads organisations. An empty list or a status other than 1 stops
     * the chain here and leaves examTypeAdapter as it was.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getExamType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getexamtype(orgGroupId, "YOUR_API_KEY", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                            @Override
                            public void success(ExamTypeResponse examTypeResponse, Response response) {
                                if (examTypeResponse.statusCode == 1) {
                                    if (examTypeResponse.examTypeLists.size() > 0) {
                                        examTypeAdapter =
                                                new ExamTypeAdapter(getLifecycleActivity(), R.layout.spinner_rows_dashboard,
                                                        examTypeResponse.examTypeLists);
                                        spnResultTerms.setAdapter(examTypeAdapter);
                                        // Picks the first exam type whose id, as a string, matches
                                        // spinnerId; with no match the spinner keeps its default
                                        // first row. Example: ids 5, 8 and 12 with spinnerId "8"
                                        // select index 1.
                                        for (int i = 0; i < examTypeAdapter.examTypeLists.size(); i++) {
                                            if (String.valueOf(examTypeAdapter.examTypeLists.get(i).Id).equalsIgnoreCase(spinnerId)) {
                                                spnResultTerms.setSelection(i);
                                                break;
                                            }
                                        }
                                        // Called after the adapter is set, so examTypeAdapter is
                                        // non-null by the time the organisation listener starts a
                                        // summary request.
                                        getOrganisationList();

                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Third link. It fetches organisations for orgGroupId through the client without headers,
     * builds spnOrgnization with a "-Select-" placeholder, preselects the user's own organisation
     * and attaches the listener that loads the active view.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson().
                        get_Org_list(orgGroupId,
                                new Callback<List<Get_Organization_List_Response_Table>>() {
                                    @Override
                                    public void success(List<Get_Organization_List_Response_Table> list, Response response) {
                                        // Success here is judged by HTTP status 200, not by a
                                        // statusCode field as in the other requests.
                                        if (response.getStatus() == 200) {
                                            organisationListResponseArrayList.clear();
                                            orgNameList.clear();
                                            // Placeholder with id "0". Choosing it sets
                                            // selectedOrgId to 0, and that value is still sent to
                                            // the server.
                                            Get_Organization_List_Response_Table organizationListResponse = new Get_Organization_List_Response_Table();
                                            organizationListResponse.setId("0");
                                            organizationListResponse.setDisplayTitle("-Select-");
                                            organizationListResponse.setOrderIndex("0");
                                            organisationListResponseArrayList.add(organizationListResponse);
                                            organisationListResponseArrayList.addAll(list);
                                            //storing position of the logged-in user's organisation
                                            int position = 0;
                                            // Example: organisations A (id 4) and B (id 9) become
                                            // [-Select-, A, B], and a login org id of "9" gives
                                            // position 2. With no match the placeholder at 0 stays
                                            // selected.
                                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                                if (organisationListResponseArrayList.get(i).getId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getOrgId())) {
                                                    position = i;
                                                }
                                                orgNameList.add(organisationListResponseArrayList.get(i).getDisplayTitle());

                                            }
                                            ArrayAdapter<String> spnOrgListArry = new ArrayAdapter<String>(getLifecycleActivity(), R.layout.spinner_rows_dashboard, orgNameList);
                                            spnOrgListArry.setDropDownViewResource(R.layout.spinner_rows_dashboard);

                                            spnOrgnization.setAdapter(spnOrgListArry);
                                            // As with spnnr, the listener attached just after
                                            // still receives this selection, so it triggers the
                                            // first summary request for the active view.
                                            spnOrgnization.setSelection(position);
                                            spnOrgnization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // getId must be numeric; Long.parseLong throws
                                                    // otherwise. In teacher mode the employee list is
                                                    // reloaded instead of a summary.
                                                    selectedOrgId = Long.parseLong(organisationListResponseArrayList.get(i).getId());
                                                    if (isClassWise) {
                                                        getResultSummaryClassWise(isCount);
                                                    } else if (isDivisionWise) {
                                                        getResultSummaryDivisionWise(isCount);
                                                    } else if (isTeacerWise) {
                                                        getEmployeelist(isCount);
                                                    }

                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                    }
                                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on both hide and show. It reapplies the activity's title bar, drawer state and title,
     * so they match this screen again once it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);
    }


    /**
     * Requests the teacher-wise summary for the selected batch, exam type, organisation and
     * selectedEmployeeId, then fills the paired teacher tables. It differs from the other two
     * summary requests in the report argument "4" and in sending the employee id.
     */
    void getResultSummaryTeacherWise(boolean isCount) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The progress bar is turned off in every callback branch and in the catch below.
                pdTeacherWise.setVisibility(View.VISIBLE);
                // examTypeAdapter is dereferenced while the call is built. Before exam types have
                // loaded this throws NullPointerException, and the catch below turns that into the
                // no-data layout.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getAssessmentv2(selectedId, "0", examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                                String.valueOf(selectedOrgId), "0",
                                "0", "YOUR_API_KEY", "4",
                                userId, String.valueOf(selectedEmployeeId),
                                "0", isCount, new Callback<AssessmentDashboardResponse>() {
                                    @Override
                                    public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {

                                        // teacherWiseSubjectList1s must be non-null. An empty list
                                        // shows the no-data layout.
                                        if (assessmentDashboardResponse.teacherWiseSubjectList1s.size() > 0) {
                                            llTeacherDashboard.setVisibility(View.VISIBLE);
                                            no_data_found_teacherWise.setVisibility(View.GONE);
                                            pdTeacherWise.setVisibility(View.GONE);

                                            // One section per teacher holding its EmployeeId,
                                            // EmployeeName and subject rows. Example: two teachers
                                            // with three and two subjects give two sections whose
                                            // inner lists hold three and two rows.
                                            List<SectionModelForAssessement> list = new ArrayList<>();
                                            for (int i = 0; i < assessmentDashboardResponse.teacherWiseSubjectList1s.size(); i++) {
                                                list.add(new SectionModelForAssessement(assessmentDashboardResponse.teacherWiseSubjectList1s.get(i).EmployeeId, assessmentDashboardResponse.teacherWiseSubjectList1s.get(i).EmployeeName,
                                                        assessmentDashboardResponse.teacherWiseSubjectList1s.get(i).teacherWiseSubjectLists));
                                            }
                                            // Both adapters take the same list, so section i on
                                            // the left names the teacher whose totals and figures
                                            // sit at row i on the right. Only the right side
                                            // receives isCount.
                                            SectionRecyclerViewAdapterForAdmission1 sectionAdaper1 = new SectionRecyclerViewAdapterForAdmission1(list, isCount);
                                            SectionRecyclerViewAdapterForAdmission sectionViewAdapter = new SectionRecyclerViewAdapterForAdmission(list);
                                            rvNonScrollableTeacherWise.setAdapter(sectionViewAdapter);
                                            rvScrollableTeacherWise.setAdapter(sectionAdaper1);

                                        } else {
                                            methods.isProgressHide();
                                            pdTeacherWise.setVisibility(View.GONE);
                                            llTeacherDashboard.setVisibility(View.GONE);
                                            no_data_found_teacherWise.setVisibility(View.VISIBLE);

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        pdTeacherWise.setVisibility(View.GONE);
                                        llTeacherDashboard.setVisibility(View.GONE);
                                        no_data_found_teacherWise.setVisibility(View.VISIBLE);
                                    }
                                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Any exception while building or sending the request resets the teacher area to its
            // no-data state.
            e.printStackTrace();
            methods.isProgressHide();
            pdTeacherWise.setVisibility(View.GONE);
            llTeacherDashboard.setVisibility(View.GONE);
            no_data_found_teacherWise.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same request shape as the class-wise call, with report argument "2". On data it
     * redraws the chart with one dataset per division, rebuilds the colour legend and attaches
     * both division adapters.
     */
    void getResultSummaryDivisionWise(boolean isCount) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdDivisionWise.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getAssessmentv2(selectedId, "0", examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                                String.valueOf(selectedOrgId), "0",
                                "0", "YOUR_API_KEY", "2",
                                userId, "0",
                                "0", isCount, new Callback<AssessmentDashboardResponse>() {
                                    @Override
                                    public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                                        // assessmentLists must be non-null. An empty list hides
                                        // the chart area and shows the no-data layout.
                                        if (assessmentDashboardResponse.assessmentLists.size() > 0) {
                                            llGrapgicalView.setVisibility(View.VISIBLE);
                                            // Cleared before refilling, so the chart reflects this
                                            // response alone and not earlier ones.
                                            divisionWiseArrayList.clear();
                                            divisionWiseArrayList.addAll(assessmentDashboardResponse.assessmentLists);
                                            llDivisionDashboard.setVisibility(View.VISIBLE);
                                            no_data_found_DivisionWise.setVisibility(View.GONE);


                                            //Bar Chart

                                            llGrapgicalView.removeAllViews();
                                            // The chart's own legend is turned off.
                                            // llGrapgicalView, emptied just before, holds one
                                            // inflated legend row per dataset instead.
                                            chart.getLegend().setEnabled(false);
                                            List<IBarDataSet> colorslist = new ArrayList<>();
                                            List<BarEntry> entries;
                                            // Builds one BarDataSet per division, each with five
                                            // entries at x indices 0 to 4 in the order of the
                                            // range fields. Example: three divisions give three
                                            // datasets, shown as five groups of three bars.
                                            for (int i = 0; i < divisionWiseArrayList.size(); i++) {
                                                entries = new ArrayList<>();
                                                // Float.parseFloat throws on a null or non-numeric
                                                // string. This code runs in the callback after the
                                                // method's try has returned, so the catch below does
                                                // not cover it.
                                                entries.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R91_100), 0));
                                                entries.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R81_90), 1));
                                                entries.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R71_80), 2));
                                                entries.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).R61_70), 3));
                                                entries.add(new BarEntry(Float.parseFloat(divisionWiseArrayList.get(i).Below_40), 4));

                                                BarDataSet barDataSet = new BarDataSet(entries, divisionWiseArrayList.get(i).ClassDivisionName);
                                                // Math.random() * 255 cast to int gives 0 to 254 per
                                                // channel; for example 0.5 becomes 127. Colours are
                                                // chosen anew on every load, and the same value
                                                // tints the bars and the matching legend row.
                                                int red = (int) (Math.random() * 255);
                                                int green = (int) (Math.random() * 255);
                                                int blue = (int) (Math.random() * 255);
                                                int randomColor = Color.rgb(red, green, blue);
                                                barDataSet.setColor(randomColor);

                                                // Each legend row shows the division name and a
                                                // swatch in its dataset's colour, with the text at
                                                // size 10.
                                                View myLayout = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null, false);
                                                final AppCompatTextView textView = myLayout.findViewById(R.id.txtName);
                                                final View view = myLayout.findViewById(R.id.viewBack);
                                                textView.setText(divisionWiseArrayList.get(i).ClassDivisionName);
                                                textView.setTextColor(randomColor);
                                                textView.setTextSize(10);
                                                view.setBackgroundColor(randomColor);

                                                llGrapgicalView.addView(myLayout);
                                                colorslist.add(barDataSet);

                                            }

                                            // Five x-axis labels, one for each entry index 0 to 4,
                                            // in the same order as the entries above.
                                            ArrayList<String> barDataSets = new ArrayList<>();
                                            barDataSets.add(">90");
                                            barDataSets.add(">75");
                                            barDataSets.add(">60");
                                            barDataSets.add(">45");
                                            barDataSets.add("<45");
                                            // BarData pairs the x labels with the dataset list,
                                            // and setData replaces whatever the chart showed
                                            // before.
                                            BarData data = new BarData(barDataSets, colorslist);
                                            chart.setData(data);
                                            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                                            // The bars animate upward over 5000 ms on each load,
                                            // and the chart is then zoomed in.
                                            chart.animateY(5000);
                                            chart.zoom(2, 0, 2, 0);
                                            chart.zoomIn();


                                            // Both adapters receive the response list directly,
                                            // plus the ids and isCount used for this request. The
                                            // non-scrollable one goes on the left; the one that
                                            // also gets userBean goes on the right.
                                            assessementDivisionWiseAdapter = new AssessementDivisionWiseAdapter(hostUrl, assessmentDashboardResponse.assessmentLists, selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                                                    String.valueOf(selectedOrgId), isCount);
                                            assessementDivisionWiseAdapter1 = new AssessementDivisionWiseAdapter1(hostUrl, assessmentDashboardResponse.assessmentLists, userBean, selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                                                    String.valueOf(selectedOrgId), isCount);


                                            rvNonScrollableDivisionWise.setAdapter(assessementDivisionWiseAdapter);
                                            rvScrollableDivisionWise.setAdapter(assessementDivisionWiseAdapter1);

                                            pdDivisionWise.setVisibility(View.GONE);

                                        } else {

                                            // Empty result: hides the chart area and the table and
                                            // shows the no-data layout.
                                            llGrapgicalView.setVisibility(View.GONE);
                                            pdDivisionWise.setVisibility(View.GONE);
                                            llDivisionDashboard.setVisibility(View.GONE);
                                            no_data_found_DivisionWise.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A request failure is reported through the activity and
                                        // then leaves the division area in its no-data state.
                                        mActivity.errorType(error);
                                        llGrapgicalView.setVisibility(View.GONE);
                                        pdDivisionWise.setVisibility(View.GONE);
                                        llDivisionDashboard.setVisibility(View.GONE);
                                        no_data_found_DivisionWise.setVisibility(View.VISIBLE);

                                    }
                                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // An exception while building or sending the request resets the division area the same
            // way as a failure.
            e.printStackTrace();
            llGrapgicalView.setVisibility(View.GONE);
            pdDivisionWise.setVisibility(View.GONE);
            llDivisionDashboard.setVisibility(View.GONE);
            no_data_found_DivisionWise.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Report argument "1". On data it draws the chart with one dataset per class and attaches
     * ClassWiseAdapter on the left and ClassAdapter1 on the right.
     */
    void getResultSummaryClassWise(boolean isCount) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdClassWise.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().
                        getAssessmentv2(selectedId, "0", examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                                String.valueOf(selectedOrgId), "0",
                                "0", "YOUR_API_KEY", "1",
                                userId, "0", "0", isCount, new Callback<AssessmentDashboardResponse>() {
                                    @Override
                                    public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {

                                        // The progress bar is hidden before any parsing, whereas
                                        // the division path hides it after the tables are set.
                                        pdClassWise.setVisibility(View.GONE);
                                        if (assessmentDashboardResponse.assessmentLists.size() > 0) {

                                            llGrapgicalView.setVisibility(View.VISIBLE);
                                            classWiseArrayList.clear();
                                            classWiseArrayList.addAll(assessmentDashboardResponse.assessmentLists);

                                            // Clears the legend rows of the previous load before
                                            // new ones are added in the loop.
                                            llGrapgicalView.removeAllViews();


                                            chart.getLegend().setEnabled(false);
                                            List<IBarDataSet> colorslist = new ArrayList<>();
                                            List<BarEntry> entries;
                                            for (int i = 0; i < classWiseArrayList.size(); i++) {
                                                entries = new ArrayList<>();
                                                entries.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R91_100), 0));
                                                entries.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R81_90), 1));
                                                entries.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R71_80), 2));
                                                entries.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).R61_70), 3));
                                                entries.add(new BarEntry(Float.parseFloat(classWiseArrayList.get(i).Below_40), 4));

                                                // Datasets here are labelled with ClassName, while
                                                // the division view uses ClassDivisionName.
                                                BarDataSet barDataSet = new BarDataSet(entries, classWiseArrayList.get(i).ClassName);
                                                int red = (int) (Math.random() * 255);
                                                int green = (int) (Math.random() * 255);
                                                int blue = (int) (Math.random() * 255);
                                                int randomColor = Color.rgb(red, green, blue);
                                                barDataSet.setColor(randomColor);


                                                View myLayout = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_graph, null, false);
                                                final AppCompatTextView textView = myLayout.findViewById(R.id.txtName);
                                                final View view = myLayout.findViewById(R.id.viewBack);
                                                textView.setText(classWiseArrayList.get(i).ClassName);
                                                textView.setTextColor(randomColor);
                                                textView.setTextSize(10);
                                                view.setBackgroundColor(randomColor);

                                                llGrapgicalView.addView(myLayout);
                                                colorslist.add(barDataSet);

                                            }

                                            ArrayList<String> barDataSets = new ArrayList<>();
                                            barDataSets.add(">90");
                                            barDataSets.add(">75");
                                            barDataSets.add(">60");
                                            barDataSets.add(">45");
                                            barDataSets.add("<45");
                                            BarData data = new BarData(barDataSets, colorslist);
                                            chart.setData(data);
                                            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                                            chart.animateY(5000);
                                            chart.zoom(2, 0, 2, 0);
                                            chart.zoomIn();


                                            llClassDashboard.setVisibility(View.VISIBLE);
                                            no_data_found_ClassWise.setVisibility(View.GONE);
                                            // New adapters are made on every load with the isCount
                                            // of this request, so toggling the checkbox takes a
                                            // new request before the figures change.
                                            classAdapter = new ClassWiseAdapter(assessmentDashboardResponse.assessmentLists, isCount);
                                            classAdapter1 = new ClassAdapter1(assessmentDashboardResponse.assessmentLists, isCount);
                                            rvNonScrollableClassWise.setAdapter(classAdapter);
                                            rvScrollableClassWise.setAdapter(classAdapter1);
                                            pdClassWise.setVisibility(View.GONE);
                                        } else {

                                            // Empty result: hides the chart area and the class
                                            // table and shows the no-data layout.
                                            llGrapgicalView.setVisibility(View.GONE);
                                            pdClassWise.setVisibility(View.GONE);
                                            llClassDashboard.setVisibility(View.GONE);
                                            no_data_found_ClassWise.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A request failure is reported through the activity and
                                        // leaves the class area in its no-data state.
                                        mActivity.errorType(error);
                                        llGrapgicalView.setVisibility(View.GONE);
                                        pdClassWise.setVisibility(View.GONE);
                                        llClassDashboard.setVisibility(View.GONE);
                                        no_data_found_ClassWise.setVisibility(View.VISIBLE);
                                    }
                                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // An exception while building or sending the request gives the same no-data state as a
            // failure.
            e.printStackTrace();
            llGrapgicalView.setVisibility(View.GONE);
            pdClassWise.setVisibility(View.GONE);
            llClassDashboard.setVisibility(View.GONE);
            no_data_found_ClassWise.setVisibility(View.VISIBLE);
        }
    }

    private void setupBarChartData(View convertView, List<AssessmentDashboardResponse.AssessmentList> list, int pos, String className) {

    }

    /**
     * Left column of the class table: one class name per row, with the column header on the first
     * row only. Tapping a name opens the subject-wise dashboard for that class.
     */
    class ClassWiseAdapter extends RecyclerView.Adapter<ClassWiseAdapter.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
        boolean isCount;

        public ClassWiseAdapter(List<AssessmentDashboardResponse.AssessmentList> assessmentLists, boolean isCount) {
            this.assessmentLists = assessmentLists;
            this.isCount = isCount;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_header, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header is set both ways on every bind because RecyclerView reuses holders; a
            // reused first-row holder would otherwise keep its header.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final AssessmentDashboardResponse.AssessmentList classList = assessmentLists.get(position);
            holder.txtHeaderValue.setText(classList.ClassName);
            holder.txtHeaderName.setText("Class");

            // The listener reads selectedId, selectedOrgId and the current exam type when tapped,
            // so it uses the values in effect at the tap.
            holder.txtHeaderValue.setOnClickListener(view -> {
                ResultAssesmentSubjectWiseDashboard resultAssessmentDashboard = new ResultAssesmentSubjectWiseDashboard();
                // The division id is passed as "0", and isCount is the value this adapter was
                // built with.
                resultAssessmentDashboard.setArguments(hostUrl, selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, classList.ClassId, "0",
                        String.valueOf(selectedOrgId), isCount);
                mActivity.pushFragmentDontIgnoreCurrent(resultAssessmentDashboard, 3);

            });

        }

        @Override
        public int getItemCount() {
            return assessmentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;
            @BindView(R.id.txtHeaderValue)
            AppCompatTextView txtHeaderValue;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Right side of the class table. It shows the five range counts per class, a row total,
     * shading on the two lowest ranges and a details link in each cell.
     */
    class ClassAdapter1 extends RecyclerView.Adapter<ClassAdapter1.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
        boolean isCount;

        public ClassAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessmentLists, boolean isCount) {
            this.assessmentLists = assessmentLists;
            this.isCount = isCount;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_main, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {

            if (i == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            // The divider under the row is hidden on the last row.
            if (i == assessmentLists.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            }
            final AssessmentDashboardResponse.AssessmentList data = assessmentLists.get(i);
            // Shading for the lowest range: 30 or more uses circle_dot_red, 20 to 29 the light
            // variant, 10 to 19 lighter, 1 to 9 lightest, and 0 or less no background with
            // colorClickable text. Example: 25 gives circle_dot_red_light. Each comparison parses
            // the string again, and a non-integer throws NumberFormatException.
            if (Integer.parseInt(data.Below_40) > 30 || Integer.parseInt(data.Below_40) == 30) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));

            } else if (Integer.parseInt(data.Below_40) > 20 || Integer.parseInt(data.Below_40) == 20) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.Below_40) > 10 || Integer.parseInt(data.Below_40) == 10) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.Below_40) > 0) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.txtFiveOne.setBackgroundDrawable(null);
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            }


            // The same bands are applied to R61_70 on txSixOne.
            if (Integer.parseInt(data.R61_70) > 30 || Integer.parseInt(data.R61_70) == 30) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));

            } else if (Integer.parseInt(data.R61_70) > 20 || Integer.parseInt(data.R61_70) == 20) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.R61_70) > 10 || Integer.parseInt(data.R61_70) == 10) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.R61_70) > 0) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.txSixOne.setBackgroundDrawable(null);
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            }


            // The total is the integer sum of the five ranges; for example 10 + 8 + 5 + 3 + 2
            // gives 28.
            holder.txtTotalCount.setText(String.valueOf(Integer.parseInt(data.R91_100) + Integer.parseInt(data.R81_90) + Integer.parseInt(data.R71_80) + Integer.parseInt(data.R61_70) + Integer.parseInt(data.Below_40)));

            // Cell text is the raw server string, the same value that was parsed for the shading.
            holder.txtNineHund.setText(data.R91_100);
            holder.txtEightyNine.setText(data.R81_90);
            holder.txtSevenOne.setText(data.R71_80);
            holder.txSixOne.setText(data.R61_70);
            holder.txtFiveOne.setText(data.Below_40);

            // Each cell opens AssessementDetailsFragment with range code "1" to "5" in column
            // order, txtNineHund "1" through txtFiveOne "5". The next slot is "11", where the
            // teacher table passes "41". The row is read through assessmentLists.get(i) at tap
            // time, and the exam type comes from the current spinner state.
            holder.txtNineHund.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                // selectedOrgId is passed in two argument positions, and both are read at tap
                // time.
                assessementDetailsFragment.setArgument(hostUrl, selectedId, assessmentLists.get(i).ClassId, assessmentLists.get(i).DivisionId,
                        assessmentLists.get(i).EmployeeId, assessmentLists.get(i).SubjectId, "1", "11", String.valueOf(selectedOrgId),
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);

            });
            holder.txtEightyNine.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, assessmentLists.get(i).ClassId, assessmentLists.get(i).DivisionId,
                        assessmentLists.get(i).EmployeeId, assessmentLists.get(i).SubjectId, "2", "11", String.valueOf(selectedOrgId),
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);

            });
            holder.txtSevenOne.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, assessmentLists.get(i).ClassId, assessmentLists.get(i).DivisionId,
                        assessmentLists.get(i).EmployeeId, assessmentLists.get(i).SubjectId, "3", "11", String.valueOf(selectedOrgId),
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);

            });
            holder.txSixOne.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, assessmentLists.get(i).ClassId, assessmentLists.get(i).DivisionId,
                        assessmentLists.get(i).EmployeeId, assessmentLists.get(i).SubjectId, "4", "11", String.valueOf(selectedOrgId),
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);

            });
            holder.txtFiveOne.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, assessmentLists.get(i).ClassId, assessmentLists.get(i).DivisionId,
                        assessmentLists.get(i).EmployeeId, assessmentLists.get(i).SubjectId, "5", "11", String.valueOf(selectedOrgId),
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            });

        }

        @Override
        public int getItemCount() {
            return assessmentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtNineHund)
            AppCompatTextView txtNineHund;
            @BindView(R.id.txtEightyNine)
            AppCompatTextView txtEightyNine;
            @BindView(R.id.txtSevenOne)
            AppCompatTextView txtSevenOne;
            @BindView(R.id.txSixOne)
            AppCompatTextView txSixOne;
            @BindView(R.id.txtFiveOne)
            AppCompatTextView txtFiveOne;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.vHideShow)
            View vHideShow;
            @BindView(R.id.txtTotalCount)
            AppCompatTextView txtTotalCount;
            @BindView(R.id.txtRangeNine)
            AppCompatTextView txtRangeNine;
            @BindView(R.id.txtRangeEight)
            AppCompatTextView txtRangeEight;

            @BindView(R.id.txtRangeSevene)
            AppCompatTextView txtRangeSevene;

            @BindView(R.id.txtRangeSix)
            AppCompatTextView txtRangeSix;
            @BindView(R.id.txtRangeFive)
            AppCompatTextView txtRangeFive;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }


    }

    /**
     * Spinner adapter for exam types that shows each entry's Title. The outer class also reads
     * examTypeLists directly to turn the selected position into an exam type id.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        private final Context context;
        private final ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;


        /**
         * The same list is given to ArrayAdapter and kept here, so getCount and getItem agree with
         * what the superclass holds.
         */
        public ExamTypeAdapter(Context context, int textViewResourceId, ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists) {
            super(context, textViewResourceId, examTypeLists);
            this.context = context;
            this.examTypeLists = examTypeLists;
        }


        @Override
        public int getCount() {
            return examTypeLists.size();
        }

        @Override
        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }

        /**
         * Row ids are positions, not exam type ids; callers look up Id through examTypeLists.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // super.getView inflates spinner_rows_dashboard. The cast needs that layout's root to
            // be a TextView, as ArrayAdapter itself requires when no text view id is given. The
            // text is then replaced with Title instead of the item's toString.
            TextView label = (TextView) super.getView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 20, 10, 20);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            // Rows shown in the opened drop-down list
            TextView label = (TextView) super.getDropDownView(position, convertView, parent);
            // Drop-down rows use padding 20 left and 10 top, while the closed spinner row uses 10
            // left and 20 top.
            label.setTextColor(Color.BLACK);
            label.setPadding(20, 10, 10, 20);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }
    }


    /**
     * Inner list for the left teacher table. Each subject taught is one line of class-division and
     * subject joined with " - ", for example "8B - Science".
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> teacherSubjects;
        String fromDate = "";

        public StudentAttendanceGroupWiseAdapter1(List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> teacherSubjects) {
            this.teacherSubjects = teacherSubjects;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_ass_teacher_child_left, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList data = teacherSubjects.get(position);
            holder.txtClassDivisionSubjectName.setText(data.ClassDivisionName + " - " + data.SubjectName);


        }

        @Override
        public int getItemCount() {
            return teacherSubjects.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClassDivisionSubjectName)
            AppCompatTextView txtClassDivisionSubjectName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Inner list for the right teacher table. Each subject row shows the five range counts, a
     * total and the same shading bands as ClassAdapter1; employeeId comes from the enclosing
     * teacher section.
     */
    class StudentAttendanceGroupWiseAdapter11 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter11.ViewHolder> {

        private final boolean isCount;
        List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> teacherSubjects;
        private String employeeId = "";

        public StudentAttendanceGroupWiseAdapter11(List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> teacherSubjects, String employeeId, boolean isCount) {
            this.teacherSubjects = teacherSubjects;
            this.employeeId = employeeId;
            this.isCount = isCount;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_child_right, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
            final AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList data = teacherSubjects.get(i);

            // Bands as in ClassAdapter1: 30 or more, 20 to 29, 10 to 19, 1 to 9, and 0 or less
            // with no background.
            if (Integer.parseInt(data.Below_40) > 30 || Integer.parseInt(data.Below_40) == 30) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));

            } else if (Integer.parseInt(data.Below_40) > 20 || Integer.parseInt(data.Below_40) == 20) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.Below_40) > 10 || Integer.parseInt(data.Below_40) == 10) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.Below_40) > 0) {
                holder.txtFiveOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.txtFiveOne.setBackgroundDrawable(null);
                holder.txtFiveOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            }


            if (Integer.parseInt(data.R61_70) > 30 || Integer.parseInt(data.R61_70) == 30) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));

            } else if (Integer.parseInt(data.R61_70) > 20 || Integer.parseInt(data.R61_70) == 20) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_light));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.R61_70) > 10 || Integer.parseInt(data.R61_70) == 10) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lighter));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else if (Integer.parseInt(data.R61_70) > 0) {
                holder.txSixOne.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.circle_dot_red_lightest));
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.txSixOne.setBackgroundDrawable(null);
                holder.txSixOne.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            }

            // Row total as the integer sum of the five ranges, parsed from the server strings.
            holder.txtTotalCount.setText(String.valueOf(Integer.parseInt(data.R91_100) + Integer.parseInt(data.R81_90) + Integer.parseInt(data.R71_80) + Integer.parseInt(data.R61_70) + Integer.parseInt(data.Below_40)));

            holder.txtNineHund.setText(data.R91_100);
            holder.txtEightyNine.setText(data.R81_90);
            holder.txtSevenOne.setText(data.R71_80);
            holder.txSixOne.setText(data.R61_70);
            holder.txtFiveOne.setText(data.Below_40);

            // The details link passes class id "0", the section's employeeId, this row's
            // DivisionId and SubjectId, a range code "1" to "5" by column, and "41".
            holder.txtNineHund.setOnClickListener(view -> {

                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, "0", teacherSubjects.get(i).DivisionId,
                        employeeId, teacherSubjects.get(i).SubjectId, "1", "41", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                        String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);


            });
            holder.txtEightyNine.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, "0", teacherSubjects.get(i).DivisionId,
                        employeeId, teacherSubjects.get(i).SubjectId, "2", "41", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                        String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);

            });
            holder.txtSevenOne.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, "0", teacherSubjects.get(i).DivisionId,
                        employeeId, teacherSubjects.get(i).SubjectId, "3", "41", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                        String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            });
            holder.txSixOne.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, "0", teacherSubjects.get(i).DivisionId,
                        employeeId, teacherSubjects.get(i).SubjectId, "4", "41", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);

            });
            holder.txtFiveOne.setOnClickListener(view -> {
                AssessementDetailsFragment assessementDetailsFragment = new AssessementDetailsFragment();
                assessementDetailsFragment.setArgument(hostUrl, selectedId, "0", teacherSubjects.get(i).DivisionId,
                        employeeId, teacherSubjects.get(i).SubjectId, "5", "41", String.valueOf(selectedOrgId), examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                        String.valueOf(selectedOrgId));
                mActivity.pushFragmentDontIgnoreCurrent(assessementDetailsFragment, 3);
            });

        }

        @Override
        public int getItemCount() {
            return teacherSubjects.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtNineHund)
            AppCompatTextView txtNineHund;
            @BindView(R.id.txtEightyNine)
            AppCompatTextView txtEightyNine;
            @BindView(R.id.txtSevenOne)
            AppCompatTextView txtSevenOne;
            @BindView(R.id.txSixOne)
            AppCompatTextView txSixOne;
            @BindView(R.id.txtFiveOne)
            AppCompatTextView txtFiveOne;
            @BindView(R.id.txtTotalCount)
            AppCompatTextView txtTotalCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

    }

    /**
     * Right side of the teacher table. Each section is one teacher with band totals on top and a
     * nested StudentAttendanceGroupWiseAdapter11 listing that teacher's subject rows.
     */
    public class SectionRecyclerViewAdapterForAdmission1 extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission1.SectionViewHolder1> {

        private final List<SectionModelForAssessement> expandableListTitle;
        private final boolean isCount;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmission1(List<SectionModelForAssessement> expandableListTitle, boolean isCount) {
            this.expandableListTitle = expandableListTitle;
            this.isCount = isCount;
        }

        @Override
        public SectionViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_assessement_header_right, parent, false);
            return new SectionViewHolder1(itemView);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder1 sectionViewHolder, int i) {
            // The header is shown on the first section only, and set both ways because holders are
            // reused.
            if (i == 0) {
                sectionViewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                sectionViewHolder.llHeader.setVisibility(View.GONE);
            }
            final SectionModelForAssessement mod = expandableListTitle.get(i);
            // The nested list does not scroll on its own; it lays out inside the outer scrolling
            // container. A new layout manager and adapter are set on each bind, replacing those of
            // a reused holder.
            sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
            sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
            // Per-teacher column totals, starting from zero on every bind.
            int tNineOne = 0, tEightOne = 0, tSevenOne = 0, tSisOne = 0, tFisOne = 0;


            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);
            // Sums each range over the teacher's subject rows. Example: R91_100 values "4" and "6"
            // give 10. Integer.parseInt throws on a non-integer string.
            for (int j = 0; j < mod.getItemArrayList().size(); j++) {
                tNineOne += Integer.parseInt(mod.getItemArrayList().get(j).R91_100);
                tEightOne += Integer.parseInt(mod.getItemArrayList().get(j).R81_90);
                tSevenOne += Integer.parseInt(mod.getItemArrayList().get(j).R71_80);
                tSisOne += Integer.parseInt(mod.getItemArrayList().get(j).R61_70);
                tFisOne += Integer.parseInt(mod.getItemArrayList().get(j).Below_40);
            }
            sectionViewHolder.txtToalNineOne.setText(String.valueOf(tNineOne));
            sectionViewHolder.txtToalEightOne.setText(String.valueOf(tEightOne));
            sectionViewHolder.txtTotalSevenOne.setText(String.valueOf(tSevenOne));
            sectionViewHolder.txtTotalSixOne.setText(String.valueOf(tSisOne));
            sectionViewHolder.txtTotalFiveOne.setText(String.valueOf(tFisOne));

            // The section's getSectionId becomes the employee id that the inner rows send in their
            // details links.
            StudentAttendanceGroupWiseAdapter11 itemListDataAdapter = new StudentAttendanceGroupWiseAdapter11(mod.getItemArrayList(), expandableListTitle.get(i).getSectionId(), isCount);
            sectionViewHolder.itemRecyclerView.setAdapter(itemListDataAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }


        class SectionViewHolder1 extends RecyclerView.ViewHolder {

            private final RecyclerView itemRecyclerView;
            private final LinearLayout llHeader;
            private final AppCompatTextView txtToalNineOne;
            private final AppCompatTextView txtToalEightOne;
            private final AppCompatTextView txtTotalSevenOne;
            private final AppCompatTextView txtTotalSixOne;
            private final AppCompatTextView txtTotalFiveOne;

            public SectionViewHolder1(View itemView) {
                super(itemView);
                this.itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                this.llHeader = itemView.findViewById(R.id.llHeader);
                this.txtToalNineOne = itemView.findViewById(R.id.txtToalNineOne);
                this.txtToalEightOne = itemView.findViewById(R.id.txtToalEightOne);
                this.txtTotalSevenOne = itemView.findViewById(R.id.txtTotalSevenOne);
                this.txtTotalSixOne = itemView.findViewById(R.id.txtTotalSixOne);
                this.txtTotalFiveOne = itemView.findViewById(R.id.txtTotalFiveOne);
            }
        }
    }


    /**
     * Left side of the teacher table. Each section shows the teacher name and a nested list of
     * class-division and subject labels, with the header on the first section only.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {

        private final List<SectionModelForAssessement> expandableListTitle;
        String userId = "";

        public SectionRecyclerViewAdapterForAdmission(List<SectionModelForAssessement> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;

        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_ass_teacher_header, parent, false);
            return new SectionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {
            if (i == 0) {
                sectionViewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                sectionViewHolder.llHeader.setVisibility(View.GONE);
            }
            final SectionModelForAssessement mod = expandableListTitle.get(i);
            // The teacher name comes from the section label, which was built from EmployeeName.
            sectionViewHolder.lblTeacherName.setText(mod.getSectionLabel());
            sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
            sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            sectionViewHolder.itemRecyclerView.setLayoutManager(layoutManager);
            // The inner adapter is built from the same subject list as the right side, so left and
            // right inner rows line up one to one.
            StudentAttendanceGroupWiseAdapter1 itemListDataAdapter = new StudentAttendanceGroupWiseAdapter1(mod.getItemArrayList());
            sectionViewHolder.itemRecyclerView.setAdapter(itemListDataAdapter);

        }

        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }


        class SectionViewHolder extends RecyclerView.ViewHolder {

            private final TextView lblTeacherName;
            private final RecyclerView itemRecyclerView;
            private final LinearLayout llHeader;

            public SectionViewHolder(View itemView) {
                super(itemView);
                this.lblTeacherName = itemView.findViewById(R.id.lblTeacherName);
                this.itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                this.llHeader = itemView.findViewById(R.id.llHeader);
            }
        }
    }
}
