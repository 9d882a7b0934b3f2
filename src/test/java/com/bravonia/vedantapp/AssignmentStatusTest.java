package com.bravonia.vedantapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignment;
import com.bravonia.vedantapp.Fragments.Assignment.ViewAssignmentStatusFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** J64: assignment status: which students have seen an assignment. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentStatusTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // An assignment the teacher gave today, which one of the two students has opened.
        String shown = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        JsonObject assignment = new JsonObject();
        for (String[] column : new String[][]{{"OrgGroupBatchId", "31"}, {"ClassId", "41"}, {"DivisionId", "51"}, {"SubjectId", "62"},
                {"SubjectName", "English"}, {"Title", "Poem recital"}, {"Remark", "Learn the poem on page 12."}, {"UserId", "601"},
                {"Date", LocalDate.now().toString()}, {"StartDate", shown}, {"EndDate", shown}, {"AttachmentCount", "0"}})
            assignment.addProperty(column[0], column[1]);
        app.server.insert("assignments", "AssignmentId", assignment);
        JsonObject view = new JsonObject();
        view.addProperty("AssignmentId", assignment.get("AssignmentId").getAsString());
        view.addProperty("UserId", "502");
        view.addProperty("ViewByDateTime", LocalDate.now() + "T08:30:00");
        app.server.insert("assignmentviews", "Id", view);
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void teacherSeesWhoOpenedHerAssignment() {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Assignment");
        StaffSteps.waitFor(app, "the teacher's assignments of today", () -> app.texts().contains("Poem recital"));
        StaffSteps.tap(app, "Poem recital");
        app.waitForScreen(CreateAssignment.class);
        StaffSteps.tap(app, "View");
        app.waitForScreen(ViewAssignmentStatusFragment.class);
        StaffSteps.waitFor(app, "who viewed", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().contains("GV0702"));
        assertFalse(app.texts().toString(), app.texts().contains("Aarav Sharma"));
    }
}
