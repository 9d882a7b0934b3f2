/*
 * Holds an int StatusCode, a Message and an OnlineLearningId string, each bound by @SerializedName
 * to its JSON key.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnlineLectureResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OnlineLearningId")
    @Expose
    public String OnlineLearningId;
}
