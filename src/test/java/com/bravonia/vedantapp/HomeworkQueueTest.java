package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.vedantapp.Fragments.homework.ClassworkQueueDetailFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J62: approve / reject homework and classwork waiting in the queue. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkQueueTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        BravoniaApplication.listingconfigrationClassworkQueue = false;
        app.close();
    }

    @Test
    public void teacherApprovesAPendingClassworkOfTheQueue() {
        JsonObject approval = new JsonObject();
        approval.addProperty("OrgId", "11");
        approval.addProperty("ItemKey", "Academic.IsClassworkHomeworkBasedOnApproval");
        approval.addProperty("ItemValue", "true");
        app.server.rows("configuration").add(approval);
        JsonObject file = new JsonObject();
        file.addProperty("ClassworkId", "21");
        file.addProperty("FileName", "soil-chart.pdf");
        file.addProperty("FilePath", "/files/soil-chart.pdf");
        app.server.rows("homeworkattachments").add(file);

        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Homework");
        app.waitFor("the queue tab", () -> app.texts().contains("Queue"));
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

        StaffSteps.waitFor(app, "the queue without it", () -> !app.texts().contains("Rocks and soil"));
        assertEquals("550", app.server.one("homework", "ClassworkId", "21").get("StatusId").getAsString());
    }
}
