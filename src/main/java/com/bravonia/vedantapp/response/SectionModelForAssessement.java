/*
 * Groups the subject detail rows of one section for an assessment list, under a section id and a
 * label.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelForAssessement {
    private String sectionLabel;
    private String sectionId;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Holds the list object passed to the constructor. The getter returns that same reference, so
     * changes made through it show up here.
     */
    private List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> itemArrayList;

    /**
     * Takes sectionId first and sectionLabel second. Swapping the two strings at a call site
     * compiles but mixes up the id and the label.
     */
    public SectionModelForAssessement(String sectionId, String sectionLabel, List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
        this.sectionId=sectionId;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<AssessmentDashboardResponse.TeacherWiseSubjectList1.TeacherwiseSubjectdetailsList> getItemArrayList() {
        return itemArrayList;
    }
}
