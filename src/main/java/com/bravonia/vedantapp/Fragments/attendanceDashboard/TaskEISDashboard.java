/*
 * Shows two summaries per org group, attendance counts and class work / home work counts, for a
 * batch picked in a spinner and a date picked separately for each section. onCreateView reads the
 * login user and the two permission rows, then loads the batch list. The spinner's selection
 * listener sets selectedId and requests the summary of each section whose permission row has read
 * equal to 1. With dynamic mapping, each summary request goes to every mapped host. The rows
 * collect in studentTaskListDynamic or studentTaskListDynamicForCWHW until the answer counter
 * reaches the host count, then they are de-duplicated, sorted and shown. Otherwise one request to
 * the default client fills the list directly, and tapping a count in a row opens a detail list for
 * that org group, status, date and host.
 */
package com.bravonia.vedantapp.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.BravoniaApplication;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.DashboardTaskResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.OrgGroupBatchListResponse;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table;
import com.bravonia.vedantapp.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Dashboard fragment with two sections per org group: an attendance task summary and a class work
 * / home work summary. Each section is shown only if the local permission row for the logged-in
 * user grants read access. Data comes either from one server or, when
 * BravoniaApplication.isDynamicUrl is set, from every mapped org group server, merged into one
 * list.
 */
public class TaskEISDashboard extends BaseFragment {

    /**
     * The login user, read once in onCreateView. Its org group id and user id go with every batch
     * list request.
     */
    private Login_Response_Table userBean;
    SharedPreferences.Editor preferences;
    SharedPreferences pref;
    /**
     * The id of the batch picked in the spinner. It is the first argument of every summary request
     * and is passed to each detail fragment. It stays "0" until the spinner reports a selection.
     */
    String selectedId = "0";

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * These are the titles shown by the spinner. idList holds the matching batch ids at the same
     * index, so spinner position p maps to idList.get(p). Both lists are cleared and refilled
     * together in one loop when a batch list arrives with statusCode 1.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    ArrayAdapter<String> spnnerAdptr;
    /**
     * The login user id parsed to a long. It selects this user's rows in the local permission
     * table.
     */
    private long userId;
    /**
     * The permission rows that gate the attendance and CW/HW sections. Each is null when the table
     * has no row for this user and task id. A null row, or a read value other than 1, hides the
     * section and sends no request for it.
     */
    AppPermission_Table permissionBeanForTask, permissionBeanForTaskCWHW;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    private boolean fromRefresh = false;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;
    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;
    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;
    /**
     * Parsed as "dd/MM/yyyy HH:mm" in getCommonOrgGroupList's selection listener. lastDate gets
     * its date part and currentDate gets today's date, both as dd/MM/yyyy.
     */
    private String strLastUpdatedTime = "";
    private String lastDate, currentDate;

    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;
    /**
     * The outer container of the attendance section, toggled only by the permission check.
     * llMainTaskdetails is toggled by the summary answers instead.
     */
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;
    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;
    /**
     * The no-data placeholders. Each is shown when its section's answer is empty, fails, carries a
     * status other than 1, or hits an exception.
     */
    @BindView(R.id.no_data_found_task_cwhw)
    LinearLayout no_data_found_task_cwhw;
    @BindView(R.id.no_data_found_task)
    LinearLayout no_data_found_task;

    /**
     * Both layout managers are set once in onCreateView. Each rendered answer replaces the adapter
     * instead of updating the rows of the existing one.
     */
    private RecyclerView.LayoutManager layoutManagerForTask, layoutManagerForTaskcwhw;
    /**
     * A new adapter is assigned here each time attendance rows are rendered. The CW/HW adapter
     * below works the same way.
     */
    private TaskDashboardAdapter taskDashboardAdapter;
    private TaskCWHWDashboardAdapter taskDashboardAdaptercwhw;
    /**
     * Holds the time of the last batch list load or spinner selection, formatted "dd/MM/yyyy
     * HH:mm".
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;

    //Dynamic
    private ArrayList<DashboardTaskResponse.StudentTaskListV2> studentTaskListDynamic = new ArrayList<>();
    /**
     * The CW/HW counterpart of studentTaskListDynamic. Each answering host appends its rows here,
     * and the last answer merges the whole list. It is cleared before each fan-out, so rows of an
     * earlier batch or date never take part in a merge.
     */
    private ArrayList<DashboardTaskResponse.StudentTaskListV2> studentTaskListDynamicForCWHW = new ArrayList<>();
    /**
     * Raised on every batch load, so that responses of an earlier load are dropped.
     */
    private int taskLoadGeneration, taskCWHWLoadGeneration;
    /**
     * Hosts of the current fan-out that have answered, per section. The merged list is rendered
     * once every host has answered, whichever answers last.
     */
    private int answeredTaskHosts, answeredTaskCWHWHosts;

