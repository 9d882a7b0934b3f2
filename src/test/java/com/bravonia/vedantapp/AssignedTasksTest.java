/*
 * Drives the app as a signed-in student through the assigned task list, then checks on the fake
 * server's rows that ticking a task's completion box and confirming records it and takes it off
 * the pending list. Each test gets a fresh AppDriver in start, and stop closes it.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravonia.vedantapp.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assigned tasks (student): the tasks given to the student, marking one complete. */
@RunWith(RobolectricTestRunner.class)
public class AssignedTasksTest {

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
    public void studentMarksATaskComplete() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "My Task");
        app.waitForScreen(AssignedTaskListStudentFragment.class);
        String task = "Bring a leaf collection for the science table";
        app.waitFor("the tasks", () -> app.texts().contains(task));
        // This check runs only after the wait has found a listed task, so it cannot pass just
        // because the list had not loaded yet.
        assertFalse(app.texts().contains("Water the class plants this week"));

        LearningSteps.click(LearningSteps.row(app.screen().getView(), task).findViewById(R.id.accbIsCompleted));
        LearningSteps.answerDialog(LearningSteps.YES);
        // The wait below reads IsCompleted from this one object, fetched once, so it can only pass
        // if the server changes the object it handed out.
        JsonObject row = app.server.one("assigntasks", "AssignTaskId", "1");
        app.waitFor("the task completed", () -> row.get("IsCompleted").getAsString().equals("true"));
        app.waitFor("the pending list without it", () -> !app.texts().contains(task));
    }
}
