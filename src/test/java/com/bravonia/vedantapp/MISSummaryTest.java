package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISSubEmployeeSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISUserSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.MISSummaryDashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J93: the MIS summary counts the employees of each org sub group, by status or gender, and drills down to its organisations. */
@RunWith(RobolectricTestRunner.class)
public class MISSummaryTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void employeeSummaryCountsBySubGroupAndDrillsDownToTheSchool() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30601");
        app.waitForScreen(MISSummaryDashboard.class);

        RecyclerView rows = app.view(R.id.rvUserSummaryList);
        app.waitFor("the employee summary", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        assertEquals(List.of("Primary Schools", "3", "3"), row(rows));

        Spinner grouping = app.view(R.id.spnStatus);
        grouping.setSelection(1);
        app.waitFor("the gender counts", () -> row(rows).equals(List.of("Primary Schools", "2", "1")));

        rows.getChildAt(0).findViewById(R.id.txtOrgName).performClick();
        app.waitForScreen(MISSubEmployeeSummarizedDashboardFragment.class);
        app.waitFor("the school's row", () -> app.texts().contains("Green Valley School"));
    }

    @Test
    public void userTabCountsTheStudentAndEmployeeUsersOfEachSubGroup() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30601");
        app.waitForScreen(MISSummaryDashboard.class);

        app.click(R.id.btnUser);
        Fragment[] tab = new Fragment[1];
        app.waitFor("the user summary", () -> {
            tab[0] = app.screen().getChildFragmentManager().findFragmentById(R.id.frameLayout);
            return tab[0] instanceof MISUserSummarizedDashboardFragment && tab[0].getView() != null
                    && ((RecyclerView) tab[0].getView().findViewById(R.id.rvUserSummaryList)).getChildCount() > 0;
        });
        // The school's users: five student/parent logins and three employees.
        View row = ((RecyclerView) tab[0].getView().findViewById(R.id.rvUserSummaryList)).getChildAt(0);
        assertEquals(List.of("Primary Schools", "5", "3"), List.of(((TextView) row.findViewById(R.id.txtOrgName)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtStudentCount)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtEmployeeCount)).getText().toString()));
    }

    /** The name and the two counts of the first row. */
    private static List<String> row(RecyclerView rows) {
        android.view.View row = rows.getChildAt(0);
        return List.of(((TextView) row.findViewById(R.id.txtOrgName)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtCount)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtActiveCount)).getText().toString());
    }
}
