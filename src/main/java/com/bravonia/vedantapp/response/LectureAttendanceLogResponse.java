/*
 * Gson model for a bare lecture attendance log reply that carries only a status code and a
 * message; StatusCode reads 0 when the key is absent.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LectureAttendanceLogResponse  {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;


}
