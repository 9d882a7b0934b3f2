/*
 * Gson-mapped entry pairing an assignee id with its display title.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssigneeListResponse {

    @SerializedName("AssigneeId")
    @Expose
    public long assigneeId;
    @SerializedName("Title")
    @Expose
    public String title;

}
