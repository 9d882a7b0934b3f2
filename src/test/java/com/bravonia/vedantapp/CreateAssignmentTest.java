package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignment;
import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignmentMainFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J63: create / edit assignments (with an attached file); list own assignments. */
@RunWith(RobolectricTestRunner.class)
public class CreateAssignmentTest {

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
    public void teacherGivesAnAssignmentToTwoDivisionsAndSeesItInHerList() throws Exception {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Assignment");
        app.waitForScreen(CreateAssignmentMainFragment.class);
        app.waitFor("the add button", () -> app.screen().getView().findViewById(R.id.ib_add) != null && StaffSteps.inScreen(app, R.id.ib_add).isShown());
        StaffSteps.tapInScreen(app, R.id.ib_add);
        app.waitForScreen(CreateAssignment.class);
        app.type(R.id.etAsgTitle, "Fractions project");
        app.type(R.id.etAsgRemark, "Make a fraction wall from paper strips.");
        StaffSteps.tapInScreen(app, R.id.btnSubject);
        StaffSteps.waitFor(app, "the subjects", () -> StaffSteps.dialogShows("Mathematics"));
        StaffSteps.pickInDialog("Mathematics");
        StaffSteps.tapInScreen(app, R.id.btnScope);
        StaffSteps.waitFor(app, "the classes", () -> StaffSteps.dialogShows("Class 5"));
        StaffSteps.pickInDialog("Class 5");
        StaffSteps.waitFor(app, "the divisions", () -> StaffSteps.dialogShows("B"));
        StaffSteps.pickInDialog("A");
        StaffSteps.pickInDialog("B");
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.tap(app, "Due Date:");
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.tapInScreen(app, R.id.llAttachment);
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.pickFile(app, "fraction-wall.txt", "Cut strips of 1/2, 1/3 and 1/4");
        app.waitFor("the file listed", () -> app.texts().contains("fraction-wall.txt"));
        StaffSteps.tap(app, "Submit");
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Assignment saved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // the day's list under the tab is loaded again when the day is changed (it is a child of the screen shown again)
        app.waitForScreen(CreateAssignmentMainFragment.class);
        StaffSteps.tapInScreen(app, R.id.ibPrevious);
        StaffSteps.tapInScreen(app, R.id.ibNext);
        StaffSteps.waitFor(app, "the list", () -> app.texts().contains("Fractions project"));
        List<String> divisions = new ArrayList<>();
        for (JsonObject row : app.server.rows("assignments"))
            if (row.get("Title").getAsString().equals("Fractions project")) {
                divisions.add(row.get("DivisionId").getAsString());
                assertEquals("Mathematics", row.get("SubjectName").getAsString());
                // the row the students' attachment list of the division's assignment reads
                assertEquals("fraction-wall.txt", app.server.one("assignmentattachments", "AssignmentId", row.get("AssignmentId").getAsString()).get("FileName").getAsString());
            }
        assertEquals(List.of("51", "52"), divisions);
    }
}
