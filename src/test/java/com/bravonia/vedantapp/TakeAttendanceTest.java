/*
 * Runs the class attendance flow under Robolectric: a teacher opens Create Attendance, picks a
 * division from the list, taps one student and submits. The confirmation dialog must name that
 * student before Confirm is tapped. After saving, the list screen must show the division as
 * created. The server's attendanceregister rows are then read directly, one per student.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Attendance.CreateAttendanceFragment_New;
import com.bravonia.vedantapp.Fragments.Attendance.MakeAttendanceFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Take class attendance (class/division register, absent reasons). */
@RunWith(RobolectricTestRunner.class)
public class TakeAttendanceTest {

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
    public void teacherMarksAStudentAbsentAndSavesTheRegister() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Attendance");
        app.waitForScreen(CreateAttendanceFragment_New.class);
        app.waitFor("the teacher's divisions", () -> app.texts().contains("Class 5-A"));
        StaffSteps.tap(app, "Class 5-A");
        app.waitForScreen(MakeAttendanceFragment.class);
        app.waitFor("the students", () -> app.texts().contains("Meera Patel"));
        // The dialog's text must contain the tapped student's name followed by exactly "( 2 )".
        StaffSteps.tap(app, "Meera Patel");
        StaffSteps.tap(app, "Submit");
        assertTrue(StaffSteps.dialogTexts().toString(), StaffSteps.dialogShows("Meera Patel ( 2 )"));
        StaffSteps.tapInDialog(app, "Confirm");
        app.waitFor("the answer", () -> StaffSteps.dialogShows("Attendance saved successfully"));
        StaffSteps.tapInDialog(app, "OK");
        app.waitForScreen(CreateAttendanceFragment_New.class);
        app.waitFor("the class taken", () -> app.texts().contains("Created"));
        assertTrue(app.texts().toString(), app.texts().contains("Class 5-A"));

        List<JsonObject> register = app.server.rows("attendanceregister");
        assertEquals(2, register.size());
        // Presence is stored as the strings "True" and "False": the row with AcademicId 902 must
        // be "False" and every other row "True".
        for (JsonObject row : register)
            assertEquals(row.get("AcademicId").getAsString().equals("902") ? "False" : "True", row.get("IsPresent").getAsString());
    }
}
