/*
 * Groups the org-group-wise student attendance summaries of StudentAttendaceDashboardResponse
 * under one section label.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelStudentEIS {
    private String sectionLabel;
    private List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> itemArrayList;

    /**
     * Stores the caller's list directly and getItemArrayList returns it unchanged, so the section
     * and the caller share one list.
     */
    public SectionModelStudentEIS(String sectionLabel, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> getItemArrayList() {
        return itemArrayList;
    }
}
