/*
 * Holds a JSON reply listing classes, each as an id and a title, both read as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonClassListResponse {

    /**
     * Stays null when the reply has no ClassList key.
     */
    @SerializedName("ClassList")
    @Expose
    public List<ClassList> ClassList = null;

    public static class ClassList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassTitle")
        @Expose
        public String ClassTitle;

    }

}
