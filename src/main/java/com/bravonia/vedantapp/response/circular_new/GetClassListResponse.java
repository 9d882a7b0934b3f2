/*
 * Gson target for one class entry: a numeric source id, its title, and a source type id kept as a
 * string.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClassListResponse {

    /**
     * Stays 0 when the key is missing.
     */
    @SerializedName("SourceId")
    @Expose
    public long sourceId;
    @SerializedName("SourceTitle")
    @Expose
    public String sourceTitle;
    @SerializedName("SourceTypeId")
    @Expose
    public String sourceTypeId;
}
