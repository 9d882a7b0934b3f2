/*
 * DBFlow model for one circular kept in the local SQLite table `Circular_New_Table`.
 * Circular_New_Table_Table reads and writes these fields through the getters and setters, so every
 * column must keep a matching getter and setter pair. Each field except IdVal carries @Expose, so
 * a Gson instance built to honour @Expose reads and writes those fields and skips IdVal. IdVal is
 * the local row key that SQLite assigns, while circularId holds the id the circular carries in its
 * own data.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Circular_New_Table extends BaseModel {

    /**
     * Auto-increment primary key. It stays 0 until the adapter's updateAutoIncrement stores the
     * new row id after an insert, and the adapter's exists() treats 0 as "not saved yet".
     */
    private int IdVal;

    @Expose
    private long circularId;

    @Expose
    private String title;

    @Expose
    private String remark;

    @Expose
    private String startDate;

    @Expose
    private String createdUserName;

    @Expose
    private long assigneeId;

    @Expose
    private String assignee;

    @Expose
    private String circularTypeTitle;

    /**
     * The column name uses the same spelling as this field, so renaming the field also means
     * changing the adapter's SQL and property names.
     */
    @Expose
    private String heighlightColor;

    @Expose
    private long circularTypeId;

    /**
     * Stored as TEXT, unlike the long ids in this class.
     */
    @Expose
    private String UserId;

    /**
     * Kept as an int and stored as an INTEGER column rather than a boolean, so callers compare it
     * with numbers.
     */
    @Expose
    private int isRead;

    /**
     * Holds a count taken from the data; nothing here keeps it in step with the attachment rows.
     */
    @Expose
    private int attachmentCount;

    /**
     * The adapter's newInstance() calls this empty constructor before loadFromCursor fills the
     * fields.
     */
    public Circular_New_Table() {
    }

    public int getIdVal() {
        return IdVal;
    }

    /**
     * Called by the adapter both after an insert and when loading a row. Setting it by hand
     * changes which row update and delete statements target, because they match on IdVal.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getCircularId() {
        return circularId;
    }

    public void setCircularId(long circularId) {
        this.circularId = circularId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        this.createdUserName = createdUserName;
    }

    public long getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(long assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getCircularTypeTitle() {
        return circularTypeTitle;
    }

    public void setCircularTypeTitle(String circularTypeTitle) {
        this.circularTypeTitle = circularTypeTitle;
    }

    public String getHeighlightColor() {
        return heighlightColor;
    }

    public void setHeighlightColor(String heighlightColor) {
        this.heighlightColor = heighlightColor;
    }

    public long getCircularTypeId() {
        return circularTypeId;
    }

    public void setCircularTypeId(long circularTypeId) {
        this.circularTypeId = circularTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    /**
     * Lists every field, including IdVal, which makes it useful for logging stored rows.
     */
    @Override
    public String toString() {
        return "Circular_New_Table{" +
                "IdVal=" + IdVal +
                ", circularId=" + circularId +
                ", title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", startDate='" + startDate + '\'' +
                ", createdUserName='" + createdUserName + '\'' +
                ", assigneeId=" + assigneeId +
                ", assignee='" + assignee + '\'' +
                ", circularTypeTitle='" + circularTypeTitle + '\'' +
                ", heighlightColor='" + heighlightColor + '\'' +
                ", circularTypeId=" + circularTypeId +
                ", UserId='" + UserId + '\'' +
                ", isRead='" + isRead + '\'' +
                ", attachmentCount='" + attachmentCount + '\'' +
                '}';
    }
}
