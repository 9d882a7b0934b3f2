/*
 * Gson shape of an assignment tracking response: a status code, a message, and one row per student
 * with class, code, roll number and three view flags.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrackAssignmentResponse {

    public class OnlineLearningAssignmentViewList {

        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        /**
         * The three IsView flags are Strings, not booleans, so callers must compare whatever text
         * the server sends.
         */
        @SerializedName("IsViewAssignment")
        @Expose
        public String IsViewAssignment;
        @SerializedName("IsViewReference")
        @Expose
        public String IsViewReference;
        @SerializedName("IsViewResource")
        @Expose
        public String IsViewResource;

    }
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Null when the OnlineLearningAssignmentViewList key is missing from the JSON.
     */
    @SerializedName("OnlineLearningAssignmentViewList")
    @Expose
    public ArrayList<OnlineLearningAssignmentViewList> onlineLearningAssignmentViewLists = null;
}
