/*
 * Gson decodes the AdVendorList JSON array into a list of AdVendorList entries, next to a message
 * and a numeric status code. When the array key is missing the list stays null, so check it before
 * iterating.
 */
package com.bravonia.vedantapp.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdVenderResponse {

    @SerializedName("AdVendorList")
    @Expose
    public List<AdVendorList> adVendorList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Every field here, Id and IsObsolete included, is a String, so Gson keeps JSON numbers and
     * booleans as text and any parsing is left to the caller.
     */
    public static class AdVendorList {
        @SerializedName("AdBanner")
        @Expose
        public String adBanner;
        @SerializedName("AdUrl")
        @Expose
        public String adUrl;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Id")
        @Expose
        public String id;
        @SerializedName("IsObsolete")
        @Expose
        public String isObsolete;
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
