/*
 * Shows student summary counts, chosen through a five-entry spinner, using the host, selected id
 * and department id given to setArguments. Spinner positions 0 and 1 call getStudentSummary, which
 * fills one list of per-class rows showing Total/Active or Male/Female. Positions 2 to 4 fetch a
 * breakdown and group its rows by class and by caste category, religion or house. They then build
 * a grid: a left column of class names from FeesStatusMISAdapter and one inflated column per
 * category, filled by the matching setDataToDyanicLayoutFor method. All five requests share the
 * same API call and differ only in LevelType. Their callbacks then toggle the progress bars and
 * the no-data panels.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentDeptTotalActiveSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;

    @BindView(R.id.pdFees)
    ProgressBar pdFees;

    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;

    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;

    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;

    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;




    private LinearLayoutManager layoutManagerForMISFees;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;

    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;

    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;

    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;


    private Login_Response_Table userBean;
    MainActivity mActivity;
    /**
     * Passed as the fourth argument of every summary request; it stays "0" unless setArguments
     * replaces it.
     */
    String selectedId = "0";

    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;

    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;

    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;

    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;

    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;



    private FeesStatusMISAdapter feesStatusMISAdapter;

    /**
     * Sent as the last request argument; it is empty until setArguments sets it.
     */
    private String departmentId = "";

    /**
     * Filled in onCreateView, and its order must match the if-branches in onItemSelected, which
     * switch on the selected index.
     */
    private ArrayList<String> statusList = new ArrayList<>();

    /**
     * The category maps are keyed by the raw field value of each row (a null value is a HashMap
     * key too), and each one is cleared only when a non-empty response for its mode arrives.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Shared by all three breakdown modes; its keys become the left-hand class column and fix the
     * row order of every category column.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> classWiseList = new HashMap<>();

    /**
     * Base URL handed to WebApiClient.getInstanceForDashboard; it stays null until setArguments
     * runs.
     */
    String hostUrl;

    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;

    /**
     * Must run before the view is created, because the spinner's first selection sends a request
     * with these values.
     */
    public void setArguments(String departmentId, String selectedId, String hostUrl) {
        this.departmentId = departmentId;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    /**
     * Sets up the title bar, the two list layouts and the spinner. onCreate must already have set
     * mActivity, which every step here uses.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        ButterKnife.bind(this, rootView);

        // Read here but not used anywhere else in this class.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // The left header label of the list for positions 0 and 1; txtLeftHeader plays the same
        // role for the grid.
        txtHeaderName.setText("Class");

        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);


        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);


        // row_paytype_spinner is used as the item view for every label in statusList.
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity,
                R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(arrayAdapter);


        // Android also calls this for the spinner's initial selection, so position 0
        // (Total/Active) loads as soon as the view is laid out.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The list modes (0 and 1) hide the grid panel, show the list panel and set the
                // two column headings to match the fields that UserSummaryDashboardAdapter shows
                // for that position.
                if (i == 0) {

                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);


                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    getStudentSummary("ClassStatuswise", i);
                } else if (i == 1) {

                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);

                    // Position 1 is passed on, so the adapter shows Male and Female instead of
                    // Total and Active.
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getStudentSummary("ClassGenderwise", i);
                }else if (i == 2) {


                    // For the grid modes, the request only starts here, and its callback runs
                    // later. The visibility changes below therefore take effect first, and the
                    // callback may hide llMainFees again if no rows come back.
                    txtLeftHeader.setText("Class");
                    getStudentSummaryCastWise("ClassCastCategorywise");

                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // Hides the list's spinner in case a list request was still showing it.
                    pdUserSummary.setVisibility(View.GONE);


                }else if (i == 3) {

                    txtLeftHeader.setText("Class");
                    getStudentReligionWise("ClassReligionwise");

                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);

                    pdUserSummary.setVisibility(View.GONE);


                }else if (i == 4) {


                    txtLeftHeader.setText("Class");
                    getStudentHouseWise("ClassHousewise");

                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);

                }
            }

            // No action is needed here; the last grid or list stays on screen.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return rootView;
    }

    /**
     * Sets the title again each time the fragment is shown or hidden, since another screen may
     * have changed it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }
    /**
     * Runs before onCreateView, so mActivity, methods and common_methods (the last two are
     * inherited fields) are ready when the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }


    /**
     * Loads the caste-category grid. It groups the rows by class for the left column and by
     * CastCategory for the columns, then inflates one column view per category. Each column holds
     * one cell per class, in the left column's order. The other grid loaders follow the same steps
     * with Religion and House.
     */
    private void getStudentSummaryCastWise(String LevelType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);

                // The literal arguments are the same in all four loaders; only LevelType changes
                // what the server returns.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", LevelType, "", selectedId, "", departmentId,
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse scooterConstants, Response response) {
                                // Any statusCode other than 1, or an empty list, shows the fees
                                // no-data panel in place of the grid.
                                if (scooterConstants.statusCode == 1) {
                                    if (scooterConstants.studentSummaryListArrayList.size() > 0) {

                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);

                                        // Both maps are shared with earlier requests, so clearing
                                        // them keeps old groups from mixing into this response.
                                        castWiseList.clear();
                                        classWiseList.clear();

                                        for (int i = 0; i < scooterConstants.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(scooterConstants.studentSummaryListArrayList.get(i).Class)) {
                                                classWiseList.get(scooterConstants.studentSummaryListArrayList.get(i).Class).add(scooterConstants.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> tped = new ArrayList<>();
                                                tped.add(scooterConstants.studentSummaryListArrayList.get(i));
                                                classWiseList.put(scooterConstants.studentSummaryListArrayList.get(i).Class, tped);
                                            }
                                        }

                                        // Builds the same kind of grouping, keyed by CastCategory;
                                        // each category list keeps the rows in server order.
                                        for (int i = 0; i < scooterConstants.studentSummaryListArrayList.size(); i++) {
                                            if (castWiseList.containsKey(scooterConstants.studentSummaryListArrayList.get(i).CastCategory)) {
                                                castWiseList.get(scooterConstants.studentSummaryListArrayList.get(i).CastCategory).add(scooterConstants.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> tped = new ArrayList<>();
                                                tped.add(scooterConstants.studentSummaryListArrayList.get(i));
                                                castWiseList.put(scooterConstants.studentSummaryListArrayList.get(i).CastCategory, tped);
                                            }
                                        }


                                        // Class keys in HashMap iteration order, not server order;
                                        // each column uses this same list, so the cells line up
                                        // with the left column's rows.
                                        List<String> castWiseHeader = new ArrayList<>();

                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            castWiseHeader.add(entry.getKey());
                                        }

                                        // A new adapter on each load replaces the old left column
                                        // completely.
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(castWiseHeader);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                        // index counts the columns, and orgNames grows by one per
                                        // pass, so orgNames.get(index) is always the key of the
                                        // current entry when setDataToDyanicLayoutForCast reads
                                        // it.
                                        int index = 0;
                                        dynamicLayout.removeAllViews();
                                        List<String> orgNames = new ArrayList<>();
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                            orgNames.add(entry.getKey());
                                            // Inflating with a null parent keeps the layout's own
                                            // root layout params out of effect until addView
                                            // attaches it to dynamicLayout.
                                            View mView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                            dynamicLayout.addView(mView);
                                            setDataToDyanicLayoutForCast(mView, index, entry.getValue(), castWiseHeader, orgNames);
                                            index++;
                                        }

                                        // The progress bar is hidden only after every column is
                                        // built, so it stays visible during the grid build.
                                        pdFees.setVisibility(View.GONE);
                                    }else {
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

                            // Lets the activity report the error, then shows the no-data panel
                            // instead of a partly filled grid.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // With no connection no request is sent, so the progress bar and panels stay as
                // they were.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // This catches only exceptions thrown while issuing the request; exceptions inside
            // success or failure run later and are not caught here.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Does the same as getStudentSummaryCastWise, but the columns are keyed by each row's Religion
     * value.
     */
    private void getStudentReligionWise(String LevelType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", LevelType, "", selectedId, "", departmentId,
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse scooterConstants, Response response) {
                                if (scooterConstants.statusCode == 1) {
                                    if (scooterConstants.studentSummaryListArrayList.size() > 0) {

                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Clears the religion groups and the shared class groups
                                        // from any earlier response before regrouping.
                                        religionWiseList.clear();
                                        classWiseList.clear();

                                        for (int i = 0; i < scooterConstants.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(scooterConstants.studentSummaryListArrayList.get(i).Class)) {
                                                classWiseList.get(scooterConstants.studentSummaryListArrayList.get(i).Class).add(scooterConstants.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> tped = new ArrayList<>();
                                                tped.add(scooterConstants.studentSummaryListArrayList.get(i));
                                                classWiseList.put(scooterConstants.studentSummaryListArrayList.get(i).Class, tped);
                                            }
                                        }

                                        // Groups rows by Religion; each key becomes one column.
                                        for (int i = 0; i < scooterConstants.studentSummaryListArrayList.size(); i++) {
                                            if (religionWiseList.containsKey(scooterConstants.studentSummaryListArrayList.get(i).Religion)) {
                                                religionWiseList.get(scooterConstants.studentSummaryListArrayList.get(i).Religion).add(scooterConstants.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> tped = new ArrayList<>();
                                                tped.add(scooterConstants.studentSummaryListArrayList.get(i));
                                                religionWiseList.put(scooterConstants.studentSummaryListArrayList.get(i).Religion, tped);
                                            }
                                        }

                                        List<String> castWiseHeader = new ArrayList<>();

                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            castWiseHeader.add(entry.getKey());
                                        }

                                        feesStatusMISAdapter = new FeesStatusMISAdapter(castWiseHeader);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                        int index = 0;
                                        dynamicLayout.removeAllViews();
                                        List<String> orgNames = new ArrayList<>();
                                        // Each column is filled by
                                        // setDataToDyanicLayoutForReligion, with orgNames growing
                                        // so that position index names the current religion.
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                            orgNames.add(entry.getKey());
                                            View mView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                            dynamicLayout.addView(mView);
                                            setDataToDyanicLayoutForReligion(mView, index, entry.getValue(), castWiseHeader, orgNames);
                                            index++;
                                        }

                                        pdFees.setVisibility(View.GONE);
                                    }else {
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
     * Does the same as getStudentSummaryCastWise, but the columns are keyed by each row's House
     * value.
     */
    private void getStudentHouseWise(String LevelType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", LevelType, "", selectedId, "", departmentId,
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse scooterConstants, Response response) {
                                if (scooterConstants.statusCode == 1) {
                                    if (scooterConstants.studentSummaryListArrayList.size() > 0) {

                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        houseWiseList.clear();
                                        classWiseList.clear();

                                        for (int i = 0; i < scooterConstants.studentSummaryListArrayList.size(); i++) {
                                            if (classWiseList.containsKey(scooterConstants.studentSummaryListArrayList.get(i).Class)) {
                                                classWiseList.get(scooterConstants.studentSummaryListArrayList.get(i).Class).add(scooterConstants.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> tped = new ArrayList<>();
                                                tped.add(scooterConstants.studentSummaryListArrayList.get(i));
                                                classWiseList.put(scooterConstants.studentSummaryListArrayList.get(i).Class, tped);
                                            }
                                        }

                                        // Groups rows by House; a null House becomes its own
                                        // HashMap key and so its own column.
                                        for (int i = 0; i < scooterConstants.studentSummaryListArrayList.size(); i++) {
                                            if (houseWiseList.containsKey(scooterConstants.studentSummaryListArrayList.get(i).House)) {
                                                houseWiseList.get(scooterConstants.studentSummaryListArrayList.get(i).House).add(scooterConstants.studentSummaryListArrayList.get(i));
                                            } else {
                                                ArrayList<StudentSummaryListResponse.StudentSummaryList> tped = new ArrayList<>();
                                                tped.add(scooterConstants.studentSummaryListArrayList.get(i));
                                                houseWiseList.put(scooterConstants.studentSummaryListArrayList.get(i).House, tped);
                                            }
                                        }


                                        List<String> castWiseHeader = new ArrayList<>();

                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                            castWiseHeader.add(entry.getKey());
                                        }

                                        feesStatusMISAdapter = new FeesStatusMISAdapter(castWiseHeader);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                        int index = 0;
                                        dynamicLayout.removeAllViews();
                                        List<String> orgNames = new ArrayList<>();
                                        // Each column is filled by setDataToDyanicLayoutForHouse,
                                        // using the shared class header order.
                                        for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                            orgNames.add(entry.getKey());
                                            View mView = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                            dynamicLayout.addView(mView);
                                            setDataToDyanicLayoutForHouse(mView, index, entry.getValue(), castWiseHeader, orgNames);
                                            index++;
                                        }

                                        pdFees.setVisibility(View.GONE);
                                    }else {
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
     * Matches when both values are null, or when they are equal ignoring case. For example, "VI"
     * matches "vi", but null does not match "".
     */
    private static boolean sameKey(String value, String key) {
        return value == null ? key == null : value.equalsIgnoreCase(key);
    }

    /**
     * Fills one house column. It starts with "0" for each class and then copies the Total of the
     * row whose class and house match that cell.
     */
    private void setDataToDyanicLayoutForHouse(View mView,
                                               int pos,
                                               ArrayList<StudentSummaryListResponse.StudentSummaryList> tpedData,
                                               List<String> castWiseHeader,
                                               List<String> orgNames) {

        RecyclerView rvScrollable = mView.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = mView.findViewById(R.id.txtEmployeeType);
        // pos must be a valid index into orgNames, which the calling loop ensures by adding the
        // key before this call.
        txtEmployeeType.setText(orgNames.get(pos));

        // Every class with no row for this house shows "0", so the column length always equals the
        // left column's length.
        List<String> data = new ArrayList<>();
        for (int z = 0; z < castWiseHeader.size(); z++) {
            data.add("0");
        }

        // This is a nested scan costing classes × rows for each column. The house check holds for
        // every row passed in, because tpedData was grouped under this very key.
        for (int z = 0; z < castWiseHeader.size(); z++) {
            for (int g = 0; g < tpedData.size(); g++) {
                // A row with a null Class or House only matches a null key.
                if (sameKey(tpedData.get(g).Class, castWiseHeader.get(z)) &&
                        sameKey(tpedData.get(g).House, orgNames.get(pos))) {
                    // If several rows match the same class, the last one in tpedData wins.
                    data.set(z, tpedData.get(g).Total);

                }
            }
        }
        // Each column gets its own layout manager, because a RecyclerView cannot share one with
        // another view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // pos is stored in the adapter but does not affect what is bound.
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(pos, data);
        rvScrollable.setAdapter(feesStatusMISAdapter);


    }


    /**
     * Fills one religion column the same way as the house version, matching on Class and Religion.
     */
    private void setDataToDyanicLayoutForReligion(View mView,
                                                  int pos,
                                                  ArrayList<StudentSummaryListResponse.StudentSummaryList> tpedData,
                                                  List<String> castWiseHeader,
                                                  List<String> orgNames) {

        RecyclerView rvScrollable = mView.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = mView.findViewById(R.id.txtEmployeeType);
        // The column heading is the religion key for this position.
        txtEmployeeType.setText(orgNames.get(pos));

        List<String> data = new ArrayList<>();
        for (int z = 0; z < castWiseHeader.size(); z++) {
            data.add("0");
        }

        for (int z = 0; z < castWiseHeader.size(); z++) {
            for (int g = 0; g < tpedData.size(); g++) {
                if (sameKey(tpedData.get(g).Class, castWiseHeader.get(z)) &&
                        sameKey(tpedData.get(g).Religion, orgNames.get(pos))) {
                    // Writes the Total of the last matching row into this class's cell; classes
                    // with no matching row keep "0".
                    data.set(z, tpedData.get(g).Total);

                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(pos, data);
        rvScrollable.setAdapter(feesStatusMISAdapter);


    }





    /**
     * Fills one caste-category column. For example, the header [I, II] with rows (I, GEN, 10) and
     * (II, GEN, 4) gives GEN the data ["10", "4"]. A category OBC whose only row is (I, OBC, 3)
     * gives ["3", "0"].
     */
    private void setDataToDyanicLayoutForCast(View mView,
                                              int pos,
                                              ArrayList<StudentSummaryListResponse.StudentSummaryList> tpedData,
                                              List<String> castWiseHeader,
                                              List<String> orgNames) {

        RecyclerView rvScrollable = mView.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = mView.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(orgNames.get(pos));

        List<String> data = new ArrayList<>();
        for (int z = 0; z < castWiseHeader.size(); z++) {
            data.add("0");
        }

        // Only the class check picks the cell, because every row in tpedData already has this
        // column's CastCategory.
        for (int z = 0; z < castWiseHeader.size(); z++) {
            for (int g = 0; g < tpedData.size(); g++) {
                if (sameKey(tpedData.get(g).Class, castWiseHeader.get(z)) &&
                        sameKey(tpedData.get(g).CastCategory, orgNames.get(pos))) {
                    data.set(z, tpedData.get(g).Total);

                }
            }
        }
        // A vertical list per column; its rows match the left column one for one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        FeesStatusMISAdapter1 feesStatusMISAdapter = new FeesStatusMISAdapter1(pos, data);
        rvScrollable.setAdapter(feesStatusMISAdapter);


    }


    /**
     * Loads the list modes. The whole response list goes straight into
     * UserSummaryDashboardAdapter, with position choosing which two counts each row shows.
     */
    private void getStudentSummary(String LevelType, int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("4", LevelType, "", selectedId, "", departmentId,
                        new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse scooterConstants, Response response) {
                                // A non-1 statusCode or an empty list shows the user-summary
                                // no-data panel and hides the list panel.
                                if (scooterConstants.statusCode == 1) {
                                    if (scooterConstants.studentSummaryListArrayList.size() > 0) {

                                        // Both containers are made visible, because an earlier
                                        // empty or failed response may have hidden
                                        // llMainSecuritydetails.
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // A new adapter on each load; position 0 gives
                                        // Total/Active, and any other value gives Male/Female.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(scooterConstants.studentSummaryListArrayList, position);
                                        rvUserSummaryList.setAdapter(userSummaryDashboardAdapter);

                                        pdUserSummary.setVisibility(View.GONE);
                                    }else {
                                        // An empty list shows the no-data panel in the list's
                                        // place.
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
                                // The error goes to the activity first, and then the list panel is
                                // replaced by the no-data panel.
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
            // Only exceptions raised while sending the request reach this block.
            pdUserSummary.setVisibility(View.GONE);
            llMainSecuritydetails.setVisibility(View.GONE);
            no_data_found_user_summary.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the left column of the grid, one class name per row, in the order of the list it is
     * given.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<String> items;

        public FeesStatusMISAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new FeesStatusMISAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_stu_summary_left_static, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final FeesStatusMISAdapter.ViewHolder holder, final int position) {
            // The row index maps straight to the class name at the same index in castWiseHeader.
            String data = items.get(position);
            holder.txtFeeHead.setText(data);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;


            /**
             * Binds txtFeeHead from the inflated row, so the row layout must contain that id.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Shows one category column of the grid, one count string per class row, aligned by index with
     * the left column.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

        List<String> items;
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<String> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_stu_summary_dynamic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final FeesStatusMISAdapter1.ViewHolder holder, final int pos) {
            // Each string is a server Total or the placeholder "0" written by the
            // setDataToDyanicLayout methods.
            String data = items.get(pos);
            holder.txtTotalAmount.setText(data);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;


            /**
             * Binds txtTotalAmount from row_stu_summary_dynamic.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Shows one row per response entry: the class name and two counts. Which counts appear depends
     * on the spinner position passed in.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentSummaryListResponse.StudentSummaryList> studentLists;
        int position = 0;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> studentLists, int position) {
            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new UserSummaryDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_employee_summary_list, viewGroup, false));
        }

        /**
         * The parameter position is the row index, while this.position is the spinner mode stored
         * by the constructor.
         */
        @Override
        public void onBindViewHolder(final UserSummaryDashboardAdapter.ViewHolder holder, final int position) {
            final StudentSummaryListResponse.StudentSummaryList studentLis = studentLists.get(position);
            // The colours are reset on every bind, so a recycled row always shows dark gray text.
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));

            holder.txtOrgName.setText(studentLis.Class);
            // Mode 0 shows Total and Active; any other mode shows Male and Female, matching the
            // headings set in onItemSelected.
            if (this.position == 0) {
                holder.txtCount.setText(studentLis.Total);
                holder.txtActiveCount.setText(studentLis.Active);
            }else {
                holder.txtCount.setText(studentLis.Male);
                holder.txtActiveCount.setText(studentLis.Female);
            }


        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }


        /**
         * Holds the three text views of row_employee_summary_list, bound by ButterKnife in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
