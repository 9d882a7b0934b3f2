/*
 * Gson target for a class-work and home-work search reply: a StatusCode plus a list of rows, each
 * a flat set of string fields such as dates and class, subject and teacher names.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CWHWSearchDataResponse {

    /**
     * Declared as ArrayList, so Gson builds that concrete type; the field stays null if the key is
     * missing.
     */
    @SerializedName("ClassWorkHomeWorkSearchList")
    @Expose
    public ArrayList<ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class ClassWorkHomeWorkSearchList {
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        /**
         * Dates stay strings in whatever format the server sends, and nothing here parses them.
         */
        @SerializedName("ClassWorkDate")
        @Expose
        public String ClassWorkDate;
        @SerializedName("Classwork")
        @Expose
        public String Classwork;
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;
        @SerializedName("Homework")
        @Expose
        public String Homework;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
    }
}
