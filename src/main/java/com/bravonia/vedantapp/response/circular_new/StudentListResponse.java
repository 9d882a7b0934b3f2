/*
 * Gson target for a student list reply, holding a status code and a list of source entries.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentList")
    @Expose
    public List<StudentList> studentList = null;

    public static class StudentList {
        /**
         * All three fields are strings here, SourceId included, unlike the long ids in the class
         * and employee lists.
         */
        @SerializedName("SourceId")
        @Expose
        public String sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
    }
}
