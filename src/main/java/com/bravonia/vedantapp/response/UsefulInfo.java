/*
 * Gson target holding a title and a description; the fields are private with getters only, so
 * other code can read them but not assign them.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsefulInfo {

    @SerializedName("Title")
    @Expose
    private String Title;

    @SerializedName("Description")
    @Expose
    private String Description;

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }
}
