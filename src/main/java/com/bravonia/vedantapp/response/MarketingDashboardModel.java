/*
 * Holds an item identifier and a drawable resource id for one dashboard entry.
 */
package com.bravonia.vedantapp.response;

public class MarketingDashboardModel {
    public String item_id = "";
    public int drawable_img = 0;

    /**
     * Assigns each field directly and then again through its setter with the same value, so both
     * steps leave the same state.
     */
    public MarketingDashboardModel(String item_id, int drawable_img) {
        this.item_id = item_id;
        this.drawable_img = drawable_img;
        setItem_id(item_id);
        setDrawable_img(drawable_img);
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getDrawable_img() {
        return drawable_img;
    }

    public void setDrawable_img(int drawable_img) {
        this.drawable_img = drawable_img;
    }
}
