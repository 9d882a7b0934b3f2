/*
 * Robolectric tests of notifications for a logged-in student. One test opens the list from the
 * navigation drawer and taps a row through to its poll. The others rebuild MainActivity with a
 * push's extras, as when a tapped push starts the app, and check which detail screen opens.
 * openPush replaces the driver's controller and activity so later calls reach the new one.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravonia.vedantapp.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularDetailFragment;
import com.bravonia.vedantapp.Fragments.Circular.CircularFragment;
import com.bravonia.vedantapp.Fragments.NotificationFragment;
import com.bravonia.vedantapp.Fragments.Poll.PollDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notifications list from the drawer, and a push message that opens its item's detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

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
    public void notificationRowOpensItsPoll() {
        // The drawer item is selected by calling the activity's handler directly with the menu
        // item, without opening the drawer.
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_notifications));
        app.waitForScreen(NotificationFragment.class);
        app.waitFor("today's notifications", () -> app.texts().contains("Picnic poll closes on Friday"));

        // rowOf searches the window's decor view for the row holding this text, and the click goes
        // to that row's llMain view.
        HomeTimelineTest.rowOf(app.activity.getWindow().getDecorView(), "Picnic poll closes on Friday").findViewById(R.id.llMain).performClick();

        app.waitForScreen(PollDetailFragment.class);
        app.waitFor("the poll", () -> app.texts().contains("Choose the picnic place")
                && app.texts().contains("Where should the class picnic go this term?"));
    }

    @Test
    public void pushWithEventIdOpensTheCircularAndMarksItSeen() {
        // Event "14" with document "1" is expected to open the circular detail.
        openPush("14", "1");

        app.waitForScreen(CircularDetailFragment.class);
        app.waitFor("the circular", () -> app.texts().contains("Annual Sports Day"));
        assertTrue(app.texts().contains("The annual sports day is on Saturday. Students come in sports uniform at 8 AM."));
        // The two lookups are separate, so they find a row for user 501 and a row for circular 1,
        // not one row holding both.
        app.waitFor("the view mark", () -> app.server.one("circularviews", "UserId", "501") != null);
        assertNotNull(app.server.one("circularviews", "CircularId", "1"));
    }

    @Test
    public void pushOfAnActivityOpensItsDetail() {
        // Same document id, different event id: the event id alone decides that the activity
        // detail opens.
        openPush("45", "1");

        app.waitForScreen(ActivityDetailFragment.class);
        app.waitFor("the activity", () -> app.texts().contains("Chess club"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Club",
                "Every Wednesday after school in room 12.", "Group Activity: No")));
    }

    /** The app closed, a push of the given event and document for Aarav is tapped: MainActivity starts with its extras. */
    private void openPush(String eventId, String documentId) {
        // The running activity is paused, stopped and destroyed first, so the push starts
        // MainActivity from scratch.
        app.controller.pause().stop().destroy();
        // All extras are strings, and Date is set to an empty string.
        Intent push = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EventId", eventId).putExtra("DocumentId", documentId)
                .putExtra("SourceTypeId", "2003").putExtra("SourceId", "701").putExtra("Date", "");
        // setup() takes the new activity through create, start and resume. The driver's controller
        // and activity are both replaced, so later driver calls reach the new instance.
        app.controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        app.activity = app.controller.get();
    }
}
