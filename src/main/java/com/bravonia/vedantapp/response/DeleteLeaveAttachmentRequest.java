/*
 * Object filled through setters and mapped by Gson to the keys LeaveId, FileUrl, UniqueText,
 * OrgGroupId and FullFileName.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentRequest {

    /**
     * All fields start null, and Gson omits null fields from its output unless serializeNulls is
     * enabled, so unset values are left out of the JSON.
     */
    public DeleteLeaveAttachmentRequest() {
    }

    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;

    @SerializedName("FileUrl")
    @Expose
    private String FileUrl;
    @SerializedName("UniqueText")
    @Expose
    private String uniqueText;
    /**
     * Boxed Integer so it can stay null when unset instead of being written as 0.
     */
    @SerializedName("OrgGroupId")
    @Expose
    private Integer orgGroupId;

    @SerializedName("FullFileName")
    @Expose
    private String fullFileName;

    public void setLeaveId(String leaveId) {
        LeaveId = leaveId;
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }


    public Integer getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Integer orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getUniqueText() {
        return uniqueText;
    }

    public void setUniqueText(String uniqueText) {
        this.uniqueText = uniqueText;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }

}
