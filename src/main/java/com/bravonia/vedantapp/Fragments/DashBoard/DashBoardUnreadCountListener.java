package com.bravonia.vedantapp.Fragments.DashBoard;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Holds the fragment, the context and seventeen strings, then hands them back to the fragment when
 * the task completes.
 */
public final class DashBoardUnreadCountListener implements OnCompleteListener {
    public final DashBoardFragment fragment;
    public final Context context;
    public final String syncedCircularId;
    public final String syncedNewsId;
    public final String syncedPhotoCategoryId;
    public final String syncedPollId;
    public final String syncedQueryCommentId;
    public final String syncedResultId;
    public final String userId;
    public final String userSourceId;
    public final String userSourceTypeId;
    public final String batchId;
    public final String orgGroupBatchId;
    public final String orgId;
    public final String syncedActivityId;
    public final String syncedAssignTaskId;
    public final String syncedAssignmentId;
    public final String syncedBehaviourId;
    public final String syncedBlogId;

    /**
     * Each parameter is stored in the field of the same name; the order given here is the order
     * the fragment receives.
     */
    public DashBoardUnreadCountListener(DashBoardFragment fragment, Context context, String batchId, String orgGroupBatchId, String orgId, String syncedActivityId, String syncedAssignTaskId, String syncedAssignmentId, String syncedBehaviourId, String syncedBlogId, String syncedCircularId, String syncedNewsId, String syncedPhotoCategoryId, String syncedPollId, String syncedQueryCommentId, String syncedResultId, String userId, String userSourceId, String userSourceTypeId) {
        this.fragment = fragment;
        this.context = context;
        this.batchId = batchId;
        this.orgGroupBatchId = orgGroupBatchId;
        this.orgId = orgId;
        this.syncedActivityId = syncedActivityId;
        this.syncedAssignTaskId = syncedAssignTaskId;
        this.syncedAssignmentId = syncedAssignmentId;
        this.syncedBehaviourId = syncedBehaviourId;
        this.syncedBlogId = syncedBlogId;
        this.syncedCircularId = syncedCircularId;
        this.syncedNewsId = syncedNewsId;
        this.syncedPhotoCategoryId = syncedPhotoCategoryId;
        this.syncedPollId = syncedPollId;
        this.syncedQueryCommentId = syncedQueryCommentId;
        this.syncedResultId = syncedResultId;
        this.userId = userId;
        this.userSourceId = userSourceId;
        this.userSourceTypeId = userSourceTypeId;
    }

    @Override
    public final void onComplete(Task task) {
        // Arguments go out in the constructor's order with the task last, and a reordering shifts
        // every value into the wrong parameter.
        this.fragment.sendDashBoardUnreadCountRequest(this.context, this.batchId, this.orgGroupBatchId, this.orgId, this.syncedActivityId, this.syncedAssignTaskId, this.syncedAssignmentId, this.syncedBehaviourId, this.syncedBlogId, this.syncedCircularId, this.syncedNewsId, this.syncedPhotoCategoryId, this.syncedPollId, this.syncedQueryCommentId, this.syncedResultId, this.userId, this.userSourceId, this.userSourceTypeId, task);
    }
}
