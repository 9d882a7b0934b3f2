/*
 * Holds one answer option of a poll as both a Gson object and a DBFlow row saved through
 * PollDetail_Table. The four @Expose fields come from the server payload. PollId, UserId and
 * BatchId lack @Expose, so a Gson built to honour only @Expose leaves them null, and the app must
 * set them before saving. Vote counts and percentages are kept as strings, just as they are stored
 * in TEXT columns.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the PollDetail table.
 */
public class PollDetail extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String PollAnswerId;

    @Expose
    private String PollAnswer;

    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    @Expose
    private String PercentagePollAnswerVote;

    @Expose
    private String TotalPollAnswerVote;

    private String PollId;

    private String UserId;

    private String BatchId;

    public String getPollAnswerId() {
        return PollAnswerId;
    }

    public void setPollAnswerId(String pollAnswerId) {
        PollAnswerId = pollAnswerId;
    }

    public String getPollAnswer() {
        return PollAnswer;
    }

    public void setPollAnswer(String pollAnswer) {
        PollAnswer = pollAnswer;
    }

    public String getPercentagePollAnswerVote() {
        return PercentagePollAnswerVote;
    }

    public void setPercentagePollAnswerVote(String percentagePollAnswerVote) {
        PercentagePollAnswerVote = percentagePollAnswerVote;
    }

    public String getTotalPollAnswerVote() {
        return TotalPollAnswerVote;
    }

    public void setTotalPollAnswerVote(String totalPollAnswerVote) {
        TotalPollAnswerVote = totalPollAnswerVote;
    }

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String pollId) {
        PollId = pollId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
