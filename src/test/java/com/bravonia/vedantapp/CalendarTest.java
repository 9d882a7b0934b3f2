package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.bravonia.vedantapp.Fragments.Calendar.Calender_fragment;
import com.bravonia.vedantapp.Fragments.MyEvents.MyEventDetailFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: calendar: the month's events, an event's detail, enrolling in it and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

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
    public void studentEnrolsInTodaysEventAndWithdraws() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Calendar");
        app.waitForScreen(Calender_fragment.class);

        HomeTiles.tap(app, "Parents' evening");
        app.waitForScreen(MyEventDetailFragment.class);
        assertTrue(app.texts().toString(), app.texts().contains("Meet the class teachers in the school hall."));
        Button enroll = app.view(R.id.btnEnroll);
        assertEquals("Enroll", enroll.getText().toString());
        enroll.performClick();

        app.waitFor("the enrolment", () -> enroll.getText().toString().equals("Withdraw"));
        assertEquals(1, app.server.rows("eventenrollments").size());
        JsonObject enrolment = app.server.rows("eventenrollments").get(0);
        assertEquals("1", enrolment.get("EventScheduleId").getAsString());
        assertEquals("701", enrolment.get("UserSourceId").getAsString());

        enroll.performClick();
        app.waitFor("the withdrawal", () -> enroll.getText().toString().equals("Enroll"));
        assertTrue(app.server.rows("eventenrollments").isEmpty());
    }
}
