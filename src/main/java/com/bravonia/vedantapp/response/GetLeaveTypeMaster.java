/*
 * Gson target for one leave type: a numeric id, 0 when missing, and its title.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLeaveTypeMaster {

@SerializedName("LeaveTypeId")
@Expose
public long LeaveTypeId;
@SerializedName("LeaveTypeTitle")
@Expose
public String LeaveTypeTitle;

}
