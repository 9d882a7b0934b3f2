/*
 * Gson target for a delete reply, reading StatusId as a long and StatusText as a string.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAssignmentAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public long statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
