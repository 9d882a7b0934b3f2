/*
 * Shows a department-level student summary for one organisation, in five modes picked from a
 * spinner. setArguments stores orgId and selectedId, which every request sends. onCreate must run
 * before onCreateView because mActivity is set there. Indexes 0 and 1 call getStudentSummary and
 * fill one list whose two number columns are Total/Active or Male/Female; in mode 0 a tap opens a
 * department fragment. Indexes 2 to 4 fetch rows, group them by department and by one category,
 * then draw a grid: a static column of department names beside one inflated card per category,
 * whose list of totals lines up with those names.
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
import com.bravonia.vedantapp.response.StudentSummaryListResponse;
import com.bravonia.vedantapp.response.StudentSummaryListResponse.StudentSummaryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISStudentOrgTotalActiveSummarizedDashboardFragment extends BaseFragment {
    /**
     * The views below form two sections, shown one at a time: the grid for the category modes
     * (pdFees, llMainFees, no_data_found_fees, dynamicLayout) and the list for the status and
     * gender modes (pdUserSummary, llMainSecuritydetails, no_data_found_user_summary).
     */
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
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
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    /**
     * Sent as a request parameter and passed on to the department fragment; it stays "0" unless
     * setArguments runs first.
     */
    String selectedId = "0";
    /**
     * Set in onCreate from MainActivity.getInstance() and used for titles, inflation, colors,
     * error handling and navigation.
     */
    MainActivity mActivity;

    private Login_Response_Table userBean;
    private LinearLayoutManager layoutManagerForMISFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Organisation id sent with each request; it is empty until setArguments sets it.
     */
    private String orgId = "";
    /**
     * Spinner labels; their indexes 0 to 4 are the cases handled in onItemSelected.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    /**
     * Rows grouped by category value, one map per category mode, each cleared and rebuilt by its
     * own fetch. Keys are taken straight from the row fields, so a null category becomes a null
     * key.
     */
    private HashMap<String, ArrayList<StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Rows grouped by Department. The map is shared by all three category fetches and cleared at
     * the start of each, and its key order, not the response order, sets the department row order
     * of the grid.
     */
    private HashMap<String, ArrayList<StudentSummaryList>> departmentWiseList = new HashMap<>();

    private RecyclerView.LayoutManager layoutManagerForUserSummary;

    /**
     * An overload taking plain strings, separate from the Bundle-based setArguments. The values
     * live in fields and each request reads them when it is sent, so call this before the fragment
     * is shown.
     */
    public void setArguments(String mOrgId, String selectedId) {
        this.orgId = mOrgId;
        this.selectedId = selectedId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        // Binding must come before any @BindView field is used below.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Label order must match the index checks in onItemSelected; moving a label changes which
        // request runs for it.
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        txtHeaderName.setText("Department");
        // Each RecyclerView gets its own layout manager, because one instance cannot serve two
        // lists.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        ArrayAdapter<String> payAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        // Setting the adapter selects index 0, and the spinner's report of that initial selection
        // starts the first load in Statuswise mode.
        spnStatus.setAdapter(payAdapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes 0 and 1 share the list section. They differ only in column headers,
                // request name and the index passed on, which the adapter uses to pick
                // Total/Active or Male/Female.
                if (i == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    getStudentSummary("DepartmentStatuswise", i);
                } else if (i == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getStudentSummary("DepartmentGenderwise", i);
                } else if (i == 2) {
                    txtLeftHeader.setText("Department");
                    getStudentSummaryCastWise("DepartmentCastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                } else if (i == 3) {
                    txtLeftHeader.setText("Department");
                    getStudentReligionWise("DepartmentReligionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                } else if (i == 4) {
                    txtLeftHeader.setText("Department");
                    getStudentHouseWise("DepartmentHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title when the fragment is shown again after being hidden.
        mActivity.setTitle("MIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity must be set here, before onCreateView, which uses it straight away.
        mActivity = MainActivity.getInstance();
        // methods supplies the no-connection snackbar used by the fetch methods.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * A case-insensitive match that handles null: two nulls match, null against a value does not,
     * and "Red" matches "RED".
     */
    private static boolean sameKey(String value, String key) {
        return value == null ? key == null : value.equalsIgnoreCase(key);
    }

    //for cast
    private void getStudentSummaryCastWise(String position) {

        // Runs for spinner index 2. It fetches rows for the given summary name, groups them by
        // Department and by CastCategory, and rebuilds the grid. With no connection it only shows
        // a snackbar, so the grid keeps its earlier contents and the progress bar is not shown.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", position, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponseResponse, Response response) {
                                // Only statusCode 1 counts as success; any other code shows the
                                // no-data view, as an empty list does.
                                if (studentSummaryListResponseResponse.statusCode == 1) {
                                    if (studentSummaryListResponseResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Both maps are cleared first, so groups from an earlier
                                        // selection are not merged into this response's groups.
                                        castWiseList.clear();
                                        departmentWiseList.clear();
                                        // Builds department → rows. For example, rows (A, X), (B,
                                        // Y), (A, Y) give A=[row1, row3] and B=[row2].
                                        for (int i = 0; i < studentSummaryListResponseResponse.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryList> alStudentSumm = new ArrayList<>();
                                                alStudentSumm.add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department, alStudentSumm);
                                            }
                                        }

                                        // The same grouping by CastCategory. With the rows above
                                        // it gives X=[row1] and Y=[row2, row3], so one card is
                                        // built per distinct category.
                                        for (int i = 0; i < studentSummaryListResponseResponse.studentSummaryListArrayList.size(); i++) {
                                            if (castWiseList.containsKey(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).CastCategory)) {
                                                castWiseList.get(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).CastCategory).add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryList> alStudentSumm = new ArrayList<>();
                                                alStudentSumm.add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                                castWiseList.put(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).CastCategory, alStudentSumm);
                                            }
                                        }

                                        // al holds department names in HashMap iteration order.
                                        // The same list drives the left column and every card's
                                        // counts, which keeps their rows aligned.
                                        ArrayList<String> al = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            al.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(al);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // Removes the cards of the previous category mode before
                                        // new ones are added.
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        // titles gains one key per loop pass, so when a card is
                                        // filled, titles.get(i) is that card's own category.
                                        List<String> titles = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryList>> entry : castWiseList.entrySet()) {

                                            titles.add(entry.getKey());
                                            // Inflated without a parent, then added to
                                            // dynamicLayout before its contents are filled.
                                            View card = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(card);
                                            setDataToDyanicLayoutForCast(card, i, entry.getValue(), al, titles);
                                            i++;
                                        }
                                        // Hidden only after every card has been built.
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
                                // errorType receives the Retrofit error, and the section then
                                // falls back to the no-data view.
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
            // This catches only failures while the request is being started; the callbacks run
            // later and are outside this try.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    //for religion
    private void getStudentReligionWise(String position) {

        // Runs for spinner index 3. It follows the same steps as the caste fetch, but the second
        // grouping uses Religion and the cards are filled by setDataToDyanicLayoutForReligion.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", position, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponseResponse, Response response) {
                                if (studentSummaryListResponseResponse.statusCode == 1) {
                                    if (studentSummaryListResponseResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // religionWiseList and the shared departmentWiseList are
                                        // both reset before regrouping.
                                        religionWiseList.clear();
                                        departmentWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponseResponse.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryList> alStudentSumm = new ArrayList<>();
                                                alStudentSumm.add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department, alStudentSumm);
                                            }
                                        }

                                        // One card is built per distinct Religion value, including
                                        // a null key if any row has no Religion.
                                        for (int i = 0; i < studentSummaryListResponseResponse.studentSummaryListArrayList.size(); i++) {
                                            if (religionWiseList.containsKey(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Religion)) {
                                                religionWiseList.get(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Religion).add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryList> alStudentSumm = new ArrayList<>();
                                                alStudentSumm.add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                                religionWiseList.put(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Religion, alStudentSumm);
                                            }
                                        }

                                        ArrayList<String> al = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            al.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(al);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // Clears the previous mode's cards.
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        List<String> titles = new ArrayList<>();
                                        // titles grows in step with i, so titles.get(i) stays
                                        // equal to this entry's key.
                                        for (Map.Entry<String, ArrayList<StudentSummaryList>> entry : religionWiseList.entrySet()) {

                                            titles.add(entry.getKey());
                                            View card = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(card);
                                            setDataToDyanicLayoutForReligion(card, i, entry.getValue(), al, titles);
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
            // Only errors raised while starting the request reach this handler.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    //for house
    private void getStudentHouseWise(String position) {

        // Runs for spinner index 4. It follows the same flow with House as the second key, and the
        // cards are filled by setDataToDyanicLayoutForHouse.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", position, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponseResponse, Response response) {
                                if (studentSummaryListResponseResponse.statusCode == 1) {
                                    if (studentSummaryListResponseResponse.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Resets the house groups and the shared department groups
                                        // before this response is grouped.
                                        houseWiseList.clear();
                                        departmentWiseList.clear();
                                        for (int i = 0; i < studentSummaryListResponseResponse.studentSummaryListArrayList.size(); i++) {
                                            if (departmentWiseList.containsKey(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department).add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryList> alStudentSumm = new ArrayList<>();
                                                alStudentSumm.add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).Department, alStudentSumm);
                                            }
                                        }

                                        for (int i = 0; i < studentSummaryListResponseResponse.studentSummaryListArrayList.size(); i++) {
                                            if (houseWiseList.containsKey(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).House)) {
                                                houseWiseList.get(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).House).add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryList> alStudentSumm = new ArrayList<>();
                                                alStudentSumm.add(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i));
                                                houseWiseList.put(studentSummaryListResponseResponse.studentSummaryListArrayList.get(i).House, alStudentSumm);
                                            }
                                        }

                                        // Department order here, taken from the map, sets both the
                                        // left column and the count order of every card.
                                        ArrayList<String> al = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryList>> entry : departmentWiseList.entrySet()) {
                                            al.add(entry.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(al);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();
                                        int i = 0;
                                        List<String> titles = new ArrayList<>();
                                        // Each distinct House value becomes one card, in map
                                        // order.
                                        for (Map.Entry<String, ArrayList<StudentSummaryList>> entry : houseWiseList.entrySet()) {

                                            titles.add(entry.getKey());
                                            View card = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_mis_status, null);
                                            dynamicLayout.addView(card);
                                            setDataToDyanicLayoutForHouse(card, i, entry.getValue(), al, titles);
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

    //for house
    private void setDataToDyanicLayoutForHouse(View card, int position, ArrayList<StudentSummaryList> list, List<String> department, List<String> status) {
        // Fills one house card. The header shows status.get(position), which exists because the
        // caller adds this card's key to titles before calling. The card's list gets one total per
        // department, in the order of department.
        RecyclerView rvScrollable = card.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = card.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(status.get(position));

        // Pre-filled with "0", so a department with no row for this house still shows 0 and the
        // list has as many entries as the left column.
        ArrayList<String> count = new ArrayList<>();
        for (int j = 0; j < department.size(); j++) {
            count.add("0");
        }
        // Example: department = [B, A], the card's house is Red, and list holds (A, Red, "5") and
        // (B, Red, "3"); the result is count = ["3", "5"].
        for (int i = 0; i < department.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                // Matching ignores case. If several rows match the same department and category,
                // the last one wins rather than being summed. A null Department or House in a row
                // matches only a null key.
                if (sameKey(list.get(j).Department, department.get(i)) && sameKey(list.get(j).House, status.get(position))) {
                    // The Total goes to index i, the same row as this department in the left
                    // column.
                    count.set(i, list.get(j).Total);
                }
            }
        }
        // Each card's inner list gets its own vertical layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // The totals list is handed over as it is, and the adapter reads it by row index.
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position, count);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
    }

    //for religion
    private void setDataToDyanicLayoutForReligion(View card, int position, ArrayList<StudentSummaryList> list, List<String> department, List<String> status) {
        // Fills a religion card the same way as a house card, matching on Religion. The rows
        // passed in already share this card's religion, so the match mainly selects the
        // department.
        RecyclerView rvScrollable = card.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = card.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(status.get(position));

        ArrayList<String> count = new ArrayList<>();
        for (int j = 0; j < department.size(); j++) {
            count.add("0");
        }
        for (int i = 0; i < department.size(); i++) {

            for (int j = 0; j < list.size(); j++) {
                // Example: department = [Sci, Arts] and list holds only (Arts, X, "7"); the result
                // is count = ["0", "7"].
                if (sameKey(list.get(j).Department, department.get(i)) && sameKey(list.get(j).Religion, status.get(position))) {
                    count.set(i, list.get(j).Total);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position, count);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
    }

    //for cast wise
    private void setDataToDyanicLayoutForCast(View card, int position, ArrayList<StudentSummaryList> list, List<String> department, List<String> status) {
        // Fills a caste card the same way, matching on CastCategory. The header text is
        // status.get(position), the key this card was built for.
        RecyclerView rvScrollable = card.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = card.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(status.get(position));

        ArrayList<String> count = new ArrayList<>();
        for (int j = 0; j < department.size(); j++) {
            count.add("0");
        }
        for (int i = 0; i < department.size(); i++) {

            for (int j = 0; j < list.size(); j++) {
                // Example: department = [A, B] and list holds (A, X, "4") then (A, X, "6"); the
                // result is count = ["6", "0"].
                if (sameKey(list.get(j).Department, department.get(i)) && sameKey(list.get(j).CastCategory, status.get(position))) {
                    count.set(i, list.get(j).Total);
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position, count);
        rvScrollable.setAdapter(feesStatusMISAdapter1);
    }

    //for status wise and gender wise
    private void getStudentSummary(String summaryName, int position) {

        // Runs for indexes 0 and 1. position is the spinner index, handed to the adapter to pick
        // which two columns to show. This method uses the list section's own progress bar and
        // no-data view.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("3", summaryName, "", selectedId, orgId, "",
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse studentSummaryListResponseResponse, Response response) {
                                if (studentSummaryListResponseResponse.statusCode == 1) {
                                    // Rows are shown in response order, one per entry, with no
                                    // grouping.
                                    if (studentSummaryListResponseResponse.studentSummaryListArrayList.size() > 0) {
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // A new adapter is made for each response; it keeps a
                                        // reference to the response list, not a copy.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponseResponse.studentSummaryListArrayList, position);
                                        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);
                                        pdUserSummary.setVisibility(View.GONE);
                                    } else {
                                        // An empty list and a non-1 status both hide the section
                                        // and show the no-data view.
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
            // Only errors raised while starting the request land here.
            e.printStackTrace();
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * List adapter for the status and gender modes; each row shows the Department and two counts.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {
        List<StudentSummaryList> studentLists;
        /**
         * The spinner index, 0 for status or 1 for gender. It is not the row position, which
         * onBindViewHolder receives under the same name, hence this.position there.
         */
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder, int position) {
            StudentSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.Department);

            // Mode 0 shows Total and Active in the clickable color; any other value shows Male and
            // Female in dark gray.
            if (this.position == 0) {
                holder.txtCount.setText(securityDashboardGetList.Total);
                holder.txtActiveCount.setText(securityDashboardGetList.Active);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.colorClickable));
            } else {
                holder.txtCount.setText(securityDashboardGetList.Male);
                holder.txtActiveCount.setText(securityDashboardGetList.Female);
                holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
                holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            }
            // All three cells get the same listener. Only mode 0 opens the department fragment,
            // passing the row's DepartmentId and this fragment's selectedId; in mode 1 a tap does
            // nothing.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentDeptTotalActiveSummarizedDashboardFragment mISStudentDeptTotalActiveSummarizedDashboardFragment = new MISStudentDeptTotalActiveSummarizedDashboardFragment();
                        mISStudentDeptTotalActiveSummarizedDashboardFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(mISStudentDeptTotalActiveSummarizedDashboardFragment, 3);
                    }
                }
            });
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentDeptTotalActiveSummarizedDashboardFragment mISStudentDeptTotalActiveSummarizedDashboardFragment = new MISStudentDeptTotalActiveSummarizedDashboardFragment();
                        mISStudentDeptTotalActiveSummarizedDashboardFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(mISStudentDeptTotalActiveSummarizedDashboardFragment, 3);
                    }
                }
            });
            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        MISStudentDeptTotalActiveSummarizedDashboardFragment mISStudentDeptTotalActiveSummarizedDashboardFragment = new MISStudentDeptTotalActiveSummarizedDashboardFragment();
                        mISStudentDeptTotalActiveSummarizedDashboardFragment.setArguments(securityDashboardGetList.DepartmentId, selectedId);
                        mActivity.pushFragmentDontIgnoreCurrent(mISStudentDeptTotalActiveSummarizedDashboardFragment, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // The size of the response list the adapter was given.
            return studentLists.size();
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
                // Fills the three @BindView fields from the inflated row before any binding uses
                // them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Left column of the grid, with one row per department name from al.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        List<String> departmentNames;

        public FeesStatusMISAdapter(List<String> departmentNames) {
            this.departmentNames = departmentNames;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter.ViewHolder holder, int position) {
            String feesDueGetList = departmentNames.get(position);
            holder.txtFeeHead.setText(feesDueGetList);
        }

        @Override
        public int getItemCount() {
            return departmentNames.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds txtFeeHead from the row view; onBindViewHolder depends on it being set.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Count list inside one category card. Row i holds the total for department i of the left
     * column, because both come from the same al order.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        List<String> totals;
        /**
         * The card index given by the caller; binding reads totals by the row position parameter,
         * which shadows it.
         */
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<String> totals) {
            this.position = position;
            this.totals = totals;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {
            String feesDueGetList = totals.get(position);
            // Shows the string as given, which is "0" when the department had no matching row.
            holder.txtTotalAmount.setText(feesDueGetList);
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
                // Binds txtTotalAmount from the row view before onBindViewHolder sets its text.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
