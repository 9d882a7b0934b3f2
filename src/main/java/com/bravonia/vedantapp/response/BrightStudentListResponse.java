/*
 * Gson target for a reply carrying a StatusCode and a list of student entries, with each entry
 * value kept as a string.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrightStudentListResponse {

    /**
     * Stays null when the reply has no BrightStudentListList key, so callers must check before
     * iterating.
     */
    @SerializedName("BrightStudentListList")
    @Expose
    public List<BrightStudentListList> brightStudentListLists = null;
    /**
     * A missing StatusCode leaves the long at 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class BrightStudentListList {
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        /**
         * Percentage is a String, so any numeric use needs parsing by the caller.
         */
        @SerializedName("Percentage")
        @Expose
        public String Percentage;
        @SerializedName("Rn")
        @Expose
        public String rn;
        @SerializedName("OrgCode")
        @Expose
        public String OrgCode;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
    }
}
