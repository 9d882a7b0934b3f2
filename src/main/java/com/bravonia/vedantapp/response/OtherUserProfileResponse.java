/*
 * Gson shape of a single flat reply: a message, a status code, and an Id with its display title,
 * login title and organisation name. Here StatusCode is a String rather than an int or long.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherUserProfileResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Id")
    @Expose
    public String Id;
    @SerializedName("DisplayTitle")
    @Expose
    public String DisplayTitle;
    @SerializedName("LoginTitle")
    @Expose
    public String LoginTitle;
    @SerializedName("OrganizationName")
    @Expose
    public String OrganizationName;

}
