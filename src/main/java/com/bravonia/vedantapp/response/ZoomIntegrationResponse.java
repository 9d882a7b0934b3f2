/*
 * Gson target for an integration reply. Besides StatusCode and Message it carries an account
 * email, account password, API key and API secret, each a String that stays null when its key is
 * absent.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoomIntegrationResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("AccountEmailId")
    @Expose
    public String AccountEmailId;
    @SerializedName("AccountPassword")
    @Expose
    public String AccountPassword;
    @SerializedName("APIKey")
    @Expose
    public String APIKey;
    @SerializedName("APISecret")
    @Expose
    public String APISecret;
}
