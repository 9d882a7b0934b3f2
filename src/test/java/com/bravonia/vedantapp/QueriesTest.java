/*
 * Logs in as a student and opens the Query tile, then checks two flows: raising a new query
 * through the add dialog, which must reach the server with the chosen category and the student's
 * user id, and opening an existing query to read the school's reply.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.bravonia.vedantapp.Fragments.Query.QueryDetailFragment;
import com.bravonia.vedantapp.Fragments.Query.QueryListFragment;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Queries: raise a query to the school, see the school's replies. */
@RunWith(RobolectricTestRunner.class)
public class QueriesTest {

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
    public void studentRaisesAQuery() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Query");
        app.waitForScreen(QueryListFragment.class);
        app.waitFor("the queries", () -> app.texts().contains("Bus timing"));

        // The add button sits on the activity, and the dialog it opens is fetched as the latest
        // dialog.
        app.activity.ib_add.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.Spinner category = dialog.findViewById(R.id.sp_query_category);
        // Categories load after the dialog opens, so this waits for a non-empty adapter before
        // choosing.
        app.waitFor("the categories", () -> category.getAdapter() != null && category.getAdapter().getCount() > 0);
        // Picks the item labelled Fees by scanning the adapter; the server row must then carry
        // category id 3.
        for (int i = 0; i < category.getAdapter().getCount(); i++)
            if (category.getAdapter().getItem(i).equals("Fees"))
                category.setSelection(i);
        ((EditText) dialog.findViewById(R.id.edt_query_title)).setText("Fee receipt");
        ((EditText) dialog.findViewById(R.id.edt_query_remark)).setText("Please send the receipt of the second term.");
        dialog.findViewById(R.id.btn_query_submit).performClick();

        // The new title appearing in the list shows the query was saved and the list reloaded.
        app.waitFor("the new query", () -> app.texts().contains("Fee receipt"));
        JsonObject query = HomeTiles.last(app, "queries");
        assertEquals("3", query.get("QueryCategoryId").getAsString());
        assertEquals("501", query.get("UserId").getAsString());
    }

    @Test
    public void studentSeesTheSchoolsReply() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Query");
        HomeTiles.tap(app, "Bus timing");
        app.waitForScreen(QueryDetailFragment.class);
        app.waitFor("the reply", () -> app.texts().contains("We have spoken to the driver; the bus will be on time."));
    }
}
