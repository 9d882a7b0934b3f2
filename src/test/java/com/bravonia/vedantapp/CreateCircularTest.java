/*
 * Robolectric tests of the teacher's circular screens, from creating a circular through its scope
 * to the queue. Tests create circulars for a division or for an employee, check the request for a
 * scope when none is listed, and approve a pending circular from the queue. They also see who
 * viewed a circular, and check that going back while settings load leaves the app running. Helper
 * methods seed circular rows, start a circular with a title, and find a list's row by its text.
 * Each test gets a new AppDriver in start, which is closed in stop.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;


import com.bravonia.vedantapp.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularSecondaryEmployeeFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularSecondaryFragment;
import com.bravonia.vedantapp.Fragments.circular_new.AddCircularTertiaryFragment;
import com.bravonia.vedantapp.Fragments.circular_new.CircularDetail_New_Fragment;
import com.bravonia.vedantapp.Fragments.circular_new.CircularQueueDetailFragment;
import com.bravonia.vedantapp.Fragments.circular_new.CreateCircularMainFragment;
import com.bravonia.vedantapp.Fragments.circular_new.ViewCircularStatusFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** Create a circular with its scope (a division, or employees), see who viewed one, and open and approve circulars waiting in the queue. */
@RunWith(RobolectricTestRunner.class)
public class CreateCircularTest {

    /**
     * A new driver for each test, made in start and closed in stop.
     */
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
    public void teacherSendsACircularToADivisionAndItWaitsForApproval() {
        startParentsMeetingCircular();
        app.type(R.id.etRemarks, "Meet the class teacher on Monday at 9 AM.");
        StaffSteps.tapInScreen(app, R.id.btnNext);

        app.waitForScreen(AddCircularSecondaryFragment.class);
        // A fixed 1.5-second wall-clock pause lets the scope lists load, since no single view
        // marks that they are done.
        long settled = System.currentTimeMillis() + 1500;
        app.waitFor("the scope lists", () -> System.currentTimeMillis() > settled);
        // The division may lie below the visible rows, so the list is scrolled to it before the
        // tap.
        StaffSteps.scrollTo(app, StaffSteps.inScreen(app, R.id.rvOrganisation), "Class 5-A");
        HomeTiles.tap(app, "Class 5-A");
        StaffSteps.tap(app, "Next");
        app.waitForScreen(AddCircularTertiaryFragment.class);
        app.waitFor("the chosen scope", () -> app.texts().contains("Class 5-A"));
        StaffSteps.tapInScreen(app, R.id.btnNext);
        // Confirms the dialog shown after the last Next, which leads to the save.
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // A saved circular carries TempCircularId, so the wait ends when any row has it. The last
        // row is then taken as the new one.
        StaffSteps.waitFor(app, "the circular", () -> app.server.rows("circulars").stream().anyMatch(c -> c.has("TempCircularId")));
        JsonObject circular = app.server.rows("circulars").get(app.server.rows("circulars").size() - 1);
        assertEquals("Parents meeting", circular.get("Title").getAsString());
        // A division scope gives assignee 2, and the status must be the pending one.
        assertEquals("2", circular.get("AssigneeId").getAsString());
        assertEquals("549", circular.get("StatusId").getAsString());
        JsonObject scope = HomeTiles.last(app, "circularscopes");
        assertEquals(circular.get("CircularId").getAsString(), scope.get("CircularId").getAsString());
        assertEquals("51", scope.get("SourceId").getAsString());
    }

    @Test
    public void nextWithNoScopeListedAsksForAScopeInsteadOfStopping() {
        startParentsMeetingCircular();
        // the school has no class-divisions yet, so no scope list comes
        app.server.rows("divisions").clear();
        StaffSteps.tapInScreen(app, R.id.btnNext);

        app.waitForScreen(AddCircularSecondaryFragment.class);
        long settled = System.currentTimeMillis() + 1500;
        app.waitFor("the scope lists", () -> System.currentTimeMillis() > settled);
        // Tapping Next with nothing chosen must show the message and keep the same screen, as the
        // class check confirms.
        StaffSteps.tapInScreen(app, R.id.acbNext);
        app.waitFor("the request for a scope", () -> app.texts().contains("Please Select Atleast One Scope"));
        assertEquals(AddCircularSecondaryFragment.class, app.screen().getClass());
    }

