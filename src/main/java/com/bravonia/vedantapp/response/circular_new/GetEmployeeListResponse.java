/*
 * Gson target for an employee list reply, holding a status code and a list of source entries.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeListResponse {

    /**
     * The JSON key EmployeeList fills employeeLists, which stays null when the key is absent.
     */
    @SerializedName("EmployeeList")
    @Expose
    public List<EmployeeList> employeeLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class EmployeeList {
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        /**
         * SourceTypeId is a string here, although SourceId is a long.
         */
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;
    }
}
