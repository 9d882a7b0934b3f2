/*
 * Logs in as a student, opens the Behaviour tile and checks that only the student's own record is
 * listed, both on screen and in the local DBFlow table. The test then opens that record to see its
 * description and its attachment.
 */
package com.bravonia.vedantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bravonia.vedantapp.Fragments.Behaviour.BehaviourDetailFragment;
import com.bravonia.vedantapp.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.vedantapp.response.Behaviour_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Behaviour records: the student's records and one record's detail with its attachments. */
@RunWith(RobolectricTestRunner.class)
public class BehaviourTest {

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
    public void studentSeesTheirRecordsAndOpensOne() {
        app.logInFromStart("aarav.s", "Student@1");
        LearningSteps.openTile(app, "Behaviour");
        app.waitForScreen(BehaviourViewFragment.class);
        app.waitFor("the records", () -> app.texts().contains("Helped a classmate"));
        // This check comes after the wait, so an empty, still-loading list cannot make it pass.
        // Late homework is a record this student must not see.
        assertFalse(app.texts().contains("Late homework"));
        // Exactly one row in the local Behaviour_Table shows that the excluded record was never
        // stored on the device, not merely hidden on screen.
        assertEquals(1, new Select().from(Behaviour_Table.class).queryList().size());

        // The click targets the ll_behaviour view inside the row found by its text, not the row
        // itself.
        LearningSteps.click(LearningSteps.row(app.screen().getView(), "Helped a classmate").findViewById(R.id.ll_behaviour));
        app.waitForScreen(BehaviourDetailFragment.class);
        app.waitFor("the attachment", () -> app.texts().contains("kindness-note.pdf"));
        assertTrue(app.texts().contains("Aarav helped a new classmate find the way around school."));
    }
}
