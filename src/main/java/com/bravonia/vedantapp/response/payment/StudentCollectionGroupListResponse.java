/*
 * Gson target for a two-level list in which each receipt book entry has its own list of collection
 * groups. Each group repeats its receipt book's name and id, so a group can be shown without its
 * parent.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionGroupListResponse {

    /**
     * Null when the ReceiptBookListV2 key is absent.
     */
    @SerializedName("ReceiptBookListV2")
    @Expose
    public List<ReceiptBookListV2> receiptBookListV2List = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class ReceiptBookListV2 {
        @SerializedName("ReceiptBook")
        @Expose
        public String receiptBook;
        @SerializedName("ReceiptBookId")
        @Expose
        public long receiptBookId;
        /**
         * Filled from the StudentCollectionGroupListV2 key and null when a book lacks it.
         */
        @SerializedName("StudentCollectionGroupListV2")
        @Expose
        public List<StudentCollectionGroupListV2> studentCollectionGroupList = null;

        public static class StudentCollectionGroupListV2 {
            @SerializedName("CollectionGroupId")
            @Expose
            public String collectionGroupId;
            @SerializedName("CollectionGroupName")
            @Expose
            public String collectionGroupName;
            @SerializedName("EndDate")
            @Expose
            public String endDate;
            /**
             * A String here, not a number, so any arithmetic needs parsing first.
             */
            @SerializedName("PendingAmount")
            @Expose
            public String pendingAmount;
            @SerializedName("ReceiptBook")
            @Expose
            public String receiptBook;
            @SerializedName("ReceiptBookId")
            @Expose
            public long receiptBookId;
        }
    }
}
