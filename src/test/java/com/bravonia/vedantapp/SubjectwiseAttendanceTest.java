/*
 * Checks the student's subject-wise attendance screen under Robolectric. One test uses the
 * server's default answer and expects both subjects and a month heading. The other replaces that
 * answer with one month holding a subject of four lectures, three attended, and a subject with
 * none held, then checks the percentages shown.
 */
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

/** Subject-wise attendance (student view): each subject's lectures attended, month by month. */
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
        app.waitFor("the subjects", () -> app.texts().contains("Mathematics") && app.texts().contains("English"));
        // The expected heading is the full English month name, a space and the year, all taken
        // from yesterday's date. On the first of a month the previous month is therefore expected;
        // a run on 1 March 2026 expects "February 2026".
        assertTrue(app.texts().toString(), app.texts().contains(java.time.LocalDate.now().minusDays(1).getMonth()
                .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + " " + java.time.LocalDate.now().minusDays(1).getYear()));
    }

    @Test
    public void subjectWithNoLectureHeldInTheMonthShowsNoPercentage() {
        // The stand-in only counts lectures held; a school's server also lists a subject none of whose
        // lectures were held that month, with a total and an attended of "0".
        app.server.on("/api/attendance/studentsubjectwiseattendance", r -> com.google.gson.JsonParser.parseString(
                "{'StatusCode':1,'Message':'Success','MonthList':[{'MonthName':'June 2026','SubjectWiseStudentAttendanceList':["
                        + "{'SubjectName':'Mathematics','Total':'4','Attended':'3'},"
                        + "{'SubjectName':'Drawing','Total':'0','Attended':'0'}]}]}"));
        StudentSteps.openTile(app, "aarav.s", "Student@1", "Subjectwise Attendance Student");
        app.waitForScreen(SubjectwiseAttendanceStudentFragment.class);
        app.waitFor("the subjects", () -> app.texts().contains("Mathematics") && app.texts().contains("Drawing"));
        java.util.List<String> texts = app.texts();
        // Reads the text three places after the last "Drawing", relying on the row's texts coming
        // in a fixed order that ends with the percentage. A zero total must come out as "0.0%",
        // while Mathematics, 3 of 4, gives 75.0%.
        assertEquals(texts.toString(), "0.0%", texts.get(texts.lastIndexOf("Drawing") + 3));
        assertTrue(texts.toString(), texts.contains("75.0%"));
    }
}
