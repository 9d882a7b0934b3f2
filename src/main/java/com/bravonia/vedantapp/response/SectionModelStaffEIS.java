/*
 * Wraps staff attendance detail rows from StaffAttendaceDashboardResponse under a section label,
 * one object per labelled group.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelStaffEIS {
    private String sectionLabel;
    private List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> itemArrayList;

    /**
     * The list is kept by reference, so rows added to it after construction change what this
     * section returns.
     */
    public SectionModelStaffEIS(String sectionLabel, List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> getItemArrayList() {
        return itemArrayList;
    }
}
