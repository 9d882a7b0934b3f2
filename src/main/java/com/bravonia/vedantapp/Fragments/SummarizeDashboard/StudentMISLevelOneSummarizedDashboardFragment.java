/*
 * Drives a student MIS summary screen from a five-entry spinner, with every request sending
 * selectedId and subOrgGroupId as set through setArguments. Statuswise and Genderwise load one row
 * per organization with two counts (Total/Active or Male/Female); in Statuswise mode, tapping a
 * count opens a per-organization drill-down fragment. CastCategorywise, Religionwise and Housewise
 * call the same endpoint, group the records by Organization and by the chosen attribute, and build
 * a grid: a list of organization names plus one inflated view per attribute value whose list holds
 * that value's Total for each organization, or "0". The three grid loaders share
 * departmentWiseList and rebuild it on every load. mActivity is set in onCreate and used by every
 * later step, starting with onCreateView.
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
import com.bravonia.vedantapp.response.StudentMISSummaryListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fields marked BindView are filled by ButterKnife.bind in onCreateView, so they are null before
 * that call and must not be touched from onCreate or setArguments.
 */
public class StudentMISLevelOneSummarizedDashboardFragment extends BaseFragment {
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    /**
     * Holds the grid's per-attribute views; each caste, religion or house load empties it and
     * appends one inflated view per attribute value.
     */
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    /**
     * llMainSecuritydetails wraps the Status/Gender list and llMainFees the grid; each spinner
     * branch shows one of them and hides the other.
     */
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    /**
     * Set in onCreate from MainActivity.getInstance(); views, titles, snackbars, requests and
     * navigation all go through it.
     */
    MainActivity mActivity;
    private String orgId = "";
    private LinearLayoutManager layoutManagerForMISFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private ArrayList<String> statusList = new ArrayList<>();
    private Login_Response_Table userBean;
    /**
     * Sent as the fourth request argument by every loader and handed to the drill-down fragment;
     * stays "0" unless setArguments replaces it.
     */
    String selectedId = "0";
    /**
     * Group the latest response's records by CastCategory, Religion and House respectively; each
     * map is cleared only by its own loader, so it keeps its last grouping until that category is
     * chosen again.
     */
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();

    /**
     * Groups records by Organization; shared by all three grid loaders, each of which clears and
     * refills it, and its key set becomes the list of organization names.
     */
    private HashMap<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> departmentWiseList = new HashMap<>();
    /**
     * Sent as the sixth request argument; empty until setArguments sets it.
     */
    private String subOrgGroupId = "";

