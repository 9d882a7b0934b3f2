/*
 * Robolectric tests of the teacher's assignment screen. The first test gives assignments to
 * divisions with an attached file and checks the rows saved on the test server and the reloaded
 * list. The second test answers the screen's settings request only after the app has gone to the
 * background, then checks that the screen still works when the app returns. Each test gets a new
 * AppDriver in start, which is closed in stop.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.bravonia.vedantapp.Fragments.Assignment.CreateAssignmentMainFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Create / edit assignments (with an attached file); list own assignments. */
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
        // Both checks are needed: the button must exist in the screen's view and be shown before
        // an assignment can be given.
        app.waitFor("the add button", () -> app.screen().getView().findViewById(R.id.ib_add) != null && StaffSteps.inScreen(app, R.id.ib_add).isShown());
        // Two division names lead to one saved row per division, which the DivisionId check at the
        // end expects as 51 and 52, in that order.
        StaffSteps.giveAssignment(app, "Fractions project", "A", "B");
        app.type(R.id.etAsgRemark, "Make a fraction wall from paper strips.");
        StaffSteps.tapInScreen(app, R.id.llAttachment);
        // Tapping the attachment area opens a dialog, and its positive button leads on to picking
        // the file.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.pickFile(app, "fraction-wall.txt", "Cut strips of 1/2, 1/3 and 1/4");
        app.waitFor("the file listed", () -> app.texts().contains("fraction-wall.txt"));
        StaffSteps.submitAssignment(app);
        // the list under the tab is loaded again when the screen shows again, after each save
        app.waitForScreen(CreateAssignmentMainFragment.class);
        StaffSteps.waitFor(app, "the list", () -> app.texts().contains("Fractions project"));
        StaffSteps.giveAssignment(app, "Fractions quiz", "A");
        StaffSteps.submitAssignment(app);
        // The list is scrolled on each try, since the second assignment may lie below the rows
        // already laid out.
        StaffSteps.waitFor(app, "the second one in the list, below the first", () -> {
            StaffSteps.scrollTo(app, StaffSteps.inScreen(app, R.id.rvHomeWork), "Fractions quiz");
            return app.texts().contains("Fractions quiz");
        });
        List<String> divisions = new ArrayList<>();
        // Rows are read in stored order, so the division ids collected must come out as 51 then
        // 52.
        for (JsonObject row : app.server.rows("assignments"))
            if (row.get("Title").getAsString().equals("Fractions project")) {
                divisions.add(row.get("DivisionId").getAsString());
                assertEquals("Mathematics", row.get("SubjectName").getAsString());
                // the row the students' attachment list of the division's assignment reads
                assertEquals("fraction-wall.txt", app.server.one("assignmentattachments", "AssignmentId", row.get("AssignmentId").getAsString()).get("FileName").getAsString());
            }
        assertEquals(List.of("51", "52"), divisions);
    }

    @Test
    public void screenWhoseSettingsCameWhileTheAppWasAwayShowsOnReturn() {
        app.logInFromStart("anita.rao", "Teacher@1");
        androidx.recyclerview.widget.RecyclerView grid = app.view(R.id.rv_dashboard);
        app.waitFor("the tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The teacher leaves the app while the screen's settings load: they are answered once the app is away.
        AtomicBoolean answered = new AtomicBoolean();
        // On its first call the handler leaves the app before it answers, so the settings arrive
        // while the app is in the background. Later calls answer at once. The answer wraps, under
        // MyTimeTableList, the configuration rows that server.find picks for the request's OrgId.
        app.server.on("/api/common/configurationlist", r -> {
            if (!answered.get()) {
                app.leaveAppAndWait();
            }
            answered.set(true);
            return app.server.list("MyTimeTableList", app.server.find("configuration", r, "OrgId"));
        });
        StaffSteps.scrollTo(app, grid, "Create Assignment");
        StaffSteps.tap(app, "Create Assignment");
        app.waitFor("the settings", answered::get);
        // A one-second wall-clock pause, using waitFor as a sleep, gives the app time to handle
        // the late answer.
        long settled = System.currentTimeMillis() + 1000;
        app.waitFor("the settings taken in", () -> System.currentTimeMillis() > settled);

        // Brings the activity back to the front, and the test passes only if the add button then
        // shows.
        app.controller.restart().start().resume();
        app.waitFor("the add button", () -> app.screen().getView().findViewById(R.id.ib_add) != null && StaffSteps.inScreen(app, R.id.ib_add).isShown());
    }
}
