/*
 * Gson target for an employee register reply: a status code, a message, a note and a list of
 * employees with code, name, department, presence, and leave or absence ids.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRegister {

@SerializedName("EmployeeRegister")
@Expose
public List<EmployeeRegister> Employeeregisterlist = null;
/**
 * The key here is lower-case "statusCode", unlike the "StatusCode" of the other replies; Gson
 * matches keys exactly, so a capitalised key leaves this 0.
 */
@SerializedName("statusCode")
@Expose
public long statusCode;
@SerializedName("Message")
@Expose
public String Message;
@SerializedName("Note")
@Expose
public String Note;

public static class EmployeeRegister {

@SerializedName("AbsentReasonId")
@Expose
public String AbsentReasonId;
@SerializedName("EmployeeCode")
@Expose
public String employeeCode;
@SerializedName("LeavePeriodId")
@Expose
public String LeavePeriodId;
@SerializedName("EmployeeName")
@Expose
public String employeeName;
@SerializedName("EmployeeId")
@Expose
public String EmployeeId;
@SerializedName("LeaveTypeId")
@Expose
public String LeaveTypeId;
@SerializedName("IsPresent")
@Expose
public String isPresent;
@SerializedName("DepartmentName")
@Expose
public String departmentName;

}

}
