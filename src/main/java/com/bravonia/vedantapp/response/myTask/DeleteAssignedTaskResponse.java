/*
 * Gson target for a delete reply that carries only a StatusId string, which stays null when the
 * key is absent.
 */
package com.bravonia.vedantapp.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAssignedTaskResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
}
