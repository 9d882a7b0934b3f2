/*
 * Shows per-department student counts from a dashboard API, with a spinner choosing the breakdown.
 * Spinner positions 0 and 1 load a list of rows through UserSummaryDashboardAdapter, showing Total
 * and Active or Male and Female counts; in mode 0, tapping a row opens the department drill-down.
 * Positions 2 to 4 fetch cast, religion or house data and group the records by department and by
 * category in shared maps. They then build a grid: a department name column from
 * FeesStatusMISAdapter, plus one inflated column per category whose FeesStatusMISAdapter1 cells
 * line up with those names.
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * onCreate runs before onCreateView in the fragment lifecycle, which matters because onCreateView
 * uses mActivity, and onCreate is where mActivity is taken from MainActivity.getInstance().
 */
public class StudentOrgTotalActiveSummarizedDashboardFragment extends BaseFragment {

    /**
     * Host activity, used for titles, snackbars, error handling, resources and opening the
     * drill-down fragment.
     */
    MainActivity mActivity;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    /**
     * Sent unchanged as a request parameter and forwarded to the drill-down fragment; it stays "0"
     * unless setArguments replaces it.
     */
    String selectedId = "0";
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    private LinearLayoutManager layoutManagerForMISFees;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Organisation id sent with every summary request; it is empty until setArguments is called.
     */
    private String orgId = "";
    private Login_Response_Table userBean;
    /**
     * Spinner labels, whose order is what the listener's position checks rely on, so inserting or
     * reordering an entry changes which request each position sends.
     */
    private ArrayList<String> statusList=new ArrayList<>();
    /**
     * Category-to-records grouping rebuilt on each successful cast response; it is cleared first
     * so that keys from an earlier response leave no stale columns.
     */
    private  HashMap<String,ArrayList<StudentSummaryList>> castWiseList=new HashMap<>();
    /**
     * Religion-to-records grouping, rebuilt the same way on each successful religion response.
     */
    private  HashMap<String,ArrayList<StudentSummaryList>> religionWiseList=new HashMap<>();
    /**
     * House-to-records grouping, rebuilt the same way on each successful house response.
     */
    private  HashMap<String,ArrayList<StudentSummaryList>> houseWiseList=new HashMap<>();
    /**
     * Department-to-records grouping shared by all three grid fetches; each successful response
     * clears and refills it, and only its keys are read, to give the row order of the grid.
     */
    private  HashMap<String,ArrayList<StudentSummaryList>> departmentWiseList=new HashMap<>();
    /**
     * Base address passed to WebApiClient.getInstanceForDashboard for every request and forwarded
     * to the drill-down fragment.
     */
    private String hostUrl = "";

    /**
     * Overloads Fragment.setArguments(Bundle) with plain field assignments. Call it before the
     * view is created and the spinner fires, otherwise requests go out with an empty org id, a "0"
     * selection and an empty host.
     */
    public void setArguments(String orgId, String selectedId,String hostUrl) {
        this.orgId = orgId;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must follow inflation and come before any use of the @BindView fields
        // below.
        View inflate = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        ButterKnife.bind(this, inflate);
        userBean = Common_Methods.getLoginUser(mActivity);

        mActivity.setTitle("EIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Adds the five breakdown labels in the order the spinner listener expects, from index 0
        // Statuswise to index 4 Housewise.
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // Left-hand header of the status and gender list; the grid has its own header,
        // txtLeftHeader, which is set for each grid selection.
        txtHeaderName.setText("Department");
        // Each RecyclerView needs its own LayoutManager instance, so the list and the grid name
        // column each get a separate one.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        // Raw ArrayAdapter over statusList that draws each label with the row_paytype_spinner
        // layout.
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(arrayAdapter1);
        // A Spinner also reports its initial selection once it is laid out, so position 0 triggers
        // the first status-wise load without any user action.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mode 0 is the list view with Total and Active headers; the position is passed on
                // so the adapter picks the matching fields and enables drill-down taps.
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    getStudentSummary("DepartmentStatuswise",position);

                } else if (position == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getStudentSummary("DepartmentGenderwise",position);

                }
                else if (position == 2) {
                    // Modes 2 to 4 switch to the grid area and hide the list and its progress bar;
                    // each one sends a different type string and groups records by a different
                    // field.
                    txtLeftHeader.setText("Department");
                    getStudentSummaryCastWise("DepartmentCastCategorywise");

                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);

                } else if (position == 3) {
                    txtLeftHeader.setText("Department");
                    getStudentReligionWise("DepartmentReligionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);

                } else if (position == 4) {
                    txtLeftHeader.setText("Department");
                    getStudentHouseWise("DepartmentHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);

                }

            }

            // Nothing is reset when the selection is cleared, so the last loaded view stays as it
            // is.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return inflate;
    }


