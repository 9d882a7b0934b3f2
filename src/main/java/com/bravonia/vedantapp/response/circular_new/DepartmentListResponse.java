/*
 * Gson-mapped entry that pairs a source id and title with a source type id and title, so an entry
 * can be grouped by its type.
 */
package com.bravonia.vedantapp.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentListResponse {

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
