/*
 * Gson target pairing a leave type id with its display title, both kept as Strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveType {

    @SerializedName("LeaveTypeId")
    @Expose
    private String LeaveTypeId;
    @SerializedName("LeaveTypeTitle")
    @Expose
    private String LeaveTypeTitle;

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }
}
