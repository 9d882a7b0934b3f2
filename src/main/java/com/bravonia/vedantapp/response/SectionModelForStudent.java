/*
 * Holds a section label and the per-class present-detail rows from
 * StudentAttendaceDashboardResponse that belong under it.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelForStudent {
    private String sectionLabel;
    private List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> itemArrayList;

    /**
     * Both arguments are stored by reference and not checked; getItemArrayList returns that same
     * list, so edits on either side are shared.
     */
    public SectionModelForStudent(String sectionLabel, List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedPresentDtl> getItemArrayList() {
        return itemArrayList;
    }
}
