/*
 * Gson target for one task record: ids, the assignee's code, name and source, start and due dates,
 * a remark and three state flags.
 */
package com.bravonia.vedantapp.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskResponse {

    /**
     * A String here, whereas the task tables keep orgId as a long, so moving it into them needs a
     * parse.
     */
    @SerializedName("OrgId")
    @Expose
    public String OrgId;
    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    @SerializedName("AssignedToCode")
    @Expose
    public String assignedToCode;
    @SerializedName("AssignedToName")
    @Expose
    public String assignedToName;
    @SerializedName("AssignedToSourceId")
    @Expose
    public long assignedToSourceId;
    @SerializedName("AssignedToSourceTypeId")
    @Expose
    public String assignedToSourceTypeId;
    @SerializedName("DueDate")
    @Expose
    public String dueDate;
    /**
     * These flags arrive as strings, which fits the TEXT columns of the task tables.
     */
    @SerializedName("IsClosed")
    @Expose
    public String isClosed;
    @SerializedName("IsCompleted")
    @Expose
    public String isCompleted;
    @SerializedName("IsDeleted")
    @Expose
    public String isDeleted;
    @SerializedName("Remark")
    @Expose
    public String remark;
    @SerializedName("StartDate")
    @Expose
    public String startDate;
}
