/*
 * Robolectric tests of teacher mark entry. Each test gets a new AppDriver in start, closed again
 * in stop. start logs in as the teacher, opens the Student Mark Entry tile and taps the Class 5-A
 * row to reach the mark list. The tests then type into the student rows or switch the exam
 * spinner. They check the rows the test server holds under "examresults".
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.AddMarkListFragment;
import com.bravonia.vedantapp.Fragments.StudentMarkFragment.StudentClassDivisionListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teacher enters the marks of a subject of an exam for her class. */
@RunWith(RobolectricTestRunner.class)
public class MarkEntryTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("anita.rao", "Teacher@1");
        StaffToolsSteps.openTile(app, "Student Mark Entry");
        app.waitForScreen(StudentClassDivisionListFragment.class);
        // The class list is shown only after waitForScreen passes, so clickRow runs against the
        // list's RecyclerView rather than the previous screen.
        StaffToolsSteps.clickRow(app, app.view(R.id.rvClassDivisionList), "Class 5-A");
        app.waitForScreen(AddMarkListFragment.class);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void marksOfTheSubjectAreSaved() {
        RecyclerView students = app.view(R.id.rvStudentListForAddMark);
        // The wait covers both the GV0701 row and a visible Submit button, so the list has loaded
        // and entry is allowed before any mark is typed.
        app.waitFor("the students", () -> StaffToolsSteps.row(students, "GV0701") != null && app.view(R.id.btnSubmit).getVisibility() == View.VISIBLE);
        // A "." typed first (on the way to a decimal mark) is no mark yet: no crash, and "18" after it is saved
        ((EditText) StaffToolsSteps.row(students, "GV0701").findViewById(R.id.edtObtainMarks)).setText(".");
        ((EditText) StaffToolsSteps.row(students, "GV0701").findViewById(R.id.edtObtainMarks)).setText("18");
        ((EditText) StaffToolsSteps.row(students, "GV0702").findViewById(R.id.edtObtainMarks)).setText("23");
        app.click(R.id.btnSubmit);
        // The dialog names the saved count, 2, which matches the two rows that were typed. The
        // server rows are read only once it appears.
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Marks saved for 2 students"));

        // Rows are expected in list order: GV0701's 18 at index 0 and GV0702's 23 at index 1. The
        // earlier "." produced no row of its own.
        assertEquals(2, app.server.rows("examresults").size());
        assertEquals("18", SchoolServer.text(app.server.rows("examresults").get(0), "ObtainMark"));
        assertEquals("23", SchoolServer.text(app.server.rows("examresults").get(1), "ObtainMark"));
    }

    @Test
    public void aLockedExamOffersNoSubmit() {
        Spinner exams = app.view(R.id.spnExamList);
        // The count of 2 is the open exam at index 0 and the locked one at index 1, which
        // setSelection(1) later picks.
        app.waitFor("the exams", () -> exams.getAdapter() != null && exams.getAdapter().getCount() == 2);
        // Submit is shown from the start: the open exam's students show that its answers are in before the locked exam is picked
        RecyclerView students = app.view(R.id.rvStudentListForAddMark);
        app.waitFor("the open exam's students", () -> StaffToolsSteps.row(students, "GV0701") != null && app.view(R.id.btnSubmit).getVisibility() == View.VISIBLE);
        exams.setSelection(1);
        // The locked exam hides Submit entirely (GONE). Nothing was submitted, so examresults
        // stays empty.
        app.waitFor("the locked exam", () -> app.view(R.id.btnSubmit).getVisibility() == View.GONE);
        assertTrue(app.server.rows("examresults").isEmpty());
    }
}
