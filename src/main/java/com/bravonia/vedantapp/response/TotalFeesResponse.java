/*
 * Gson shape of a consolidated fee response nested three levels deep. The response holds
 * FeeConsolidateAPIList entries, each entry holds fee heads, and each fee head holds receipt
 * collections with student counts and amounts. The nested types are inner, non-static classes.
 * Every list field starts as null, so a missing key at any level leaves that list null rather than
 * empty.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TotalFeesResponse {

    public class FeeConsolidateAPIList {

        @SerializedName("FeeConsolidateFeeHeadList")
        @Expose
        public ArrayList<FeeConsolidateFeeHeadList> feeConsolidateFeeHeadList = null;

        public class FeeConsolidateFeeHeadList {

            @SerializedName("FeeHeadId")
            @Expose
            public String FeeHeadId;
            @SerializedName("FeeHeadName")
            @Expose
            public String FeeHeadName;
            @SerializedName("ReceiptCollectionList")
            @Expose
            public ArrayList<ReceiptCollectionList> receiptCollectionLists = null;

            /**
             * Counts are long and amounts are double, but LastPendingCount, EndDate and
             * ReceiptCollection arrive as Strings. No relation between TotalAmount, PaidAmount and
             * PendingAmount is enforced here; each is copied from the JSON as given.
             */
            public class ReceiptCollectionList {


                @SerializedName("ReceiptBookId")
                @Expose
                public String ReceiptBookId;
                @SerializedName("CollectionGroupId")
                @Expose
                public String CollectionGroupId;
                @SerializedName("ReceiptCollection")
                @Expose
                public String ReceiptCollection;
                @SerializedName("EndDate")
                @Expose
                public String EndDate;
                @SerializedName("LastPendingCount")
                @Expose
                public String LastPendingCount;
                @SerializedName("TotalStudentCount")
                @Expose
                public long TotalStudentCount;
                @SerializedName("PaidStudentCount")
                @Expose
                public long PaidStudentCount;
                @SerializedName("PendingStudentCount")
                @Expose
                public long PendingStudentCount;
                @SerializedName("TotalAmount")
                @Expose
                public double TotalAmount;
                @SerializedName("PaidAmount")
                @Expose
                public double PaidAmount;
                @SerializedName("PendingAmount")
                @Expose
                public double PendingAmount;

            }

        }

    }
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Sits at the top level beside the Message and StatusCode keys, after the nested type
     * declarations.
     */
    @SerializedName("FeeConsolidateAPIList")
    @Expose
    public ArrayList<FeeConsolidateAPIList> feeConsolidateAPIList = null;
}
