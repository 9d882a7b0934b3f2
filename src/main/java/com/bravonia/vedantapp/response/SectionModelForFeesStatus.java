/*
 * Pairs a section label with the fee-status rows shown under it, as one group of a list shown in
 * labelled sections.
 */
package com.bravonia.vedantapp.response;

import java.util.List;

public class SectionModelForFeesStatus {
    private String sectionLabel;
    private List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> itemArrayList;

    /**
     * Stores both references as given, with no copy and no null check, so later changes to the
     * caller's list show through getItemArrayList.
     */
    public SectionModelForFeesStatus(String sectionLabel, List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<MISFeeStatusResponse.ConsolidateFeeStatusOutList> getItemArrayList() {
        return itemArrayList;
    }
}
