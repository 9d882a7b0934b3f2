/*
 * Logs in as a student and opens the Poll tile, then checks two cases: voting in an open poll adds
 * one row to pollresults and hides the choices, and a closed poll shows its vote counts instead of
 * choices.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.bravonia.vedantapp.Fragments.Poll.PollDetailFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Polls: answering an open poll; a closed poll shows its results. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {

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
    public void studentAnswersAnOpenPoll() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Poll");
        HomeTiles.tap(app, "Choose the picnic place");
        app.waitForScreen(PollDetailFragment.class);

        // The row count is taken before voting, so the wait below can see exactly one new vote.
        int votes = app.server.rows("pollresults").size();
        HomeTiles.shown(app, "Science museum").performClick();
        // The click must leave the radio button checked before Submit is tapped.
        assertTrue(((RadioButton) HomeTiles.shown(app, "Science museum")).isChecked());
        StaffSteps.tap(app, "Submit");

        app.waitFor("the vote", () -> app.server.rows("pollresults").size() == votes + 1);
        // The newest row in pollresults is the vote just cast.
        JsonObject vote = HomeTiles.last(app, "pollresults");
        assertEquals("1", vote.get("PollId").getAsString());
        assertEquals("2", vote.get("PollAnswerId").getAsString());
        assertEquals("501", vote.get("UserId").getAsString());
        // Once the vote is saved, the choices leave the screen.
        app.waitFor("the choices to go", () -> !app.texts().contains("Science museum"));
    }

    @Test
    public void aClosedPollShowsItsResultsInsteadOfChoices() {
        app.logInFromStart("aarav.s", "Student@1");
        HomeTiles.open(app, "Poll");
        // Switches to the Closed list before picking the poll.
        HomeTiles.tap(app, "Closed");
        HomeTiles.tap(app, "Best day for the parents meeting");
        app.waitForScreen(PollDetailFragment.class);

        // The result line must match exactly, including the double and triple spaces between its
        // parts.
        app.waitFor("the results", () -> app.texts().contains("Saturday  100%   (2 Votes)"));
        assertFalse(app.texts().contains("Sunday"));
    }
}
