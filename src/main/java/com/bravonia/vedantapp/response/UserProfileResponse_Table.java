/*
 * Holds one user profile: twenty-three @Expose text fields plus an IsCurrentUser flag without
 * @Expose. With no @SerializedName on any field, Gson matches JSON keys spelled exactly like the
 * field names. Every field has a plain getter and setter that neither check nor convert values, so
 * dates, ids and codes stay as raw strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the UserProfileResponse_Table table.
 */
public class UserProfileResponse_Table extends BaseModel {

    /**
     * JSON key must read "PresentAddress" exactly, case included; a missing key leaves the field
     * null.
     */
    @Expose
    private String PresentAddress;

    @Expose
    private String OrgTitle;

    @Expose
    private String ParentEmail;

    @Expose
    private String ParentContactNo;

    @Expose
    private String BatchName;

    @Expose
    private String BloodGroup;

    @Expose
    private String City;

    @Expose
    private String ClassDiv;

    @Expose
    private String ClassId;

    @Expose
    private String Code;

    @Expose
    private String Country;

    /**
     * Kept as the text received; nothing here parses or validates a date format.
     */
    @Expose
    private String DateOfBirth;

    @Expose
    private String DepartmentId;

    @Expose
    private String DivisionId;

    @Expose
    private String FirstName;

    @Expose
    private String Gender;

    /**
     * Image and StudentPhoto are separate fields; neither is filled from the other.
     */
    @Expose
    private String Image;

    @Expose
    private String PinCode;

    @Expose
    private String RollNo;

    @Expose
    private String SUId;

    @Expose
    private String State;

    @Expose
    private String StudentPhoto;

    /**
     * Held as text, so compare it with equals rather than by numeric value.
     */
    @Expose
    private String UserId;

    private boolean IsCurrentUser;

    /**
     * Getters return the stored reference as is, including null for any field the JSON lacked.
     */
    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        PresentAddress = presentAddress;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public void setParentEmail(String parentEmail) {
        ParentEmail = parentEmail;
    }

    public String getParentContactNo() {
        return ParentContactNo;
    }

    public void setParentContactNo(String parentContactNo) {
        ParentContactNo = parentContactNo;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String batchName) {
        BatchName = batchName;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        BloodGroup = bloodGroup;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        RollNo = rollNo;
    }

    public String getSUId() {
        return SUId;
    }

    public void setSUId(String sUId) {
        SUId = sUId;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        StudentPhoto = studentPhoto;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Bean pair isCurrentUser and setCurrentUser, so bean-style tools see a property named
     * currentUser, not IsCurrentUser.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    /**
     * Plain assignment with no side effects; it does not save the model or clear the flag on other
     * profiles.
     */
    public void setCurrentUser(boolean isCurrentUser) {
        IsCurrentUser = isCurrentUser;
    }
}
