/*
 * Robolectric tests that open hub tile 30601 to reach the MIS summary dashboard. From there they
 * switch among its employee, user, student and library tabs; each tab is a child fragment placed
 * in frameLayout. Each test reads the first row's name and counts, then taps through to the
 * drill-down screens. Every test builds its own AppDriver, which stop closes afterwards. One test
 * holds back the server's ClassCastCategorywise answer on a latch until the department screen has
 * been left. It then checks that the screen it went back to still shows its own row. The helpers
 * read the current tab, a TextView's text, and the name and two counts of a list's first row.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISLibraryDetailsSummaryFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISLibrarySummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISStudentDeptTotalActiveSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISStudentOrgTotalActiveSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISSubEmployeeSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISTypeWiseDetailUserSummary;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISTypeWiseUserSummary;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISUserListUserSummary;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.MISUserSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.StudentMISLevelOneSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.StudentMISSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.MISSummaryDashboard;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The MIS summary counts the employees and the students of each org sub group, by status or gender, and drills down to its
 * organisations; the users of a sub group down to each registered user; the resources of each library by status.
 */
@RunWith(RobolectricTestRunner.class)
public class MISSummaryTest {

    /**
     * Assigned at the start of each test rather than in a Before method; stop closes it.
     */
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
        // The rows appear only after the summary is fetched, so the test waits for an adapter and
        // at least one child before reading row 0.
        app.waitFor("the employee summary", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        // The sub group's name, then its total count, then its active count, as the screen shows
        // them.
        assertEquals(List.of("Primary Schools", "3", "3"), row(rows));

        Spinner grouping = app.view(R.id.spnStatus);
        // Index 1 of spnStatus switches to gender counts; the same txtCount and txtActiveCount
        // views then read 2 and 1.
        grouping.setSelection(1);
        app.waitFor("the gender counts", () -> row(rows).equals(List.of("Primary Schools", "2", "1")));

        // Tapping the first sub group's name opens its organisations.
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
        // A one-slot array lets the lambda hand out the fragment it found, because a lambda can
        // only capture effectively final locals.
        Fragment[] tab = new Fragment[1];
        app.waitFor("the user summary", () -> {
            // Each poll reads frameLayout again until it holds the user tab with a list that has
            // rows.
            tab[0] = app.screen().getChildFragmentManager().findFragmentById(R.id.frameLayout);
            return tab[0] instanceof MISUserSummarizedDashboardFragment && tab[0].getView() != null
                    && ((RecyclerView) tab[0].getView().findViewById(R.id.rvUserSummaryList)).getChildCount() > 0;
        });
        // The school's users: five student/parent logins and three employees.
        View row = ((RecyclerView) tab[0].getView().findViewById(R.id.rvUserSummaryList)).getChildAt(0);
        assertEquals(List.of("Primary Schools", "5", "3"), List.of(((TextView) row.findViewById(R.id.txtOrgName)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtStudentCount)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtEmployeeCount)).getText().toString()));

        // Of the student logins only Aarav's phone is registered: the school, his division, Aarav.
        row.findViewById(R.id.txtStudentCount).performClick();
        app.waitForScreen(MISTypeWiseUserSummary.class);
        app.waitFor("the school's student logins", () -> app.texts().contains("Green Valley School"));
        // The user count, registered and not registered: 1 + 4 = 5.
        assertEquals(List.of("5", "1", "4"), List.of(shownText(R.id.tv_user_count), shownText(R.id.tv_app_registered), shownText(R.id.tv_app_not_registered)));
        app.<View>view(R.id.tv_app_registered).performClick();
        app.waitForScreen(MISTypeWiseDetailUserSummary.class);
        app.waitFor("the division", () -> app.texts().contains("Class 5 A"));
        assertEquals("1", shownText(R.id.tv_count));
        // Tapping the division's count lists its registered logins one by one.
        app.<View>view(R.id.tv_count).performClick();
        app.waitForScreen(MISUserListUserSummary.class);
        app.waitFor("the registered login", () -> app.texts().containsAll(List.of("GV0701", "Aarav Sharma", "9000000011")));
    }

    @Test
    public void studentTabCountsTheStudentsOfEachSubGroupAndItsOrganisations() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30601");
        app.waitForScreen(MISSummaryDashboard.class);

        app.click(R.id.btnStudent);
        app.waitFor("the student summary", () -> tab() instanceof StudentMISSummarizedDashboardFragment && tab().getView() != null
                && ((RecyclerView) tab().getView().findViewById(R.id.rvUserSummaryList)).getChildCount() > 0);
        // Read only after the wait, which ensures this tab's list already has at least one child.
        RecyclerView rows = tab().getView().findViewById(R.id.rvUserSummaryList);
        // Aarav, Meera and Rohan, all active.
        assertEquals(List.of("Primary Schools", "3", "3"), row(rows));
        rows.getChildAt(0).findViewById(R.id.txtOrgName).performClick();
        app.waitForScreen(StudentMISLevelOneSummarizedDashboardFragment.class);
        app.waitFor("the school's row", () -> app.texts().contains("Green Valley School"));
        // The school row repeats the sub group's 3 total and 3 active.
        assertEquals(List.of("Green Valley School", "3", "3"), row(app.view(R.id.rvUserSummaryList)));
    }

    @Test
    public void departmentGridAnsweredAfterTheScreenIsLeftIsDropped() throws Exception {
        app = new AppDriver();
        // The school's department and its classes by cast category; the grid answers only once the screen is left.
        CountDownLatch left = new CountDownLatch(1);
        // Set by the handler when the grid request arrives, so the test knows the request is in
        // flight before it leaves the screen.
        AtomicBoolean gridAsked = new AtomicBoolean();
        // Every StudentSummary call gets the same single row. Only the ClassCastCategorywise
        // filter blocks, waiting on the latch.
        app.server.on("/api/student/StudentSummary", r -> {
            if (r.get("Filter").equals("ClassCastCategorywise")) {
                gridAsked.set(true);
                try {
                    // The wait is capped at 20 seconds, so the handler answers even if the latch
                    // is never counted down.
                    left.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            // The single quotes parse because Gson's JsonParser.parseString reads leniently.
            return JsonParser.parseString("{'StatusCode':1,'Message':'Success','StudentSummaryList':[{'Department':'Primary','DepartmentId':'1',"
                    + "'Class':'Class 5','CastCategory':'General','Total':'2','Active':'2','Male':'1','Female':'1'}]}");
        });
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30601");
        app.waitForScreen(MISSummaryDashboard.class);
        app.click(R.id.btnStudent);
        app.waitFor("the student summary", () -> tab() instanceof StudentMISSummarizedDashboardFragment && tab().getView() != null
                && ((RecyclerView) tab().getView().findViewById(R.id.rvUserSummaryList)).getChildCount() > 0);
        ((RecyclerView) tab().getView().findViewById(R.id.rvUserSummaryList)).getChildAt(0).findViewById(R.id.txtOrgName).performClick();
        app.waitForScreen(StudentMISLevelOneSummarizedDashboardFragment.class);
        app.waitFor("the school's row", () -> app.<RecyclerView>view(R.id.rvUserSummaryList).getChildCount() > 0);
        // Each tap on the first row's txtCount goes one level deeper: the school's organisation
        // totals, then the department.
        app.<RecyclerView>view(R.id.rvUserSummaryList).getChildAt(0).findViewById(R.id.txtCount).performClick();
        app.waitForScreen(MISStudentOrgTotalActiveSummarizedDashboardFragment.class);
        app.waitFor("the department's row", () -> app.<RecyclerView>view(R.id.rvUserSummaryList).getChildCount() > 0);
        app.<RecyclerView>view(R.id.rvUserSummaryList).getChildAt(0).findViewById(R.id.txtCount).performClick();
        app.waitForScreen(MISStudentDeptTotalActiveSummarizedDashboardFragment.class);

        // Index 2 is the choice the test expects to send the ClassCastCategorywise request, which
        // the handler then holds.
        app.<Spinner>view(R.id.spnStatus).setSelection(2);
        app.waitFor("the grid request", gridAsked::get);
        // The screen is left while the request is held, so its answer arrives after the department
        // screen is gone.
        app.activity.onBackPressed();
        app.waitForScreen(MISStudentOrgTotalActiveSummarizedDashboardFragment.class);
        // The latch is released only once the earlier screen is back, so the grid's answer comes
        // in after the user has left.
        left.countDown();
        // Nothing signals that the late answer has been handled, so waitFor runs out 1.5 seconds
        // of wall time before the check.
        long settled = System.currentTimeMillis() + 1500;
        app.waitFor("the late grid", () -> System.currentTimeMillis() > settled);
        // The organisation screen still shows its own row: Primary, with 2 total and 2 active,
        // taken from the handler's one row.
        assertEquals(List.of("Primary", "2", "2"), row(app.view(R.id.rvUserSummaryList)));
    }

    @Test
    public void libraryTabCountsTheResourcesOfEachLibraryByStatus() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        ManagementSteps.openHubTile(app, "30601");
        app.waitForScreen(MISSummaryDashboard.class);

        app.click(R.id.btnLibrary);
        app.waitFor("the library summary", () -> tab() instanceof MISLibrarySummarizedDashboardFragment && tab().getView() != null
                && ((RecyclerView) tab().getView().findViewById(R.id.rvLibraryList)).getChildCount() > 0);
        View library = ((RecyclerView) tab().getView().findViewById(R.id.rvLibraryList)).getChildAt(0);
        // The library's name and its resource count.
        assertEquals(List.of("Main Library", "3"), List.of(((TextView) library.findViewById(R.id.tv_org_grp_name)).getText().toString(),
                ((TextView) library.findViewById(R.id.tvBookCount)).getText().toString()));
        library.findViewById(R.id.tvBookCount).performClick();
        app.waitForScreen(MISLibraryDetailsSummaryFragment.class);
        // Two books on the shelf, Charlotte's Web lent out.
        app.waitFor("the statuses", () -> app.texts().containsAll(List.of("Available", "Borrowed")));
        // The detail total equals the library row's count of 3.
        assertEquals("3", shownText(R.id.txtTotalCount));
    }

    /** The dashboard the MIS summary tabs show. */
    private Fragment tab() {
        // The dashboard keeps its tabs in frameLayout under its child fragment manager; this
        // returns null until a tab is attached.
        return app.screen().getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private String shownText(int id) {
        return app.<TextView>view(id).getText().toString();
    }

    /** The name and the two counts of the first row. */
    private static List<String> row(RecyclerView rows) {
        // Only the first laid-out child is read. Callers wait for getChildCount() > 0 first,
        // because with no children row is null.
        android.view.View row = rows.getChildAt(0);
        return List.of(((TextView) row.findViewById(R.id.txtOrgName)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtCount)).getText().toString(),
                ((TextView) row.findViewById(R.id.txtActiveCount)).getText().toString());
    }
}
