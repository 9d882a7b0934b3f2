/*
 * Holds a section label together with the notification rows listed under it, both set once in the
 * constructor; the list reference is stored and returned as given.
 */
package com.bravonia.vedantapp.Fragments;

import com.bravonia.vedantapp.response.Notification_Table;
import java.util.List;

public class SectionModelForNotificationList {
    private String sectionLabel;
    private List<Notification_Table> itemArrayList;

    public SectionModelForNotificationList(String sectionLabel, List<Notification_Table> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<Notification_Table> getItemArrayList() {
        return itemArrayList;
    }
}
