/*
 * Holds one staff row as a DBFlow model that MyStaff_Table saves and loads. It uses the getters
 * and setters for the data columns and the package-private IdVal directly for the key. Name
 * through GroupName carry @Expose, so Gson fills them when it is set to skip unexposed fields.
 * BatchId, OrgId and UserId have no @Expose and under that setting must be filled by the caller
 * before saving.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the MyStaff table.
 */
public class MyStaff extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String Name;

    @Expose
    private String EmailId;

    @Expose
    private String EmployeePhoto;

    @Expose
    private String DateOfJoining;

    @Expose
    private String Subjects;

    /**
     * The only non-string data field: it is 0 when never set, it is stored as INTEGER, and a NULL
     * in that column loads back as 0, so 0 cannot be told apart from a missing value.
     */
    @Expose
    private int GenderId;

    @Expose
    private String DepartmentId;

    @Expose
    private String GroupName;

    private String BatchId;

    private String OrgId;

    private String UserId;

    /**
     * MyStaff_Table reaches each data column only through these accessors, so a renamed accessor
     * must also be renamed in the adapter's bind and load methods.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        EmployeePhoto = employeePhoto;
    }

    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        DateOfJoining = dateOfJoining;
    }

    public String getSubjects() {
        return Subjects;
    }

    public void setSubjects(String subjects) {
        Subjects = subjects;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