    /**
     * Overloads Fragment.setArguments(Bundle) with plain field writes. Call it before the view is
     * created, because the spinner's first selection sends a request using both values.
     */
    public void setArguments(String selectedId, String subOrgId) {
        this.selectedId = selectedId;
        this.subOrgGroupId = subOrgId;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        final View v = inflater.inflate(R.layout.fragment_student_mis_level_one_summarized_dashboard, container, false);

        // Has to run before anything below that touches a BindView field; it assigns all of them
        // from v.
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The listener below dispatches on position and sends its own literal category names, so
        // the order of these entries must stay in step with its if-chain.
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // Both lists scroll vertically; the organization-name list and each per-attribute totals
        // list rely on the same item order to line up.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        // Displays statusList with the row_paytype_spinner layout; the adapter wraps the list, so
        // the labels come straight from the entries added above.
        final ArrayAdapter paytypeSpinnerAdapter = new ArrayAdapter(mActivity,
                R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(paytypeSpinnerAdapter);
        // Android's Spinner reports its initial position 0 once laid out, so the Statuswise load
        // runs without user action; every later choice sends a fresh request.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 and 1 share the list section; the header labels set here name the
                // two count columns that UserSummaryDashboardAdapter fills according to the index
                // i.
                if (i == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    // Example: at position 0 the headers read Total and Active and each row shows
                    // an organization's Total and Active; at position 1 they read Male and Female.
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    // i goes on to the adapter built in the callback, which uses it to choose
                    // which pair of fields to show.
                    getStudentSummary("Statuswise", i);
                } else if (i == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getStudentSummary("Genderwise", i);
                } else if (i == 2) {
                    getStudentSummaryCastWise("CastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // Hides the list section's progress bar, which a Status or Gender load started
                    // before the switch may have left showing.
                    pdUserSummary.setVisibility(View.GONE);
                } else if (i == 3) {
                    // The religion grid; the visibility steps match the caste branch.
                    getStudentReligionWise("Religionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                } else if (i == 4) {
                    // The house grid; the visibility steps match the caste branch.
                    getStudentHouseWise("Housewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            // Nothing is reset here, so both sections keep whatever the last selection showed.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return v;
    }

    /**
     * Runs on both hide and show, since hidden is not checked, and sets the title again each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step uses this reference, and onCreateView reads it straight away, so this
        // assignment must come first.
        mActivity = MainActivity.getInstance();
        // Initializing Class with App Compact Activity and Context
        methods = new Methods(mActivity, mActivity);
        // methods supplies the offline snackbar used by every loader below.
        common_methods = new Common_Methods(mActivity);

    }

    /**
     * Loads Status or Gender counts: shows pdUserSummary, queues the request and, when the
     * response has records, installs a new UserSummaryDashboardAdapter for mode i. An empty list,
     * a statusCode other than 1, a network failure or an exception while queueing all show
     * no_data_found_user_summary and hide the list section; offline, only a snackbar appears and
     * the current views stay unchanged.
     */
    private void getStudentSummary(String Category, final int i) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                // The arguments are positional strings; only Category, selectedId and
                // subOrgGroupId vary, and the fixed literals are the same in all four loaders.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", Category, "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(final StudentMISSummaryListResponse employeeMISGetListResponses, Response response) {
                        // statusCode 1 is the only value treated as success; any other code is
                        // shown exactly like an empty result.
                        if (employeeMISGetListResponses.statusCode == 1) {
                            if (employeeMISGetListResponses.studentSummaryListArrayList.size() > 0) {
                                // llSecuritydetails is only ever made visible here; the empty and
                                // error paths hide its parent llMainSecuritydetails instead.
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // A new adapter is built per response rather than updating the old
                                // one, so the list holds exactly this response's records in this
                                // mode.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeMISGetListResponses.studentSummaryListArrayList, i);
                                rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                pdUserSummary.setVisibility(View.GONE);

                            } else {
                                // An empty list with statusCode 1 ends the same way as a failed
                                // call.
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

                        // The activity receives the Retrofit error; the views are then reset so
                        // the progress bar stops.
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
     * Loads the caste-category grid. On success it groups the records twice, by Organization and
     * by CastCategory, fills the organization-name list from the first grouping and inflates one
     * view per caste category, with each view's totals lined up against that name list. The
     * failure paths mirror getStudentSummary but use pdFees, llMainFees and no_data_found_fees.
     */
    private void getStudentSummaryCastWise(String Category) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", Category, "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(final StudentMISSummaryListResponse employeeMISGetListResponses, Response response) {
                        // Same success rule as the list loader: only statusCode 1 with at least
                        // one record builds the grid.
                        if (employeeMISGetListResponses.statusCode == 1) {
                            if (employeeMISGetListResponses.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // Both maps are cleared first, so groups from an earlier load,
                                // including a religion or house load that refilled
                                // departmentWiseList, don't mix into this grid.
                                castWiseList.clear();
                                departmentWiseList.clear();
                                // Groups by Organization while keeping response order within each
                                // group. Example: records r1 (A, Gen, 10), r2 (B, Gen, 5), r3 (A,
                                // OBC, 3) give {A: [r1, r3], B: [r2]}. A null Organization is a
                                // valid HashMap key and forms its own group.
                                for (int j = 0; j < employeeMISGetListResponses.studentSummaryListArrayList.size(); j++) {
                                    if (departmentWiseList.containsKey(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization)) {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentLists = departmentWiseList.get(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization);
                                        studentLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentLists = new ArrayList<>();
                                        studentLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(j));
                                        departmentWiseList.put(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization, studentLists);
                                    }
                                }
                                // The same grouping keyed by CastCategory; the example gives {Gen:
                                // [r1, r2], OBC: [r3]}.
                                for (int i = 0; i < employeeMISGetListResponses.studentSummaryListArrayList.size(); i++) {
                                    if (castWiseList.containsKey(employeeMISGetListResponses.studentSummaryListArrayList.get(i).CastCategory)) {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> employeeGetListResponseArrayList = castWiseList.get(employeeMISGetListResponses.studentSummaryListArrayList.get(i).CastCategory);
                                        employeeGetListResponseArrayList.add(employeeMISGetListResponses.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> employeeLists = new ArrayList<>();
                                        employeeLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(i));
                                        castWiseList.put(employeeMISGetListResponses.studentSummaryListArrayList.get(i).CastCategory, employeeLists);
                                    }
                                }
                                // HashMap iteration order is unspecified, so the organization
                                // order is whatever entrySet yields; this single list goes to the
                                // name adapter and to every category view, which keeps their
                                // positions aligned.
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                    arrayList.add(entry.getKey());
                                }
                                // Replaces the name list with this load's organizations, one row
                                // each.
                                feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // i counts the inflated views and always equals the index of the
                                // key just appended to dynamicRowname, which is how the filler
                                // looks up the current category name.
                                int i = 0;
                                // Clears the previous grid's views so categories don't pile up
                                // across loads.
                                dynamicLayout.removeAllViews();
                                ArrayList<String> dynamicRowname = new ArrayList<>();
                                // One view per caste category in castWiseList's iteration order,
                                // each given only that category's records.
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                    dynamicRowname.add(entry.getKey());
                                    // Each inflated view brings its own txtEmployeeType label and
                                    // rvScrollable list, which the filler looks up within that
                                    // view.
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                    dynamicLayout.addView(view);
                                    // With the example and organization order [A, B], the Gen view
                                    // shows ["10", "5"] and the OBC view ["3", "0"].
                                    setDataToDyanicLayoutForCast(view, i, entry.getValue(), arrayList, dynamicRowname);
                                    i++;
                                }
                                // Hidden only after every view is built; the empty and error paths
                                // below hide it on their own.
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

                        // As in the list loader, the activity receives the error before the grid
                        // section is swapped for the no-data view.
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
            // Reached only if setting up the request throws; callback errors surface elsewhere.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the religion grid: the same flow as the caste loader, but it groups and labels by
     * Religion, refills religionWiseList and fills each view with
     * setDataToDyanicLayoutForReligion.
     */
    private void getStudentReligionWise(String Category) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", Category, "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(final StudentMISSummaryListResponse employeeMISGetListResponses, Response response) {
                        // Only statusCode 1 with a non-empty list reaches the grouping; everything
                        // else shows no_data_found_fees.
                        if (employeeMISGetListResponses.statusCode == 1) {
                            if (employeeMISGetListResponses.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // departmentWiseList is shared with the caste and house loaders,
                                // so clearing it here also drops the organization groups they
                                // built.
                                religionWiseList.clear();
                                departmentWiseList.clear();
                                // Groups by Organization as in the caste loader; the resulting key
                                // set is the list of organizations for this grid.
                                for (int j = 0; j < employeeMISGetListResponses.studentSummaryListArrayList.size(); j++) {
                                    if (departmentWiseList.containsKey(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization)) {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentLists = departmentWiseList.get(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization);
                                        studentLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentLists = new ArrayList<>();
                                        studentLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(j));
                                        departmentWiseList.put(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization, studentLists);
                                    }
                                }
                                // Groups by Religion; records (A, X), (B, X), (A, Y) give {X: [r1,
                                // r2], Y: [r3]}, and a null Religion forms its own group.
                                for (int i = 0; i < employeeMISGetListResponses.studentSummaryListArrayList.size(); i++) {
                                    if (religionWiseList.containsKey(employeeMISGetListResponses.studentSummaryListArrayList.get(i).Religion)) {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> employeeGetListResponseArrayList = religionWiseList.get(employeeMISGetListResponses.studentSummaryListArrayList.get(i).Religion);
                                        employeeGetListResponseArrayList.add(employeeMISGetListResponses.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> employeeLists = new ArrayList<>();
                                        employeeLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(i));
                                        religionWiseList.put(employeeMISGetListResponses.studentSummaryListArrayList.get(i).Religion, employeeLists);
                                    }
                                }
                                // The organization order comes from departmentWiseList and is
                                // shared by the name list and every religion view.
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                    arrayList.add(entry.getKey());
                                }
                                // A fresh name adapter per load, so the list always matches this
                                // response's organizations.
                                feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Index of the view being built; it stays equal to the position of
                                // the current key in dynamicRowname.
                                int i = 0;
                                dynamicLayout.removeAllViews();
                                ArrayList<String> dynamicRowname = new ArrayList<>();
                                // One view per religion, each given only that religion's records.
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                    dynamicRowname.add(entry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                    dynamicLayout.addView(view);
                                    // Inside the filler, dynamicRowname.get(i) is this entry's
                                    // Religion key.
                                    setDataToDyanicLayoutForReligion(view, i, entry.getValue(), arrayList, dynamicRowname);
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
     * Loads the house grid: the same flow as the caste loader, but it groups and labels by House,
     * refills houseWiseList and fills each view with setDataToDyanicLayoutForHouse.
     */
    private void getStudentHouseWise(String Category) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().misstudentsummaryget("2", Category, "0", selectedId, "0", subOrgGroupId, "0", new Callback<StudentMISSummaryListResponse>() {
                    @Override
                    public void success(final StudentMISSummaryListResponse employeeMISGetListResponses, Response response) {
                        if (employeeMISGetListResponses.statusCode == 1) {
                            if (employeeMISGetListResponses.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // Both groupings restart empty, so only this response's records
                                // appear in the house grid.
                                houseWiseList.clear();
                                departmentWiseList.clear();
                                // Groups by Organization; the key set becomes the organization
                                // list shared by the name adapter and every house view.
                                for (int j = 0; j < employeeMISGetListResponses.studentSummaryListArrayList.size(); j++) {
                                    if (departmentWiseList.containsKey(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization)) {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentLists = departmentWiseList.get(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization);
                                        studentLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(j));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> studentLists = new ArrayList<>();
                                        studentLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(j));
                                        departmentWiseList.put(employeeMISGetListResponses.studentSummaryListArrayList.get(j).Organization, studentLists);
                                    }
                                }
                                // Groups by House; a house absent from the response gets no view
                                // at all, not an empty one.
                                for (int i = 0; i < employeeMISGetListResponses.studentSummaryListArrayList.size(); i++) {
                                    if (houseWiseList.containsKey(employeeMISGetListResponses.studentSummaryListArrayList.get(i).House)) {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> employeeGetListResponseArrayList = houseWiseList.get(employeeMISGetListResponses.studentSummaryListArrayList.get(i).House);
                                        employeeGetListResponseArrayList.add(employeeMISGetListResponses.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentMISSummaryListResponse.StudentSummaryList> employeeLists = new ArrayList<>();
                                        employeeLists.add(employeeMISGetListResponses.studentSummaryListArrayList.get(i));
                                        houseWiseList.put(employeeMISGetListResponses.studentSummaryListArrayList.get(i).House, employeeLists);
                                    }
                                }
                                // Collects the organization keys in departmentWiseList's iteration
                                // order, which every house view reuses.
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                    arrayList.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(arrayList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                int i = 0;
                                dynamicLayout.removeAllViews();
                                ArrayList<String> dynamicRowname = new ArrayList<>();
                                // One view per house in houseWiseList's iteration order.
                                for (Map.Entry<String, ArrayList<StudentMISSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                    dynamicRowname.add(entry.getKey());
                                    View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                    dynamicLayout.addView(view);
                                    // The filler labels the view with dynamicRowname.get(i), the
                                    // House key of this entry.
                                    setDataToDyanicLayoutForHouse(view, i, entry.getValue(), arrayList, dynamicRowname);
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
     * Fills one house view: it labels the view with dynamicRowname.get(i) and gives its list one
     * total per organization, in arrayList order. Each organization starts at "0", and a matching
     * record's Total replaces it, so when several records share an organization and house, the
     * last one in value wins rather than being summed. Example: orgs [A, B] with value [(A, H1,
     * "7")] gives ["7", "0"].
     */
    private void setDataToDyanicLayoutForHouse(View view, int i, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> value, List<String> arrayList, List<String> dynamicRowname) {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        // i must index this house in dynamicRowname; the caller appends the key before calling, so
        // the lookup stays in range.
        txtEmployeeType.setText(dynamicRowname.get(i));


        // Pre-filled with "0" so organizations without a record for this house still get a cell,
        // and the list length always equals arrayList's size.
        ArrayList<String> employeeMISGetListResponses = new ArrayList<>();
        for (int a = 0; a < arrayList.size(); a++) {
            employeeMISGetListResponses.add("0");
        }
        // Scans every record for every organization position a, so the work grows with
        // organizations times records.
        for (int a = 0; a < arrayList.size(); a++) {
            for (int p = 0; p < value.size(); p++) {
                // The comparisons ignore case. A null Organization or House only matches a
                // null key.
                if (sameText(value.get(p).Organization, arrayList.get(a)) && sameText(value.get(p).House, dynamicRowname.get(i))) {
                    // A later match overwrites an earlier one at the same position.
                    employeeMISGetListResponses.set(a, value.get(p).Total);
                }
            }
        }
        // Each view needs its own layout manager, because a RecyclerView refuses one that is
        // already attached to another list.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        // Position a of this list lines up with position a of the organization-name list.
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(i, employeeMISGetListResponses));
    }

    /**
     * Fills one religion view the same way as the house filler, but the second key matched is
     * Religion.
     */
    private void setDataToDyanicLayoutForReligion(View view, int i, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> value, List<String> arrayList, List<String> dynamicRowname) {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        // The caller has just appended this view's key, so index i is valid.
        txtEmployeeType.setText(dynamicRowname.get(i));


        // One "0" per organization, so every cell exists even when this religion has no record for
        // that organization.
        ArrayList<String> employeeMISGetListResponses = new ArrayList<>();
        for (int a = 0; a < arrayList.size(); a++) {
            employeeMISGetListResponses.add("0");
        }
        // For each organization position, looks for a record of that organization with this view's
        // religion.
        for (int a = 0; a < arrayList.size(); a++) {
            for (int p = 0; p < value.size(); p++) {
                // The Organization must equal the organization at position a, and the Religion
                // must equal this view's label, both compared through sameText.
                if (sameText(value.get(p).Organization, arrayList.get(a)) && sameText(value.get(p).Religion, dynamicRowname.get(i))) {
                    // The last matching record sets the value shown for position a.
                    employeeMISGetListResponses.set(a, value.get(p).Total);
                }
            }
        }
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(i, employeeMISGetListResponses));
    }

    /**
     * Fills one caste-category view the same way as the house filler, but the second key matched
     * is CastCategory.
     */
    private void setDataToDyanicLayoutForCast(View view, int i, ArrayList<StudentMISSummaryListResponse.StudentSummaryList> value, List<String> arrayList, List<String> dynamicRowname) {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(dynamicRowname.get(i));


        // The totals list gets exactly one cell per organization, defaulting to "0".
        ArrayList<String> employeeMISGetListResponses = new ArrayList<>();
        for (int a = 0; a < arrayList.size(); a++) {
            employeeMISGetListResponses.add("0");
        }
        for (int a = 0; a < arrayList.size(); a++) {
            for (int p = 0; p < value.size(); p++) {
                // Both the Organization and the CastCategory must match; with the example, the OBC
                // view finds a record only for A, so B keeps "0".
                if (sameText(value.get(p).Organization, arrayList.get(a)) && sameText(value.get(p).CastCategory, dynamicRowname.get(i))) {
                    // Total is stored as received; nothing is parsed or added.
                    employeeMISGetListResponses.set(a, value.get(p).Total);
                }
            }
        }
        // A new adapter per view, holding only this category's totals.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(i, employeeMISGetListResponses));
    }

    /**
     * Null-safe, case-insensitive equality: ("OrgA", "orga") gives true, (null, null) gives true,
     * and ("x", null) gives false because equalsIgnoreCase returns false for a null argument.
     */
    private static boolean sameText(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /**
     * Lists one row per record of a Status or Gender response. The mode i fixed at construction
     * picks the fields: 0 shows Total and Active in the clickable color and lets either count open
     * the organization drill-down, while any other value shows Male and Female in gray with click
     * handlers that do nothing.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentMISSummaryListResponse.StudentSummaryList> studentLists;
        /**
         * The spinner position that built this adapter; only 0 is treated differently.
         */
        int i = 0;

        public UserSummaryDashboardAdapter(List<StudentMISSummaryListResponse.StudentSummaryList> studentLists, int i) {
            this.studentLists = studentLists;
            this.i = i;
        }

        /**
         * Rows use row_employee_summary_list, whose three ids the holder binds.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, the normal pattern for RecyclerView rows.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Text, colors and listeners are set on every bind, so a recycled row keeps nothing from
         * its previous position.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Captured as final so the click listeners below can read this position's OrgId.
            final StudentMISSummaryListResponse.StudentSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.Organization);
            // Each branch sets all three colors and both counts, so neither mode relies on the
            // row's defaults.
            if (i == 0) {
                // The counts are set as text, exactly as the response carries them.
                holder.txtCount.setText(securityDashboardGetList.Total);
                holder.txtActiveCount.setText(securityDashboardGetList.Active);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            } else {
                holder.txtCount.setText(securityDashboardGetList.Male);
                holder.txtActiveCount.setText(securityDashboardGetList.Female);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            }
            // Each bind replaces the listener from the holder's previous position, so a recycled
            // row never opens another row's organization.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time, but i is fixed per adapter, so Gender rows never
                    // navigate.
                    if (i == 0) {
                        MISStudentOrgTotalActiveSummarizedDashboardFragment fragment = new MISStudentOrgTotalActiveSummarizedDashboardFragment();
                        // Passes this row's OrgId together with the screen's selectedId to the
                        // drill-down fragment.
                        fragment.setArguments(securityDashboardGetList.OrgId, selectedId);
                        // Opens the drill-down on top of this screen through the activity.
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (i == 0) {
                        MISStudentOrgTotalActiveSummarizedDashboardFragment fragment = new MISStudentOrgTotalActiveSummarizedDashboardFragment();
                        fragment.setArguments(securityDashboardGetList.OrgId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });

        }

        /**
         * One row per record in the response, with no filtering.
         */
        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Each holder binds its three text views once, in its constructor, and reuses them on
         * every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Left package-private because the binding class assigns these fields directly.
             */
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the grid's organization names, one row each, in the order of the list it is given;
     * that order must match the totals lists built by the setDataToDyanicLayout methods.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        /**
         * Holds the same list object that the loader passes to every filler, which keeps the
         * positions aligned.
         */
        List<String> organizationNames;

        public FeesStatusMISAdapter(List<String> organizationNames) {
            this.organizationNames = organizationNames;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Shows the name at this position; a null Organization key, if present, shows as a row
         * too.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each name is set as it is, with no formatting.
            String getServerName = organizationNames.get(position);
            holder.txtFeeHead.setText(getServerName);

        }

        @Override
        public int getItemCount() {
            return organizationNames.size();
        }

        /**
         * Binds txtFeeHead once at creation; the holder reuses it for every row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Package-private so the binding class can assign it.
             */
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the totals list of a single attribute view: position a holds the Total for the
     * organization at position a of the name adapter, or "0".
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        int i = 0;
        /**
         * Sized by the filler to the number of organizations.
         */
        List<String> totals;

        public FeesStatusMISAdapter1(int holder, List<String> totals) {
            this.i = holder;
            this.totals = totals;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each entry is already text; no formatting or summing happens here.
            String getQuestionName = totals.get(position);
            holder.txtTotalAmount.setText(getQuestionName);

        }

        /**
         * Always equals the number of organizations, because the filler sizes totals to arrayList.
         */
        @Override
        public int getItemCount() {
            return totals.size();
        }

        /**
         * Binds txtTotalAmount once at creation, through a package-private field the binding class
         * assigns directly.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
