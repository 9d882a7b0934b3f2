/*
 * Shows two RecyclerViews from the local task tables, filtered by one status at a time. loadTasks
 * reads the to-me and by-me tables for the logged-in user. It excludes deleted rows, sets a fresh
 * TaskAdapter on each list, and swaps each list for its no-record text when it is empty.
 * currentStatus is shared state: loadTasks sets it, onHiddenChanged reloads with it, and the
 * adapter reads it while binding to label every row. The floating button toggles the menu through
 * animateFAB. Each menu item first toggles the menu closed, then reloads with its status or opens
 * CreateTaskFragment when the create permission allows.
 */
package com.bravonia.vedantapp.Fragments.assignTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.vedantapp.Fragments.BaseFragment;
import com.bravonia.vedantapp.R;
import com.bravonia.vedantapp.Utils.Constants;
import com.bravonia.vedantapp.response.Login_Response_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable;
import com.bravonia.vedantapp.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable;
import com.bravonia.vedantapp.response.myTask.AssignTaskToMeTable_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * One page with both task lists, the tasks assigned to the user and the tasks the user assigned,
 * read from the local task tables that the to-me and by-me tabs keep in step with the server; the
 * menu filters both lists by status and opens the create-task screen.
 */
public class AssignedTaskListFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * Pending means neither completed nor closed; the other two each set one flag to "true".
     */
    final int STATUS_PENDING = 1, STATUS_COMPLETED = 2, STATUS_CLOSED = 3;
    /**
     * loadTasks writes this before building adapters, because onBindViewHolder reads it to choose
     * the status label.
     */
    int currentStatus = STATUS_PENDING;
    /**
     * Loaded once in onCreateView and replayed on each opening of the menu.
     */
    Animation fab_open;
    /**
     * Starts false to match the menu and shade that onCreateView hides.
     */
    boolean isFabOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        // Must run before any bound view is used below.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle("My Task", 2);
        // Permissions are looked up by the user id and the assign-task dashboard key; a user id
        // that is not a number makes Long.parseLong throw here.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Constants.DASHBOARD_ASSIGN_TASK));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        llMenuMain.setVisibility(View.GONE);
        llBlure.setVisibility(View.GONE);
        // The first load shows pending tasks.
        loadTasks(STATUS_PENDING);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Task", 2);
            // Reloads with the last chosen status, so the filter the user picked is kept when the
            // page shows again and the lists reflect the tables as they are now.
            loadTasks(currentStatus);
        }
    }

    /**
     * Fills both lists with the stored tasks of the given status; deleted tasks never show.
     */
    void loadTasks(int status) {
        // Set first because the adapters built below label their rows from it while binding.
        currentStatus = status;
        Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
        // The mapping from status to flags: pending is completed "false" and closed "false";
        // completed is "true"/"false"; closed is "false"/"true". A task with both flags "true"
        // matches no status and never shows.
        String completed = status == STATUS_COMPLETED ? "true" : "false";
        String closed = status == STATUS_CLOSED ? "true" : "false";

        // The flags are stored as text, so they are compared with "true"/"false" strings; userId
        // is compared as a long parsed from the login.
        List<AssignTaskToMeTable> toMeList = new Select().from(AssignTaskToMeTable.class)
                .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                .and(AssignTaskToMeTable_Table.completed.eq(completed))
                .and(AssignTaskToMeTable_Table.closed.eq(closed))
                .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                .queryList();
        List<AssignTaskByMeTable> byMeList = new Select().from(AssignTaskByMeTable.class)
                .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                .and(AssignTaskByMeTable_Table.completed.eq(completed))
                .and(AssignTaskByMeTable_Table.closed.eq(closed))
                .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                .queryList();

        // Each adapter gets one list and null for the other; the null tells the adapter which
        // branch to bind and which list to count.
        rvToMe.setAdapter(new TaskAdapter(toMeList, null));
        rvByMe.setAdapter(new TaskAdapter(null, byMeList));
        // An empty list hides its RecyclerView and shows its no-record text, and a non-empty one
        // does the reverse.
        rvToMe.setVisibility(toMeList.size() > 0 ? View.VISIBLE : View.GONE);
        actvNoRecordForToMe.setVisibility(toMeList.size() > 0 ? View.GONE : View.VISIBLE);
        rvByMe.setVisibility(byMeList.size() > 0 ? View.VISIBLE : View.GONE);
        actvNoRecordIAssigned.setVisibility(byMeList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        // The menu is toggled first; since items are clickable only while it is open, this closes
        // it before acting.
        animateFAB();
        // Creating needs a permission object whose create flag is exactly 1; a missing object or
        // any other value shows the permission dialog.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            CreateTaskFragment createTaskFragment = new CreateTaskFragment();
            createTaskFragment.setArguments("0");
            mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
        } else
            showAppPermissionDialog();
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        loadTasks(STATUS_PENDING);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        loadTasks(STATUS_COMPLETED);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        loadTasks(STATUS_CLOSED);
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /**
     * Opens or closes the status menu and the shade behind it.
     */
    void animateFAB() {
        // Closing hides the menu and shade at once; only opening plays the slide-in animation.
        if (isFabOpen) {
            llMenuMain.setVisibility(View.GONE);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
        // Clickability follows isFabOpen, so the hidden items take no clicks while the menu is
        // closed.
        llPending.setClickable(isFabOpen);
        llCompleted.setClickable(isFabOpen);
        llClosed.setClickable(isFabOpen);
        llAddTask.setClickable(isFabOpen);
    }

    /**
     * Rows of one of the two lists: both show the task's assigned-to name, as the to-me and by-me
     * tabs do; by-me rows can be opened for editing.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        /**
         * Exactly one of the two lists is non-null, as loadTasks builds them; getItemCount and
         * binding both rely on that.
         */
        List<AssignTaskToMeTable> toMeList;
        List<AssignTaskByMeTable> byMeList;

        TaskAdapter(List<AssignTaskToMeTable> toMeList, List<AssignTaskByMeTable> byMeList) {
            this.toMeList = toMeList;
            this.byMeList = byMeList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The delete icon is hidden on every row of both lists.
            holder.acivDelete.setVisibility(View.GONE);
            if (toMeList != null) {
                AssignTaskToMeTable task = toMeList.get(position);
                holder.actvRemarks.setText(task.getRemark());
                holder.actvStartDate.setText(task.getStartDate());
                holder.actvDueDate.setText(task.getDueDate());
                holder.actvAssigneTo.setText(task.getAssignedToName());
                // To-me rows get no edit action. The visibility is set on each bind because
                // holders are reused.
                holder.acivEdit.setVisibility(View.GONE);
            } else {
                final AssignTaskByMeTable task = byMeList.get(position);
                holder.actvRemarks.setText(task.getRemark());
                holder.actvStartDate.setText(task.getStartDate());
                holder.actvDueDate.setText(task.getDueDate());
                holder.actvAssigneTo.setText(task.getAssignedToName());
                holder.acivEdit.setVisibility(View.VISIBLE);
                // The listener captures this row's final task, so a later tap edits the row that
                // was bound.
                holder.acivEdit.setOnClickListener(v -> {
                    // Editing needs an update flag of exactly 1, checked at tap time rather than
                    // at bind time.
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {
                        CreateTaskFragment createFragment = new CreateTaskFragment();
                        // The form is prefilled from the row. The closed and completed booleans
                        // are true only for the exact text "true"; any other value, null included,
                        // gives false.
                        createFragment.setArguments(String.valueOf(task.getOrgId()),
                                true,
                                task.getAssignedToName(),
                                task.getAssignedToCode(),
                                String.valueOf(task.getAssignedToSourceId()),
                                task.getAssignedToSourceTypeId(),
                                task.getAssignTaskId(),
                                task.getStartDate(),
                                task.getDueDate(),
                                task.getRemark(),
                                "true".equals(task.getClosed()),
                                "true".equals(task.getCompleted()));
                        mActivity.pushFragmentDontIgnoreCurrent(createFragment, 3);
                    } else
                        showAppPermissionDialog();
                });
            }
            // The label comes from the current filter, not from the row's own flags; every row
            // shown was loaded with that filter, so they agree.
            if (currentStatus == STATUS_COMPLETED) {
                holder.actvStatus.setText("Completed");
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
            } else if (currentStatus == STATUS_CLOSED) {
                holder.actvStatus.setText("Closed");
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
            } else {
                holder.actvStatus.setText("Pending");
                holder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list that loadTasks passed in; the other one is null.
            return toMeList != null ? toMeList.size() : byMeList.size();
        }

        /**
         * Holder views are looked up directly: no binding class is checked in for this holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CardView cvMain;
            AppCompatTextView actvRemarks;
            AppCompatTextView actvStartDate;
            AppCompatTextView actvDueDate;
            AppCompatTextView actvAssigneTo;
            AppCompatImageView acivDelete;
            AppCompatImageView acivEdit;
            AppCompatTextView actvStatus;

            public ViewHolder(View view) {
                super(view);
                cvMain = view.findViewById(R.id.cvMain);
                actvRemarks = view.findViewById(R.id.actvRemarks);
                actvStartDate = view.findViewById(R.id.actvStartDate);
                actvDueDate = view.findViewById(R.id.actvDueDate);
                actvAssigneTo = view.findViewById(R.id.actvAssigneTo);
                acivDelete = view.findViewById(R.id.acivDelete);
                acivEdit = view.findViewById(R.id.acivEdit);
                actvStatus = view.findViewById(R.id.actvStatus);
            }
        }
    }
}
