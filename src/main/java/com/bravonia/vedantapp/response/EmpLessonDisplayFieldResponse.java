/*
 * Holds a JSON reply listing display fields, each with an id, a name and a selection value, all
 * three read as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpLessonDisplayFieldResponse {

    @SerializedName("DisplayFieldList")
    @Expose
    public List<DisplayFieldList> DisplayFieldList = null;

    public static class DisplayFieldList {

        @SerializedName("DisplayFieldId")
        @Expose
        public String DisplayFieldId;
        @SerializedName("Name")
        @Expose
        public String Name;
        /**
         * Kept as the raw string from the reply rather than parsed into a boolean.
         */
        @SerializedName("Selected")
        @Expose
        public String Selected;

    }

}
