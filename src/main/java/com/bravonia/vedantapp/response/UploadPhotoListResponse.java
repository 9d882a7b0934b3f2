/*
 * Gson target for a bulk photo upload reply: a status code plus one entry per photo carrying code,
 * id, name and photo text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadPhotoListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Null when the key is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("UploadBulkPhotoList")
    @Expose
    public List<UploadBulkPhotoList> uploadBulkPhotoList = null;

    public static class UploadBulkPhotoList {
        @SerializedName("Code")
        @Expose
        public String Code;
        /**
         * Id is text here, unlike the long Id in UpdateTransactionRequestResponse.
         */
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Photo")
        @Expose
        public String Photo;
    }
}
