/*
 * Holds one stored notification as a DBFlow model row. Eight string fields carry the message, its
 * title, its timestamp and related ids, and the int IdVal is the row key. Notification_Table_Table
 * in the same package sets IdVal directly through the field and reaches everything else through
 * the getters and setters, so loading, saving and querying all go through that adapter. The
 * @Expose marks only take effect when Gson is built to require them, and in that case IdVal, which
 * has none, is left out of JSON.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Notification_Table extends BaseModel
{
    /**
     * Package-private so the adapter in this package can write it after an insert or a cursor
     * load; it stays 0 until one of those happens.
     */
    int IdVal;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Expose
    private String UserId;
    @Expose
    private String DocumentId;
    @Expose
    private String Message;
    @Expose
    private String CreatedDateTime;
    @Expose
    private String MessageTitle;
    @Expose
    private String EventId;
    @Expose
    private String NotificationId;

    @Expose
    private String BatchId;


    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String notificationId) {
        NotificationId = notificationId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Lists every field as name=value pairs, with IdVal first and the string fields quoted.
     */
    @Override
    public String toString() {
        return "Notification_Table{" +
                "IdVal=" + IdVal +
                ", DocumentId='" + DocumentId + '\'' +
                ", Message='" + Message + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", MessageTitle='" + MessageTitle + '\'' +
                ", EventId='" + EventId + '\'' +
                ", NotificationId='" + NotificationId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
