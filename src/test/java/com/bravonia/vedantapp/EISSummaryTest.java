/*
 * Opens the EIS summary dashboard from the hub and checks the counts in its employee, student,
 * transport, library and user tabs. It then follows taps down to organisations, user types, roles,
 * departments, divisions, routes and students. openSummary creates the AppDriver and must be
 * called first in each test, because stop closes the field it sets. tab clicks a tab button and
 * polls until the fragment in frameLayout is of the expected type and its list has rows, then
 * returns that fragment's view. firstRow and texts read a row's label strings in the order of the
 * ids passed, so each assertion compares a whole row at once. Every tap is followed by
 * waitForScreen and a waitFor on data, because screens are shown before their rows arrive.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.SummarizeDashboard.DetailsSummaryFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.EmployeeOrgSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.LibrarySummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.StudentOrgSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.StudentSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.TransportRouteFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.TransportStudentFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.TransportSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.TypeDetailsUserSummaryEmployeeFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.TypeDetailsUserSummaryFragment;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.TypeWiseUserSummary;
import com.bravonia.vedantapp.Fragments.SummarizeDashboard.UserSummarizedDashboardFragment;
import com.bravonia.vedantapp.Fragments.attendanceDashboard.EISSummaryDashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The EIS summary counts the employees of each org group and drills down to its organisations. */
@RunWith(RobolectricTestRunner.class)
public class EISSummaryTest {

    /**
     * Set by openSummary, which every test calls first.
     */
    private AppDriver app;

    @After
    public void stop() {
        // Runs after each test, whether it passed or failed, and releases the driver openSummary
        // created.
        app.close();
    }

