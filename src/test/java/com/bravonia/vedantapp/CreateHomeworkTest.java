/*
 * Runs the app under Robolectric as a teacher who gives class work and home work to a division,
 * then checks what the test server stored. The teacher logs in and opens the Create Homework tile,
 * then taps Class 5-A among today's subjects. On the creation screen the test types both texts,
 * accepts the end-date dialog, confirms the attachment dialog and picks a text file. After
 * submitting, it reads the newest homework row and the attachment row linked to it by ClassworkId.
 * Each test gets its own driver in start, and stop closes it.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.bravonia.vedantapp.Fragments.homework.CreateHomeWorkMain;
import com.bravonia.vedantapp.Fragments.homework.EmpHomeworkFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Create / edit homework and classwork (with an attached file); list own classwork. */
@RunWith(RobolectricTestRunner.class)
public class CreateHomeworkTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        // A new driver for each test. JUnit runs stop after every test, whether it passed or
        // failed.
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void teacherGivesTodaysClassworkAndHomeworkToADivision() throws Exception {
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Homework");
        app.waitFor("the teacher's subjects of today", () -> app.texts().contains("Class 5-A"));
        // The subject list sits in the first child fragment of the shown screen, so that fragment
        // must be the employee homework list.
        assertTrue(app.screen().getChildFragmentManager().getFragments().get(0) instanceof EmpHomeworkFragment);
        StaffSteps.tap(app, "Class 5-A");
        app.waitForScreen(CreateHomeWorkMain.class);
        app.type(R.id.etClassWork, "Decimals: place value");
        app.type(R.id.etHomeWork, "Worksheet 3, all questions");
        StaffSteps.tap(app, "End Date:");
        // The date is confirmed without being changed, which is why the stored end date below is
        // expected to be today.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.tapInScreen(app, R.id.llAttachment);
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        StaffSteps.pickFile(app, "worksheet-3.txt", "Place value of 4.25 and 12.6");
        app.waitFor("the file listed", () -> app.texts().contains("worksheet-3.txt"));
        StaffSteps.tap(app, "Submit");

        // Seeing "Created" means the list is shown again after the submit, and only then are the
        // stored rows read.
        StaffSteps.waitFor(app, "the list again", () -> app.texts().contains("Created"));
        // The newest homework row is taken to be the last one in the list.
        JsonObject saved = app.server.rows("homework").get(app.server.rows("homework").size() - 1);
        assertEquals("Decimals: place value", saved.get("ClassWork").getAsString());
        assertEquals("Worksheet 3, all questions", saved.get("HomeWork").getAsString());
        assertEquals("51", saved.get("DivisionId").getAsString());
        assertEquals(java.time.LocalDate.now().toString(), saved.get("HomeWorkEndDate").getAsString());
        // the row the student's attachment list of this classwork reads
        assertEquals("worksheet-3.txt", app.server.one("homeworkattachments", "ClassworkId", saved.get("ClassworkId").getAsString()).get("FileName").getAsString());
    }
}
