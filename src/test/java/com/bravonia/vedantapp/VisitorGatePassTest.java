/*
 * Runs the gate staff and teacher visitor flows under Robolectric. Each test gets a fresh
 * AppDriver in start, which stop closes, and logs in from the start screen. It opens the Visitor
 * Gate Pass tile, acts on lists and dialogs, then reads the stored visitor row from app.server to
 * check the result. Gate staff see the visitors inside in rv_visitor_getpass, while a teacher sees
 * her approval queue in rv_visitor_gatepass: two lists whose ids differ by one letter.
 * chooseStatus picks a status in the employee search dialog for the add flow and pauses before the
 * caller searches again.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.AddVisitorGatePassFragment;
import com.bravonia.vedantapp.Fragments.EditVisitorGatePassFragment;
import com.bravonia.vedantapp.Fragments.VisitorGatePassMainFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Visitor gate pass: a new visitor (the teacher found by name and status) and a change of one, the visitors inside today, the out time of one, and the approval queue of the one visited. */
@RunWith(RobolectricTestRunner.class)
public class VisitorGatePassTest {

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
    public void gateStaffLetsAVisitorOut() {
        app.logInFromStart("kiran.office", "Staff@1");
        StaffToolsSteps.openTile(app, "Visitor Gate Pass");
        app.waitForScreen(VisitorGatePassMainFragment.class);
        RecyclerView visitors = app.view(R.id.rv_visitor_getpass);
        app.waitFor("the visitors inside", () -> StaffToolsSteps.row(visitors, "Rajesh Verma") != null);
        // The failure message carries every visible text, so a wrong list shows what was on
        // screen.
        assertFalse(app.texts().toString(), app.texts().contains("Priya Nair"));

        StaffToolsSteps.row(visitors, "Rajesh Verma").findViewById(R.id.txtOut).performClick();
        // Confirms the dialog the Out click opens; the result then comes as a second dialog, which
        // the confirm after the wait closes.
        StaffToolsSteps.confirm(app);
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Out time saved"));
        StaffToolsSteps.confirm(app);
        app.waitFor("the list without him", () -> !app.texts().contains("Rajesh Verma"));
        // Rajesh Verma is VisitorId 1 in the server data (the edit flow below reads the same row),
        // and InOutStatus "1" is what the out click must leave there.
        assertEquals("1", SchoolServer.text(app.server.one("visitors", "VisitorId", "1"), "InOutStatus"));
    }

    @Test
    public void teacherApprovesAVisitorWaitingForHer() {
        app.logInFromStart("anita.rao", "Teacher@1");
        StaffToolsSteps.openTile(app, "Visitor Gate Pass");
        app.waitForScreen(VisitorGatePassMainFragment.class);
        // The teacher's list uses the id rv_visitor_gatepass, not the staff list's
        // rv_visitor_getpass.
        RecyclerView queue = app.view(R.id.rv_visitor_gatepass);
        app.waitFor("the pending visitor", () -> StaffToolsSteps.row(queue, "Sanjay Gupta") != null);
        StaffToolsSteps.row(queue, "Sanjay Gupta").findViewById(R.id.actvApprove).performClick();
        // Once the queue is emptied it may be hidden, so either the whole list going away or just
        // his row going away counts as done.
        app.waitFor("the queue without him", () -> !queue.isShown() || StaffToolsSteps.row(queue, "Sanjay Gupta") == null);
        assertEquals("Approved", SchoolServer.text(app.server.one("visitors", "VisitorId", "3"), "Status"));
    }

