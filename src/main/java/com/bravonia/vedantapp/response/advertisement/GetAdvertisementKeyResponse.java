/*
 * Gson maps AndroidAdvertisementKey and StatusCode into these fields; a missing key leaves null or
 * 0.
 */
package com.bravonia.vedantapp.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAdvertisementKeyResponse {

    @SerializedName("AndroidAdvertisementKey")
    @Expose
    public String androidAdvertisementKey;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
