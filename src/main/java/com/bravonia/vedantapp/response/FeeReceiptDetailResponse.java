/*
 * Gson model for fee receipts: a status code, a message and two independent lists. The summary
 * rows give receipt id, number, date, book title and amount. The detail rows repeat those fields
 * and add payer code and name, group, class division, batch, receiver, payment type, cheque number
 * and date, and bank. All values are strings, and this class does not join the two lists; any
 * matching by ReceiptId happens in the caller.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeReceiptDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("MobileFeeReceiptList")
    @Expose
    public List<MobileFeeReceiptList> mobileFeeReceiptList = null;

    @SerializedName("MobileFeeReceiptDetailsList")
    @Expose
    public List<MobileFeeReceiptDetailsList> mobileFeeReceiptDetailsList = null;

    /**
     * Summary row with five string fields; every key also appears in MobileFeeReceiptDetailsList
     * under the same name.
     */
    public class MobileFeeReceiptList {
        @SerializedName("ReceiptId")
        @Expose
        public String ReceiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
    }

    /**
     * Full receipt row; the cheque fields may be empty or null depending on PayType, which this
     * class does not check.
     */
    public class MobileFeeReceiptDetailsList {
        @SerializedName("ReceiptId")
        @Expose
        public String ReceiptId;
        @SerializedName("ReceiptNumber")
        @Expose
        public String ReceiptNumber;
        @SerializedName("ReceiptDate")
        @Expose
        public String ReceiptDate;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;
        @SerializedName("BatchTitle")
        @Expose
        public String BatchTitle;
        @SerializedName("Receiver")
        @Expose
        public String Receiver;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("ChequeNo")
        @Expose
        public String ChequeNo;
        @SerializedName("ChequeDate")
        @Expose
        public String ChequeDate;
        @SerializedName("BankName")
        @Expose
        public String BankName;
        /**
         * The amount is kept as text, so a caller must parse it before summing receipts.
         */
        @SerializedName("ReceiptAmount")
        @Expose
        public String ReceiptAmount;
    }
}
