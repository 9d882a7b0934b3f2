/*
 * Gson target for a fee-detail reply: a StatusCode, an IsFeewithDetail flag and a list of fee rows
 * giving name, setup id, end date, late charge and pending amount.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionFeeDetailListResponse {

    @SerializedName("IsFeewithDetail")
    @Expose
    public boolean isFeewithDetail;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the key is missing from the JSON.
     */
    @SerializedName("StudentCollectionGroupFeeDetailsOutList")
    @Expose
    public List<StudentCollectionGroupFeeDetailsOutList> studentCollectionGroupFeeDetailsOutList = null;

    public static class StudentCollectionGroupFeeDetailsOutList {
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("FeeSetupId")
        @Expose
        public String feeSetupId;
        @SerializedName("LateCharge")
        @Expose
        public long lateCharge;
        /**
         * Read as a double, whereas PendingAmount in the collection-group reply is a String, so
         * the two are not interchangeable.
         */
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
    }
}
