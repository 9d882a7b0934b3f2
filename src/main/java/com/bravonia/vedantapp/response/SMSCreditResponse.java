/*
 * Gson body for an SMS-credit reply, carrying a status code, a message and the credit value as a
 * string.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSCreditResponse {

@SerializedName("StatusCode")
@Expose
public long statusCode;
@SerializedName("Message")
@Expose
public String message;
@SerializedName("SMSCredit")
@Expose
public String SMSCredit;

}
