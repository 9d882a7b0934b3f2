/*
 * Gson decodes StatusId and StatusText both as Strings, so a numeric StatusId arrives as text.
 */
package com.bravonia.vedantapp.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSubjectWiseAttendanceResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
