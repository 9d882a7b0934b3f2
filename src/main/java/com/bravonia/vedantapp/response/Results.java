/*
 * Holds one exam result entry with plain getters and setters, and extends BaseModel so DBFlow can
 * save and load it. ExamName, ExamId, ResultId and ExamTypeId carry @Expose, so a Gson instance
 * set to honour that annotation fills them from JSON. UserId and BatchId lack @Expose and are left
 * to their setters.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the Results table.
 */
public class Results extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int idVal;

    private String UserId;

    @Expose
    private String ExamName;

    @Expose
    private String ExamId;

    @Expose
    private String ResultId;

    @Expose
    private String ExamTypeId;

    private String BatchId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public String getExamId() {
        return ExamId;
    }

    public void setExamId(String examId) {
        ExamId = examId;
    }

    public String getResultId() {
        return ResultId;
    }

    public void setResultId(String resultId) {
        ResultId = resultId;
    }

    public String getExamTypeId() {
        return ExamTypeId;
    }

    public void setExamTypeId(String examTypeId) {
        ExamTypeId = examTypeId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
