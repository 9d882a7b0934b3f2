/*
 * Carries one fee entry on top of the DBFlow BaseModel base class, with its amounts, dates,
 * status, name and duration held as strings behind getters and setters. When Gson is set to
 * require @Expose, only fields that carry it take part. With no @SerializedName, the JSON keys
 * equal the field names, capital letters included, such as "Amount" and "FeeName".
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Fees extends BaseModel {
    @Expose
    private String Amount;
    @Expose
    private String EndDate;
    private String UserId;
    @Expose
    private String PendingAmount;
    @Expose
    private String Status;
    @Expose
    private String StartDate;
    @Expose
    private String FeeName;
    @Expose
    private String FeeDuration;
    @Expose
    private String ExemptionAmount;

    @Expose
    private String PaidAmount;

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.PaidAmount = paidAmount;
    }

    public String getExemptionAmount() {
        return ExemptionAmount;
    }

    public void setExemptionAmount(String exemptionAmount) {
        // Plain assignment works because the field and the parameter differ only in case, and Java
        // treats them as different names.
        ExemptionAmount = exemptionAmount;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }


    public String getPendingAmount() {
        return PendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        PendingAmount = pendingAmount;
    }


    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }


    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getFeeName() {
        return FeeName;
    }

    public void setFeeName(String feeName) {
        FeeName = feeName;
    }

    int idVal;


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getFeeDuration() {
        return FeeDuration;
    }

    public void setFeeDuration(String feeDuration) {
        FeeDuration = feeDuration;
    }

    @Override
    public String toString() {
        // Prints idVal, UserId and the other text fields but not ExemptionAmount or PaidAmount; a
        // null field prints as the word null.
        return "Fees{" +
                "idVal=" + idVal +
                ", UserId='" + UserId + '\'' +
                ", PendingAmount='" + PendingAmount + '\'' +
                ", Status='" + Status + '\'' +
                ", Amount='" + Amount + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", FeeName='" + FeeName + '\'' +
                ", FeeDuration='" + FeeDuration + '\'' +
                '}';
    }
}
