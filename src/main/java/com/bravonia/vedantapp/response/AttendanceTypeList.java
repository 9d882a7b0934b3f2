/*
 * Holds one attendance type row, with its id, name and organisation id; DBFlow persists it through
 * AttendanceTypeList_Table, and Gson can fill it from JSON.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the AttendanceTypeList table.
 */
public class AttendanceTypeList extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String AttendanceTypeId;

    @Expose
    private String AttendanceType;

    private String OrgId;

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}
