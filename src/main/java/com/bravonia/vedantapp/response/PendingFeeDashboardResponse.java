/*
 * Gson shape of a pending-fee dashboard reply with a message, an int status code and a list of
 * rows. Each row ties a department and class to a fee, its collection group and fee head, an
 * organisation, a receipt book and the amount still pending.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingFeeDashboardResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("PendingFeeDashboardDetailOut")
    @Expose
    public List<PendingFeeDashboardDetailOut> pendingFeeDashboardDetailOutList = null;

    public static class PendingFeeDashboardDetailOut {

        @SerializedName("DepartmentId")
        @Expose
        public String departmentId;
        @SerializedName("DepartmentName")
        @Expose
        public String departmentName;
        @SerializedName("ClassId")
        @Expose
        public String classId;
        @SerializedName("ClassName")
        @Expose
        public String className;
        /**
         * Held as a String, so sorting on it is alphabetical: "10" comes before "9" unless the
         * values are parsed to numbers first.
         */
        @SerializedName("OrderIndex")
        @Expose
        public String orderIndex;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("FeeHeadName")
        @Expose
        public String feeHeadName;
        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("OrgId")
        @Expose
        public String orgId;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
        @SerializedName("ReceiptBookId")
        @Expose
        public String receiptBookId;
        @SerializedName("ReceiptBookTitle")
        @Expose
        public String receiptBookTitle;
        /**
         * Also a String, so sums or comparisons need it parsed first.
         */
        @SerializedName("PendingAmount")
        @Expose
        public String pendingAmount;

    }

}
