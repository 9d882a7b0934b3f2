/*
 * Gson-mapped reply to creating a circular, giving the new circular's id and a status id and text.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCircularResponse {

    @SerializedName("CircularId")
    @Expose
    public long circularId;
    @SerializedName("StatusId")
    @Expose
    public long statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
