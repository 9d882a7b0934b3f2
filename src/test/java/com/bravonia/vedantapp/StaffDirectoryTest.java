/*
 * Checks the staff directory for a student account. One test opens the My Staff tile and reads
 * staff names and an e-mail. The other replaces the staff-list handler so that its first request
 * takes the app back to the home screen before answering. It then checks that a reply arriving
 * after the screen is gone leaves the app on the dashboard.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.Staff.StaffFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** Staff directory: the teaching and non-teaching staff of the user's department. */
@RunWith(RobolectricTestRunner.class)
public class StaffDirectoryTest {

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
    public void studentSeesTheStaffOfTheirDepartment() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "My Staff");
        app.waitForScreen(StaffFragment.class);
        app.waitFor("the teachers", () -> app.texts().contains("Anita Rao") && app.texts().contains("David Mathew"));
        assertTrue(app.texts().contains("anita.rao@school.example"));
        assertTrue(app.texts().contains("Kiran Joshi"));
    }

    @Test
    public void goingBackBeforeTheStaffListComesKeepsTheAppRunning() {
        // Aarav goes back while his department's staff load: they are answered once the screen is gone.
        AtomicBoolean answered = new AtomicBoolean();
        app.server.on("/api/employee/mystafflist", r -> {
            // answered lets only the first request navigate away. The reply is still built from
            // the staff table, matched on the request's OrgId and DepartmentId.
            if (!answered.get()) {
                app.goBackAndWait();
            }
            answered.set(true);
            return app.server.array(app.server.find("staff", r, "OrgId", "DepartmentId"));
        });
        StaffSteps.openMoreTile(app, "aarav.s", "Student@1", "My Staff");
        app.waitFor("the home screen again", () -> answered.get() && app.screen() instanceof DashBoardMainFragment);
        // Polling waitFor against the clock gives the late reply a further second to be handled
        // before the final check that the dashboard is still shown.
        long settled = System.currentTimeMillis() + 1000;
        app.waitFor("the staff list taken in", () -> System.currentTimeMillis() > settled);
        assertTrue(app.screen() instanceof DashBoardMainFragment);
    }
}
