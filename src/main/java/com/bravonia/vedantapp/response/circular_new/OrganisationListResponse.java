/*
 * Gson target for one organisation entry, with numeric source and type ids and their titles.
 * Missing ids stay 0.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganisationListResponse {

    @SerializedName("SourceId")
    @Expose
    public long sourceId;
    @SerializedName("SourceTitle")
    @Expose
    public String sourceTitle;
    @SerializedName("SourceTypeId")
    @Expose
    public long sourceTypeId;
    @SerializedName("SourceTypeTitle")
    @Expose
    public String sourceTypeTitle;
}
