/*
 * Account profile data parsed from JSON: department, division, employee code, id number, name,
 * photo, school name and user id. All eight fields are private Strings, each with a plain getter
 * and setter and no checks or conversion. Setters accept null and empty values as given. Each
 * field maps to the JSON key named in @SerializedName, so renaming a Java field alone does not
 * change the wire name.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageAccData {

    @SerializedName("Dept")
    @Expose
    private String Dept;
    @SerializedName("Division")
    @Expose
    private String Division;
    @SerializedName("EmpCode")
    @Expose
    private String EmpCode;
    @SerializedName("IdNo")
    @Expose
    private String IdNo;
    @SerializedName("Name")
    @Expose
    private String Name;
    /**
     * Kept as the raw string from the reply. This class neither checks nor loads it.
     */
    @SerializedName("Photo")
    @Expose
    private String Photo;
    @SerializedName("SchoolName")
    @Expose
    private String SchoolName;
    @SerializedName("UserId")
    @Expose
    private String UserId;

    public String getDept() {
        return Dept;
    }

    /**
     * Setters overwrite the parsed value with no validation.
     */
    public void setDept(String Dept) {
        this.Dept = Dept;
    }

    public String getDivision() {
        return Division;
    }

    public void setDivision(String Division) {
        this.Division = Division;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String EmpCode) {
        this.EmpCode = EmpCode;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String IdNo) {
        this.IdNo = IdNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
