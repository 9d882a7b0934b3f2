/*
 * Row object for locally stored bus-tracking settings, read and written through
 * TrackMyBus_Table_Table. That adapter sets IdVal directly, which is why the field has package
 * access, and fills every other column through these accessors. The four id fields carry no
 * @Expose, so a Gson built to require @Expose skips them and handles only the three VTS values.
 */
package com.bravonia.vedantapp.response.vts;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the TrackMyBus_Table table.
 */
public class TrackMyBus_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    /**
     * This field and the three ids below it are plain longs, so an unset value is saved as 0
     * rather than NULL.
     */
    private long OrgGroupId;

    private long OrgGroupBatchId;

    private long SourceId;

    private long UserId;

    @Expose
    private String VTSUrl;

    @Expose
    private String VTSDisplayMode;

    /**
     * Held as an int, whereas GetTrackMyBusResponse delivers the refresh time as a string.
     */
    @Expose
    private int VTSRefreshTime;

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public long getSourceId() {
        return SourceId;
    }

    public void setSourceId(long sourceId) {
        SourceId = sourceId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getVTSUrl() {
        return VTSUrl;
    }

    public void setVTSUrl(String vTSUrl) {
        VTSUrl = vTSUrl;
    }

    public String getVTSDisplayMode() {
        return VTSDisplayMode;
    }

    public void setVTSDisplayMode(String vTSDisplayMode) {
        VTSDisplayMode = vTSDisplayMode;
    }

    public int getVTSRefreshTime() {
        return VTSRefreshTime;
    }

    public void setVTSRefreshTime(int vTSRefreshTime) {
        VTSRefreshTime = vTSRefreshTime;
    }
}
