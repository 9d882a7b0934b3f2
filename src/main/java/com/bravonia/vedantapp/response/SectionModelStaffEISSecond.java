/*
 * Has the same label-plus-rows shape as SectionModelStaffEIS, but its rows are of the
 * StaffAttendaceDashboardResponseSecond type, whose fields differ even though the nested class
 * name is the same.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelStaffEISSecond {
    private String sectionLabel;
    private List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> itemArrayList;

    /**
     * Arguments are stored unchanged; a null label or list is returned as null.
     */
    public SectionModelStaffEISSecond(String sectionLabel, List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> getItemArrayList() {
        return itemArrayList;
    }
}
