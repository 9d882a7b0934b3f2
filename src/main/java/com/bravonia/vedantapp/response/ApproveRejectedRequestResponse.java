/*
 * Holds the status id and status text that Gson reads from the JSON keys StatusId and StatusText;
 * with no setters, only deserialization fills them.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApproveRejectedRequestResponse {

    @SerializedName("StatusId")
    @Expose
    private String StatusId;
    @SerializedName("StatusText")
    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }
}
