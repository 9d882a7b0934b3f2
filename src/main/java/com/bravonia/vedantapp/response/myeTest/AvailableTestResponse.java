/*
 * Holds the JSON reply that lists the tests a participant can take, as Gson fills it: a status
 * code and a message, then one AvailableTestsList entry per test. Each entry carries identifiers,
 * schedule values kept as the server's text, flags for review, result display, uploads and
 * remarks, and marks figures. The class has no behaviour of its own, and callers read the public
 * fields directly after parsing.
 */
package com.bravonia.vedantapp.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableTestResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AvailableTestsList")
    @Expose
    public List<AvailableTestsList> availableTestsList = null;

    public class AvailableTestsList {

        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        /**
         * This date, the times and the FromDate, FromDateTime, ToDate and ToDateTime values are
         * kept as the server's strings; nothing in this class parses or compares them.
         */
        @SerializedName("TestDate")
        @Expose
        public String TestDate;
        @SerializedName("FromTime")
        @Expose
        public String FromTime;
        @SerializedName("ToTime")
        @Expose
        public String ToTime;
        @SerializedName("IsAllowReview")
        @Expose
        public boolean isAllowReview;
        /**
         * Filled from the key ConfigurationValue, not from a key that matches the field name.
         */
        @SerializedName("ConfigurationValue")
        @Expose
        public boolean isConfigurationValue;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean isDisplayResultOnComplete;
        @SerializedName("IsHtml")
        @Expose
        public boolean isHtml;
        @SerializedName("Test")
        @Expose
        public String test;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("TestType")
        @Expose
        public String TestType;
        @SerializedName("TestStatus")
        @Expose
        public String testStatus;
        @SerializedName("TestStatusId")
        @Expose
        public long testStatusId;
        @SerializedName("TestDuration")
        @Expose
        public long testDuration;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;
        @SerializedName("AlertDuration")
        @Expose
        public long alertDuration;
        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("FromDateTime")
        @Expose
        public String FromDateTime;
        @SerializedName("ToDate")
        @Expose
        public String ToDate;
        @SerializedName("ToDateTime")
        @Expose
        public String ToDateTime;
        /**
         * The initializer equals the Java default, so an absent key gives 0.0 either way; the same
         * holds for the two false flags below.
         */
        @SerializedName("NegativeMarkPerAnswer")
        @Expose
        public double NegativeMarkPerAnswer = 0.0d;
        @SerializedName("IsUploadImage")
        @Expose
        public boolean IsUploadImage = false;

        @SerializedName("IsQuestionRemark")
        @Expose
        public boolean IsQuestionRemark = false;

        @SerializedName("TestStartupRemark")
        @Expose
        public String TestStartupRemark;


    }
}
