/*
 * Shows the signed-in student the tasks assigned to them, filtered by pending, completed or
 * closed. The student can mark a task done and can download or open its attachments. The server's
 * data is saved into a local DBFlow table, and the list on screen is always read from that table:
 * getServerDateTime leads to getToMeTasks, which replaces the stored rows and then calls
 * loadToMeTasks. loadToMeTasks sets currentStatus, which TaskAdapter reads while binding. A
 * confirmed checkbox tick posts completion through taskIsCompleted, which restarts the same
 * refresh chain. Each task row fetches its own attachment list, and a tap on an attachment either
 * opens the saved file or starts BackTask to download it.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.GetTaskAttachmentResponse;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignedTaskListStudentFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.spnStatus)
    Spinner spnStatus;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * Replaced by a new TaskAdapter on every loadToMeTasks call.
     */
    TaskAdapter toMeAdapter;
    /**
     * Status codes passed to loadToMeTasks and kept in currentStatus. Spinner positions 0, 1 and 2
     * map to 1, 2 and 3. STATUS_DEFAULT selects rows that are not completed, not closed and not
     * deleted.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    /**
     * Slide-in animation played only when the status menu opens.
     */
    Animation fab_open;
    /**
     * Passed unchanged to getAssignedTasksToMe; nothing in this class assigns it.
     */
    String syncDateTime = null;
    /**
     * Status of the list now on screen. TaskAdapter reads it at bind time, so loadToMeTasks must
     * set it before it creates the adapter.
     */
    int currentStatus = 0;
    List<String> lstStatus = new ArrayList<>();
    private boolean isEdit;
    private Login_Response_Table userBean;
    private AttachmentAdapter attachmentAdapter;
    /**
     * Last folder name in both attachment paths built by AttachmentAdapter; it is not reassigned
     * in this class.
     */
    String QueryId = "";
    /**
     * Whether the status menu overlay is showing; animateFAB flips it on each call.
     */
    boolean isFabOpen = false;
    private long assignedTaskId = 0;
    private String uniitqueText = "";
    /**
     * Set by the first permission request from any attachment row. After that, a new request is
     * made only when the system reports that a rationale should be shown; otherwise the settings
     * dialog appears instead.
     */
    private boolean storagePermissionAsked = false;

    public AssignedTaskListStudentFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_student_list, container, false);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this, view);
        // Cached because getAttachmentList reads its org fields. The other methods look the user
        // up again on each call.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The order of these entries must match the position checks in onItemSelected.
        lstStatus.add("Pending");
        lstStatus.add("Completed");
        lstStatus.add("Closed");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, lstStatus);
        spnStatus.setAdapter(arrayAdapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    loadToMeTasks(STATUS_PENDING);
                } else if (position == 1) {
                    loadToMeTasks(STATUS_COMPLETED);
                } else if (position == 2) {
                    loadToMeTasks(STATUS_CLOSED);
                } else {
                    loadToMeTasks(STATUS_DEFAULT);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // When online, the server refresh ends in loadToMeTasks(STATUS_PENDING) on success. When
        // offline, the pending rows already held in the local table are shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(STATUS_PENDING);
        }

        return view;
    }

    /**
     * The three status entries are clickable only while the menu is open, so taps on the hidden
     * menu do nothing. The slide-in animation runs only on opening; closing hides the menu at
     * once.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);

            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        // Any status pick closes the menu before reloading, because these entries can only be
        // tapped while the menu is open.
        animateFAB();
        loadToMeTasks(STATUS_PENDING);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_COMPLETED);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_CLOSED);
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * Runs on both hide and show, since hidden is not checked. Each time, the title bar is reset
     * and a server refresh starts.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        getServerDateTime();
    }

    /**
     * The returned date is only checked for being non-empty and is not stored, so it acts as a
     * gate before getToMeTasks. A 200 reply with a null or empty body ends without loading tasks.
     * A network failure still falls through to getToMeTasks.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden first in both callbacks, before any further
                // work or the next request.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String strDate, Response response1) {
                        methods.isProgressHide();
                        if (response1.getStatus() == 200) {
                            if (strDate != null && !strDate.equalsIgnoreCase("")) {
                                getToMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                    }
                });
            } else {
                // Offline, only a message is shown and nothing is reloaded, so the current list
                // stays as it is.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while starting the request hides the progress and still tries
            // getToMeTasks.
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }

    /**
     * Fetches this user's assigned tasks and rewrites the local table with them. The stored login
     * ids are strings parsed with Long.parseLong, so a null or non-numeric id throws before the
     * request is made. That exception reaches the catch below, which shows the empty state.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getAssignedTasksToMe(Long.parseLong(userBean.getOrgId()),
                                syncDateTime,
                                Long.parseLong(userBean.getUserSourceId()),
                                Long.parseLong(userBean.getUserSourceTypeId()),
                                new Callback<List<AssignTaskToMeResponse>>() {
                                    @Override
                                    public void success(List<AssignTaskToMeResponse> lstTask, Response response) {
                                        methods.isProgressHide();
                                        if (response.getStatus() == 200) {
                                            // On a 200 reply, every row of the table is deleted,
                                            // for every user, before the new rows are inserted.
                                            // The table then holds only this response, and an
                                            // empty response leaves it empty.
                                            SQLite.delete(AssignTaskToMeTable.class).execute();
                                            if (lstTask.size() > 0) {
                                                for (int i = 0; i < lstTask.size(); i++) {
                                                    AssignTaskToMeTable assignTaskToMeTable = new AssignTaskToMeTable();
                                                    // Each row stores the server's assigned-by code,
                                                    // name and ids in the assignedTo columns.
                                                    // onBindViewHolder shows getAssignedToName and hides
                                                    // rows whose getAssignedToSourceId is 0.
                                                    assignTaskToMeTable.setAssignedToCode(lstTask.get(i).assignedByCode);
                                                    assignTaskToMeTable.setAssignedToName(lstTask.get(i).assignedByName);
                                                    assignTaskToMeTable.setAssignedToSourceId(lstTask.get(i).assignedBySourceId);
                                                    assignTaskToMeTable.setAssignedToSourceTypeId(lstTask.get(i).assignedBySourceTypeId);
                                                    assignTaskToMeTable.setAssignTaskId(lstTask.get(i).assignTaskId);
                                                    // Booleans are stored as the strings "true" or
                                                    // "false" through concatenation. For that reason
                                                    // loadToMeTasks compares these columns with true +
                                                    // "" and false + "".
                                                    assignTaskToMeTable.setClosed("" + lstTask.get(i).isClosed);
                                                    assignTaskToMeTable.setCompleted("" + lstTask.get(i).isCompleted);
                                                    assignTaskToMeTable.setDeleted("" + lstTask.get(i).isDeleted);
                                                    assignTaskToMeTable.setDueDate(lstTask.get(i).dueDate);
                                                    assignTaskToMeTable.setStartDate(lstTask.get(i).startDate);
                                                    // Org and user ids come from the login record, not
                                                    // from the response.
                                                    assignTaskToMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                                    assignTaskToMeTable.setOrgId(Long.parseLong(userBean.getOrgId()));
                                                    assignTaskToMeTable.setRemark(lstTask.get(i).remark);
                                                    assignTaskToMeTable.setUserId(Long.parseLong(userBean.getUserId()));
                                                    assignTaskToMeTable.save();
                                                }
                                                // After saving, the list always reopens on pending,
                                                // whatever status was selected before.
                                                loadToMeTasks(STATUS_PENDING);
                                            } else {
                                                // The old adapter is left attached but hidden behind
                                                // the empty-state text.
                                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                                rvToMe.setVisibility(View.GONE);
                                            }
                                        } else {
                                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                            rvToMe.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                        rvToMe.setVisibility(View.GONE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter from the local table on every call instead of updating the old one.
     * currentStatus is set first because the new adapter reads it as rows bind. Example: status 2
     * (completed) selects this user's rows whose completed column holds "true". A status that
     * matches none of the four constants leaves taskList empty, and the empty message shows.
     */
    void loadToMeTasks(int status) {
        currentStatus = status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<AssignTaskToMeTable> taskList = new ArrayList<>();
        if (status == STATUS_DEFAULT) {
            taskList = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq(false + ""))
                    .and(AssignTaskToMeTable_Table.closed.eq(false + ""))
                    .and(AssignTaskToMeTable_Table.deleted.eq(false + ""))
                    .queryList();
        } else if (status == STATUS_CLOSED) {
            taskList = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq(true + ""))
                    .and(AssignTaskByMeTable_Table.deleted.eq(false + ""))
                    .queryList();
        } else if (status == STATUS_COMPLETED) {
            taskList = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq(true + ""))
                    .and(AssignTaskByMeTable_Table.deleted.eq(false + ""))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            taskList = new Select()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq(false + ""))
                    .and(AssignTaskToMeTable_Table.closed.eq(false + ""))
                    .and(AssignTaskByMeTable_Table.deleted.eq(false + ""))
                    .queryList();
        }
        // Setting a new adapter discards all bound rows, so each row binds again and starts its
        // own attachment request.
        toMeAdapter = new TaskAdapter(taskList);
        rvToMe.setAdapter(toMeAdapter);
        if (taskList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a completion flag of true for the given task id, along with the current user's id. A
     * statusId of "1" counts as success: the activity is logged and the full refresh chain runs,
     * which reloads from the server and lands on the pending list. Any other statusId shows the
     * server's statusText in a dialog, and the checkbox stays ticked. A request failure only
     * reports the error and hides the progress.
     */
    void taskIsCompleted(long assignTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().assignedTaskIsCompleted(assignTaskId,
                        true,
                        Long.parseLong(userBean.getUserId()),
                        new Callback<AssignTaskIsCompletedResponse>() {
                            @Override
                            public void success(AssignTaskIsCompletedResponse assignTaskIsCompletedResponse, Response response) {
                                methods.isProgressHide();
                                if (assignTaskIsCompletedResponse.statusId.equals("1")) {
                                    setActivityLog("Completed_Task", Constants.DASHBOARD_MY_TASKS);
                                    getServerDateTime();
                                } else {
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(assignTaskIsCompletedResponse.statusText)
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Shows the list that loadToMeTasks passes in. The list is held by reference, and a fresh
     * adapter replaces this one on each reload.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

        List<AssignTaskToMeTable> taskList;

        public TaskAdapter(List<AssignTaskToMeTable> toMeTaskList) {
            taskList = toMeTaskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Rows whose assignedToSourceId is 0 stay in the list and are counted by getItemCount,
            // but their card is hidden so they take no visible space.
            if (taskList.get(position).getAssignedToSourceId() != 0) {
                holder.cvMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(taskList.get(position).getRemark());
                holder.actvStartDate.setText(taskList.get(position).getStartDate());
                holder.actvDueDate.setText(taskList.get(position).getDueDate());
                holder.actvAssigneTo.setText(taskList.get(position).getAssignedToName());

                // The badge and checkbox follow the fragment-wide currentStatus, not the row's own
                // flags; one list holds a single status. Pending rows keep the checkbox, while
                // completed and closed rows hide it.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Completed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Closed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                    holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                }

                // Only a change to checked asks for confirmation; unchecking does nothing. Cancel
                // unchecks the box, which fires this listener again with isChecked false, so
                // nothing more happens.
                holder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg)
                                    .setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Uses the position captured at bind time to pick the
                                            // task id.
                                            taskIsCompleted(taskList.get(position).getAssignTaskId());
                                        }
                                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    holder.accbIsCompleted.setChecked(false);
                                }
                            })
                                    .show();
                        }
                    }
                });
            } else {
                holder.cvMain.setVisibility(View.GONE);
            }

            // Runs on every bind, hidden rows included, so each bind starts its own attachment
            // request for that task.
            getAttachmentList(holder.rvAttachment, taskList.get(position).getAssignTaskId(), holder.acivAttachment);
        }

        @Override
        public int getItemCount() {
            // Hidden rows are counted too, so this is the size of the queried list.
            return taskList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvMain)
            CardView cvMain;
            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;
            @BindView(R.id.accbIsCompleted)
            AppCompatCheckBox accbIsCompleted;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.acivAttachment)
            AppCompatImageView acivAttachment;
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;

            public ViewHolder(View view) {
                super(view);
                // Fills the @BindView fields through the generated ViewHolder_ViewBinding class.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Requests the task's attachments using the org ids of the userBean cached in onCreateView, so
     * onCreateView must have run first. If there are results, the attachment icon appears and
     * toggles the nested list, which starts hidden. If there are none, both are hidden. A failure
     * hides only the list and leaves the icon as it was.
     */
    public void getAttachmentList(
            final RecyclerView rvAttachment,
            long assignTaskId, final AppCompatImageView acivAttachment) {
        if (ConnectionUtil.isInternetAvailable(getLifecycleActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(getLifecycleActivity()).getWebApi_gson_With_Header().gettaskattachment(assignTaskId,
                    userBean.getOrgGroupId(),
                    userBean.getOrgId(),
                    userBean.getOrgGroupBatchId(),
                    new Callback<List<GetTaskAttachmentResponse>>() {
                        @Override
                        public void success(final List<GetTaskAttachmentResponse> attachList, Response response) {
                            try {
                                if (attachList.size() > 0) {
                                    acivAttachment.setVisibility(View.VISIBLE);
                                    rvAttachment.setVisibility(View.GONE);
                                    // Each tap flips the nested list between shown and gone.
                                    acivAttachment.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (rvAttachment.getVisibility() == View.VISIBLE) {
                                                rvAttachment.setVisibility(View.GONE);
                                            } else {
                                                rvAttachment.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    });
                                    rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                    // This field ends up holding only the adapter of the row whose
                                    // reply arrived last; each row's RecyclerView keeps its own
                                    // adapter.
                                    attachmentAdapter = new AttachmentAdapter(attachList);
                                    rvAttachment.setAdapter(attachmentAdapter);
                                } else {
                                    acivAttachment.setVisibility(View.GONE);
                                    rvAttachment.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                // View errors are only printed, and the progress is still hidden
                                // below.
                                ex.printStackTrace();
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            rvAttachment.setVisibility(View.GONE);
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * storeDir is shared by all rows of one adapter and is rewritten in both onBindViewHolder and
     * downloadOrViewAttachment, so its value comes from whichever ran last.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        boolean isEdit;

        String storeDir = "";
        List<GetTaskAttachmentResponse> dataList = new ArrayList<>();

        public AttachmentAdapter(List<GetTaskAttachmentResponse> _dataList) {
            dataList = _dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(dataList.get(position).filename);
            // The size text is always hidden; only the file name is shown.
            holder.actvSize.setVisibility(View.GONE);
            // On Android 10 and later the root is the public Downloads folder; on older versions
            // it is the external storage root. Below the root come the app name, the user id,
            // "Task" and QueryId. The icon shows view when a file exists at that path and download
            // otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Task" + File.separator + QueryId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Task" + File.separator + QueryId;
            }
            // The file name is the part of filepath after its last slash. Example:
            // "files/task/report.pdf" gives "report.pdf". A path with no slash is used whole,
            // since lastIndexOf returns -1 and substring starts at 0.
            String filename = dataList.get(position).filepath.substring(dataList.get(position).filepath.lastIndexOf("/") + 1);
            String fileName = storeDir + "/" + filename;
            File file = new File(fileName);
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // With both storage permissions granted, the tap opens or downloads the file and
            // switches the icon to view at once, before any download finishes. Without them, the
            // first tap, or any tap when a rationale is due, only requests WRITE_EXTERNAL_STORAGE
            // and does not go on to the file. Any other tap shows a dialog that can open this
            // app's system settings page.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        if (!storagePermissionAsked || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            storagePermissionAsked = true;
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        } else {
                            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog
                                    .setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int id) {
                                                    Intent intent = new Intent(
                                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts(
                                                            "package",
                                                            mActivity.getPackageName(),
                                                            null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            })
                                    .setNegativeButton("No",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int id) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                        }
                    }
                }
            });

            // Same logic as the row listener above, so a change to one should be made to both.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        downloadOrViewAttachment(position);
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else {
                        if (!storagePermissionAsked || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            storagePermissionAsked = true;
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        } else {
                            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog
                                    .setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int id) {
                                                    Intent intent = new Intent(
                                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts(
                                                            "package",
                                                            mActivity.getPackageName(),
                                                            null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            })
                                    .setNegativeButton("No",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int id) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                        }
                    }
                }
            });
        }

        /**
         * Builds the folder chain one level at a time, because File.mkdir creates only the last
         * level: root plus app name, then user id, then "Query", then QueryId. If the file already
         * exists, the intent from getViewImageIntent opens it. Otherwise BackTask downloads the
         * full filepath URL into that folder under the same file name.
         */
        void downloadOrViewAttachment(int position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }
            File directory = new File(storeDir);
            if (!directory.exists())
                directory.mkdir();
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            directory = new File(storeDir);
            if (!directory.exists())
                directory.mkdir();
            storeDir = storeDir + File.separator + "Query";
            directory = new File(storeDir);
            if (!directory.exists())
                directory.mkdir();
            storeDir = storeDir + File.separator + QueryId;
            directory = new File(storeDir);
            if (!directory.exists())
                directory.mkdir();

            String filename = dataList.get(position).filepath.substring(dataList.get(position).filepath.lastIndexOf("/") + 1);
            String fileName = storeDir + "/" + filename;
            File file = new File(fileName);

            if (file.exists()) {
                try {
                    // ActivityNotFoundException means no installed app handles the intent and is
                    // reported with a toast; other exceptions are only logged.
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(
                            mActivity,
                            "No application found to open this file",
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // The file name and target folder go to the constructor. The URL is passed again
                // as the execute argument, which doInBackground reads as arg0[0].
                new BackTask(filename, dataList.get(position).filepath, storeDir).execute(dataList.get(position).filepath);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Downloads one file on a background thread into filePath/fileName and shows a progress
     * notification with id 0. doInBackground returns a string code that onPostExecute turns into a
     * message: "1" means saved, "0" means a non-200 reply, "-1" means the folder could not be
     * made, and "-2" means an exception occurred.
     */
    class BackTask extends AsyncTask<String, String, String> {

        String fileName = "";
        String fileUrl = "";
        String filePath = "";
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;

        public BackTask(String filename, String fileurl, String filepath) {
            fileName = filename;
            fileUrl = fileurl;
            filePath = filepath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(mActivity.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Query Attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int color = mActivity.getResources().getColor(R.color.red);
                mBuilder.setColor(color);
            }
            // The notification tap opens the target path even before the file exists. Request code
            // 0 reuses one PendingIntent across downloads.
            PendingIntent intent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            mBuilder.setContentIntent(intent);
            Toast.makeText(mActivity, "Downloading Query Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... arg0) {

            URL url = null;
            try {
                // Spaces in the URL are replaced with %20 before parsing; other characters are
                // used as given.
                url = new URL(arg0[0].replaceAll(" ", "%20"));
                HttpURLConnection c;
                try {
                    // Calling mkdir again lets the download work even if the target folder does
                    // not exist yet, as long as its parent does. If it still does not exist
                    // afterwards, the task returns "-1" without connecting.
                    File directory = new File(filePath);
                    if (!directory.exists())
                        directory.mkdir();
                    if (directory.exists()) {
                        // The connection is wrapped by Firebase Performance so its timing is
                        // recorded, and it is then used as a plain HttpURLConnection.
                        c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        int status = c.getResponseCode();
                        // Only HTTP 200 saves the body; any other status returns "0" without
                        // reading it.
                        if (status == HttpURLConnection.HTTP_OK) {
                            InputStream inputStream = c.getInputStream();
                            FileOutputStream output = null;
                            try {
                                output = new FileOutputStream(filePath + "/" + fileName);

                                byte[] buffer = new byte[1024];

                                // Progress is the bytes read so far times 100, divided by the
                                // reported length. Example: 512 of 2048 bytes gives 25.
                                int totalLength = c.getContentLength();
                                long total = 0;
                                int count;
                                while ((count = inputStream.read(buffer)) != -1) {
                                    total += count;
                                    // publishProgress hands the percentage, as a string, to
                                    // onProgressUpdate on the main thread.
                                    publishProgress("" + (int) ((total * 100) / totalLength));
                                    output.write(buffer, 0, count);
                                }
                                output.flush();
                            } finally {
                                // The finally block closes the streams and disconnects even when
                                // reading or writing throws; that exception then reaches the catch
                                // below.
                                if (output != null) {
                                    output.close();
                                }
                                inputStream.close();
                                c.disconnect();
                            }
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure after the folder check deletes the partial file. A later tap
                    // then finds no file and downloads again instead of opening an incomplete one.
                    new File(filePath + "/" + fileName).delete();
                    return "-2";
                }
            } catch (Exception e) {
                // The outer catch covers a malformed URL, which fails before any file is created.
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Each update reposts notification 0 with the new percentage, which must parse as an
            // int.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success the progress bar is cleared and the notification stays, so tapping it
            // opens the file. Every other code cancels the notification and shows a toast.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
