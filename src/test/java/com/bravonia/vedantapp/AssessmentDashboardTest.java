package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.attendanceDashboard.AssesmentDashboard;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** J94: the assessment dashboard counts each class's students by the range of their term percentage and charts the counts. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentDashboardTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void classWiseSummaryChartsTheStudentsByRange() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30647");
        app.waitForScreen(AssesmentDashboard.class);

        BarChart chart = app.screen().getView().findViewById(R.id.chart);
        app.waitFor("the chart's bars", () -> data(chart) != null);
        BarData data = data(chart);
        assertEquals(List.of(">90", ">75", ">60", ">45", "<45"), data.getXVals());
        assertEquals(1, data.getDataSets().size());
        BarDataSet classFive = (BarDataSet) data.getDataSets().get(0);
        assertEquals("Class 5", classFive.getLabel());
        // Aarav has 82 % and Meera 64 % in term 1.
        List<Float> counts = new ArrayList<>();
        for (BarEntry entry : classFive.getEntries())
            counts.add(entry.getVal());
        assertEquals(List.of(0f, 1f, 1f, 0f, 0f), counts);
        assertTrue(app.texts().toString(), app.texts().contains("Class 5"));
    }

    private static BarData data(BarChart chart) {
        try {
            Field field = BarChart.class.getDeclaredField("data");
            field.setAccessible(true);
            return (BarData) field.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
