/*
 * Gson target for a summary reply: a status code plus a list of per-group rows, where every count
 * and name arrives as a string.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentMISSummaryListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null rather than empty when the reply has no StudentSummaryList key, so check it
     * before iterating.
     */
    @SerializedName("StudentSummaryList")
    @Expose
    public List<StudentSummaryList> studentSummaryListArrayList = null;

    /**
     * Static nested class, so Gson can build rows without an enclosing response instance.
     */
    public static class StudentSummaryList {
        @SerializedName("Active")
        @Expose
        public String Active;
        @SerializedName("CastCategory")
        @Expose
        public String CastCategory;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("House")
        @Expose
        public String House;
        /**
         * Male, Female and Total are held as text; parse them before adding or comparing them as
         * numbers.
         */
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgSubGroupId")
        @Expose
        public String OrgSubGroupId;
        @SerializedName("OrgSubGroupName")
        @Expose
        public String OrgSubGroupName;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("Religion")
        @Expose
        public String Religion;
        @SerializedName("Total")
        @Expose
        public String Total;
    }
}
