/*
 * Gson target for a transaction update reply: request and response strings, a numeric Id, a
 * message and a status code.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTransactionRequestResponse {

    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ResponseString")
    @Expose
    public String responseString;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
