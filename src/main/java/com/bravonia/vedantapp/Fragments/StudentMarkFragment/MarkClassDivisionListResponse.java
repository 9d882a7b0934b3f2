/*
 * Gson model for the class/division list that StudentClassDivisionListFragment requests: a list of
 * entries plus StatusCode and Message. That fragment treats a StatusCode of 1 as success.
 */
package com.bravonia.vedantapp.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkClassDivisionListResponse {

    @SerializedName("MarkEntryClassDivList")
    @Expose
    public List<MarkEntryClassDivList> markEntryClassDivLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * One class/division row. The fragment displays ClassDiv, OrganizationName and
     * OrgGroupBatchTitle, and passes DivisionId, OrgId, ClassId and BatchId to AddMarkListFragment
     * when the row is tapped.
     */
    public class MarkEntryClassDivList {

        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("OrgGroupBatchTitle")
        @Expose
        public String OrgGroupBatchTitle;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
    }
}
