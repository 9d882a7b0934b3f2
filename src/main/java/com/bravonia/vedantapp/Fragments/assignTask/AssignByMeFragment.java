/*
 * Shows the tasks the logged-in user assigned to others, filtered by two checkboxes, and keeps a
 * local DBFlow copy of them. On creation it draws the local rows at once and, when online, starts
 * a chain: getServerDateTime, then getByMeTasks, which replaces the local table with the server
 * list and redraws through loadByMeTasks using currentStatus. loadByMeTasks is the only place the
 * adapter is built, so every list change goes through a fresh query. Row delete and edit buttons
 * check permissionBean at click time, and a successful delete restarts the same server chain to
 * refresh.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Common_Methods;
import com.bravonia.vedantapp.Utils.ConnectionUtil;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.api.WebApiClient;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskResponse;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable;
import com.bravonia.vedantapp.response.myTask.DeleteAssignedTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignByMeFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvByMe;
    @BindView(R.id.llNoDataFound)
    LinearLayout actvNoRecordIAssigned;
    @BindView(R.id.acbCompleted)
    AppCompatCheckBox acbCompleted;
    @BindView(R.id.acbClosed)
    AppCompatCheckBox acbClosed;
    TaskAdapter byMeAdapter;

    /**
     * Status codes serve both as the query filter and as the row label. PENDING and DEFAULT select
     * the same rows (not completed, not closed, not deleted). Example: completed box ticked and
     * closed box unticked gives 2.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    final int STATUS_COMPLETED_CLOSED = 5;
    /**
     * Last filter requested; getByMeTasks reuses it after a server refresh, and onBindViewHolder
     * reads it to label every row.
     */
    int currentStatus;
    /**
     * Sent with the task request; nothing in this class assigns it, so from here it goes as null.
     */
    String syncDateTime = null;
    /**
     * Mirror the two checkboxes so each listener can read the other box's state without touching
     * the view.
     */
    boolean isCompleted = false, isClosed = false;
    /**
     * Organisation sent with the list and delete requests; it stays 0 unless setArguments(long) is
     * called before onCreateView starts the first request.
     */
    long orgId=0;


    /**
     * Overload taking a plain id rather than a Bundle; the value lives only in this field, not in
     * the fragment's argument bundle.
     */
    public void setArguments(long orgId) {
        this.orgId=orgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_assign_by_me, container, false);
        ButterKnife.bind(this, v);
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // Passes the logged-in user id and the assign-task dashboard id to the permission setup;
        // the delete and edit handlers later read permissionBean. Long.parseLong throws if the
        // stored user id is not numeric.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_ASSIGN_TASK));
        setRecyclerItemDecorater(rvByMe);
        // The network reply arrives later, so the loadByMeTasks(1) below draws the cached pending
        // rows immediately and the server result replaces them when it lands.
        callWs(1);

        // Both flags start false, which matches the pending filter (1) loaded next.
        isClosed=false;
        isCompleted=false;
        loadByMeTasks(1);

        // The two boxes map to four filters: neither ticked gives PENDING, completed only
        // COMPLETED, closed only CLOSED, both COMPLETED_CLOSED. Each listener stores its own flag
        // first so the other listener sees the new state later.
        acbCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCompleted = isChecked;

                // isChecked and buttonView.isChecked() agree here; for example, ticking completed
                // while closed is already ticked loads 5.
                if (buttonView.isChecked()) {
                    if (isClosed)
                        loadByMeTasks(STATUS_COMPLETED_CLOSED);
                    else
                        loadByMeTasks(STATUS_COMPLETED);
                } else {
                    if (isClosed)
                        loadByMeTasks(STATUS_CLOSED);
                    else
                        loadByMeTasks(STATUS_PENDING);
                }
            }

        });

        acbClosed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isClosed = isChecked;

                // Same mapping from the closed side: unticking closed while completed stays ticked
                // loads 2.
                if (buttonView.isChecked()) {

                    if (isCompleted)
                        loadByMeTasks(STATUS_COMPLETED_CLOSED);
                    else
                        loadByMeTasks(STATUS_CLOSED);

                } else {

                    if (isCompleted)
                        loadByMeTasks(STATUS_COMPLETED);
                    else
                        loadByMeTasks(STATUS_PENDING);
                }
            }

        });
        return v;
    }

    /**
     * Entry point for a full refresh. Online it records the status and starts the server chain,
     * which later redraws with that status; offline it ignores the argument and shows the cached
     * pending rows (1).
     */
    public void callWs(int status) {
        currentStatus = status;
        boolean isInternetAvail = ConnectionUtil.isInternetAvailable(mActivity);
        if (isInternetAvail) {
            // Nothing is drawn here when online; the view changes only once the async callbacks
            // run.
            getServerDateTime();
        } else {
            loadByMeTasks(1);
        }
    }


    /**
     * Rebuilds the list from the local table for the given filter and the logged-in user. Flags
     * are stored as the strings "true" and "false", so the queries compare text. A status outside
     * the five constants leaves the list empty and shows the no-data view.
     */
    public void loadByMeTasks(int status) {
        currentStatus = status;
        Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
        List<AssignTaskByMeTable> assignedByMeList = new ArrayList<>();

        // Every branch restricts to the current user id and excludes deleted rows; DEFAULT and
        // PENDING use identical conditions.
        if (status == STATUS_DEFAULT) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .queryList();
        } else if (status == STATUS_CLOSED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_COMPLETED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_PENDING) {

            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_COMPLETED_CLOSED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }

        // A new adapter replaces the old one on each call; the to-me list is passed as null
        // because this adapter reads only the by-me list.
        byMeAdapter = new TaskAdapter(null, assignedByMeList, true);
        rvByMe.setAdapter(byMeAdapter);
        // Exactly one of the no-data layout and the list ends up visible.
        if (assignedByMeList.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvByMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }


    /**
     * Binds AssignTaskByMeTable rows to row_assigned_task cards, reading only assignedByMeList;
     * taskList is stored but not read. The status label comes from the fragment's currentStatus,
     * which fits every row because all rows came from that one filter.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

        List<AssignTaskToMeTable> taskList;
        List<AssignTaskByMeTable> assignedByMeList;
        boolean isByMe = false;

        /**
         * isByMe gates the delete call in the confirm dialog; loadByMeTasks always passes true.
         */
        public TaskAdapter(List<AssignTaskToMeTable> tasks, List<AssignTaskByMeTable> assignedByMeList, boolean isByMe) {

            this.taskList = tasks;
            this.assignedByMeList = assignedByMeList;
            this.isByMe = isByMe;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Rows with an assignee source id of 0 keep their position and count, but their card
            // is set GONE.
            if (assignedByMeList.get(position).getAssignedToSourceId() != 0) {
                holder.cvMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(assignedByMeList.get(position).getRemark());
                holder.actvStartDate.setText(assignedByMeList.get(position).getStartDate());
                holder.actvDueDate.setText(assignedByMeList.get(position).getDueDate());
                holder.actvAssigneTo.setText(assignedByMeList.get(position).getAssignedToName());
                // Only four filters set a label here; STATUS_DEFAULT sets none.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Pending");
                    holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Completed");
                    holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Closed");
                    holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                } else if (currentStatus == STATUS_COMPLETED_CLOSED) {
                    holder.actvStatus.setText("Completed-Closed");
                    holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                }
                // Delete requires permissionBean with delete equal to 1, otherwise the permission
                // dialog is shown. Confirming sends this row's assignTaskId to deleteTasks.
                holder.acivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(permissionBean != null && permissionBean.getDelete() == 1) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_deleteTaskNote)
                                    .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            if (isByMe)
                                                deleteTasks(assignedByMeList.get(position).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }else{
                            showAppPermissionDialog();
                        }
                    }
                });

                // Edit requires update permission 1 and opens CreateTaskFragment filled from this
                // row. The closed and completed strings become booleans by comparing with "true",
                // so any other stored text reads as false.
                holder.acivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(permissionBean != null && permissionBean.getUpdate() == 1) {
                            CreateTaskFragment createFragment = new CreateTaskFragment();

                            createFragment.setArguments(String.valueOf(assignedByMeList.get(position).getOrgId()),
                                    true,
                                    assignedByMeList.get(position).getAssignedToName(),
                                    assignedByMeList.get(position).getAssignedToCode(),
                                    String.valueOf(assignedByMeList.get(position).getAssignedToSourceId()),
                                    assignedByMeList.get(position).getAssignedToSourceTypeId(),
                                    assignedByMeList.get(position).getAssignTaskId(),
                                    assignedByMeList.get(position).getStartDate(),
                                    assignedByMeList.get(position).getDueDate(),
                                    assignedByMeList.get(position).getRemark(),
                                    assignedByMeList.get(position).getClosed().equals("true"),
                                    assignedByMeList.get(position).getCompleted().equals("true"));


                            mActivity.pushFragmentDontIgnoreCurrent(createFragment, 3);
                        }else{
                            showAppPermissionDialog();
                        }
                    }
                });
            } else
                holder.cvMain.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // Includes rows whose card is hidden.
            return assignedByMeList.size();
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
            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;
            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            /**
             * Fills the annotated fields through the holder's binding class, which throws if the
             * row layout lacks any of the eight ids.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * First step of the refresh chain: it checks that the server answers. The returned text is
     * discarded, and only a 200 with a non-empty body goes on to getByMeTasks; any other success
     * leaves the list as it is drawn.
     */
    void getServerDateTime() {
        try {
            boolean isInternetAvail = ConnectionUtil.isInternetAvailable(mActivity);
            if (isInternetAvail) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String result, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (result != null
                                    && !result.equalsIgnoreCase("")) {
                                getByMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed time call still goes on to fetch tasks, so the refresh does not
                        // depend on this endpoint.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });
            } else {
                // Offline nothing is reloaded; only the snackbar appears.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();
        }
    }


    /**
     * Fetches the by-me tasks for orgId, syncDateTime and the user, then mirrors them into the
     * local table. Progress is shown before the request and hidden first in each callback.
     */
    void getByMeTasks() {
        try {
            boolean isInternetAvail = ConnectionUtil.isInternetAvailable(mActivity);
            if (isInternetAvail) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = common_methods.getLoginUser(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedTasksByMeV2(orgId,
                        syncDateTime,
                        Long.parseLong(userBean.getUserId()),
                        new Callback<List<AssignTaskResponse>>() {
                            @Override
                            public void success(List<AssignTaskResponse> taskResponses, Response
                                    response) {

                                methods.isProgressHide();

                                if (response.getStatus() == 200) {

                                    // On a 200 the whole table is cleared, for every user, before
                                    // the new rows are saved, so the local copy holds only the
                                    // last response. An empty response leaves the table empty and
                                    // shows the no-data view without rebuilding the adapter.
                                    SQLite.delete(AssignTaskByMeTable.class).execute();
                                    if (taskResponses.size() > 0) {

                                        actvNoRecordIAssigned.setVisibility(View.GONE);
                                        rvByMe.setVisibility(View.VISIBLE);

                                        for (int i = 0; i < taskResponses.size(); i++) {
                                            AssignTaskByMeTable table = new AssignTaskByMeTable();
                                            table.setAssignedToCode(taskResponses.get(i).assignedToCode);
                                            table.setAssignedToName(taskResponses.get(i).assignedToName);
                                            table.setAssignedToSourceId(taskResponses.get(i).assignedToSourceId);
                                            table.setAssignedToSourceTypeId(taskResponses.get(i).assignedToSourceTypeId);
                                            table.setAssignTaskId(taskResponses.get(i).assignTaskId);
                                            // Boolean flags are saved with + "" as "true" or
                                            // "false", the text loadByMeTasks filters on.
                                            table.setClosed(taskResponses.get(i).isClosed + "");
                                            table.setCompleted(taskResponses.get(i).isCompleted + "");
                                            table.setDeleted(taskResponses.get(i).isDeleted + "");
                                            table.setDueDate(taskResponses.get(i).dueDate);
                                            table.setStartDate(taskResponses.get(i).startDate);
                                            // Org group and user come from the login record, not
                                            // the response. OrgId arrives as text and is parsed,
                                            // which throws on a non-numeric value.
                                            table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            table.setOrgId(Long.parseLong(taskResponses.get(i).OrgId));
                                            table.setRemark(taskResponses.get(i).remark);
                                            table.setUserId(Long.parseLong(userBean.getUserId()));
                                            table.save();
                                        }
                                        // Redraws with the filter last chosen, so a refresh keeps
                                        // the current checkbox selection.
                                        loadByMeTasks( currentStatus);
                                    } else {
                                        actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                        rvByMe.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A non-200 success shows the no-data view but leaves the
                                    // local table untouched.
                                    actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                    rvByMe.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                rvByMe.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes one task on the server, identified by its id together with orgId and the user; for
     * example, task 42 in org 7 by user 15 sends AssignTaskId 42, OrgId 7, UserId 15. On statusId
     * "1" it logs the action and runs getServerDateTime, which refetches and redraws; any other
     * statusId only hides the progress.
     */
    void deleteTasks(final long assignTaskId) {
        try {
            boolean isInternetAvail = ConnectionUtil.isInternetAvailable(mActivity);
            if (isInternetAvail) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = common_methods.getLoginUser(mActivity);

                JsonObject paramObject = new JsonObject();
                paramObject.addProperty("AssignTaskId", assignTaskId);
                paramObject.addProperty("OrgId", orgId);
                paramObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().deleteAssignedTask(paramObject, new Callback<DeleteAssignedTaskResponse>() {
                    @Override
                    public void success(DeleteAssignedTaskResponse deleteResponse, Response response) {
                        methods.isProgressHide();
                        if (deleteResponse.statusId.equals("1")) {
                            setActivityLog("Delete", Constants.DASHBOARD_ASSIGN_TASK);
                            getServerDateTime();
                        }
                    }

                    // After a failed delete the list is refetched anyway, skipping the time check.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();
        }
    }


}
