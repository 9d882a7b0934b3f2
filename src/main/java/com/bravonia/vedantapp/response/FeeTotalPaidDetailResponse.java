/*
 * Holds the parsed form of a total-paid fee reply: a message, a status code and up to three lists
 * under the keys FeeConsolidateList, FeeConsolidateList1 and FeeConsolidateList2. Gson matches
 * each field to its @SerializedName key. A list field stays null when its key is absent.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeTotalPaidDetailResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("FeeConsolidateList")
    @Expose
    public List<FeeConsolidateList> feeConsolidateList = null;
    @SerializedName("FeeConsolidateList1")
    @Expose
    public List<FeeConsolidateList1> feeConsolidateList1 = null;
    @SerializedName("FeeConsolidateList2")
    @Expose
    public List<FeeConsolidateList2> feeConsolidateList2 = null;

    /**
     * Inner, not static, so each instance is tied to an enclosing FeeTotalPaidDetailResponse, and
     * code that builds one by hand needs an outer instance. PaidAmount, PendingAmount and
     * TotalAmount are kept as text, so callers must parse them.
     */
    public class FeeConsolidateList {

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("CollectionGroupId")
        @Expose
        public String CollectionGroupId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("PaidAmount")
        @Expose
        public String PaidAmount;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
        @SerializedName("PendingAmount")
        @Expose
        public String PendingAmount;
        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("TotalAmount")
        @Expose
        public String TotalAmount;

    }

    public class FeeConsolidateList1 {

    }

    public class FeeConsolidateList2 {

    }
}
