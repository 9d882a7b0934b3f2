/*
 * Holds Message and StatusCode from JSON; StatusCode is parsed as a String, so checks compare
 * text.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLessonPlanResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
}
