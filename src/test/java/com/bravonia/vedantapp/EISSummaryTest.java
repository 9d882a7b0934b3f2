package com.bravonia.vedantapp;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.SummarizeDashboard.EmployeeOrgSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.EISSummaryDashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J92: the EIS summary counts the employees of each org group and drills down to its organisations. */
@RunWith(RobolectricTestRunner.class)
public class EISSummaryTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void employeeSummaryCountsAndDrillsDownToTheSchool() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30537");
        app.waitForScreen(EISSummaryDashboard.class);

        RecyclerView rows = app.view(R.id.rvUserSummaryList);
        app.waitFor("the employee summary", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Green Valley Education Trust"));
        assertTrue(texts.toString(), texts.contains("3"));

        rows.getChildAt(0).performClick();
        app.waitForScreen(EmployeeOrgSummarizedDashboardFragment.class);
        app.waitFor("the school's row", () -> app.texts().contains("Green Valley School"));
    }
}
