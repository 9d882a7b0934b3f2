/*
 * Gson-mapped reply that carries a message, a status code and a list of class divisions, each
 * holding per-category counts of female, male and total students. Gson fills the public fields by
 * the JSON keys named in @SerializedName. The nesting of the classes mirrors the nesting of the
 * JSON.
 */
package com.bravonia.vedantapp.response.categorywisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorywiseStrengthResponse {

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
        @SerializedName("CategorywiseStrengthList")
        @Expose
        public List<CategorywiseStrengthList> categorywiseStrengthList = null;

        public class CategorywiseStrengthList {

            @SerializedName("Category")
            @Expose
            public String category;
            @SerializedName("Female")
            @Expose
            public int female;
            @SerializedName("Male")
            @Expose
            public int male;
            /**
             * Taken as sent by the server; nothing here checks that it equals female plus male.
             */
            @SerializedName("Total")
            @Expose
            public int total;

        }

    }

}