    @Test
    public void teacherApprovesAPendingCircularOfTheQueue() {
        // A pending circular, so it appears in the queue.
        String id = circular("Library week", "549");

        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Circular");
        app.waitFor("the tabs", () -> app.texts().contains("Queue"));
        StaffSteps.tap(app, "Queue");
        // the pending circular's detail (its row in the queue's list; the Create tab lists it too), then back to the queue to approve it
        StaffSteps.waitFor(app, "the pending circular", () -> queueRow("Library week") != null);
        // This reference to the first queue lets the later wait tell when that list has been
        // detached.
        androidx.recyclerview.widget.RecyclerView queue = StaffSteps.inScreen(app, R.id.rv_circular);
        row(queue, "Library week").performClick();
        app.waitForScreen(CircularQueueDetailFragment.class);
        StaffSteps.waitFor(app, "the circular", () -> app.texts().contains("Borrow two books this week."));
        app.activity.onBackPressed();
        // Back shows the tabs as they were, then builds them anew once the screen's settings come again: the queue
        // shown first goes, and a new one loads the list. The row is approved there once it is listed.
        StaffSteps.waitFor(app, "the queue listed anew", () -> !queue.isAttachedToWindow() && queueRow("Library week") != null);
        StaffSteps.tapIn(app, queueRow("Library week"), "Approve");

        // The view and the list are checked first because the screen may be rebuilding. row also
        // returns null for a hidden list.
        StaffSteps.waitFor(app, "the queue without it", () -> app.screen().getView() != null
                && app.screen().getView().findViewById(R.id.rv_circular) != null && row(StaffSteps.inScreen(app, R.id.rv_circular), "Library week") == null);
        // Approval moves the row from pending to the approved status.
        assertEquals("550", app.server.one("circulars", "CircularId", id).get("StatusId").getAsString());
    }

    @Test
    public void circularAdminSendsACircularToAnEmployeeOfADepartment() {
        JsonObject admin = new JsonObject();
        // An added permission row for source type 95 and task 30222, in which only Read and
        // Execute are true.
        admin.addProperty("UserSourceTypeId", "95");
        admin.addProperty("TaskId", 30222);
        for (String right : new String[]{"Create", "Read", "Update", "Delete", "Search", "Print", "Execute"})
            admin.addProperty(right, right.equals("Read") || right.equals("Execute"));
        app.server.rows("permissions").add(admin);

        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Circular");
        app.waitFor("the tabs", () -> app.texts().contains("Queue"));
        app.click(R.id.acivCreateCircular);
        app.waitForScreen(AddCircularPrimaryFragment.class);
        // Choosing the Employee assignee leads Next to the employee scope screen instead of the
        // division one.
        StaffSteps.choose(app, R.id.spnAssignee, "Employee");
        app.type(R.id.etTitle, "Office timings");
        app.type(R.id.etRemarks, "The office opens at 8 AM from Monday.");
        StaffSteps.tapInScreen(app, R.id.btnNext);

        app.waitForScreen(AddCircularSecondaryEmployeeFragment.class);
        StaffSteps.choose(app, R.id.acsOrganisation, "Green Valley School");
        StaffSteps.choose(app, R.id.acsDepartment, "Office");
        StaffSteps.waitFor(app, "the employees", () -> app.texts().contains("Kiran Joshi"));
        HomeTiles.tap(app, "Kiran Joshi");
        StaffSteps.tapInScreen(app, R.id.acbNext);
        app.waitForScreen(AddCircularTertiaryFragment.class);
        app.waitFor("the chosen scope", () -> app.texts().contains("Kiran Joshi"));
        StaffSteps.tapInScreen(app, R.id.btnNext);
        StaffSteps.tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        StaffSteps.waitFor(app, "the circular", () -> app.server.rows("circulars").stream().anyMatch(c -> c.has("TempCircularId")));
        JsonObject circular = app.server.rows("circulars").get(app.server.rows("circulars").size() - 1);
        assertEquals("Office timings", circular.get("Title").getAsString());
        // An employee scope gives assignee 3. The scope row points at employee 803, with the same
        // source type, 95, as the added permission.
        assertEquals("3", circular.get("AssigneeId").getAsString());
        JsonObject scope = HomeTiles.last(app, "circularscopes");
        assertEquals(circular.get("CircularId").getAsString(), scope.get("CircularId").getAsString());
        assertEquals("803", scope.get("SourceId").getAsString());
        assertEquals("95", scope.get("SourceTypeId").getAsString());
    }

