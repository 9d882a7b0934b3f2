/*
 * Pairs a section heading with the fee consolidation entries listed under it; both are set once in
 * the constructor and only read afterwards.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelForFees {
    private String sectionLabel;
    private List<FeesResponse.FeeConsolidateList> itemArrayList;

    public SectionModelForFees(String sectionLabel, List<FeesResponse.FeeConsolidateList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<FeesResponse.FeeConsolidateList> getItemArrayList() {
        return itemArrayList;
    }
}
