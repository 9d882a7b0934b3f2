/*
 * Gson target for the submit reply; statusCode is a boxed Long, so an absent key yields null
 * rather than 0.
 */
package com.bravonia.vedantapp.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTestResponse {

    @SerializedName("StatusCode")
    @Expose
    public Long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

}
