/*
 * Gson target for a delete reply keeping StatusId and StatusText as strings, null when missing.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteStudentLeaveResponse {

    @SerializedName("StatusId")
    @Expose
    public String StatusId;
    @SerializedName("StatusText")
    @Expose
    public String StatusText;
}
