/*
 * Robolectric tests that drive the app as a student and a teacher through the calendar screens and
 * check both what is shown and the rows the test server holds. Each test gets a new AppDriver in
 * start, which is closed in stop. A test logs in, opens a home tile and waits for each screen
 * before it acts. Server rows are changed before login where a test needs a special case.
 * dotsOfToday reads the month grid for the two month-view tests, which run on a tall screen so the
 * grid is laid out.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.Calendar.Calender_fragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.EmployeeTimeSheetMainFragment;
import com.bravonia.vedantapp.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.vedantapp.Fragments.MyEvents.MyEventsListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Calendar: the month's events, an event's detail, enrolling in it, my events and withdrawing; the time sheet's calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /**
     * A new driver for each test, made in start and closed in stop, so no server rows or screens
     * carry over between tests.
     */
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

        // The label turns from Enroll to Withdraw only once the app has handled the enrolment, so
        // the row count checked next is not read too early.
        app.waitFor("the enrolment", () -> enroll.getText().toString().equals("Withdraw"));
        assertEquals(1, app.server.rows("eventenrollments").size());
        JsonObject enrolment = app.server.rows("eventenrollments").get(0);
        assertEquals("1", enrolment.get("EventScheduleId").getAsString());
        assertEquals("701", enrolment.get("UserSourceId").getAsString());

        // The phone is turned: the app rebuilds the screen as My events with the event's detail on top, and back
        // from the detail shows the events the student takes part in.
        app.controller.recreate();
        // recreate replaces the activity, so the driver's field must point at the new instance;
        // later calls would otherwise reach the destroyed one.
        app.activity = app.controller.get();
        app.waitForScreen(MyEventDetailFragment.class);
        app.activity.onBackPressed();
        app.waitForScreen(MyEventsListFragment.class);
        RecyclerView myEvents = StudentSteps.onScreen(app, R.id.rvMyEvents);
        StudentSteps.tapRow(app, myEvents, "Parents' evening");

        app.waitForScreen(MyEventDetailFragment.class);
        // The button is looked up again because the earlier reference belongs to the view that the
        // rebuild destroyed.
        Button withdraw = StudentSteps.onScreen(app, R.id.btnEnroll);
        assertEquals("Withdraw", withdraw.getText().toString());
        withdraw.performClick();
        app.waitFor("the withdrawal", () -> withdraw.getText().toString().equals("Enroll"));
        // Withdrawing removes the enrolment row, leaving the table empty again.
        assertTrue(app.server.rows("eventenrollments").isEmpty());
    }

    @Test
    @Config(qualifiers = "h2000dp") // a tall phone: the month grid gets room below the event list
    public void studentSeesTheMonthWithAnEventOfNoColour() {
        // today's event was saved without a highlight colour
        app.server.one("events", "EventScheduleId", "1").remove("HighlightColor");

        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Calendar");
        app.waitForScreen(Calender_fragment.class);
        app.waitFor("the month's events", () -> app.texts().contains("Parents' evening"));
        // today's cell of the month grid has a dot for each of today's two events
        assertEquals(2, dotsOfToday());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void studentSeesTheSavedMonthWithNoConnection() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Calendar");
        app.waitForScreen(Calender_fragment.class);
        app.waitFor("the month's events", () -> app.texts().contains("Parents' evening"));
        // Back to the dashboard, so that the next opening builds the calendar anew instead of
        // showing the one already loaded.
        app.activity.onBackPressed();
        app.waitForScreen(DashBoardMainFragment.class);

        // the phone loses its connection: the calendar shows the month as it was saved
        shadowOf(app.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeTiles.open(app, "Calendar");
        app.waitForScreen(Calender_fragment.class);
        assertTrue(app.texts().toString(), app.texts().contains("Parents' evening"));
        // The saved month still carries both of today's events, so today's cell keeps its two
        // dots.
        assertEquals(2, dotsOfToday());
    }

    /** The dots of today's cell in the month grid, one for each event. */
    private int dotsOfToday() {
        RecyclerView grid = app.view(R.id.rvCalendarMonthView);
        // Starts at -1, so a grid with no cell for today's day number fails the count check rather
        // than passing as zero. For example, on day 14 the loop looks for a cell whose date text
        // is "14". If more than one cell shows that number, the last child wins.
        int dots = -1;
        for (int i = 0; i < grid.getChildCount(); i++)
            if (((TextView) grid.getChildAt(i).findViewById(R.id.txtdate)).getText().toString().equals(String.valueOf(LocalDate.now().getDayOfMonth())))
                dots = ((ViewGroup) grid.getChildAt(i).findViewById(R.id.llDynamicView)).getChildCount();
        return dots;
    }

    @Test
    public void teacherSeesTodayOnHerTimeSheetCalendar() {
        JsonObject today = new JsonObject();
        today.addProperty("EmployeeId", "801");
        // LocalDate.toString gives the ISO year-month-day form, while AttendanceDate uses the
        // day/month/year pattern.
        today.addProperty("Date", LocalDate.now().toString());
        today.addProperty("AttendanceDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        today.addProperty("FirstIn", "08:40 AM");
        today.addProperty("LastOut", "02:50 PM");
        today.addProperty("Duration", "06:10");
        today.addProperty("PresentStatus", "P");
        // today's line of her time sheet is this one
        app.server.rows("timesheet").removeIf(day -> SchoolServer.text(day, "EmployeeId").equals("801")
                && SchoolServer.text(day, "Date").equals(LocalDate.now().toString()));
        app.server.rows("timesheet").add(today);

        app.logInFromStart("anita.rao", "Teacher@1");
        HomeTiles.open(app, "My Time Sheet");
        app.waitForScreen(EmployeeTimeSheetMainFragment.class);
        TabLayout tabs = StudentSteps.onScreen(app, R.id.tbTimesheet);
        // The Calendar tab is found by its text, so the tabs must be built first.
        app.waitFor("the tabs", () -> tabs.getTabCount() > 1);
        // getText returns a CharSequence, so contentEquals compares it. If no tab matches, nothing
        // is selected and the wait for today's times fails.
        for (int i = 0; i < tabs.getTabCount(); i++)
            if ("Calendar".contentEquals(tabs.getTabAt(i).getText()))
                tabs.getTabAt(i).select();
        app.waitFor("today's times", () -> app.texts().contains("08:40 AM"));
        // The pattern "MMMM, yyyy" gives the full month name, a comma and the four-digit year,
        // which is the header the calendar tab is expected to show.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("02:50 PM", "06:10",
                LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM, yyyy")))));
    }
}
