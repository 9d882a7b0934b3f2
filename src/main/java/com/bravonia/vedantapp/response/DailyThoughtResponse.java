/*
 * Receives the daily thought reply, with a title, subject, description, message and status code.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyThoughtResponse {
    @Expose
    @SerializedName("StatusCode")
    public int statusCode;
    @Expose
    @SerializedName("Title")
    public String Title;
    @Expose
    @SerializedName("Subject")
    public String Subject;
    @Expose
    @SerializedName("Description")
    public String Description;
    @Expose
    @SerializedName("Message")
    public String message;
}
