/*
 * A teacher opens My Task, finds a seeded task under To Me, creates a task for a student with a
 * file attached, then deletes an older task from By Me. Seed rows are copied and changed in the
 * server before the app runs. Afterwards the server's tables are read to check what the app sent:
 * the task row, its attachment row and the deleted flag.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.vedantapp.Fragments.assignTask.AssignByMeFragment;
import com.bravonia.vedantapp.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.vedantapp.Fragments.assignTask.AssignToMeFragment;
import com.bravonia.vedantapp.Fragments.assignTask.CreateTaskFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Assign tasks to others (by me), with an attached file; an employee found by code. */
@RunWith(RobolectricTestRunner.class)
public class AssignTaskTest {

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
    public void teacherGivesAStudentATask() throws Exception {
        // Edits a deep copy, so the seeded row 1 is left as it is; the copy is stored as a further
        // row, assigned to 801 by 802.
        JsonObject given = app.server.one("assigntasks", "AssignTaskId", "1").deepCopy();
        for (String[] field : new String[][]{{"AssignedToSourceId", "801"}, {"AssignedToSourceTypeId", "95"}, {"AssignedBySourceId", "802"}, {"Remark", "Count the lab microscopes"}})
            given.addProperty(field[0], field[1]);
        app.server.insert("assigntasks", "AssignTaskId", given);
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "My Task");
        app.waitForScreen(AssignTaskFragment.class);
        // To Me lists the task David gave her, with no paperclip (no files, nothing to open)
        RecyclerView toMe = app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AssignToMeFragment).findFirst().get().getView().findViewById(R.id.rvToMe);
        app.waitFor("the task under To Me", () -> StaffToolsSteps.row(toMe, "Count the lab microscopes") != null);
        // The seeded task has no files, so its paperclip icon is GONE rather than just hidden.
        assertEquals(View.GONE, StaffToolsSteps.row(toMe, "Count the lab microscopes").findViewById(R.id.acivAttachment).getVisibility());
        // the menu button opens the screen's menu; Add Task closes it and opens the form
        StaffSteps.tapInScreen(app, R.id.fabCreateTask);
        StaffSteps.tap(app, "Add Task");
        app.waitForScreen(CreateTaskFragment.class);
        // The form first searches by employee code and fills the name. Switching to student and
        // searching again must replace that name with the student's.
        app.type(R.id.acetIdNo, "EMP802");
        StaffSteps.tapInScreen(app, R.id.acibSearchId);
        app.waitFor("the employee", () -> app.<EditText>view(R.id.acetName).getText().toString().equals("David Mathew"));
        StaffSteps.tapInScreen(app, R.id.acrbStudent);
        app.type(R.id.acetIdNo, "GV0701");
        StaffSteps.tapInScreen(app, R.id.acibSearchId);
        app.waitFor("the student", () -> app.<EditText>view(R.id.acetName).getText().toString().equals("Aarav Sharma"));
        StaffSteps.tapInScreen(app, R.id.acetDueDate);
        // Confirming the date dialog without changing it keeps today's date, which the check on
        // DueDate below expects.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.type(R.id.acetRemark, "Collect five kinds of seeds");
        StaffSteps.tapInScreen(app, R.id.llAttachment);
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the attachment dialog is confirmed, the file is handed to the app as if picked,
        // and its name must then be listed on the form.
        StaffSteps.pickFile(app, "seed-list.txt", "Bean, pea, maize, mustard, sunflower");
        app.waitFor("the file listed", () -> app.texts().contains("seed-list.txt"));
        StaffSteps.tap(app, "Save");
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Task assigned successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The task the app just saved is the last row of the table.
        JsonObject task = app.server.rows("assigntasks").get(app.server.rows("assigntasks").size() - 1);
        assertEquals("701", task.get("AssignedToSourceId").getAsString());
        // For the student, the app sends source type 2003, not the 95 of the seeded row; the
        // assigner 801 is the logged-in teacher.
        assertEquals("2003", task.get("AssignedToSourceTypeId").getAsString());
        assertEquals("801", task.get("AssignedBySourceId").getAsString());
        assertEquals("Collect five kinds of seeds", task.get("Remark").getAsString());
        // Compared as text, in the app's dd/MM/yyyy form.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), task.get("DueDate").getAsString());
        // the row the student's task list reads for the task's attachments
        assertEquals("seed-list.txt", app.server.one("taskattachments", "TaskId", task.get("AssignTaskId").getAsString()).get("FileName").getAsString());
        app.waitForScreen(AssignTaskFragment.class);
        // After the save, the screen returns with its menu panel closed.
        assertFalse(StaffSteps.inScreen(app, R.id.llMenuMain).isShown());

        // By Me lists the new task with the ones she gave before
        app.<TabLayout>view(R.id.tbAssign).getTabAt(1).select();
        RecyclerView byMe = app.screen().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AssignByMeFragment).findFirst().get().getView().findViewById(R.id.rvToMe);
        app.waitFor("the new task under By Me", () -> StaffToolsSteps.row(byMe, "Collect five kinds of seeds") != null);
        // Each task under By Me shows the person it was given to.
        assertTrue(StaffToolsSteps.shows(StaffToolsSteps.row(byMe, "Water the class plants this week"), "Meera Patel"));

        // she deletes the plants task from By Me
        LearningSteps.click(StaffToolsSteps.row(byMe, "Water the class plants this week").findViewById(R.id.acivDelete));
        // Confirms the delete dialog that the delete icon opens.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        app.waitFor("the task gone from By Me", () -> StaffToolsSteps.row(byMe, "Water the class plants this week") == null);
        // The delete is a flag on the row: task 2 stays in the table with IsDeleted "true".
        assertEquals("true", app.server.one("assigntasks", "AssignTaskId", "2").get("IsDeleted").getAsString());
        // Deleting one task leaves the others in the list.
        assertTrue(StaffToolsSteps.row(byMe, "Collect five kinds of seeds") != null);
    }
}
