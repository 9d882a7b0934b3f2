/*
 * Describes, for Gson, an assignment-view reply: status, message and a list of viewers, each with
 * a name, a code and a view time.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentStatusResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AssignmentViewList")
    @Expose
    public List<AssignmentViewList> assignmentViewList = null;

    public class AssignmentViewList {

        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("ViewByDateTime")
        @Expose
        public String ViewByDateTime;
    }
}
