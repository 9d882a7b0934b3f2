/*
 * Holds the parsed result of a payment-transaction query: a status, a message and a list of
 * transaction records. Each record carries gateway, source, status, amount, bank and receipt
 * details, almost all as text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTransactionListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The JSON key "PaymentTransactionListV2" fills the field named PaymentTransactionList; the
     * concrete ArrayList type is what Gson instantiates.
     */
    @SerializedName("PaymentTransactionListV2")
    @Expose
    public ArrayList<PaymentTransactionListV2> PaymentTransactionList = null;



    public class PaymentTransactionListV2 {
        /**
         * Unlike the other record fields this one is a long, so Gson needs a JSON number or
         * numeric string here, and anything else makes parsing fail.
         */
        @SerializedName("PaymentGatewayId")
        @Expose
        public long PaymentGatewayId;
        @SerializedName("TransactionSourceId")
        @Expose
        public String TransactionSourceId;
        @SerializedName("TransactionSourceTypeId")
        @Expose
        public String TransactionSourceTypeId;
        @SerializedName("PaymentTransactionId")
        @Expose
        public String PaymentTransactionId;
        @SerializedName("MerchantTransactionId")
        @Expose
        public String MerchantTransactionId;
        @SerializedName("TransactionStatusId")
        @Expose
        public String TransactionStatusId;
        @SerializedName("OSType")
        @Expose
        public String OSType;
        /**
         * The amount is held as text, exactly as sent, so totals or comparisons require parsing it
         * into a numeric type first.
         */
        @SerializedName("PayAmount")
        @Expose
        public String PayAmount;
        /**
         * Kept as an unparsed string; its format is whatever the server supplies.
         */
        @SerializedName("PayDateTime")
        @Expose
        public String PayDateTime;
        @SerializedName("BankName")
        @Expose
        public String BankName;
        @SerializedName("BankTransactionId")
        @Expose
        public String BankTransactionId;
        /**
         * Kept as a raw string; turning it into a usable colour needs parsing by the caller.
         */
        @SerializedName("ColorCode")
        @Expose
        public String ColorCode;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("Functionality")
        @Expose
        public String Functionality;
        @SerializedName("ReceiptBook")
        @Expose
        public String ReceiptBook;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("TransactionStatus")
        @Expose
        public String TransactionStatus;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("FunctionalityId")
        @Expose
        public String FunctionalityId;

    }

}
