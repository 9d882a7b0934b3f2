package com.bravonia.vedantapp.response;

/**
 * One tile of the fees dashboard: the screen's task id, its name and the tile's drawable.
 */
public class FeesDashboardModel {

    private String item_id;
    private String name;
    /**
     * An Android drawable resource id, only meaningful against this app's resources.
     */
    private int drawable_img;

    /**
     * No argument is checked; null names and ids are stored as given.
     */
    public FeesDashboardModel(String item_id, String name, int drawable_img) {
        this.item_id = item_id;
        this.name = name;
        this.drawable_img = drawable_img;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getName() {
        return name;
    }

    public int getDrawable_img() {
        return drawable_img;
    }
}
