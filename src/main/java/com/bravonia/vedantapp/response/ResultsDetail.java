/*
 * Holds one result line for an exam, together with the switches that go with it, as plain string
 * fields with getters and setters. ResultsDetail_Table copies every field to and from its table.
 * The adapter sets IdVal directly, which works because both classes share a package, and uses the
 * setters for the rest. The @Expose fields are the ones a Gson instance set to honour that
 * annotation fills from JSON. ExamId, ResultsId and UserId carry no @Expose and must be set
 * separately.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the ResultsDetail table.
 */
public class ResultsDetail extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String ExamName;

    /**
     * The Is* switches are kept as strings, not booleans; nothing here parses them, so any check
     * on them compares text.
     */
    @Expose
    private String IsDisplayTotalMark;

    @Expose
    private String IsPercentage;

    @Expose
    private String IsPercentile;

    @Expose
    private String IsRank;

    @Expose
    private String IsResultGrade;

    @Expose
    private String IsResultStatus;

    @Expose
    private String IsSubjectGrade;

    @Expose
    private String IsSubjectMark;

    /**
     * Marks, percentages and rank are strings too and sit in TEXT columns, so comparing or
     * ordering them in SQL works on text: "9" sorts after "10".
     */
    @Expose
    private String Maximum;

    @Expose
    private String Obtain;

    @Expose
    private String Percentage;

    @Expose
    private String Percentile;

    @Expose
    private String Rank;

    @Expose
    private String ResultGrade;

    @Expose
    private String ResultStatus;

    @Expose
    private String SubjectCode;

    @Expose
    private String SubjectGrade;

    @Expose
    private String TotalMarks;

    @Expose
    private String TotalObtain;

    private String ExamId;

    private String ResultsId;

    private String UserId;

    /**
     * Each setter is what ResultsDetail_Table.loadFromCursor calls for its column, and each getter
     * feeds the matching bind slot, so renaming one means changing the adapter too.
     */
    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public String getIsDisplayTotalMark() {
        return IsDisplayTotalMark;
    }

    public void setIsDisplayTotalMark(String isDisplayTotalMark) {
        IsDisplayTotalMark = isDisplayTotalMark;
    }

    public String getIsPercentage() {
        return IsPercentage;
    }

    public void setIsPercentage(String isPercentage) {
        IsPercentage = isPercentage;
    }

    public String getIsPercentile() {
        return IsPercentile;
    }

    public void setIsPercentile(String isPercentile) {
        IsPercentile = isPercentile;
    }

    public String getIsRank() {
        return IsRank;
    }

    public void setIsRank(String isRank) {
        IsRank = isRank;
    }

    public String getIsResultGrade() {
        return IsResultGrade;
    }

    public void setIsResultGrade(String isResultGrade) {
        IsResultGrade = isResultGrade;
    }

    public String getIsResultStatus() {
        return IsResultStatus;
    }

    public void setIsResultStatus(String isResultStatus) {
        IsResultStatus = isResultStatus;
    }

    public String getIsSubjectGrade() {
        return IsSubjectGrade;
    }

    public void setIsSubjectGrade(String isSubjectGrade) {
        IsSubjectGrade = isSubjectGrade;
    }

    public String getIsSubjectMark() {
        return IsSubjectMark;
    }

    public void setIsSubjectMark(String isSubjectMark) {
        IsSubjectMark = isSubjectMark;
    }

    public String getMaximum() {
        return Maximum;
    }

    public void setMaximum(String maximum) {
        Maximum = maximum;
    }

    public String getObtain() {
        return Obtain;
    }

    public void setObtain(String obtain) {
        Obtain = obtain;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String percentage) {
        Percentage = percentage;
    }

    public String getPercentile() {
        return Percentile;
    }

    public void setPercentile(String percentile) {
        Percentile = percentile;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getResultGrade() {
        return ResultGrade;
    }

    public void setResultGrade(String resultGrade) {
        ResultGrade = resultGrade;
    }

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String resultStatus) {
        ResultStatus = resultStatus;
    }

    public String getSubjectCode() {
        return SubjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        SubjectCode = subjectCode;
    }

    public String getSubjectGrade() {
        return SubjectGrade;
    }

    public void setSubjectGrade(String subjectGrade) {
        SubjectGrade = subjectGrade;
    }

    public String getTotalMarks() {
        return TotalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        TotalMarks = totalMarks;
    }

    public String getTotalObtain() {
        return TotalObtain;
    }

    public void setTotalObtain(String totalObtain) {
        TotalObtain = totalObtain;
    }

    public String getExamId() {
        return ExamId;
    }

    public void setExamId(String examId) {
        ExamId = examId;
    }

    public String getResultsId() {
        return ResultsId;
    }

    public void setResultsId(String resultsId) {
        ResultsId = resultsId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
