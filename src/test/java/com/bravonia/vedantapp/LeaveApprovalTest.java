/*
 * Signs in as office staff, opens the leave listing and acts on one pending leave. One test
 * approves it from the list; the other rejects it with a remark from its detail screen. Both then
 * read the second row of the server's leaves table for the stored result and check the screen
 * afterwards.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.bravonia.vedantapp.Fragments.leaveListing.LeaveListingDetailFragment;
import com.bravonia.vedantapp.Fragments.leaveListing.LeaveListingFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leave approvals (employee leave listing, approve/reject). */
@RunWith(RobolectricTestRunner.class)
public class LeaveApprovalTest {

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
    public void officeApprovesATeachersPendingLeave() {
        StaffSteps.openTile(app, "kiran.office", "Staff@1", "Leave Listing");
        app.waitForScreen(LeaveListingFragment.class);
        StaffSteps.waitFor(app, "the pending leaves", () -> app.texts().contains("David Mathew"));
        assertTrue(app.texts().toString(), app.texts().contains("Pending"));
        // The pending list must show one teacher's leave and leave out the other teacher.
        assertTrue(app.texts().toString(), !app.texts().contains("Anita Rao"));
        StaffSteps.tap(app, "Approve");
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Leave approved successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Index 1 is the second seeded leave, the one the test expects the Approve tap to change;
        // the check relies on the seed order.
        JsonObject leave = app.server.rows("leaves").get(1);
        assertEquals("Approved", leave.get("LeaveStatus").getAsString());
        // ActionByEmployee must hold the full name of the signed-in office user.
        assertEquals("Kiran Joshi", leave.get("ActionByEmployee").getAsString());
        // After the dialog closes, the list loads again and the approved leave must drop out.
        StaffSteps.waitFor(app, "the list again", () -> !app.texts().contains("David Mathew"));
    }

    @Test
    public void officeRejectsALeaveFromItsDetails() {
        StaffSteps.openTile(app, "kiran.office", "Staff@1", "Leave Listing");
        app.waitForScreen(LeaveListingFragment.class);
        StaffSteps.waitFor(app, "the pending leaves", () -> app.texts().contains("David Mathew"));
        StaffSteps.tap(app, "David Mathew");
        app.waitForScreen(LeaveListingDetailFragment.class);
        assertTrue(app.texts().toString(), app.texts().contains("Family wedding") && app.texts().contains("Casual Leave") && app.texts().contains("Pending"));
        ((EditText) StaffSteps.inScreen(app, R.id.acetLeaveRemark)).setText("Exams that week");
        // The remark is typed before the reject tap, so the saved row must carry it in
        // LeaveRemark.
        StaffSteps.tapInScreen(app, R.id.actvReject);
        StaffSteps.waitFor(app, "the answer", () -> StaffSteps.dialogShows("Leave rejected successfully"));
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        JsonObject leave = app.server.rows("leaves").get(1);
        assertEquals("Rejected", leave.get("LeaveStatus").getAsString());
        assertEquals("Exams that week", leave.get("LeaveRemark").getAsString());
        // The detail screen stays open after the dialog and must now show the new status.
        assertTrue(app.texts().toString(), app.texts().contains("Rejected"));
    }
}
