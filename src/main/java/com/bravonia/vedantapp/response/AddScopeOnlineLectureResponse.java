/*
 * Holds a Message and a long StatusCode, each mapped by @SerializedName to its JSON key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddScopeOnlineLectureResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
}
