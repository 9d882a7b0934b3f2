/*
 * Holds a JSON reply listing divisions, each as an id and a title, both read as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonDivisonListResponse {

    /**
     * Stays null when the reply has no DivisionList key.
     */
    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> DivisionList = null;

    public static class DivisionList {

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("DivisionTitle")
        @Expose
        public String DivisionTitle;


    }

}
