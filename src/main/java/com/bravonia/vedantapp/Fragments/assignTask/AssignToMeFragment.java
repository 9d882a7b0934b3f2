/*
 * Lists the tasks assigned to the logged-in user and filters them by the status picked in a
 * spinner. When online, callWs first requests the server time, then fetches the task list. It
 * replaces the local AssignTaskToMeTable rows with that list, and loadToMeTasks queries those rows
 * by status and binds a new adapter. When offline, only the local rows are shown. Ticking a row's
 * checkbox and confirming reports completion to the server, and on success the same fetch chain
 * runs again. The field currentStatus is shared: callWs and loadToMeTasks write it, and the fetch
 * callback and the row badges read it.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignToMeFragment extends BaseFragment {

    /**
     * These codes select which completed/closed flag pair loadToMeTasks filters on. The spinner
     * only ever asks for pending, completed or closed.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    final int STATUS_COMPLETED_CLOSED = 5;

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.llNoDataFound)
    LinearLayout actvNoRecordForToMe;
    @BindView(R.id.sp_sort)
    AppCompatSpinner sp_sort;

    TaskToMeAdapter toMeAdapter;

    /**
     * Holds the last status asked for. The asynchronous fetch reloads with it, so a spinner change
     * made while a request is running still decides what is shown.
     */
    int currentStatus;

    String syncDateTime = null;
    /**
     * Sent with the task request and stored on every saved row. The default is 0.
     */
    long orgId = 0;

    /**
     * Must be called before the view is created to affect the first fetch, because onCreateView
     * starts the request that reads orgId.
     */
    public void setArguments(long orgId) {
        this.orgId = orgId;
    }

    /**
     * The label order must match the position-to-status mapping in the spinner listener: 0 is
     * pending, 1 is completed, 2 is closed.
     */
    ArrayList<String> sortByList = new ArrayList<>();

    public AssignToMeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        // Binding must come before any use of rvToMe, sp_sort or the empty-state layout below.
        ButterKnife.bind(this,view);

        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts the network load for pending tasks before the spinner exists. When the spinner
        // later reports position 0, pending tasks are reloaded from the local table as well.
        callWs(STATUS_PENDING);

        // The field outlives the view, so clearing it stops the labels from piling up when the
        // view is created again.
        sortByList.clear();
        sortByList.add("Pending");
        sortByList.add("Completed");
        sortByList.add("Closed");
        ArrayAdapter sortByAdapter = new ArrayAdapter(mActivity, R.layout.simple_spinner_item, sortByList);
        sortByAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_sort.setAdapter(sortByAdapter);
        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // A selection only reads the local table and never refetches from the server.
                 if (position == 0) {
                     loadToMeTasks(STATUS_PENDING);
                } else if (position == 1) {
                    loadToMeTasks(STATUS_COMPLETED);
                } else if (position == 2) {
                     loadToMeTasks(STATUS_CLOSED);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return view;
    }

    /**
     * Records the status first, so the fetch callback reloads the right list. With no connection
     * it skips the network and shows the cached rows at once.
     */
    public void callWs(int statusCounter) {
        currentStatus = statusCounter;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(statusCounter);
        }
    }


    /**
     * The returned date-time is used only as a gate and is never stored. A 200 status with a
     * non-empty string leads to getToMeTasks. A failure is reported but the tasks are still
     * fetched, and an exception hides the progress indicator and also fetches.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String dateTime, Response response) {
                        // With a 200 status but a null or empty time string, nothing more happens,
                        // and the list stays as it was.
                        if (response.getStatus() == 200) {
                            if (dateTime != null && !dateTime.equalsIgnoreCase("")) getToMeTasks();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        getToMeTasks();

                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }


    /**
     * The user source id and source type id from the login record are parsed as longs. If either
     * is not numeric, the exception is caught below and the empty-state view is shown.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table loginTable =Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedTasksToMe(orgId, syncDateTime, Long.parseLong(loginTable.getUserSourceId()), Long.parseLong(loginTable.getUserSourceTypeId()), new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> assignTaskToMeTables, Response response) {
                        if (response.getStatus() == 200) {
                            // Deletes every row in the table, not only this user's or this
                            // organisation's rows, so the local copy becomes exactly the latest
                            // server answer. An empty answer therefore leaves the table empty.
                            SQLite.delete(AssignTaskToMeTable.class).execute();

                            // When the answer is empty, the empty-state view is shown directly and
                            // loadToMeTasks is not called.
                            if (assignTaskToMeTables.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignTaskToMeTables.size(); i++) {
                                    AssignTaskToMeTable assignTaskToMeTable = new AssignTaskToMeTable();
                                    // The response's assignedBy values go into the assignedTo
                                    // columns. The row's "assigned to" text therefore shows the
                                    // person who assigned the task.
                                    assignTaskToMeTable.setAssignedToCode(assignTaskToMeTables.get(i).assignedByCode);
                                    assignTaskToMeTable.setAssignedToName(assignTaskToMeTables.get(i).assignedByName);
                                    assignTaskToMeTable.setAssignedToSourceId(assignTaskToMeTables.get(i).assignedBySourceId);
                                    assignTaskToMeTable.setAssignedToSourceTypeId(assignTaskToMeTables.get(i).assignedBySourceTypeId);
                                    assignTaskToMeTable.setAssignTaskId(assignTaskToMeTables.get(i).assignTaskId);
                                    // The flags are stored as text through string concatenation,
                                    // so true becomes "true". loadToMeTasks filters on these exact
                                    // strings.
                                    assignTaskToMeTable.setClosed(assignTaskToMeTables.get(i).isClosed + "");
                                    assignTaskToMeTable.setCompleted(assignTaskToMeTables.get(i).isCompleted + "");
                                    assignTaskToMeTable.setDeleted(assignTaskToMeTables.get(i).isDeleted + "");
                                    assignTaskToMeTable.setDueDate(assignTaskToMeTables.get(i).dueDate);
                                    assignTaskToMeTable.setStartDate(assignTaskToMeTables.get(i).startDate);
                                    // The user id saved here is what loadToMeTasks filters on.
                                    // Rows saved under another login are not shown.
                                    assignTaskToMeTable.setOrgGroupId(Long.parseLong(loginTable.getOrgGroupId()));
                                    assignTaskToMeTable.setOrgId(orgId);
                                    assignTaskToMeTable.setRemark(assignTaskToMeTables.get(i).remark);
                                    assignTaskToMeTable.setUserId(Long.parseLong(loginTable.getUserId()));
                                    assignTaskToMeTable.save();
                                }
                                // Reloads with currentStatus as it is now. The spinner may have
                                // changed it while the request was running.
                                loadToMeTasks(currentStatus);
                            } else {
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        } else {
                            // On a non-200 status the local table is left untouched, but the list
                            // is hidden anyway.
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Reads only the local table. It sets currentStatus before building the adapter, so the row
     * badges match the filter. Every branch requires this user's id and deleted equal to "false".
     * The (completed, closed) pairs are: pending and default (false, false), completed (true,
     * false), closed (false, true), completed-closed (true, true). Any other code leaves the list
     * empty and shows the empty-state view. The organisation id is not part of the filter.
     */
    public void loadToMeTasks(int statusCount) {
        currentStatus = statusCount;

        Login_Response_Table loginTable =Common_Methods.getLoginUser(mActivity);
        List<AssignTaskToMeTable> tasksList = new ArrayList<>();

        if (statusCount == STATUS_DEFAULT) {
            tasksList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginTable.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (statusCount == STATUS_CLOSED) {
            tasksList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginTable.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (statusCount == STATUS_COMPLETED) {
            tasksList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginTable.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (statusCount== STATUS_PENDING) {
            tasksList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginTable.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if(statusCount == STATUS_COMPLETED_CLOSED){
            tasksList = new Select().from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginTable.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        }

        // A new adapter is built on every load instead of updating the existing one.
        toMeAdapter = new TaskToMeAdapter(tasksList);
        rvToMe.setAdapter(toMeAdapter);

        // The empty-state layout and the list are always toggled as a pair, so exactly one of them
        // is visible.
        if (tasksList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the task id with a completed flag of true and the user id, while the progress
     * indicator is shown. A statusId of "1" reruns getServerDateTime and then the fetch, which
     * reloads with currentStatus, so the finished task drops out of the pending list.
     */
    void taskIsCompleted(long taskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                Login_Response_Table loginTable =Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().assignedTaskIsCompleted(taskId, true, Long.parseLong(loginTable.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse assignTaskIsCompletedResponse, Response response) {
                        methods.isProgressHide();
                        // statusId is compared as the string "1". Any other value shows the
                        // server's statusText in a dialog.
                        if (assignTaskIsCompletedResponse.statusId.equals("1")) {
                            getServerDateTime();
                        } else {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(assignTaskIsCompletedResponse.statusText)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The activity log entry is written only when this
                                            // dialog is dismissed with OK.
                                            setActivityLog("Save",Constants.DASHBOARD_MY_TASKS);
                                        }
                                    }).show();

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
     * Holds the list it is given and renders each AssignTaskToMeTable row as a card with a
     * completion checkbox.
     */
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;

        public TaskToMeAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false lets the RecyclerView attach the row
            // itself while the parent's layout params still apply.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // A row whose assigned-to source id is 0 has its card hidden. It still counts in
            // getItemCount and keeps its position.
            if (taskList.get(position).getAssignedToSourceId() != 0) {
                holder.cvMain.setVisibility(View.VISIBLE);

                holder.actvRemarks.setText(taskList.get(position).getRemark());
                holder.actvStartDate.setText(taskList.get(position).getStartDate());
                holder.actvDueDate.setText(taskList.get(position).getDueDate());
                holder.actvAssigneTo.setText(taskList.get(position).getAssignedToName());
                // The checkbox mirrors the stored "true"/"false" text. A completed task also gets
                // a disabled box, so it cannot be unticked.
                holder.accbIsCompleted.setChecked(taskList.get(position).getCompleted().equals("true"));

                if (taskList.get(position).getCompleted().equals("true")) holder.accbIsCompleted.setEnabled(false);

                // The badge follows currentStatus, not the row's own flags. The list was filtered
                // by the same status, so the two agree. The default and completed-closed codes set
                // no badge.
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

                // Only ticking opens the confirmation. Unticking, including the one done by
                // Cancel, does nothing.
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
                                            // Uses the position captured when the row was bound to
                                            // choose which task id is sent.
                                            taskIsCompleted(taskList.get(position).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Reverting the tick here fires the listener with
                                            // false, which is ignored, so no new dialog opens.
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
        }

        @Override
        public int getItemCount() {
            // The count includes rows whose card is hidden.
            return taskList.size();
        }

        /**
         * Its seven views are filled by ButterKnife.bind in the constructor.
         */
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
