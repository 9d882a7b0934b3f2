/*
 * Pairs a section heading with the subject-wise attendance rows listed under it. Both values are
 * set once in the constructor and read through getters, and the list is stored and returned as the
 * same reference it was given.
 */
package com.bravonia.vedantapp.Fragments.Attendance;

import com.bravonia.vedantapp.response.StudentSubjectwiseAttendanceResponse;
import java.util.List;

public class SectionModelForSubStuAttendanceList {
    private String sectionLabel;
    private List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> itemArrayList;

    public SectionModelForSubStuAttendanceList(String sectionLabel, List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentSubjectwiseAttendanceResponse.MonthList.SubjectWiseStudentAttendanceList> getItemArrayList() {
        return itemArrayList;
    }
}
