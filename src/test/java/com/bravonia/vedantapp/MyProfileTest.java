/*
 * Checks the profile screens reached from the navigation drawer under Robolectric. openProfile
 * logs in, waits until the dashboard tiles are loaded, then selects the profile drawer item, and
 * the role of the account decides which profile fragment appears. The student test goes from the
 * profile to the More Info sections and one detail page. It then changes the student's row on the
 * server and walks back out and in again to show that the detail is fetched anew. The teacher test
 * only checks the employee fields.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.Login.MoreStudentInfoDetailFragment;
import com.bravonia.vedantapp.Fragments.Login.MoreStudentInfoListFragment;
import com.bravonia.vedantapp.Fragments.Login.MyProfileFragment_Student;
import com.bravonia.vedantapp.Fragments.Login.MyProfileFragment_Teacher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My profile from the drawer, for a student (with the extended information) and a teacher. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentSeesTheirProfileAndExtendedInformation() {
        openProfile("aarav.s", "Student@1");
        app.waitForScreen(MyProfileFragment_Student.class);
        app.waitFor("the profile", () -> app.texts().contains("Aarav Sharma") && app.texts().contains("ID NO : GV0701")
                && app.texts().contains("Class 5-A") && app.texts().contains("2026-2027"));

        StaffSteps.tap(app, "More Info");
        app.waitForScreen(MoreStudentInfoListFragment.class);
        app.waitFor("the sections", () -> app.texts().contains("Personal Details") && app.texts().contains("Contact Details"));
        // The section row is found by its title text with HomeTimelineTest's row finder, and the
        // click goes to its llClass child view.
        HomeTimelineTest.rowOf(app.activity.getWindow().getDecorView(), "Personal Details").findViewById(R.id.llClass).performClick();

        app.waitForScreen(MoreStudentInfoDetailFragment.class);
        app.waitFor("the details", () -> app.texts().contains("Blood group") && app.texts().contains("B+"));

        // The office corrects the blood group: the section shows what More Info fetched last
        app.server.one("students", "SUId", "701").addProperty("BloodGroup", "AB+");
        // Two back presses return to the profile. Entering More Info again makes the list fetch
        // again, and that fetch brings the changed value.
        app.activity.onBackPressed();
        app.waitForScreen(MoreStudentInfoListFragment.class);
        app.activity.onBackPressed();
        app.waitForScreen(MyProfileFragment_Student.class);
        StaffSteps.tap(app, "More Info");
        app.waitForScreen(MoreStudentInfoListFragment.class);
        app.waitFor("the sections", () -> app.texts().contains("Personal Details"));
        HomeTimelineTest.rowOf(app.activity.getWindow().getDecorView(), "Personal Details").findViewById(R.id.llClass).performClick();
        app.waitForScreen(MoreStudentInfoDetailFragment.class);
        app.waitFor("the details", () -> app.texts().contains("Blood group"));
        // texts() is a collection of whole strings, so "B+" matches only a text equal to it. The
        // negative check therefore proves the old value is gone rather than being part of "AB+".
        assertTrue(app.texts().toString(), app.texts().contains("AB+") && !app.texts().contains("B+"));
    }

    @Test
    public void teacherSeesTheEmployeeProfile() {
        openProfile("anita.rao", "Teacher@1");
        app.waitForScreen(MyProfileFragment_Teacher.class);
        app.waitFor("the profile", () -> app.texts().contains("Anita Rao") && app.texts().contains("Class Teacher"));
        assertTrue(app.texts().toString(), app.texts().contains("Primary"));
    }

    private void openProfile(String user, String password) {
        app.logInFromStart(user, password);
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        // The drawer item is selected only once the dashboard's tile adapter is set and holds at
        // least one item, so the home screen has finished showing its modules.
        app.waitFor("the modules", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // The activity's navigation listener is called directly with the menu item instead of
        // opening the drawer and tapping it.
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_myprofile));
    }
}
