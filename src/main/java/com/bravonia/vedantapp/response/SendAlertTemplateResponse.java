/*
 * Gson target for a reply holding a template, a field value and a status code; statusCode reads 0
 * when its key is missing.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendAlertTemplateResponse {

    @SerializedName("Field")
    @Expose
    public String Field;
    @SerializedName("Template")
    @Expose
    public String Template;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