    /**
     * Binds the views, seeds both date labels with today and looks up the two permission rows.
     * Then it starts the batch list load and wires the refresh and date picker taps. Section data
     * is requested later, from the spinner's selection listener or from a date picker.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_task_eis_dashboard, container, false);
        // The bind must come before any @BindView field is read, because each field is null until
        // then.
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Both labels start at today. The section loads later read their date back from these
        // labels through methods.convertDateFormat, so the labels must be set before the batch
        // list load starts.
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());

        // pref and preferences both point at the same "BravoniaPref" file.
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // The title, title bar and drawer calls made here are repeated in onHiddenChanged.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        //Task
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // userId, parsed just above, throws NumberFormatException if the login user id is not
        // numeric. querySingle gives the matching row or null, which is why every later permission
        // check tests for null first.
        permissionBeanForTask = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();

        //Task CWHW
        permissionBeanForTaskCWHW = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();

        // Both lists scroll vertically with one row per org group summary.
        layoutManagerForTask = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        layoutManagerForTaskcwhw = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);

        rvTaskList.setLayoutManager(layoutManagerForTask);
        rvTaskcwhwList.setLayoutManager(layoutManagerForTaskcwhw);

        // This is the same test as hasDynamicMapping(). The fan-out batch listener is used only
        // when the flag is set and the mapping list is non-empty; otherwise the single-host
        // version is used.
        if (BravoniaApplication.isDynamicUrl) {
            if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }

        /*--------------------------REFRESH----------------------*/
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            // Refresh puts both date labels back to today before reloading the batch list, so the
            // sections reloaded by the new spinner selection ask for today's data.
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                txtTaskDate.setText(getCurrentDateForDashboardDisplay());
                txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
                if (BravoniaApplication.isDynamicUrl) {
                    if (BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0) {
                        getCommonOrgGroupListForDashboard();
                    } else {
                        getCommonOrgGroupList();
                    }
                } else {
                    getCommonOrgGroupList();
                }
            }
        });

        // Opens a date picker seeded with the date on the attendance label. Picking a date reloads
        // only the attendance section, for that date and the current selectedId.
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The label holds the dd/MM/yyyy display form. If it cannot be parsed, the
                // exception is printed and the calendar stays at the current date and time.
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so monthOfYear passes
                        // straight into cal.set. For example, picking 5 March gives monthOfYear 2,
                        // which is Calendar.MARCH. The time of day stays the current one.
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        // The list stays hidden until an answer with rows makes it visible again.
                        llMainTaskdetails.setVisibility(View.GONE);
                        if (hasDynamicMapping()) {
                            // Clearing the collected rows and zeroing the counter make only this
                            // date's answers count toward the merge.
                            studentTaskListDynamic.clear();
                            answeredTaskHosts = 0;
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                // The last server's request is posted right after the others.
                                // The merge and the adapter update happen in whichever callback
                                // arrives last, once every server has appended its rows.
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    final int finalI = i;
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTaskListForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    });
                                } else {
                                    // Each host gets its own MapApiUrl and MapOrgGroupId, plus the
                                    // host count. The host count tells each answer whether it is
                                    // the last one.
                                    getTaskListForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            // Without mapping, one request to the default client renders its rows
                            // directly.
                            getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), false);
                        }
                        // The label is updated after the requests start. This is harmless because
                        // both loaders take the date as an argument rather than reading this
                        // label.
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    }
                };
                // The dialog opens on the seeded calendar's year, month and day.
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // The CW/HW date picker. Unlike the attendance picker, it passes no date to its loaders,
        // which read the date from the label themselves.
        taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                if (txtTaskcwhwDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskcwhwDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        // This must run before any request, because getTaskCWHWListForDynamic and
                        // getTaskCWHWList read the date from this label. Moved after the loop, it
                        // would send the previously shown date.
                        txtTaskcwhwDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        // The CW/HW section container is shown before the load starts.
                        llTaskcwhvdetails.setVisibility(View.VISIBLE);
                        if (hasDynamicMapping()) {
                            studentTaskListDynamicForCWHW.clear();
                            answeredTaskCWHWHosts = 0;
                            for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                // Same for the last server: the last response to arrive merges
                                // what the others put in studentTaskListDynamicForCWHW.
                                if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                    final int finalI = i;
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getTaskCWHWListForDynamic(false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                        }
                                    });
                                } else {
                                    getTaskCWHWListForDynamic(false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            // The single-host CW/HW load reads the label just set above.
                            getTaskCWHWList(false);
                        }
                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        return rootView;
    }

    /**
     * Runs when the fragment is hidden and when it is shown again. It reapplies the same title,
     * title bar and drawer calls as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * True only when the flag is set and the mapping list is non-null and non-empty. The date
     * pickers and row taps use it to choose between the per-host path and the default client.
     */
    private boolean hasDynamicMapping() {
        return BravoniaApplication.isDynamicUrl && BravoniaApplication.orgGroupMappingGetLists != null && BravoniaApplication.orgGroupMappingGetLists.size() > 0;
    }

    /**
     * Get_All_Common_OrgGroup_List
     */
    private void getCommonOrgGroupListForDashboard() {
        // When offline, only a snackbar is shown, and the spinner and both sections keep what they
        // had.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The batch list comes from the default client for the login user's org group and user
            // id. The mapped hosts are used only for the summaries.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(final OrgGroupBatchListResponse response, Response response2) {
                    // The lists are cleared only when statusCode is 1. Otherwise the spinner
                    // keeps its old adapter and the lists it refers to.
                    // A statusCode of 1 is the only case that fills the spinner.
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }
                        // Stamps the load time in txtLastUpdatedDate. The selection listener
                        // stamps it again on every pick.
                        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String strdate = format1.format(new Date());
                        txtLastUpdatedDate.setText(strdate);
                        // Each load builds a new adapter over spnnerList. setSelection(0) then
                        // points the spinner at the first batch.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        // Each load replaces the listener. Every selection restarts both permitted
                        // sections from scratch for the new selectedId.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, final View view, final int position, long id) {
                                SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String str = format1.format(new Date());
                                txtLastUpdatedDate.setText(str);
                                // position indexes idList directly. This holds because idList and
                                // spnnerList were filled in the same loop.
                                selectedId = idList.get(position);
                                if (permissionBeanForTask != null) {
                                    if (permissionBeanForTask.getRead() == 1) {
                                        llTaskdetails.setVisibility(View.VISIBLE);
                                        // The rows are cleared, the counter zeroed and the
                                        // generation raised before any request goes out. Every
                                        // request of this fan-out then captures the new
                                        // generation, and answers of the previous selection fail
                                        // the match.
                                        studentTaskListDynamic.clear();
                                        answeredTaskHosts = 0;
                                        taskLoadGeneration++;
                                        // All hosts except the last are requested at once. The
                                        // last is posted to this thread's Handler and skipped if
                                        // another selection has raised the generation by the time
                                        // it runs. For example, with 3 hosts, hosts 0 and 1 are
                                        // requested now and host 2 after this callback returns.
                                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                            if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                final int finalI = i;
                                                final int generation = taskLoadGeneration;
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (generation != taskLoadGeneration) return;
                                                        // The date is read from the label when the runnable
                                                        // runs, and converted to request form by
                                                        // methods.convertDateFormat.
                                                        getTaskListForDynamic(methods.convertDateFormat(txtTaskDate.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                    }
                                                });
                                            } else {
                                                getTaskListForDynamic(methods.convertDateFormat(txtTaskDate.getText().toString()), false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                            }
                                        }
                                    } else {
                                        // A read value other than 1 hides the section without
                                        // sending a request.
                                        llTaskdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskdetails.setVisibility(View.GONE);
                                }

                                // The CW/HW section follows the same steps with its own rows,
                                // counter and generation.
                                if (permissionBeanForTaskCWHW != null) {
                                    if (permissionBeanForTaskCWHW.getRead() == 1) {
                                        llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                        studentTaskListDynamicForCWHW.clear();
                                        answeredTaskCWHWHosts = 0;
                                        taskCWHWLoadGeneration++;
                                        for (int i = 0; i < BravoniaApplication.orgGroupMappingGetLists.size(); i++) {
                                            if (i == BravoniaApplication.orgGroupMappingGetLists.size() - 1) {
                                                final int finalI = i;
                                                final int generation = taskCWHWLoadGeneration;
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (generation != taskCWHWLoadGeneration) return;
                                                        getTaskCWHWListForDynamic(false, BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                    }
                                                });
                                            } else {
                                                getTaskCWHWListForDynamic(false, BravoniaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, BravoniaApplication.orgGroupMappingGetLists.size(), BravoniaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                            }
                                        }
                                    } else {
                                        llTaskcwhvdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskcwhvdetails.setVisibility(View.GONE);
                                }


                            }

                            // Nothing happens when the selection is cleared, and selectedId keeps
                            // its last value.
                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {


                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The spinner is left unchanged. methods.isProgressHide() is called, and the
                    // error goes to mActivity.errorType.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Get_All_Common_OrgGroup_List
     */
    private void getCommonOrgGroupList() {
        // Does the same batch list load as getCommonOrgGroupListForDashboard. Here, though, each
        // selection loads both sections from the default client through getTaskList and
        // getTaskCWHWList, with no fan-out, merge or generation check.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(final OrgGroupBatchListResponse response, Response response2) {
                    // Only statusCode 1 refills the spinner. Any other code leaves the spinner,
                    // its adapter and the lists as they were.
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }
                        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String strdate = format1.format(new Date());
                        txtLastUpdatedDate.setText(strdate);
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, final View view, final int position, long id) {
                                // lastDate and currentDate get the date part of strLastUpdatedTime
                                // and today's date, both as dd/MM/yyyy. A ParseException is
                                // printed and leaves both as they were.
                                try {
                                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
                                    lastDate = format1.format(format.parse(strLastUpdatedTime));
                                    currentDate = format1.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strdate = format1.format(new Date());
                                txtLastUpdatedDate.setText(strdate);
                                // position indexes idList, which was filled in the same loop as
                                // the spinner titles.
                                selectedId = idList.get(position);
                                if (permissionBeanForTask != null) {
                                    if (permissionBeanForTask.getRead() == 1) {
                                        llTaskdetails.setVisibility(View.VISIBLE);
                                        // The attendance section reloads for the date shown in
                                        // txtTaskDate, which its row taps open too.
                                        getTaskList(methods.convertDateFormat(txtTaskDate.getText().toString()), false);
                                    } else {
                                        llTaskdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskdetails.setVisibility(View.GONE);
                                }

                                if (permissionBeanForTaskCWHW != null) {
                                    if (permissionBeanForTaskCWHW.getRead() == 1) {
                                        llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                        // getTaskCWHWList reads its date from txtTaskcwhwDate
                                        // itself.
                                        getTaskCWHWList(false);
                                    } else {
                                        llTaskcwhvdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskcwhvdetails.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {


                            }
                        });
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

    /**
     * Get_task_List
     */
    private void getTaskListForDynamic(String date, boolean fromOffline, String commonOrgGroupUrl, final int position, final int size, final String orgGroupId) {
        // Requests one host's attendance summary and folds the answer into the current fan-out.
        // Every answer that passes the generation check raises answeredTaskHosts, whether it
        // succeeds or fails. The answer that brings the counter to size merges, sorts and renders
        // all collected rows. date must already be in request form, and orgGroupId is sent to the
        // host as its org group.
        try {
            // When offline, only a snackbar is shown, nothing is counted toward answeredTaskHosts,
            // and the progress bar is not touched.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is shown by every call but hidden only by the last answer. A
                // failure counts as an answer, so a failing last answer still clears it.
                final int generation = taskLoadGeneration;
                pdTask.setVisibility(View.VISIBLE);
                // The client from getInstanceForDashboard is aimed at commonOrgGroupUrl, the
                // host's MapApiUrl. The trailing "Attendance" and "1" arguments differ from the
                // "CW/HW" and "2" sent by the CW/HW loaders.
                WebApiClient.getInstanceForDashboard(mActivity, commonOrgGroupUrl).getWebApi_gson_With_Header().getstudenttasksummaryv2(selectedId, date, orgGroupId, "Attendance", "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse taskResponse, Response response) {
                        // An answer from an earlier fan-out carries an old generation. It returns
                        // here, before touching the counter, the rows or any view.
                        if (generation != taskLoadGeneration) return;
                        // For example, with size 3 the first two answers raise the counter to 1
                        // and 2, leave allAnswered false and only append their rows. The third
                        // raises it to 3 and merges.
                        final boolean allAnswered = ++answeredTaskHosts >= size;
                        if (taskResponse.statusCode == 1) {
                            if (taskResponse.studentTaskLists.size() > 0) {
                                // Any host with rows makes the list visible, even before the
                                // merge. Until the last answer arrives, the list shows the adapter
                                // rendered last, or none if no adapter was set yet.
                                llMainTaskdetails.setVisibility(View.VISIBLE);
                                no_data_found_task.setVisibility(View.GONE);

                                if (allAnswered) {
                                    // The last answer's rows are appended before the merge, so
                                    // they take part in the de-duplication.
                                    studentTaskListDynamic.addAll(taskResponse.studentTaskLists);
                                    List<DashboardTaskResponse.StudentTaskListV2> StudentListsList = new ArrayList<>();
                                    // De-duplication keeps the first row seen for each orgGroup
                                    // name. For example, rows from servers 0 and 2 that both name
                                    // the same org group become one row, and the row of the server
                                    // that answered first wins.
                                    for (DashboardTaskResponse.StudentTaskListV2 student : studentTaskListDynamic) {

                                        boolean exist = false;
                                        for (DashboardTaskResponse.StudentTaskListV2 pList : StudentListsList) {
                                            if (pList.orgGroup.equals(student.orgGroup) || pList.equals(student)) {
                                                exist = true;
                                                break;
                                            }
                                        }
                                        if (!exist) StudentListsList.add(student);
                                    }
                                    // Rows are sorted by orgGroupId as text, ignoring case, so ids
                                    // "10" and "9" come out as "10" then "9".
                                    Collections.sort(StudentListsList, new Comparator<DashboardTaskResponse.StudentTaskListV2>() {
                                        @Override
                                        public int compare(DashboardTaskResponse.StudentTaskListV2 o1, DashboardTaskResponse.StudentTaskListV2 o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });
                                    // A fresh adapter over the merged list replaces the previous
                                    // one.
                                    taskDashboardAdapter = new TaskDashboardAdapter(StudentListsList);
                                    rvTaskList.setAdapter(taskDashboardAdapter);
                                    pdTask.setVisibility(View.GONE);

                                } else {
                                    // Not the last answer, so the rows wait in
                                    // studentTaskListDynamic until the last answer arrives.
                                    studentTaskListDynamic.addAll(taskResponse.studentTaskLists);
                                }
                                if (allAnswered) {
                                    pdTask.setVisibility(View.GONE);
                                }
                            } else {
                                // The last answer was empty, so the merge covers only rows from
                                // earlier answers. If none of them had rows, the adapter is
                                // replaced with an empty list.
                                if (allAnswered) {
                                    pdTask.setVisibility(View.GONE);
                                    List<DashboardTaskResponse.StudentTaskListV2> StudentListsList1 = new ArrayList<>();
                                    for (DashboardTaskResponse.StudentTaskListV2 student : studentTaskListDynamic) {

                                        boolean exist = false;
                                        for (DashboardTaskResponse.StudentTaskListV2 pList : StudentListsList1) {
                                            if (pList.orgGroup.equals(student.orgGroup) || pList.equals(student)) {
                                                exist = true;
                                                break;
                                            }
                                        }
                                        if (!exist) StudentListsList1.add(student);
                                    }
                                    Collections.sort(StudentListsList1, new Comparator<DashboardTaskResponse.StudentTaskListV2>() {
                                        @Override
                                        public int compare(DashboardTaskResponse.StudentTaskListV2 o1, DashboardTaskResponse.StudentTaskListV2 o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });
                                    taskDashboardAdapter = new TaskDashboardAdapter(StudentListsList1);
                                    rvTaskList.setAdapter(taskDashboardAdapter);
                                }

                            }
                        } else {
                            // A status other than 1 adds no rows and hides the list. A later
                            // answer with rows shows it again.
                            if (allAnswered) {
                                pdTask.setVisibility(View.GONE);
                            }
                            llMainTaskdetails.setVisibility(View.GONE);
                            no_data_found_task.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Stale failures are dropped just like stale successes, so they neither
                        // count nor change the views.
                        if (generation != taskLoadGeneration) return;
                        mActivity.errorType(error);
                        if (++answeredTaskHosts >= size) {
                            pdTask.setVisibility(View.GONE);
                        }
                        llMainTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while building or sending the request counts as an answer too, and
            // shows the no-data view.
            e.printStackTrace();
            if (++answeredTaskHosts >= size) {
                pdTask.setVisibility(View.GONE);
            }
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Get_task_List
     */
    private void getTaskList(String date, boolean fromOffline) {
        // Loads attendance from one host. It sends "0" as the org group id and shows the server's
        // rows as they come, with no de-duplication or sorting. Empty rows, a status other than 1,
        // a failure and an exception each end in the no-data view with the progress bar hidden.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTask.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummaryv2(selectedId, date, "0", "Attendance", "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse taskResponse, Response response) {
                        if (taskResponse.statusCode == 1) {
                            if (taskResponse.studentTaskLists.size() > 0) {
                                llMainTaskdetails.setVisibility(View.VISIBLE);
                                no_data_found_task.setVisibility(View.GONE);

                                // The adapter holds the response's own list.
                                taskDashboardAdapter = new TaskDashboardAdapter(taskResponse.studentTaskLists);
                                rvTaskList.setAdapter(taskDashboardAdapter);
                                pdTask.setVisibility(View.GONE);
                            } else {
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTask.setVisibility(View.GONE);
                            llMainTaskdetails.setVisibility(View.GONE);
                            no_data_found_task.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTask.setVisibility(View.GONE);
                        llMainTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Get_task_cwhw_List
     */
    private void getTaskCWHWListForDynamic(boolean fromOffline, String commonOrgGroupUrl, final int position, final int size, final String orgGroupId) {
        // The CW/HW counterpart of getTaskListForDynamic, keyed on taskCWHWLoadGeneration and
        // answeredTaskCWHWHosts. The date is not a parameter: each call reads txtTaskcwhwDate and
        // converts it. So each host of a fan-out gets the label's value at the moment its request
        // is made, including the posted last host.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final int generation = taskCWHWLoadGeneration;
                pdTaskcwhw.setVisibility(View.VISIBLE);
                WebApiClient.getInstanceForDashboard(mActivity, commonOrgGroupUrl).getWebApi_gson_With_Header().getstudenttasksummaryv2(selectedId, methods.convertDateFormat(txtTaskcwhwDate.getText().toString()), orgGroupId, "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse taskResponse, Response response) {
                        // Answers of an older CW/HW fan-out stop here, before the counter is
                        // raised.
                        if (generation != taskCWHWLoadGeneration) return;
                        // For example, with size 2 the first answer only appends its rows. The
                        // second appends its own rows, then renders the merged, sorted list and
                        // hides the progress bar.
                        final boolean allAnswered = ++answeredTaskCWHWHosts >= size;
                        if (taskResponse.statusCode == 1) {
                            if (taskResponse.studentTaskLists.size() > 0) {
                                llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                no_data_found_task_cwhw.setVisibility(View.GONE);
                                if (allAnswered) {
                                    studentTaskListDynamicForCWHW.addAll(taskResponse.studentTaskLists);
                                    List<DashboardTaskResponse.StudentTaskListV2> StudentListsList = new ArrayList<>();
                                    for (DashboardTaskResponse.StudentTaskListV2 student : studentTaskListDynamicForCWHW) {

                                        boolean exist = false;
                                        for (DashboardTaskResponse.StudentTaskListV2 pList : StudentListsList) {
                                            // Keeps one row per orgGroup name, with the server
                                            // that answered first winning.
                                            if (pList.orgGroup.equals(student.orgGroup) || pList.equals(student)) {
                                                exist = true;
                                                break;
                                            }
                                        }
                                        if (!exist) StudentListsList.add(student);
                                    }
                                    Collections.sort(StudentListsList, new Comparator<DashboardTaskResponse.StudentTaskListV2>() {
                                        @Override
                                        public int compare(DashboardTaskResponse.StudentTaskListV2 o1, DashboardTaskResponse.StudentTaskListV2 o2) {
                                            // The rows use the same text ordering on orgGroupId,
                                            // ignoring case, as the attendance list.
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });
                                    taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(StudentListsList);
                                    rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                } else {
                                    // Not the last answer, so the rows are kept for the merge done
                                    // by the last answer.
                                    studentTaskListDynamicForCWHW.addAll(taskResponse.studentTaskLists);
                                }
                                if (allAnswered) {
                                    pdTaskcwhw.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty last response still renders the rows collected
                                // from the other servers.
                                if (allAnswered) {
                                    pdTaskcwhw.setVisibility(View.GONE);
                                    List<DashboardTaskResponse.StudentTaskListV2> StudentListsList = new ArrayList<>();
                                    for (DashboardTaskResponse.StudentTaskListV2 student : studentTaskListDynamicForCWHW) {

                                        boolean exist = false;
                                        for (DashboardTaskResponse.StudentTaskListV2 pList : StudentListsList) {
                                            if (pList.orgGroup.equals(student.orgGroup) || pList.equals(student)) {
                                                exist = true;
                                                break;
                                            }
                                        }
                                        if (!exist) StudentListsList.add(student);
                                    }
                                    Collections.sort(StudentListsList, new Comparator<DashboardTaskResponse.StudentTaskListV2>() {
                                        @Override
                                        public int compare(DashboardTaskResponse.StudentTaskListV2 o1, DashboardTaskResponse.StudentTaskListV2 o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });
                                    taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(StudentListsList);
                                    rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                }

                            }
                        } else {
                            // A status other than 1 adds no rows and shows the no-data view. It
                            // still counts, so the progress bar clears if this was the last
                            // answer.
                            if (allAnswered) {
                                pdTaskcwhw.setVisibility(View.GONE);
                            }
                            llMainTaskcwhwdetails.setVisibility(View.GONE);
                            no_data_found_task_cwhw.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (generation != taskCWHWLoadGeneration) return;
                        mActivity.errorType(error);
                        // The failure counts toward size, so the progress bar still clears when
                        // the last host to answer fails.
                        if (++answeredTaskCWHWHosts >= size) {
                            pdTaskcwhw.setVisibility(View.GONE);
                        }
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception path counts as an answer just as a failure does.
            if (++answeredTaskCWHWHosts >= size) {
                pdTaskcwhw.setVisibility(View.GONE);
            }
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Get_task_cwhw_List
     */
    private void getTaskCWHWList(boolean fromOffline) {
        // Loads CW/HW from one host, with org group id "0" and the date taken from
        // txtTaskcwhwDate. The server's list is shown as it comes.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTaskcwhw.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummaryv2(selectedId, methods.convertDateFormat(txtTaskcwhwDate.getText().toString()), "0", "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse taskResponse, Response response) {
                        if (taskResponse.statusCode == 1) {
                            if (taskResponse.studentTaskLists.size() > 0) {
                                llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                no_data_found_task_cwhw.setVisibility(View.GONE);

                                // The adapter holds the response's own list, with no merge or
                                // sort.
                                taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(taskResponse.studentTaskLists);
                                rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                pdTaskcwhw.setVisibility(View.GONE);
                            } else {
                                pdTaskcwhw.setVisibility(View.GONE);
                                llMainTaskcwhwdetails.setVisibility(View.GONE);
                                no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTaskcwhw.setVisibility(View.GONE);
                            llMainTaskcwhwdetails.setVisibility(View.GONE);
                            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdTaskcwhw.setVisibility(View.GONE);
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTaskcwhw.setVisibility(View.GONE);
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the attendance summary rows, one per StudentTaskListV2, each with the org group name
     * and three counts. Each count opens TaskAttendanceListFragment with its own status.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        /**
         * The list is held by reference, not copied. In the dynamic path it is the merged list; in
         * the single-host path it is the response's list.
         */
        List<DashboardTaskResponse.StudentTaskListV2> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskListV2> studentList) {
            this.studentLists = studentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates row_task_list against the parent without attaching it, since RecyclerView
            // adds the row itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, viewGroup, false);
            TaskDashboardAdapter.ViewHolder viewHolder = new TaskDashboardAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            // i is the position at bind time, and the tap handlers below read studentLists.get(i)
            // when tapped.
            final DashboardTaskResponse.StudentTaskListV2 admissionCountInquiryList = studentLists.get(i);
            viewHolder.txtOrgName.setText(admissionCountInquiryList.orgGroup);
            viewHolder.txtAttendance.setText(admissionCountInquiryList.TotalAttendance);
            // txtHomework carries PendingAttendance and txtClassWork carries ComplatedAttendance.
            // Their taps open the "Pending" and "Done" lists to match.
            viewHolder.txtHomework.setText(admissionCountInquiryList.PendingAttendance);
            viewHolder.txtClassWork.setText(admissionCountInquiryList.ComplatedAttendance);
            // Each tap passes the batch selectedId at tap time, this row's orgGroupId, a status
            // ("Total" here), the attendance date label as displayed, the host to query and the
            // row's org group name.
            viewHolder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        // The host is the MapApiUrl of the first mapping whose MapOrgGroupId
                        // equals the row's orgGroupId, ignoring case. With no match, no fragment
                        // opens.
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskAttendanceListFragment myFragment = new TaskAttendanceListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "Total", txtTaskDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Without mapping, the host comes from Common_Methods.getHostUrl for the
                        // login user's org group.
                        TaskAttendanceListFragment myFragment = new TaskAttendanceListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "Total", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
            viewHolder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskAttendanceListFragment myFragment = new TaskAttendanceListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "Pending", txtTaskDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskAttendanceListFragment myFragment = new TaskAttendanceListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "Pending", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
            // This uses the same lookup as the two handlers above, with status "Done".
            viewHolder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskAttendanceListFragment myFragment = new TaskAttendanceListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "Done", txtTaskDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup);
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskAttendanceListFragment myFragment = new TaskAttendanceListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "Done", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup);
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the list given at construction.
            return studentLists.size();
        }


        /**
         * The constructor fills these fields by id from the row_task_list view through
         * ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;
            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Builds the CW/HW summary rows: an org group name plus five counts. Each tap opens
     * TaskCWHWListFragment with a status code and a label string.
     */
    class TaskCWHWDashboardAdapter extends RecyclerView.Adapter<TaskCWHWDashboardAdapter.ViewHolder> {

        /**
         * Held by reference, like the attendance adapter's list.
         */
        List<DashboardTaskResponse.StudentTaskListV2> studentLists;

        public TaskCWHWDashboardAdapter(List<DashboardTaskResponse.StudentTaskListV2> studentList) {
            this.studentLists = studentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates row_task_cwhw_list without attaching it to the parent.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw_list, viewGroup, false);
            TaskCWHWDashboardAdapter.ViewHolder viewHolder = new TaskCWHWDashboardAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            final DashboardTaskResponse.StudentTaskListV2 admissionCountInquiryList = studentLists.get(i);
            viewHolder.txtOrgName.setText(admissionCountInquiryList.orgGroup);

            // txtPendingCW carries ClassWorkNotAssigned, and its tap asks for "PendingCW".
            viewHolder.txtAssignCW.setText(admissionCountInquiryList.ClassWorkAssigned);
            viewHolder.txtPendingCW.setText(admissionCountInquiryList.ClassWorkNotAssigned);
            viewHolder.txtNACW.setText(admissionCountInquiryList.ClassWorkNotApplicable);
            viewHolder.txtAssignHW.setText(admissionCountInquiryList.HomeWorkAssigned);
            viewHolder.txtNAHW.setText(admissionCountInquiryList.HomeWorkNotApplicable);

            // Taps pass txtTaskcwhwDate, not txtTaskDate, so the detail list uses the CW/HW
            // section's date. The last argument is a label string, here "Class Work/Assign".
            viewHolder.txtAssignCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            // The host lookup works as in TaskDashboardAdapter: it takes the first
                            // mapping whose MapOrgGroupId matches the row's orgGroupId, ignoring
                            // case, and opens nothing when none matches.
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "AssignCW", txtTaskcwhwDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup, "Class Work/Assign");
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Without mapping, the host comes from the login user's org group.
                        TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "AssignCW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Class Work/Assign");
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
            viewHolder.txtPendingCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "PendingCW", txtTaskcwhwDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup, "Pending");
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "PendingCW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Pending");
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
            // The not-applicable class work count opens "NACW" with the label "Class Work/NA".
            viewHolder.txtNACW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "NACW", txtTaskcwhwDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup, "Class Work/NA");
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "NACW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Class Work/NA");
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
            // The home work assigned count opens "AssignHW" with the label "Home Work/Assign".
            viewHolder.txtAssignHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "AssignHW", txtTaskcwhwDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup, "Home Work/Assign");
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "AssignHW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Home Work/Assign");
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
            // The home work not-applicable count opens "NAHW" with the label "Home Work/NA".
            viewHolder.txtNAHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasDynamicMapping()) {
                        for (int j = 0; j < BravoniaApplication.orgGroupMappingGetLists.size(); j++) {
                            if (BravoniaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId.equalsIgnoreCase(studentLists.get(i).orgGroupId)) {
                                TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                                myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "NAHW", txtTaskcwhwDate.getText().toString(), BravoniaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, admissionCountInquiryList.orgGroup, "Home Work/NA");
                                mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment myFragment = new TaskCWHWListFragment();
                        myFragment.setArgument(selectedId, studentLists.get(i).orgGroupId, "NAHW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), admissionCountInquiryList.orgGroup, "Home Work/NA");
                        mActivity.pushFragmentDontIgnoreCurrent(myFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed to the constructor.
            return studentLists.size();
        }


        /**
         * The constructor fills these five count views and the org name by id from the
         * row_task_cwhw_list view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAssignCW)
            AppCompatTextView txtAssignCW;
            @BindView(R.id.txtPendingCW)
            AppCompatTextView txtPendingCW;
            @BindView(R.id.txtNACW)
            AppCompatTextView txtNACW;
            @BindView(R.id.txtAssignHW)
            AppCompatTextView txtAssignHW;
            @BindView(R.id.txtNAHW)
            AppCompatTextView txtNAHW;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
