/*
 * Gson target for a task-creation reply, holding its StatusId and StatusText strings as public
 * fields.
 */
package com.bravonia.vedantapp.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAssigneeTaskResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
