/*
 * Gson decodes the AppPermissionList array into entries that pair a numeric TaskId with seven
 * boolean flags, alongside a message and a status code. An absent array leaves the list null.
 */
package com.bravonia.vedantapp.response.appPermission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAddUpdateDeletePermissionListResponse {

    @SerializedName("AppPermissionList")
    @Expose
    public List<AppPermissionList> appPermissionList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Each flag is a primitive boolean, so a flag missing from the JSON stays false, and a missing
     * TaskId stays 0.
     */
    public static class AppPermissionList {
        @SerializedName("TaskId")
        @Expose
        public long taskId;
        @SerializedName("Create")
        @Expose
        public boolean create;
        @SerializedName("Delete")
        @Expose
        public boolean delete;
        @SerializedName("Execute")
        @Expose
        public boolean execute;
        @SerializedName("Print")
        @Expose
        public boolean print;
        @SerializedName("Read")
        @Expose
        public boolean read;
        @SerializedName("Search")
        @Expose
        public boolean search;
        @SerializedName("Update")
        @Expose
        public boolean update;
    }
}
