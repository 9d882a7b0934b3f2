/*
 * Robolectric tests of the teacher's behaviour screens. The first test finds a student by id
 * number, fills the form with a type, title, remark and attached file, and saves it. It then
 * checks the newest behaviour and attachment rows on the test server. The second test changes the
 * permission and record rows before login, so that the list offers an edit action that opens the
 * add screen. Each test gets a new AppDriver in start, which is closed in stop.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.vedantapp.Fragments.createBehavior.CreateBehaviourAddFragment;
import com.bravonia.vedantapp.Utils.Constants;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Create behaviour records (student behaviour, with an attached file). */
@RunWith(RobolectricTestRunner.class)
public class CreateBehaviourTest {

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
    public void teacherRecordsAStudentsBehaviourFoundByIdNumber() throws Exception {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Behaviour");
        app.waitForScreen(CreateBehaviorListFragment.class);
        app.click(R.id.ib_add);
        app.waitForScreen(CreateBehaviourAddFragment.class);
        // Typing the id number and tapping search fills the name field with the matching student,
        // which the next wait checks.
        app.type(R.id.acetIdNo, "GV0702");
        StaffSteps.tapInScreen(app, R.id.acibSearchIdNo);
        app.waitFor("the student", () -> app.<EditText>view(R.id.acetName).getText().toString().equals("Meera Patel"));
        Spinner types = StaffSteps.inScreen(app, R.id.acsType);
        // The count must be exactly two before index 1 is chosen; the saved row then expects that
        // entry to be "Needs attention".
        app.waitFor("the types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.setSelection(1);
        app.type(R.id.acetTitle, "Late homework");
        app.type(R.id.acetRemark, "Third late homework this month.");
        // The attachment area is opened first, then its document option leads to the file picker.
        StaffSteps.tapInScreen(app, R.id.nsvAttachment);
        StaffSteps.tapInScreen(app, R.id.llDocument);
        StaffSteps.pickFile(app, "homework-log.txt", "Missed: 3, 9 and 14 of this month");
        app.waitFor("the file listed", () -> app.texts().contains("homework-log.txt"));
        StaffSteps.tap(app, "Save");
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Behaviour saved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The newest row is taken to be the last one in the table. The same holds for the
        // attachment below, which is tied to it by BehaviourId.
        JsonObject saved = app.server.rows("behaviours").get(app.server.rows("behaviours").size() - 1);
        assertEquals("702", saved.get("UserSourceId").getAsString());
        assertEquals("Needs attention", saved.get("BehaviourTypeTitle").getAsString());
        assertEquals("Late homework", saved.get("BehaviourTitle").getAsString());
        JsonObject file = app.server.rows("behaviourattachments").get(app.server.rows("behaviourattachments").size() - 1);
        assertEquals(saved.get("BehaviourId").getAsString(), file.get("BehaviourId").getAsString());
        assertEquals("homework-log.txt", file.get("FullFileName").getAsString());
        // After the success dialog is dismissed, the app is expected to return to the list.
        app.waitForScreen(CreateBehaviorListFragment.class);
    }

    @Test
    public void teacherWhoMayEditButNotDeleteEditsARecord() {
        // Only the Delete right of the create-behaviour task is turned off; its other rights keep
        // the values they had.
        for (JsonObject right : app.server.rows("permissions"))
            if (SchoolServer.text(right, "TaskId").equals(Constants.DASHBOARD_CREATE_BEHAVIOUR))
                right.addProperty("Delete", false);
        // the list holds the teacher's own records of the last month
        JsonObject record = app.server.one("behaviours", "BehaviourId", "1");
        // Owner 601 and a date four days ago put the record inside the teacher's own list for the
        // last month.
        record.addProperty("CreatedUserId", "601");
        record.addProperty("Date", java.time.LocalDate.now().minusDays(4).toString());
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Behaviour");
        app.waitForScreen(CreateBehaviorListFragment.class);
        app.waitFor("the records", () -> app.texts().contains("Helped a classmate"));
        // The test passes once the edit button leads to the add screen.
        StaffSteps.tapInScreen(app, R.id.acbEdit);
        app.waitForScreen(CreateBehaviourAddFragment.class);
    }
}
