/*
 * Gson decodes the AppPermissionList array into entries naming an organization and a class
 * division with their ids. This nested AppPermissionList is distinct from the one in
 * GetAddUpdateDeletePermissionListResponse, so qualify it by its outer class.
 */
package com.bravonia.vedantapp.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TakeAttendanceListResponse {

    @SerializedName("AppPermissionList")
    @Expose
    public List<AppPermissionList> appPermissionList = null;

    /**
     * All six fields are Strings, IsTakeAttendance included, so any yes or no test on it compares
     * text.
     */
    public static class AppPermissionList {
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("IsTakeAttendance")
        @Expose
        public String IsTakeAttendance;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
    }
}
