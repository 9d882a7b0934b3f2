/*
 * Robolectric test of a student's attendance screen. The student opens the Temp Attendance tile,
 * and the test first reads the count views on screen. It then reads the month rows the app keeps
 * in its local DBFlow table and adds up their absent counts.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bravonia.vedantapp.Fragments.Attendance.AttendanceMainFragment;
import com.bravonia.vedantapp.response.StudentAttendanceMonth_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My attendance: this month's register and counts, and the month-wise summary of the year. */
@RunWith(RobolectricTestRunner.class)
public class MyAttendanceTest {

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
    public void studentSeesThisMonthsCountsAndTheYear() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Temp Attendance");
        app.waitForScreen(AttendanceMainFragment.class);
        TextView present = StudentSteps.onScreen(app, R.id.actvPresent);
        TextView yearTotal = StudentSteps.onScreen(app, R.id.actvTotalCount);
        // The year total reaching "3" is the sign that the counts have arrived. The present,
        // absent and present-count views are read after it without waits of their own.
        app.waitFor("the counts", () -> "3".equals(yearTotal.getText().toString()));
        assertEquals("1", present.getText().toString());
        assertEquals("0", ((TextView) StudentSteps.onScreen(app, R.id.actvAbsent)).getText().toString());
        assertEquals("2", ((TextView) StudentSteps.onScreen(app, R.id.actvPresentCount)).getText().toString());

        // The wait needs at least two stored month rows rather than an exact number, so extra
        // months would not stall it.
        app.waitFor("the month-wise rows", () -> SQLite.select().from(StudentAttendanceMonth_Table.class).queryList().size() >= 2);
        List<StudentAttendanceMonth_Table> months = SQLite.select().from(StudentAttendanceMonth_Table.class).queryList();
        int absent = 0;
        // Absences are summed over every stored month, so the expected 1 holds whichever month it
        // falls in. parseInt throws if a stored count is not a number.
        for (StudentAttendanceMonth_Table month : months)
            absent += Integer.parseInt(month.getAbsentCount());
        assertEquals(1, absent);
    }
}
