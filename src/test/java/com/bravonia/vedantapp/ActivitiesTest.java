/*
 * Logs a student in, opens the Activity tile from home and checks that a club meant for students
 * is listed with its description, while an activity for staff only is not.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Activity.ActivityFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activities: the school activities meant for the user. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        // A new driver for each test starts its own server and resets the app-wide flags, so each
        // test begins from the seed data.
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentSeesTheirActivities() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Activity");
        app.waitForScreen(ActivityFragment.class);
        // Waits until the list arrives from the server; the checks after it then read the filled
        // screen.
        app.waitFor("the activities", () -> app.texts().contains("Chess club"));
        assertTrue(app.texts().contains("Every Wednesday after school in room 12."));
        assertFalse("an activity for staff only is not listed", app.texts().contains("Staff choir"));
    }
}
