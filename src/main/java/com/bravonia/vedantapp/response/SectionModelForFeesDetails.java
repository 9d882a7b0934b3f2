/*
 * Pairs a section heading with the collection group entries listed under it, both fixed at
 * construction.
 */
package com.bravonia.vedantapp.response;

import com.bravonia.vedantapp.response.payment.StudentCollectionGroupListResponse;
import java.util.List;

public class SectionModelForFeesDetails {
    private String sectionLabel;
    private List<StudentCollectionGroupListResponse.ReceiptBookListV2.StudentCollectionGroupListV2> itemArrayList;

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getItemArrayList.
     */
    public SectionModelForFeesDetails(String sectionLabel, List<StudentCollectionGroupListResponse.ReceiptBookListV2.StudentCollectionGroupListV2> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<StudentCollectionGroupListResponse.ReceiptBookListV2.StudentCollectionGroupListV2> getItemArrayList() {
        return itemArrayList;
    }
}
