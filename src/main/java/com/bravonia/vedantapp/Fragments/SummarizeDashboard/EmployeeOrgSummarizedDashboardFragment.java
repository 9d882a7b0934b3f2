/*
 * Shows an employee summary whose mode comes from a four-entry spinner, all fetched from one
 * endpoint. Entries 0–2 call getEmployeeSummary, which fills a single list whose two number
 * columns depend on the mode. Entry 3 builds a pivot instead: a left column of group keys and, for
 * each employee type, an inflated column of totals aligned row by row with those keys. typeId
 * decides whether groups are organization names (when it equals "11", ignoring case) or
 * departments, so it must be set before the view is built.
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
import com.bravonia.vedantapp.response.EmployeeSummaryListResponse;
import com.bravonia.vedantapp.response.EmployeeSummaryListResponse.EmployeeSummaryList;
import com.bravonia.vedantapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeOrgSummarizedDashboardFragment extends BaseFragment {
    /**
     * Set from MainActivity.getInstance() in onCreate. onCreateView, the adapters and every
     * callback dereference it, so it must be set before the view is built.
     */
    MainActivity mActivity;
    String selectedId = "0";
    /**
     * Host passed to WebApiClient.getInstanceForDashboard for all three requests; it stays empty
     * until setArguments supplies one.
     */
    String hosturl = "";
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    private LinearLayoutManager layoutManagerForMISFees;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    /**
     * Replaced with a new adapter on each type-wise load, so the left column reflects the latest
     * response.
     */
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private Login_Response_Table userBean;
    /**
     * Sent with every request together with the selected status string. typeId also decides
     * whether rows are keyed by organization or by department.
     */
    private String orgGroupId = "";
    private String typeId = "";
    /**
     * Spinner entries. Their index order is the mode number used by the listener and by
     * UserSummaryDashboardAdapter, and the text of the selected entry is sent to the server.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * Rebuilt by the type-wise loads: records grouped by OrgName, by OrganizationDepartment, or by
     * EmployeeType. HashMap iteration order is unspecified, so each load copies the row keys once
     * and reuses that one list for every column.
     */
    private HashMap<String, ArrayList<EmployeeSummaryList>> organizationWiseList = new HashMap<>();
    private HashMap<String, ArrayList<EmployeeSummaryList>> departmentWiseList = new HashMap<>();
    private HashMap<String, ArrayList<EmployeeSummaryList>> empTypeWiseList = new HashMap<>();

    public EmployeeOrgSummarizedDashboardFragment() {
    }


    /**
     * Overloads Fragment.setArguments(Bundle) with plain field assignments. It must run before
     * onCreateView, which reads typeId; a null typeId would throw there on equalsIgnoreCase.
     */
    public void setArguments(String orgGroupId, String typeId, String hosturl) {
        this.orgGroupId = orgGroupId;
        this.typeId = typeId;
        this.hosturl = hosturl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_org_summarized_dashboard, container, false);
        // Fills every @BindView field from the inflated layout, and all later view access in this
        // class depends on it running first.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Cleared first, so a repeated onCreateView on the same instance does not append a second
        // set of four entries.
        statusList.clear();
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("EmployeeGroupwise");
        statusList.add("EmployeeTypewise");

        // This uses the same "11" check as the adapter and the type-wise branch, so this header
        // matches the row contents.
        if (typeId.equalsIgnoreCase("11")) {
            txtHeaderName.setText("Organization Name");
            txtHeaderName.setTextColor(getResources().getColor(R.color.colorTextBlack));
        } else {
            txtHeaderName.setText("Department");
            txtHeaderName.setTextColor(getResources().getColor(R.color.colorTextBlack));
        }

        // Each RecyclerView gets its own layout manager, because one LayoutManager instance can be
        // attached to only one RecyclerView.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);

        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        // The adapter shows statusList directly, so spinner positions 0–3 line up with the indices
        // tested in the listener.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(adapter);
        // Every selection issues a new request. Positions 0–2 reuse the single list and only
        // relabel its two number headers, while position 3 switches to the pivot panel.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    txtHeaderSecond.setText("Active");
                    txtHeaderSecond.setTextColor(getResources().getColor(R.color.colorTextBlack));

                    getEmployeeSummary(position);
                } else if (position == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    txtHeaderSecond.setText("Female");
                    txtHeaderSecond.setTextColor(getResources().getColor(R.color.colorTextBlack));


                    getEmployeeSummary(position);
                } else if (position == 2) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Teaching");
                    txtHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    txtHeaderSecond.setText("NonTeaching");
                    txtHeaderSecond.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    getEmployeeSummary(position);
                } else if (position == 3) {
                    // The left header follows the same "11" rule as the row keys, so organization
                    // names appear under "Organization Name" and departments under "Department".
                    if (typeId.equalsIgnoreCase("11")) {
                        txtLeftHeader.setText("Organization Name");
                        txtLeftHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        getEmployeeSummaryForEmployeeTypeWise();
                    } else {
                        txtLeftHeader.setText("Department");
                        txtLeftHeader.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        getEmployeeSummaryForEmployeeTypeWiseForDepartment();
                    }
                    // These lines run right after the request is queued and before its response
                    // arrives, so the callback may hide llMainFees again on empty data or failure.
                    // pdUserSummary is hidden here because an earlier load for positions 0–2 may
                    // still be showing it.
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }

    /**
     * Loads the department-keyed pivot. One request returns records that are grouped twice: by
     * OrganizationDepartment for the rows and by EmployeeType for the columns. The left list gets
     * the department keys, and each employee type gets an inflated column whose totals follow that
     * same key order.
     */
    private void getEmployeeSummaryForEmployeeTypeWiseForDepartment() {
        try {
            // When offline, only a snackbar appears, the progress bar is not shown and the
            // visibility of the panels is left unchanged.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // The status string is the entry at the current spinner position, which is
                // "EmployeeTypewise" when this is reached from the listener.
                WebApiClient.getInstanceForDashboard(mActivity, hosturl)
                        .getWebApi_gson_With_Header()
                        .getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                            @Override
                            public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                                // Only statusCode 1 with at least one record fills the pivot. Any
                                // other code, an empty list or a failure hides llMainFees and
                                // shows the no-data view.
                                if (employeeSummaryListResponse.statusCode == 1) {
                                    if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);

                                        // Both maps are cleared so that records from an earlier
                                        // load do not stay in a group.
                                        departmentWiseList.clear();
                                        empTypeWiseList.clear();

                                        // Grouping uses exact keys through String.equals, so
                                        // department names that differ only in case become
                                        // separate rows. A null department is kept under the null
                                        // key, which HashMap allows.
                                        for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment)) {
                                                ArrayList<EmployeeSummaryList> lists = departmentWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment);
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<EmployeeSummaryList> lists = new ArrayList<EmployeeSummaryList>();
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                                departmentWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrganizationDepartment, lists);
                                            }
                                        }

                                        for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                            if (empTypeWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType)) {
                                                ArrayList<EmployeeSummaryList> lists = empTypeWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType);
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<EmployeeSummaryList> lists = new ArrayList<EmployeeSummaryList>();
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                                empTypeWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType, lists);
                                            }
                                        }

                                        // Keys are copied once from the department map, so the
                                        // left column and every totals column built below share
                                        // one row order.
                                        List<String> newKeys = new ArrayList<String>();
                                        for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : departmentWiseList.entrySet()) {
                                            newKeys.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(newKeys);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // Cleared before adding, so reselecting the same mode does
                                        // not stack a second set of columns.
                                        dynamicLayout.removeAllViews();

                                        int i = 0;
                                        // empTypes grows by one key per iteration, so while column
                                        // i is filled, empTypes.get(i) is the current entry's key.
                                        List<String> empTypes = new ArrayList<String>();
                                        for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : empTypeWiseList.entrySet()) {
                                            empTypes.add(entry.getKey());
                                            // Inflated with a null parent, so the row's own
                                            // layout_ attributes are dropped and addView applies
                                            // the container's default layout params.
                                            View vw = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                            dynamicLayout.addView(vw);
                                            setDataToDyanicLayoutForDepartment(vw, i, entry.getValue(), newKeys, empTypes);
                                            i++;
                                        }

                                        // The progress bar is hidden only after every column has
                                        // been built.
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
        } catch (Exception ex) {
            ex.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The same pivot as the department variant, but rows are keyed by OrgName; the listener uses
     * it when typeId equals "11". Both variants clear and refill the shared empTypeWiseList, and
     * both replace feesStatusMISAdapter and the dynamic columns.
     */
    private void getEmployeeSummaryForEmployeeTypeWise() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hosturl)
                        .getWebApi_gson_With_Header()
                        .getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                            @Override
                            public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                                if (employeeSummaryListResponse.statusCode == 1) {
                                    if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);

                                        // Cleared so that groups from the previous load, whichever
                                        // variant made it, do not mix with this response.
                                        organizationWiseList.clear();
                                        empTypeWiseList.clear();

                                        for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                            if (organizationWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName)) {
                                                ArrayList<EmployeeSummaryList> lists = organizationWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName);
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<EmployeeSummaryList> lists = new ArrayList<EmployeeSummaryList>();
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                                organizationWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).OrgName, lists);
                                            }
                                        }

                                        for (int i = 0; i < employeeSummaryListResponse.employeeSummaryListArrayList.size(); i++) {
                                            if (empTypeWiseList.containsKey(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType)) {
                                                ArrayList<EmployeeSummaryList> lists = empTypeWiseList.get(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType);
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<EmployeeSummaryList> lists = new ArrayList<EmployeeSummaryList>();
                                                lists.add(employeeSummaryListResponse.employeeSummaryListArrayList.get(i));
                                                empTypeWiseList.put(employeeSummaryListResponse.employeeSummaryListArrayList.get(i).EmployeeType, lists);
                                            }
                                        }

                                        // Row keys come from organizationWiseList, and its
                                        // iteration order is the one that the left list and every
                                        // totals column share.
                                        List<String> newKeys = new ArrayList<String>();
                                        for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : organizationWiseList.entrySet()) {
                                            newKeys.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(newKeys);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();

                                        int i = 0;
                                        List<String> empTypes = new ArrayList<String>();
                                        for (Map.Entry<String, ArrayList<EmployeeSummaryList>> entry : empTypeWiseList.entrySet()) {
                                            empTypes.add(entry.getKey());
                                            View vw = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                            dynamicLayout.addView(vw);
                                            // Matches records to rows by OrgName, the same field
                                            // the rows were grouped by.
                                            setDataToDyanicLayout(vw, i, entry.getValue(), newKeys, empTypes);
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
        } catch (Exception ex) {
            ex.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one employee-type column. totalAmount starts with "0" for each row key; then, for each
     * key j, the records of this type are scanned and a matching record's Total is written at
     * index j. If several records match one key, the last one scanned wins and values are not
     * added. Example: keys [A, B] and type-T records {A,"5"} then {A,"7"} give ["7","0"].
     */
    private void setDataToDyanicLayout(View vw, int where, ArrayList<EmployeeSummaryList> lists, List<String> organizationName, List<String> employeeType) {
        RecyclerView rvScrollable = (RecyclerView) vw.findViewById(R.id.rvScrollable);
        AppCompatTextView txtFeeHead = (AppCompatTextView) vw.findViewById(R.id.txtEmployeeType);

        txtFeeHead.setText(employeeType.get(where));
        ArrayList<String> totalAmount = new ArrayList<>();

        // Pre-filling with "0" keeps totalAmount the same length as the left column, so a key with
        // no record of this type still gets a cell and rows stay aligned.
        for (int k = 0; k < organizationName.size(); k++) {
            totalAmount.add("0");
        }
        // lists holds only this column's records, which were grouped by exact EmployeeType, so the
        // type comparison holds for each of them and the OrgName comparison decides the match.
        // Since OrgName is compared ignoring case, two row keys that differ only in case each pick
        // up records of both spellings.
        for (int j = 0; j < organizationName.size(); j++) {
            for (int i = 0; i < lists.size(); i++) {
                // A null OrgName or EmployeeType in a record only matches a null key.
                if (sameKey(lists.get(i).OrgName, organizationName.get(j)) && sameKey(lists.get(i).EmployeeType, employeeType.get(where))) {
                    totalAmount.set(j, lists.get(i).Total);
                }
            }
        }
        // Each column gets a fresh layout manager, because each inflated row has its own
        // RecyclerView.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(where, totalAmount);
        rvScrollable.setAdapter(feesStatusMISAdapter1);


    }

    /**
     * Matches strings ignoring case and handles null: two nulls match, and null against a string
     * does not; for example, sameKey("Hr", "HR") is true.
     */
    private static boolean sameKey(String value, String key) {
        return value == null ? key == null : value.equalsIgnoreCase(key);
    }

    /**
     * Department counterpart of setDataToDyanicLayout, with identical steps except that records
     * are matched to row keys by OrganizationDepartment. The same zero-fill and last-match-wins
     * rules apply.
     */
    private void setDataToDyanicLayoutForDepartment(View vw, int where, ArrayList<EmployeeSummaryList> lists, List<String> organizationName, List<String> employeeType) {
        RecyclerView rvScrollable = (RecyclerView) vw.findViewById(R.id.rvScrollable);
        AppCompatTextView txtFeeHead = (AppCompatTextView) vw.findViewById(R.id.txtEmployeeType);

        txtFeeHead.setText(employeeType.get(where));
        ArrayList<String> totalAmount = new ArrayList<>();

        for (int k = 0; k < organizationName.size(); k++) {
            totalAmount.add("0");
        }
        for (int j = 0; j < organizationName.size(); j++) {
            for (int i = 0; i < lists.size(); i++) {
                if (sameKey(lists.get(i).OrganizationDepartment, organizationName.get(j)) && sameKey(lists.get(i).EmployeeType, employeeType.get(where))) {
                    totalAmount.set(j, lists.get(i).Total);
                }
            }
        }
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(where, totalAmount);
        rvScrollable.setAdapter(feesStatusMISAdapter1);


    }

    /**
     * Left column of the pivot, with one row per group key in the order of the given list; that
     * order must match the order used for every totals column.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        List<String> groupNames;

        public FeesStatusMISAdapter(List<String> groupNameList) {
            this.groupNames = groupNameList;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;
            @BindView(R.id.vHideShow)
            View vHideShow;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            FeesStatusMISAdapter.ViewHolder vh = new FeesStatusMISAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_emp_summary_left_static, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final FeesStatusMISAdapter.ViewHolder holder, int pos) {
            final String str = groupNames.get(pos);
            holder.txtFeeHead.setText(str);
            // The separator is hidden on the last row; with keys [A, B] it is hidden for B at
            // position 1.
            if (pos == groupNames.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return groupNames.size();
        }
    }

    /**
     * One totals column, where row i shows totals.get(i), so the row count and order come straight
     * from the list built by setDataToDyanicLayout or its department variant.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        List<String> totals;
        int position = 0;

        public FeesStatusMISAdapter1(int region, List<String> totalList) {
            this.position = region;
            this.totals = totalList;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            FeesStatusMISAdapter1.ViewHolder vh = new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_emp_summary_dynamic, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final FeesStatusMISAdapter1.ViewHolder holder, int pos) {
            final String str = totals.get(pos);
            holder.txtTotalAmount.setText(str);

        }

        @Override
        public int getItemCount() {
            return totals.size();
        }
    }


    /**
     * List adapter for modes 0–2, with one record per row. Each row is labelled by OrgName when
     * typeId equals "11" and by OrganizationDepartment otherwise, and region, stored as position,
     * picks which two counts fill the columns.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<EmployeeSummaryList> studentLists;
        int position = 0;

        public UserSummaryDashboardAdapter(List<EmployeeSummaryList> studentLists, int region) {
            this.studentLists = studentLists;
            this.position = region;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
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

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ViewHolder vh = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int pos) {
            final EmployeeSummaryList studentList = studentLists.get(pos);
            // The color is applied on each bind, so every row, including a recycled one, uses
            // dark_gray.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));

            if (typeId.equalsIgnoreCase("11")) {
                holder.txtOrgName.setText(studentList.OrgName);
            } else {
                holder.txtOrgName.setText(studentList.OrganizationDepartment);
            }

            // Mode 0 shows Total and Active, mode 1 Male and Female, and mode 2 Teaching and
            // NonTeaching, matching the headers set by the spinner listener. getEmployeeSummary is
            // only called with these three values.
            if (position == 0) {
                holder.txtCount.setText(studentList.Total);
                holder.txtActiveCount.setText(studentList.Active);

            } else if (position == 1) {
                holder.txtCount.setText(studentList.Male);
                holder.txtActiveCount.setText(studentList.Female);

            } else if (position == 2) {
                holder.txtCount.setText(studentList.Teaching);
                holder.txtActiveCount.setText(studentList.NonTeaching);

            }

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }
    }


    /**
     * Loads the single list for spinner modes 0–2. The callback captures position and passes it to
     * the adapter, so the column pair matches the mode that issued the request. The status string
     * sent is read from the spinner when the request is built.
     */
    private void getEmployeeSummary(int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hosturl)
                        .getWebApi_gson_With_Header()
                        .getEmployeeSummary(typeId, statusList.get(spnStatus.getSelectedItemPosition()), orgGroupId, new Callback<EmployeeSummaryListResponse>() {
                            @Override
                            public void success(EmployeeSummaryListResponse employeeSummaryListResponse, Response response) {
                                // With statusCode 1 and at least one row, a new adapter replaces
                                // the old one. A different code, an empty list, a failure or an
                                // exception hides the list panel and shows the no-data view, and
                                // every completed path hides the progress bar.
                                if (employeeSummaryListResponse.statusCode == 1) {
                                    if (employeeSummaryListResponse.employeeSummaryListArrayList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(employeeSummaryListResponse.employeeSummaryListArrayList, position);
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
                // When offline, the progress bar is never shown and the current list stays as it
                // was.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }
}
