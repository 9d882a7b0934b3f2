/*
 * Gson holder for a deposit-head reply: a list of title and id pairs plus a status code and a
 * message, with the code kept as text here.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositHeaderListResponse {

    @SerializedName("DepositHeadList")
    @Expose
    public List<DepositHeadList> depositHeadLists = null;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class DepositHeadList {

        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Id")
        @Expose
        public String Id;

    }

}
