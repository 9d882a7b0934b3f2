package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import com.bravonia.vedantapp.Fragments.lessonPlan.EmpLessonPlanFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J66: lesson plans: list the plans not yet completed, mark one completed. */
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
}
