/*
 * Gson reads the "Message" and "UserID" keys into these fields. There are no setters, so callers
 * can only read the values.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Get_Login_Id_Response {

    @SerializedName("Message")
    @Expose
    private String Message;
    @SerializedName("UserID")
    @Expose
    private String UserID;

    public String getMessage() {
        return Message;
    }

    public String getUserID() {
        return UserID;
    }
}
