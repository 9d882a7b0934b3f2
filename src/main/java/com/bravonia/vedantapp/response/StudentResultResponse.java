/*
 * Models the Gson-parsed reply that reports exam results per organisation group. It holds a
 * message, a status code and one entry per group with its pass and fail counts.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentResultResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StudentResultList")
    @Expose
    public ArrayList<StudentResultList> studentResultLists = null;

    /**
     * Non-static inner class, so each entry keeps a hidden reference to an enclosing
     * StudentResultResponse. The pass percentage stays a String as sent rather than being worked
     * out from the two counts.
     */
    public class StudentResultList {

        @SerializedName("FailStudentCount")
        @Expose
        public long FailStudentCount;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;

        @SerializedName("PassStudentCount")
        @Expose
        public long PassStudentCount;

        @SerializedName("PassStudentPercentage")
        @Expose
        public String PassStudentPercentage;
    }
}
