// Stands in for MPAndroidChart's bar data set interface
// (com.github.mikephil.charting.interfaces.datasets.IBarDataSet): what the bar chart reads to draw.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {

    List<BarEntry> getEntries();

    String getLabel();

    int getColor();
}
