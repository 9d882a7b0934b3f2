/*
 * Holds the parsed result of an online-learning-resources request: a status and message plus a
 * list of resource entries. Each entry gives the resource's identifier, path, type and file name,
 * all as text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetResourceResponse {

    /**
     * Declared as int here, while sibling responses read the same key into a long; a value above
     * 2147483647 would not fit.
     */
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * The JSON key "GetOnlineLearningResourcesList" is read into the differently named field
     * below; renaming the field is harmless, but changing the annotation string breaks the
     * mapping.
     */
    @SerializedName("GetOnlineLearningResourcesList")
    @Expose
    public List<GetOnlineLearningResourcesList> getOnlineLearningResourcesLists = null;


    public static class GetOnlineLearningResourcesList {

        @SerializedName("ResourceId")
        @Expose
        public String ResourceId;
        @SerializedName("ResourcePath")
        @Expose
        public String ResourcePath;
        /**
         * Kept as a String, so comparing types means matching text as sent, not numbers.
         */
        @SerializedName("ResourceTypeId")
        @Expose
        public String ResourceTypeId;
        @SerializedName("FullFileName")
        @Expose
        public String FullFileName;

    }
}
