/*
 * Drives the student timetable screen under Robolectric, with a fresh AppDriver per test from
 * start() that stop() closes. A student logs in and opens the timetable tile. The test waits until
 * the app's local database holds exactly two timetable rows, then reads one cell from each. It
 * also checks that the day tabs show Mon but never Sun.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.stu_timetable.StudentTimeTableFragment;
import com.bravonia.vedantapp.response.employeetimetable.EmployeeTimeTable_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Student timetable: the lectures of the student's division, day by day, without the week-off. */
@RunWith(RobolectricTestRunner.class)
public class StudentTimetableTest {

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
    public void studentSeesTheDivisionsLectures() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Time Table (Student)");
        app.waitForScreen(StudentTimeTableFragment.class);
        // Polls the local table and not the screen, and the count must reach exactly two before
        // rows are read by index 0 and 1.
        app.waitFor("the lectures", () -> SQLite.select().from(EmployeeTimeTable_Table.class).queryList().size() == 2);
        List<EmployeeTimeTable_Table> lectures = SQLite.select().from(EmployeeTimeTable_Table.class).queryList();
        assertEquals("Mathematics", lectures.get(0).getMonday());
        assertEquals("English", lectures.get(1).getSaturday());
        app.waitFor("the day tabs", () -> app.texts().contains("Mon"));
        // The texts themselves are the failure message, so a failing run prints everything that
        // was on screen.
        assertFalse(app.texts().toString(), app.texts().contains("Sun"));
    }
}
