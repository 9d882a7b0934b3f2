/*
 * Shows a student summary for a batch the user picks, driven by two spinners. onCreateView fills
 * the status choices and requests the batch list; the batch callback stores the picked id in
 * selectedId and arms the status spinner, whose position calls one of four loaders that all query
 * the same endpoint with that id. Statuswise and Genderwise rows go to a flat list, while the
 * caste, religion and house loaders group the rows into shared maps and build a grid: a left
 * column of sub-group names plus one inflated column per category, filled by the
 * setDataToDyanicLayoutFor helpers. Each loader switches between a progress bar, a content panel
 * and a no-data panel.
 */
package com.bravonia.vedantapp.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Methods;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.StudentMISSummaryListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentMISSummarizedDashboardFragment extends BaseFragment {
    /**
     * Assigned in onCreate, which runs before onCreateView; the login lookup, the title calls and
     * every network callback below use it.
     */
    MainActivity mActivity;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * spnnerList and idList are parallel: index i in both comes from the same batch entry, which
     * is how a spinner position is turned into an id.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Batch id sent with every summary request and passed on when a status row is tapped; it holds
     * "0" until the batch listener first assigns it.
     */
    String selectedId = "0";
    private Login_Response_Table userBean;
    private String orgId = "";
    /**
     * The positions of these labels, 0 to 4, are the branch numbers in the status listener, and
     * the request strings there are written out separately, so reordering the labels changes which
     * loader a label runs.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * castWiseList, religionWiseList and houseWiseList map a row's CastCategory, Religion or House
     * value to all rows sharing it. HashMap accepts a null key, so rows without that value form a
     * group of their own and get a column too.
     */
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Shared by all three grouped loaders and cleared by whichever runs, so it holds the
     * sub-groups of the latest grouped load only; just its key set is read, to build the left
     * column.
     */
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> departmentWiseList = new HashMap<>();
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private LinearLayoutManager layoutManagerForMISFees;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private FeesStatusMISAdapter feesStatusMISAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_mis_summarized_dashboard, container, false);
        // Must run before any @BindView field below is touched, since those fields are set by this
        // call.
        ButterKnife.bind(this, view);
        // Every later request reads the org group id from this login record, and the batch request
        // also reads its user id.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can be
        // attached to only one RecyclerView at a time.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        // The batch list is requested last, after the spinners and lists are ready, because its
        // callback sets up both spinners.
        getCommonOrgGroupList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS Summary", 2);
    }

    private void getCommonOrgGroupList() {
        // Without a connection only a snackbar appears; the batch spinner gets no adapter, and
        // since this method is called only from onCreateView, no summary loads until the view is
        // created again.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The request carries the login's org group id, a fixed key argument and the user id;
            // the result arrives later in success or failure.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse resMain, Response response) {
                    methods.isProgressHide();
                    // A statusCode other than 1 appends nothing, yet the code below still builds
                    // the adapter, so the spinner is shown with whatever spnnerList holds.
                    if (resMain.statusCode == 1) {
                        // Title and Id are appended in the same pass so both lists stay aligned;
                        // for example entries ("Class 5", "12") and ("Class 6", "15") make spinner
                        // position 1 resolve to selectedId "15".
                        for (int i = 0; i < resMain.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(resMain.commonOrgGroupBatchList.get(i).Title);
                            idList.add(resMain.commonOrgGroupBatchList.get(i).Id);
                        }
                    }
                    spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                    spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                    spnnr.setAdapter(spnnerAdptr);
                    spnnr.setSelection(0);
                    // The Spinner reports its initial selection to this listener once it is laid
                    // out, so the first batch is loaded without a tap.
                    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Depends on the alignment of idList with spnnerList built above; the
                            // status loaders read selectedId when they start their request.
                            selectedId = idList.get(position);
                            // The status adapter and listener are installed again on every batch
                            // pick, and setAdapter returns the status spinner to its first entry,
                            // Statuswise.
                            ArrayAdapter<String> staffType = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
                            spnStatus.setAdapter(staffType);
                            spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                    // Positions 0 and 1 share the flat list panel; position is
                                    // passed on so the adapter shows Total and Active or Male and
                                    // Female, matching the two headers set here.
                                    if (position == 0) {
                                        llMainFees.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        txtHeader.setText("Total");
                                        txtHeaderSecond.setText("Active");
                                        getStudentSummary("Statuswise", position);
                                    } else if (position == 1) {
                                        llMainFees.setVisibility(View.GONE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        txtHeader.setText("Male");
                                        txtHeaderSecond.setText("Female");
                                        getStudentSummary("Genderwise", position);
                                    } else if (position == 2) {
                                        // Positions 2 to 4 show the grid panel instead;
                                        // pdUserSummary is hidden because the grid loaders use
                                        // pdFees for their progress.
                                        getStudentSummaryCastWise("CastCategorywise");
                                        llMainFees.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        pdUserSummary.setVisibility(View.GONE);
                                    } else if (position == 3) {
                                        getStudentReligionWise("Religionwise");
                                        llMainFees.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        pdUserSummary.setVisibility(View.GONE);
                                    } else if (position == 4) {
                                        getStudentHouseWise("Housewise");
                                        llMainFees.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.GONE);
                                        pdUserSummary.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    // Both outcomes hide the progress shown before the request; on failure the
                    // batch spinner never receives an adapter or listener, so nothing further
                    // loads.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView and the callbacks rely on mActivity, methods and common_methods set here,
        // all built from the MainActivity instance.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Loads the Statuswise or Genderwise rows for selectedId into the flat list. Each outcome
     * leaves either the list panel or no-data panel visible and hides pdUserSummary.
     */
    private void getStudentSummary(String list, int position) {
        // The try covers only starting the request; success and failure run after this method has
        // returned, so exceptions inside them are not caught here.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                // The grouped loaders call the same endpoint with the same fixed arguments; only
                // the second argument, the grouping label, differs between them.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("1", list, userBean.getOrgGroupId(), selectedId, "0", "0", "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(StudentMISSummaryListResponse studentMISSummaryListResponse, Response response) {
                        if (studentMISSummaryListResponse.statusCode == 1) {
                            // An empty list with statusCode 1 ends in the no-data panel, the same
                            // as a status other than 1 or a failure.
                            if (studentMISSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // A new adapter is made for each load, so position is fixed per
                                // adapter and a later status change always goes through a new
                                // load.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentMISSummaryListResponse.studentSummaryListArrayList, position);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);
                            } else {
                                pdUserSummary.setVisibility(View.GONE);
                                llMainSecuritydetails.setVisibility(View.GONE);
                                no_data_found_user_summary.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdUserSummary.setVisibility(View.GONE);
                            llMainSecuritydetails.setVisibility(View.GONE);
                            no_data_found_user_summary.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdUserSummary.setVisibility(View.GONE);
                        llMainSecuritydetails.setVisibility(View.GONE);
                        no_data_found_user_summary.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads rows for selectedId and shows them as a grid with sub-groups down the left and one
     * column per caste category. Rows are grouped twice, by OrgSubGroupName for the left column
     * and by CastCategory for the columns, then each column is filled by
     * setDataToDyanicLayoutForCast.
     */
    private void getStudentSummaryCastWise(String cast) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("1", cast, userBean.getOrgGroupId(), selectedId, "0", "0", "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(StudentMISSummaryListResponse studentMISSummaryListResponse, Response response) {
                        if (studentMISSummaryListResponse.statusCode == 1) {
                            if (studentMISSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // Both maps are cleared before refilling so groups from the
                                // previous load do not reach this grid; religionWiseList and
                                // houseWiseList are left untouched.
                                castWiseList.clear();
                                departmentWiseList.clear();

                                // Groups with exact, case-sensitive keys; for example rows (A,
                                // GEN, "10"), (A, OBC, "4") and (B, GEN, "7") give A with two rows
                                // and B with one.
                                for (int j = 0; j < studentMISSummaryListResponse.studentSummaryListArrayList.size(); j++) {
                                    if (departmentWiseList.containsKey(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName)) {
                                        departmentWiseList.get(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName).add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> takeStudentAttendanceDashboardMIS1s = new ArrayList<>();
                                        takeStudentAttendanceDashboardMIS1s.add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                        departmentWiseList.put(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName, takeStudentAttendanceDashboardMIS1s);
                                    }
                                }
                                // The same rows by CastCategory: from the example above, GEN holds
                                // (A, "10") and (B, "7"), and OBC holds (A, "4").
                                for (int j = 0; j < studentMISSummaryListResponse.studentSummaryListArrayList.size(); j++) {
                                    if (castWiseList.containsKey(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).CastCategory)) {
                                        castWiseList.get(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).CastCategory).add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> takeStudentAttendanceDashboardMIS1s = new ArrayList<>();
                                        takeStudentAttendanceDashboardMIS1s.add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                        castWiseList.put(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).CastCategory, takeStudentAttendanceDashboardMIS1s);
                                    }
                                }
                                // The names come in HashMap key order, which is neither sorted nor
                                // the response order; this one list is shared by the left adapter
                                // and every column, so row i means the same sub-group in all of
                                // them.
                                final List subGroupNames = new ArrayList();
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                    subGroupNames.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(subGroupNames);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Without clearing, addView below would append the new columns
                                // after the ones from the previous status or batch.
                                dynamicLayout.removeAllViews();
                                // Each key is appended before the matching setData call reads
                                // get(i), so index i always names the current column; appending
                                // after the call would make the first column's read go out of
                                // range.
                                final List takeStudentAttendaceDashboardEmpTypes = new ArrayList();
                                int i = 0;
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                    takeStudentAttendaceDashboardEmpTypes.add(entry.getKey());
                                    LayoutInflater inflater = getLayoutInflater();
                                    // With a null parent the root's XML layout params are not
                                    // applied, and addView gives the view default params from
                                    // dynamicLayout instead.
                                    View view = inflater.inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForCast(view, i, entry.getValue(), subGroupNames, takeStudentAttendaceDashboardEmpTypes);
                                    i++;
                                }
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the caste loader, but the columns are grouped by Religion; only
     * religionWiseList and departmentWiseList are rebuilt here.
     */
    private void getStudentReligionWise(String religion) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("1", religion, userBean.getOrgGroupId(), selectedId, "0", "0", "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(StudentMISSummaryListResponse studentMISSummaryListResponse, Response response) {
                        if (studentMISSummaryListResponse.statusCode == 1) {
                            if (studentMISSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                religionWiseList.clear();
                                departmentWiseList.clear();

                                for (int j = 0; j < studentMISSummaryListResponse.studentSummaryListArrayList.size(); j++) {
                                    if (departmentWiseList.containsKey(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName)) {
                                        departmentWiseList.get(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName).add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> takeStudentAttendanceDashboardMIS1s = new ArrayList<>();
                                        takeStudentAttendanceDashboardMIS1s.add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                        departmentWiseList.put(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName, takeStudentAttendanceDashboardMIS1s);
                                    }
                                }
                                for (int j = 0; j < studentMISSummaryListResponse.studentSummaryListArrayList.size(); j++) {
                                    // Rows are grouped by exact Religion value, one column per
                                    // distinct value, null included.
                                    if (religionWiseList.containsKey(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).Religion)) {
                                        religionWiseList.get(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).Religion).add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> takeStudentAttendanceDashboardMIS1s = new ArrayList<>();
                                        takeStudentAttendanceDashboardMIS1s.add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                        religionWiseList.put(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).Religion, takeStudentAttendanceDashboardMIS1s);
                                    }
                                }
                                final List subGroupNames = new ArrayList();
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                    subGroupNames.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(subGroupNames);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Removing the old columns first keeps only this load's religion
                                // columns in the grid.
                                dynamicLayout.removeAllViews();
                                final List takeStudentAttendaceDashboardEmpTypes = new ArrayList();
                                int i = 0;
                                // Key order is HashMap order, so the column order can differ
                                // between loads that return the same religions.
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                    takeStudentAttendaceDashboardEmpTypes.add(entry.getKey());
                                    LayoutInflater inflater = getLayoutInflater();
                                    View view = inflater.inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForReligion(view, i, entry.getValue(), subGroupNames, takeStudentAttendaceDashboardEmpTypes);
                                    i++;
                                }
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the caste loader, but the columns are grouped by House; only houseWiseList and
     * departmentWiseList are rebuilt here.
     */
    private void getStudentHouseWise(String house) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("1", house, userBean.getOrgGroupId(), selectedId, "0", "0", "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(StudentMISSummaryListResponse studentMISSummaryListResponse, Response response) {
                        if (studentMISSummaryListResponse.statusCode == 1) {
                            if (studentMISSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                houseWiseList.clear();
                                departmentWiseList.clear();

                                for (int j = 0; j < studentMISSummaryListResponse.studentSummaryListArrayList.size(); j++) {
                                    if (departmentWiseList.containsKey(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName)) {
                                        departmentWiseList.get(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName).add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> takeStudentAttendanceDashboardMIS1s = new ArrayList<>();
                                        takeStudentAttendanceDashboardMIS1s.add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                        departmentWiseList.put(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).OrgSubGroupName, takeStudentAttendanceDashboardMIS1s);
                                    }
                                }
                                for (int j = 0; j < studentMISSummaryListResponse.studentSummaryListArrayList.size(); j++) {
                                    // Rows are grouped by exact House value, one column per
                                    // distinct value, null included.
                                    if (houseWiseList.containsKey(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).House)) {
                                        houseWiseList.get(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).House).add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> takeStudentAttendanceDashboardMIS1s = new ArrayList<>();
                                        takeStudentAttendanceDashboardMIS1s.add(studentMISSummaryListResponse.studentSummaryListArrayList.get(j));
                                        houseWiseList.put(studentMISSummaryListResponse.studentSummaryListArrayList.get(j).House, takeStudentAttendanceDashboardMIS1s);
                                    }
                                }
                                final List subGroupNames = new ArrayList();
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                    subGroupNames.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(subGroupNames);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                dynamicLayout.removeAllViews();
                                final List takeStudentAttendaceDashboardEmpTypes = new ArrayList();
                                int i = 0;
                                // Each key is appended before setDataToDyanicLayoutForHouse reads
                                // it by the column index i.
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                    takeStudentAttendaceDashboardEmpTypes.add(entry.getKey());
                                    LayoutInflater inflater = getLayoutInflater();
                                    View view = inflater.inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                    dynamicLayout.addView(view);
                                    setDataToDyanicLayoutForHouse(view, i, entry.getValue(), subGroupNames, takeStudentAttendaceDashboardEmpTypes);
                                    i++;
                                }
                                pdFees.setVisibility(View.GONE);
                            } else {
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdFees.setVisibility(View.GONE);
                            llMainFees.setVisibility(View.GONE);
                            no_data_found_fees.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdFees.setVisibility(View.GONE);
                        llMainFees.setVisibility(View.GONE);
                        no_data_found_fees.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flat summary list; the field position is the status spinner position handed over by
     * getStudentSummary (0 Statuswise, 1 Genderwise), not a row index.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<StudentMISSummaryListResponse.StudentSummaryList> studentLists;
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentMISSummaryListResponse.StudentSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new UserSummaryDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder viewHolder, int position) {
            // Here the parameter position is the row index and shadows the field, so the status
            // mode is read as this.position.
            final StudentMISSummaryListResponse.StudentSummaryList userSummary = studentLists.get(position);
            viewHolder.txtOrgName.setText(userSummary.OrgSubGroupName);
            // In status mode a row shows Total and Active and colours the name as clickable; in
            // gender mode it shows Male and Female with all three texts in dark gray.
            if (this.position == 0) {
                viewHolder.txtCount.setText(userSummary.Total);
                viewHolder.txtActiveCount.setText(userSummary.Active);
                viewHolder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                viewHolder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                viewHolder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            } else {
                viewHolder.txtCount.setText(userSummary.Male);
                viewHolder.txtActiveCount.setText(userSummary.Female);
                viewHolder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                viewHolder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                viewHolder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            }
            // A fresh listener replaces the recycled holder's old one on each bind and captures
            // this bind's row index; a tap does something only in status mode.
            viewHolder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        StudentMISLevelOneSummarizedDashboardFragment aboutFragment = new StudentMISLevelOneSummarizedDashboardFragment();
                        // selectedId is read when the row is tapped and passed with that row's
                        // OrgSubGroupId to the next screen.
                        aboutFragment.setArguments(selectedId, studentLists.get(position).OrgSubGroupId);
                        mActivity.pushFragmentDontIgnoreCurrent(aboutFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Left column of the grid: one row per name in subGroupNames, in the same order the category
     * columns fill their cells.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        List<String> subGroupNames;

        public FeesStatusMISAdapter(List<String> subGroupNames) {
            this.subGroupNames = subGroupNames;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FeesStatusMISAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter.ViewHolder holder, int position) {
            String orgWise = subGroupNames.get(position);
            holder.txtFeeHead.setText(orgWise);
        }

        @Override
        public int getItemCount() {
            return subGroupNames.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * One category column: totals holds one Total string per sub-group in left-column order, with
     * "0" where no row matched.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        List<String> totals;
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<String> totals) {
            this.position = position;
            this.totals = totals;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {
            String amount = totals.get(position);
            holder.txtTotalAmount.setText(amount);
        }

        @Override
        public int getItemCount() {
            return totals.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Null-aware, case-insensitive equality: sameKey(null, null) is true, sameKey(null, "A") is
     * false and sameKey("class a", "Class A") is true.
     */
    private static boolean sameKey(String value, String key) {
        return value == null ? key == null : value.equalsIgnoreCase(key);
    }

    /**
     * Builds one house column: p is the column's index into the key list, dummyStrings are the
     * rows of that house, and subGroupNames fixes the order of its cells.
     */
    private void setDataToDyanicLayoutForHouse(View view, final int p, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> dummyStrings, List<String> subGroupNames, List<String> takeStudentAttendaceDashboardEmpTypes) {
        final RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        final AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        // TextView shows a null key as empty text, so the column of rows without a House gets a
        // blank header.
        txtEmployeeType.setText(takeStudentAttendaceDashboardEmpTypes.get(p));
        ArrayList<String> values = new ArrayList<>();
        // One "0" per sub-group ensures each left-column row has a cell even when this house has
        // no row for it.
        for (int i = 0; i < subGroupNames.size(); i++) {
            values.add("0");
        }
        for (int i = 0; i < subGroupNames.size(); i++) {
            for (int j = 0; j < dummyStrings.size(); j++) {
                // The match ignores case. If several rows match the same cell, the last one wins.
                // A null OrgSubGroupName or House only matches a null key.
                if (sameKey(dummyStrings.get(j).OrgSubGroupName, subGroupNames.get(i)) &&
                        sameKey(dummyStrings.get(j).House, takeStudentAttendaceDashboardEmpTypes.get(p))) {
                    values.set(i, dummyStrings.get(j).Total);
                }
            }
        }
        // Each inflated column has its own RecyclerView, so each gets its own layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 feesRecordAdapter = new FeesStatusMISAdapter1(p, values);
        rvScrollable.setAdapter(feesRecordAdapter);
    }

    /**
     * Builds one religion column; for example with subGroupNames [A, B] and this religion's rows
     * (A, "12") and then (A, "3"), values end as ["3", "0"], since the later row overwrites A and
     * B keeps its default.
     */
    private void setDataToDyanicLayoutForReligion(View view, final int p, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> dummyStrings, List<String> subGroupNames, List<String> takeStudentAttendaceDashboardEmpTypes) {
        final RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        final AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(takeStudentAttendaceDashboardEmpTypes.get(p));
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < subGroupNames.size(); i++) {
            values.add("0");
        }
        for (int i = 0; i < subGroupNames.size(); i++) {
            for (int j = 0; j < dummyStrings.size(); j++) {
                // Names differing only in case become separate left rows through the
                // case-sensitive grouping, but this case-insensitive test lets each of them take a
                // row of either spelling.
                if (sameKey(dummyStrings.get(j).OrgSubGroupName, subGroupNames.get(i)) &&
                        sameKey(dummyStrings.get(j).Religion, takeStudentAttendaceDashboardEmpTypes.get(p))) {
                    values.set(i, dummyStrings.get(j).Total);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 feesRecordAdapter = new FeesStatusMISAdapter1(p, values);
        rvScrollable.setAdapter(feesRecordAdapter);
    }

    /**
     * Builds one caste column; from the loader's example with subGroupNames [A, B], column GEN
     * becomes ["10", "7"] and column OBC becomes ["4", "0"], and if the key order were [B, A] the
     * values would follow it.
     */
    private void setDataToDyanicLayoutForCast(View view, final int p, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> dummyStrings, List<String> subGroupNames, List<String> takeStudentAttendaceDashboardEmpTypes) {
        final RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        final AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(takeStudentAttendaceDashboardEmpTypes.get(p));
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < subGroupNames.size(); i++) {
            values.add("0");
        }
        for (int i = 0; i < subGroupNames.size(); i++) {
            for (int j = 0; j < dummyStrings.size(); j++) {
                if (sameKey(dummyStrings.get(j).OrgSubGroupName, subGroupNames.get(i)) &&
                        sameKey(dummyStrings.get(j).CastCategory, takeStudentAttendaceDashboardEmpTypes.get(p))) {
                    // A cell shows the row's Total string as sent, with no summing, so several
                    // matching rows leave the last one's value.
                    values.set(i, dummyStrings.get(j).Total);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // p is passed with the values, and each column gets its own adapter over its own list.
        FeesStatusMISAdapter1 feesRecordAdapter = new FeesStatusMISAdapter1(p, values);
        rvScrollable.setAdapter(feesRecordAdapter);
    }
}
