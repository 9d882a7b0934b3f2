/*
 * Gson target for a list of dashboard permission entries, each holding an id and a title.
 */
package com.bravonia.vedantapp.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMisPermissionResponse {

    /**
     * There are no status or message fields, and a missing list key leaves this null.
     */
    @SerializedName("MISDashboardPermissionList")
    @Expose
    public List<MISDashboardPermissionList> mISDashboardPermissionList = null;

    public static class MISDashboardPermissionList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
