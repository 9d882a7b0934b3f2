/*
 * Ties a section label to the subject-wise attendance rows listed beneath it.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelForStudentSubject {
    private String sectionLabel;
    private List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> itemArrayList;

    /**
     * Nothing is copied or validated here: the list reference passed in is the one
     * getItemArrayList hands back, null included.
     */
    public SectionModelForStudentSubject(String sectionLabel, List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentSubjectAttendanceResponse.StudentSubjectAttendanceList> getItemArrayList() {
        return itemArrayList;
    }
}
