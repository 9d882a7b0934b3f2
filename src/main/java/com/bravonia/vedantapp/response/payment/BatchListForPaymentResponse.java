/*
 * Holds the list of batches offered for payment: a status code, a message and entries of id, code,
 * title and order index.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchListForPaymentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("BatchOutList")
    @Expose
    public List<BatchOutList> batchOutList = null;

    public class BatchOutList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;

    }
}
