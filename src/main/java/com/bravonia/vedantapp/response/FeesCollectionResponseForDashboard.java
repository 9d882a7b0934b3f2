/*
 * Holds the parsed form of a dashboard fee collection reply: a status code, a message and rows
 * that split collected amounts by payment type. Gson maps each field to its @SerializedName key,
 * so the fields' lower-case first letters do not affect parsing.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeesCollectionResponseForDashboard {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The field has the same name as the inner row class. This compiles because Java keeps type
     * names and variable names apart. The list stays null when the key is missing.
     */
    @SerializedName("FeeCollectionPayTypeList")
    @Expose
    public ArrayList<FeeCollectionPayTypeList> FeeCollectionPayTypeList = null;

    /**
     * Inner rather than static, so each row holds a reference to an enclosing response object.
     * Every amount, including the per-type columns such as Cash, Cheque and DD and the Total, is
     * kept as the received text; nothing here sums or checks them.
     */
    public class FeeCollectionPayTypeList {

        @SerializedName("Amount")
        @Expose
        public String Amount;
        @SerializedName("ByBank")
        @Expose
        public String ByBank;
        @SerializedName("Cash")
        @Expose
        public String Cash;
        @SerializedName("Cheque")
        @Expose
        public String Cheque;
        @SerializedName("CommonFeeId")
        @Expose
        public String CommonFeeId;
        @SerializedName("CommonFeeName")
        @Expose
        public String CommonFeeName;
        @SerializedName("CommonOrgId")
        @Expose
        public String CommonOrgId;
        @SerializedName("CommonOrgName")
        @Expose
        public String CommonOrgName;
        @SerializedName("CreditCard")
        @Expose
        public String CreditCard;
        @SerializedName("DD")
        @Expose
        public String DD;
        @SerializedName("DebitCard")
        @Expose
        public String DebitCard;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Netbanking")
        @Expose
        public String Netbanking;
        @SerializedName("PaymentGateway")
        @Expose
        public String PaymentGateway;
        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;
        @SerializedName("ReceiptBookName")
        @Expose
        public String ReceiptBookName;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("UserId")
        @Expose
        public String UserId;
        @SerializedName("UserName")
        @Expose
        public String UserName;

    }
}
