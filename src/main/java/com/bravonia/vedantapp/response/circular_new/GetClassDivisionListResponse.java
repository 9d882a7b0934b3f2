/*
 * Gson target for a class-division list reply, holding a status code and a list of source entries.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetClassDivisionListResponse {

    /**
     * Left null when the reply omits ClassDivisionList.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class ClassDivisionList {
        /**
         * Both ids are long here, and an absent id is left at 0.
         */
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;
    }
}
