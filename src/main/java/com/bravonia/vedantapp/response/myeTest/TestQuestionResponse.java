/*
 * Holds the JSON reply that delivers a test's questions and their answer options as two flat lists
 * rather than nesting options under questions. Each TestQuestionList row carries question text,
 * marks, order and topic values plus per-participant status and score totals. Each
 * TestQuestionOptionList row carries one choice with its key flag and the participant's selection.
 * Both row types include TestId and QuestionId, the values that tie an option to its question, and
 * this class does not group or sort them.
 */
package com.bravonia.vedantapp.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestQuestionResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply lacks the key; an empty JSON array gives an empty list instead. The same
     * holds for the option list below.
     */
    @SerializedName("TestQuestionList")
    @Expose
    public List<TestQuestionList> testQuestionList = null;
    @SerializedName("TestQuestionOptionList")
    @Expose
    public List<TestQuestionOptionList> testQuestionOptionList = null;

    public class TestQuestionList {

        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("TopicId")
        @Expose
        public long topicId;
        @SerializedName("DifficultyLevelId")
        @Expose
        public long difficultyLevelId;
        @SerializedName("DifficultyLevel")
        @Expose
        public String difficultyLevel;
        @SerializedName("Marks")
        @Expose
        public double marks;
        /**
         * Kept as sent; nothing here orders the list by OrderIndex or RowIndex.
         */
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        @SerializedName("QuestionGroupId")
        @Expose
        public long questionGroupId;
        @SerializedName("QuestionParagraphId")
        @Expose
        public long questionParagraphId;
        @SerializedName("RowIndex")
        @Expose
        public long rowIndex;
        @SerializedName("QuestionParagraphDescription2")
        @Expose
        public String questionParagraphDescription2;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("TestStatusId")
        @Expose
        public long testStatusId;
        @SerializedName("TestDate")
        @Expose
        public String testDate;

        @SerializedName("Topic")
        @Expose
        public String topic;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes a
         * String, a number a Double, an object a map, and null stays null.
         */
        @SerializedName("EndTime")
        @Expose
        public Object endTime;
        @SerializedName("QuestionOptionId")
        @Expose
        public long questionOptionId;
        @SerializedName("QuestionScoredMark")
        @Expose
        public double questionScoredMark;
        @SerializedName("QuestionOptionKeyId")
        @Expose
        public long questionOptionKeyId;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String questionDescription2;
        /**
         * These attempt-level counts and the marks below sit on each question row, and the class
         * does not reconcile them across rows.
         */
        @SerializedName("TotalQuestions")
        @Expose
        public long totalQuestions;
        @SerializedName("RightQuestions")
        @Expose
        public long rightQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public long wrongQuestions;
        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;
        @SerializedName("ScoredMarks")
        @Expose
        public double scoredMarks;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;
        /**
         * The key is SkippQuestions in the plural, while the result reply uses SkippQuestion; each
         * is matched exactly as written.
         */
        @SerializedName("SkippQuestions")
        @Expose
        public long skippQuestions;
        /**
         * Typed as List<Object>, so Gson turns each object element into a map rather than a
         * TestQuestionOptionList; typed options come only from the top-level list.
         */
        @SerializedName("TestQuestionOptionList")
        @Expose
        public List<Object> testQuestionOptionList = null;

    }

    public class TestQuestionOptionList {

        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("QuestionOptionId")
        @Expose
        public long questionOptionId;
        @SerializedName("ChoiceDescription")
        @Expose
        public String choiceDescription;
        @SerializedName("ChoiceDescription2")
        @Expose
        public String choiceDescription2;
        @SerializedName("IsKey")
        @Expose
        public boolean isKey;
        /**
         * These two test-level flags arrive on every option row rather than once per reply.
         */
        @SerializedName("IsAutoFinishOnTime")
        @Expose
        public boolean isAutoFinishOnTime;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean isDisplayResultOnComplete;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        /**
         * selectOption and anweredQuestionOptionId are filled from separate keys; nothing here
         * derives one from the other.
         */
        @SerializedName("SelectOption")
        @Expose
        public boolean selectOption;
        /**
         * Matched against the key exactly as spelled, AnweredQuestionOptionId.
         */
        @SerializedName("AnweredQuestionOptionId")
        @Expose
        public long anweredQuestionOptionId;
        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("QuestionMarks")
        @Expose
        public double questionMarks;
        @SerializedName("TestDuration")
        @Expose
        public long testDuration;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String questionDescription2;
        @SerializedName("QuestionParagraphDescription")
        @Expose
        public String questionParagraphDescription;
        @SerializedName("QuestionStatus")
        @Expose
        public String questionStatus;

    }

}
