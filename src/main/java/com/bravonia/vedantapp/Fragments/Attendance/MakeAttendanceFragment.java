/*
 * Shows the student register for one attendance session and sends each student's presence to the
 * server. Session keys arrive as fragment arguments in onCreate, the list view and adapter are set
 * up in onViewCreated, and onActivityCreated adds the logged-in user's ids, fills the header and
 * starts three network loads. Absent reasons and present tags are cached into local tables, while
 * the register response is shown through loadData. The register list field is shared by the
 * adapter and by updateRegister, which lists absentees for confirmation and posts a JSON payload.
 * On an accepted status it stores the chosen session keys in preferences and moves to the
 * create-attendance screen.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Adapter.MakeAttendanceAdapter;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.AbsentReasonList;
import com.bravonia.vedantapp.response.AbsentReasonList_Table;
import com.bravonia.vedantapp.response.AttendanceStudentRegisterList;
import com.bravonia.vedantapp.response.AttendanceTypeList;
import com.bravonia.vedantapp.response.AttendanceTypeList_Table;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.PresentAttendanceList;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Each network step first checks connectivity and shows a snackbar when offline; exceptions thrown
 * while issuing a call are caught and printed, so the screen stays as it was.
 */
public class MakeAttendanceFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvAttType)
    TextView tvAttType;
    @BindView(R.id.rv_circular)
    RecyclerView rvAttendance;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.cvSubmit)
    CardView cvSubmit;

    private RecyclerView.LayoutManager layoutManager;
    MakeAttendanceAdapter makeAttendanceAdapter;
    /**
     * Static, so all instances share one value and each onCreate that has arguments overwrites it;
     * the adapter, the cached absent reasons and both requests use it.
     */
    public static String OrgId = "";

    /**
     * Taken from the first row of the register response; it is the BatchId sent on submit and
     * saved to preferences, not the login user's BatchId.
     */
    public String saveBatchId = "";


    /**
     * Returns an instance with no arguments bundle, so onCreate keeps every session field at its
     * default unless a caller sets arguments before the fragment is created.
     */
    public static MakeAttendanceFragment newInstance() {


        return new MakeAttendanceFragment();
    }


    /**
     * The pair converts the yyyy-MM-dd AttendanceDate from the arguments into dd/MM/yyyy for the
     * header.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The same list object is handed to the adapter in onViewCreated and read by updateRegister;
     * rows are added to it only in loadData.
     */
    List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();

    String AttendanceDate = "";
    String AttendanceTypeId = "";
    /**
     * Replaced by the login user's batch id in onActivityCreated before the register request uses
     * it.
     */
    String BatchId = "0";
    String UserId = "";
    String Presence = "";
    String ClassId = "";
    String SubjectId = "";
    String DivisionId = "";
    String OrgGroupId = "";
    String classDivistionName = "";
    String RepeatCount = "";
    String SubjectBatchId = "";

    /**
     * Filled from the local tables in onActivityCreated before the refresh requests run, so they
     * hold the rows cached by an earlier load.
     */
    private List<AbsentReasonList> absentReasonListData = new ArrayList<>();
    private List<PresentAttendanceList> presentListData = new ArrayList<>();


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * A missing key leaves its field at the empty default, and these fields become the request
     * parameters and the submitted payload.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");

            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId = getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
            OrgId = getArguments().getString("OrgId", "");
            classDivistionName = getArguments().getString("classDivistionName", "");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_make_attendance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setTitle(R.string.header_takeAttendance);

        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        rvAttendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        rvAttendance.setLayoutManager(layoutManager);
        makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists,OrgId);
        rvAttendance.setAdapter(makeAttendanceAdapter);

        setRecyclerItemDecorater(rvAttendance);
    }

    /**
     * Runs after onViewCreated, so the bound views exist here; the login ids are read first
     * because the absent-reason load needs OrgGroupId and the register load needs BatchId.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        BatchId = loginUser.getOrgGroupBatchId();
        UserId = loginUser.getUserId();
        OrgGroupId = loginUser.getOrgGroupId();

        try {
            // A parse failure is caught and printed, and tvDate then keeps its layout text.
            tvDate.setText(displayDateFormat.format(apiDateFormat.parse(AttendanceDate)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvClass.setText(classDivistionName);
        // The type name comes from the local AttendanceTypeList table; with no matching row,
        // tvAttType is left unchanged.
        AttendanceTypeList attendanceType = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId)).querySingle();
        if (attendanceType!=null) {
            tvAttType.setText(attendanceType.getAttendanceType());
        }

        absentReasonListData = new Select().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgId)).queryList();
        presentListData = new Select().from(PresentAttendanceList.class).queryList();

        // The three requests are issued without waiting on each other; only the register load
        // shows the progress indicator.
        loadAbsentReasonList();
        loadPresentLisData();
        loadStudentRegisterList();



    }

    /**
     * Replaces the whole local PresentAttendanceList table with the server's list.
     */
    private void loadPresentLisData() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().presentAttendanceList("", new Callback<List<PresentAttendanceList>>() {
                        @Override
                        public void success(List<PresentAttendanceList> presentAttendanceLists, Response response) {

                            try {
                                // All old rows are deleted first so repeated loads do not pile up;
                                // if the delete throws, the inserts still run.
                                new Delete().from(PresentAttendanceList.class).query();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A placeholder with id "0" is saved ahead of the server rows; "0" is
                            // also the AttendanceTagId that updateRegister sends for absent
                            // students.
                            PresentAttendanceList presentAttendance=new PresentAttendanceList();
                            presentAttendance.setId("0");
                            presentAttendance.setTitle("----Select----");
                            presentAttendance.save();

                            // Each server row is saved as received; the setters write back the
                            // row's own id and title.
                            for (int i = 0; i < presentAttendanceLists.size(); i++) {

                                PresentAttendanceList absentReasonList = presentAttendanceLists.get(i);
                                absentReasonList.setId(presentAttendanceLists.get(i).getId());
                                absentReasonList.setTitle(presentAttendanceLists.get(i).getTitle());

                                absentReasonList.save();

                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Rows are deleted only on success, so on failure the earlier cache
                            // stays in place.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests reasons by OrgGroupId but stores and deletes them under the current OrgId.
     */
    private void loadAbsentReasonList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {

                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().absentreasonlist(OrgGroupId, new Callback<List<AbsentReasonList>>() {
                        @Override
                        public void success(List<AbsentReasonList> absentReasonLists, Response response) {

                            try {
                                // Removes only this org's rows, so cached reasons for other orgs
                                // remain.
                                new Delete().from(AbsentReasonList.class).where(AbsentReasonList_Table.OrgId.eq(OrgId)).query();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Same "0" placeholder as the present list; "0" is the AbsentReasonId
                            // that updateRegister sends for present students.
                            AbsentReasonList absentReasonList1=new AbsentReasonList();
                            absentReasonList1.setOrgId(OrgId);
                            absentReasonList1.setId("0");
                            absentReasonList1.setTitle("----Select----");
                            absentReasonList1.save();


                            for (int i = 0; i < absentReasonLists.size(); i++) {

                                AbsentReasonList absentReasonList = absentReasonLists.get(i);
                                absentReasonList.setId(absentReasonLists.get(i).getId());
                                absentReasonList.setTitle(absentReasonLists.get(i).getTitle());
                                // Stamping OrgId on every row lets the OrgId query in
                                // onActivityCreated and the scoped delete above find these rows.
                                absentReasonList.setOrgId(OrgId);

                                absentReasonList.save();

                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData(List<AttendanceStudentRegisterList> body) {

        if (body != null) {
            // Rows are appended to the shared field list that updateRegister reads when
            // submitting.
            attendanceStudentRegisterLists.addAll(body);
        }

        if (body != null) {
            // Shows the number of students, so a response of 32 rows shows "32".
            tvSubject.setText(body.size() + "");
            if (body.size() > 0) {
                llNoDataFound.setVisibility(View.GONE);
                cvSubmit.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.VISIBLE);

                // The first row's IsDeleted flag being "true" is treated as the whole session
                // already having been saved, which shows the alert and applies the permission
                // check below.
                if (body.get(0).getIsDeleted().equalsIgnoreCase("true")) {

                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    // The permission row is matched by the user's id and the fixed task id 20075.
                    AppPermission_Table permissionData = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(loginUser.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(20075L)).querySingle();

                    // With no permission row, the submit card stays visible as set above; Update
                    // equal to 1 keeps it, and any other value hides it.
                    if (permissionData != null) {
                        if (permissionData.getUpdate()==1) {
                            cvSubmit.setVisibility(View.VISIBLE);

                        } else {
                            cvSubmit.setVisibility(View.GONE);

                        }
                    }

                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Attendance is already taken");
                }

                // The adapter is null only if onViewCreated did not build it; otherwise the rows
                // are passed through addData.
                if (makeAttendanceAdapter == null) {
                    makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, body, OrgId);
                    rvAttendance.setAdapter(makeAttendanceAdapter);
                } else {
                    makeAttendanceAdapter.addData(body);
                }

            } else {
                // An empty list shows the no-data view and hides submit, and the count above shows
                // "0".
                cvSubmit.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                rvAttendance.setVisibility(View.GONE);
            }

        } else {
            // A null body hides the list as an empty one does, but leaves tvSubject unchanged.
            llNoDataFound.setVisibility(View.VISIBLE);
            cvSubmit.setVisibility(View.GONE);
            rvAttendance.setVisibility(View.GONE);
        }

    }

    /**
     * The progress indicator shown before the request is hidden on success, on failure and when
     * issuing the call throws.
     */
    public void loadStudentRegisterList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().studentRegisterListV6(AttendanceDate, AttendanceTypeId, BatchId, ClassId,
                            DivisionId, OrgId, RepeatCount, SubjectId, SubjectBatchId, new Callback<List<AttendanceStudentRegisterList>>() {
                                @Override
                                public void success(List<AttendanceStudentRegisterList> attendanceStudentRegisterLists, Response response) {

                                    if (attendanceStudentRegisterLists!=null) {
                                        if (attendanceStudentRegisterLists.size()>0) {
                                            // A null or empty response leaves saveBatchId at its
                                            // previous value.
                                            saveBatchId = attendanceStudentRegisterLists.get(0).getBatchId();
                                        }
                                    }
                                    // The rows are shown before the progress indicator is hidden.
                                    loadData(attendanceStudentRegisterLists);
                                    methods.isProgressHide();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();

                                    mActivity.errorType(error);

                                }
                            });
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the toolbar title when the fragment is shown again after being hidden.
        if (!hidden) {
            setTitle(R.string.header_takeAttendance);

        }
    }


    /**
     * Holds the lines shown in the confirmation dialog, not an adapter.
     */
    private ArrayList<String> arrayAdapter = new ArrayList<>();


    @OnClick(R.id.cvSubmit)
    void updateRegister() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // Cleared on each click so names from an earlier dialog do not carry over.
            arrayAdapter.clear();
            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                // Any IsPresent value other than "true", ignoring case, counts as absent; for rows
                // (A, roll 1, "true") and (B, roll 2, "false") the list is just "B ( 2 )".
                if (!attendanceStudentRegisterLists.get(i).getIsPresent().equalsIgnoreCase("true")) {
                    arrayAdapter.add(attendanceStudentRegisterLists.get(i).getName() + " ( " + attendanceStudentRegisterLists.get(i).getRollNo() + " )");
                }
            }

            // With no absentees the dialog shows one line instead of an empty list.
            if (arrayAdapter.size() == 0) {
                arrayAdapter.add("All are present today");
            }

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getLifecycleActivity());
            LayoutInflater inflater = getLayoutInflater();
            View convertView = inflater.inflate(R.layout.absent_list, null);
            alertDialog.setView(convertView);
            ListView lv = convertView.findViewById(R.id.lv);
            AppCompatTextView txtConfirm = convertView.findViewById(R.id.txtConfirm);
            AppCompatTextView txtCancel = convertView.findViewById(R.id.txtCancel);

            ArrayAdapter adapter = new ArrayAdapter(getLifecycleActivity(), android.R.layout.simple_list_item_1, arrayAdapter);
            lv.setAdapter(adapter);
            // show() returns the dialog, which is kept in a final variable so both button
            // listeners can dismiss it.
            final AlertDialog dialog = alertDialog.show();

            txtConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog closes and progress shows before the payload is built.
                    dialog.dismiss();
                    methods.isProgressShow(mActivity);


                    JsonObject jsonObject = new JsonObject();

                    jsonObject.addProperty("AttendanceDate", AttendanceDate);
                    jsonObject.addProperty("AttendanceTypeId", AttendanceTypeId);
                    // Sends the batch id from the register response, not the login user's.
                    jsonObject.addProperty("BatchId", saveBatchId);
                    jsonObject.addProperty("ClassId", ClassId);
                    jsonObject.addProperty("DivisionId", DivisionId);
                    jsonObject.addProperty("OrgId", OrgId);
                    jsonObject.addProperty("RepeatCount", RepeatCount);
                    jsonObject.addProperty("SubjectId", SubjectId);
                    jsonObject.addProperty("UserId", UserId);
                    jsonObject.addProperty("OrgGroupId", OrgGroupId);

                    // One object per student, in the order of the shared list.
                    JsonArray jsonArray = new JsonArray();
                    for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                        JsonObject jsonObject1 = new JsonObject();
                        jsonObject1.addProperty("IsPresent", attendanceStudentRegisterLists.get(i).getIsPresent());
                        jsonObject1.addProperty("AcademicId", attendanceStudentRegisterLists.get(i).getAcademicId());
                        jsonObject1.addProperty("AttendanceRemark", attendanceStudentRegisterLists.get(i).getAttendanceRemark());
                        // Present students send AbsentReasonId "0" and their PresentId as the tag;
                        // absent students send their reason id and tag "0", so only one of the two
                        // ids comes from the student's selection.
                        if (attendanceStudentRegisterLists.get(i).getIsPresent().equalsIgnoreCase("true")) {
                            jsonObject1.addProperty("AbsentReasonId", "0");

                            jsonObject1.addProperty("AttendanceTagId", attendanceStudentRegisterLists.get(i).getPresentId());
                        } else {
                            jsonObject1.addProperty("AbsentReasonId", attendanceStudentRegisterLists.get(i).getAbsentReasonId());
                            jsonObject1.addProperty("AttendanceTagId", "0");
                        }


                        jsonArray.add(jsonObject1);
                    }
                    jsonObject.add("Presence", jsonArray);


                    WebApiClient.getInstance(mActivity).getWebApi().createStudentRegisterV4(jsonObject, new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            methods.isProgressHide();

                            try {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setCancelable(false);
                                // StatusText is shown in a dialog that cannot be cancelled; if
                                // building it throws, the exception is printed and no dialog
                                // appears.
                                builder.setMessage(jsonObject.get("StatusText").getAsString())
                                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();

                                                if (jsonObject.has("StatusId")) {
                                                    // Only StatusId "1" or "11" leads to the follow-up;
                                                    // any other status just closes the dialog and leaves
                                                    // the register on screen.
                                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") || jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11")) {
                                                        setActivityLog("Save", Constants.DASHBOARD_CREATE_ATTENDANCE);

                                                        // The preferences file is named by joining
                                                        // OrgGroupId, OrgId and UserId, so "3", "12" and
                                                        // "45" give "31245"; commit() writes synchronously
                                                        // before navigation starts.
                                                        mActivity.getSharedPreferences(OrgGroupId + OrgId + UserId, Context.MODE_PRIVATE).edit().putString("AttendanceTypeId", AttendanceTypeId).putString("BatchId", saveBatchId).putString("ClassId", ClassId).putString("DivisionId", DivisionId).putString("RepeatCount", RepeatCount).putString("SubjectId", SubjectId).putString("SubjectBatchId", SubjectBatchId).commit();

                                                        // The back stack is cleared before
                                                        // CreateAttendanceFragment_New is pushed.
                                                        mActivity.clearBackStack();
                                                        mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment_New(), 0);
                                                    }
                                                }

                                            }

                                        }).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The edited register stays on screen after a failure, so the same
                            // choices can be submitted again.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });


                }
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only closes the dialog and sends nothing.
                    dialog.dismiss();
                }
            });

        } else {
            // When offline, neither the dialog nor the request is made.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

}
