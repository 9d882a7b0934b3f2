/*
 * Before each test, logs in as a student; each test then opens the Circular tile. The first test
 * checks what is filtered out, the detail with its attachment, the view row for circular 1 and
 * user 501, and Back to the list. The second recreates the activity while the detail is open. It
 * checks that the detail comes back and that Back then lands on CircularFragment, still without
 * the staff-only circular.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Circular.CircularDetailFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularFragment_New;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** View circulars: the list of the user's circulars, a circular's detail with its attachments, marked viewed. */
@RunWith(RobolectricTestRunner.class)
public class CircularsTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("aarav.s", "Student@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void studentOpensACircularWithItsAttachmentAndItIsMarkedViewed() {
        HomeTiles.open(app, "Circular");
        app.waitForScreen(CircularFragment_New.class);
        app.waitFor("the circulars", () -> app.texts().contains("Annual Sports Day"));
        // These negative checks follow the wait for a listed circular, so an empty list cannot
        // make them pass.
        assertFalse("a staff-only circular is not listed", app.texts().contains("Staff meeting"));
        assertFalse("a rejected circular to Class 6-A is not listed", app.texts().contains("Class 6 science trip"));

        HomeTiles.tap(app, "Annual Sports Day");
        app.waitForScreen(CircularDetailFragment.class);
        app.waitFor("the attachment", () -> app.texts().contains("sports-day-schedule.pdf"));
        assertTrue(app.texts().toString(), app.texts().contains("The annual sports day is on Saturday. Students come in sports uniform at 8 AM."));
        // The view row is waited for, then its first entry must name circular 1 and user 501.
        app.waitFor("the view to be recorded", () -> !app.server.rows("circularviews").isEmpty());
        List<JsonObject> views = app.server.rows("circularviews");
        assertEquals("1", views.get(0).get("CircularId").getAsString());
        assertEquals("501", views.get(0).get("UserId").getAsString());

        // Back shows the list as it was (the same week), not a rebuilt one
        app.activity.onBackPressed();
        app.waitForScreen(CircularFragment_New.class);
        assertTrue(app.texts().toString(), app.texts().contains("Annual Sports Day"));
    }

    @Test
    public void aCircularOpenWhenTheAppIsRecreatedComesBackWithItsListBehind() {
        HomeTiles.open(app, "Circular");
        app.waitForScreen(CircularFragment_New.class);
        app.waitFor("the circulars", () -> app.texts().contains("Annual Sports Day"));
        HomeTiles.tap(app, "Annual Sports Day");
        app.waitForScreen(CircularDetailFragment.class);
        app.waitFor("the circular", () -> app.texts().contains("sports-day-schedule.pdf"));

        // the system recreates the activity (a turn of the phone, or the app brought back after it was stopped)
        app.controller.recreate();
        // After recreate the controller holds a new activity instance, so app.activity is
        // replaced; the old reference points to the destroyed one.
        app.activity = app.controller.get();
        app.waitForScreen(CircularDetailFragment.class);
        app.waitFor("the circular again", () -> app.texts().contains("The annual sports day is on Saturday. Students come in sports uniform at 8 AM."));

        app.activity.onBackPressed();
        // After recreation, Back shows CircularFragment rather than the CircularFragment_New of
        // the first test, and the test pins that class.
        app.waitForScreen(CircularFragment.class);
        app.waitFor("the circulars", () -> app.texts().contains("Annual Sports Day"));
        assertFalse("a staff-only circular is not listed", app.texts().contains("Staff meeting"));
    }
}
