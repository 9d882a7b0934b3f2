/*
 * Runs a mark-entry screen driven by chained network calls. The exam spinner is filled from one
 * fetch. Picking an exam fetches that exam's status and subjects, and picking a subject fetches
 * its students into a RecyclerView with one editable row per student. The rows write presence and
 * marks straight into the shared studentDataLists, and submit posts every row as one JSON body.
 * setArguments should be called before the view is created, because getExamList in onViewCreated
 * sends the ids it stores. A filter dialog saves per-user column choices in SharedPreferences for
 * the adapter to read, while presentCount, fromAll and allChecked link the present-all box to the
 * row boxes.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.MainActivity;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddMarkListFragment extends BaseFragment {

    /**
     * Holds the rows of the current subject. The adapter is given this same list object, so row
     * edits land here and sendDataToServer reads them back.
     */
    List<StudentListResponseForMark.MarkEntryStudentDataList> studentDataLists = new ArrayList<>();
    String divisionId = "";
    /**
     * Exams are appended here on each successful exam fetch. sendDataToServer looks up the
     * selected exam here by the exam spinner's position.
     */
    ArrayList<ExamListResponseForMark.MarkEntryExamList> markEntryExamLists = new ArrayList<>();
    /**
     * Subjects are appended here on each subject fetch. The subject listener reads its entries
     * from the response object instead.
     */
    ArrayList<SubjectListResponseForMark.MarkEntrySubjectList> marksubjectLists = new ArrayList<>();
    /**
     * A new adapter is created on each non-empty student load, and the field stays null until the
     * first one.
     */
    MarkEntryStudentAdapter markEntryStudentAdapter;
    /**
     * Opened in onActivityCreated from a file named per user and batch. It holds the column
     * toggles under keys that begin with the user id.
     */
    SharedPreferences spref = null;

    /**
     * allChecked holds the state chosen by the last present-all tap, and every exam or subject
     * selection resets it to false.
     */
    private boolean allChecked = false;
    /**
     * Once a present-all tap sets fromAll, onBindViewHolder takes each row's state from allChecked
     * instead of from IsPresent. Nothing in this class sets it back to false.
     */
    private boolean fromAll = false;
    /**
     * name, admsnNumber and maxmark follow the dialog toggles. The adapter reads the stored
     * preference, not these fields.
     */
    private boolean name = false;
    private boolean admsnNumber = false;
    private boolean maxmark = false;
    @BindView(R.id.spnExamList)
    AppCompatSpinner spnExamList;
    @BindView(R.id.spnSubject)
    AppCompatSpinner spnSubject;
    @BindView(R.id.mainhsv)
    HorizontalScrollView mainhsv;
    @BindView(R.id.rvStudentListForAddMark)
    RecyclerView rvStudentListForAddMark;
    /**
     * Looked up once in onViewCreated. When it is null, or when its create flag is not 1,
     * getExamStatus keeps submit hidden.
     */
    AppPermission_Table permissionBeanForSubmitMarkEntry;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;
    @BindView(R.id.chkboxPresentAll)
    AppCompatCheckBox chkboxPresentAll;
    /**
     * tvNoData appears when a subject returns no students. tvNoDataMain appears when there are no
     * exams or no subjects.
     */
    @BindView(R.id.NoData)
    LinearLayout tvNoData;
    @BindView(R.id.NoDataMain)
    LinearLayout tvNoDataMain;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    /**
     * txtPresent is the tap area that flips chkboxPresentAll.
     */
    @BindView(R.id.txtPresent)
    LinearLayout txtPresent;
    Login_Response_Table lr;
    private RecyclerView.LayoutManager layoutManager;
    private SharedPreferences.Editor editor;
    private String orgId = "";
    private String classId = "";
    private String batchId = "";
    /**
     * Set from the selected exam's IsMarksInDecimal. Boolean.parseBoolean makes only "true", in
     * any case, count as true, so a null or any other text gives whole-number input.
     */
    private boolean isDecimal = false;
    /**
     * Counts the rows ticked present. chkboxPresentAll is ticked when this equals the list size.
     * It is zeroed on each exam, subject or list load and on Apply, then rebuilt as rows bind.
     */
    public int presentCount = 0;

    /**
     * Takes four strings rather than a Bundle, so it sits alongside Fragment.setArguments instead
     * of replacing it. The stored ids go into every fetch.
     */
    public void setArguments(String divisionId, String orgId, String classId, String batchId) {
        this.divisionId = divisionId;
        this.orgId = orgId;
        this.classId = classId;
        this.batchId = batchId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_add_mark, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Locks the drawer and sets the title bar. onHiddenChanged repeats the title calls when
        // the fragment is shown again.
        mActivity.drawerdisable(true);

        mActivity.setTitle("Student Mark Entry", 2, true, false, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);
        lr = Common_Methods.getLoginUser(mActivity);


        // The status callback that reads permissionBeanForSubmitMarkEntry runs only after this
        // method returns, because Retrofit delivers callbacks on the main thread. The lookup below
        // is therefore done before that callback reads it.
        getExamList();
        // permission of the logged-in user for the mark entry task
        permissionBeanForSubmitMarkEntry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30646))).querySingle();

        // Row changes do not resize the RecyclerView itself, so setHasFixedSize lets it skip
        // measuring itself again.
        rvStudentListForAddMark.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        rvStudentListForAddMark.setLayoutManager(layoutManager);
        // Each tap flips chkboxPresentAll and sets fromAll, then rebinds every row. A new state of
        // true shows all rows present with their own Obtain. False shows all rows absent,
        // displaying 0 with input disabled.
        txtPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (chkboxPresentAll.isChecked()) {
                    fromAll = true;
                    allChecked = false;
                    chkboxPresentAll.setChecked(false);
                    // Needs markEntryStudentAdapter to exist, which means a non-empty student list
                    // must have loaded.
                    markEntryStudentAdapter.notifyDataSetChanged();
                } else {
                    fromAll = true;
                    allChecked = true;
                    chkboxPresentAll.setChecked(true);
                    markEntryStudentAdapter.notifyDataSetChanged();
                }
            }
        });
        // Submits whatever the rows have written into studentDataLists so far.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                sendDataToServer();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The file name joins the user id and the batch id, so each user and batch combination
        // gets its own file. Keys inside the file add the user id again.
        spref = mActivity.getSharedPreferences("NOTIFICATION_ID" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);
        // One editor is reused for all three toggles, and each toggle commits right away.
        editor = spref.edit();
        // rl_Filter opens a dialog with three column toggles. The dialog is built fresh on each
        // tap.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Dialog mark_entry_dialog = new Dialog(mActivity);
                mark_entry_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mark_entry_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mark_entry_dialog.setContentView(R.layout.custom_dialog_per_mark_entry);
                mark_entry_dialog.setCanceledOnTouchOutside(true);
                LinearLayout actv_name = (LinearLayout) mark_entry_dialog.findViewById(R.id.actv_name);
                final CheckBox cb_name = (CheckBox) mark_entry_dialog.findViewById(R.id.cb_name);
                LinearLayout actv_admsn_number = (LinearLayout) mark_entry_dialog.findViewById(R.id.actv_admsn_number);
                final CheckBox cb_admsn_number = (CheckBox) mark_entry_dialog.findViewById(R.id.cb_admsn_number);
                LinearLayout actv_maximummark = (LinearLayout) mark_entry_dialog.findViewById(R.id.actv_maximummark);
                final CheckBox cb_max_mark = (CheckBox) mark_entry_dialog.findViewById(R.id.cb_max_mark);
                // Each box starts from its stored flag and is unticked when the key has never been
                // written.
                if (spref.getBoolean(lr.getUserId() + "admissionshow", false)) {
                    cb_admsn_number.setChecked(true);
                } else {
                    cb_admsn_number.setChecked(false);
                }
                if (spref.getBoolean(lr.getUserId() + "nameshow", false)) {
                    cb_name.setChecked(true);
                } else {
                    cb_name.setChecked(false);
                }
                if (spref.getBoolean(lr.getUserId() + "maxmarkshow", false)) {
                    cb_max_mark.setChecked(true);
                } else {
                    cb_max_mark.setChecked(false);
                }
                // Each toggle row flips its box, commits the new flag at once and copies it to a
                // field. The choice is therefore saved even if the dialog is then cancelled.
                actv_maximummark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (cb_max_mark.isChecked()) {
                            editor.putBoolean(lr.getUserId() + "maxmarkshow", false);
                            editor.commit();
                            cb_max_mark.setChecked(false);
                            maxmark = false;
                        } else {
                            editor.putBoolean(lr.getUserId() + "maxmarkshow", true);
                            editor.commit();
                            cb_max_mark.setChecked(true);
                            maxmark = true;
                        }
                    }
                });
                actv_admsn_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (cb_admsn_number.isChecked()) {

                            cb_admsn_number.setChecked(false);
                            editor.putBoolean(lr.getUserId() + "admissionshow", false);
                            editor.commit();
                            admsnNumber = false;
                        } else {
                            editor.putBoolean(lr.getUserId() + "admissionshow", true);
                            editor.commit();
                            cb_admsn_number.setChecked(true);
                            admsnNumber = true;
                        }
                    }
                });
                actv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cb_name.isChecked()) {
                            editor.putBoolean(lr.getUserId() + "nameshow", false);
                            editor.commit();
                            cb_name.setChecked(false);
                            name = false;
                        } else {
                            editor.putBoolean(lr.getUserId() + "nameshow", true);
                            editor.commit();
                            cb_name.setChecked(true);
                            name = true;
                        }
                    }
                });
                // Sets the window to full width and content height before show.
                WindowManager.LayoutParams lp = mark_entry_dialog.getWindow().getAttributes();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                mark_entry_dialog.getWindow().setAttributes(lp);
                Button acbCancel = (Button) mark_entry_dialog.findViewById(R.id.acbCancel);
                Button acbApply = (Button) mark_entry_dialog.findViewById(R.id.acbApply);
                // Apply closes the dialog, zeroes presentCount and rebinds after 1000 ms so rows
                // recount presence and reread the name flag. The progress indicator then hides
                // 1000 ms later, about 2 s after the tap.
                acbApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mark_entry_dialog.dismiss();
                        presentCount = 0;
                        methods.isProgressShow(getLifecycleActivity());
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                markEntryStudentAdapter.notifyDataSetChanged();
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            }
                        }, 1000);
                    }
                });
                acbCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        mark_entry_dialog.dismiss();
                    }
                });
                mark_entry_dialog.show();
                Log.e("@@@", "Here");
            }
        });


    }

    /**
     * Fetches exams for the stored batch, division and org, and fills the exam spinner on success.
     * Each exam selection resets the presence state, sets isDecimal and starts the status fetch
     * and the subject fetch. With no connection only a snackbar shows. Exceptions are printed and
     * swallowed.
     */
    public void getExamList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().markentryexamget(batchId, divisionId, lr.getOrgGroupId(), orgId, "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<ExamListResponseForMark>() {
                        @Override
                        public void success(ExamListResponseForMark examListResponseForMark, Response response) {
                            methods.isProgressHide();
                            // A statusCode other than 1 only hides the progress indicator and
                            // leaves the screen as it was.
                            if (examListResponseForMark.statusCode == 1) {
                                if (examListResponseForMark.markEntryExamLists.size() > 0) {
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    ArrayList<String> stringArrayList = new ArrayList<>();
                                    for (int i = 0; i < examListResponseForMark.markEntryExamLists.size(); i++) {
                                        stringArrayList.add(examListResponseForMark.markEntryExamLists.get(i).ExamName);
                                    }
                                    // Added from the same response as the spinner names, so
                                    // spinner position i matches entry i of this fetch.
                                    markEntryExamLists.addAll(examListResponseForMark.markEntryExamLists);
                                    ArrayAdapter<String> exmadapter = new ArrayAdapter<>(getLifecycleActivity(), android.R.layout.simple_spinner_dropdown_item, stringArrayList);
                                    spnExamList.setAdapter(exmadapter);
                                    // The spinner also reports its initial selection after
                                    // setAdapter, so the first exam's status and subjects load
                                    // without a tap.
                                    spnExamList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long l) {
                                            allChecked = false;
                                            presentCount = 0;
                                            isDecimal = Boolean.parseBoolean(examListResponseForMark.markEntryExamLists.get(position).IsMarksInDecimal);
                                            // Status and subjects are requested one after another
                                            // without waiting. Their callbacks can arrive in
                                            // either order, and either one may change the submit
                                            // button's visibility.
                                            getExamStatus(divisionId, examListResponseForMark.markEntryExamLists.get(position).ExamId, examListResponseForMark.markEntryExamLists.get(position).ExamName);
                                            getSubjectList(divisionId, examListResponseForMark.markEntryExamLists.get(position).ExamId);
                                        }

                                        @Override
                                        public void onNothingSelected(final AdapterView<?> adapterView) {
                                        }

                                    });
                                } else {
                                    // With no exams, the filter, the main content and submit are
                                    // hidden, and the main no-data view is shown.
                                    mActivity.rl_Filter.setVisibility(View.GONE);
                                    mainLayout.setVisibility(View.GONE);
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                    btnSubmit.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Fetches subjects for the chosen exam without showing progress. Each subject selection resets
     * the presence state and loads students using that subject's ExamDetailId together with the
     * examId captured here.
     */
    public void getSubjectList(final String divisionId, final String examId) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().markentrysubjectget(divisionId, examId, lr.getOrgGroupId(), orgId, "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<SubjectListResponseForMark>() {
                        @Override
                        public void success(SubjectListResponseForMark subjectListResponseForMark, Response response) {
                            if (subjectListResponseForMark.statusCode == 1) {
                                if (subjectListResponseForMark.markEntrySubjectLists.size() > 0) {
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    tvNoDataMain.setVisibility(View.GONE);
                                    spnSubject.setVisibility(View.VISIBLE);
                                    ArrayList<String> stringArrayList = new ArrayList<>();
                                    for (int i = 0; i < subjectListResponseForMark.markEntrySubjectLists.size(); i++) {
                                        stringArrayList.add(subjectListResponseForMark.markEntrySubjectLists.get(i).SubjectName);
                                    }
                                    // Appended on every fetch, so the list grows across exam
                                    // changes. The listener below reads from the response instead.
                                    marksubjectLists.addAll(subjectListResponseForMark.markEntrySubjectLists);
                                    ArrayAdapter<String> subjectadapter = new ArrayAdapter<>(getLifecycleActivity(), android.R.layout.simple_spinner_dropdown_item, stringArrayList);
                                    spnSubject.setAdapter(subjectadapter);
                                    // This listener replaces the previous one. The initial
                                    // selection triggers the first subject's student load.
                                    spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long l) {
                                            allChecked = false;
                                            presentCount = 0;
                                            getStudentList(divisionId, examId, subjectListResponseForMark.markEntrySubjectLists.get(position).ExamDetailId);
                                        }

                                        @Override
                                        public void onNothingSelected(final AdapterView<?> adapterView) {

                                        }
                                    });
                                } else {
                                    // With no subjects, the spinner and submit are hidden and the
                                    // main no-data view is shown. tvNoData and the row list are
                                    // not changed here.
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                    spnSubject.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                }

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Decides whether submit shows for the chosen exam. If the first status entry's StatusId is
     * "504", ignoring case, submit is hidden regardless of permission. In every other successful
     * outcome, including a statusCode other than 1 or an empty list, submit shows only when the
     * permission row exists and its create flag is 1.
     */
    public void getExamStatus(final String divisionId, final String examId, final String examName) {
        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().markentryexamstatusget(divisionId, examId, examName, lr.getOrgGroupId(), "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<ExamStatusResponse>() {
                        @Override
                        public void success(ExamStatusResponse examStatusResponse, Response response) {
                            if (examStatusResponse.statusCode == 1) {
                                if (examStatusResponse.markEntryExamStatusLists.size() > 0) {
                                    // Only the first entry is examined, and any other StatusId
                                    // falls through to the permission check.
                                    if (examStatusResponse.markEntryExamStatusLists.get(0).StatusId.equalsIgnoreCase("504")) {
                                        btnSubmit.setVisibility(View.GONE);
                                    } else {
                                        if (permissionBeanForSubmitMarkEntry != null) {
                                            if (permissionBeanForSubmitMarkEntry.getCreate() == 1) {
                                                btnSubmit.setVisibility(View.VISIBLE);
                                            } else {
                                                btnSubmit.setVisibility(View.GONE);
                                            }
                                        } else {
                                            btnSubmit.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    if (permissionBeanForSubmitMarkEntry != null) {
                                        if (permissionBeanForSubmitMarkEntry.getCreate() == 1) {
                                            btnSubmit.setVisibility(View.VISIBLE);
                                        } else {
                                            btnSubmit.setVisibility(View.GONE);
                                        }
                                    } else {
                                        btnSubmit.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (permissionBeanForSubmitMarkEntry != null) {
                                    if (permissionBeanForSubmitMarkEntry.getCreate() == 1) {
                                        btnSubmit.setVisibility(View.VISIBLE);
                                    } else {
                                        btnSubmit.setVisibility(View.GONE);
                                    }
                                } else {
                                    btnSubmit.setVisibility(View.GONE);
                                }
                            }
                        }

                        // On failure, submit keeps whatever visibility it had before.
                        @Override
                        public void failure(RetrofitError error) {

                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception ex) {

                    ex.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads one subject's students and rebuilds the row list. A non-empty success refills
     * studentDataLists in place and installs a new adapter over it. An empty list, a statusCode
     * other than 1, a failure or no connection hides the rows and the filter and shows tvNoData.
     */
    public void getStudentList(final String divisionId, final String examId, final String examDetailId) {

        try {
            if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().markentrystudentlistget(batchId, divisionId, examDetailId, examId, lr.getOrgGroupId(), orgId, "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<StudentListResponseForMark>() {
                        @Override
                        public void success(StudentListResponseForMark studentListResponseForMark, Response response) {
                            if (studentListResponseForMark.statusCode == 1) {
                                if (studentListResponseForMark.markEntryStudentDataLists.size() > 0) {
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.GONE);
                                    txtPresent.setVisibility(View.GONE);
                                    // Refilling the same list object keeps the reference shared
                                    // with sendDataToServer valid. presentCount is zeroed so
                                    // binding counts from scratch.
                                    studentDataLists.clear();
                                    presentCount = 0;
                                    mainhsv.setVisibility(View.VISIBLE);
                                    studentDataLists.addAll(studentListResponseForMark.markEntryStudentDataLists);
                                    markEntryStudentAdapter = new MarkEntryStudentAdapter(mActivity, studentDataLists);
                                    rvStudentListForAddMark.setAdapter(markEntryStudentAdapter);
                                    // Progress hides 1000 ms after the adapter is set, while the
                                    // other branches hide it at once.
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);

                                } else {
                                    // An empty list also unticks present-all, so the box does not
                                    // stay ticked from an earlier subject.
                                    presentCount = 0;
                                    mActivity.rl_Filter.setVisibility(View.GONE);
                                    txtPresent.setVisibility(View.GONE);
                                    chkboxPresentAll.setChecked(false);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    mainhsv.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }


                            } else {
                                // A statusCode other than 1 is handled the same way as an empty
                                // list.
                                presentCount = 0;
                                mActivity.rl_Filter.setVisibility(View.GONE);
                                txtPresent.setVisibility(View.GONE);
                                chkboxPresentAll.setChecked(false);
                                tvNoData.setVisibility(View.VISIBLE);
                                mainhsv.setVisibility(View.GONE);
                                methods.isProgressHide();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            presentCount = 0;
                            txtPresent.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            mainhsv.setVisibility(View.GONE);
                            mActivity.errorType(error);
                            mActivity.rl_Filter.setVisibility(View.GONE);
                            methods.isProgressHide();
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                // Without a connection, the rows hide just as on failure, but present-all is left
                // as it was.
                presentCount = 0;
                txtPresent.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                mainhsv.setVisibility(View.GONE);
                mActivity.rl_Filter.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Submits every row, not just the edited ones. ExamDetailId comes from the first student, so
     * nothing is sent if no student list has loaded. ResultDetailId is always sent as "0".
     */
    private void sendDataToServer() {

        if (studentDataLists.isEmpty()) {
            return;
        }
        // Header fields sit at the top level, with one object per student under ResultDetailList.
        final JsonObject jsonObject = new JsonObject();
        methods.isProgressShow(getLifecycleActivity());
        String userId = lr.getUserId();
        String orgGroupId = lr.getOrgGroupId();
        jsonObject.addProperty("ExamDetailId", studentDataLists.get(0).ExamDetailId);
        // The ExamId is taken from the exam spinner's current position at submit time, not from
        // the exam whose students were loaded.
        jsonObject.addProperty("ExamId", markEntryExamLists.get(spnExamList.getSelectedItemPosition()).ExamId);
        jsonObject.addProperty("OrgGroupId", orgGroupId);
        jsonObject.addProperty("OrgId", orgId);
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UserId", userId);
        JsonArray jsonArray = new JsonArray();
        // Each row sends the strings it holds. For example, a row unticked by a tap sends
        // IsPresent "false" and ObtainMark "0.00".
        for (int i = 0; i < studentDataLists.size(); i++) {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("AcademicId", studentDataLists.get(i).AcademicId);
            jsonObject1.addProperty("IsPresent", studentDataLists.get(i).IsPresent);
            jsonObject1.addProperty("ObtainMark", studentDataLists.get(i).Obtain);
            jsonObject1.addProperty("ResultDetailId", "0");
            jsonObject1.addProperty("ResultId", studentDataLists.get(i).ResultId);
            jsonArray.add(jsonObject1);
        }
        jsonObject.add("ResultDetailList", jsonArray);
        // Posts through getWebApi, while the fetches above use getWebApi_gson_With_Header.
        WebApiClient.getInstance(mActivity).getWebApi().sendmarkentrystudentlistadd(jsonObject, new Callback<JsonObject>() {
            @Override
            public void success(final JsonObject jsonObject, final Response response) {
                methods.isProgressHide();
                try {
                    // Only StatusId "1" writes the activity log. Any other status, or a missing
                    // one, still shows StatusText. A missing StatusText throws inside the try, so
                    // no dialog appears.
                    if (jsonObject.has("StatusId")) {
                        if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                            setActivityLog("Save", Constants.STUDENTMARKENTRY);
                        }
                    }
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage(jsonObject.get("StatusText").getAsString()).setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int i) {
                            // OK leaves the screen through the activity's back handling, whatever
                            // the status was.
                            mActivity.onBackPressed();
                            dialogInterface.dismiss();
                        }
                    }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(final RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Reapplies the same title and bar settings as onViewCreated whenever the fragment becomes
     * visible again.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Student Mark Entry", 2, true, false, false, false, false, false, false, "");
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Binds one row per student over the fragment's list and writes presence and marks back into
     * it. As an inner class it shares presentCount, fromAll, allChecked, spref and
     * chkboxPresentAll with the fragment.
     */
    public class MarkEntryStudentAdapter extends RecyclerView.Adapter<MarkEntryStudentAdapter.ViewHolder> {
        List<StudentListResponseForMark.MarkEntryStudentDataList> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;

        /**
         * Keeps the given list object itself, so it sees the fragment's later clear and addAll.
         */
        public MarkEntryStudentAdapter(final MainActivity activity, final List<StudentListResponseForMark.MarkEntryStudentDataList> mark) {
            this.list = mark;
            this.mActivity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates without attaching to parent, because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mark_student_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // The previous watcher comes off first, so the setText calls below do not write
                // this holder's text into studentDataLists.
                if (holder.obtainWatcher != null) {
                    holder.edtObtainMarks.removeTextChangedListener(holder.obtainWatcher);
                }
                // Only position 0 shows the header strip. Its Obtain header shows the first
                // student's MaximumMark; for example, "50" gives "Obtain" and then "(50)" on the
                // next line.
                if (position == 0) {
                    holder.llHeader.setVisibility(View.VISIBLE);
                    holder.hdrObtain.setText("Obtain" + "\n" + "(" + list.get(position).MaximumMark + ")");
                } else {
                    holder.llHeader.setVisibility(View.GONE);
                }
                // The stored name flag is read on every bind, so Apply's rebind picks up a new
                // choice. A missing key hides the name column and its header.
                if (spref.getBoolean(lr.getUserId() + "nameshow", false)) {
                    holder.txtName.setVisibility(View.VISIBLE);
                    holder.hdrName.setVisibility(View.VISIBLE);
                } else {
                    holder.txtName.setVisibility(View.GONE);
                    holder.hdrName.setVisibility(View.GONE);
                }
                holder.txtMaximumMark.setText(list.get(position).MaximumMark);
                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).StudentName);
                // After any present-all tap, presentCount is set outright to the list size or to 0
                // instead of being counted per row.
                if (fromAll) {
                    if (allChecked) {
                        presentCount = list.size();
                        holder.edtObtainMarks.setEnabled(true);
                        holder.edtObtainMarks.setSelectAllOnFocus(true);
                        holder.chckboxPresent.setChecked(true);
                        holder.edtObtainMarks.setText(list.get(position).Obtain);
                    } else {
                        presentCount = 0;
                        holder.edtObtainMarks.setText("0");
                        holder.edtObtainMarks.setEnabled(false);
                        holder.edtObtainMarks.setSelectAllOnFocus(false);
                        holder.chckboxPresent.setChecked(false);
                    }
                }
                // Otherwise presence comes from IsPresent, and presentCount is counted up as rows
                // bind. For example, with 3 rows all "true", the third bind brings the count to 3
                // and ticks chkboxPresentAll.
                if (!fromAll) {
                    if (list.get(position).IsPresent.equalsIgnoreCase("true")) {
                        holder.chckboxPresent.setChecked(true);
                        holder.edtObtainMarks.setEnabled(true);
                        presentCount++;
                        if (presentCount == list.size()) {
                            chkboxPresentAll.setChecked(true);
                        }
                    } else {
                        holder.edtObtainMarks.setEnabled(false);
                        holder.chckboxPresent.setChecked(false);
                    }
                    holder.edtObtainMarks.setText(list.get(position).Obtain);
                }
                // The input type is set on every bind so that a recycled holder matches the
                // current exam's isDecimal.
                if (isDecimal) {
                    holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else {
                    holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // Each bind replaces the holder's previous watcher, so a recycled holder writes
                // only to the position it is currently bound to.
                holder.obtainWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                    }

                    @Override
                    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                    }

                    @Override
                    public void afterTextChanged(final Editable editable) {
                        if (holder.chckboxPresent.isChecked()) {
                            // An empty field saves "0". A value above MaximumMark is flagged and
                            // also saved as "0". A value that cannot be parsed is ignored and
                            // leaves the previous Obtain value in place. Edits are ignored while
                            // the row is absent.
                            try {
                                if (holder.edtObtainMarks.getText().toString().trim().equalsIgnoreCase("")) {
                                    studentDataLists.get(position).Obtain = "0";
                                } else if (Float.parseFloat(holder.edtObtainMarks.getText().toString().trim()) > Float.parseFloat(studentDataLists.get(position).MaximumMark)) {
                                    // For example, with MaximumMark "50", typing "55" reaches this
                                    // branch, while "45" reaches the last branch and is saved as
                                    // typed.
                                    holder.edtObtainMarks.setError("Obtain Mark Not be grater than Maximum Mark");
                                    studentDataLists.get(position).Obtain = "0";
                                } else {
                                    studentDataLists.get(position).Obtain = holder.edtObtainMarks.getText().toString().trim();
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                holder.edtObtainMarks.addTextChangedListener(holder.obtainWatcher);
                // Unticking sets IsPresent "false" and Obtain "0.00", shows "0" and disables
                // input. The watcher writes nothing then, because the box is already unticked.
                // Ticking enables input and copies the field's current text into Obtain without
                // the maximum check.
                holder.llCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (holder.chckboxPresent.isChecked()) {
                            holder.chckboxPresent.setChecked(false);
                            presentCount--;
                            studentDataLists.get(position).IsPresent = "false";
                            studentDataLists.get(position).Obtain = "0.00";
                            holder.edtObtainMarks.setText("0");
                            holder.edtObtainMarks.setEnabled(false);
                            // Dropping below the list size unticks present-all, and reaching the
                            // list size ticks it again.
                            if (presentCount < list.size()) {
                                chkboxPresentAll.setChecked(false);
                            }
                        } else {
                            holder.edtObtainMarks.setEnabled(true);
                            holder.chckboxPresent.setChecked(true);
                            presentCount++;
                            studentDataLists.get(position).IsPresent = "true";
                            studentDataLists.get(position).Obtain = holder.edtObtainMarks.getText().toString().trim();
                            if (presentCount == list.size()) {
                                chkboxPresentAll.setChecked(true);
                            }
                        }
                    }
                });
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the rows follow the fragment's studentDataLists.
            return list.size();
        }


        /**
         * Butter Knife binds the views in the constructor. obtainWatcher holds the watcher
         * currently attached so that the next bind can remove it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.chckboxPresent)
            AppCompatCheckBox chckboxPresent;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.edtObtainMarks)
            AppCompatEditText edtObtainMarks;
            @BindView(R.id.txtMaximumMark)
            AppCompatTextView txtMaximumMark;
            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;
            @BindView(R.id.header_name)
            AppCompatTextView hdrName;
            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;
            @BindView(R.id.header_obtain)
            AppCompatTextView hdrObtain;
            @BindView(R.id.header_max_mark)
            AppCompatTextView hdrMaxMarks;
            @BindView(R.id.header_prsnt)
            AppCompatTextView hdrPrsnt;
            @BindView(R.id.llCheckbox)
            LinearLayout llCheckbox;
            TextWatcher obtainWatcher;

            public ViewHolder(final View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }
}
