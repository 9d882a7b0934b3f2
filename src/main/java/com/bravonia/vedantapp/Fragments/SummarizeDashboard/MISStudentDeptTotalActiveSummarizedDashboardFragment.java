/*
 * Shows a student summary for one department and session, reloaded from the server whenever the
 * spinner picks one of five breakdowns. Positions 0 and 1 fill a single list in which each class
 * row carries two counts. Positions 2 to 4 group the returned rows by Class and by CastCategory,
 * Religion or House, then build a grid: a left column of classes plus one inflated column per
 * group, each listing counts in the same class order. setArguments supplies the ids that every
 * request sends, and each callback drops its answer once the view is gone or the spinner has moved
 * on.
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

/**
 * Assigns the methods and common_methods fields it inherits from BaseFragment in onCreate; the
 * loaders below read mActivity and methods, so onCreate must have run first.
 */
public class MISStudentDeptTotalActiveSummarizedDashboardFragment extends BaseFragment {

    @BindView(R.id.txtHeader)
    AppCompatTextView txtHeader;
    /**
     * Session id passed as an argument of every request; it stays "0" unless setArguments replaces
     * it.
     */
    String selectedId = "0";
    @BindView(R.id.txtHeaderName)
    AppCompatTextView txtHeaderName;
    @BindView(R.id.txtHeaderSecond)
    AppCompatTextView txtHeaderSecond;
    @BindView(R.id.txtLeftHeader)
    AppCompatTextView txtLeftHeader;
    @BindView(R.id.llMainSecuritydetails)
    LinearLayout llMainSecuritydetails;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llSecuritydetails)
    LinearLayout llSecuritydetails;
    @BindView(R.id.spnStatus)
    AppCompatSpinner spnStatus;
    @BindView(R.id.rvUserSummaryList)
    RecyclerView rvUserSummaryList;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.pdUserSummary)
    ProgressBar pdUserSummary;
    @BindView(R.id.no_data_found_fees)
    LinearLayout no_data_found_fees;
    @BindView(R.id.no_data_found_user_summary)
    LinearLayout no_data_found_user_summary;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    /**
     * Adapter of the grid's left column; each successful grid load replaces it with one built from
     * that load's class list.
     */
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private UserSummaryDashboardAdapter userSummaryDashboardAdapter;
    /**
     * Host activity, taken from MainActivity.getInstance() in onCreate. It is used for the title,
     * inflation, colors, the connectivity check and error display, so it must be set before
     * onCreateView runs.
     */
    MainActivity mActivity;
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForUserSummary;
    private LinearLayoutManager layoutManagerForMISFees;
    /**
     * Department id sent with every request; it stays empty until setArguments sets it.
     */
    private String departmentId = "";
    /**
     * Spinner labels. Their index order is the position that onItemSelected maps to a view type,
     * so reordering them changes which request each label sends.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * Rows of the last CastCategory load, grouped by their CastCategory value. The map is cleared
     * before each refill, so keys from an earlier answer never reach the grid. The Religion and
     * House maps below work the same way for their own loaders.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> castWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> religionWiseList = new HashMap<>();
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> houseWiseList = new HashMap<>();
    /**
     * Rows grouped by Class. All three grid loaders share this map and each rebuilds it. Its key
     * order becomes the row order of the left column and of every count column, and HashMap
     * iteration order does not follow the order the server sent.
     */
    private HashMap<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> classWiseList = new HashMap<>();

    /**
     * Stores the department and session ids that are read each time a request is built. Calling it
     * before the view loads covers the first load; a later call only affects requests started by
     * the next spinner change.
     */
    public void setArguments(String id, String selectedSessionId) {
        this.departmentId = id;
        selectedId = selectedSessionId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to this layout. They are null before this line, and every
        // loader and callback below uses them.
        View rootView = inflater.inflate(R.layout.fragment_student_org_total_summarized_dashboard, container, false);
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle("MIS Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Labels 0 to 4, in this order, match the five branches of onItemSelected below.
        statusList.add("Statuswise");
        statusList.add("Genderwise");
        statusList.add("CastCategorywise");
        statusList.add("Religionwise");
        statusList.add("Housewise");
        // The one-list view's first header is fixed to "Class"; only the two count headers change
        // with the spinner.
        txtHeaderName.setText("Class");
        // Both lists get their layout managers once here; the loaders only swap adapters.
        layoutManagerForUserSummary = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvUserSummaryList.setLayoutManager(layoutManagerForUserSummary);
        layoutManagerForMISFees = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);
        // This ArrayAdapter constructor writes each label into the row layout's root view, which
        // must therefore be a TextView.
        ArrayAdapter adp1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusList);
        spnStatus.setAdapter(adp1);
        // Android reports the initial selection to this listener once the spinner is laid out, so
        // position 0's list loads when the screen opens. Each later choice starts a new request
        // without cancelling earlier ones, which is why every callback checks the current
        // position.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 and 1 show the one-list view and load it with a view type built from
                // the label. The position decides which two fields the adapter shows: Total and
                // Active, or Male and Female.
                if (position == 0) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    // The grid's spinner is hidden here, because the answer of a grid load still
                    // on its way is dropped once another view is chosen.
                    pdFees.setVisibility(View.GONE);
                    txtHeader.setText("Total");
                    txtHeaderSecond.setText("Active");
                    getStudentSummary("ClassStatuswise", position);
                } else if (position == 1) {
                    llMainFees.setVisibility(View.GONE);
                    llMainSecuritydetails.setVisibility(View.VISIBLE);
                    pdFees.setVisibility(View.GONE);
                    txtHeader.setText("Male");
                    txtHeaderSecond.setText("Female");
                    getStudentSummary("ClassGenderwise", position);
                } else if (position == 2) {
                    txtLeftHeader.setText("Class");
                    getStudentSummaryCastWise("ClassCastCategorywise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    // The list's spinner is hidden here, because a load started on position 0 or 1
                    // may still be showing it while the grid is on screen, and its answer is
                    // dropped.
                    pdUserSummary.setVisibility(View.GONE);
                } else if (position == 3) {
                    txtLeftHeader.setText("Class");
                    getStudentReligionWise("ClassReligionwise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                } else if (position == 4) {
                    txtLeftHeader.setText("Class");
                    getStudentHouseWise("ClassHousewise");
                    llMainFees.setVisibility(View.VISIBLE);
                    llMainSecuritydetails.setVisibility(View.GONE);
                    pdUserSummary.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return rootView;

    }

    /**
     * Runs whether the fragment is being hidden or shown, and sets the activity title both times.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("MIS Summary", 2);

    }

    /**
     * A fragment gets onCreate before onCreateView, so mActivity and the inherited helpers are
     * ready when the view is built and the first load starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    /**
     * Loads the CastCategory grid for spinner position 2. On success with rows, it groups them by
     * Class and by CastCategory, builds the left column from the class keys, then inflates one
     * column per category through setDataToDyanicLayoutForCast. An empty list, a status other than
     * 1, a failure or a thrown exception hide the grid and show the no-data view instead.
     */
    private void getStudentSummaryCastWise(String viewType) {
        try {
            // Without a connection only a snackbar appears; the grid keeps whatever it showed
            // before, and the grid's spinner is not shown.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // All loaders send the same fixed arguments with the current selectedId and
                // departmentId, varying only viewType. The answer arrives later, in success or
                // failure.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", viewType, "", selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // An answer is dropped when the view has been destroyed, or when the
                        // spinner now shows another position, because this load would overwrite
                        // that view's data. Position 2 is this loader's own.
                        if (getView() == null || spnStatus.getSelectedItemPosition() != 2) return;
                        // Only statusCode 1 counts as success; any other code shows the no-data
                        // view.
                        if (studentSummaryListResponse.statusCode == 1) {
                            // An answer with no rows hides the grid rather than leaving an earlier
                            // breakdown's columns on screen.
                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // Both maps are shared fields, so they are emptied first;
                                // otherwise the rows of an earlier load would stay grouped with
                                // these.
                                castWiseList.clear();
                                classWiseList.clear();
                                // Groups rows by their Class value: the first row of a class
                                // starts a new list and later ones are appended. HashMap allows a
                                // null key, so rows without a Class form one group too.
                                for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                    if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                        classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> organizationNameList = new ArrayList<>();
                                        organizationNameList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, organizationNameList);
                                    }
                                }
                                // The same grouping by CastCategory, so each row lands in exactly
                                // one class group and one category group.
                                for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                    if (castWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory)) {
                                        castWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> organizationNameList = new ArrayList<>();
                                        organizationNameList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        castWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).CastCategory, organizationNameList);
                                    }
                                }
                                // Class keys in HashMap iteration order. This one list is passed
                                // to the left column and to every count column, so row k of each
                                // column is the same class.
                                ArrayList<String> classList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                    classList.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(classList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                // Columns from an earlier grid load are removed, so a new load
                                // does not stack its columns beside the old ones.
                                dynamicLayout.removeAllViews();
                                // Grows by one key per iteration, so at index i it holds the keys
                                // seen so far and get(i) is the current entry's key. For keys
                                // iterated as "A" then "B", the second call sees ["A", "B"] with i
                                // = 1 and labels its column "B".
                                ArrayList<String> summaryListArrayList1 = new ArrayList<>();
                                int i = 0;
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : castWiseList.entrySet()) {
                                    summaryListArrayList1.add(entry.getKey());
                                    // Inflated with no parent, so addView gives the column
                                    // dynamicLayout's default layout params rather than the
                                    // layout_* values of its root.
                                    View layout = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                    dynamicLayout.addView(layout);
                                    setDataToDyanicLayoutForCast(layout, i, entry.getValue(), classList, summaryListArrayList1);
                                    i++;
                                }
                                // The spinner is hidden only after every column is built.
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

                    // Failures pass the same position check before mActivity.errorType reports the
                    // error, so a failure of an abandoned load is silent.
                    @Override
                    public void failure(RetrofitError error) {
                        if (getView() == null || spnStatus.getSelectedItemPosition() != 2) return;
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
     * Loads the Religion grid for spinner position 3. It follows the same path as
     * getStudentSummaryCastWise, but groups by Religion and builds its columns through
     * setDataToDyanicLayoutForReligion.
     */
    private void getStudentReligionWise(String viewType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", viewType, "", selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // Position 3 is this loader's own; answers that arrive after the spinner
                        // has left it, or after the view was destroyed, are ignored.
                        if (getView() == null || spnStatus.getSelectedItemPosition() != 3) return;
                        if (studentSummaryListResponse.statusCode == 1) {
                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                // religionWiseList and the shared classWiseList are emptied before
                                // regrouping, so the last grid loader to succeed owns
                                // classWiseList.
                                religionWiseList.clear();
                                classWiseList.clear();
                                for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                    if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                        classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> organizationNameList = new ArrayList<>();
                                        organizationNameList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, organizationNameList);
                                    }
                                }
                                for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                    if (religionWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion)) {
                                        religionWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> organizationNameList = new ArrayList<>();
                                        organizationNameList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        religionWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Religion, organizationNameList);
                                    }
                                }
                                ArrayList<String> classList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                    classList.add(entry.getKey());
                                }
                                // A new left-column adapter replaces whatever the previous grid
                                // load set, even one built for a different breakdown.
                                feesStatusMISAdapter = new FeesStatusMISAdapter(classList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                dynamicLayout.removeAllViews();
                                ArrayList<String> summaryListArrayList1 = new ArrayList<>();
                                int i = 0;
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : religionWiseList.entrySet()) {
                                    summaryListArrayList1.add(entry.getKey());
                                    View layout = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                    dynamicLayout.addView(layout);
                                    setDataToDyanicLayoutForReligion(layout, i, entry.getValue(), classList, summaryListArrayList1);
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
                        if (getView() == null || spnStatus.getSelectedItemPosition() != 3) return;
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
     * Loads the House grid for spinner position 4. It follows the same path as
     * getStudentSummaryCastWise, with rows grouped by House and columns built through
     * setDataToDyanicLayoutForHouse.
     */
    private void getStudentHouseWise(String viewType) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", viewType, "", selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // Answers are kept only while position 4 is selected and the view still
                        // exists.
                        if (getView() == null || spnStatus.getSelectedItemPosition() != 4) return;
                        if (studentSummaryListResponse.statusCode == 1) {
                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);
                                houseWiseList.clear();
                                classWiseList.clear();
                                for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                    if (classWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class)) {
                                        classWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> organizationNameList = new ArrayList<>();
                                        organizationNameList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        classWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).Class, organizationNameList);
                                    }
                                }
                                for (int i = 0; i < studentSummaryListResponse.studentSummaryListArrayList.size(); i++) {
                                    if (houseWiseList.containsKey(studentSummaryListResponse.studentSummaryListArrayList.get(i).House)) {
                                        houseWiseList.get(studentSummaryListResponse.studentSummaryListArrayList.get(i).House).add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                    } else {
                                        ArrayList<StudentSummaryListResponse.StudentSummaryList> organizationNameList = new ArrayList<>();
                                        organizationNameList.add(studentSummaryListResponse.studentSummaryListArrayList.get(i));
                                        houseWiseList.put(studentSummaryListResponse.studentSummaryListArrayList.get(i).House, organizationNameList);
                                    }
                                }
                                ArrayList<String> classList = new ArrayList<>();
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : classWiseList.entrySet()) {
                                    classList.add(entry.getKey());
                                }
                                feesStatusMISAdapter = new FeesStatusMISAdapter(classList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                dynamicLayout.removeAllViews();
                                ArrayList<String> summaryListArrayList1 = new ArrayList<>();
                                int i = 0;
                                // One column per House key, each labelled by its index into the
                                // growing key list, as in the CastCategory loader.
                                for (Map.Entry<String, ArrayList<StudentSummaryListResponse.StudentSummaryList>> entry : houseWiseList.entrySet()) {
                                    summaryListArrayList1.add(entry.getKey());
                                    View layout = getLayoutInflater().inflate(R.layout.dyanamiclayout_for_employee_status, null);
                                    dynamicLayout.addView(layout);
                                    setDataToDyanicLayoutForHouse(layout, i, entry.getValue(), classList, summaryListArrayList1);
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
                        if (getView() == null || spnStatus.getSelectedItemPosition() != 4) return;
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
     * Compares two grouping keys without regard to case, with null matching only null. For
     * example, "Red" matches "RED", null matches null, and null against "Red" is false, so a
     * missing field causes no NullPointerException here.
     */
    private static boolean sameKey(String value, String key) {
        return value == null ? key == null : value.equalsIgnoreCase(key);
    }

    /**
     * Fills one House column: it sets the header to censusList.get(position) and builds one count
     * per class in classList order, with "0" where no row matches. With classList ["1", "2"] and a
     * single row {Class "2", Total "15"} for house "Red", count starts as ["0", "0"] and ends as
     * ["0", "15"].
     */
    private void setDataToDyanicLayoutForHouse(View viewHealth, int position, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryList, List<String> classList, List<String> censusList) {
        RecyclerView rvLeaveType = (RecyclerView) viewHealth.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) viewHealth.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(censusList.get(position));
        ArrayList<String> count = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            count.add("0");
        }
        // Every row given here already carries this column's House key, so the class test decides
        // each match. If two rows share a class, the later row's Total replaces the earlier one
        // rather than adding to it.
        for (int i = 0; i < classList.size(); i++) {
            for (int j = 0; j < summaryList.size(); j++) {
                // A null Class or House in a row only matches a null key.
                if (sameKey(summaryList.get(j).Class, classList.get(i)) && sameKey(summaryList.get(j).House, censusList.get(position)))
                    count.set(i, summaryList.get(j).Total);
            }
        }
        // A layout manager can be attached to only one RecyclerView, so each column gets a new
        // one.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvLeaveType.setLayoutManager(layoutManager);
        // FeesStatusMISAdapter1 shows count[k] in row k, lining up with class k in the left
        // column.
        rvLeaveType.setAdapter(new FeesStatusMISAdapter1(position, count));
    }

    /**
     * The Religion counterpart of setDataToDyanicLayoutForHouse: the header comes from
     * religionList.get(position), there is one Total per class in classList order, and "0" fills
     * any class with no row.
     */
    private void setDataToDyanicLayoutForReligion(View viewHealth, int position, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryList, List<String> classList, List<String> religionList) {
        RecyclerView rvLeaveType = (RecyclerView) viewHealth.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) viewHealth.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(religionList.get(position));
        ArrayList<String> count = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            count.add("0");
        }
        for (int i = 0; i < classList.size(); i++) {
            for (int j = 0; j < summaryList.size(); j++) {
                // All rows here belong to this Religion group, so the Class comparison decides the
                // match; a later row of the same class overwrites the earlier Total.
                if (sameKey(summaryList.get(j).Class, classList.get(i)) && sameKey(summaryList.get(j).Religion, religionList.get(position)))
                    count.set(i, summaryList.get(j).Total);

            }
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvLeaveType.setLayoutManager(layoutManager);
        rvLeaveType.setAdapter(new FeesStatusMISAdapter1(position, count));
    }

    /**
     * The CastCategory counterpart of the same column builder; category.get(position) is both the
     * header and the key each row is compared with.
     */
    private void setDataToDyanicLayoutForCast(View viewHealth, int position, ArrayList<StudentSummaryListResponse.StudentSummaryList> summaryList, List<String> classList, List<String> category) {
        RecyclerView rvLeaveType = (RecyclerView) viewHealth.findViewById(R.id.rvScrollable);
        AppCompatTextView txtEmployeeType = (AppCompatTextView) viewHealth.findViewById(R.id.txtEmployeeType);
        txtEmployeeType.setText(category.get(position));
        ArrayList<String> count = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            count.add("0");
        }
        for (int i = 0; i < classList.size(); i++) {
            for (int j = 0; j < summaryList.size(); j++) {
                if (sameKey(summaryList.get(j).Class, classList.get(i)) && sameKey(summaryList.get(j).CastCategory, category.get(position)))
                    count.set(i, summaryList.get(j).Total);

            }
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvLeaveType.setLayoutManager(layoutManager);
        rvLeaveType.setAdapter(new FeesStatusMISAdapter1(position, count));
    }

    /**
     * Loads the one-list view for spinner positions 0 and 1. The position is kept both for the
     * staleness check and for the adapter, which shows Total and Active for 0, and Male and Female
     * otherwise. Success with rows shows the list in the order the server sent. An empty list, a
     * status other than 1, a failure or a thrown exception hide the list and show the no-data
     * view.
     */
    private void getStudentSummary(String viewType, int position) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdUserSummary.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentSummary("4", viewType, "", selectedId, "", departmentId, new Callback<StudentSummaryListResponse>() {
                    @Override
                    public void success(StudentSummaryListResponse studentSummaryListResponse, Response response) {
                        // position is captured from the call, so an answer for Statuswise is
                        // dropped once Genderwise is selected, and vice versa.
                        if (getView() == null || spnStatus.getSelectedItemPosition() != position) return;
                        if (studentSummaryListResponse.statusCode == 1) {
                            if (studentSummaryListResponse.studentSummaryListArrayList.size() > 0) {
                                llSecuritydetails.setVisibility(View.VISIBLE);
                                llMainSecuritydetails.setVisibility(View.VISIBLE);
                                no_data_found_user_summary.setVisibility(View.GONE);
                                // A new adapter is made for each load over the response's own
                                // list, which the adapter keeps by reference.
                                userSummaryDashboardAdapter = new UserSummaryDashboardAdapter(studentSummaryListResponse.studentSummaryListArrayList, position);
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
                        if (getView() == null || spnStatus.getSelectedItemPosition() != position) return;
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
     * Rows of the one-list view, one per response row, each showing the Class and two counts
     * chosen by the position given at construction.
     */
    class UserSummaryDashboardAdapter extends RecyclerView.Adapter<UserSummaryDashboardAdapter.ViewHolder> {

        /**
         * The spinner position this adapter was built for. onBindViewHolder's own position
         * parameter shadows it, so the code reads it as this.position.
         */
        int position = 0;
        List<StudentSummaryListResponse.StudentSummaryList> studentLists;

        public UserSummaryDashboardAdapter(List<StudentSummaryListResponse.StudentSummaryList> studentLists, int position) {

            this.studentLists = studentLists;
            this.position = position;
        }

        @Override
        public UserSummaryDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated against their parent without being attached, so the row layout's
            // own layout_* values apply.
            return new UserSummaryDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_summary_list, parent, false));
        }

        @Override
        public void onBindViewHolder(UserSummaryDashboardAdapter.ViewHolder holder, int position) {
            StudentSummaryListResponse.StudentSummaryList studentList = studentLists.get(position);
            holder.txtOrgName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtActiveCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtOrgName.setText(studentList.Class);
            // 0 means Statuswise, which shows Total and Active; any other value, which in this
            // fragment can only be 1, shows Male and Female.
            if (this.position == 0) {
                holder.txtCount.setText(studentList.Total);
                holder.txtActiveCount.setText(studentList.Active);
            } else {
                holder.txtCount.setText(studentList.Male);
                holder.txtActiveCount.setText(studentList.Female);
            }

        }

        @Override
        public int getItemCount() {
            // The count follows the list given at construction; nothing here changes that list
            // afterwards, so no notify call is made.
            return studentLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtActiveCount)
            AppCompatTextView txtActiveCount;
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }


    /**
     * Left column of the grid: one row per class name, in the order of the list it is given.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        List<String> feesStatusList;

        public FeesStatusMISAdapter(List<String> feesStatusList) {

            this.feesStatusList = feesStatusList;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_left_static, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter.ViewHolder holder, int position) {
            String status = feesStatusList.get(position);

            holder.txtFeeHead.setText(status);
        }

        @Override
        public int getItemCount() {
            return feesStatusList.size();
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
     * One count column of the grid; row k shows countList[k], the Total for class k of the left
     * column.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        int position1 = 0;
        List<String> countList;

        public FeesStatusMISAdapter1(int position, List<String> countList) {

            this.position1 = position;
            this.countList = countList;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_stu_summary_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {
            // Counts are shown exactly as given: the server's Total strings, or "0" where the
            // class had no row.
            String status = countList.get(position);

            holder.txtTotalAmount.setText(status);
        }

        @Override
        public int getItemCount() {
            return countList.size();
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
