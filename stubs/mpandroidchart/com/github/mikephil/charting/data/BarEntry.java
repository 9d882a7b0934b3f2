// Stands in for MPAndroidChart's bar entry (com.github.mikephil.charting.data.BarEntry): one bar's
// value at an x index.
package com.github.mikephil.charting.data;

public class BarEntry {

    private final float value;
    private final int xIndex;

    public BarEntry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return value;
    }

    public int getXIndex() {
        return xIndex;
    }
}
