/*
 * Gson target for the add-online-fee reply: a status code, a message, a separate validation
 * message, a record id that is 0 when absent, and request and result strings kept as text.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddOnlineFeeResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("RequestString")
    @Expose
    public String RequestString;
    @SerializedName("ResultString")
    @Expose
    public String ResultString;

}
