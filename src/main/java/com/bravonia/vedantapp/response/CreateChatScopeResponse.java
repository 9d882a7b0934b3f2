/*
 * Receives the id of the new chat group together with a status code and a message.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateChatScopeResponse {
    @Expose
    @SerializedName("ChatGroupId")
    public long chatGroupId;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String Message;
}
