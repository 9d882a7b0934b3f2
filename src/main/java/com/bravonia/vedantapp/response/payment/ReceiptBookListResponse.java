/*
 * Gson target for a receipt-book list reply: a StatusCode plus entries of Id and Title, each held
 * in a nested BatchOutList.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptBookListResponse {

    /**
     * The JSON key is BatchOutList. If it is absent the list stays null, so callers must check
     * before iterating.
     */
    @SerializedName("BatchOutList")
    @Expose
    public List<BatchOutList> receiptBookList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class BatchOutList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
