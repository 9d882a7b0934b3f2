/*
 * Gson target for a delete reply whose StatusId and StatusText are both kept as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteStudentLeaveAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String StatusId;
    @SerializedName("StatusText")
    @Expose
    public String StatusText;

}
