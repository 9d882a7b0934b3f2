/*
 * Exercises the classwork approval queue. The setup seeds a configuration row that turns approval
 * on for org 11, plus a file attached to classwork 21. As a teacher, the test then creates a new
 * classwork and opens the queue. It checks the pending item's details and approves that item, then
 * rejects the teacher's own new entry. Each result is read back from the server's homework rows,
 * by id or by classwork text.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.bravonia.vedantapp.Fragments.homework.ClassworkQueueDetailFragment;
import com.bravonia.vedantapp.Fragments.homework.CreateHomeWorkMain;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Approve / reject homework and classwork waiting in the queue, a teacher's new one among them. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkQueueTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        // The flag is a static field of the application class. It is reset here so the value this
        // test leaves does not reach the next test.
        BravoniaApplication.listingconfigrationClassworkQueue = false;
        app.close();
    }

    @Test
    public void teacherApprovesAPendingClassworkOfTheQueue() {
        JsonObject approval = new JsonObject();
        approval.addProperty("OrgId", "11");
        approval.addProperty("ItemKey", "Academic.IsClassworkHomeworkBasedOnApproval");
        approval.addProperty("ItemValue", "true");
        // The queue flow depends on this row: it switches approval on for org 11, and the
        // teacher's new classwork is later expected to wait in the queue.
        app.server.rows("configuration").add(approval);
        JsonObject file = new JsonObject();
        file.addProperty("ClassworkId", "21");
        file.addProperty("FileName", "soil-chart.pdf");
        file.addProperty("FilePath", "/files/soil-chart.pdf");
        // The attachment's ClassworkId matches the pending classwork approved below, so that
        // item's detail screen is expected to list this file name.
        app.server.rows("homeworkattachments").add(file);

        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Homework");
        app.waitFor("the queue tab", () -> app.texts().contains("Queue"));
        // Anita gives a classwork of her own; it waits in the queue too.
        StaffSteps.waitFor(app, "the teacher's subjects of today", () -> app.texts().contains("Class 5-A"));
        StaffSteps.tap(app, "Class 5-A");
        app.waitForScreen(CreateHomeWorkMain.class);
        app.type(R.id.etClassWork, "Leaves and roots");
        StaffSteps.tap(app, "End Date:");
        // The dialog opened by the End Date label is confirmed with its positive button, setting
        // the end date before Submit.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.tap(app, "Submit");
        StaffSteps.waitFor(app, "the tabs again", () -> app.texts().contains("Queue"));
        StaffSteps.tap(app, "Queue");
        StaffSteps.waitFor(app, "the pending classwork", () -> app.texts().contains("Rocks and soil"));
        StaffSteps.tap(app, "Rocks and soil");
        app.waitForScreen(ClassworkQueueDetailFragment.class);
        StaffSteps.waitFor(app, "its file", () -> app.texts().contains("soil-chart.pdf"));
        for (String shown : new String[]{"Collect three kinds of soil", "Science", "Class 6 - A"})
            assertTrue(shown + " in " + app.texts(), app.texts().contains(shown));
        app.activity.onBackPressed();
        StaffSteps.waitFor(app, "the queue again", () -> app.texts().contains("Approve"));
        StaffSteps.tap(app, "Approve");

        // the queue, loaded again, shows Anita's new classwork pending
        StaffSteps.waitFor(app, "the queue without it", () -> !app.texts().contains("Rocks and soil") && app.texts().contains("Leaves and roots"));
        // The seeded classwork 21 must hold status 550 after approval, and the rejected entry must
        // hold 551; only the stored strings are compared.
        assertEquals("550", app.server.one("homework", "ClassworkId", "21").get("StatusId").getAsString());
        StaffSteps.tap(app, "Reject");
        StaffSteps.waitFor(app, "the queue without hers", () -> !app.texts().contains("Leaves and roots"));
        assertEquals("551", app.server.one("homework", "ClassWork", "Leaves and roots").get("StatusId").getAsString());
    }
}
