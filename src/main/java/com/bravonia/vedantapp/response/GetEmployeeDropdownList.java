/*
 * Gson target for a reply that carries four id-and-label option lists (leave types, periods,
 * departments and reasons) plus a status code and message.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeDropdownList {

/**
 * Each list stays null rather than empty when its key is missing from the reply.
 */
@SerializedName("LeaveDropDownList")
@Expose
public List<LeaveDropDownList> leaveDropDownList = null;
@SerializedName("PeriodDropDownList")
@Expose
public List<PeriodDropDownList> periodDropDownList = null;
@SerializedName("DepartmentDropDownList")
@Expose
public List<DepartmentDropDownList> departmentDropDownList = null;
@SerializedName("ReasonDropDownList")
@Expose
public List<ReasonDropDownList> reasonDropDownList = null;
@SerializedName("StatusCode")
@Expose
public long StatusCode;
@SerializedName("Message")
@Expose
public String Message;

/**
 * The nested option classes are static, so they can be created without an outer instance.
 */
public static class DepartmentDropDownList {

@SerializedName("DepartmentId")
@Expose
public String departmentId;
@SerializedName("DepartmentName")
@Expose
public String departmentName;

}

public static class LeaveDropDownList {

/**
 * Ids are strings; Gson also accepts a JSON number here and stores its text.
 */
@SerializedName("LeaveId")
@Expose
public String leaveId;
@SerializedName("LeaveType")
@Expose
public String leaveType;

}

public static class PeriodDropDownList {

@SerializedName("PeriodId")
@Expose
public String periodId;
@SerializedName("PeriodTitle")
@Expose
public String periodTitle;

}

public static class ReasonDropDownList {

@SerializedName("ReasonId")
@Expose
public String reasonId;
@SerializedName("ReasonTitle")
@Expose
public String reasonTitle;

}

}
