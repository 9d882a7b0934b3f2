/*
 * Gson model for a fee status response: a list of rows per fee head and class division, each
 * holding its paid, pending and total amounts, together with a message and a status code.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MISFeeStatusResponse {

    @SerializedName("ConsolidateFeeStatusOutList")
    @Expose
    public ArrayList<ConsolidateFeeStatusOutList> consolidateFeeStatusOutLists = null;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Identifiers in this row are strings, while the three amounts are doubles that Gson reads
     * straight from JSON numbers.
     */
    public class ConsolidateFeeStatusOutList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;

        @SerializedName("FeeHeadId")
        @Expose
        public String FeeHeadId;

        @SerializedName("FeeHeadName")
        @Expose
        public String FeeHeadName;

        @SerializedName("FeeId")
        @Expose
        public String FeeId;

        @SerializedName("FeeName")
        @Expose
        public String FeeName;

        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgName")
        @Expose
        public String OrgName;

        /**
         * Being a primitive, this amount stays at 0.0 when the key is missing, so a missing amount
         * cannot be told apart from a real zero.
         */
        @SerializedName("PaidAmount")
        @Expose
        public double PaidAmount;

        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;

        @SerializedName("PendingAmount")
        @Expose
        public double PendingAmount;

        @SerializedName("ReceiptBookId")
        @Expose
        public String ReceiptBookId;

        @SerializedName("ReceiptBookTitle")
        @Expose
        public String ReceiptBookTitle;

        @SerializedName("SourceId")
        @Expose
        public String SourceId;

        @SerializedName("TotalAmount")
        @Expose
        public double TotalAmount;

    }
}
