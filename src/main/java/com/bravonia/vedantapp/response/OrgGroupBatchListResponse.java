/*
 * Gson shape of a reply with a message, a long status code and a list of title and id pairs read
 * from the CommonOrgGroupBatchList key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgGroupBatchListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CommonOrgGroupBatchList")
    @Expose
    public List<CommonOrgGroupBatchList> commonOrgGroupBatchList = null;


    /**
     * Declared without static, so each instance holds a reference to an enclosing response object.
     */
    public class CommonOrgGroupBatchList {

        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Id")
        @Expose
        public String Id;


    }
}
