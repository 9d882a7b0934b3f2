/*
 * Checks the drawer's Sync Data action under Robolectric; each test builds and logs in its own
 * AppDriver, so only stop() is shared. The first test removes a screen row from the server and
 * triggers sync through the navigation listener. It expects the dashboard list to lose one tile,
 * the matching local row to vanish, and a sync entry in the server's activity log. The second
 * waits for the saved thought of the day, syncs to bring up its card, opens it, and compares
 * subject and body with the server's thoughts rows.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.schoolserver.SchoolServer;
import com.bravonia.vedantapp.Fragments.DailyThoughtFragment;
import com.bravonia.vedantapp.response.DashBoardResponse_Table;
import com.bravonia.vedantapp.response.DashBoardResponse_Table_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sync data from the drawer: the home modules follow what the school's server now grants; the thought of the day. */
@RunWith(RobolectricTestRunner.class)
public class SyncDataTest {

    private AppDriver app;

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void syncDropsAModuleTheServerNoLongerGrants() throws Exception {
        app = new AppDriver();
        app.logInFromStart("aarav.s", "Student@1");
        RecyclerView tiles = app.view(R.id.rv_dashboard);
        // Waits for both the local row with id 20104 and a non-empty tile list, so the count taken
        // next includes that tile.
        app.waitFor("the News tile", () -> newsRows() > 0 && tiles.getAdapter().getItemCount() > 0);
        int before = tiles.getAdapter().getItemCount();

        // Removing the server's screen row with id 20104 is the change sync must pick up; newsRows
        // counts the same id in the local table.
        app.server.rows("screens").removeIf(screen -> SchoolServer.text(screen, "Id").equals("20104"));
        // Calls the activity's navigation listener directly with the Sync Data menu item instead
        // of opening the drawer and tapping it.
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_update_data));

        app.waitFor("one tile less", () -> tiles.getAdapter().getItemCount() == before - 1);
        assertTrue(newsRows() == 0);
        // The server's activitylog must hold a row whose Activity is "Sync Data".
        assertTrue(app.server.one("activitylog", "Activity", "Sync Data") != null);
    }

    @Test
    public void thoughtOfTheDayOpensFromItsCard() throws Exception {
        app = new AppDriver();
        app.logInFromStart("aarav.s", "Student@1");
        // The home screen shows the thought that the first sync saved once the dashboard is loaded again: Sync Data.
        android.content.SharedPreferences saved = app.activity.getSharedPreferences("BravoniaPref", 0);
        // Formats today with "MMM dd, yyyy" in the JVM default locale, e.g. "Mar 05, 2026". Any
        // saved key ending in "_" plus that text ends the wait, so the app's keys must use the
        // same format.
        String today = new java.text.SimpleDateFormat("MMM dd, yyyy").format(new java.util.Date());
        app.waitFor("the thought of the day", () -> saved.getAll().keySet().stream().anyMatch(key -> key.endsWith("_" + today)));
        app.activity.onNavigationItemSelected(app.activity.navigationView.getMenu().findItem(R.id.nav_update_data));
        View card = app.view(R.id.cardThought);
        app.waitFor("the thought's card", () -> card.getVisibility() == View.VISIBLE);
        card.performClick();

        app.waitForScreen(DailyThoughtFragment.class);
        TextView subject = StudentSteps.onScreen(app, R.id.tvSubject);
        assertEquals("Thought of the day", ((TextView) StudentSteps.onScreen(app, R.id.tvTitle)).getText().toString());
        // Looking the shown subject up in the server's thoughts rows ties the screen to that row.
        // Its Description must then equal exactly the data the web view last loaded with a base
        // URL.
        JsonObject thought = app.server.one("thoughts", "Subject", subject.getText().toString());
        assertNotNull(subject.getText().toString(), thought);
        WebView description = StudentSteps.onScreen(app, R.id.webView);
        assertEquals(SchoolServer.text(thought, "Description"), shadowOf(description).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Counts local dashboard rows with id 20104; the int size is widened to the long return type.
     */
    private long newsRows() {
        return SQLite.select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Id.eq("20104")).queryList().size();
    }
}
