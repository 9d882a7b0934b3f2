/*
 * Holds a JSON reply listing subjects, each as an id and a name, both read as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonSubjectListResponse {

    /**
     * Stays null when the reply has no SubjectList key.
     */
    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> SubjectList = null;

    public static class SubjectList {

        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;


    }

}
