/*
 * Gson-mapped entry pairing a circular type id with its display title.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularTypeListResponse {

    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Title")
    @Expose
    public String title;

}
