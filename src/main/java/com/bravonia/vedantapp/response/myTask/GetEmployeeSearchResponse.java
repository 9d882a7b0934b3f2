/*
 * One employee search hit read by Gson: a Name string and a numeric UserSourceId, which stays 0
 * when missing.
 */
package com.bravonia.vedantapp.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEmployeeSearchResponse {

    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("UserSourceId")
    @Expose
    public long userSourceId;
}
