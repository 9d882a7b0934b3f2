/*
 * Gson model for a fee expense reply: a status code and message, balance and amount figures as
 * strings, and two lists, fee master entries (id and title) and expense rows (type, amount, date,
 * remarks). Unlike most sibling responses, its status and message fields are capitalized in Java
 * as well.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeExpenseListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * The amount and balance fields arrive as text, and this class does not reconcile them with
     * the expense rows.
     */
    @SerializedName("PaidAmount")
    @Expose
    public String PaidAmount;
    @SerializedName("OpeningBalance")
    @Expose
    public String OpeningBalance;
    @SerializedName("ClosingBalance")
    @Expose
    public String ClosingBalance;
    @SerializedName("TotalExpenseAmount")
    @Expose
    public String TotalExpenseAmount;

    @SerializedName("FeeMasterList")
    @Expose
    public List<FeeMasterList> feeMasterList = null;

    @SerializedName("FeeExpenseList")
    @Expose
    public List<FeeExpenseList> feeExpenseList = null;

    /**
     * Id and title pairs, kept separate from the expense rows.
     */
    public class FeeMasterList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }

    public class FeeExpenseList {
        @SerializedName("FeeExpenseType")
        @Expose
        public String FeeExpenseType;
        @SerializedName("ExpenseAmount")
        @Expose
        public String ExpenseAmount;
        @SerializedName("ExpenseDate")
        @Expose
        public String ExpenseDate;
        @SerializedName("ExpenseRemarks")
        @Expose
        public String ExpenseRemarks;
    }
}