    @Test
    public void employeeSummaryCountsAndDrillsDownToTheSchool() throws Exception {
        // No tab is tapped here: after the dashboard opens, rvUserSummaryList is already in the
        // view tree and is read directly.
        openSummary();
        RecyclerView rows = app.view(R.id.rvUserSummaryList);
        // Both the adapter and laid-out children are awaited, so the later getChildAt(0) gets a
        // real row.
        app.waitFor("the employee summary", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Green Valley Education Trust"));
        // contains searches the whole screen, so this checks that "3" appears somewhere, not in a
        // particular column.
        assertTrue(texts.toString(), texts.contains("3"));

        // Tapping the whole row, not one of its labels, opens
        // EmployeeOrgSummarizedDashboardFragment.
        rows.getChildAt(0).performClick();
        app.waitForScreen(EmployeeOrgSummarizedDashboardFragment.class);
        app.waitFor("the school's row", () -> app.texts().contains("Green Valley School"));
    }

    @Test
    public void studentTransportAndLibraryTabsCountTheirRows() throws Exception {
        openSummary();
        // Students of the org group: three, all active.
        View students = tab(R.id.btnStudent, StudentSummarizedDashboardFragment.class, R.id.rvUserSummaryList);
        // The order of the ids gives the order of the expected values: name, count, then active
        // count, which are equal here.
        assertEquals(List.of("Green Valley Education Trust", "3", "3"), firstRow(students, R.id.rvUserSummaryList, R.id.txtOrgName, R.id.txtCount, R.id.txtActiveCount));

        // The school's bus students (three) on two routes, and the totals above.
        View transport = tab(R.id.btnTransport, TransportSummarizedDashboardFragment.class, R.id.rvTrasnportList);
        // The values follow the id order: route count 2, then student count 3.
        assertEquals(List.of("Green Valley School", "2", "3"), firstRow(transport, R.id.rvTrasnportList, R.id.tv_org_grp_name, R.id.tv_route_count, R.id.tv_stdnt_count));
        // The totals are read from the tab's view outside the list, so they are not tied to a row.
        assertEquals("3", ((TextView) transport.findViewById(R.id.tvTotalStudentCount)).getText().toString());
        assertEquals("2", ((TextView) transport.findViewById(R.id.tvTotalRouteCount)).getText().toString());

        // The org group's library holds three books.
        View library = tab(R.id.btnLibrary, LibrarySummarizedDashboardFragment.class, R.id.rvLibraryList);
        // Reads the group name and the book count from the first row of the library list.
        assertEquals(List.of("Green Valley Education Trust", "3"), firstRow(library, R.id.rvLibraryList, R.id.tv_org_grp_name, R.id.tvBookCount));
    }

    @Test
    public void userTabDrillsDownToTheUnregisteredStudentsOfADivision() throws Exception {
        openSummary();
        View users = tab(R.id.btnUser, UserSummarizedDashboardFragment.class, R.id.rvUserSummaryList);
        // Nine users of the org group log in: five student/parent, three employee, one admin.
        assertEquals(List.of("Green Valley Education Trust", "9"), firstRow(users, R.id.rvUserSummaryList, R.id.txtOrgName, R.id.txtCount));

        ((RecyclerView) users.findViewById(R.id.rvUserSummaryList)).getChildAt(0).findViewById(R.id.txtOrgName).performClick();
        // Tapping the name label of the first user row opens the type-wise summary.
        app.waitForScreen(TypeWiseUserSummary.class);
        RecyclerView types = app.view(R.id.rvScrollable);
        // Polls until the type rows are laid out before reading the first one.
        app.waitFor("the user types", () -> types.getChildCount() > 0);
        // Of the five student users only Aarav has the app on a device.
        View studentType = types.getChildAt(0);
        // The registered and unregistered counts add up to the user count: 1 + 4 = 5.
        assertEquals(List.of("Student", "5", "1", "4"), texts(studentType, R.id.tv_type, R.id.tv_user_count, R.id.tv_app_registered, R.id.tv_app_not_registered));

        // The Employee type's count opens its unregistered employees by role: two of the three have no device.
        types.getChildAt(1).findViewById(R.id.tv_app_not_registered).performClick();
        // The second type row's unregistered count was tapped, and it opens the employee detail
        // screen grouped by role.
        app.waitForScreen(TypeDetailsUserSummaryEmployeeFragment.class);
        // The header total is filled along with the data, so waiting for "2" also waits for the
        // rows.
        app.waitFor("the employees by role", () -> app.<TextView>view(R.id.tv_total_count).getText().toString().equals("2"));
        assertEquals("Role", app.<TextView>view(R.id.tv_dept_or_role).getText().toString());
        RecyclerView groups = app.view(R.id.rvScrollable);
        // Requires exactly two rows before reading the second one.
        app.waitFor("the roles", () -> groups.getChildCount() == 2);
        assertEquals(List.of("Teacher", "2"), texts(groups.getChildAt(0), R.id.tv_division, R.id.tv_total_count));
        assertEquals(List.of("Staff", "0"), texts(groups.getChildAt(1), R.id.tv_division, R.id.tv_total_count));
        // Keeps the role adapter so that the wait after the spinner change can tell when a new
        // adapter is set.
        RecyclerView.Adapter<?> byRole = groups.getAdapter();
        // Choosing spinner position 1 regroups the same employees by department.
        app.<android.widget.Spinner>view(R.id.spnnr_detail_employee_summary).setSelection(1);
        // The identity check is needed because the old role list also has two rows and would pass
        // the count check alone.
        app.waitFor("the departments", () -> groups.getAdapter() != byRole && groups.getChildCount() == 2);
        assertEquals(List.of("Primary", "2"), texts(groups.getChildAt(0), R.id.tv_division, R.id.tv_total_count));
        assertEquals(List.of("Office", "0"), texts(groups.getChildAt(1), R.id.tv_division, R.id.tv_total_count));
        app.activity.onBackPressed();
        // Going back returns to the type list, and the student type row captured earlier is reused
        // for the next tap.
        app.waitForScreen(TypeWiseUserSummary.class);

        studentType.findViewById(R.id.tv_app_not_registered).performClick();
        app.waitForScreen(TypeDetailsUserSummaryFragment.class);
        RecyclerView divisions = app.view(R.id.rvScrollable);
        // The two divisions add up to 3 + 1 = 4, the unregistered student count of the type row.
        app.waitFor("the divisions", () -> divisions.getChildCount() == 2);
        assertEquals(List.of("Class 5 A", "3"), texts(divisions.getChildAt(0), R.id.tv_division, R.id.tv_total_count));
        assertEquals(List.of("Class 6 A", "1"), texts(divisions.getChildAt(1), R.id.tv_division, R.id.tv_total_count));

        // Tapping the division's count opens the list of its users who are not registered.
        divisions.getChildAt(0).findViewById(R.id.tv_total_count).performClick();
        app.waitForScreen(DetailsSummaryFragment.class);
        app.waitFor("the unregistered users of Class 5 A", () -> app.texts().contains("Meera Patel"));
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Student Detail Summary", "Sunita Sharma", "Vikram Patel", "9000000012")));
        // The one registered student must not appear among the unregistered users.
        assertFalse(texts.toString(), texts.contains("Aarav Sharma"));
    }

    @Test
    public void transportTabDrillsDownToTheRoutesAndTheStudentsOfARoute() throws Exception {
        openSummary();
        View transport = tab(R.id.btnTransport, TransportSummarizedDashboardFragment.class, R.id.rvTrasnportList);
        ((RecyclerView) transport.findViewById(R.id.rvTrasnportList)).getChildAt(0).findViewById(R.id.tv_org_grp_name).performClick();
        app.waitForScreen(TransportRouteFragment.class);
        // The school's two routes, each with its vehicle and the students it carries.
        app.waitFor("the routes", () -> app.texts().contains("Route 1 - Lake Road") && app.texts().contains("Route 2 - River Street"));
        List<String> texts = app.texts();
        // This depends on app.texts() returning labels in screen order: the vehicle label is
        // followed by the three labels of its route card.
        assertEquals(List.of("Bus MH12 AB 1234", "2", "Route 1 - Lake Road", "2"), texts.subList(texts.indexOf("Bus MH12 AB 1234"), texts.indexOf("Bus MH12 AB 1234") + 4));
        assertEquals(List.of("Van MH12 CD 5678", "1", "Route 2 - River Street", "1"), texts.subList(texts.indexOf("Van MH12 CD 5678"), texts.indexOf("Van MH12 CD 5678") + 4));

        // The route's student count opens its students.
        java.util.ArrayList<View> route = new java.util.ArrayList<>();
        // findViewsWithText collects every view whose text matches the route name; the first
        // match's parent is taken as the route row.
        app.screen().getView().findViewsWithText(route, "Route 1 - Lake Road", View.FIND_VIEWS_WITH_TEXT);
        ((View) route.get(0).getParent()).findViewById(R.id.tv_count).performClick();
        // The route's tv_count opens the students carried on that route.
        app.waitForScreen(TransportStudentFragment.class);
        app.waitFor("the students of the route", () -> app.texts().contains("Aarav Sharma"));
        texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Green Valley School", "Class 5 A", "9000000011", "GV0701", "07:30 AM", "02:30 PM",
                "Meera Patel", "GV0702", "9000000012")));
        // A student who is not on this route must not appear.
        assertFalse(texts.toString(), texts.contains("Rohan Kumar"));
    }

    @Test
    public void studentTabDrillsDownToTheOrganisations() throws Exception {
        openSummary();
        View students = tab(R.id.btnStudent, StudentSummarizedDashboardFragment.class, R.id.rvUserSummaryList);
        ((RecyclerView) students.findViewById(R.id.rvUserSummaryList)).getChildAt(0).performClick();
        app.waitForScreen(StudentOrgSummarizedDashboardFragment.class);
        RecyclerView organisations = app.screen().getView().findViewById(R.id.rvUserSummaryList);
        app.waitFor("the organisations", () -> organisations.getChildCount() > 0);
        // Checks for exactly one organisation, not just at least one.
        assertEquals(1, organisations.getChildCount());
        assertEquals(List.of("Green Valley School", "3", "3"), firstRow(app.screen().getView(), R.id.rvUserSummaryList, R.id.txtOrgName, R.id.txtCount, R.id.txtActiveCount));
    }

    private void openSummary() throws Exception {
        app = new AppDriver();
        ManagementSteps.openHub(app);
        // The summary dashboard is reached through the hub tile whose text is "30537".
        ManagementSteps.openHubTile(app, "30537");
        app.waitForScreen(EISSummaryDashboard.class);
    }

    /** Taps a tab of the summary and waits for the rows of its list; answers the tab's view. */
    private View tab(int button, Class<? extends Fragment> type, int list) {
        // The click goes to the tab button; the new tab fragment is then swapped into frameLayout.
        app.click(button);
        Fragment[] shown = new Fragment[1];
        app.waitFor(type.getSimpleName() + " rows", () -> {
            // Reread on every poll, because the fragment in frameLayout changes after the click
            // and the previous tab's fragment would fail isInstance.
            shown[0] = app.screen().getChildFragmentManager().findFragmentById(R.id.frameLayout);
            // The list id must name a RecyclerView in that fragment, or the cast fails.
            return type.isInstance(shown[0]) && shown[0].getView() != null
                    && ((RecyclerView) shown[0].getView().findViewById(list)).getChildCount() > 0;
        });
        // Returns the tab's view itself, so callers can also read labels outside the list.
        return shown[0].getView();
    }

    private static List<String> firstRow(View tab, int list, int... ids) {
        // The first laid-out child, which tab has already made sure exists.
        return texts(((RecyclerView) tab.findViewById(list)).getChildAt(0), ids);
    }

    private static List<String> texts(View row, int... ids) {
        // Labels are read into an array in the order of the ids, so a caller's expected list must
        // use the same order.
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++)
            out[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        // The result is an immutable list and equals any List with the same strings in the same
        // order.
        return List.of(out);
    }
}
