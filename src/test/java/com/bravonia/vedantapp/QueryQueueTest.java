/*
 * Logs in as an office employee before the test, then walks the Query Queue: the list shows only
 * that employee's assigned queries, a reply is sent and saved with the employee as author, and the
 * query is closed. Going back then has to show the same week's list, reloaded so the closed query
 * is gone.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.vedantapp.Fragments.QueryQueue.QueryQueueListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The employee a query is assigned to replies to it and closes it. */
@RunWith(RobolectricTestRunner.class)
public class QueryQueueTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.logInFromStart("kiran.office", "Staff@1");
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void assignedQueryIsAnsweredAndClosed() {
        StaffToolsSteps.openTile(app, "Query Queue");
        app.waitForScreen(QueryQueueListFragment.class);
        app.waitFor("the assigned queries", () -> app.texts().contains("Bus timing"));
        // The texts are passed as the message, so a failure shows what the list held.
        assertFalse(app.texts().toString(), app.texts().contains("Homework load"));
        // The row's date (asked four days ago), status and school - class lines
        android.view.View row = StaffToolsSteps.row(app.view(R.id.rv_query), "Bus timing");
        // The expected stamp is today's date minus four days in dd/MM/yyyy form, followed by the
        // fixed time 10:00 AM.
        String asked = java.time.LocalDate.now().minusDays(4).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 10:00 AM";
        assertEquals(asked, ((TextView) row.findViewById(R.id.tvDateTime)).getText().toString());
        assertEquals("Open", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("Green Valley School - Class 5-A", ((TextView) row.findViewById(R.id.txtOrgTitle)).getText().toString());
        // The week label is kept so the check after Back can prove the list returns to the same
        // week.
        String week = ((TextView) app.view(R.id.txtDates)).getText().toString();
        StaffToolsSteps.clickRow(app, app.view(R.id.rv_query), "Bus timing");
        app.waitForScreen(QueryQueueDetailFragment.class);

        // Open the comment box, type the reply and send it; the server row is then found by its
        // text.
        app.click(R.id.btn_add_comment);
        app.type(R.id.edtAddComment, "A new driver takes the route from Monday.");
        app.click(R.id.ivSendComment);
        app.waitFor("the reply", () -> app.server.one("queryremarks", "Remark", "A new driver takes the route from Monday.") != null);
        JsonObject reply = app.server.one("queryremarks", "Remark", "A new driver takes the route from Monday.");
        assertEquals("603", SchoolServer.text(reply, "CommentCreatedUserId"));

        // The reopen/close button closes an open query, and the server's StatusMaster must then
        // read Closed.
        app.click(R.id.btn_reopen_close);
        app.waitFor("the closed status", () -> app.texts().contains("Closed"));
        assertEquals("Closed", SchoolServer.text(app.server.one("queries", "QueryId", "1"), "StatusMaster"));

        // Back shows the list of the same week, reloaded with the open queries
        app.activity.onBackPressed();
        app.waitForScreen(QueryQueueListFragment.class);
        assertEquals(week, ((TextView) app.view(R.id.txtDates)).getText().toString());
        // The list is reloaded on return, so the closed query disappears from the open ones.
        app.waitFor("the closed query to leave the open ones", () -> !app.texts().contains("Bus timing"));
    }
}
