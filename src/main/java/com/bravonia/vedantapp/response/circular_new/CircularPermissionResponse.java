/*
 * Gson-mapped reply telling whether the user may create circulars and run admin actions, plus a
 * message and status code.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularPermissionResponse {

    @SerializedName("AllowCreate")
    @Expose
    public boolean allowCreate;
    @SerializedName("CircularAdminExecute")
    @Expose
    public boolean circularAdminExecute;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Read as a long, where other replies such as the category strength one use an int.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
