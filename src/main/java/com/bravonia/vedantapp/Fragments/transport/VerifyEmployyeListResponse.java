/*
 * Gson model of the verification response. It holds a numeric status code, a message, and a list
 * of routes, each with its id, name and student count as strings.
 */
package com.bravonia.vedantapp.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyEmployyeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("VerifyEmployeeList")
    @Expose
    public List<VerifyEmployeeList> verifyEmployeeLists = null;

    public class VerifyEmployeeList {

        @SerializedName("BusRouteId")
        @Expose
        public String BusRouteId;
        @SerializedName("BusRouteName")
        @Expose
        public String BusRouteName;
        @SerializedName("NoOfStudent")
        @Expose
        public String NoOfStudent;

    }
}