    /**
     * Runs on both hide and show, setting the toolbar title again each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("EIS Summary", 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity comes from MainActivity.getInstance() rather than getActivity(), so
        // mActivity is set before any view exists.
        mActivity = MainActivity.getInstance();
        // methods and common_methods are inherited from BaseFragment; methods is used later for
        // the offline snackbar.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }



    /**
     * Fetches the cast-category breakdown and builds the department-by-category grid. When offline
     * it only shows a snackbar and leaves the current views as they are. A failed, empty or non-1
     * response, or an exception while sending, hides the grid and shows the fees no-data view.
     */
    private void getStudentSummaryCastWise(String deptstausgenderwise) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The fees progress bar is hidden again on each success, empty, failure and
                // exception path below.
                pdFees.setVisibility(View.VISIBLE);
                // Same endpoint and arguments as the other three fetches; only the second
                // argument, the type string chosen by the spinner branch, differs between them.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("3",deptstausgenderwise,
                        "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse result, Response response) {
                                // statusCode 1 marks a usable response; any other code is handled
                                // the same way as an empty list.
                                if (result.statusCode == 1) {
                                    if (result.studentSummaryListArrayList.size() > 0) {

                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Both maps are fields, so they are cleared before
                                        // regrouping; otherwise records from a previous response
                                        // would be appended to the existing lists.
                                        castWiseList.clear();
                                        departmentWiseList.clear();
                                        // Groups records by Department, keeping server order
                                        // within each list. Keys are exact, case-sensitive
                                        // strings, and a null Department is accepted as a HashMap
                                        // key.
                                        for(int i=0;i<result.studentSummaryListArrayList.size();i++){
                                            if (departmentWiseList.containsKey(result.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(result.studentSummaryListArrayList.get(i).Department).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                // first entry for this department
                                                ArrayList<StudentSummaryList> studentList = new ArrayList<StudentSummaryList>();
                                                studentList.add(result.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(result.studentSummaryListArrayList.get(i).Department, studentList);
                                            }
                                        }
                                        // The second pass groups the same records by CastCategory,
                                        // and each distinct category becomes one grid column.
                                        for(int i=0;i<result.studentSummaryListArrayList.size();i++){
                                            if (castWiseList.containsKey(result.studentSummaryListArrayList.get(i).CastCategory)) {
                                                castWiseList.get(result.studentSummaryListArrayList.get(i).CastCategory).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                // first entry for this cast category
                                                ArrayList<StudentSummaryList> studentList = new ArrayList<StudentSummaryList>();
                                                studentList.add(result.studentSummaryListArrayList.get(i));
                                                castWiseList.put(result.studentSummaryListArrayList.get(i).CastCategory, studentList);
                                            }
                                        }

                                        // Row order of the grid is the HashMap's iteration order,
                                        // not the server's order. The same itemList feeds both the
                                        // name column and every category column, which is what
                                        // keeps each cell aligned with its department name.
                                        ArrayList<String> itemList=new ArrayList<>();
                                        for(HashMap.Entry<String,ArrayList<StudentSummaryList>> map:departmentWiseList.entrySet()) {
                                            itemList.add(map.getKey());
                                        }
                                        // A new left-column adapter is created for each response
                                        // instead of updating the old one.
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(itemList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        // Drops the columns of the previous selection or response
                                        // before adding new ones; without this, columns would pile
                                        // up on every switch.
                                        dynamicLayout.removeAllViews();

                                        // castName grows by one key on each loop pass, so on each
                                        // call castCount is the index of the key just added.
                                        // Example: with categories A then B, the first call gets
                                        // position 0 and castName [A], and the second gets 1 and
                                        // [A, B].
                                        ArrayList<String> castName=new ArrayList<>();
                                        int castCount=0;
                                        for(HashMap.Entry<String,ArrayList<StudentSummaryList>> map:castWiseList.entrySet()) {
                                            castName.add(map.getKey());
                                            // Each category gets its own column view, with a title
                                            // text and an inner RecyclerView filled by
                                            // setDataToDyanicLayoutForCast.
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForCast(view,castCount ,map.getValue(),itemList,castName);
                                            castCount=castCount+1;
                                        }


                                        pdFees.setVisibility(View.GONE);

                                    } else {
                                        // An empty list hides the grid and shows the no-data view
                                        // instead.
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
                                // The activity's errorType handles the Retrofit error before the
                                // grid is swapped for the no-data view.
                                mActivity.errorType(error);
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // The offline path changes no visibility, so whatever was shown before stays on
                // screen and no progress bar appears.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request get the same no-data
            // fallback as a failed response.
            e.printStackTrace();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Religion counterpart of getStudentSummaryCastWise: it sends the same request and builds the
     * grid the same way, but groups records into religionWiseList by the Religion field, with one
     * column per religion.
     */
    private void getStudentReligionWise(String deptstausgenderwise) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("3",deptstausgenderwise,
                        "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse result, Response response) {
                                if (result.statusCode == 1) {
                                    if (result.studentSummaryListArrayList.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        // Clearing both shared maps matters here too, because
                                        // departmentWiseList was last filled by whichever grid
                                        // fetch ran before this one.
                                        religionWiseList.clear();
                                        departmentWiseList.clear();
                                        for(int i=0;i<result.studentSummaryListArrayList.size();i++){
                                            if (departmentWiseList.containsKey(result.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(result.studentSummaryListArrayList.get(i).Department).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                // first entry for this department
                                                ArrayList<StudentSummaryList> studentList = new ArrayList<StudentSummaryList>();
                                                studentList.add(result.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(result.studentSummaryListArrayList.get(i).Department, studentList);
                                            }
                                        }

                                        // One map entry per distinct Religion value, including
                                        // null if any record lacks a religion.
                                        for(int i=0;i<result.studentSummaryListArrayList.size();i++){
                                            if (religionWiseList.containsKey(result.studentSummaryListArrayList.get(i).Religion)) {
                                                religionWiseList.get(result.studentSummaryListArrayList.get(i).Religion).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                // first entry for this religion
                                                ArrayList<StudentSummaryList> studentList = new ArrayList<StudentSummaryList>();
                                                studentList.add(result.studentSummaryListArrayList.get(i));
                                                religionWiseList.put(result.studentSummaryListArrayList.get(i).Religion, studentList);
                                            }
                                        }
                                        ArrayList<String> itemList=new ArrayList<>();
                                        for(HashMap.Entry<String,ArrayList<StudentSummaryList>> map:departmentWiseList.entrySet()) {
                                            itemList.add(map.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(itemList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();

                                        // religion grows in step with religionCount, so each call
                                        // receives the index of the religion it is drawing.
                                        ArrayList<String> religion=new ArrayList<>();
                                        int religionCount=0;
                                        for(HashMap.Entry<String,ArrayList<StudentSummaryList>> map:religionWiseList.entrySet()) {
                                            religion.add(map.getKey());
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForReligion(view,religionCount ,map.getValue(),itemList,religion);
                                            religionCount=religionCount+1;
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
     * House counterpart of the cast and religion fetches: it groups records by the House field
     * into houseWiseList, with one grid column per distinct house.
     */
    private void getStudentHouseWise(String deptstausgenderwise) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("3",deptstausgenderwise,
                        "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse result, Response response) {
                                if (result.statusCode == 1) {
                                    if (result.studentSummaryListArrayList.size() > 0) {

                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        houseWiseList.clear();
                                        departmentWiseList.clear();
                                        for(int i=0;i<result.studentSummaryListArrayList.size();i++){
                                            if (departmentWiseList.containsKey(result.studentSummaryListArrayList.get(i).Department)) {
                                                departmentWiseList.get(result.studentSummaryListArrayList.get(i).Department).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                // first entry for this department
                                                ArrayList<StudentSummaryList> studentList = new ArrayList<StudentSummaryList>();
                                                studentList.add(result.studentSummaryListArrayList.get(i));
                                                departmentWiseList.put(result.studentSummaryListArrayList.get(i).Department, studentList);
                                            }
                                        }

                                        // Distinct House values become the column keys, in HashMap
                                        // iteration order.
                                        for(int i=0;i<result.studentSummaryListArrayList.size();i++){
                                            if (houseWiseList.containsKey(result.studentSummaryListArrayList.get(i).House)) {
                                                houseWiseList.get(result.studentSummaryListArrayList.get(i).House).add(result.studentSummaryListArrayList.get(i));
                                            } else {
                                                // first entry for this house
                                                ArrayList<StudentSummaryList> studentList = new ArrayList<StudentSummaryList>();
                                                studentList.add(result.studentSummaryListArrayList.get(i));
                                                houseWiseList.put(result.studentSummaryListArrayList.get(i).House, studentList);
                                            }
                                        }
                                        ArrayList<String> itemList=new ArrayList<>();
                                        for(HashMap.Entry<String,ArrayList<StudentSummaryList>> map:departmentWiseList.entrySet()) {
                                            itemList.add(map.getKey());
                                        }
                                        feesStatusMISAdapter = new FeesStatusMISAdapter(itemList);
                                        rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                        dynamicLayout.removeAllViews();

                                        // house and houseCount advance together, as in the cast
                                        // and religion builders.
                                        ArrayList<String> house=new ArrayList<>();
                                        int houseCount=0;
                                        for(HashMap.Entry<String,ArrayList<StudentSummaryList>> map:houseWiseList.entrySet()) {
                                            house.add(map.getKey());
                                            View view = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status_new, null);
                                            dynamicLayout.addView(view);
                                            setDataToDyanicLayoutForHouse(view,houseCount ,map.getValue(),itemList,house);
                                            houseCount=houseCount+1;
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
     * Null-safe, case-insensitive string match used when filling grid cells. Examples: ("Arts",
     * "ARTS") is true, (null, null) is true, and both (null, "Arts") and ("Arts", null) are false.
     */
    private static boolean sameKey(String value, String key) {
        return value == null ? key == null : value.equalsIgnoreCase(key);
    }

    /**
     * Fills one house column: it sets the column title to the house at position and gives the
     * inner list one cell per department, in itemIist order. arrayList holds only the records for
     * that house, but each record is still checked against both the department and the house name.
     */
    private void setDataToDyanicLayoutForHouse(View view,int position , ArrayList<StudentSummaryList> arrayList,List<String> itemIist, List<String> itemIisthose) {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(itemIisthose.get(position));
        // Every cell starts at "0", so a department with no record for this house shows zero
        // instead of a gap, and the column always has as many cells as the name column.
        ArrayList<String> list=new ArrayList<>();
        for(int i=0;i<itemIist.size();i++){
            list.add("0");
        }
        // Nested scan over departments and this house's records; when several records match one
        // department, the Total of the last one wins. Example: itemIist [Arts, Science] with the
        // single record {Science, 12} gives cells ["0", "12"].
        for(int i=0;i<itemIist.size();i++){
            for(int j=0;j<arrayList.size();j++) {
                if(sameKey(arrayList.get(j).Department, itemIist.get(i)) && sameKey(arrayList.get(j).House, itemIisthose.get(position))){
                    list.set(i,arrayList.get(j).Total);
                }
            }
        }
        // Each column's inner RecyclerView gets its own vertical LayoutManager and a
        // FeesStatusMISAdapter1 over the cell list.
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(position,list));


    }
    /**
     * Religion version of the column filler; the only difference is that Religion is the field
     * compared against the column title.
     */
    private void setDataToDyanicLayoutForReligion(View view,int position , ArrayList<StudentSummaryList> arrayList,List<String> itemIist, List<String> itemIisthreligion) {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(itemIisthreligion.get(position));
        ArrayList<String> list=new ArrayList<>();
        for(int i=0;i<itemIist.size();i++){
            list.add("0");
        }
        for(int i=0;i<itemIist.size();i++){
            for(int j=0;j<arrayList.size();j++) {
                // Same zero fill and last-match-wins scan as the house column, comparing
                // Department and Religion through sameKey.
                if(sameKey(arrayList.get(j).Department, itemIist.get(i)) && sameKey(arrayList.get(j).Religion, itemIisthreligion.get(position))){
                    list.set(i,arrayList.get(j).Total);
                }
            }
        }
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(position,list));

    }
    /**
     * Cast-category version of the column filler, comparing Department and CastCategory; it is
     * called once for each castWiseList entry, with that category's records.
     */
    private void setDataToDyanicLayoutForCast(View view,int position , ArrayList<StudentSummaryList> arrayList,List<String> itemIist,List<String> itemIisthCast) {
        RecyclerView rvScrollable = view.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = view.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(itemIisthCast.get(position));
        ArrayList<String> list=new ArrayList<>();
        for(int i=0;i<itemIist.size();i++){
            list.add("0");
        }
        for(int i=0;i<itemIist.size();i++){
            for(int j=0;j<arrayList.size();j++) {
                if(sameKey(arrayList.get(j).Department, itemIist.get(i)) && sameKey(arrayList.get(j).CastCategory, itemIisthCast.get(position))){
                    list.set(i,arrayList.get(j).Total);
                }
            }
        }
        rvScrollable.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        rvScrollable.setAdapter(new FeesStatusMISAdapter1(position,list));


    }

    /**
     * Fetches the status or gender breakdown for the list view. position is 0 or 1 from the
     * spinner and is passed to the adapter to choose which counts to show. A failure, an empty
     * list, a non-1 status or an exception hides the list and shows its no-data view.
     */
    private void getStudentSummary(String deptstausgenderwise,int position) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentSummary("3",deptstausgenderwise,
                        "", selectedId, orgId, "", new Callback<StudentSummaryListResponse>() {
                            @Override
                            public void success(StudentSummaryListResponse result, Response response) {
                                if (result.statusCode == 1) {
                                    if (result.studentSummaryListArrayList.size() > 0) {

                                        // Makes the list area visible again, since an earlier
                                        // empty or failed load may have hidden it.
                                        llSecuritydetails.setVisibility(View.VISIBLE);
                                        llMainSecuritydetails.setVisibility(View.VISIBLE);
                                        no_data_found_user_summary.setVisibility(View.GONE);
                                        // The response list goes straight to the adapter, one row
                                        // per record in server order.
                                        userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(result.studentSummaryListArrayList,position);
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
     * Rows of the status and gender list. position is the spinner mode, not a row index: 0 shows
     * Total and Active in the clickable colour and opens the department drill-down on tap, while
     * any other value shows Male and Female in dark gray and ignores taps.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        List<StudentSummaryList> studentLists;
        int position=0;

        public UserSummaryDashboardAdapter(List<StudentSummaryList> students,int pos) {
            this.studentLists = students;
            this.position = pos;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false);
            return new UserSummaryDashboardAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder, int position) {
            // The position parameter here is the row index and shadows the mode field, which is
            // why the mode is read as this.position and, inside the listeners, as
            // UserSummaryDashboardAdapter.this.position.
            StudentSummaryList securityDashboardGetList = studentLists.get(position);
            holder.txtOrgName.setText(securityDashboardGetList.Department);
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
            // Listeners are attached again on every bind, so a recycled holder always captures the
            // record of the row it now shows.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mode is checked at tap time, so in gender mode the listeners are
                    // attached but do nothing.
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        StudentDeptTotalActiveSummarizedDashboardFragment fragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
                        // Builds the department-level summary with this row's DepartmentId and the
                        // same selection and host, then passes it to the activity with 3.
                        fragment.setArguments(securityDashboardGetList.DepartmentId, selectedId,hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            holder.txtOrgName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        StudentDeptTotalActiveSummarizedDashboardFragment fragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
                        fragment.setArguments(securityDashboardGetList.DepartmentId, selectedId,hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });
            holder.txtActiveCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserSummaryDashboardAdapter.this.position == 0) {
                        StudentDeptTotalActiveSummarizedDashboardFragment fragment = new StudentDeptTotalActiveSummarizedDashboardFragment();
                        fragment.setArguments(securityDashboardGetList.DepartmentId, selectedId, hostUrl);
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            // The row count equals the response list size; an empty list never reaches this
            // adapter, because the fetch shows the no-data view instead.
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
                // ButterKnife.bind fills the @BindView fields through the matching ViewBinding
                // class, which fails if the row layout lacks any of the three ids.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Left column of the grid, showing one text row per department name in the order of the list
     * it was built with.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<String> items;

        public FeesStatusMISAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String list = items.get(position);
            holder.txtFeeHead.setText(list);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the department name view, which is found through its ViewBinding class when the
         * holder is built.
         */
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
     * Cells of one category column. Each row is the count string for the department at the same
     * index in the name column, so both lists must have the same length and order.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {

        List<String> items;
        int position=0;

        public FeesStatusMISAdapter1(int p,List<String> items) {
            this.items = items;
             this.position=p;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int pos) {
            // Shows the cell text as given; cells with no matching record keep the "0"
            // placeholder.
            String list = items.get(pos);
            holder.txtTotalAmount.setText(list);
        }

        @Override
        public int getItemCount() {
            return items.size();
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
}
