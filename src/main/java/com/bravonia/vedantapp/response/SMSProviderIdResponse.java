/*
 * Gson body for an SMS-provider reply, carrying a status, a message, a provider id and a login
 * label.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSProviderIdResponse {

@SerializedName("StatusCode")
@Expose
public long statusCode;
@SerializedName("Message")
@Expose
public String message;
@SerializedName("SMSProviderId")
@Expose
public String SMSProviderId;
/**
 * The JSON key "LoginByTitle" is read into the field named LoginBasedOn.
 */
@SerializedName("LoginByTitle")
@Expose
public String LoginBasedOn;

}
