package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.takeAttendance.SubWiseAttenScndryFragment;
import com.bravonia.vedantapp.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** J59: take subject-wise attendance: a teacher marks the students of a division for a lecture (subject, period). */
@RunWith(RobolectricTestRunner.class)
public class SubjectwiseAttendanceTakingTest {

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
    public void teacherMarksOneStudentAbsentInAMathematicsLecture() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Subjectwise Attendance");
        app.waitForScreen(SubjectWiseAttendanceFragment.class);
        StaffSteps.choose(app, R.id.acsClass, "Class 5");
        StaffSteps.choose(app, R.id.acsAttendanceGroup, "A");
        StaffSteps.choose(app, R.id.acsSubject, "Mathematics");
        StaffSteps.choose(app, R.id.acsPeriodNo, "Period 1");
        StaffSteps.tapInScreen(app, R.id.cvNext);

        app.waitForScreen(SubWiseAttenScndryFragment.class);
        RecyclerView students = StaffSteps.inScreen(app, R.id.rvStudentList);
        app.waitFor("the students", () -> app.texts().contains("Aarav Sharma") && app.texts().contains("Meera Patel"));
        StaffSteps.tapInScreen(app, R.id.accbSelectAll);
        View meera = StaffSteps.find(students, "Meera Patel");
        while (meera.getParent() != students)
            meera = (View) meera.getParent();
        meera.findViewById(R.id.accbIsPresent).performClick();
        StaffSteps.tapInScreen(app, R.id.cvCreate);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Attendance saved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitForScreen(SubjectWiseAttendanceFragment.class);

        java.util.List<JsonObject> register = new java.util.ArrayList<>();
        for (JsonObject row : app.server.rows("subjectattendance"))
            if (row.get("Date").getAsString().equals(LocalDate.now().toString()) && row.has("SubjectId") && row.get("SubjectId").getAsString().equals("61"))
                register.add(row);
        assertEquals(2, register.size());
        for (JsonObject row : register) {
            assertEquals("1", row.get("PeriodNo").getAsString());
            assertEquals("51", row.get("DivisionId").getAsString());
            assertEquals(row.get("UserSourceId").getAsString().equals("702") ? "A" : "P", row.get("Presence").getAsString());
        }
    }
}
