/*
 * Holds a parsed circular-scope reply: a status code, a message and a list of scope entries whose
 * fields are all strings.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCircularScopeResponse {

    /**
     * Stays null if the reply has no GetCircularScopeList key, because Gson replaces it only when
     * the key is present.
     */
    @SerializedName("GetCircularScopeList")
    @Expose
    public List<GetCircularScopeList> getCircularScopeList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Has the ten string fields of GetCircularScopeList_Table but no CircularId.
     */
    public static class GetCircularScopeList {
        @SerializedName("AssignedTo")
        @Expose
        public String assignedTo;
        @SerializedName("ClassDepartment")
        @Expose
        public String classDepartment;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
        @SerializedName("RollNo")
        @Expose
        public String rollNo;
        @SerializedName("Source")
        @Expose
        public String source;
        @SerializedName("SourceId")
        @Expose
        public String sourceId;
        @SerializedName("SourceType")
        @Expose
        public String sourceType;
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
        @SerializedName("TempCircularId")
        @Expose
        public String tempCircularId;
    }
}
