/*
 * Gson fills these public fields from a student-profile reply: a numeric status code and a list of
 * titled groups, each holding display title/value pairs. JSON keys must match the @SerializedName
 * strings exactly, and a list stays null when its key is absent.
 */
package com.bravonia.vedantapp.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentMoreProfileResponse {

    @SerializedName("ConfigurationList")
    @Expose
    public List<ConfigurationList> configurationList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class ConfigurationList {
        @SerializedName("DisplayTitle")
        @Expose
        public String displayTitle;
        @SerializedName("StudentProfileDetailsList")
        @Expose
        public List<StudentProfileDetailsList> studentProfileDetailsList = null;

        /**
         * One row: a label and its text value, both kept as strings.
         */
        public static class StudentProfileDetailsList {
            @SerializedName("DisplayTitle")
            @Expose
            public String displayTitle;
            @SerializedName("DisplayValue")
            @Expose
            public String displayValue;
        }
    }
}
