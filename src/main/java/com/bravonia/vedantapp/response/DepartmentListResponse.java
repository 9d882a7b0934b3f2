/*
 * Gson target for one department entry, using the same keys as DepartmentList but reading
 * SourceTypeId and SourceId as longs, 0 when missing.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentListResponse {

    @SerializedName("SourceTypeId")
    @Expose
    public long sourceTypeId;
    @SerializedName("SourceTypeTitle")
    @Expose
    public String sourceTypeTitle;
    @SerializedName("SourceTitle")
    @Expose
    public String sourceTitle;
    @SerializedName("SourceId")
    @Expose
    public long sourceId;

}