    @Test
    public void goingBackBeforeTheScreensSettingsComeKeepsTheAppRunning() {
        app.logInFromStart("anita.rao", "Teacher@1");
        androidx.recyclerview.widget.RecyclerView grid = app.view(R.id.rv_dashboard);
        app.waitFor("the tiles", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // Anita goes back while the screen's settings (its tabs, as she may approve) load: they are answered once the screen is gone.
        AtomicBoolean answered = new AtomicBoolean();
        // On the first call the handler goes back before it answers, so the answer reaches a
        // screen that is already gone.
        app.server.on("/api/common/configurationlist", r -> {
            if (!answered.get()) {
                app.goBackAndWait();
            }
            answered.set(true);
            return app.server.list("MyTimeTableList", app.server.find("configuration", r, "OrgId"));
        });
        StaffSteps.scrollTo(app, grid, "Create Circular");
        StaffSteps.tap(app, "Create Circular");
        // Both are needed: the answer must have been given, and the dashboard must be showing
        // again.
        app.waitFor("the home screen again", () -> answered.get() && app.screen() instanceof DashBoardMainFragment);
        // After a one-second pause, the app must still be on the dashboard, with no crash or
        // change of screen.
        long settled = System.currentTimeMillis() + 1000;
        app.waitFor("the settings taken in", () -> System.currentTimeMillis() > settled);
        assertTrue(app.screen() instanceof DashBoardMainFragment);
    }

    /** A circular Anita made today for the students, of the first type, in the given state (549 pending, 550 approved). */
    /** Anita starts a circular titled "Parents meeting". */
    private void startParentsMeetingCircular() {
        // Shared start of both division tests: it opens Create, waits until both spinners have
        // adapters so the form is ready, and types the title.
        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Circular");
        app.waitFor("the tabs", () -> app.texts().contains("Queue"));
        app.click(R.id.acivCreateCircular);
        app.waitForScreen(AddCircularPrimaryFragment.class);
        Spinner types = app.view(R.id.spnCircularType), assignees = app.view(R.id.spnAssignee);
        app.waitFor("the types and assignees", () -> types.getAdapter() != null && assignees.getAdapter() != null);
        app.type(R.id.etTitle, "Parents meeting");
    }

    private String circular(String title, String statusId) {
        JsonObject row = new JsonObject();
        // Each pair is a column name and its string value. Date is in ISO form, while StartDate
        // uses day/month/year.
        for (String[] column : new String[][]{{"OrgGroupBatchId", "31"}, {"AssigneeId", "2"}, {"CircularTypeId", "1"}, {"Title", title},
                {"Remark", "Borrow two books this week."}, {"Date", java.time.LocalDate.now().toString()}, {"StatusId", statusId},
                {"UserId", "601"}, {"CreatedUserName", "Anita Rao"}, {"CircularType", "General"},
                {"StartDate", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))}})
            row.addProperty(column[0], column[1]);
        // The row is inserted with CircularId as its key column, and the CircularId of the row
        // insert returns is handed back as text.
        return app.server.insert("circulars", "CircularId", row).get("CircularId").getAsString();
    }

    @Test
    public void teacherOpensHerCircularAndSeesWhoViewedIt() {
        // An approved circular with one view row by user 501, so the status screen has one viewer
        // to list.
        String id = circular("Library week", "550");
        JsonObject view = new JsonObject();
        view.addProperty("CircularId", id);
        view.addProperty("UserId", "501");
        view.addProperty("ViewByDateTime", "2026-12-14T08:30:00");
        app.server.insert("circularviews", "Id", view);

        StaffSteps.openTile(app, "anita.rao", "Teacher@1", "Create Circular");
        StaffSteps.waitFor(app, "her circular of today", () -> app.screen().getView() != null
                && app.screen().getView().findViewById(R.id.rvCircular) != null && row(StaffSteps.inScreen(app, R.id.rvCircular), "Library week") != null);
        // The click goes to the row's llCircular view, which opens the detail.
        row(StaffSteps.inScreen(app, R.id.rvCircular), "Library week").findViewById(R.id.llCircular).performClick();
        app.waitForScreen(CircularDetail_New_Fragment.class);
        StaffSteps.waitFor(app, "the circular", () -> app.texts().contains("Borrow two books this week."));
        app.click(R.id.btn_View);

        app.waitForScreen(ViewCircularStatusFragment.class);
        StaffSteps.waitFor(app, "who viewed it", () -> app.texts().contains("Aarav Sharma"));
        // A user with no view row for this circular must not be listed.
        assertEquals(false, app.texts().contains("Meera Patel"));
    }

    /** The row of the shown screen's queue that shows the text, or null while the queue is not there or does not list it. */
    private android.view.View queueRow(String text) {
        // Null while the screen has no view or no queue list, so callers can poll through
        // rebuilds.
        androidx.recyclerview.widget.RecyclerView queue = app.screen().getView() == null ? null : app.screen().getView().findViewById(R.id.rv_circular);
        return queue == null ? null : row(queue, text);
    }

    /** The row of the list that shows the text, or null (an emptied list is hidden with its last rows in it). */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Visibility is checked on each pass, so a hidden list returns null without its rows being
        // scanned.
        for (int i = 0; list.getVisibility() == android.view.View.VISIBLE && i < list.getChildCount(); i++) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text views whose text contains the given text, ignoring
            // case, so a longer title holding the text also matches. The first matching row wins.
            list.getChildAt(i).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty())
                return list.getChildAt(i);
        }
        return null;
    }
}
