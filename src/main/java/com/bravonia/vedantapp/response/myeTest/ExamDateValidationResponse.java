/*
 * Gson target for a reply that carries only a numeric status code and a message; absent keys leave
 * 0 and null.
 */
package com.bravonia.vedantapp.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamDateValidationResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

}
