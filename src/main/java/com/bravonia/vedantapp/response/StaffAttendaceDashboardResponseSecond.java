/*
 * Reads the same JSON key, TakeStaffAttendaceDashboardDetailsOut, as
 * StaffAttendaceDashboardResponse, but maps it to a different nested class with org-group and
 * department fields plus AB10, AB3Days, HundredPerAttn and Leave3Day. Gson fills the keys that
 * match and leaves the other fields null, so a reply may fill either class only in part.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAttendaceDashboardResponseSecond {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;

    public static class TakeStaffAttendaceDashboardDetailsOut {
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        /**
         * These four count fields are strings and need parsing before any numeric use.
         */
        @SerializedName("AB10")
        @Expose
        public String AB10;
        @SerializedName("AB3Days")
        @Expose
        public String AB3Days;
        @SerializedName("HundredPerAttn")
        @Expose
        public String HundredPerAttn;
        @SerializedName("Leave3Day")
        @Expose
        public String Leave3Day;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("DepartmentCode")
        @Expose
        public String DepartmentCode;
    }
}
