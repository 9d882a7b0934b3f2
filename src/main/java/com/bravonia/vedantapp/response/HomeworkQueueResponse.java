/*
 * Gson target for a homework queue reply: a status code plus a list of entries. Each entry is a
 * flat set of public fields named by the JSON keys in the annotations. Nothing here validates or
 * converts values, so dates and ids stay as the strings received.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkQueueResponse {

    @SerializedName("ClassWorkHomeWorkQueueSearchList")
    @Expose
    public List<ClassWorkHomeWorkQueueSearchList> classWorkHomeWorkQueueSearchLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Static, so Gson can create entries without an enclosing instance.
     */
    public static class ClassWorkHomeWorkQueueSearchList {
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ClassWorkDate")
        @Expose
        public String ClassWorkDate;
        @SerializedName("ClassWorkId")
        @Expose
        public String ClassWorkId;
        @SerializedName("Classwork")
        @Expose
        public String Classwork;
        @SerializedName("ClassworkStatusId")
        @Expose
        public String ClassworkStatusId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;
        @SerializedName("HomeWorkEndDate")
        @Expose
        public String HomeWorkEndDate;
        @SerializedName("Homework")
        @Expose
        public String Homework;
        @SerializedName("HomeworkStatusId")
        @Expose
        public String HomeworkStatusId;
        /**
         * The only non-string entry field; a missing key leaves it false.
         */
        @SerializedName("IsSubmitHomework")
        @Expose
        public boolean IsSubmitHomework;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
    }
}
