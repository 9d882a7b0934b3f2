/*
 * Gson fills these public fields from the capitalized JSON keys named in @SerializedName; an
 * absent key leaves null, or 0 for statusCode.
 */
package com.bravonia.vedantapp.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAdvertisementConfigurationResponse {

    @SerializedName("ConfigurationValue")
    @Expose
    public String configurationValue;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
