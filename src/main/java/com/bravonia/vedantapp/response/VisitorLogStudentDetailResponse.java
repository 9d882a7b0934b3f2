/*
 * Gson decodes a visitor student-detail reply into these public fields. They are a status code, a
 * message and a student id, then name, contact number and photo fields for mother, father and a
 * relative, plus the student photo. Keys missing from the JSON leave the Strings null and
 * statusCode zero.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorLogStudentDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentId")
    @Expose
    public String StudentId;
    @SerializedName("MotherName")
    @Expose
    public String MotherName;
    @SerializedName("MotherContactNo")
    @Expose
    public String MotherContactNo;
    @SerializedName("FatherName")
    @Expose
    public String FatherName;
    @SerializedName("FatherContactNo")
    @Expose
    public String FatherContactNo;
    @SerializedName("RelativeName")
    @Expose
    public String RelativeName;
    @SerializedName("RelativeContactNo")
    @Expose
    public String RelativeContactNo;
    @SerializedName("MotherPhoto")
    @Expose
    public String MotherPhoto;
    @SerializedName("FatherPhoto")
    @Expose
    public String FatherPhoto;
    @SerializedName("RelativePhoto")
    @Expose
    public String RelativePhoto;
    @SerializedName("StudentPhoto")
    @Expose
    public String StudentPhoto;
}
