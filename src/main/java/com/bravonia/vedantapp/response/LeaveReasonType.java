/*
 * Gson target with one exposed LeaveReason string, read from the JSON key of the same name.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class LeaveReasonType {

    @Expose
    private String LeaveReason;

    public String getLeaveReason() {
        return LeaveReason;
    }
}
