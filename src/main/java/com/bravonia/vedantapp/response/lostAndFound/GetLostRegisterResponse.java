/*
 * Gson target for a lost and found register reply: a status code plus entries with description,
 * type, found date and photo URL.
 */
package com.bravonia.vedantapp.response.lostAndFound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLostRegisterResponse {

    /**
     * The class has no Message field, unlike the other list replies, so Gson drops any such key.
     */
    @SerializedName("LostFoundRegisterList")
    @Expose
    public List<LostFoundRegisterList> lostFoundRegisterList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class LostFoundRegisterList {
        @SerializedName("FoundDate")
        @Expose
        public String foundDate;
        @SerializedName("ItemDescription")
        @Expose
        public String itemDescription;
        /**
         * The URL is kept as a raw string and is not checked.
         */
        @SerializedName("ItemPhotoURL")
        @Expose
        public String itemPhotoURL;
        @SerializedName("ItemType")
        @Expose
        public String itemType;
    }
}
