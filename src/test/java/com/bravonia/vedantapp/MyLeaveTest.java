/*
 * Robolectric tests of a teacher's own leave application. start opens the Leave Application tile
 * from the more tiles and waits for the create form. chooseLeaveType picks a type and waits for
 * that type's days left before it fills the reason. The tests either apply with a file attached
 * and check the stored leave and attachment rows, or try a type with no days left and expect a
 * refusal.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.bravonia.vedantapp.Fragments.myLeaves.CreateMyLeaveFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Apply for my leave (employee), with an attached file. */
@RunWith(RobolectricTestRunner.class)
public class MyLeaveTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        StaffSteps.openMoreTile(app, "anita.rao", "Teacher@1", "Leave Application");
        app.waitForScreen(CreateMyLeaveFragment.class);
    }

    @After
    public void stop() {
        app.close();
    }

    /** Picks the leave type and waits for the days of it left. */
    private void chooseLeaveType(String type, String daysLeft) {
        Spinner types = StaffSteps.inScreen(app, R.id.acsLeaveType);
        // A count above one means the list holds more than a single entry, so a later type can be
        // picked by name.
        app.waitFor("the leave types", () -> types.getAdapter() != null && types.getAdapter().getCount() > 1);
        // the first type's days come first, as before a user chooses
        app.waitFor("the first type's days left", () -> app.<android.widget.EditText>view(R.id.acetAvailableLeave).length() > 0);
        // Every entry equal to the name is selected, so with duplicate names the last one wins.
        // With no match the selection does not change, and the wait below passes only if the
        // current type already shows daysLeft.
        for (int i = 0; i < types.getAdapter().getCount(); i++)
            if (types.getAdapter().getItem(i).equals(type))
                types.setSelection(i);
        // The days-left field is compared with the exact text, so "0" and "12" must match what the
        // form shows for that type.
        app.waitFor("the days left", () -> app.<android.widget.EditText>view(R.id.acetAvailableLeave).getText().toString().equals(daysLeft));
        app.type(R.id.acetLeaveReason, "Personal work");
    }

    @Test
    public void teacherAppliesForADayOfCasualLeave() throws Exception {
        chooseLeaveType("Casual Leave", "12");
        StaffSteps.tapInScreen(app, R.id.cvAttachment);
        // The attachment card opens a dialog, and its positive button leads on to picking a file.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // pickFile hands the app a file named wedding-card.txt whose content is the given text,
        // which the last assertion reads back.
        StaffSteps.pickFile(app, "wedding-card.txt", "Wedding of my sister");
        app.waitFor("the file listed", () -> app.texts().contains("wedding-card.txt"));
        StaffSteps.tap(app, "Apply Leave");
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Leave applied successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The newest application is taken to be the last row of "leaves".
        JsonObject leave = app.server.rows("leaves").get(app.server.rows("leaves").size() - 1);
        assertEquals("801", leave.get("UserSourceId").getAsString());
        assertEquals("Casual Leave", leave.get("LeaveType").getAsString());
        // FromDate is today's ISO date and NoOfDays is 1, the form's defaults, because only type,
        // reason and file were set.
        assertEquals(LocalDate.now().toString(), leave.get("FromDate").getAsString());
        assertEquals("1", leave.get("NoOfDays").getAsString());
        assertEquals("Pending", leave.get("LeaveStatus").getAsString());
        JsonObject file = app.server.one("leaveattachments", "LeaveId", leave.get("LeaveId").getAsString());
        assertEquals("wedding-card.txt", file.get("FullFileName").getAsString());
        // FilePath is resolved against the test server's URL. The bytes fetched from there must
        // equal the text given to pickFile.
        assertEquals("Wedding of my sister", new String(new java.net.URL(app.server.url() + file.get("FilePath").getAsString()).openStream().readAllBytes()));
    }

    @Test
    public void leaveBeyondTheDaysLeftIsRefused() {
        chooseLeaveType("Sick Leave", "0");
        StaffSteps.tap(app, "Apply Leave");
        StaffSteps.waitFor(app, "the refusal", () -> StaffSteps.dialogShows("Only 0 days of Sick Leave are left"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Two rows remain in leaves, so the refused application added none. The form stays on
        // screen for correction.
        assertEquals(2, app.server.rows("leaves").size());
        assertEquals(CreateMyLeaveFragment.class, app.screen().getClass());
    }
}
