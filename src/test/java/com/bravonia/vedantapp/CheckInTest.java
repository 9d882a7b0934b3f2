/*
 * Before each test, logs in as a second teacher and opens the time sheet tile. One test checks
 * that today's punch time and place are listed and that 08:45 AM is not. The other taps Check In
 * and confirms, then checks that the app asked for fine location and that the server's punch count
 * did not change.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Check-in / check-out. The location (and the selfie) are the device's: here the punch list of the day and
 * the refusal when the app may not read the location.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("david.m", "Teacher@2");
        StaffToolsSteps.openTile(app, "My Time Sheet");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void todaysPunchesAreListed() {
        app.waitFor("today's punch", () -> app.texts().contains("08:50 AM"));
        assertTrue(app.texts().toString(), app.texts().contains("Main gate"));
        assertTrue(app.texts().toString(), !app.texts().contains("08:45 AM"));
    }

    @Test
    public void withoutLocationPermissionNoPunchIsSent() {
        app.waitFor("today's punch", () -> app.texts().contains("08:50 AM"));
        // Counting only after the list has loaded gives a stable baseline for the final
        // comparison.
        int before = app.server.rows("punches").size();
        StaffSteps.tap(app, "Check In");
        StaffToolsSteps.confirm(app);
        // Robolectric records the last permission request. No grant follows, so the request stays
        // unanswered and the punch count must stay as before.
        String[] asked = shadowOf(app.activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.toString(asked), Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(before, app.server.rows("punches").size());
    }
}
