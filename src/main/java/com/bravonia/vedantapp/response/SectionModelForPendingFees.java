/*
 * Groups pending-fee dashboard detail rows under one section label, for a list shown in labelled
 * sections.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelForPendingFees {
    private String sectionLabel;
    private List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> itemArrayList;

    /**
     * Keeps the passed list itself rather than a copy; a null list is stored and returned as null.
     */
    public SectionModelForPendingFees(String sectionLabel, List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<PendingFeeDashboardResponse.PendingFeeDashboardDetailOut> getItemArrayList() {
        return itemArrayList;
    }
}
