/*
 * Holds the JSON reply with test results: a status code, a message and a list of rows. Each row
 * combines identity values such as class, roll number and student name with scored and total marks
 * and question counts. Gson fills the public fields by the exact keys in the annotations, and the
 * class computes nothing, so any totals are exactly what the server sent.
 */
package com.bravonia.vedantapp.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestParticipantResultResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TestParticipantResultList")
    @Expose
    public List<TestParticipantResultList> testParticipantResultList = null;

    public class TestParticipantResultList {

        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("RollNo")
        @Expose
        public long rollNo;
        @SerializedName("Code")
        @Expose
        public String code;
        /**
         * Declared as double, so fractional marks keep their fraction, unlike the long question
         * counts below.
         */
        @SerializedName("ScoredMarks")
        @Expose
        public double scoredMarks;
        @SerializedName("ParticipantType")
        @Expose
        public String participantType;
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("AcademicId")
        @Expose
        public long academicId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("TotalQuestions")
        @Expose
        public long totalQuestions;
        @SerializedName("RightQuestions")
        @Expose
        public long rightQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public long wrongQuestions;
        /**
         * The key is matched exactly as written, SkippQuestion in the singular, which differs from
         * the SkippQuestions key in the question reply.
         */
        @SerializedName("SkippQuestion")
        @Expose
        public long skippQuestion;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;

    }
}
