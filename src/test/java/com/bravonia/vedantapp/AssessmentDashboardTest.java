/*
 * Opens the assessment dashboard from the management hub and checks that the one seeded class
 * appears on the bar chart and in the table with five percentage-range counts. Clicking one count
 * then opens the list of students in that range. The chart's data is read from a private field
 * through reflection, because the test needs the values behind the bars.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.attendanceDashboard.AssesmentDashboard;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.AssessementDetailsFragment;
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

/**
 * The assessment dashboard counts each class's students by the range of their term percentage, charts the counts and lists
 * the students of a count.
 */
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
        // The data stays null until the chart is filled from the server's answer.
        app.waitFor("the chart's bars", () -> data(chart) != null);
        BarData data = data(chart);
        // Ranges run from highest to lowest, so entry 0 is the >90 bar and entry 4 is <45.
        assertEquals(List.of(">90", ">75", ">60", ">45", "<45"), data.getXVals());
        assertEquals(1, data.getDataSets().size());
        BarDataSet classFive = (BarDataSet) data.getDataSets().get(0);
        assertEquals("Class 5", classFive.getLabel());
        // Aarav has 82 % and Meera 64 % in term 1.
        List<Float> counts = new ArrayList<>();
        for (BarEntry entry : classFive.getEntries())
            counts.add(entry.getVal());
        // The first student's 82 lands only in >75 (index 1) and the second student's 64 only in
        // >60 (index 2). Each student is counted once, in the highest range their percentage
        // exceeds, not in every lower range as well.
        assertEquals(List.of(0f, 1f, 1f, 0f, 0f), counts);
        assertTrue(app.texts().toString(), app.texts().contains("Class 5"));

        RecyclerView table = app.screen().getView().findViewById(R.id.rvScrollableClassWise);
        app.waitFor("the class counts", () -> table.getChildCount() > 0);
        View row = table.getChildAt(0);
        // The row repeats the five counts in chart order and ends with the class total: 0+1+1+0+0
        // = 2.
        assertEquals(List.of("0", "1", "1", "0", "0", "2"), List.of(text(row, R.id.txtNineHund), text(row, R.id.txtEightyNine), text(row, R.id.txtSevenOne),
                text(row, R.id.txSixOne), text(row, R.id.txtFiveOne), text(row, R.id.txtTotalCount)));
        // The second cell holds the >75 count; clicking it opens the details for that range alone.
        row.findViewById(R.id.txtEightyNine).performClick();
        app.waitForScreen(AssessementDetailsFragment.class);
        app.waitFor("the students above 75 %", () -> app.texts().contains("Aarav Sharma"));
        // The listed student's id and phone number are shown; the student with 64 % falls outside
        // this range and must be absent.
        assertTrue(app.texts().containsAll(List.of("GV0701", "9000000011")));
        assertFalse(app.texts().contains("Meera Patel"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * If the chart class has no field named data, the test fails here with an AssertionError.
     */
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
