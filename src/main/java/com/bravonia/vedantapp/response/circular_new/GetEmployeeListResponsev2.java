/*
 * Gson target for an employee list reply that uses the EmployeeListv2 key, holding a status code
 * and source entries.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeListResponsev2 {

    /**
     * The JSON key EmployeeListv2 fills employeeLists, which stays null when the key is absent.
     */
    @SerializedName("EmployeeListv2")
    @Expose
    public List<EmployeeListv2> employeeLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public static class EmployeeListv2 {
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
