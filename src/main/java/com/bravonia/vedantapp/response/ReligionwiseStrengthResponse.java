/*
 * Holds a strength report that Gson fills from JSON: a message, a numeric status code and, per
 * class division, a list of male, female and total counts for each religion.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReligionwiseStrengthResponse {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("statusCode")
    @Expose
    public int statusCode;
    /**
     * Stays null when the JSON lacks this key.
     */
    @SerializedName("classDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;

    public class ClassDivisionList {
        @SerializedName("classDivision")
        @Expose
        public String classDivision;
        @SerializedName("religionwiseStrengthList")
        @Expose
        public List<ReligionwiseStrengthList> religionwiseStrengthList = null;
    }

    public class ReligionwiseStrengthList {
        @SerializedName("religion")
        @Expose
        public String religion;
        @SerializedName("female")
        @Expose
        public int female;
        @SerializedName("male")
        @Expose
        public int male;
        /**
         * Read as sent in the JSON; nothing here computes it from male plus female.
         */
        @SerializedName("total")
        @Expose
        public int total;
    }
}
