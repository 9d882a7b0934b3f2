/*
 * Holds one poll as both a Gson object and a DBFlow model. Seven fields are @Expose and come from
 * the server payload. UserId and BatchId are not exposed, so a Gson built to honour only @Expose
 * leaves them null until the app assigns them. IdVal is package-private so that a table adapter in
 * this package can read and write the key directly.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the PollList table.
 */
public class PollList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String PollId;

    @Expose
    private String PollTitle;

    @Expose
    private String PollRemark;

    @Expose
    private String PollCreatedDateTime;

    /**
     * This is a primitive, so it reads false when the JSON omits it. Its getter is getIsOpen
     * rather than isIsOpen.
     */
    @Expose
    private boolean IsOpen;

    /**
     * A count held as text, so parse it before comparing or adding.
     */
    @Expose
    private String TotalPollVote;

    @Expose
    private String PollResultUserId;

    private String UserId;

    private String BatchId;

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String pollId) {
        PollId = pollId;
    }

    public String getPollTitle() {
        return PollTitle;
    }

    public void setPollTitle(String pollTitle) {
        PollTitle = pollTitle;
    }

    public String getPollRemark() {
        return PollRemark;
    }

    public void setPollRemark(String pollRemark) {
        PollRemark = pollRemark;
    }

    public String getPollCreatedDateTime() {
        return PollCreatedDateTime;
    }

    public void setPollCreatedDateTime(String pollCreatedDateTime) {
        PollCreatedDateTime = pollCreatedDateTime;
    }

    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        IsOpen = isOpen;
    }

    public String getTotalPollVote() {
        return TotalPollVote;
    }

    public void setTotalPollVote(String totalPollVote) {
        TotalPollVote = totalPollVote;
    }

    public String getPollResultUserId() {
        return PollResultUserId;
    }

    public void setPollResultUserId(String pollResultUserId) {
        PollResultUserId = pollResultUserId;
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
