/*
 * Gson target for sibling details: a status code and a list of rows giving each sibling's name,
 * class and organization as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiblingDetailResponse {

    /**
     * This is null rather than empty when the reply carries no SiblingDetailList key, so check it
     * before looping.
     */
    @SerializedName("SiblingDetailList")
    @Expose
    public List<SiblingDetailList> siblingDetailLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class SiblingDetailList {
        @SerializedName("SiblingClass")
        @Expose
        public String SiblingClass;
        @SerializedName("SiblingName")
        @Expose
        public String SiblingName;
        @SerializedName("SiblingOrganization")
        @Expose
        public String SiblingOrganization;
    }
}
