/*
 * Groups the student rows of one class section under an Integer label. The label has no setter,
 * and the getter returns the list that was passed in.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelForStudentList {
    /**
     * A boxed Integer, so the label can be null.
     */
    private Integer sectionLabel;
    private List<MyClassStudentListResponse.ClassStudentList> itemArrayList;

    public SectionModelForStudentList(Integer sectionLabel, List<MyClassStudentListResponse.ClassStudentList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public Integer getSectionLabel() {
        return sectionLabel;
    }

    public List<MyClassStudentListResponse.ClassStudentList> getItemArrayList() {
        return itemArrayList;
    }
}
