/*
 * Gson target for a chat group list reply: a status message and code plus a ChatGroupList array.
 * Each array element becomes a ChatList whose fields all arrive as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatGroupListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ChatGroupList")
    @Expose
    public List<ChatList> chatLists = null;

    /**
     * One group's row in the list. SerializedName maps the JSON key Time to lastMessageTime, and
     * MessageCount is kept as text rather than as a number.
     */
    public static class ChatList {

        @SerializedName("ChatGroupId")
        @Expose
        public String chatGroupId;
        @SerializedName("ChatGroupName")
        @Expose
        public String chatGroupName;
        @SerializedName("ChatGroupTypeId")
        @Expose
        public String chatGroupTypeId;
        @SerializedName("Time")
        @Expose
        public String lastMessageTime;

        @SerializedName("LastChatMessage")
        @Expose
        public String lastChatMessage;

        @SerializedName("MessageCount")
        @Expose
        public String messageCount;

        @SerializedName("ToSourceId")
        @Expose
        public String toSourceId;

        @SerializedName("ToSourceTypeId")
        @Expose
        public String toSourceTypeId;

        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;

        @SerializedName("ProfileImage")
        @Expose
        public String profileImage;

    }
}
