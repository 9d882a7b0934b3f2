/*
 * Holds one punch record from a JSON reply, with its date, location, coordinates, photo and in and
 * out times.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpPunchListResponse {

    @SerializedName("Date")
    @Expose
    public String Date;
    /**
     * Latitude and longitude arrive as strings, so callers must parse them before doing any
     * numeric work.
     */
    @SerializedName("Latitude")
    @Expose
    public String Latitude;
    @SerializedName("Longitude")
    @Expose
    public String Longitude;
    @SerializedName("Location")
    @Expose
    public String Location;
    @SerializedName("EmployeePhoto")
    @Expose
    public String EmployeePhoto;
    @SerializedName("InTime")
    @Expose
    public String InTime;
    @SerializedName("OutTime")
    @Expose
    public String OutTime;

}
