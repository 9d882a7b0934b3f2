/*
 * Holds a parsed JSON reply made up of a StatusCode and a list of AdmissionCountInquiryList rows,
 * each giving class, organisation and inquiry details with their counts as strings. Gson fills
 * each field through its @SerializedName key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdmissionInquiryResponse {

    @SerializedName("AdmissionCountInquiryList")
    @Expose
    public List<AdmissionCountInquiryList> admissionCountInquiryLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Being static, it can be created without an enclosing AdmissionInquiryResponse instance.
     */
    public static class AdmissionCountInquiryList {
        /**
         * Every count here, such as AdmissionCount, ConfirmCount and PendingCount, is a string, so
         * parse it before doing arithmetic.
         */
        @SerializedName("AdmissionCount")
        @Expose
        public String AdmissionCount;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("ConfirmCount")
        @Expose
        public String ConfirmCount;
        @SerializedName("InquiryMainStatusId")
        @Expose
        public String InquiryMainStatusId;
        @SerializedName("InquiryStatusId")
        @Expose
        public String InquiryStatusId;
        @SerializedName("NotDoneStatusCount")
        @Expose
        public String NotDoneStatusCount;
        @SerializedName("OrgGroup")
        @Expose
        public String OrgGroup;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("PendingCount")
        @Expose
        public String PendingCount;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("StatusCount")
        @Expose
        public String StatusCount;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
    }
}
