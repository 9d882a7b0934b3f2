/*
 * Gson target for a chat-history reply: a status code, a message and a list of chat entries with
 * sender, recipient, content, status and creation fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChatDetailsResponse {

@SerializedName("StatusCode")
@Expose
public long statusCode;
@SerializedName("Message")
@Expose
public String Message;
@SerializedName("ChatDetailsGetList")
@Expose
public List<ChatDetailsGetList> chatDetailsGetLists = null;

public static class ChatDetailsGetList {

/**
 * The Java name differs from the JSON key: the "ChatId" value lands in messageId.
 */
@SerializedName("ChatId")
@Expose
public String messageId;
@SerializedName("TypeId")
@Expose
public String typeId;
@SerializedName("ChatDetail")
@Expose
public String chatDetail;
@SerializedName("FromSourceId")
@Expose
public String fromSourceId;
@SerializedName("ToSourceId")
@Expose
public String toSourceId;
@SerializedName("ChatStatusId")
@Expose
public String chatStatusId;
@SerializedName("ContentPath")
@Expose
public String contentPath;
/**
 * The key "IsApproved" fills isApprove, which reads false when the key is missing.
 */
@SerializedName("IsApproved")
@Expose
public boolean isApprove;
@SerializedName("FromSourceName")
@Expose
public String fromSourceName;
@SerializedName("CreatedDateTime")
@Expose
public String createdDateTime;
@SerializedName("CreatedUserId")
@Expose
public String createdUserId;
}
}
