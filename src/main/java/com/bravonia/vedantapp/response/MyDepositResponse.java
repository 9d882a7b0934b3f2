/*
 * Holds a deposit response decoded by Gson: a status code plus a list of entries, each a set of
 * string fields read from the exact JSON keys given in @SerializedName.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyDepositResponse {

    /**
     * Keys are matched exactly as written, so a JSON key spelled "statusCode" would leave this
     * field null.
     */
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("DepositList")
    @Expose
    public List<DepositList> depositLists = null;

    /**
     * Static nested, so each entry is built without an outer MyDepositResponse; amounts and dates
     * stay raw strings and are never parsed here.
     */
    public static class DepositList {
        @SerializedName("Credit")
        @Expose
        public String Credit;
        @SerializedName("Date")
        @Expose
        public String Date;
        @SerializedName("Debit")
        @Expose
        public String Debit;
        @SerializedName("ExpenseType")
        @Expose
        public String ExpenseType;
        @SerializedName("PayType")
        @Expose
        public String PayType;
        @SerializedName("TransactionType")
        @Expose
        public String TransactionType;
    }
}
