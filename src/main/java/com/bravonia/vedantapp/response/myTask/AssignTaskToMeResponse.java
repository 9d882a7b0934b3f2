/*
 * Gson target for one task record that names its assigner by code, name, source id and source
 * type, along with dates, a remark and three state flags.
 */
package com.bravonia.vedantapp.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskToMeResponse {

    /**
     * There is no OrgId field here, unlike AssignTaskResponse, so Gson drops any OrgId key.
     */
    @SerializedName("AssignTaskId")
    @Expose
    public long assignTaskId;
    @SerializedName("AssignedByCode")
    @Expose
    public String assignedByCode;
    @SerializedName("AssignedByName")
    @Expose
    public String assignedByName;
    @SerializedName("AssignedBySourceId")
    @Expose
    public long assignedBySourceId;
    @SerializedName("AssignedBySourceTypeId")
    @Expose
    public String assignedBySourceTypeId;
    @SerializedName("DueDate")
    @Expose
    public String dueDate;
    /**
     * The flags stay as strings; nothing here converts them to booleans.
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
