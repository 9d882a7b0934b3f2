/*
 * Same shape as OrgGroupBatchListResponse, except that the list is read from the OrgGroupBatchList
 * key instead of CommonOrgGroupBatchList.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgGroupBatchListResponseNew {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null if the reply lacks that key.
     */
    @SerializedName("OrgGroupBatchList")
    @Expose
    public List<OrgGroupBatchList> orgGroupBatchLists = null;


    public class OrgGroupBatchList {

        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Id")
        @Expose
        public String Id;


    }
}
