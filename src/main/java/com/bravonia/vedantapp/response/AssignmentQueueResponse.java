/*
 * Describes the JSON body of an assignment queue reply for Gson: a status code, a message and a
 * list of entries, each with title, status, subject, id, remark, dates and creator.
 * `@SerializedName` gives the JSON key for each field.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssignmentQueueResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AssignmentQueueSearchList")
    @Expose
    public ArrayList<AssignmentQueueSearchList> assignmentQueueSearchLists = null;

    public class AssignmentQueueSearchList {

        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("AssignmentId")
        @Expose
        public String AssignmentId;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("CreatedUserName")
        @Expose
        public String CreatedUserName;

    }
}
