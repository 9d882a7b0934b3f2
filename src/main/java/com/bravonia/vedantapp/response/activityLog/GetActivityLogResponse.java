/*
 * Gson target that keeps only the StatusCode from an activity log reply.
 */
package com.bravonia.vedantapp.response.activityLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetActivityLogResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
