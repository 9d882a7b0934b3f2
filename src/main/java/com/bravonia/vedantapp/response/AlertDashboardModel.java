package com.bravonia.vedantapp.response;

/**
 * One tile of the alert dashboard: the screen's task id and the tile's drawable.
 */
public class AlertDashboardModel {

    /**
     * There are no setters, so both values are fixed at construction.
     */
    private String item_id;
    private int drawable_img;

    public AlertDashboardModel(String item_id, int drawable_img) {
        this.item_id = item_id;
        this.drawable_img = drawable_img;
    }

    public String getItem_id() {
        return item_id;
    }

    public int getDrawable_img() {
        return drawable_img;
    }
}
