/*
 * Gson target for a payslip reply: a list of month and year entries, each holding one payroll
 * detail object with basic and net amounts, attendance counts, and nested lists of earnings and
 * deductions.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmpPaySlipResponse {

@SerializedName("MonthYearList")
@Expose
public List<MonthYearList> monthYearList = null;
@SerializedName("StatusCode")
@Expose
public long StatusCode;
@SerializedName("Message")
@Expose
public String Message;

/**
 * These inner classes nest three deep, so creating any of them in code needs an instance of each
 * enclosing class.
 */
public class MonthYearList {

@SerializedName("PayrollPaySlipDetails")
@Expose
public PayrollPaySlipDetails payrollPaySlipDetails = null;
@SerializedName("Month")
@Expose
public String Month;
@SerializedName("Year")
@Expose
public String Year;

public class PayrollPaySlipDetails {

/**
 * Amounts and day counts are text as sent; parse them before any arithmetic.
 */
@SerializedName("BasicAmount")
@Expose
public String BasicAmount;
@SerializedName("PresentDays")
@Expose
public String PresentDays;
@SerializedName("PaidLeave")
@Expose
public String PaidLeave;
@SerializedName("LWP")
@Expose
public String LWP;
@SerializedName("WorkingDays")
@Expose
public String WorkingDays;
@SerializedName("NetAmount")
@Expose
public String NetAmount;
/**
 * Both lists stay null when their keys are absent.
 */
@SerializedName("EarningDetailsList")
@Expose
public List<EarningDetailsList> earningDetailsList = null;
@SerializedName("DeductionDetailsList")
@Expose
public List<DeductionDetailsList> deductionDetailsList = null;

public class DeductionDetailsList {

@SerializedName("DeductionTitle")
@Expose
public String DeductionTitle;
@SerializedName("DeductionAmount")
@Expose
public String DeductionAmount;

}

public class EarningDetailsList {

@SerializedName("EarningTitle")
@Expose
public String EarningTitle;
@SerializedName("EarningAmount")
@Expose
public String EarningAmount;

}

}

}

}
