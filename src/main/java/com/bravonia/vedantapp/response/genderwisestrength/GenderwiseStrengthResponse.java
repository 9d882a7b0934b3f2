/*
 * Gson target for a strength report: a message, a status code and one entry per class division
 * with female, male and total counts.
 */
package com.bravonia.vedantapp.response.genderwisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenderwiseStrengthResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;

    public class ClassDivisionList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("Female")
        @Expose
        public int female;
        @SerializedName("Male")
        @Expose
        public int male;
        /**
         * Read as sent; nothing here checks that it equals male plus female.
         */
        @SerializedName("Total")
        @Expose
        public int total;
    }
}
