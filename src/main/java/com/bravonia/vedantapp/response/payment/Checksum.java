/*
 * Gson target for a reply holding a status code, a message and a checksum string read from the key
 * CheckSum.
 */
package com.bravonia.vedantapp.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checksum {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CheckSum")
    @Expose
    public String checkSum;

}
