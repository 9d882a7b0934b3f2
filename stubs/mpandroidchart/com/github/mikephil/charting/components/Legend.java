// Stands in for MPAndroidChart's legend settings (com.github.mikephil.charting.components.Legend):
// whether the chart draws its legend of data-set labels.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
