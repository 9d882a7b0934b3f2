/*
 * Describes, for Gson, a reply holding a status code, a message and a list of assignment entries,
 * each carrying a title, a subject and start and end dates.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssignmentSearchListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AssignmentSearchList")
    @Expose
    public ArrayList<AssignmentSearchList> assignmentSearchLists = null;

    public static class AssignmentSearchList {

        @SerializedName("AssignmentTitle")
        @Expose
        public String AssignmentTitle;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
    }
}
