/*
 * Holds the reply listing online pay types: a status code, a message and entries of id, code and
 * title.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlinePayTypeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("OnlinePayTypeListOutList")
    @Expose
    public List<OnlinePayTypeListOutList> onlinePayTypeListOutList = null;

    public class OnlinePayTypeListOutList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
