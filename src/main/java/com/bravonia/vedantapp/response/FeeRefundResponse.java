/*
 * Holds the parsed form of a fee refund reply: a message, a numeric status code and a list of
 * refund rows. Gson fills each field from the JSON key named in its @SerializedName, so a Java
 * field can be renamed freely but changing a key string breaks the mapping. @Expose matters only
 * when the Gson instance is built to require it.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeRefundResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("MobileFeeRefundList")
    @Expose
    public List<MobileFeeRefundList> mobileFeeRefundLists = null;

    /**
     * Static nested, so Gson can create rows without an enclosing FeeRefundResponse. Amounts and
     * dates are kept as the received text and are not parsed here.
     */
    public static class MobileFeeRefundList {

        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("Batch")
        @Expose
        public String Batch;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptId")
        @Expose
        public String ReceiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("RefundAmount")
        @Expose
        public String RefundAmount;
        @SerializedName("RefundDate")
        @Expose
        public String RefundDate;
        @SerializedName("Remark")
        @Expose
        public String Remark;

    }
}