    @Test
    public void gateStaffAddsAVisitorForATeacherAndChangesAnotherVisit() {
        app.logInFromStart("kiran.office", "Staff@1");
        StaffToolsSteps.openTile(app, "Visitor Gate Pass");
        app.waitForScreen(VisitorGatePassMainFragment.class);
        RecyclerView visitors = app.view(R.id.rv_visitor_getpass);
        app.waitFor("the visitors inside", () -> StaffToolsSteps.row(visitors, "Rajesh Verma") != null);
        app.click(R.id.fabAdd);
        app.waitForScreen(AddVisitorGatePassFragment.class);
        android.widget.Spinner organisations = app.view(R.id.sp_org);
        // Position 0 counts as nothing chosen; typing waits until an organisation has been filled
        // in.
        app.waitFor("the organisation", () -> organisations.getSelectedItemPosition() > 0);
        app.type(R.id.acetVisitorName, "Neha Kapoor");
        app.type(R.id.acetNoOfVisitor, "2");
        app.type(R.id.edtContactNumber, "9000000077");
        app.type(R.id.edtVisitPurpose, "Admission enquiry");
        app.type(R.id.edtMeetToOther, "Anita");
        app.click(R.id.acibSearchId);
        Dialog search = ShadowDialog.getLatestDialog();
        RecyclerView employees = search.findViewById(R.id.rvStudentSearch);
        android.widget.EditText firstName = search.findViewById(R.id.acetFirstName);
        firstName.setText("");
        search.findViewById(R.id.acbSearch).performClick();
        // With the first name cleared and no other field filled, the search must refuse and ask
        // for a field.
        app.waitFor("the ask for a field", () -> app.texts().contains("Please select atleast one field"));
        firstName.setText("Anita");
        chooseStatus(app, search, "Left");
        search.findViewById(R.id.acbSearch).performClick();
        // Anita Rao is active, so the Left filter finds nobody and the result list is hidden.
        app.waitFor("no teacher who left", () -> employees.getVisibility() == android.view.View.GONE);
        chooseStatus(app, search, "Active");
        search.findViewById(R.id.acbSearch).performClick();
        app.waitFor("the teacher found", () -> StaffToolsSteps.row(employees, "Anita Rao") != null);
        chooseStatus(app, search, "Unknown");
        search.findViewById(R.id.acbSearch).performClick();
        app.waitFor("no teacher of unknown status", () -> employees.getVisibility() == android.view.View.GONE);
        chooseStatus(app, search, "-All-");
        search.findViewById(R.id.acbSearch).performClick();
        // After the Unknown search hid the list, -All- must make it visible again, not only refill
        // it.
        app.waitFor("the teacher found again", () -> employees.getVisibility() == android.view.View.VISIBLE && StaffToolsSteps.row(employees, "Anita Rao") != null);
        StaffToolsSteps.row(employees, "Anita Rao").performClick();
        // Picking her row copies her employee code into the ID number field.
        app.waitFor("the teacher chosen", () -> app.<android.widget.EditText>view(R.id.acetIdNo).getText().toString().equals("EMP801"));
        app.click(R.id.cvSave);
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Visitor added successfully"));
        StaffToolsSteps.confirm(app);
        app.waitForScreen(VisitorGatePassMainFragment.class);
        // The new visitor is taken to be the last row the server holds.
        JsonObject added = app.server.rows("visitors").get(app.server.rows("visitors").size() - 1);
        assertEquals("Neha Kapoor", SchoolServer.text(added, "VisitorName"));
        // 801 is the numeric part of the chosen code EMP801.
        assertEquals("801", SchoolServer.text(added, "WhomToMeetId"));
        assertEquals("740", SchoolServer.text(added, "StatusId"));
        // LocalDate.toString gives the yyyy-MM-dd form, which is how the date must be stored.
        assertEquals(java.time.LocalDate.now().toString(), SchoolServer.text(added, "Date"));

        // Back on the list, this edits Rajesh Verma's visit, which is VisitorId 1 on the server.
        StaffToolsSteps.row(visitors, "Rajesh Verma").findViewById(R.id.txtEdit).performClick();
        app.waitForScreen(EditVisitorGatePassFragment.class);
        // Both the name and the organisation must have loaded before the purpose is changed.
        app.waitFor("the visit", () -> app.<android.widget.EditText>view(R.id.acetVisitorName).getText().toString().equals("Rajesh Verma")
                && app.<android.widget.Spinner>view(R.id.sp_org).getSelectedItemPosition() > 0);
        app.type(R.id.edtVisitPurpose, "Book delivery");
        // A search by another code that is cancelled leaves the teacher shown.
        app.click(R.id.acibSearchId);
        Dialog change = ShadowDialog.getLatestDialog();
        change.<android.widget.EditText>findViewById(R.id.acetCode).setText("EMP8");
        change.findViewById(R.id.acbSearch).performClick();
        // Either outcome will do; the wait only makes sure the search has finished before it is
        // cancelled.
        app.waitFor("the search", () -> change.findViewById(R.id.rvStudentSearch).isShown() || change.findViewById(R.id.llNoDataFound).isShown());
        change.findViewById(R.id.acbCancel).performClick();
        assertEquals("EMP801", app.<android.widget.EditText>view(R.id.acetIdNo).getText().toString());
        app.click(R.id.cvSave);
        app.waitFor("the answer", () -> StaffToolsSteps.dialogMessage().equals("Visitor updated successfully"));
        StaffToolsSteps.confirm(app);
        JsonObject changed = app.server.one("visitors", "VisitorId", "1");
        assertEquals("Book delivery", SchoolServer.text(changed, "PurposeOfVisit"));
        // The code stays EMP801, so the cancelled EMP8 search changed nothing that was saved.
        assertEquals("EMP801", SchoolServer.text(changed, "EmployeeCode"));
    }

    /**
     * Selects each entry whose text equals status, so the last match wins; a status not in the
     * list leaves the selection as it was.
     */
    private static void chooseStatus(AppDriver app, Dialog search, String status) {
        android.widget.Spinner statuses = search.findViewById(R.id.acsStatus);
        for (int i = 0; i < statuses.getCount(); i++)
            if (statuses.getItemAtPosition(i).equals(status))
                statuses.setSelection(i);
        // A fixed 400 ms wall-clock pause, written as a waitFor condition, gives the new selection
        // time to take effect before the caller searches.
        long settled = System.currentTimeMillis() + 400;
        app.waitFor("the status " + status, () -> System.currentTimeMillis() > settled);
    }
}
