/*
 * Gson target for the staff attendance dashboard: a status code and one list of detail rows. Each
 * row mixes organization and department fields with per-employee fields, and the reply decides
 * which of them are filled. SectionModelStaffEIS groups these rows under labels.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAttendaceDashboardResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the key is absent from the reply.
     */
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;

    public static class TakeStaffAttendaceDashboardDetailsOut {
        /**
         * Absent, AttnNotTaken, Leave, Present and Total are counts held as strings, so parse them
         * before comparing or summing. For example, "9" sorts after "10" as a string, but 9 is
         * less than 10 as an int.
         */
        @SerializedName("Absent")
        @Expose
        public String Absent;
        @SerializedName("AttnNotTaken")
        @Expose
        public String AttnNotTaken;
        @SerializedName("DepartmentCode")
        @Expose
        public String DepartmentCode;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("Leave")
        @Expose
        public String Leave;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("Present")
        @Expose
        public String Present;
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("ContactNumber")
        @Expose
        public String ContactNumber;
        @SerializedName("AttendanceStatus")
        @Expose
        public String AttendanceStatus;
    }
}
