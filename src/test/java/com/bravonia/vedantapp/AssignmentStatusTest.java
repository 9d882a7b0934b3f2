/*
 * Runs the app under Robolectric through AppDriver against the local school server, one fresh
 * driver per test. start seeds one assignment dated today and one view row for user 502. stop
 * closes the activity and the server. The tests cover three things. The teacher can see who opened
 * the assignment. The uploads page refills after the activity is recreated. In the approval queue,
 * Reject and Approve change the stored StatusId. Server data is set up before the first screen
 * opens, because the app reads it through its requests as the screens load.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.bravonia.vedantapp.Fragments.Assignment.AssignmentQueueDetailFragment;
import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignmentMain;
import com.bravonia.vedantapp.Fragments.Assignment.ViewAssignmentStatusFragment;
import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Assignment status: which students have seen an assignment; the approval queue. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentStatusTest {

    /**
     * Made anew in each start and closed in each stop, so no test sees another's server rows or
     * app flags.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // An assignment the teacher gave today, which one of the two students has opened.
        String shown = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        JsonObject assignment = new JsonObject();
        // Every column goes in as a string property, numeric ids included.
        for (String[] column : new String[][]{{"OrgGroupBatchId", "31"}, {"ClassId", "41"}, {"DivisionId", "51"}, {"SubjectId", "62"},
                {"SubjectName", "English"}, {"Title", "Poem recital"}, {"Remark", "Learn the poem on page 12."}, {"UserId", "601"},
                {"Date", LocalDate.now().toString()}, {"StartDate", shown}, {"EndDate", shown}, {"AttachmentCount", "0"}})
            assignment.addProperty(column[0], column[1]);
        // The view row below reads AssignmentId back from this same object, so the test relies on
        // insert filling it in.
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
        // StaffSteps.openTile gets the teacher's log-in and the tile's title.
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Assignment");
        StaffSteps.waitFor(app, "the teacher's assignments of today", () -> app.texts().contains("Poem recital"));
        StaffSteps.tap(app, "Poem recital");
        app.waitForScreen(CreateAssignmentMain.class);
        StaffSteps.tap(app, "View");
        app.waitForScreen(ViewAssignmentStatusFragment.class);
        // The list loads through a server call, so the test waits for the name first; the
        // assertions after it check what is already shown.
        StaffSteps.waitFor(app, "who viewed", () -> app.texts().contains("Meera Patel"));
        assertTrue(app.texts().toString(), app.texts().contains("GV0702"));
        // Only user 502 has a view row, so the other student must not be listed.
        assertFalse(app.texts().toString(), app.texts().contains("Aarav Sharma"));
    }

    @Test
    public void theUploadsComeBackWhenTheAppIsRecreated() {
        // Aarav has handed in his recital
        JsonObject document = new JsonObject();
        // The document is added straight to the rows list rather than through insert, so it gets
        // no generated key; it points at the seeded assignment by its id.
        document.addProperty("AssignmentId", app.server.one("assignments", "Title", "Poem recital").get("AssignmentId").getAsString());
        document.addProperty("SourceId", "901");
        document.addProperty("FileName", "aarav-recital.pdf");
        document.addProperty("FilePath", "/files/aarav-recital.pdf");
        app.server.rows("assignmentdocuments").add(document);
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Assignment");
        StaffSteps.waitFor(app, "the teacher's assignments of today", () -> app.texts().contains("Poem recital"));
        StaffSteps.tap(app, "Poem recital");
        app.waitForScreen(CreateAssignmentMain.class);
        ((ViewPager) StaffSteps.inScreen(app, R.id.vpAssignment)).setCurrentItem(1);
        app.waitFor("the uploads", () -> app.texts().contains("aarav-recital.pdf"));

        // the system recreates the activity (a turn of the phone): the home screen comes on top, and back shows the
        // assignment again with its uploads page made again for it
        app.controller.recreate();
        app.activity = app.controller.get();
        app.waitForScreen(DashBoardMainFragment.class);
        app.activity.onBackPressed();
        // Going back must bring the assignment screen again, and its uploads must load again, not
        // stay empty.
        app.waitForScreen(CreateAssignmentMain.class);
        app.waitFor("the uploads again", () -> app.texts().contains("aarav-recital.pdf"));
    }

    @Test
    public void approverRejectsAPendingAssignmentOfTheQueueAndApprovesANewOne() {
        // Assignments wait for approval; David's new one is pending, with a guide attached.
        JsonObject approval = new JsonObject();
        // This configuration row for OrgId 11 sets the approval item to the text "true".
        approval.addProperty("OrgId", "11");
        approval.addProperty("ItemKey", "Communication.IsAssignmentBasedOnApproval");
        approval.addProperty("ItemValue", "true");
        app.server.rows("configuration").add(approval);
        // The seeded assignment is edited on the returned row itself before the app loads
        // anything; the changes give it another author and a creator name.
        JsonObject pending = app.server.one("assignments", "Title", "Poem recital");
        pending.addProperty("UserId", "602");
        pending.addProperty("CreatedUserName", "David Mathew");
        pending.addProperty("StatusId", "549");
        JsonObject file = new JsonObject();
        file.addProperty("AssignmentId", pending.get("AssignmentId").getAsString());
        file.addProperty("FileName", "poem-page-12.pdf");
        file.addProperty("FilePath", "/files/poem-page-12.pdf");
        file.addProperty("FileSize", "12 KB");
        app.server.rows("assignmentattachments").add(file);

        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Assignment");
        app.waitFor("the queue tab", () -> app.texts().contains("Queue"));
        // Anita gives an assignment of her own; it waits in the queue too.
        app.waitFor("the add button", () -> app.screen().getView().findViewById(R.id.ib_add) != null && StaffSteps.inScreen(app, R.id.ib_add).isShown());
        StaffSteps.giveAssignment(app, "Fractions project", "A");
        StaffSteps.submitAssignment(app);
        app.waitFor("the queue tab again", () -> app.texts().contains("Queue"));
        StaffSteps.tap(app, "Queue");
        // the queue, loaded again when the screen shows again, has Anita's new one pending too
        StaffSteps.waitFor(app, "her pending assignment", () -> {
            StaffSteps.scrollTo(app, StaffSteps.inScreen(app, R.id.rv_circular), "Fractions project");
            return app.texts().contains("Fractions project");
        });
        StaffSteps.scrollTo(app, StaffSteps.inScreen(app, R.id.rv_circular), "Poem recital");
        StaffSteps.tap(app, "Poem recital");
        app.waitForScreen(AssignmentQueueDetailFragment.class);
        StaffSteps.waitFor(app, "its file", () -> app.texts().contains("poem-page-12.pdf"));
        // The detail screen must show the remark, subject, creator name and file size taken from
        // the seeded rows.
        for (String shown : new String[]{"Learn the poem on page 12.", "English", "David Mathew", "12 KB"})
            assertTrue(shown + " in " + app.texts(), app.texts().contains(shown));

        app.activity.onBackPressed();
        // Back returns to the queue; the test waits for a Reject button to be shown before tapping
        // it.
        StaffSteps.waitFor(app, "the queue again", () -> app.texts().contains("Reject"));
        StaffSteps.tap(app, "Reject");
        // the queue, loaded again, shows Anita's new assignment pending
        StaffSteps.waitFor(app, "the queue without it", () -> !app.texts().contains("Poem recital") && app.texts().contains("Fractions project"));
        // Checks the server's stored row after Reject: StatusId must be 551.
        assertEquals("551", app.server.one("assignments", "Title", "Poem recital").get("StatusId").getAsString());
        // Poem recital has left the list by now, so the expected change lands on Fractions
        // project, whose StatusId must then read 550.
        StaffSteps.tap(app, "Approve");
        StaffSteps.waitFor(app, "the queue without hers", () -> !app.texts().contains("Fractions project"));
        assertEquals("550", app.server.one("assignments", "Title", "Fractions project").get("StatusId").getAsString());
    }
}
