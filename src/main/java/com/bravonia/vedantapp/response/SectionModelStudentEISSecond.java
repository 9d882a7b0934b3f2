/*
 * Pairs a section label with the V2 org-group-wise rows of StudentAttendaceDashboardResponseNew,
 * the counterpart of SectionModelStudentEIS for that response shape.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelStudentEISSecond {
    private String sectionLabel;
    private List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> itemArrayList;

    /**
     * The list reference is kept as passed, with no copy, and a null list stays null.
     */
    public SectionModelStudentEISSecond(String sectionLabel, List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentAttendaceDashboardResponseNew.TakeStudentAttendaceDashboardOrgGroupWiseV2> getItemArrayList() {
        return itemArrayList;
    }
}
