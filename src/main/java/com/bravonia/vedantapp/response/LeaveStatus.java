/*
 * Parsed status entry whose LeaveStatus list holds more LeaveStatus objects. Each one has its own
 * id and can nest again.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveStatus {

    @SerializedName("LeaveStatus")
    @Expose
    private List<LeaveStatus> LeaveStatus = null;
    @SerializedName("Leave_status_id")
    @Expose
    private String Leave_status_id;

    public List<LeaveStatus> getLeaveStatus() {
        return LeaveStatus;
    }

    public String getLeave_status_id() {
        return Leave_status_id;
    }
}
