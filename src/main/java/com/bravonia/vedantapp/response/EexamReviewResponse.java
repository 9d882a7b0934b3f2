/*
 * Gson holder for a test review reply that arrives as two flat lists. One list has a row per
 * question with marks, status and topic details, and the other has a row per answer option with
 * choice text, key flag and test settings. Both row types carry QuestionId, and it is the only
 * field they share that lets a reader line options up with their question. Every field is marked
 * @Expose, so a Gson built to read only exposed fields still fills all of them.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EexamReviewResponse {
    @Expose
    @SerializedName("AvailableTestsReviewListV4")
    public List<AvailableTestsReviewListV4> availableTestsReviewLists = null;
    @Expose
    @SerializedName("StatusCode")
    public long StatusCode;
    @Expose
    @SerializedName("Message")
    public String Message;
    @Expose
    @SerializedName("AvailableTestsReviewOptionListV4")
    public List<AvailableTestsReviewOptionListV4> availableTestsReviewOptionLists = null;

    /**
     * Question-level row; numeric keys missing from the reply stay 0 and text keys stay null.
     */
    public class AvailableTestsReviewListV4 {

        @Expose
        @SerializedName("QuestionParagraphId")
        public int QuestionParagraphId;
        @Expose
        @SerializedName("QuestionParagraphDescription")
        public String QuestionParagraphDescription;
        @Expose
        @SerializedName("QuestionId")
        public long QuestionId;
        @Expose
        @SerializedName("QuestionDescription2")
        public String QuestionDescription2;
        @Expose
        @SerializedName("QuestionDescription")
        public String QuestionDescription;
        /**
         * ScoredMarks, QuestionMarks and TotalMarks are doubles, so fractional marks such as 0.5
         * survive parsing.
         */
        @Expose
        @SerializedName("ScoredMarks")
        public double ScoredMarks;
        @Expose
        @SerializedName("QuestionMarks")
        public double QuestionMarks;
        @Expose
        @SerializedName("TotalMarks")
        public double TotalMarks;
        @Expose
        @SerializedName("AnswerStatus")
        public String AnswerStatus;
        @Expose
        @SerializedName("SubjectName")
        public String SubjectName;
        @Expose
        @SerializedName("DifficultyLevel")
        public String DifficultyLevel;
        @Expose
        @SerializedName("Topic")
        public String Topic;
        @Expose
        @SerializedName("TestStatus")
        public String TestStatus;
        @Expose
        @SerializedName("QuestionAnswerRemark")
        public String QuestionAnswerRemark;
        @Expose
        @SerializedName("QuestionAnswer")
        public String QuestionAnswer;
        @Expose
        @SerializedName("ExamTitle")
        public String ExamTitle;
        /**
         * RowIndex arrives as text, so any numeric ordering needs an explicit parse.
         */
        @Expose
        @SerializedName("RowIndex")
        public String RowIndex;
    }

    /**
     * Option-level row that carries both QuestionOptionId and the QuestionId it shares with the
     * question rows.
     */
    public class AvailableTestsReviewOptionListV4 {

        @Expose
        @SerializedName("TestParticipantId")
        public String TestParticipantId;
        /**
         * Parsed as a long like QuestionOptionId, so the two can be compared without conversion.
         */
        @Expose
        @SerializedName("AnweredQuestionOptionId")
        public long AnweredQuestionOptionId;
        @Expose
        @SerializedName("AnswerStatusId")
        public String AnswerStatusId;
        @Expose
        @SerializedName("QuestionDescription2")
        public String QuestionDescription2;
        @Expose
        @SerializedName("QuestionDescription")
        public String QuestionDescription;
        @Expose
        @SerializedName("ChoiceDescription2")
        public String ChoiceDescription2;
        @Expose
        @SerializedName("ChoiceDescription")
        public String ChoiceDescription;
        @Expose
        @SerializedName("IsDisplayResultOnComplete")
        public boolean IsDisplayResultOnComplete;
        /**
         * The boolean flags in this row read false when their keys are missing.
         */
        @Expose
        @SerializedName("IsKey")
        public boolean IsKey;
        @Expose
        @SerializedName("IsAutoFinishOnTime")
        public boolean IsAutoFinishOnTime;
        @Expose
        @SerializedName("AlertDuration")
        public boolean AlertDuration;
        @Expose
        @SerializedName("TestDuration")
        public String TestDuration;
        @Expose
        @SerializedName("TestId")
        public String TestId;
        @Expose
        @SerializedName("SelectOption")
        public boolean SelectOption;
        @Expose
        @SerializedName("SourceId")
        public String SourceId;
        @Expose
        @SerializedName("SourceTypeId")
        public String SourceTypeId;
        /**
         * QuestionMarks is text here but a double in the question row, so any sum across the two
         * needs a parse.
         */
        @Expose
        @SerializedName("QuestionMarks")
        public String QuestionMarks;
        @Expose
        @SerializedName("NegativeMarkPerAnswer")
        public boolean NegativeMarkPerAnswer;
        @Expose
        @SerializedName("QuestionStatus")
        public String QuestionStatus;
        @Expose
        @SerializedName("OrderIndex")
        public String OrderIndex;
        @Expose
        @SerializedName("QuestionOptionId")
        public long QuestionOptionId;
        @Expose
        @SerializedName("QuestionParagraphDescription")
        public String QuestionParagraphDescription;
        /**
         * Long, matching QuestionId in the question row.
         */
        @Expose
        @SerializedName("QuestionId")
        public long QuestionId;
    }

}
