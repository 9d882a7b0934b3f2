package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.bravonia.vedantapp.Fragments.lessonPlan.EditLessonPlanFragment;
import com.bravonia.vedantapp.Fragments.lessonPlan.EmpLessonPlanFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** J66: lesson plans: list the plans not yet completed, mark one completed, change one. */
@RunWith(RobolectricTestRunner.class)
public class LessonPlanTest {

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
    public void teacherMarksALessonPlanCompleted() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Add Lesson Plan");
        app.waitForScreen(EmpLessonPlanFragment.class);
        StaffSteps.waitFor(app, "the plans not completed", () -> app.texts().contains("Adding like fractions"));
        assertFalse(app.texts().toString(), app.texts().contains("Place value"));
        StaffSteps.tapInScreen(app, R.id.checkboxCompletedOrNot);
        StaffSteps.waitFor(app, "the question", () -> StaffSteps.dialogShows("are you sure want to complete this lesson ?"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Lesson plan marked completed"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals("true", app.server.one("lessonplans", "LessonPlanId", "1").get("IsCompleted").getAsString());
        StaffSteps.waitFor(app, "the list again", () -> !app.texts().contains("Adding like fractions"));
    }

    @Test
    public void teacherChangesTheObjectiveAndEndOfALessonPlan() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Add Lesson Plan");
        app.waitForScreen(EmpLessonPlanFragment.class);
        StaffSteps.waitFor(app, "the plans not completed", () -> app.texts().contains("Adding like fractions"));
        StaffSteps.tapInScreen(app, R.id.acivEdit);

        app.waitForScreen(EditLessonPlanFragment.class);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        AppCompatEditText from = StaffSteps.inScreen(app, R.id.acetFromDate);
        StaffSteps.waitFor(app, "the saved plan", () -> from.getText().toString().equals(LocalDate.now().minusDays(2).format(shown)));
        assertEquals(LocalDate.now().minusDays(1).format(shown), ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetToDate)).getText().toString());
        assertFalse(((AppCompatCheckBox) StaffSteps.inScreen(app, R.id.chkCompleted)).isChecked());
        AppCompatSpinner topic = StaffSteps.inScreen(app, R.id.acsTopic);
        StaffSteps.waitFor(app, "the saved class, division, subject and topic", () -> "Adding like fractions".equals(topic.getSelectedItem()));
        assertEquals("Class 5", ((AppCompatSpinner) StaffSteps.inScreen(app, R.id.acsClass)).getSelectedItem());
        assertEquals("A", ((AppCompatSpinner) StaffSteps.inScreen(app, R.id.acsDivision)).getSelectedItem());

        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acedtObjective)).setText("Add fractions with equal denominators");
        ((AppCompatEditText) StaffSteps.inScreen(app, R.id.acetToDate)).setText(LocalDate.now().plusDays(1).format(shown));
        StaffSteps.tapInScreen(app, R.id.acbCreateEditedLeave);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Lesson plan updated successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        app.waitForScreen(EmpLessonPlanFragment.class);
        assertEquals("Add fractions with equal denominators", app.server.one("lessonplans", "LessonPlanId", "1").get("Objective").getAsString());
        assertEquals(LocalDate.now().plusDays(1).format(shown) + " 10:00:00", app.server.one("lessonplans", "LessonPlanId", "1").get("EndDate").getAsString());
        assertEquals("Class 5-A", app.server.one("lessonplans", "LessonPlanId", "1").get("ClassDivision").getAsString());
    }
}
