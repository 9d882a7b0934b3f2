/*
 * Exercises the teacher's subject-wise attendance flow under Robolectric, each test with its own
 * AppDriver. The first test picks class, group, subject and period on the first screen and marks
 * every student present on the second. It then flips one student to absent with a reason, saves,
 * and reads the rows the test server recorded. The second test plants an empty attendance group
 * and empty server answers before login. It checks that the no-data view stays visible even after
 * both present-all controls are tapped.
 */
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

/** Take subject-wise attendance: a teacher marks the students of a division for a lecture (subject, period), an absentee with a reason. */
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
        StaffSteps.tap(app, "Next");

        app.waitForScreen(SubWiseAttenScndryFragment.class);
        RecyclerView students = StaffSteps.inScreen(app, R.id.rvStudentList);
        app.waitFor("the students", () -> app.texts().contains("Aarav Sharma") && app.texts().contains("Meera Patel"));
        // Select-all marks every row present first, so the single box click that follows leaves
        // exactly one student absent, as the presence checks at the end expect.
        StaffSteps.tapInScreen(app, R.id.accbSelectAll);
        row(students, "Meera Patel").findViewById(R.id.accbIsPresent).performClick();
        // The tap on the more button is repeated on every poll until a dialog titled Absent Reason
        // shows, so the test does not hinge on the first tap landing.
        StaffSteps.waitFor(app, "the absent reasons", () -> {
            row(students, "Meera Patel").findViewById(R.id.iv_more).performClick();
            return StaffSteps.dialogShows("Absent Reason");
        });
        // The reason picked here must be the one the server stores as AbsentReasonId "1", which
        // the register check below expects for the absentee.
        StaffSteps.pickInDialog("Sick");
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.tap(app, "Save");
        // Only after the success dialog is dismissed does the app return to the first screen;
        // waiting for that screen ends the flow before the server's rows are read.
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Attendance saved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitForScreen(SubjectWiseAttendanceFragment.class);

        // Keeps only today's rows for subject id 61. Rows lacking SubjectId are skipped before it
        // is read, since Gson's get returns null for a missing member and getAsString would then
        // throw.
        java.util.List<JsonObject> register = new java.util.ArrayList<>();
        for (JsonObject row : app.server.rows("subjectattendance"))
            if (row.get("Date").getAsString().equals(LocalDate.now().toString()) && row.has("SubjectId") && row.get("SubjectId").getAsString().equals("61"))
                register.add(row);
        // Two rows, one per listed student, each carrying period "1", division "51" and batch
        // "21".
        assertEquals(2, register.size());
        for (JsonObject row : register) {
            assertEquals("1", row.get("PeriodNo").getAsString());
            assertEquals("51", row.get("DivisionId").getAsString());
            // The organisation's batch, which the student's own view and the MIS dashboard count by.
            assertEquals("21", row.get("BatchId").getAsString());
            // The row of source id 702 is the absentee: its Presence must be "A" with reason "1".
            // Every other row must read "P" with reason "0", so a present student carries no
            // reason.
            assertEquals(row.get("UserSourceId").getAsString().equals("702") ? "A" : "P", row.get("Presence").getAsString());
            assertEquals(row.get("UserSourceId").getAsString().equals("702") ? "1" : "0", row.get("AbsentReasonId").getAsString());
        }
    }

    @Test
    public void attendanceGroupWithNoSubjectAndNoStudentsShowsNoData() {
        // A group of Class 5 that the server links to no subject and that holds no students yet.
        JsonObject group = new JsonObject();
        // The group is added straight to the server's attendancegroups rows before login, so the
        // group spinner can offer it by its title "Choir".
        group.addProperty("Id", "71");
        group.addProperty("OrgId", "11");
        group.addProperty("ClassId", "41");
        group.addProperty("Title", "Choir");
        app.server.rows("attendancegroups").add(group);
        // Both overrides answer success with an empty list, so changing to the group yields no
        // linked subjects and the register yields no students.
        app.server.on("/api/attendance/attendancegrouponchange", r -> com.google.gson.JsonParser.parseString(
                "{'StatusCode':1,'Message':'Success','AttendanceGroupOnChangeList':[]}"));
        app.server.on("/api/attendance/subjectwiseattendanceregisterv2", r -> com.google.gson.JsonParser.parseString(
                "{'StatusCode':1,'Message':'Success','Note':'','SubjectwiseAttendanceRegisterList':[]}"));
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Subjectwise Attendance");
        app.waitForScreen(SubjectWiseAttendanceFragment.class);
        StaffSteps.choose(app, R.id.acsClass, "Class 5");
        // Switches the first screen to attendance-group mode before the group is chosen; the first
        // test picks its group without this tap.
        StaffSteps.tapInScreen(app, R.id.rbAttendanceGroup);
        StaffSteps.choose(app, R.id.acsAttendanceGroup, "Choir");
        StaffSteps.choose(app, R.id.acsSubject, "Mathematics");
        StaffSteps.choose(app, R.id.acsPeriodNo, "Period 1");
        StaffSteps.tap(app, "Next");

        app.waitForScreen(SubWiseAttenScndryFragment.class);
        View noData = StaffSteps.inScreen(app, R.id.llNoDataFound);
        app.waitFor("the empty register", () -> noData.getVisibility() == View.VISIBLE);
        // Tapping both present-all controls on an empty register must leave the no-data view
        // shown, which the assertion that follows checks.
        StaffSteps.tapInScreen(app, R.id.accbPresentAll);
        StaffSteps.tapInScreen(app, R.id.actvPresentAll);
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    /** The row of the list that shows the student's name. */
    private static View row(RecyclerView students, String name) {
        // StaffSteps.find returns the view showing the name, which may sit deep inside the row
        // layout. The loop climbs parents until it reaches the direct child of the list, the row
        // whose checkbox and more button are then found by id.
        View row = StaffSteps.find(students, name);
        while (row.getParent() != students)
            row = (View) row.getParent();
        return row;
    }
}
