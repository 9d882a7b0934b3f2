package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Attendance.SubjectwiseAttendanceStudentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J31: subject-wise attendance (student view): each subject's lectures attended, month by month. */
@RunWith(RobolectricTestRunner.class)
public class SubjectwiseAttendanceTest {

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
    public void studentSeesLecturesAttendedOfEachSubject() {
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Subjectwise Attendance Student");
        app.waitForScreen(SubjectwiseAttendanceStudentFragment.class);
        // Both subjects must be shown before the month heading is checked.
        app.waitFor("the subjects", () -> app.texts().contains("Mathematics") && app.texts().contains("English"));
        // Yesterday's month and year, as a full English month name followed by the year. On the
        // first day of a month, this is the month before.
        assertTrue(app.texts().toString(), app.texts().contains(java.time.LocalDate.now().minusDays(1).getMonth()
                .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + " " + java.time.LocalDate.now().minusDays(1).getYear()));
    }
}
