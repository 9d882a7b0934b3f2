/*
 * Shows a filterable list of classwork and homework queue entries and lets a permitted user
 * approve or reject them. After the view is bound, the login user's two permission rows are read
 * from the local database. When the activity is ready, the date range is set, and three requests
 * fill the subject, organisation and employee lists, each with an "All" entry at index 0. Only the
 * subject callback starts the first queue load. The search dialog writes the chosen filters into
 * shared fields (fromDate, toDate, statusId, subjectId, selectedOrgId, selectedEmployeeId), which
 * loadHomeworkQueue reads. A successful approve or reject reloads the queue with those same
 * fields.
 */
package com.bravonia.vedantapp.Fragments.homework;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AssignmentSubjectList;
import com.bravonia.vedantapp.response.CircularApproveRejectResponse;
import com.bravonia.vedantapp.response.HomeworkQueueResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.vedantapp.response.circular_new.GetEmployeeListResponse;
import com.bravonia.vedantapp.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkQueueFragment extends BaseFragment {

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    /**
     * Replaced by a new adapter on each load that returns a non-empty list, then set on
     * rv_circular.
     */
    HomeworkAdapter homeworkAdapter;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Subject filter sent with the queue request; "0" is the subject id of the All entry at index
     * 0 of assiSubjectList.
     */
    public String subjectId = "0";
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Dates are kept in the text form shown in txtFromDateToDate and the dialog fields, and are
     * passed through methods.convertDateFormat only when the request is built.
     */
    String fromDate = "";

    String toDate = "";
    /**
     * Status filter. The dialog maps spinner positions 0 to 3 to 0, 549, 550 and 551, so this
     * default matches position 1, labelled "Pending".
     */
    long statusId = 549;

    /**
     * Permission rows for the login user, loaded in onViewCreated; only their execute values are
     * used, copied into the two booleans below.
     */
    AppPermission_Table permissionBeanForAll, permissionBeanForApproveReject;
    /**
     * Subject entries with the All entry first; tempSubjectList is built from it in the same
     * order, so a subject spinner position indexes this list directly.
     */
    List<AssignmentSubjectList> assiSubjectList = new ArrayList<>();
    ArrayList<String> tempSubjectList = new ArrayList<>();

    /**
     * Each list starts with an All entry whose sourceId is 0, and orgNameList and employeeNameList
     * are built from them in the same order, so spinner positions index these lists directly.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<GetEmployeeListResponse.EmployeeList> employeeListArrayList = new ArrayList<>();

    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Organisation and employee filters, written by the dialog's Apply button; 0 stands for the
     * All entry.
     */
    private long selectedOrgId = 0 ;
    private long selectedEmployeeId = 0 ;
    /**
     * Positions preselected when the dialog opens: the last entry matching the login user's
     * organisation or source id, or 0 (All) if nothing matches.
     */
    private int selectedIndexForOrg = 0 ;
    private int selectedIndexForEmployee = 0 ;
    ArrayList<String> employeeNameList = new ArrayList<>();

    /**
     * isPermissionForAll makes the queue request send user id "0" instead of the login user's id;
     * isApproveRejectPermission decides whether each row shows its approve/reject row.
     */
    private boolean isPermissionForAll = false;
    private boolean isApproveRejectPermission = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_homework_queue, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the @BindView fields are used; onActivityCreated, which
        // touches rv_circular, txtFromDateToDate and cvFilter, runs after onViewCreated.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Homework", 2);
        mActivity.hideTitleBar(false);

        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // querySingle returns null when no row has this user id and task id; the checks below
        // treat that as no permission.
        permissionBeanForAll = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30927L)).querySingle();
        permissionBeanForApproveReject = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30664L)).querySingle();

        if (permissionBeanForAll != null) {
            // Only an execute value of exactly 1 grants the permission; any other value or a
            // missing row leaves it false.
            isPermissionForAll = permissionBeanForAll.getExecute() == 1;
        } else {
            isPermissionForAll = false;
        }

        if (permissionBeanForApproveReject != null) {
            isApproveRejectPermission = permissionBeanForApproveReject.getExecute() == 1;
        } else {
            isApproveRejectPermission = false;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // The layout manager must be set before any load attaches an adapter to rv_circular.
        initComponent();

        // The range runs from getDateBeforeMonth to getCurrentDate and is shown joined with "-",
        // the same form Apply writes later.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-"+ toDate);
        cvFilter.setVisibility(View.VISIBLE);

        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });


        // The three requests run independently. Only the subject callback calls loadHomeworkQueue,
        // so the first load waits for the subjects but not for the organisation or employee lists;
        // the filters from those lists stay 0 until Apply.
        getSubjectListFromApi();
        getOrganisationList();
        getEmployeelist();

    }

    /**
     * Fills employeeListArrayList and employeeNameList for the dialog's employee spinner. When
     * offline, only a snackbar is shown. The try block catches exceptions raised while the request
     * is built, such as a login id that is not a number; it does not catch exceptions inside the
     * callback, which runs later.
     */
    void getEmployeelist() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table staffmodel = common_methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(staffmodel.getOrgGroupId()), Long.parseLong(staffmodel.getOrgId()), 0, "API_PASSWORD_PLACEHOLDER", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse mResponse, Response response) {
                        // The lists are rebuilt only when statusCode is 1 and employeeLists is
                        // present; otherwise they keep what they held before.
                        if (mResponse.statusCode == 1) {
                            if (mResponse.employeeLists != null) {
                                employeeListArrayList.clear() ;
                                employeeNameList.clear() ;

                                // The All entry goes first, so spinner position 0 means no
                                // employee filter (sourceId 0).
                                GetEmployeeListResponse.EmployeeList emptyEmployee = new GetEmployeeListResponse.EmployeeList() ;
                                emptyEmployee.sourceId = 0 ;
                                emptyEmployee.sourceTitle = "--All--" ;
                                emptyEmployee.sourceTypeId = "0";
                                emptyEmployee.sourceTypeTitle = "--All--";
                                employeeListArrayList.add(emptyEmployee) ;

                                // With an empty server list, only the All entry is added to
                                // employeeListArrayList and the loop that fills the names is
                                // skipped.
                                if (mResponse.employeeLists.size() > 0) {
                                    employeeListArrayList.addAll(mResponse.employeeLists) ;

                                    for (int i = 0; i < employeeListArrayList.size(); i++) {

                                        // Each entry's sourceId is compared with the login user's
                                        // source id, and the last match sets the preselected
                                        // position. Example: if that id is 42 and the entry at
                                        // index 3 has sourceId 42, the dialog opens at position 3.
                                        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserSourceId());

                                        if (userId == employeeListArrayList.get(i).sourceId) {
                                            selectedIndexForEmployee = i;
                                        }

                                        // Names are appended in entry order, so position i in the
                                        // spinner is entry i here.
                                        employeeNameList.add(employeeListArrayList.get(i).sourceTitle) ;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Fills organisationListResponseArrayList and orgNameList for the dialog's organisation
     * spinner, using the login user's group id and user id. The error handling is the same as in
     * getEmployeelist.
     */
    void getOrganisationList() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> mResponse,
                                                Response response) {


                                // Only an HTTP 200 response rebuilds the lists. Any other status
                                // leaves the earlier contents as they were.
                                if (response.getStatus() == 200) {
                                    organisationListResponseArrayList.clear() ;
                                    orgNameList.clear() ;

                                    OrganisationListResponse emptyOrgData= new OrganisationListResponse() ;
                                    emptyOrgData.sourceId = 0 ;
                                    emptyOrgData.sourceTitle = "--All--" ;
                                    emptyOrgData.sourceTypeId = 0;
                                    emptyOrgData.sourceTypeTitle = "--All--";
                                    organisationListResponseArrayList.add(emptyOrgData) ;
                                    // Server entries follow the All entry, so index 0 is always
                                    // the sourceId 0 choice.
                                    organisationListResponseArrayList.addAll(mResponse) ;


                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {

                                        // The login user's organisation id selects the preselected
                                        // position; the last matching entry wins, and position 0
                                        // (All) stays if none matches.
                                        long orgId = Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId());

                                        if (orgId == organisationListResponseArrayList.get(i).sourceId){
                                            selectedIndexForOrg = i ;
                                        }

                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle) ;
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }


    /**
     * Loads subjects for the login user's organisation id and source id. Its success callback
     * hides the progress indicator and then calls loadHomeworkQueue, which shows its own
     * indicator, so this is the step that starts the first queue load.
     */
    void getSubjectListFromApi() {

        Login_Response_Table staffModel = common_methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(staffModel.getOrgId(), staffModel.getUserSourceId(),
                    new Callback<List<AssignmentSubjectList>>() {
                        @Override
                        public void success(List<AssignmentSubjectList> assignSubListArry, retrofit.client.Response response) {

                            methods.isProgressHide();
                            // A null response adds nothing, and any entries already in
                            // assiSubjectList stay.
                            if (assignSubListArry != null) {

                                // The All entry's subject id "0" matches the default value of
                                // subjectId.
                                AssignmentSubjectList objAllSubject = new AssignmentSubjectList();

                                objAllSubject.setIdVal(0);
                                objAllSubject.setOrderIndex("0");
                                objAllSubject.setSubjectId("0");
                                objAllSubject.setSubjectTitle("-All-");
                                assiSubjectList.add(objAllSubject);
                                assiSubjectList.addAll(assignSubListArry);

                            }

                            tempSubjectList.clear();
                            if (assiSubjectList != null) {
                                // Resets the subject filter to index 0, which is the All entry
                                // after a non-null response.
                                subjectId = assiSubjectList.get(0).getSubjectId();

                                for (int i = 0; i < assiSubjectList.size(); i++) {
                                    tempSubjectList.add(assiSubjectList.get(i).getSubjectTitle());
                                }
                            }
                            // The queue loads after any success, even when the response list was
                            // null.
                            loadHomeworkQueue();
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
     * Builds a new filter dialog on each open, from the lists loaded earlier and the current
     * filter fields. statusId changes as soon as a status is picked, even if the dialog is then
     * cancelled. Subject, organisation and employee are written when Apply is pressed, before the
     * dates are checked. The dates change only when they pass validation.
     */
    void openSearchDialog() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not close the dialog; only Cancel or an Apply that passes
        // validation dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_homework_queue);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = dialog.findViewById(R.id.acetToDate);
        // TYPE_NULL stops the keyboard from editing the date fields, so dates can change only
        // through openDatePicker when a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = dialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatSpinner acsStatus = dialog.findViewById(R.id.acsStatus);
        AppCompatSpinner acsSubject = dialog.findViewById(R.id.acsSubject);

        // No selection is set here, so the subject spinner opens at position 0 (All) even after
        // another subject was applied.
        ArrayAdapter<String> paymodeAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempSubjectList);
        paymodeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(paymodeAdapter);

        AppCompatSpinner acsOrganisation = dialog.findViewById(R.id.acsOrganisation);
        ArrayAdapter<String> organisationAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, orgNameList);
        organisationAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(organisationAdapter);
        // The organisation and employee spinners open at the position matching the login user, not
        // at the filter last applied.
        acsOrganisation.setSelection(selectedIndexForOrg);

        AppCompatSpinner acsEmployee = dialog.findViewById(R.id.acsEmployee);
        ArrayAdapter<String> employeeAdaptor = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, employeeNameList);
        employeeAdaptor.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsEmployee.setAdapter(employeeAdaptor);
        acsEmployee.setSelection(selectedIndexForEmployee);

        ArrayList<String> statusArray = new ArrayList<>();
        statusArray.add("- All -");
        statusArray.add("Pending");
        statusArray.add("Approved");
        statusArray.add("Rejected");

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, statusArray);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        // The position matching the current statusId is preselected, so its listener keeps the
        // status that was applied before.
        acsStatus.setSelection(statusId == 0 ? 0 : statusId == 550 ? 2 : statusId == 551 ? 3 : 1);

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

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Positions follow statusArray. For example, picking "Rejected" (position 3) sets
                // statusId to 551. The spinner also reports its preselected position when it is
                // first laid out, which writes back the same value.
                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 549;
                } else if (position == 2) {
                    statusId = 550 ;
                } else if (position == 3) {
                    statusId = 551;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each position is used as an index into its entry list, because the spinner's
                // name list was built from that entry list in the same order.
                subjectId = assiSubjectList.get(acsSubject.getSelectedItemPosition()).getSubjectId();
                selectedOrgId = organisationListResponseArrayList.get(acsOrganisation.getSelectedItemPosition()).sourceId ;
                // If the employee list never loaded, the position is INVALID_POSITION (-1) and the
                // employee filter falls back to 0 (All).
                int employeePosition = acsEmployee.getSelectedItemPosition();
                selectedEmployeeId = employeePosition == AdapterView.INVALID_POSITION ? 0 : employeeListArrayList.get(employeePosition).sourceId ;

                // Both dates must be non-empty. isValidFromAndToDates then decides whether the
                // range is accepted, and only then are the dates stored, the label updated and the
                // queue reloaded.
                if (acetFromDate.getText().toString().length() > 0
                        && acetToDate.getText().toString().length() > 0) {

                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        dialog.dismiss();

                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        txtFromDateToDate.setText(fromDate + "-"+ toDate);
                        loadHomeworkQueue();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }


    /**
     * Sends status "550" or "551" for one classwork id, along with the login user's id. When
     * statusCode is 1, the queue reloads with the current filters so the row shows its new status;
     * otherwise the server's message appears in a snackbar.
     */
    public void setapproveandrejectstatus(String status, String classworkid) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

            methods.isProgressShow(mActivity);

            Login_Response_Table staffModel = common_methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().setClassWorkHomeWorkApprovedRejected(classworkid, status, staffModel.getUserId(), new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse circularApproveRejectResponse, Response response) {

                    methods.isProgressHide();
                    if (circularApproveRejectResponse.statusCode == 1) {
                        loadHomeworkQueue();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, circularApproveRejectResponse.message);
                    }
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


    // Loads the homework queue for the current filters
    public void loadHomeworkQueue() {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table staffModel = common_methods.getLoginUser(mActivity);
            // With the execute flag of the TaskId 30927 row set, the user id sent is "0";
            // otherwise the login user's id is sent.
            String apiUserId = isPermissionForAll ? "0" : staffModel.getUserId() ;
            // apiOrgId ends up equal to selectedOrgId in both branches; 0 is sent when All is
            // selected.
            long apiOrgId = selectedOrgId == 0 ? 0 : selectedOrgId ;


            // Both dates go through methods.convertDateFormat. The three literal "0" arguments are
            // sent unchanged on every call, and subject, status, organisation and employee come
            // from the filter fields.
            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson().getClassWorkHomeWorkQueueSearchv2(
                    "0",
                    "0",
                    String.valueOf(selectedEmployeeId),
                    methods.convertDateFormat(fromDate),
                    "0",
                    staffModel.getOrgGroupBatchId(),
                    String.valueOf(apiOrgId),
                    String.valueOf(statusId),
                    subjectId,
                    methods.convertDateFormat(toDate),
                    apiUserId,
                    new Callback<HomeworkQueueResponse>() {
                @Override
                public void success(HomeworkQueueResponse homeWorkQueueResponse, Response response) {


                    // A statusCode other than 1, or an empty result list, hides the list and shows
                    // llNoDataFound. A non-empty list gets a fresh adapter rather than an update
                    // to the old one.
                    if (homeWorkQueueResponse.statusCode == 1) {

                        if (homeWorkQueueResponse.classWorkHomeWorkQueueSearchLists.size() > 0) {

                            rv_circular.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            homeworkAdapter = new HomeworkAdapter(mActivity, homeWorkQueueResponse.classWorkHomeWorkQueueSearchLists);

                            rv_circular.setAdapter(homeworkAdapter);
                        } else {
                            rv_circular.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rv_circular.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }

                    // The progress indicator is hidden only after the views have been switched.
                    methods.isProgressHide();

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


    //Init
    public void initComponent() {

        // setHasFixedSize tells RecyclerView that changes to the items do not change the size of
        // the list view itself.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

    }


    /**
     * When the fragment becomes visible again after being hidden, the title and title bar set in
     * onViewCreated are applied again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }


    //Adapter
    public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

        /**
         * Holds the response list as given; each new load builds a new adapter instead of changing
         * this list.
         */
        List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list = new ArrayList<>();
        /**
         * This field shadows the fragment's mActivity inside the adapter and is used to push the
         * detail fragment.
         */
        MainActivity mActivity;
        public boolean isGrid = false;

        public HomeworkAdapter(MainActivity mActivity, List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list) {
            this.list = list;
            this.mActivity = mActivity;

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_queue, parent, false);
            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // An exception while binding a row is printed, and that row keeps whatever was set
            // before the failure.
            try {

                holder.tvOrgnization.setText(list.get(position).OrgName);

                holder.tvClassWork.setText(list.get(position).Classwork);
                holder.tvHomework.setText(list.get(position).Homework);
                holder.txtStatus.setText(list.get(position).Status);
                holder.tvSubject.setText(list.get(position).SubjectName);
                holder.tvTeacherName.setText(list.get(position).TeacherName);
                // Class and division are joined as "Class - Division".
                holder.tvClassDivision.setText(list.get(position).ClassName + " - " + list.get(position).DivisionName);
                holder.tvClassWorkDate.setText(methods.convertDateFormat4(list.get(position).ClassWorkDate));


                // The listener captures the position from bind time and opens
                // ClassworkQueueDetailFragment with that row's entry.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ClassworkQueueDetailFragment classworkQueueDetailFragment = new ClassworkQueueDetailFragment();
                        classworkQueueDetailFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(classworkQueueDetailFragment, 3);
                    }
                });

                // The status text, compared without regard to case, picks colours and buttons:
                // "Pending" shows both Approve and Reject, "Approve" shows only Reject, and any
                // other text shows only Approve.
                if (list.get(position).Status.equalsIgnoreCase("Pending")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));

                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.VISIBLE);

                } else if (list.get(position).Status.equalsIgnoreCase("Approve")) { // Approved
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));

                    holder.actvApprove.setVisibility(View.GONE);
                    holder.actvReject.setVisibility(View.VISIBLE);

                } else { // Rejected
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.txtStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));

                    holder.actvApprove.setVisibility(View.VISIBLE);
                    holder.actvReject.setVisibility(View.GONE);
                }

                // Approve sends "550" and Reject sends "551", the same values the status filter
                // maps to "Approved" and "Rejected".
                holder.actvApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setapproveandrejectstatus("550", list.get(position).ClassWorkId);
                    }
                });

                holder.actvReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setapproveandrejectstatus("551", list.get(position).ClassWorkId);
                    }
                });

                // Without the approve/reject permission, the whole row holding both buttons is
                // hidden, whatever the status branch above set.
                if(isApproveRejectPermission){
                holder.llApproveReject.setVisibility(View.VISIBLE);
                }
                else{
                    holder.llApproveReject.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the generated ViewBinding class, so
         * row_homework_queue must contain every bound id.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvOrgnization)
            AppCompatTextView tvOrgnization;

            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            @BindView(R.id.tvSubject)
            AppCompatTextView tvSubject;

            @BindView(R.id.tvClassWork)
            AppCompatTextView tvClassWork;

            @BindView(R.id.tvHomework)
            AppCompatTextView tvHomework;

            @BindView(R.id.tvTeacherName)
            AppCompatTextView tvTeacherName;

            @BindView(R.id.tvClassDivision)
            AppCompatTextView tvClassDivision;

            @BindView(R.id.tvClassWorkDate)
            AppCompatTextView tvClassWorkDate;

            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;

            @BindView(R.id.actvApprove)
            AppCompatTextView actvApprove;

            @BindView(R.id.actvReject)
            AppCompatTextView actvReject;


            public ViewHolder(View itemView) {
                super(itemView);
                // Binding runs once for each inflated row; recycled holders keep their views, and
                // onBindViewHolder only changes their content.
                ButterKnife.bind(this, itemView);
            }
        }


    }

}
