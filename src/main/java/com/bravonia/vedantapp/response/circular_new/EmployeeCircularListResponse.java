/*
 * Gson decodes the EmployeeCircularList array into entries holding a circular's ids, type, title,
 * author, start date, remark, highlight colour and attachment count. StartDate and HighlightColor
 * stay raw Strings, so any date or colour parsing happens where they are used; a missing array
 * leaves the list null.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeCircularListResponse {

    @SerializedName("EmployeeCircularList")
    @Expose
    public List<EmployeeCircularList> employeeCircularList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * attachmentCount is a primitive int, so an absent count reads as 0 and cannot be told apart
     * from a real zero.
     */
    public static class EmployeeCircularList {
        @SerializedName("Assignee")
        @Expose
        public String assignee;
        @SerializedName("AttachmentCount")
        @Expose
        public int attachmentCount;
        @SerializedName("CircularId")
        @Expose
        public long circularId;
        @SerializedName("CircularTypeId")
        @Expose
        public long circularTypeId;
        @SerializedName("CircularTypeTitle")
        @Expose
        public String circularTypeTitle;
        @SerializedName("CreatedUserName")
        @Expose
        public String createdUserName;
        @SerializedName("HighlightColor")
        @Expose
        public String highlightColor;
        @SerializedName("Remark")
        @Expose
        public String remark;
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
