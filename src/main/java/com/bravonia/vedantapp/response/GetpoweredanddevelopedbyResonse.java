/*
 * Holds the parsed reply for credit details: a status and message plus image paths, names and a
 * website string.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetpoweredanddevelopedbyResonse {

    /**
     * A long here, so Gson accepts a JSON number or a numeric string for "StatusCode" and fails on
     * other text.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The path is stored exactly as sent, so any prefixing or resolving is left to the caller.
     */
    @SerializedName("AboutUsImagePath")
    @Expose
    public String AboutUsImagePath;
    @SerializedName("PoweredBy")
    @Expose
    public String PoweredBy;
    @SerializedName("PoweredByWebSite")
    @Expose
    public String PoweredByWebSite;
    @SerializedName("PoweredAndDevelopedByImagePath")
    @Expose
    public String PoweredAndDevelopedByImagePath;
    @SerializedName("DevelopedBy")
    @Expose
    public String DevelopedBy;

}
