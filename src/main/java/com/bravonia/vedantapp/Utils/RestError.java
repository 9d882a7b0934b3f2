package com.bravonia.vedantapp.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed server call, read by Methods.handleError.
 */
public class RestError {

    /**
     * Gson leaves this null when the error body has no "message" field.
     */
    @SerializedName("message")
    @Expose
    public String message;
}
